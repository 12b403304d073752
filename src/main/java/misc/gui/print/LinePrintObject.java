/*
 * Prints a horizontal line whose color, stroke width, cap, join and miter limit can be set, then
 * prints its children. The constructor and setThickness keep the object's height equal to the
 * thickness in points. subClone copies the stroke and color settings into a new instance.
 */
package misc.gui.print;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

public class LinePrintObject extends PrintObject {

    public void setCap(int cap) {
	this.cap = cap;
    }

    public int getCap() {
	return this.cap;
    }

    public void setMiter(int miter) {
	this.miter = miter;
    }

    public int getMiter() {
	return this.miter;
    }

    public void setMiterLimit(float miterLimit) {
	this.miterLimit = miterLimit;
    }

    public float getMiterLimit() {
	return this.miterLimit;
    }

    public void setThickness(double thickness) {
	this.thickness = thickness;
	// This keeps the layout height in step with the stroke width. Assigning the field alone would
	// leave the previous height in place.
	this.setHeight(new PointUnit(thickness));
    }

    public double getThickness() {
	return this.thickness;
    }

    public void setLineColor(Color parLineColor) {
	lineColor = parLineColor;
    }

    public Color getLineColor() {
	return lineColor;
    }

    public void print(Graphics2D g2d) {
	this.computePositionAndSize();

	// Save Graphics2D state
	Color savedColor = g2d.getColor();

	// Only the color is saved and restored. The stroke set below stays on g2d after this method
	// returns.
	g2d.setColor(lineColor);

	double x1 = this.getDrawingOrigin().getX().getPoints();
	double y1 = this.getDrawingOrigin().getY().getPoints();
	double x2 = x1 + this.getDrawingSize().getWidth().getPoints();
	double y2 = y1;

	Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);

	// BasicStroke takes width, cap, join and miter limit in that order. It throws
	// IllegalArgumentException for a negative width or a miter limit below 1.
	BasicStroke stroke = new BasicStroke((float) thickness, cap, miter, miterLimit);

	g2d.setStroke(stroke);

	g2d.draw(line);

	// Restore Graphics2D state
	g2d.setColor(savedColor);

	this.printChildren(g2d);
    }

    protected PrintObject subClone() {
	LinePrintObject clone = new LinePrintObject();

	clone.thickness = this.thickness;
	clone.lineColor = this.lineColor;
	clone.miterLimit = this.miterLimit;
	clone.miter = miter;
	clone.cap = cap;

	return clone;
    }

    public LinePrintObject() {
	this.setHeight(new PointUnit(thickness));
	// With a square cap, each end of the line extends past its endpoint by half the stroke width.
	cap =  BasicStroke.CAP_SQUARE;
	miter = BasicStroke.JOIN_MITER;
	miterLimit = 10.0f;
	lineColor = Color.black;
	this.setHorizontalFill(true);
    }

    private double thickness = 1.0;
    private Color lineColor;
    private float miterLimit;
    private int miter;
    private int cap;
}
