package medview.common.filefilter;

/**
 * A filter for showing only .tree files in a dialog.
 */

public class DialogTreeFileFilter extends DialogFileFilter  {


  /**
   * Constructor.
   */
       
  public DialogTreeFileFilter() {
    // These extensions have no leading dot, unlike the other dialog filters.
    super(new String [] {"tree", "Tree", "TREE"}, "FileFilter.TreeFiles");
  }
}
