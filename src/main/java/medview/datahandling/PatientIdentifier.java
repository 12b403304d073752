package medview.datahandling;

/**
 * Identifies a patient by pcode and, where it is known, by raw PID.
 */
public class PatientIdentifier
{

    public PatientIdentifier(String pCode)
    {
        this(pCode, null);
    }

    public PatientIdentifier(String pCode, String pid)
    {
        this.pCode = pCode;
        this.pid = pid;
    }

    public String getPCode()
    {
        return pCode;
    }

    /**
     * Null when only the pcode is known.
     */
    public String getPID()
    {
        return pid;
    }

    private String pCode;
    private String pid;
}
