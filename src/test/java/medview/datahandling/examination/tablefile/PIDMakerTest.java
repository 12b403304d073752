/*
 * Tests PIDMaker, which turns a PID or an existing PCode into a PatientIdentifier. Before each
 * test the MedViewDataHandler preferences are pointed at a number file in a temporary folder with
 * the prefix TST, so PCodes drawn through the data handler start from a fresh file. Further tests
 * cover an explicit PCodeGenerator with its own number file, and makeLongPersonnummer adding the
 * century to short numbers.
 */
package medview.datahandling.examination.tablefile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.util.prefs.Preferences;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import medview.datahandling.FilePCodeNumberGenerator;
import medview.datahandling.InvalidPIDException;
import medview.datahandling.MedViewDataHandler;
import medview.datahandling.PCodeGenerator;
import medview.datahandling.PatientIdentifier;

public class PIDMakerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private File numberFile;

	/**
	 * Preferences outlive the JVM, so these puts change the stored user settings; each test
	 * rewrites them with a new temporary file so numbering starts over.
	 */
	@Before
	public void pointTheSettingsAtATemporaryNumberFile() {
		numberFile = new File(tmp.getRoot(), "pcode-number.txt");
		Preferences prefs = Preferences.userNodeForPackage(MedViewDataHandler.class);
		prefs.put(MedViewDataHandler.PCODE_NUMBER_LOCATION_PROPERTY, numberFile.getPath());
		prefs.put(MedViewDataHandler.PCODE_PREFIX_PROPERTY, "TST");
	}

	@Test
	public void makePIDWithoutAGeneratorUsesTheDataHandlerAndTheCache() throws Exception {
		PIDMaker maker = new PIDMaker();

		PatientIdentifier first = maker.makePID("19770329-7248");
		// Asking again for the same PID must return the cached PCode without drawing a new number,
		// which is why the number file reads 1 afterwards.
		PatientIdentifier again = maker.makePID("19770329-7248");
		// A string already in PCode form is taken as the PCode itself, with no PID behind it.
		PatientIdentifier pcode = maker.makePID("GOT0000019771");

		assertEquals("TST0000000001", first.getPCode());
		assertEquals("19770329-7248", first.getPID());
		assertEquals("TST0000000001", again.getPCode());
		assertEquals("1", Files.readString(numberFile.toPath()).trim());
		assertEquals("GOT0000019771", pcode.getPCode());
		assertNull(pcode.getPID());
	}

	@Test(expected = InvalidPIDException.class)
	public void makePIDRefusesAnInvalidPID() throws Exception {
		// The date part names 30 February; the call is expected to throw InvalidPIDException.
		new PIDMaker().makePID("19770230-7248");
	}

	@Test
	public void makePIDWithAGeneratorTakesItsPCode() throws Exception {
		FilePCodeNumberGenerator numbers = new FilePCodeNumberGenerator();
		// This generator draws from its own file, other.txt, with prefix ABC, so two different
		// PIDs get numbers 1 and 2 independent of the preference file.
		numbers.setNumberGeneratorLocation(new File(tmp.getRoot(), "other.txt").getPath());
		PIDMaker maker = new PIDMaker(new PCodeGenerator("ABC", MedViewDataHandler.instance(), numbers));

		assertEquals("ABC0000000001", maker.makePID("19770329-7248").getPCode());
		assertEquals("ABC0000000002", maker.makePID("19800101-1234").getPCode());
	}

	@Test
	public void makeLongPersonnummerAddsTheCentury() throws Exception {
		// Six-digit dates gain a century, 77 becoming 1977 and 15 becoming 2015, while an already
		// long number is returned unchanged.
		assertEquals("19770329-7248", PIDMaker.makeLongPersonnummer("770329-7248"));
		assertEquals("20150101-1234", PIDMaker.makeLongPersonnummer("150101-1234"));
		assertEquals("19770329-7248", PIDMaker.makeLongPersonnummer("19770329-7248"));
	}

	@Test(expected = InvalidPIDException.class)
	public void makeLongPersonnummerRefusesATooShortString() throws Exception {
		// A one-character string is too short to hold a date and must be refused.
		PIDMaker.makeLongPersonnummer("7");
	}
}
