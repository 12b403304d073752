/*
 * Called by PageRenderer when its focused text pane's caret moves; the event object is reused
 * between calls.
 */
package misc.gui.print;

import java.util.EventListener;

public interface PageRendererListener extends EventListener {
	void caretPositionChanged(PageRendererEvent e);
}
