package misc.event;

/**
 * Et objekt der udf&oslash;re en handling hvor der er en progression siden start og indtil
 * handlingen er udf&oslash;rt.
 * Fx. indl&aelig;sning en stor fil.
 */
public interface ProgressSubject {

    /**
     * Afbryde den igangv&aelig;rende progress operation.
     */
    public void cancelProgressOperation ();
    
    /**
     * Tilf&oslash;jer en progress listener til objektet.
     */
    public void addProgressListener (ProgressListener listener);
    
    
    /**
     * Fjerner en progress listerner
     */
    public void removeProgressListener (ProgressListener listener);
    
}
