package medview.datahandling;

/**
 * Thrown when a user ID is not an accepted user.
 */

public class InvalidUserIDException
	extends Exception {

	public InvalidUserIDException(){
		super();
	}
	
	public InvalidUserIDException(String mess){
		super(mess);
	}
}
