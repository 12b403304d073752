/*
 * An event carrying only its source, for RemoteTermDataHandlerListeners; it adds no data.
 */
package medview.datahandling;

import java.util.EventObject;

/**
 * Sent to RemoteTermDataHandlerListeners.
 */
public class RemoteTermDataHandlerEvent extends EventObject {

    public RemoteTermDataHandlerEvent (Object source) {
        super (source);
    }
    
}
