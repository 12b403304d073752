package misc.domain;

import java.util.EventListener;

/**
 * Lytter til ComamndQueue
 */
public interface CommandQueueListener extends EventListener {
    
    /**
     * Kaldes n&aring;r en kommando er tilf&oslash;jet til en k&oslash;
     */
    public void commandAdded (CommandQueueEvent event);
        
    /**
     * Kaldes n&aring;r en k&oslash; er blevet t&oslash;mmet
     */
    public void queueCleared (CommandQueueEvent event);
    
}
