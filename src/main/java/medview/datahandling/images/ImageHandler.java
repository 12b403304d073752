package medview.datahandling.images;

import java.awt.Image;
import java.io.IOException;

import medview.datahandling.examination.ExaminationIdentifier;
import medview.datahandling.examination.NoSuchExaminationException;

/**
 * An ImageHandler is an object that can retrieve images from some storage.
 */
public interface ImageHandler {
    /**
     * Returns ImageIdentifier objects for all images for the specified
     * examination.
     */
    public ImageIdentifier[] getImages(ExaminationIdentifier theExam)
        throws IOException, NoSuchExaminationException;

    /**
     * Thumbnail and full image are looked up with the same identifier, and storage failures
     * surface as IOException.
     */
    public Image getThumbnail(ImageIdentifier theIdentifier)
        throws IOException;
    public Image getFullImage(ImageIdentifier theIdentifier)
        throws IOException;
}
