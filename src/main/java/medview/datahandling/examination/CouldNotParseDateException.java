package medview.datahandling.examination;

/**
 * A checked exception, so callers of methods that declare it must catch it or declare it too.
 */
public class CouldNotParseDateException extends Exception
{

    /**
     * Constructor for CouldNotParseDateException.
     */
    public CouldNotParseDateException()
    {
        // Carries no detail message, so getMessage() returns null.
        super();
    }

	/**
	 * Constructor for CouldNotParseDateException.
	 * @param message the detail message.
	 */
	public CouldNotParseDateException(String message)
    {
		// message becomes the detail message returned by getMessage().
		super(message);
	}

}
