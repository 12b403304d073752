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

		assertEquals(Arrays.asList("word", "", "no tab"), Files.readAllLines(out.toPath()));
	}

	@Test
	public void textFileSorterSortsTheFileInPlace() throws Exception {
		File file = tmp.newFile("words.txt");
		Files.write(file.toPath(), Arrays.asList("pear", "apple", "Zebra", "banana"));

		TextFileSorter.main(new String[] {file.getPath()});

		assertEquals(Arrays.asList("Zebra", "apple", "banana", "pear"), Files.readAllLines(file.toPath()));
	}
}
