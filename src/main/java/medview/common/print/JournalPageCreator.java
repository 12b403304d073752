/*
 * Adds setters for a pCode string and a date to a page creator.
 */
package medview.common.print;

import java.util.Date;

import misc.gui.print.PageCreator;

public interface JournalPageCreator extends PageCreator {
    public void setPCode(String pCode);
    public void setDate(Date date);
}
