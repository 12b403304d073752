package medview.datahandling.images;

/**
 * Identifies one image held by an ImageHandler.
 */
public interface ImageIdentifier {
}
