package misc.foundation.util;

import java.util.ArrayList;

/**
 * Sparse matrix that stores only the elements which the subclass does not consider null.
 */
public abstract class AbstractSparseMatrix implements SparseMatrix {
    /**
     * All the non-null cell data of every row, stored in a linear fashion.
     */
    private ArrayList theList;

    /**
     * theList contains all the table cell data in a linear fashion.  This
     * array contains the indices in theList when rows begin.  For example,
     * if rowPointers[x] = 5, then row x begins at theList[5].
     */
    private ArrayList rowPointers;

    /**
     * The maximum number of columns in any of the rows.
     */
    private int cols = 0;

    /**
     * Pairs a stored value with its column. Within a row the elements sit in ascending column
     * order, because addRow scans the array from left to right.
     */
    private class ListElement {
        public Object object;
        public int columnIndex;

        public ListElement(Object obj, int index) {
            object = obj;
            columnIndex = index;
        }

        public String toString() {
            String objStr;
            if (isNull(object)) {
                objStr = "Zer0";
            } else {
                objStr = object.toString();
            }
            return '(' + objStr + ',' + columnIndex + ')';
        }
    }


    public AbstractSparseMatrix() {
        theList = new ArrayList();
        rowPointers = new ArrayList();
    }

    public void addRow(Object[] rowElements) {
        // The row's start is recorded before its cells are added. A row with no non-null cells
        // therefore gets the same pointer as the next row, and get() scans an empty range for it.
        rowPointers.add(new Integer(theList.size()));
        for (int i = 0; i < rowElements.length; i++) {
            if (!isNull(rowElements[i])) {
                theList.add(new ListElement(rowElements[i], i));
            }
        }

        // cols only ever grows, so the matrix is as wide as its longest row. Shorter rows read as
        // the null element past their end.
        if (rowElements.length > cols) {
            cols = rowElements.length;
        }
    }

    /**
     * If the value at the given row and column cannot be found, the method will return the
     * element given by getNull().
     */
    public Object get(int row, int col) {
        int index = ((Integer) rowPointers.get(row)).intValue();
        int nextRowIndex;
        // The last row has no following pointer, so its range ends at the end of theList.
        if (row == rowPointers.size() - 1) {
            nextRowIndex = theList.size();
        } else {
            nextRowIndex = ((Integer) rowPointers.get(row + 1)).intValue();
        }

        // Linear scan over the row's stored cells only. A column that isn't stored, including one
        // beyond the row's length, falls through to getNull().
        for (int i = index; i < nextRowIndex; i++) {
            ListElement element = (ListElement) theList.get(i);
            int colPoint = element.columnIndex;
            if (colPoint == col) {
                return element.object;
            }
        }

        // The element was not found, therefore return the null element.
        return getNull();
    }

    public String getString(int row, int col) {
        return get(row, col).toString();
    }

    public abstract boolean isNull(Object obj);

    public abstract Object getNull();

    public int getRowCount() {
        return rowPointers.size();
    }

    public int getColumnCount() {
        return cols;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer();

        // Prints cols cells for every row. Unstored cells print as the text of getNull().
        int rowCount = rowPointers.size();
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < cols; j++) {
                sb.append(getString(i, j));
                sb.append(", ");
            }
            sb.append("\n");
        }

        return sb.toString();
    }
}
