/*
 * Read access to a grid of cells by row and column, plus its size.
 */
package misc.foundation.util;

public interface SparseMatrix {

    public Object get(int row, int col);

    public int getRowCount();

    public int getColumnCount();
}
