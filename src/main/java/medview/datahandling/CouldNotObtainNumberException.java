package medview.datahandling;

/**
 * Thrown when no number for a new pcode could be obtained.
 */

public class CouldNotObtainNumberException
	extends Exception {

	public CouldNotObtainNumberException(){
		super();
	}
	
	public CouldNotObtainNumberException(String mess){
		super(mess);
	}
}
