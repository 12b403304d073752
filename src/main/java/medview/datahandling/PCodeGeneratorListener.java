package medview.datahandling;

import java.util.EventListener;

/**
 * Both callbacks take the same PCodeGeneratorEvent type, so a listener tells a prefix change from
 * a location change only by which method is called.
 */
public interface PCodeGeneratorListener
    extends EventListener
{

    /**
     * Informs the listener that the PCode generator prefix has changed.
     * @param event the event that occured.
     */
    void prefixChanged(PCodeGeneratorEvent event);
    
    /**
     * Informs the listener that the PCode generator location changed.
     * @param event the event that occured.
     */
    void locationChanged(PCodeGeneratorEvent event);
}
