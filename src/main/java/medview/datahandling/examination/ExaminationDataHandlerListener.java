package medview.datahandling.examination;

import java.util.EventListener;

/**
 * Callbacks are per event type, and an identifier's patient change arrives as two calls:
 * examinationRemoved() followed by examinationAdded(). A listener that only handles
 * examinationUpdated() will miss such moves.
 */
public interface ExaminationDataHandlerListener
    extends EventListener
{


    /**
     * Callback for when the examination data location is changed.
     * @param hdcse an Examination data handler change event of type EXAMINATION_LOCATION_CHANGED_EVENT_TYPE.
     */
    public void examinationLocationChanged( ExaminationDataHandlerEvent hdcse );

    /**
     * Fired separately from examinationLocationChanged(), so a listener that keys anything on
     * getExaminationDataLocationID() must handle this callback as well.
     */
    public void examinationLocationIDChanged( ExaminationDataHandlerEvent hdcse );
    
    /**
     * Callback for when a new ExaminationValueContainer has been saved as well
     * as any potential images.
     * Additionally, when the ExaminationDataHandler automatically detects changes
     * to the underlying storage of examinations, this is also where such detection
     * will trigger callback as well.
     * @param hdcse an Examination data handler change event of type EXAMINATION_ADDED_EVENT_TYPE. 
     */
    public void examinationAdded( ExaminationDataHandlerEvent hdcse );

    /**
     * Callback for when an ExaminationValueContainer has been updated so that
     * it contains a different set of terms and values than it was previously.
     * Note: if the patientIdentifier of an ExaminationIdentifier changes, this
     * must be treated as a remove+add call and thus two notifications will be
     * made and delivered.
     * @param hdcse an Examination data handler change event of type EXAMINATION_UPDATED_EVENT_TYPE.
     */
    public void examinationUpdated( ExaminationDataHandlerEvent hdcse );

    /**
     * Callback for when an ExaminationValueContainer has been removed permanently from
     * the examination data location. Images will in this case also have been removed.
     * @param hdcse an Examination data handler change event of type EXAMINATION_REMOVED_EVENT_TYPE.
     */
    public void examinationRemoved( ExaminationDataHandlerEvent hdcse );

}
