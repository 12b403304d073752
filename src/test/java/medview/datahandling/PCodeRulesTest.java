/*
 * Checks the file-backed number sequence, the failures that stop a pcode from being made, and the
 * rules for PIDs and pcodes.
 */
package medview.datahandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PCodeRulesTest
{

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FilePCodeNumberGenerator generatorAt(File file)
    {
        FilePCodeNumberGenerator g = new FilePCodeNumberGenerator();
        g.setNumberGeneratorLocation(file.getPath());
        return g;
    }

    @Test
    public void generatorsOnOneFileContinueOneSequence() throws Exception
    {
        File file = new File(tmp.getRoot(), "dir/numbers.txt");
        FilePCodeNumberGenerator first = generatorAt(file);
        FilePCodeNumberGenerator second = generatorAt(file);

        // No file exists yet, so even the non-fresh call writes and returns 1; the missing folder
        // of the file is created on the way.
        assertEquals(1, first.getNextNumber(false));
        assertEquals(2, second.getNextNumber());
        // The second generator read 1 and stored 2; a non-fresh call then returns that stored 2
        // without writing, and the fresh call after it stores and returns 3.
        assertEquals(2, first.getNextNumber(false));
        assertEquals(3, first.getNextNumber(true));
        assertEquals("3", Files.readString(file.toPath()).trim());
    }

    @Test
    public void numberGeneratorFailures() throws Exception
    {
        try {
            new FilePCodeNumberGenerator().getNextNumber();
            fail("no location, yet a number");
        } catch (CouldNotObtainNumberException expected) {
        }
        File corrupt = tmp.newFile("corrupt.txt");
        // A non-numeric file fails in parsing, and the generator wraps the number error. The PID
        // itself validates, so the failure comes from the number.
        Files.writeString(corrupt.toPath(), "twelve");
        PCodeGenerator generator = new PCodeGenerator("GOT", MedViewDataHandler.instance(), generatorAt(corrupt));
        try {
            generator.obtainPCode("19770329-7248", true);
            fail("a pcode from a corrupt number file");
        } catch (CouldNotGeneratePCodeException expected) {
        }
    }

    @Test(expected = InvalidRawPIDException.class)
    public void generatorRefusesAPIDThatDoesNotValidate() throws Exception
    {
        // The 30th of February does not exist under the strict date format, so validation fails
        // before the empty number file is read.
        new PCodeGenerator("GOT", MedViewDataHandler.instance(), generatorAt(tmp.newFile()))
            .obtainPCode("19770230-7248", true);
    }

    @Test
    public void pidRules() throws Exception
    {
        MedViewDataHandler mvdh = MedViewDataHandler.instance();

        assertEquals("GOT0000019771", mvdh.normalizePID(" got0000019771 "));
        assertTrue(mvdh.isPCode("GOT0000019771"));
        assertFalse(mvdh.isPCode("got0000019771"));
        assertFalse(mvdh.isPCode("GOT000001977"));
        assertTrue(mvdh.validates("GOT0000019771"));
        // 2000 is a leap year and 1900 is not, so only the first 29 February validates.
        assertTrue(mvdh.validates("20000229-1234"));
        assertFalse(mvdh.validates("19000229-1234"));
        assertFalse(mvdh.validates("19770329-724"));
        assertFalse(mvdh.validates("197703297248"));
    }

    @Test(expected = InvalidRawPIDException.class)
    public void normalizingNoPIDThrows() throws Exception
    {
        MedViewDataHandler.instance().normalizePID(null);
    }
}
