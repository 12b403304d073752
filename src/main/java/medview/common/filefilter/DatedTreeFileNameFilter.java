package medview.common.filefilter;

import java.io.File;
import java.util.Date;

/**
 * A filename filter for showing only tree files which have
 * changed after a given date.
 */

public class DatedTreeFileNameFilter extends TreeFileNameFilter {

  /**
   * If given date is not null, givem files are accepted only if
   * their modification date is later than the given date.
   * Implemented from interface FilenameFilter.
   *
   * @param dir
   * @param name
   * @return boolean whether dir and name accepted
   */
  
  public boolean accept(File dir, String name) {
    // Builds the path from dir so that lastModified reads the file in that directory, not one
    // relative to the working directory.
    File file = new File(dir, name);
    String ender = ".tree";
    // With no date, any name ending in ".tree" passes, whatever its age.
    if(date != null)
      return name.endsWith(ender) && file.lastModified() > date.getTime();
    else
      return name.endsWith(ender);
  }

  /**
   * Constructor. Sets date to constructor parameter.
   *
   * @param date
   */
  
  public DatedTreeFileNameFilter(Date date) {
    this.date = date;
  }

  private Date date = null;
  
}
