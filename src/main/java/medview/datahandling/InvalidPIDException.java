package medview.datahandling;

/**
 * Thrown when a patient identifier fails to validate.
 */

public class InvalidPIDException
	extends Exception {

	public InvalidPIDException(){
		super();
	}
	
	public InvalidPIDException(String mess){
		super(mess);
	}
}
