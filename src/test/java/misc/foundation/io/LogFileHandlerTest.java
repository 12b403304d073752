/*
 * Tests that LogFileHandler appends each message as its own line to the named file in the chosen
 * directory, and throws IOException when no directory was set.
 */
package misc.foundation.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogFileHandlerTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void appendToLogKeepsEveryLine() throws Exception {
    // The logs directory is not created by the test, so appendToLog has to create it before
    // writing.
    File dir = new File(tmp.getRoot(), "logs");
    LogFileHandler handler = new LogFileHandler();
    handler.setLogFileDirectory(dir.getPath());
    handler.setLogFileName("app.log");

    handler.appendToLog("first");
    handler.appendToLog("second");

    assertEquals(Arrays.asList("first", "second"), Files.readAllLines(new File(dir, "app.log").toPath()));
  }

  @Test(expected = IOException.class)
  public void appendToLogWithoutADirectoryThrows() throws Exception {
    // Neither a directory nor a file name is set before this call.
    new LogFileHandler().appendToLog("lost");
  }
}
