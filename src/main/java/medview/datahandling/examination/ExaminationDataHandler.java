package medview.datahandling.examination;

import java.io.IOException;

import medview.datahandling.InvalidHintException;
import medview.datahandling.PatientIdentifier;
import medview.datahandling.examination.filter.ExaminationContentFilter;
import medview.datahandling.examination.tree.Tree;
import medview.datahandling.images.ExaminationImage;

import misc.foundation.ProgressNotifiable;

/**
 * With this interface, a class declares itself to be able to manage
 * a storage of types defined as Identifier and Value.
 *
 * Identifier contain descriptive data for the Values.
 *
 * This information is then grouped together in the form of
 * ExaminationValueContainers.
 *
 * Examinations are constructed using Identifier and Image.
 *
 */

public interface ExaminationDataHandler
{

    /**
     * Flag-value for saveExamination to specify
     * the creation of a new examination.
     */
     public static final int NEW_EXAMINATION = 1;

    /**
     * Flag-value for saveExamination to specify
     * that the incoming examination is in fact
     * derived from a pre-existing one, and is
     * added to the data warehouse.
     */
     public static final int PREVIOUS_EXAMINATION = 2;


    /**
     * Adds the passed in listener to the list of EDH listeners.
     * @param lis a class implementing the ExaminationDataHandlerListener-
     * interface.
     */
    public void addExaminationDataHandlerListener(
        ExaminationDataHandlerListener lis );

    /**
     * Removes the passed in listener to the list of listeners.
     * @param lis a class implementing the ExaminationDataHandlerListener-
     * interface.
     */
    public void removeExaminationDataHandlerListener(
        ExaminationDataHandlerListener lis );

    /**
     * Notifify the examination data handler that it is about to be
     * destroyed.
     */
    public void shuttingDown(); 


    /**
     * Returns the patients in the data warehouse.
     */
    public PatientIdentifier[] getPatients()
        throws IOException;

    /**
     * Returns the patients in the data warehouse, reporting progress to pne.
     */
    public PatientIdentifier[] getPatients( ProgressNotifiable pne )
        throws IOException;

    /**
     * Retrieves the number of ExaminationValueContainers in the data warehouse.
     * @return the number of ExaminationValueContainers or -1 if no data has been read.
     * @throws IOException if data transfer has been impared in any way.
     */
    public int getExaminationCount()
        throws IOException;


    /**
     * Retrieves the number of ExaminationValueContainers in the data warehouse.
     * @param pid PatientIdentifier for which to restrict.
     * @return the number of ExaminationValueContainers or -1 if no data has been read.
     * @throws IOException if data transfer has been impared in any way.
     */    
    public int getExaminationCount( PatientIdentifier pid )
        throws IOException;


    /**
     * Returns an array of the ExaminationIdentifiers of the given patient.
     * @return array of ExaminationIdentifier.
     * @throws IOException if data transfer has been impared in any way.
     */
    public ExaminationIdentifier[] getExaminations( PatientIdentifier forPatient )
        throws IOException;


    /**
     * This method will examine the examination repository and return a list of
     * any entries that weren't in it previously.
     * If there is a need to completely rescan the contents of the examination repository then
     * use refreshExaminations( long since ).
     * @throws IOException if data transfer has been impared in any way.
     */
    public ExaminationIdentifier[] refreshExaminations()
        throws IOException;

    /**
     * This method will attempt to refresh the contents of the examination repository
     * from the source and add the data to the warehouse.
     * @param time if value positive (or zero): incremental refresh since time
     *    if time is value negative: Complete refresh of source.
     * @return identifiers for contained examination value container and image data.
     * @throws IOException if data transfer has been impared in any way.
     */
    public ExaminationIdentifier[] refreshExaminations( long time )
        throws IOException;


    /**
     * Retrieves the number of images registered for the given PatientIdentifier
     */
    public int getImageCount( PatientIdentifier forPatient )
        throws IOException;

    /**
     * Retrieves all ExaminationValueContainer's.
     *
     * @return array of ExaminationValueContainer's or zero-length array if no data.
     * @throws IOException if data transfer has been impared in any way.
     */
     public ExaminationValueContainer[] getAllExaminationValueContainers( ProgressNotifiable pne )
        throws IOException;
    
    /**
     * Retrieves all ExaminationValueContainer's. If the number
     * of terms in a valuecontainer is higher than the hint the data will not be fetched.
     * Note: This is because handling of large amounts of data is made easier by
     * not transferring the data unless necessary.
     * @return array of ExaminationValueContainer's or zero-length array if no data.
     * @throws IOException if data transfer has been impared in any way.
     */
     public ExaminationValueContainer[] getAllExaminationValueContainers( ProgressNotifiable pne, int intThreshold )
        throws IOException;


