package medview.common.filefilter;

/**
 * A filter for showing .xml files in a dialog.
 */


public class DialogXMLFileFilter extends DialogFileFilter {
    
  /**
   * Constructor.
   */
        
  public DialogXMLFileFilter() {
    // Only the lower-case ".xml" extension is listed.
    super(new String [] {".xml"}, "FileFilter.XMLFiles");
  }
}
