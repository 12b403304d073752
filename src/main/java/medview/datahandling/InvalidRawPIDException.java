package medview.datahandling;

/**
 * Thrown when a raw patient identifier fails to validate.
 */

public class InvalidRawPIDException
	extends Exception {

	public InvalidRawPIDException(){
		super();
	}
	
	public InvalidRawPIDException(String mess){
		super(mess);
	}
}
