package misc.gui.print;

import java.awt.Graphics2D;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Something that prints itself on a Page. In relative mode (the default) the position counts from
 * the page's printable-area origin; otherwise it is absolute on the paper. A horizontal or vertical
 * fill takes the width or height of the page's printable area instead of the object's own size.
 */
public abstract class PrintObject implements Cloneable {

	public abstract void print(Graphics2D g2d);

	protected abstract PrintObject subClone();

	/**
	 * subClone makes the object of the right class; the state all print objects share is copied
	 * here, and each child is cloned. The page is not copied: the new page sets it.
	 */
	public Object clone() {
		PrintObject clone = subClone();
		clone.position = (UnitPoint) position.clone();
		clone.size = (UnitSize) size.clone();
		clone.horizontalFill = horizontalFill;
		clone.verticalFill = verticalFill;
		clone.relativeMode = relativeMode;
		clone.enabled = enabled;
		Enumeration enm = children.elements();
		while (enm.hasMoreElements()) {
			clone.add((PrintObject) ((PrintObject) enm.nextElement()).clone());
		}
		return clone;
	}

	/**
	 * Sets the drawing origin and size from the position, size, mode and fills, against the page's
	 * printable area. Without a page, the position and size are used as they are.
	 */
	public void computePositionAndSize() {
		drawingOrigin = (UnitPoint) position.clone();
		drawingSize = (UnitSize) size.clone();
		if (page == null) return;
		if (relativeMode) {
			drawingOrigin = page.getPrintableAreaOrigin();
			drawingOrigin.add(position);
		}
		UnitSize area = page.getPrintableAreaSize();
		if (horizontalFill) drawingSize.setWidth(area.getWidth());
		if (verticalFill) drawingSize.setHeight(area.getHeight());
	}

	public UnitPoint getDrawingOrigin() {
		return drawingOrigin;
	}

	public UnitSize getDrawingSize() {
		return drawingSize;
	}

	public void printChildren(Graphics2D g2d) {
		for (int i = 0; i < children.size(); i++) {
			((PrintObject) children.get(i)).print(g2d);
		}
	}

	public void add(PrintObject child) {
		children.add(child);
		child.setPage(page);
	}

	public void setSize(UnitSize s) {
		size = (UnitSize) s.clone();
	}

	public UnitSize getSize() {
		return (UnitSize) size.clone();
	}

	public void setHeight(Unit h) {
		size.setHeight(h);
	}

	public Unit getHeight() {
		return size.getHeight();
	}

	public void setHorizontalFill(boolean flag) {
		horizontalFill = flag;
	}

	public void setVerticalFill(boolean flag) {
		verticalFill = flag;
	}

	public void setRelativeMode(boolean flag) {
		relativeMode = flag;
	}

	public void setPosition(UnitPoint p) {
		position = (UnitPoint) p.clone();
	}

	public void setPage(Page p) {
		page = p;
		for (int i = 0; i < children.size(); i++) {
			((PrintObject) children.get(i)).setPage(p);
		}
	}

	public void setEnabled(boolean flag) {
		enabled = flag;
		for (int i = 0; i < children.size(); i++) {
			((PrintObject) children.get(i)).setEnabled(flag);
		}
	}

	private UnitPoint position = new UnitPoint(new PointUnit(0.0), new PointUnit(0.0));
	private UnitSize size = new UnitSize(new PointUnit(0.0), new PointUnit(0.0));
	private boolean horizontalFill = false;
	private boolean verticalFill = false;
	private boolean relativeMode = true;
	private boolean enabled = true;
	private Page page;
	private Vector children = new Vector();

	private UnitPoint drawingOrigin;
	private UnitSize drawingSize;
}
