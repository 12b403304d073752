package misc.gui.components;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.EtchedBorder;

/**
 * This class represents a border that can be used with a JToolBar.
 * This border leaves some empty space to the left of the toolbar
 * move handle in the toolbar. Use as follows:
 * 
 * JToolBar toolbar = new JToolBar();
 * toolbar.setBorder(new ToolbarBorder(ToolbarBorder.ETCHED));
 */
public class ToolbarBorder extends EtchedBorder {
	
	private int style;
	
	public final static int ETCHED = 0;
	public final static int NO_ETCH = 1;
	
	/**
	 * The 18-pixel left inset leaves room for the grip drawn between x 6 and 12. Keep it equal to
	 * the other overload.
	 */
	public Insets getBorderInsets(Component c){
		return new Insets(2, 18, 2, 6);
	}
	
	/**
	 * Writes the same values as the overload above into the caller's Insets and returns that
	 * object.
	 */
	public Insets getBorderInsets(Component c, Insets insets){
		insets.top = 2;
		insets.right = 6;
		insets.bottom = 2;
		insets.left = 18;
		return insets;
	}
	
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height){
		// NO_ETCH, or any other value, skips the etched frame but still draws the grip.
		if (style == ETCHED) super.paintBorder(c, g, x, y, width, height);
		// Grip coordinates are relative to the border origin, and the translate is undone at the
		// end. The lines run from y 4 to height - 5; a height of 30 gives 4 to 25.
		g.translate(x, y);
		g.setColor(getHighlightColor(c));
		// Highlight lines at x 6 and 9 and shadow lines at x 8 and 11 form two ridges.
		g.drawLine(6, 4, 12, 4);
		g.drawLine(6, 4, 6, height - 5);
		g.drawLine(9, 4, 9, height - 5);
		g.setColor(getShadowColor(c));
		g.drawLine(8, 4, 8, height - 5);
		g.drawLine(11, 4, 11, height - 5);
		g.drawLine(7, height - 5, 8, height - 5);
		g.drawLine(10, height - 5, 11, height - 5);
		g.translate(-x, -y);
	}
	
	public ToolbarBorder(int style) {
		super(EtchedBorder.LOWERED);
		this.style = style;
	}
}
