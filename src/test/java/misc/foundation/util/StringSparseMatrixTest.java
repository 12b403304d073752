/*
 * Checks that StringSparseMatrix reads null cells and cells past the end of a short row as an
 * empty string.
 */
package misc.foundation.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringSparseMatrixTest {

    @Test
    public void emptyAndShortRowsReadAsTheNullElement() {
        StringSparseMatrix m = new StringSparseMatrix();
        m.addRow(new String[] {"A", "B", "C"});
        // The null cell reads back as "" just like the explicit empty one.
        m.addRow(new String[] {null, ""});
        m.addRow(new String[] {"D"});

        assertEquals(3, m.getRowCount());
        // The column count is the widest row, three here.
        assertEquals(3, m.getColumnCount());
        assertEquals("", m.get(1, 0));
        assertEquals("D", m.get(2, 0));
        assertEquals("", m.get(2, 2));
        assertEquals("C", m.get(0, 2));
    }
}
