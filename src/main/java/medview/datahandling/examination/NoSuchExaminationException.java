package medview.datahandling.examination;

/**
 * A checked exception, declared by ExaminationDataHandler methods such as
 * getExaminationValueContainer() and getImages().
 */
public class NoSuchExaminationException
	extends Exception
{

    /**
     * Constructor for NoSuchExaminationException.
     */
    public NoSuchExaminationException()
    {
        // Carries no detail message, so getMessage() returns null.
        super();
    }

    /**
     * Constructor for NoSuchExaminationException.
     * @param message the detail message.
     */
    public NoSuchExaminationException(String message)
    {
        // message becomes the detail message returned by getMessage().
        super(message);
    }


    /**
     * Uses the identifier's toString() as the detail message.
     */
    public NoSuchExaminationException( ExaminationIdentifier failex )
    {
        // A null failex throws NullPointerException here, before the exception is created.
        super(failex.toString());
    }
}
