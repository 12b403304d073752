/*
 * An event carrying only its source, for PCodeGeneratorListeners; it adds no data.
 */
package medview.datahandling;

import java.util.EventObject;

/**
 * Sent to PCodeGeneratorListeners.
 */
public class PCodeGeneratorEvent extends EventObject {

    public PCodeGeneratorEvent (Object source) {
        super (source);
    }
    
}
