package misc.gui.utilities;

import com.sun.java.swing.plaf.windows.WindowsLookAndFeel;
import com.sun.java.swing.plaf.windows.WindowsSplitPaneDivider;
import com.sun.java.swing.plaf.windows.WindowsSplitPaneUI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Enumeration;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.StyledDocument;
import javax.swing.tree.TreeNode;

import misc.gui.constants.GUIConstants;

/**
 * A collection of miscellaneous static methods that operate on or create
 * elements which depend on the current look and feel.
 */
public class GUIUtilities implements GUIConstants
{
    /**
     * Applies the current look and feel background color to a given component.
     *
     * @param comp The component on which to operate.
     * @param type The type - refer to the {@code GUIConstants} interface.
     */
    public static void applyLookAndFeelBackground(Component comp, int type)
    {
        // Public calls always register a listener, so the component is recolored after every later
        // look-and-feel switch.
        applyLookAndFeelBackground(comp, type, true);
    }

    /**
     * Type 1 darkens the panel background, type 2 brightens it by colorBrighter, and any other
     * value uses it unchanged.
     */
    private static void applyLookAndFeelBackground(final Component comp, final int type, boolean addListener)
    {
        Color bgColor = null;
        switch(type)
        {
            case TYPE_DARKER_PANEL_BACKGROUND_COLOR:
                bgColor = UIManager.getColor("Panel.background").darker();
                break;
            case TYPE_LIGHTER_PANEL_BACKGROUND_COLOR:
                bgColor = UIManager.getColor("Panel.background");
                bgColor = colorBrighter(bgColor);
                break;
            default:
                bgColor = UIManager.getColor("Panel.background");
                break;
        }

        // The re-run from the listener passes false, so a look-and-feel switch never adds another
        // listener.
        if(addListener)
        {
            UIManager.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e)
                {
                    // Only the "lookAndFeel" property triggers a recolor; other UIManager property
                    // changes are ignored.
                    if(e.getPropertyName().equals("lookAndFeel"))
                        applyLookAndFeelBackground(comp, type, false);
                }
            });
        }

        comp.setBackground(bgColor);
    }

    /**
     * Obtains the current look and feel background color.
     *
     * @param type The type - refer to the {@code GUIConstants} interface.
     * @return An appropriate color.
     */
    private static Color getLookAndFeelBackground(int type)
    {
        Color retColor = null;
        switch(type)
        {
            case TYPE_DARKER_PANEL_BACKGROUND_COLOR:
                return UIManager.getColor("Panel.background").darker();
            case TYPE_LIGHTER_PANEL_BACKGROUND_COLOR:
                retColor = UIManager.getColor("Panel.background");
                retColor = colorBrighter(retColor);
                return retColor;
            default:
                return UIManager.getColor("Panel.background");
        }
    }

    /**
     * Increases or decreases the font size of the specified component.
     *
     * @param comp  The component on which to operate.
     * @param delta The increase/decrease amount.
     */
    public static void deltaFontSize(Component comp, int delta)
    {
        // Name and style are kept; a negative delta shrinks the point size.
        Font font = comp.getFont();
        comp.setFont(new Font(font.getName(), font.getStyle(), font.getSize() + delta));
    }

    public static byte[] convertBufferedImageToByteArray(BufferedImage image, String format) throws IOException
    {
        // If ImageIO has no writer for format, nothing is written and an empty array is returned.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(image, format, bos);
        return bos.toByteArray();
    }

    /**
     * Returns the topmost ancestor, never c itself, and null when c has no parent.
     */
    public static Container getUppermostContainer(Component c)
    {
        if(c.getParent() == null)
            return null;

        Container cont;
        for(cont = c.getParent(); cont.getParent() != null; cont = cont.getParent())
            ;

        return cont;
    }

    /**
     * Disarms all the items in a popup menu.
     *
     * @param menu A popup menu to disarm.
     */
    public static void disarmPopupMenu(JPopupMenu menu)
    {
        // Only direct children are visited, so items inside nested submenus keep their armed
        // state.
        Component[] comps = menu.getComponents();
        for(int ctr = 0; ctr < comps.length; ctr++)
            if(comps[ctr] instanceof JMenuItem)
                ((JMenuItem) comps[ctr]).setArmed(false);
    }

    /**
     * The titled border is outside and the padding inside it, so pad spaces the content from the
     * title frame; pad must not be null.
     */
    public static void attachProperTitledBorder(final JComponent comp, String title, Insets pad)
    {
        final TitledBorder tBorder = new TitledBorder(title);
        Border eBorder = new EmptyBorder(pad.top, pad.left, pad.bottom, pad.right);

        comp.setBorder(new CompoundBorder(tBorder, eBorder));

        // Reacts to any property change of comp, which includes "enabled", and recolors the title
        // to match.
        PropertyChangeListener l = new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e)
            {
                Color c = null;

                if(comp.isEnabled())
                    c = UIManager.getColor("Label.foreground");
                else
                    c = UIManager.getColor("Label.disabledForeground");

                tBorder.setTitleColor(c);
            }
        };

        comp.addPropertyChangeListener(l);
        // The listener ignores its event, so passing null applies the initial title color right
        // away.
        l.propertyChange(null);
    }

    public static void gridBagAdd(Container cont, Component comp,
                                  int gx, int gy, int gw, int gh,
                                  int wx, int wy, int anchor, Insets i, int fill)
    {
        // Each call builds fresh constraints, so settings from one add never carry into the next.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gx;
        gbc.gridy = gy;
        gbc.gridwidth = gw;
        gbc.gridheight = gh;
        gbc.weightx = wx;
        gbc.weighty = wy;
        gbc.anchor = anchor;
        gbc.insets = i;
        gbc.fill = fill;

        cont.add(comp, gbc);
    }

    /**
     * Invokes a {@code Runnable} on the event dispatch thread.
     *
     * @param runner The {@code Runnable} to invoke.
     */
    public static void invokeOnDispatch(Runnable runner)
    {
        // Always queues the runnable, even on the dispatch thread, so it runs after the current
        // event, never inline.
        SwingUtilities.invokeLater(runner);
    }

    /**
     * Converts a given color to string.
     *
     * @param color The color to convert.
     * @return A string representing the color.
     */
    public static String convertColorToString(Color color)
    {
        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        int a = color.getAlpha();

        // Each channel is zero-padded to three digits, giving 12 characters; Color(255, 8, 0, 255)
        // becomes "255008000255".
        return String.format("%03d%03d%03d%03d", r, g, b, a);
    }

    /**
     * Converts a string to color.
     *
     * @param str A string to convert.
     * @return The corresponding color object.
     */
    public static Color convertStringToColor(String str)
    {
        // Expects the 12-digit form of convertColorToString; characters after the twelfth are
        // ignored.
        try
        {
            int r = Integer.parseInt(str.substring(0, 3));
            int g = Integer.parseInt(str.substring(3, 6));
            int b = Integer.parseInt(str.substring(6, 9));
            int a = Integer.parseInt(str.substring(9, 12));
            return new Color(r, g, b, a);
        } catch(Exception e)
        {
            System.err.print("GUIUtilities: WARNING: ");
            System.err.print("could not convert the string '");
            System.err.print(str + "' to a Color object - ");
            System.err.println("returning null...");
            return null;
        }

    }

    /**
     * Fixates the size of a given component by restoring its current
     * preferred size whenever it changes.
     *
     * @param comp The component to fixate the size of.
     */
    public static void fixateSize(final JComponent comp)
    {
        // The size is captured now, so preferred-size changes made later are reverted to this
        // value.
        final Dimension sizeToBe = comp.getPreferredSize();
        comp.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e)
            {
                // Restoring fires another property change, but then the sizes are equal, so the
                // listener stops there.
                if(!comp.getPreferredSize().equals(sizeToBe))
                    comp.setPreferredSize(sizeToBe);
            }
        });
    }

    /**
     * Recursively marks a styled document using a root element and
     * the attributes of each of its elements.
     *
     * @param doc      Document to mark.
     * @param origRoot Root element to use.
     */
    public static void markDocument(StyledDocument doc, Element origRoot)
    {
        markDocument(doc, origRoot, 0);
    }

    /**
     * Recursively marks a styled document using a root element and
     * the attributes of each of its elements.
     *
     * @param doc      Document to mark.
     * @param origRoot Root element to use.
     * @param offs     Offset added to the element positions.
     */
    public static void markDocument(StyledDocument doc, Element origRoot, int offs)
    {
        markElement(doc, origRoot, offs);
    }

    /**
     * Branch elements set paragraph attributes and recurse into children; leaf elements set
     * character attributes; other element types are skipped.
     */
    private static void markElement(final StyledDocument doc, Element element, final int offs)
    {
        AttributeSet attr = element.getAttributes();
        int start = element.getStartOffset();
        int end = element.getEndOffset();
        int length = end - start;

        if(element instanceof AbstractDocument.BranchElement)
        {
            // Replace is true, so existing attributes in the range are discarded rather than
            // merged; every range is shifted by offs.
            doc.setParagraphAttributes(start + offs, length, attr, true);
            for(int ctr = 0; ctr < element.getElementCount(); ctr++)
                markElement(doc, element.getElement(ctr), offs);
        } else if(element instanceof AbstractDocument.LeafElement)
        {
            doc.setCharacterAttributes(start + offs, length, attr, true);
        }
    }

    /**
     * Prints the first three levels of the element tree of a document.
     *
     * @param doc The document to print.
     */
    public static void printDocumentElementStructure(StyledDocument doc)
    {
        System.out.println("\nSTART --->");
        Element[] rootElements = doc.getRootElements();
        for(int ctr = 0; ctr < rootElements.length; ctr++)
        {
            Element currRootElement = rootElements[ctr];
            System.out.println(currRootElement);
            // Elements must implement TreeNode, as the AbstractDocument elements do, or the cast
            // throws ClassCastException.
            Enumeration enm1 = ((TreeNode) currRootElement).children();
            if(enm1 != null)
            {
                while(enm1.hasMoreElements())
                {
                    Element currSubRootElement = (Element) enm1.nextElement();
                    System.out.println("     " + currSubRootElement);
                    Enumeration enm2 = ((TreeNode) currSubRootElement).children();
                    if(enm2 != null)
                    {
                        while(enm2.hasMoreElements())
                        {
                            Element e = (Element) enm2.nextElement();
                            System.out.println("          " + e);
                        }
                    }
                }
            }
        }
        System.out.println("<--- END\n");
    }

    /**
     * Brightens a gray color by a fixed step; other colors are returned unchanged.
     *
     * @param color The color to brighten.
     * @return The brightened color.
     */
    public static Color grayScaleBrighter(Color color)
    {
        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        int a = color.getAlpha();

        // Only pure grays change; the 240 limit keeps every channel at or below 255, e.g.
        // (200,200,200) becomes (215,215,215) and (245,245,245) is returned unchanged.
        if(r == g && g == b && r <= 240)
        {
            r += BRIGHTER_COLOR_STEP_SIZE;
            g += BRIGHTER_COLOR_STEP_SIZE;
            b += BRIGHTER_COLOR_STEP_SIZE;
            return new Color(r, g, b, a);
        }

        return color;
    }

    /**
     * Brightens each color channel by a fixed step, capping it at 255.
     *
     * @param color The color to brighten.
     * @return The brightened color.
     */
    public static Color colorBrighter(Color color)
    {
        int r = color.getRed();
        int g = color.getGreen();
        int b = color.getBlue();
        int a = color.getAlpha();

        // A channel below 240 gains 15, otherwise it becomes 255; (238,238,238) gives
        // (253,253,253) and (240,0,10) gives (255,15,25). Alpha is kept.
        int[] colors = {r, g, b};
        for(int ctr = 0; ctr < colors.length; ctr++)
        {
            if(colors[ctr] < 240)
                colors[ctr] += BRIGHTER_COLOR_STEP_SIZE;
            else
                colors[ctr] = 255;
        }

        return new Color(colors[0], colors[1], colors[2], a);
    }

    public static JPanel createVerticalComponentPanel(JComponent comp)
    {
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel retPanel = new JPanel(gbl);
        Dimension compPref = comp.getPreferredSize();
        // The panel's preferred size is the component's current one, and NONE with CENTER keeps
        // the component unstretched in the middle.
        retPanel.setPreferredSize(compPref);

        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.CENTER;
        retPanel.add(comp, gbc);

        return retPanel;
    }

    /**
     * Sets the preferred height of a toolbar, keeping the width needed by its
     * components, and reapplies it when the look and feel changes.
     *
     * @param toolBar The toolbar to adjust.
     * @param height  The height to use.
     */
    public static void adjustToolbarHeight(JToolBar toolBar, int height)
    {
        adjustToolbarHeight(toolBar, height, true);
    }

    private static void adjustToolbarHeight(final JToolBar toolBar, final int height, boolean addListener)
    {
        Border border = toolBar.getBorder();
        Insets marginInsets = toolBar.getMargin();
        // The toolbar must have a border, and every child must be a JComponent, or this throws.
        Insets borderInsets = border.getBorderInsets(toolBar);

        int mL = marginInsets.left;
        int mR = marginInsets.right;
        int bL = borderInsets.left;
        int bR = borderInsets.right;
        // Width is left and right margins plus border insets plus each child's preferred width;
        // margins 2+2, borders 3+3 and two 24-pixel buttons give 58.
        int calcWidth = mL + mR + bL + bR;

        Dimension currPref = null;
        Component[] comps = toolBar.getComponents();
        for(int ctr = 0; ctr < comps.length; ctr++)
        {
            currPref = ((JComponent) comps[ctr]).getPreferredSize();
            calcWidth += currPref.width;
        }

        toolBar.setPreferredSize(new Dimension(calcWidth, height));

        if(addListener)
        {
            UIManager.addPropertyChangeListener(new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent e)
                {
                    if(e.getPropertyName().equals("lookAndFeel"))
                    {
                        // Deferred to a later event so the border and margin are read after the
                        // look-and-feel switch has been handled, not during the notification.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run()
                            {
                                adjustToolbarHeight(toolBar, height, false);
                                toolBar.revalidate();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Moves the divider of a split pane to the far end.
     *
     * @param splitPane The split pane to maximize.
     */
    public static void maximizeSplit(JSplitPane splitPane)
    {
        // Uses the current size, so call after layout; before that the width and height are 0 and
        // the location comes out negative.
        Insets insets = splitPane.getInsets();
        int divSize = splitPane.getDividerSize();
        int location = -1;

        switch(splitPane.getOrientation())
        {
            case JSplitPane.VERTICAL_SPLIT:
            {
                int paneHeight = splitPane.getHeight();
                // Height 400, bottom inset 2 and divider 9 put the divider at 389, leaving the
                // bottom component no space.
                location = paneHeight - insets.bottom - divSize;
                break;
            }
            case JSplitPane.HORIZONTAL_SPLIT:
            {
                int paneWidth = splitPane.getWidth();
                location = paneWidth - insets.right - divSize;
                break;
            }
            default:
                break;
        }

        // For an unknown orientation -1 is passed, which JSplitPane treats as a reset toward the
        // preferred sizes.
        splitPane.setDividerLocation(location);
    }

    /**
     * Replaces the divider of a split pane under the Windows look and feel,
     * now and whenever the UI properties change.
     *
     * @param comp The split pane to retouch.
     */
    public static void retouchSplitPane(final JSplitPane comp)
    {
        LookAndFeel lAF = UIManager.getLookAndFeel();
        if(lAF instanceof WindowsLookAndFeel)
            updateWindowsSplitPane(comp);

        // Any UIManager property change re-applies the divider while the Windows look and feel is
        // active, not only a look-and-feel switch.
        UIManager.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e)
            {
                LookAndFeel currLAF = UIManager.getLookAndFeel();
                if(currLAF instanceof WindowsLookAndFeel)
                {
                    // Deferred so the UI is replaced after the property change has been handled.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run()
                        {
                            updateWindowsSplitPane(comp);
                        }
                    });
                }
            }
        });
    }

    private static void updateWindowsSplitPane(JSplitPane comp)
    {
        comp.setUI(new ModifiedWindowsSplitPaneUI());
        comp.setDividerSize(WINDOWS_DIVIDER_SIZE);
    }

    public static JLabel createSunkLabel(String text)
    {
        JLabel retLabel = new JLabel(text);
        retLabel.setBackground(COLOR_SUNK_LABEL_BACKGROUND);
        retLabel.setBorder(BORDER_SUNK_LABEL);
        retLabel.setHorizontalAlignment(JLabel.CENTER);
        retLabel.setOpaque(true);
        return retLabel;
    }

    /**
     * Keeps a toolbar button without text by clearing any text set on it.
     *
     * @param button The button to attach the fix to.
     */
    public static void attachToolBarButtonSwingFix(final AbstractButton button)
    {
        // Any "text" change, compared case-insensitively, is cleared; setting "" again fires no
        // further change once the text is already empty.
        button.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent e)
            {
                if(e.getPropertyName().equalsIgnoreCase("text"))
                {
                    button.setText("");
                    button.revalidate();
                }
            }
        });
    }

    private static class ModifiedWindowsSplitPaneUI extends WindowsSplitPaneUI
    {
        public ModifiedWindowsSplitPaneUI()
        {
        }

        /**
         * Swaps in the arrow-drawing divider in place of the Windows one.
         */
        @Override
        public BasicSplitPaneDivider createDefaultDivider()
        {
            return new ModifiedWindowsSplitPaneDivider(this);
        }

        /**
         * Static createUI follows the Swing factory convention for UI delegates.
         */
        public static ComponentUI createUI(JComponent x)
        {
            return new ModifiedWindowsSplitPaneUI();
        }
    }

    /**
     * A split pane divider whose one-touch buttons are drawn as small black arrows.
     */
    private static class ModifiedWindowsSplitPaneDivider extends WindowsSplitPaneDivider
    {
        /**
         * Arrows span from 0 to ARROW_PIXELS << 1, i.e. 0 to 8 pixels.
         */
        protected static final int ARROW_PIXELS = 4;

        public ModifiedWindowsSplitPaneDivider(BasicSplitPaneUI ui)
        {
            super(ui);
        }

        @Override
        protected JButton createLeftOneTouchButton()
        {
            JButton b = new JButton() {
                // Ignoring setBorder keeps any border installed by the UI off the button.
                @Override
                public void setBorder(Border border)
                {
                }

                @Override
                public void paint(Graphics g)
                {
                    // Nothing is painted until the divider belongs to a split pane.
                    if(ModifiedWindowsSplitPaneDivider.this.splitPane != null)
                    {
                        int[] xs = new int[3];
                        int[] ys = new int[3];
                        int blockSize = ARROW_PIXELS;

                        // The whole button is cleared first because this paint replaces the
                        // default button painting.
                        g.setColor(getBackground());
                        g.fillRect(0, 0, getWidth(), getHeight());

                        g.setColor(Color.black);
                        if(ModifiedWindowsSplitPaneDivider.this.orientation == JSplitPane.VERTICAL_SPLIT)
                        {
                            // Vertical split: points (4,0), (0,4), (8,4) form an upward arrow.
                            xs[0] = blockSize;
                            xs[1] = 0;
                            xs[2] = blockSize << 1;
                            ys[0] = 0;
                            ys[2] = blockSize;
                            ys[1] = blockSize;
                            g.drawPolygon(xs, ys, 3);
                        } else
                        {
                            // Horizontal split: points (4,0), (0,4), (4,8) form a left-pointing
                            // arrow.
                            xs[2] = blockSize;
                            xs[0] = blockSize;
                            xs[1] = 0;
                            ys[0] = 0;
                            ys[1] = blockSize;
                            ys[2] = blockSize << 1;
                        }
                        g.fillPolygon(xs, ys, 3);
                    }
                }
            };
            // Without its own cursor the button would inherit the divider's resize cursor.
            b.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            b.setFocusPainted(false);
            b.setBorderPainted(false);
            return b;
        }

        @Override
        protected JButton createRightOneTouchButton()
        {
            JButton b = new JButton() {
                @Override
                public void setBorder(Border border)
                {
                }

                @Override
                public void paint(Graphics g)
                {
                    if(ModifiedWindowsSplitPaneDivider.this.splitPane != null)
                    {
                        int[] xs = new int[3];
                        int[] ys = new int[3];
                        int blockSize = ARROW_PIXELS;

                        g.setColor(getBackground());
                        g.fillRect(0, 0, getWidth(), getHeight());

                        if(ModifiedWindowsSplitPaneDivider.this.orientation == JSplitPane.VERTICAL_SPLIT)
                        {
                            // Vertical split: points (4,4), (8,0), (0,0) form a downward arrow.
                            xs[0] = blockSize;
                            xs[1] = blockSize << 1;
                            xs[2] = 0;
                            ys[0] = blockSize;
                            ys[2] = 0;
                            ys[1] = 0;
                        } else
                        {
                            // Horizontal split: points (0,0), (4,4), (0,8) form a right-pointing
                            // arrow.
                            xs[2] = 0;
                            xs[0] = 0;
                            xs[1] = blockSize;
                            ys[0] = 0;
                            ys[1] = blockSize;
                            ys[2] = blockSize << 1;
                        }
                        g.setColor(Color.black);
                        g.fillPolygon(xs, ys, 3);
                    }
                }
            };
            b.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            b.setFocusPainted(false);
            b.setBorderPainted(false);
            return b;
        }
    }

}
