/*
 * Builds opaque, centered labels with a lowered bevel border. Every overload funnels into the
 * five-argument createSunkLabel, which replaces null arguments with defaults: light gray
 * background, black text and a 30 by 20 size. It then locks the preferred size through
 * GUIUtilities.fixateSize. createBrightBGSunkLabel instead takes its background from the current
 * look and feel's panel color, brightened by GUIUtilities.colorBrighter.
 */
package misc.gui.utilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * A collection of static helper methods designed specifically for creating
 * fancy labels in order to reduce the creation code size elsewhere.
 */
public class LabelFactory
{
    public static JLabel createSunkLabel()
    {
        return createSunkLabel(null, null, null, null, null);
    }

    public static JLabel createSunkLabel(Dimension dim)
    {
        return createSunkLabel(null, null, dim, null, null);
    }

    public static JLabel createSunkLabel(String text, Dimension dim)
    {
        return createSunkLabel(null, text, dim, null, null);
    }

    public static JLabel createSunkLabel(Font font, String text, Dimension dim)
    {
        return createSunkLabel(font, text, dim, null, null);
    }

    public static JLabel createSunkLabel(String text, Dimension dim, Color bg, Color fg)
    {
        return createSunkLabel(null, text, dim, bg, fg);
    }

    /**
     * A null font keeps the label's own font, and null text becomes an empty string.
     */
    public static JLabel createSunkLabel(Font font, String text, Dimension dim, Color bg, Color fg)
    {
        JLabel label = new JLabel();
        if(font != null)
            label.setFont(font);
        if(text != null)
            label.setText(text);
        else
            label.setText("");

        if(bg != null)
            label.setBackground(bg);
        else
            label.setBackground(SUNK_BG_COLOR);
        if(fg != null)
            label.setForeground(fg);
        else
            label.setForeground(Color.black);
        if(dim == null)
            label.setPreferredSize(DEFAULT_SUNK_LABEL_DIMENSION);
        else
            label.setPreferredSize(dim);
        label.setHorizontalAlignment(JLabel.CENTER);
        // This must follow setPreferredSize, because fixateSize captures the preferred size at
        // call time and restores it after later property changes; called earlier, it would lock in
        // the label's natural size instead.
        GUIUtilities.fixateSize(label);
        label.setBorder(SUNK_BORDER);
        // JLabel is not opaque by default, so without this the background color would not be
        // painted.
        label.setOpaque(true);
        return label;
    }

    public static JLabel createBrightBGSunkLabel(String text, Dimension dim)
    {
        return createSunkLabel(null, text, dim, calculateBrightPanelBGColor(), null);
    }

    private static Color calculateBrightPanelBGColor()
    {
        // The color is read once, at creation, so a later look and feel change does not update the
        // label.
        return GUIUtilities.colorBrighter(UIManager.getColor("Panel.background"));
    }

    private static final Color SUNK_BG_COLOR = new Color(220, 220, 220);
    private static final Dimension DEFAULT_SUNK_LABEL_DIMENSION = new Dimension(30, 20);
    private static final Border SUNK_BORDER = BorderFactory.createLoweredBevelBorder();
}
