/*
 * Runs preference-change commands through a DefaultCommandQueue and checks where their values
 * land. It also checks that a later command for the same property replaces an earlier one.
 */
package medview.common.dialogs.settings;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.prefs.Preferences;

import org.junit.BeforeClass;
import org.junit.Test;

import misc.domain.Command;
import misc.domain.DefaultCommandQueue;

public class PreferenceCommandsTest {

  /**
   * Without this folder java.util.prefs falls back to the JDK's own system preferences.
   */
  @BeforeClass
  public static void makeTheTemporarySystemRoot() {
    new File(System.getProperty("java.util.prefs.systemRoot"), ".systemPrefs").mkdirs();
  }

  @Test
  public void queuedUserIntCommandsForOnePropertyKeepTheLast() throws Exception {
    final Preferences user = Preferences.userNodeForPackage(PreferenceCommandsTest.class);
    // Clears any value left by an earlier run, so a read that returns the default -1 means nothing
    // was stored yet.
    user.remove("fontSize");
    final int[] seenByProbe = new int[1];
    DefaultCommandQueue queue = new DefaultCommandQueue();

    queue.addToQueue(new ChangeUserIntPreferenceCommand("fontSize", 10, PreferenceCommandsTest.class));
    queue.addToQueue(new Command() {
      public void execute() { seenByProbe[0] = user.getInt("fontSize", -1); }
      public boolean shouldReplace(Command c) { return false; }
    });
    queue.addToQueue(new ChangeUserIntPreferenceCommand("fontSize", 12, PreferenceCommandsTest.class));
    queue.executeQueue();

    // The probe saw no value, so the command storing 10 never ran before it: that command was
    // replaced, and the command storing 12 ran after the probe.
    assertEquals(-1, seenByProbe[0]);
    assertEquals(12, user.getInt("fontSize", -1));
  }

  @Test
  public void systemStringCommandStoresInTheSystemNode() throws Exception {
    DefaultCommandQueue queue = new DefaultCommandQueue();
    queue.addToQueue(new ChangeSystemStringPreferenceCommand("server", "first", PreferenceCommandsTest.class));
    queue.addToQueue(new ChangeSystemStringPreferenceCommand("server", "second", PreferenceCommandsTest.class));
    queue.executeQueue();

    // Both commands name the same key, so only the second value is checked.
    assertEquals("second", Preferences.systemNodeForPackage(PreferenceCommandsTest.class).get("server", null));
  }
}
