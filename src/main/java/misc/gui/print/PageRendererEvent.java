/*
 * Carries a caret position and the y offset where the next page starts, both -1 unless given;
 * PageRenderer reuses one instance and resets both before each notification.
 */
package misc.gui.print;

import java.util.EventObject;

public class PageRendererEvent extends EventObject {
	
	private int dot;
	private int nextYOffs;
	
	public int getDot() {
		return dot;
	}
	public int getNextYOffset() {
		return nextYOffs;
	}
	
	public void setDot(int dot) {
		this.dot = dot;
	}
	public void setNextYOffset(int nYO) {
		this.nextYOffs = nYO;
	}
	public PageRendererEvent(Object source) {
		this(source, -1, -1);
	}
	public PageRendererEvent(Object source, int dot, int nYO) {
		super(source);
		this.dot = dot;
		this.nextYOffs = nYO;
	}
}
