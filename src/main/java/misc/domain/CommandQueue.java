package misc.domain;

/**
 * Repr&aelig;sentere en k&oslash; hvortil kommandoer kan tilf&oslash;jes.
 * @see Command
 */

public interface CommandQueue {
    
    /** Tilf&oslash;jere kommandoen command i k&oslash;en.
     * Kommanoern vil blive udf&oslash;rt n&aring;r execuQueue() kaldes.
     */
    public void addToQueue (Command command);
        
            
    /** Udf&oslash;rer alle kommandoer i denne k&oslash;. (via det enkelte kommando objektscs Command.execute())
     * K&oslash;en t&oslash;mmes alts&aring; efter udf&oslash;relsen.
     */
    public void executeQueue ();
    
    
    /**
     * T&oslash;mmere denne command queue for kommandoer.
     */
    public void clearQueue ();

    
    /**
     * Tilf&oslash;jere en command queue lytter
     */
    public void addCommandQueueListener (CommandQueueListener listener);
    
    
    /**
     * Fjerner en command queue lytter
     */
    public void removeCommandQueueListener (CommandQueueListener listener);
    
}
