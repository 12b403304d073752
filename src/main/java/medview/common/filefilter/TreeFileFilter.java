package medview.common.filefilter;

import java.io.File;
import java.io.FileFilter;

/**
 * File filter for showing only Tree files.
 */

public class TreeFileFilter implements FileFilter {

  /**
   * Accept files with ending ".tree".
   * Implemented from interface FileFilter.
   *
   * @param file
   * @return boolean whether file accepted
   */
  
  public boolean accept(File file) {
    String ender = ".tree";
    // Case-sensitive, so "x.TREE" is rejected; a directory named "x.tree" passes.
    return file.getName().endsWith(ender);
  }
}
