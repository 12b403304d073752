package medview.datahandling;

/**
 * An Interface for validating raw representations of pids
 *
 * NOTE: This Interface is related to but not the same as PIDParser.
 */
public interface RawPIDValidator
{

    /**
     * Returns true if the raw pid passed in validates
     * to the rules of this RawPIDValidator
     */
    public boolean validates( String rawPid );
    
    
    /**
     * This method will attempt to normalize the passed pid
     * to allow for grey areas in for example the case of case
     * sensitivity.
     *
     * @return a normalized copy of what was passed in
     */
    public String normalizePID( String rawPid )
        throws InvalidRawPIDException;
}
