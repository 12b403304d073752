package misc.gui.print;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.geom.Point2D;

import javax.swing.JTextPane;

/**
 * Prints the window of a text pane that starts at viewOffset and is viewSize big, at the drawing
 * origin: the same slice of the text that a page's viewport shows on screen.
 */
public class TextPanePrintObject extends PrintObject {

	public void print(Graphics2D g2d) {
		this.computePositionAndSize();

		Point2D origin = this.getDrawingOrigin().getPoint2D();
		Graphics2D g = (Graphics2D) g2d.create();
		g.translate(origin.getX(), origin.getY());
		g.clipRect(0, 0, viewSize.width, viewSize.height);
		g.translate(-viewOffset.x, -viewOffset.y);
		textPane.print(g);
		g.dispose();

		this.printChildren(g2d);
	}

	protected PrintObject subClone() {
		return new TextPanePrintObject(textPane, viewOffset, viewSize);
	}

	public TextPanePrintObject(JTextPane pane, Point viewOffset, Dimension viewSize) {
		this.textPane = pane;
		this.viewOffset = new Point(viewOffset);
		this.viewSize = new Dimension(viewSize);
	}

	private JTextPane textPane;
	private Point viewOffset;
	private Dimension viewSize;
}
