package medview.datahandling;

/**
 * Makes pcodes: the prefix followed by a number from the number generator, zero-padded to ten
 * digits.
 */
public class PCodeGenerator
{

    public PCodeGenerator(String prefix, RawPIDValidator validator,
        PCodeNumberGenerator numberGenerator)
    {
        this.prefix = prefix;
        this.validator = validator;
        this.numberGenerator = numberGenerator;
    }

    /**
     * @param fresh false to take the number handed out last again.
     * @throws InvalidRawPIDException if the pid does not validate.
     * @throws CouldNotGeneratePCodeException if no number could be obtained.
     */
    public String obtainPCode(String pid, boolean fresh)
        throws InvalidRawPIDException, CouldNotGeneratePCodeException
    {
        if (!validator.validates(pid))
            throw new InvalidRawPIDException("Not a valid PID: [" + pid + "]");
        try {
            return prefix + String.format("%010d", numberGenerator.getNextNumber(fresh));
        } catch (CouldNotObtainNumberException e) {
            throw new CouldNotGeneratePCodeException(e.getMessage());
        }
    }

    private String prefix;
    private RawPIDValidator validator;
    private PCodeNumberGenerator numberGenerator;
}
