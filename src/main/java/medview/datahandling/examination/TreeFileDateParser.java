/*
 * Turns a string into a Date, throwing CouldNotParseDateException when it cannot.
 */
package medview.datahandling.examination;

import java.util.Date;

public interface TreeFileDateParser
{
    public Date extractDate(String theString)
        throws CouldNotParseDateException;
}
