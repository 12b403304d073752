package medview.common.filefilter;

/**
 * A filter for showing image files in a dialog.
 */


public class DialogImageFileFilter extends DialogFileFilter {
    
  /**
   * Constructor.
   */
        
  public DialogImageFileFilter() {
    // Lists both .jpg and .jpeg; other image formats are not included.
    super(new String [] {".gif", ".jpg", ".jpeg"}, "FileFilter.ImageFiles");
  }
}
