package medview.datahandling.examination;

/**
 * Thrown if the selected path does not lead to valid
 * examination data
 */
 
public class InvalidDataLocationException 
	extends Exception{
	
	/**
	 * Carries no detail message, so getMessage() returns null.
	 */
	public InvalidDataLocationException(){
		super();
	}
	
	/**
	 * message becomes the detail message returned by getMessage().
	 */
	public InvalidDataLocationException(String message){
		super(message);
	}
}
