package medview.datahandling.examination.filter;

/**
 * A filter sees one term string at a time, so acceptance cannot depend on other terms.
 */
public interface ExaminationContentFilter 
{
    /**
     * Should return true if this term will appear in the examination system.
     */
    public boolean acceptTerm(String theTerm);
}
