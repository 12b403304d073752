package medview.common.filefilter;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Filename filter for showing only Tree files.
 */

public class TreeFileNameFilter implements FilenameFilter {

  /**
   * Accept files with ending ".tree".
   * Implemented from interface FilenameFilter.
   * 
   * @param dir
   * @param name
   * @return whether dir and name accepted
   */
  
  public boolean accept(File dir, String name) {
    String ender = ".tree";
    // Only the name is checked and dir is ignored; the match is case-sensitive.
    return name.endsWith(ender);
  }
}
