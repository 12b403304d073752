/*
 * Runs two command-line programs on temporary files: AfterTabRemover writes each input line cut at
 * its first tab to an output file, and TextFileSorter sorts a file's lines in place. The second
 * half of the first test starts a separate JVM because the program ends the process when it
 * refuses its arguments.
 */
package misc.foundation.text;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TextProgramsTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void afterTabRemoverWritesEachLineCutAtItsFirstTab() throws Exception {
		File in = tmp.newFile("in.txt");
		File out = new File(tmp.getRoot(), "out.txt");
		Files.write(in.toPath(), Arrays.asList("word\tcomment\tmore", "\tleading", "no tab"));

		AfterTabRemover.main(new String[] {in.getPath(), out.getPath()});

		// A line starting with a tab becomes empty and a line with no tab is kept whole.
		assertEquals(Arrays.asList("word", "", "no tab"), Files.readAllLines(out.toPath()));

		// The same file once relative and once absolute is refused; the program exits, so it runs apart.
		Process run = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), AfterTabRemover.class.getName(), "in.txt",
				in.getAbsolutePath()).directory(tmp.getRoot()).redirectErrorStream(true).start();
		// Drains the child's merged output so it cannot block on a full pipe before waitFor
		// returns.
		run.getInputStream().readAllBytes();
		run.waitFor();
		// The input must be untouched after the refused run, since both arguments named the same
		// file.
		assertEquals(Arrays.asList("word\tcomment\tmore", "\tleading", "no tab"), Files.readAllLines(in.toPath()));
	}

	@Test
	public void textFileSorterSortsTheFileInPlace() throws Exception {
		File file = tmp.newFile("words.txt");
		Files.write(file.toPath(), Arrays.asList("pear", "apple", "Zebra", "banana"));

		TextFileSorter.main(new String[] {file.getPath()});

		// The sort is by character code, so the capitalised Zebra comes before the lower-case
		// words.
		assertEquals(Arrays.asList("Zebra", "apple", "banana", "pear"), Files.readAllLines(file.toPath()));
	}
}
