package medview.datahandling;

/**
 * The two supported purposes of this Interface is:
 *  - obtain a number that can then be combined with a prefix
 *    to form a new, unique PCode
 *  - return a number that a previous attempt to obtain a
 *    number failed to return.
 *
 */

public interface PCodeNumberGenerator
{

    /**
     * Obtains the next number to use by a PCodeGenerator
     * in order to generate a new, unique pcode
     */

    public int getNextNumber() throws CouldNotObtainNumberException;

    /**
     * The system will not normally reuse previous numbers returned
     * from getNextNumber(). This could however be desireable,
     * for example if an exception was thrown by the caller
     * at a point where getNextNumber() had already been called.
     * The flag tells whether a fresh number is wanted.
     */

    public int getNextNumber(boolean fresh) throws CouldNotObtainNumberException;

    /**
     * Sets where numbers are taken from; the interface declares no exception here, so a bad
     * location cannot be rejected at this point.
     */
    public void setNumberGeneratorLocation( String location );
    /**
     * Returns the location last passed to setNumberGeneratorLocation().
     */
    public String getNumberGeneratorLocation();

    /**
     * Lets a caller tell whether a location has been set at all, without having to interpret the
     * value from getNumberGeneratorLocation().
     */
    public boolean isNumberGeneratorLocationSet();

}
