package medview.common.filefilter;

import java.io.File;
import java.util.Date;

/**
 * A file filter for showing only tree files which have
 * changed after a given date.
 */

public class DatedTreeFileFilter extends TreeFileFilter {

  /**
   * If given date is not null, givem files are accepted only if
   * their modification date is later than the given date.
   * Implemented from interface FileFilter.
   *
   * @param file
   * @return boolean whether file accepted
   */
  
  public boolean accept(File file) {
    String fileName = file.getName();
    String ender = ".tree";
    // With a date set, the file must be modified strictly after it. Missing files report
    // lastModified 0, so they fail. The suffix match is case-sensitive.
    if(date != null)
      return fileName.endsWith(ender) && file.lastModified() > date.getTime();
    else
      return fileName.endsWith(ender);
  }

  /**
   * Constructor. Sets date to constructor parameter.
   * 
   * @param date 
   */
  public DatedTreeFileFilter(Date date) {
    this.date = date;
  }
  
  private Date date = null;
}
