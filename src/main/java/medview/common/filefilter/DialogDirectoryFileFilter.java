package medview.common.filefilter;

/**
 * Filters directories and shows them as normal files.
 */


public class DialogDirectoryFileFilter extends DialogFileFilter {
  
  //the file type is not handled in the dialog
  
  public DialogDirectoryFileFilter() {
    // No extensions are passed, only the description key.
    super(new String [0], "FileFilter.Directory");
  }
}
