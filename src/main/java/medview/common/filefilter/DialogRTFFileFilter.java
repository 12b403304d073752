package medview.common.filefilter;

/**
 * A filter for showing only .rtf files in a dialog.
 */


public class DialogRTFFileFilter extends DialogFileFilter {
    
  /**
   * Constructor.
   */
  
  public DialogRTFFileFilter() {
    // Only lower-case ".rtf" is listed, with no case variants.
    super(new String [] {".rtf"}, "FileFilter.RTFFiles");
  }
}
