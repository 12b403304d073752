package medview.datahandling;

/**
 * Thrown when a hint for fetching data is not valid.
 */

public class InvalidHintException
	extends Exception {

	public InvalidHintException(){
		super();
	}
	
	public InvalidHintException(String mess){
		super(mess);
	}
}
