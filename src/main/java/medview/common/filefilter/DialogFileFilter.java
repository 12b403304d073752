package medview.common.filefilter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

import medview.datahandling.MedViewDataHandler;

/**
 * A filter for a file dialog: shows directories, and files whose name ends with one of the
 * extensions as written (the case must match). The description is the language string of the
 * given key.
 */

public class DialogFileFilter extends FileFilter {

  /**
   * Constructor.
   *
   * @param extensions the endings of the files shown
   * @param descriptionKey the language key of the description
   */

  public DialogFileFilter(String [] extensions, String descriptionKey) {
    this.extensions = extensions;
    this.descriptionKey = descriptionKey;
  }

  public boolean accept(File file) {
    if(file.isDirectory())
      return true;
    String fileName = file.getName();
    for(int ctr = 0; ctr < extensions.length; ctr++) {
      if(fileName.endsWith(extensions[ctr]))
        return true;
    }
    return false;
  }

  public String getDescription() {
    return MedViewDataHandler.instance().getLanguageString(descriptionKey);
  }

  private String [] extensions;
  private String descriptionKey;
}
