/*
 * Prints a footer as a horizontal rule two points thick, running across the full computed drawing
 * width along the object's top edge, then prints any child objects.
 */
package misc.gui.print;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public  class DefaultFooter extends PrintObject {

    public void print(Graphics2D g2d) {
	this.computePositionAndSize();

	double pointOriginX = this.getDrawingOrigin().getX().getPoints();
	double pointOriginY = this.getDrawingOrigin().getY().getPoints();
	double pointEndX = this.getDrawingOrigin().getX().add(this.getDrawingSize().getWidth()).getPoints();
	// The end Y equals the origin Y, so the line is horizontal. Its length is the drawing width
	// converted to points.
	double pointEndY = this.getDrawingOrigin().getY().getPoints();

	Line2D line = new Line2D.Double(pointOriginX, pointOriginY, pointEndX, pointEndY);

	g2d.setStroke(new BasicStroke(2.0f));

	g2d.draw(line);

	this.printChildren(g2d);
    }

    protected PrintObject subClone() {
	return new DefaultFooter();
    }

    public DefaultFooter() {
	this.setSize(new UnitSize(new InchUnit(0.0), new InchUnit(0.05)));
	this.setHorizontalFill(true);
    }



}
