/*
 * Reads a small semicolon-separated file through TextTableFile and checks, via SparseDataTable,
 * that the first line becomes the column names, quotes are stripped, and empty or missing cells
 * read as empty strings.
 */
package medview.datahandling.examination.tablefile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import misc.foundation.util.SparseDataTable;

public class TextTableFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void dataMatrixReadsHeaderQuotedCellsAndEmptyCells() throws Exception {
		File file = tmp.newFile("patients.txt");
		// The last line holds one unquoted cell and no delimiters, so its other two columns must
		// come back as empty strings.
		Files.write(file.toPath(), Arrays.asList(
				"\"Name\";\"Age\";\"City\"",
				"\"Anna\";\"34\";\"Lund\"",
				"\"Bo\";\"\";\"Umea\"",
				"Cecilia"));
		TextTableFile tableFile = new TextTableFile(file, TextTableFile.DEFAULT_FIELD_DELIMITER);

		// The header line is not counted as a data row, leaving three rows.
		SparseDataTable table = new SparseDataTable(tableFile.getDataMatrix());

		assertArrayEquals(new String[] {"Name", "Age", "City"}, table.getColumnNames());
		assertEquals(3, table.getRowCount());
		assertArrayEquals(new String[] {"Anna", "34", "Lund"}, table.getRow(0));
		assertArrayEquals(new String[] {"Bo", "", "Umea"}, table.getRow(1));
		assertArrayEquals(new String[] {"Cecilia", "", ""}, table.getRow(2));
		assertArrayEquals(new String[] {"Anna", "Bo", "Cecilia"}, table.getColumn(0));
		// getName gives the file's bare name, not its path.
		assertEquals("patients.txt", tableFile.getName());
	}
}
