package misc.gui.print;

/**
 * Thrown whenever an invalid PageCreator identifier is provided to
 * a PageCreatorFactory.
 *
 * @see PageCreatorFactory
 */

public class InvalidPageCreatorException extends Exception {
	
	// Constructors
	public InvalidPageCreatorException() {
		super();
	}
	
	/**
	 * The message becomes the detail message returned by getMessage().
	 */
	public InvalidPageCreatorException(String parMessage) {
		super(parMessage);
	}
}
