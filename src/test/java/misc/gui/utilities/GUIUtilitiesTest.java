/*
 * Tests three GUI helpers: the round trip between a Color and its digit string, what
 * retouchSplitPane does with and without the Windows look and feel, and the fixed size and look of
 * LabelFactory's sunk label.
 */
package misc.gui.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.junit.Test;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;
import com.sun.java.swing.plaf.windows.WindowsSplitPaneUI;

public class GUIUtilitiesTest
{
    @Test
    public void colorToStringAndBack()
    {
        Color color = new Color(255, 8, 0, 127);

        // Red, green, blue and alpha each become three zero-padded digits, so (255, 8, 0, 127)
        // reads 255008000127; a string not in that form, such as 12ab, converts back to null.
        String text = GUIUtilities.convertColorToString(color);

        assertEquals("255008000127", text);
        assertEquals(color, GUIUtilities.convertStringToColor(text));
        assertNull(GUIUtilities.convertStringToColor("12ab"));
    }

    @Test
    public void retouchSplitPaneInstallsTheModifiedUIUnderWindows() throws Exception
    {
        // The current look and feel is saved so the finally block can restore it and later tests
        // keep their UI.
        LookAndFeel before = UIManager.getLookAndFeel();
        JSplitPane outside = new JSplitPane();
        GUIUtilities.retouchSplitPane(outside);
        // Under the default look and feel the pane must not receive the Windows split pane UI.
        assertTrue(!(outside.getUI() instanceof WindowsSplitPaneUI));
        try
        {
            UIManager.setLookAndFeel(new WindowsLookAndFeel());
            JSplitPane pane = new JSplitPane();

            GUIUtilities.retouchSplitPane(pane);

            assertTrue(pane.getUI() instanceof WindowsSplitPaneUI);
            assertEquals(9, pane.getDividerSize());
        } finally
        {
            UIManager.setLookAndFeel(before);
        }
    }

    @Test
    public void sunkLabelKeepsItsSize()
    {
        JLabel label = LabelFactory.createSunkLabel();

        label.setPreferredSize(new Dimension(100, 100));

        // The requested 100 by 100 is ignored; the label keeps reporting 30 by 20, and it is
        // opaque so its grey background is painted.
        assertEquals(new Dimension(30, 20), label.getPreferredSize());
        assertEquals(new Color(220, 220, 220), label.getBackground());
        assertTrue(label.isOpaque());
    }
}
