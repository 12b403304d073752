package medview.datahandling.examination;

import medview.datahandling.NoSuchTermException;

/**
 * Only terms returned by getTermsWithValues() are valid arguments to getValues() and
 * termHasValues(). getValues() reports an unknown term by throwing NoSuchTermException, but a
 * known term with no values by returning null.
 */
public interface ExaminationValueContainer
{

    /**
     * Returns the values for a term descibed by getTermsWithValues.
     * @param term String representation of a term. This term must be one matching the getTermsWithValues()-set.
     * @return an array of Strings, or null if no such values existed.
     * @throws NoSuchTermException if the term is not known.
     */
    public String[] getValues( String term )
        throws NoSuchTermException;



    /**
     * When calling the method the recipient retrieves all termes that of which the used could have gotten
     * data from if getValues(term) would have been called on each string individually.
     * @return Set of terms, or zero-length set in case of no data.
     */
    public String[] getTermsWithValues();


    /**
     * Returns true if the examination identified by the ExaminationIdentifier in this
     * container had a value associated with the passed in term.
     * @param term String representation of a term. This term must be one matching the getTermsWithValues()-set.
     */
    public boolean termHasValues( String term );

    /**
     * Declares no NoSuchTermException, so unlike getValues() it cannot reject a term through that
     * exception.
     */
    public void addValue( String term, String value );
    
    /**
     * If part of the backend is represented by for example a remote
     * examination data handler, implementations may opt to reside completely
     * in memory (as opposed to using RMI-references).
     */
    public void internalize();
    
    
    /**
     * The examination these values belong to; termHasValues() answers about this examination.
     */
    public ExaminationIdentifier getExaminationIdentifier();
}
