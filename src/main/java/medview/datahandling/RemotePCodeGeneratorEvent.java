/*
 * An event carrying only its source, for RemotePCodeGeneratorListeners; it adds no data.
 */
package medview.datahandling;

import java.util.EventObject;

/**
 * Sent to RemotePCodeGeneratorListeners.
 */
public class RemotePCodeGeneratorEvent extends EventObject {

    public RemotePCodeGeneratorEvent (Object source) {
        super (source);
    }
    
}
