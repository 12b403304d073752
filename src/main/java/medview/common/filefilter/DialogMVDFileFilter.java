package medview.common.filefilter;

/**
 * A filter for showing only .mvd directories in a dialog.
 */


public class DialogMVDFileFilter extends DialogFileFilter {
    
  /**
   * Constructor.
   */
        
  public DialogMVDFileFilter() {
    // Three case variants are listed; other mixes such as ".mVd" are not.
    super(new String [] {".MVD", ".mvd", ".Mvd"}, "FileFilter.MVDDirectories");
  }
}
