package medview.datahandling;

/**
 * Thrown when a term is not known.
 */

public class NoSuchTermException
	extends Exception {

	public NoSuchTermException(){
		super();
	}
	
	public NoSuchTermException(String mess){
		super(mess);
	}
}
