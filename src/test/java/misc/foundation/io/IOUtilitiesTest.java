/*
 * Tests IOUtilities: copying a directory tree with progress reports, copying files with and
 * without overwrite, copying streams from two threads at once, counting files, file-name helpers
 * and deep copying by serialization. The concurrency test uses two latches to hold one copy in the
 * middle of a write while a second copy runs, so bytes from one call would show up in the other if
 * the two shared state.
 */
package misc.foundation.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import misc.foundation.ProgressNotifiable;

public class IOUtilitiesTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Stores whatever it is told, so a test can read back the total and current values a copy
   * reported.
   */
  private static class Progress implements ProgressNotifiable {
    int current, total;
    String description;
    boolean indeterminate;
    public void setCurrent(int c) { current = c; }
    public void setTotal(int t) { total = t; }
    public void setDescription(String d) { description = d; }
    public int getCurrent() { return current; }
    public int getTotal() { return total; }
    public String getDescription() { return description; }
    public void setIndeterminate(boolean i) { indeterminate = i; }
    public boolean isIndeterminate() { return indeterminate; }
  }

  @Test
  public void recursiveCopyMirrorsTheTreeAndCountsEveryFile() throws Exception {
    File src = tmp.newFolder("src");
    Files.writeString(new File(src, "a.txt").toPath(), "A");
    File sub = new File(src, "sub");
    // An empty directory holds no files but must still be recreated in the copy.
    new File(sub, "empty").mkdirs();
    Files.writeString(new File(sub, "b.txt").toPath(), "B");
    File out = tmp.newFolder("out");
    Progress progress = new Progress();

    // src itself is copied into out, so the results appear under out/src.
    IOUtilities.recursiveCopy(src, out, progress);

    assertEquals("A", Files.readString(new File(out, "src/a.txt").toPath()));
    assertEquals("B", Files.readString(new File(out, "src/sub/b.txt").toPath()));
    assertTrue(new File(out, "src/sub/empty").isDirectory());
    // Only a.txt and b.txt count toward the total, not the directories, and current must end equal
    // to total once every file is copied.
    assertEquals(2, progress.getTotal());
    assertEquals(progress.getTotal(), progress.getCurrent());
  }

  @Test
  public void copyRefusesToOverwriteUnlessAllowed() throws Exception {
    File from = tmp.newFile("from.txt");
    Files.writeString(from.toPath(), "new");
    File to = tmp.newFile("to.txt");
    Files.writeString(to.toPath(), "old");
    try {
      // The two-argument copy refuses an existing target and must leave its content unchanged.
      IOUtilities.copy(from, to);
      fail("an existing file was overwritten");
    } catch (IOException expected) {
    }
    assertEquals("old", Files.readString(to.toPath()));
    // /proc/self/fd lists this process's open file descriptors on Linux; the count before and
    // after five refused copies must match, so a refusal may not leave a stream open.
    File openFiles = new File("/proc/self/fd");
    int open = openFiles.list().length;
    for (int i = 0; i < 5; i++) {
      try {
        IOUtilities.copy(from, to);
      } catch (IOException expected) {
      }
    }
    assertEquals("a refused copy left its source open", open, openFiles.list().length);

    // Passing true allows the overwrite.
    IOUtilities.copy(from, to, true);
    assertEquals("new", Files.readString(to.toPath()));

    // A bare relative name has no parent directory part, and the copy is expected to write it in
    // the working directory; it is deleted afterwards because it lies outside the temporary
    // folder.
    File bare = new File("IOUtilitiesTest-bare.tmp");
    try {
      IOUtilities.copy(from, bare);
      assertEquals("new", Files.readString(bare.toPath()));
    } finally {
      bare.delete();
    }
  }

  @Test
  public void twoCopiesAtOnceEachKeepTheirOwnBytes() throws Exception {
    // aWriting opens once thread a is inside its write; bRead opens once the main thread's copy
    // has read its input, which releases a.
    final CountDownLatch aWriting = new CountDownLatch(1);
    final CountDownLatch bRead = new CountDownLatch(1);
    final ByteArrayOutputStream aOut = new ByteArrayOutputStream() {
      // Blocks a's first write until the second copy has read, so both copies are in progress at
      // the same time.
      public synchronized void write(byte[] b, int off, int len) {
        aWriting.countDown();
        try {
          bRead.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
        }
        super.write(b, off, len);
      }
    };
    Thread a = new Thread() {
      public void run() {
        try {
          IOUtilities.copy(new ByteArrayInputStream("aaaa".getBytes()), aOut);
        } catch (IOException e) {
        }
      }
    };
    a.start();
    // The second copy only starts once a is held inside its write.
    assertTrue(aWriting.await(10, TimeUnit.SECONDS));
    IOUtilities.copy(new ByteArrayInputStream("bbbb".getBytes()) {
      public synchronized int read(byte[] b, int off, int len) {
        int n = super.read(b, off, len);
        bRead.countDown();
        return n;
      }
    }, new ByteArrayOutputStream());
    // The ten-second limit keeps a stuck thread from hanging the test.
    a.join(10000);

    // a's output must hold only its own bytes and none of the second copy's "bbbb".
    assertEquals("aaaa", aOut.toString());
  }

  @Test(expected = IOException.class)
  public void countingAMissingFileThrows() throws Exception {
    // A path that does not exist must raise IOException.
    IOUtilities.countFiles(new File(tmp.getRoot(), "missing"));
  }

  @Test
  public void fileNameHelpers() {
    // The extension keeps its dot and is lower-cased: .JPEG becomes .jpeg.
    assertEquals(".jpeg", IOUtilities.getFileExtension(new File("dir/test.JPEG")));
    // A name that is only a leading dot plus text, or ends in a dot, yields no extension.
    assertNull(IOUtilities.getFileExtension(".profile"));
    assertNull(IOUtilities.getFileExtension("file."));
    String s = File.separator;
    // Built with the platform separator so the check holds on any system; a trailing separator
    // yields the last directory name.
    assertEquals("runt.txt", IOUtilities.extractFileWithoutPath("d:" + s + "kalle" + s + "runt.txt"));
    assertEquals("kalle", IOUtilities.extractFileWithoutPath("d:" + s + "kalle" + s));
  }

  @Test
  public void serialCloneMakesADeepCopy() throws Exception {
    ArrayList<int[]> list = new ArrayList<int[]>();
    list.add(new int[] {1, 2});

    // The list holds an int array so that a shallow copy would share it; assertNotSame shows the
    // array itself was copied while its values match.
    ArrayList<?> copy = (ArrayList<?>) IOUtilities.serialClone(list);

    assertNotSame(list.get(0), copy.get(0));
    assertArrayEquals(list.get(0), (int[]) copy.get(0));
  }
}
