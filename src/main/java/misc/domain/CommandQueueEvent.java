package misc.domain;

import java.util.EventObject;

/**
 * Event til en command queue listener
 */
public class CommandQueueEvent extends EventObject {

    /** Creates a new instance of CommandQueueEvent */
    public CommandQueueEvent (Object source) {
        // EventObject rejects a null source with IllegalArgumentException.
        super (source);
    }
    
}
