package misc.foundation.util;

import java.util.Vector;

/**
 * Presents a SparseMatrix as a table.  EVERYTHING is presented as a String copy (of
 * one kind of another).
 */
public class SparseDataTable {

    private SparseMatrix dataMatrix;

    public SparseDataTable(SparseMatrix dataMatrix) {
        this.dataMatrix = dataMatrix;
    }

    /**
     * Column names live in matrix row 0, which table row -1 maps to.
     */
    public String getColumnName(int col) {
        return getCell(-1, col);
    }

    public String[] getColumnNames() {
        int colCount = getColumnCount();
        String[] columnNames = new String[colCount];

        for (int i = 0; i < colCount; i++) {
            columnNames[i] = getColumnName(i);
        }

        return columnNames;
    }

    public int getColumnCount() {
        return dataMatrix.getColumnCount();
    }

    /**
     * Table row r is matrix row r + 1, so the header row is not counted.
     */
    public int getRowCount() {
        // The first row (row 0 from the actual matrix's perspective) contains column names.
        return dataMatrix.getRowCount() - 1;
    }

    public String getCell(int row, int col) {
        // Table rows are shifted down one from matrix rows. Unstored cells come back as the text
        // of the matrix's null element.
        return dataMatrix.get(row + 1, col).toString();
    }

    public String[] getRow(int rowNo) {
        String[] row = new String[getColumnCount()];
        for (int col = 0; col < getColumnCount(); col++) {
            row[col] = getCell(rowNo, col);
        }
        return row;
    }

    /**
     * Collects table rows only, so the column name is not included.
     */
    public String[] getColumn(int columnNo) {
        Vector v = new Vector();
        for (int r = 0; r < getRowCount(); r++) {
            v.add(getCell(r, columnNo));
        }

        String[] stringArray = new String[v.size()];
        stringArray = (String[]) v.toArray(stringArray);
        return stringArray;
    }
}
