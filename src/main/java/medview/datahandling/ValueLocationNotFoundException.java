package medview.datahandling;

/**
 * Thrown if a value location was not found.
 */

public class ValueLocationNotFoundException
	extends Exception {

	/**
	 * Carries no detail message, so getMessage() returns null.
	 */
	public ValueLocationNotFoundException(){
		super();
	}
	
	/**
	 * mess becomes the detail message returned by getMessage().
	 */
	public ValueLocationNotFoundException(String mess){
		super(mess);
	}
}