    /**
     * Retrieves an ExaminationValueContainer for an Examination. The presence of the ExaminationIdentifier
     * should ensure that the ExaminationValueContainer is not null.
     * @return ExaminationValueContainer.
     * @param ei ExaminationIdentifier which specifies the examination to look for.
     */
    public ExaminationValueContainer getExaminationValueContainer( ExaminationIdentifier ei )
        throws NoSuchExaminationException, IOException;

    /**
     * Retrieves an ExaminationValueContainer for an Examination. The presence of the ExaminationIdentifier
     * should ensure that the ExaminationValueContainer is not null.
     * @return ExaminationValueContainer.
     * @param ei ExaminationIdentifier which specifies the examination to look for.
     * @param hint a hint for how the data is to be fetched.
     */
    public ExaminationValueContainer getExaminationValueContainer( ExaminationIdentifier ei, int hint )
        throws NoSuchExaminationException, InvalidHintException, IOException;

    /**
     * Attempts to save an examination.
     * @param t the examination tree to save
     * @param eim ExaminationImages belonging to the examination.
     * @throws IOException if data transfer has been impared in any way.
     */
    public int saveExamination( Tree t, ExaminationImage[] eim )
        throws IOException;

    /**
     * Same as saveExamination(Tree, ExaminationImage[]), but also passes dataLocationId. It is
     * given as a String, like the value returned by getExaminationDataLocationID(). It declares no
     * NoSuchExaminationException, so failures reach the caller only as IOException.
     */
    public int saveExamination( Tree t, ExaminationImage[] eim, String dataLocationId )
        throws IOException;

    /**
     * Attempts to remove the exmaination identified by ExaminationIdentifier id.
     * @throws IOException if data transfer has been impared in any way.
     */
    public void removeExamination( ExaminationIdentifier id )
        throws IOException;
    
    /**
     * Returns an array of all the images corresponding to the given
     * examinationIdentifier
     * @param ei the examination identifier for which to find images
     * @return each ExaminationImage if available, in the order they were stored
     * in the underlying repository, a 0-length array is returned if none were found.
     * @throws NoSuchExaminationException if no examination matching the identifier was found.
     * @throws IOException if data transfer has been impared in any way.
     */
    public ExaminationImage[] getImages( ExaminationIdentifier ei )
        throws NoSuchExaminationException, IOException;


    /**
     * The location set through setExaminationDataLocation(). Because that setter declares no
     * exception, call isExaminationDataLocationValid() before relying on this value.
     */
    public String getExaminationDataLocation();
    /**
     * Kept apart from the location itself. ExaminationDataHandlerListener has a separate
     * examinationLocationIDChanged() callback, so the ID can change without a location change.
     */
    public String getExaminationDataLocationID();


    /**
     * Attempts to set the location for the examination data location.
     */
    public void setExaminationDataLocation( String location );


    /**
     * Returns true if the examination data location is valid.
     */
    public boolean isExaminationDataLocationValid();



    /**
     * Exports examinations to an MVD file.
     * The examinationcontentfilter states with is present and which is not.
     * If provided with one or more PatientIdentifiers a newly constructed ExaminationIdentifier
     * will be made up for each patient (containing only the patient).
     * @param pis The patients to add to the exported data.
     * @param fileName path to the file to save the MVD to.
     * @param eif provide if you want to control the data written to the file.
     * @param pne provide if you want to keep track of the progress of this operation.
     * @param includeImages whether images are to be included.
     * @throws IOException if data transfer has been impared in any way.
     */
    public int exportToMVD(
            PatientIdentifier[] pis,
            String fileName,
            ProgressNotifiable pne,
            ExaminationContentFilter eif,
            boolean includeImages
        )
        throws IOException;

    /**
     * Exports examinations to an MVD file.
     * The examinationcontentfilter states with is present and which is not.
     * @param examinations the examination to put in the MVD-file.
     * @param fileName path to the file to save the MVD to.
     * @param eif provide if you want to control the data written to the file.
     * @param pne provide if you want to keep track of the progress of this operation.
     * @param includeImages whether images are to be included.
     * @throws IOException if data transfer has been impared in any way.
     */

    public int exportToMVD(
            ExaminationIdentifier[] examinations,
            String fileName,
            ProgressNotifiable pne,
            ExaminationContentFilter eif,
            boolean includeImages
        )
        throws IOException;

}
