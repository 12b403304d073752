/*
 * Contract for deriving a relative location string from the given filtersDirectory string.
 */
package medview.datahandling.examination;

public interface TreeFilePhotoParser
{
    public String extractRelativeLocation(String filtersDirectory);
}
