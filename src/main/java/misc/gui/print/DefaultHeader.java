/*
 * Prints a header as a horizontal rule two points thick across the full computed drawing width
 * along the object's top edge, then prints its children.
 */
package misc.gui.print;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public  class DefaultHeader extends PrintObject {

    public void print(Graphics2D g2d) {
	this.computePositionAndSize();

	double pointOriginX = this.getDrawingOrigin().getX().getPoints();
	double pointOriginY = this.getDrawingOrigin().getY().getPoints();
	double pointEndX = this.getDrawingOrigin().getX().add(this.getDrawingSize().getWidth()).getPoints();
	double pointEndY = this.getDrawingOrigin().getY().getPoints();

	Line2D line = new Line2D.Double(pointOriginX, pointOriginY, pointEndX, pointEndY);

	g2d.setStroke(new BasicStroke(2.0f));

	g2d.draw(line);

	this.printChildren(g2d);
    }

    protected PrintObject subClone() {
	return new DefaultHeader();
    }

    public DefaultHeader() {
	// The header is 2.0 points high, equal to its stroke width, whereas DefaultFooter reserves
	// 0.05 inch, which is 3.6 points.
	this.setSize(new UnitSize(new PointUnit(0.0), new PointUnit(2.0)));
	this.setHorizontalFill(true);
    }

}
