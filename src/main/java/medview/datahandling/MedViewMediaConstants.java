package medview.datahandling;

/**
 * Constants for the media (images, icons) of the system.
 */
public interface MedViewMediaConstants
{
}
