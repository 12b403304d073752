package misc.event;

import java.util.EventListener;

/**
 * Lytter til et progressobjekt
 * @see ProgressSubject
 */
public interface ProgressListener extends EventListener {
 
    /**
     * Kaldes n&aring;r der sker fremskridt.
     */
    public void progressMade (ProgressEvent event);
    
}
