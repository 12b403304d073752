/*
 * An event carrying only its source, for TermDataHandlerListeners; it adds no data.
 */
package medview.datahandling;

import java.util.EventObject;

/**
 * Sent to TermDataHandlerListeners.
 */
public class TermDataHandlerEvent extends EventObject {

    public TermDataHandlerEvent (Object source) {
        super (source);
    }
    
}
