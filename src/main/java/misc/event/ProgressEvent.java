package misc.event;

import java.util.EventObject;

/**
 * Event til en progress listener
 */
public class ProgressEvent extends EventObject {

    public ProgressEvent (Object source) {
        super (source);
    }
    
}
