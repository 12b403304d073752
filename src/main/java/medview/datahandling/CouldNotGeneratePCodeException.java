package medview.datahandling;

/**
 * Thrown when no pcode could be generated.
 */

public class CouldNotGeneratePCodeException
	extends Exception {

	public CouldNotGeneratePCodeException(){
		super();
	}
	
	public CouldNotGeneratePCodeException(String mess){
		super(mess);
	}
}
