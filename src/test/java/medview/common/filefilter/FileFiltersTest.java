/*
 * Checks the dated tree filters against the times files were changed, and checks the dialog
 * filters against extensions, directories and the descriptions they show.
 */
package medview.common.filefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileFiltersTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void datedFiltersAcceptTreeFilesChangedAfterTheDate() throws Exception {
    long now = System.currentTimeMillis();
    File old = tmp.newFile("old.tree");
    // The old file is set one hour back and the date one minute back, while the two fresh files
    // keep the current time. So only the fresh ones are newer than the date.
    old.setLastModified(now - 3600000);
    File fresh = tmp.newFile("fresh.tree");
    File text = tmp.newFile("fresh.txt");
    Date date = new Date(now - 60000);

    DatedTreeFileFilter filter = new DatedTreeFileFilter(date);
    assertFalse(filter.accept(old));
    assertTrue(filter.accept(fresh));
    assertFalse(filter.accept(text));
    // With no date, a tree file is accepted whatever its age.
    assertTrue(new DatedTreeFileFilter(null).accept(old));

    DatedTreeFileNameFilter nameFilter = new DatedTreeFileNameFilter(date);
    assertFalse(nameFilter.accept(tmp.getRoot(), "old.tree"));
    assertTrue(nameFilter.accept(tmp.getRoot(), "fresh.tree"));
    assertFalse(nameFilter.accept(tmp.getRoot(), "fresh.txt"));
  }

  @Test
  public void dialogFiltersAcceptTheirExtensionsAndDirectories() throws Exception {
    DialogTreeFileFilter trees = new DialogTreeFileFilter();
    assertTrue(trees.accept(new File("exam.tree")));
    assertTrue(trees.accept(new File("EXAM.TREE")));
    assertTrue(trees.accept(tmp.newFolder("dir")));
    assertFalse(trees.accept(new File("exam.txt")));
    assertEquals("Tree files (*.tree)", trees.getDescription());

    DialogImageFileFilter images = new DialogImageFileFilter();
    assertTrue(images.accept(new File("photo.jpeg")));
    // The tree filter accepts EXAM.TREE, but the image filter matches case exactly, so photo.JPG
    // is refused.
    assertFalse(images.accept(new File("photo.JPG")));
    assertEquals("Image files (*.gif, *.jpg, *.jpeg)", images.getDescription());
  }
}
