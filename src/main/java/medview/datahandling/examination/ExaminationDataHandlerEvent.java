/*
 * An event carrying only its source, for ExaminationDataHandlerListeners; it adds no further data.
 */
package medview.datahandling.examination;

import java.util.EventObject;

/**
 * Sent to ExaminationDataHandlerListeners.
 */
public class ExaminationDataHandlerEvent extends EventObject {

    public ExaminationDataHandlerEvent (Object source) {
        super (source);
    }
    
}
