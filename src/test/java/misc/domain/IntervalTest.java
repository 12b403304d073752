/*
 * Tests Interval parsing from "min - max" text, inclusive containment, equality, ordering, and the
 * refusal of strings holding other than two numbers.
 */
package misc.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntervalTest {

    @Test
    public void parseContainsAndCompare() throws Exception {
        // Spaces around the dash are accepted; "20-40" without them gives an equal interval.
        Interval i = Interval.parse ("20 - 40");

        assertEquals (20f, i.getMin (), 0f);
        assertEquals (40f, i.getMax (), 0f);
        // Both ends are inclusive: 20 and 40 lie inside, 40.5 does not.
        assertTrue (i.contains (20f));
        assertTrue (i.contains (40f));
        assertFalse (i.contains (40.5f));
        assertEquals (i, new Interval ("20-40"));
        // An interval starting at 20 orders before one starting at 50, and the reverse gives 1;
        // the test expects 0 for two intervals starting at 20 although their maxima, 40 and 30,
        // differ.
        assertEquals (-1, i.compareTo (new Interval (50, 50.5f)));
        assertEquals (1, new Interval (50, 50.5f).compareTo (i));
        assertEquals (0, i.compareTo (new Interval (20, 30)));
    }

    @Test(expected = InvalidIntervalStringException.class)
    public void oneTokenIsRefused() throws Exception {
        Interval.parse ("20");
    }

    @Test(expected = InvalidIntervalStringException.class)
    public void threeTokensAreRefused() throws Exception {
        // Three dash-separated numbers are refused just like one.
        Interval.parse ("1-2-3");
    }
}
