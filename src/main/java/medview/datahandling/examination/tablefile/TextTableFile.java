/*
 * Reads a delimited text file into a StringSparseMatrix, one matrix row per line. Each line is
 * split on any character of the configured delimiter string. One leading and one trailing double
 * quote are stripped from each field.
 */
package medview.datahandling.examination.tablefile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

import misc.foundation.util.SparseMatrix;
import misc.foundation.util.StringSparseMatrix;

public class TextTableFile extends AbstractTableFile {

	public static final String DEFAULT_FIELD_DELIMITER = ";";
	
	private String fieldDelimiter;
	
	public TextTableFile(File file, String delimiter) {
		super(file);
		this.fieldDelimiter = delimiter;
	}
	
    public SparseMatrix getDataMatrix() throws IOException {
        StringSparseMatrix dataMatrix = new StringSparseMatrix();
        
        BufferedReader theReader = new BufferedReader(new FileReader(
                this.theFile));
        String nextLine;

        Vector v = new Vector();
        String[] rowArray;

        try {
            while (theReader.ready()) {
                v.clear();
                nextLine = theReader.readLine();
                // StringTokenizer merges adjacent delimiters, so empty fields vanish and later
                // fields shift left: "a;;b" gives the row [a, b].
                StringTokenizer tokenizer = new StringTokenizer(nextLine,
                        fieldDelimiter);

                String s;
                while (tokenizer.hasMoreTokens()) {
                    s = tokenizer.nextToken();
                    // Sanitize double-quotes
                    if (s.startsWith("\""))
                        s = s.substring(1);
                    // Only one quote is removed at each end. Quotes inside the field stay as they
                    // are.
                    if (s.endsWith("\""))
                        s = s.substring(0, s.length() - 1);

                    v.add(s);
                }

                rowArray = new String[v.size()];
                rowArray = (String[]) v.toArray(rowArray);

                dataMatrix.addRow(rowArray);
            }
        } finally {
            // Closing in finally releases the file even when reading or tokenizing throws.
            theReader.close();
        }
        return dataMatrix;
    }

}
