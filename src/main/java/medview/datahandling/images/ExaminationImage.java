package medview.datahandling.images;

/**
 * An image belonging to an examination.
 */
public interface ExaminationImage {
}
