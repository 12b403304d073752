/*
 * Stores strings sparsely: null and empty values are dropped when rows are added, and any absent
 * cell reads back as the empty string.
 */
package misc.foundation.util;

public class StringSparseMatrix extends AbstractSparseMatrix {

    public Object getNull() {
        return "";
    }

    public boolean isNull(Object obj) {
        // Compares by text, so "0" is kept while any object that prints as empty is dropped.
        return obj == null || obj.toString().equals("");
    }

    public static void main(String[] args) {
        StringSparseMatrix matrix = new StringSparseMatrix();
        assert matrix.isNull("");
        assert matrix.isNull(null);
        assert !matrix.isNull("Test");
        assert !matrix.isNull("0");

        String[] row1 = new String[]{"A", "B", "C", "D"};
        String[] row2 = new String[]{null, "E", "", "F"};
        String[] row3 = new String[]{null, "", "", "G"};
        String[] row4 = new String[]{"H", "I", "", null};

        matrix.addRow(row1);
        matrix.addRow(row2);
        matrix.addRow(row3);
        matrix.addRow(row4);

        // Dropped cells print as empty text between the commas.
        System.out.println(matrix.toString());

    }
}
