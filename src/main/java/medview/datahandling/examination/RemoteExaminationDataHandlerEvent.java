/*
 * An event carrying only its source, for RemoteExaminationDataHandlerListeners; it adds no further
 * data of its own.
 */
package medview.datahandling.examination;

import java.util.EventObject;

/**
 * Sent to RemoteExaminationDataHandlerListeners.
 */
public class RemoteExaminationDataHandlerEvent extends EventObject {

    public RemoteExaminationDataHandlerEvent (Object source) {
        super (source);
    }
    
}
