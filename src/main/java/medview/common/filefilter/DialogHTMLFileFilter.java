package medview.common.filefilter;

/**
 * A filter for showing .html and .htm files in a dialog.
 */


public class DialogHTMLFileFilter extends DialogFileFilter {
    
  /**
   * Constructor.
   */
        
  public DialogHTMLFileFilter() {
    // Lists both the four- and three-letter spellings, each with a leading dot.
    super(new String [] {".html", ".htm"}, "FileFilter.HTMLFiles");
  }
}
