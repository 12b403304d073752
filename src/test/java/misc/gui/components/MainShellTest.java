/*
 * Builds a MainShell subclass with two menus and two tool bars, shows it, checks its menus, tool
 * bars and status text, then closes it through a window-closing event. Shell overrides the hooks
 * MainShell calls: subclassInit to build content, getToolBars to hand over the tool bars, the
 * splash hooks, afterShow to release a latch once the window is up, and onClose to count close
 * requests.
 */
package misc.gui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class MainShellTest {

    private static class Shell extends MainShell {
        final CountDownLatch shown = new CountDownLatch(1);
        int closes;
        JToolBar[] toolBars;

        protected void subclassInit() {
            // The test expects these at menu indexes 1 and 2, so the shell's menu bar already
            // holds a menu at index 0.
            addToMenuBar(new JMenu("File"));
            addToMenuBar(new JMenu("Edit"));
            toolBars = new JToolBar[] {new JToolBar(), new JToolBar()};
            toolBars[0].add(new JButton("Open"));
            toolBars[1].add(new JButton("Print"));
        }

        /**
         * Returns null until subclassInit has run; the tool bars do show, so MainShell asks for
         * them only after calling subclassInit.
         */
        protected JToolBar[] getToolBars() {
            return toolBars;
        }

        // A splash with the default image, which is none.
        protected boolean usesSplash() {
            return true;
        }

        protected int getSplashResidue() {
            return 0;
        }

        /**
         * Called once the shell is shown; the test waits on this latch before touching the window.
         */
        protected void afterShow() {
            shown.countDown();
        }

        protected void onClose() {
            closes++;
            // Runs the default close handling after counting; the test still expects the window to
            // be showing afterwards.
            super.onClose();
        }
    }

    /**
     * Searches the whole component tree depth first for a JLabel with exactly this text.
     */
    private static boolean holdsLabel(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JLabel && text.equals(((JLabel) child).getText())) return true;
            if (child instanceof Container && holdsLabel((Container) child, text)) return true;
        }
        return false;
    }

    @Test
    public void shownShellHasMenusToolBarsAndStatusAndClosingCallsOnClose() throws Exception {
        final Shell shell = new Shell();
        shell.show();
        assertTrue(shell.shown.await(10, TimeUnit.SECONDS));
        // The status is set on the event dispatch thread, and invokeAndWait returns only after it
        // has been applied, before the checks read it.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                shell.setStatusText("Ready");
            }
        });

        assertEquals("File", shell.getJMenuBar().getMenu(1).getText());
        assertEquals("Edit", shell.getJMenuBar().getMenu(2).getText());
        assertTrue(shell.toolBars[0].isShowing());
        assertTrue(shell.toolBars[1].isShowing());
        // Both tool bars sit on the same row.
        assertEquals(shell.toolBars[0].getY(), shell.toolBars[1].getY());
        assertTrue(holdsLabel(shell.getContentPane(), "Ready"));

        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Dispatching WINDOW_CLOSING directly reaches onClose exactly once without
                // disposing the window.
                shell.dispatchEvent(new WindowEvent(shell, WindowEvent.WINDOW_CLOSING));
            }
        });
        assertEquals(1, shell.closes);
        assertTrue(shell.isShowing());
        // Disposed here since the close event left the window open.
        shell.dispose();
    }
}
