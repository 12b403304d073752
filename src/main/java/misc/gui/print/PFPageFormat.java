/*
 * Describes a page as a paper size, an orientation, four margins and a gutter, all as Unit values,
 * and turns them into a java.awt.print PageFormat. The gutter adds to the left margin, both in
 * getPageFormat and in the page area origin and size. pageSize holds the width and height for the
 * current orientation, because setPageOrientation swaps them. getPageFormat swaps them back for
 * landscape, since Paper is described unrotated.
 */
package misc.gui.print;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

public  class PFPageFormat implements Cloneable {

    public PageFormat getPageFormat() {
	PageFormat pageFormat = new PageFormat();
	Paper paper = new Paper();

	switch (pageOrientation) {
	case PORTRAIT:
	    pageFormat.setOrientation(PageFormat.PORTRAIT);
	    // With the defaults, the imageable area is x = 36 (left margin plus a gutter of 0), y =
	    // 36, width 595 − 72 = 523 and height 842 − 72 = 770 points.
	    paper.setSize(pageSize.getWidth().getPoints(), pageSize.getHeight().getPoints());
	    paper.setImageableArea(leftMargin.add(gutter).getPoints(), topMargin.getPoints(),
				   (pageSize.getWidth().subtract(leftMargin.add(gutter).add(rightMargin))).getPoints(),
				   (pageSize.getHeight().subtract(topMargin.add(bottomMargin))).getPoints() );
	    break;
	case LANDSCAPE:
	    pageFormat.setOrientation(PageFormat.LANDSCAPE);
	    paper.setSize(pageSize.getHeight().getPoints(), pageSize.getWidth().getPoints());
	    // The margins are mapped onto the unrotated paper: the top margin becomes the x offset and
	    // left plus gutter becomes the y offset. With the defaults switched to landscape, pageSize
	    // is 842×595, and this gives 36, 36, 523, 770.
	    paper.setImageableArea(topMargin.getPoints(), leftMargin.add(gutter).getPoints(),
				   ((pageSize.getHeight().subtract(topMargin.add(bottomMargin)))).getPoints(),
				   ( pageSize.getWidth().subtract(leftMargin.add(gutter).add(rightMargin))).getPoints() );
	    break;
	// Any other orientation value leaves both objects untouched, so the result carries Paper's own
	// default size and imageable area.
	default: break;
	}

	pageFormat.setPaper(paper);

	return pageFormat;
    }

    public UnitSize getPageAreaSize() {
	return new UnitSize( pageSize.getWidth().subtract(leftMargin.add(gutter)).subtract(rightMargin),
			     pageSize.getHeight().subtract(topMargin).subtract(bottomMargin) );
    }

    public UnitPoint getPageAreaOrigin() {
	return new UnitPoint(leftMargin.add(gutter), topMargin);
    }

    public void setPageSize(UnitSize s) {
	pageSize = s;
    }

    public UnitSize getPageSize() {
	return pageSize;
    }

    public void setPageOrientation(int o) {
	Unit tempUnit = null;

	// Swaps only on an actual change. This mutates the UnitSize object itself, including one
	// passed to setPageSize.
	if(pageOrientation!=o) {
	    pageOrientation = o;
	    // Swap sizes of width/height for portrait/landscape
	    tempUnit = pageSize.getWidth();
	    pageSize.setWidth(pageSize.getHeight());
	    pageSize.setHeight(tempUnit);
	}
    }

    public int getPageOrientation() {
	return pageOrientation;
    }

    public void setGutter(Unit g) {
	gutter = g;
    }

    public void setLeftMargin(Unit l) {
	leftMargin = l;
    }

    public void setRightMargin(Unit r) {
	rightMargin = r;
    }

    public void setTopMargin(Unit t) {
	topMargin = t;
    }

    public void setBottomMargin(Unit b) {
	bottomMargin = b;
    }

    public Unit getGutter() {
	return gutter;
    }

    public Unit getLeftMargin() {
	return leftMargin;
    }

    public Unit getRightMargin() {
	return rightMargin;
    }

    public Unit getTopMargin() {
	return topMargin;
    }

    public Unit getBottomMargin() {
	return bottomMargin;
    }

    public Object clone() {
	try {
	    // The clone gets its own pageSize, which setPageOrientation swaps in place; the margin
	    // units are shared, as nothing changes a Unit in place.
	    PFPageFormat clone = (PFPageFormat) super.clone();
	    clone.pageSize = (UnitSize) pageSize.clone();
	    return clone;
	} catch (CloneNotSupportedException e) {
	    e.printStackTrace();
	    return null;
	}
    }

    private void setDefaults() {
	pageSize = new UnitSize( new PointUnit(595.0), new PointUnit(842.0) );
	pageOrientation = PORTRAIT;
	leftMargin = new PointUnit(36.0);
	rightMargin = new PointUnit(36.0);
	topMargin = new PointUnit(36.0);
	bottomMargin = new PointUnit(36.0);
	gutter = new PointUnit(0.0);
    }

    public PFPageFormat() {
	setDefaults();
    }

    private Unit leftMargin;
    private Unit rightMargin;
    private Unit topMargin;
    private Unit bottomMargin;
    private Unit gutter;
    private UnitSize pageSize;
    private int pageOrientation;

    public final static int PORTRAIT  = 0;
    public final static int LANDSCAPE = 1;
}
