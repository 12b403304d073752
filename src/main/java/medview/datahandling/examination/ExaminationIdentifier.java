package medview.datahandling.examination;

/**
 * Identifies one examination.
 */
public interface ExaminationIdentifier
{
}
