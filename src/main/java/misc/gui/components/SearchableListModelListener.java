/*
 * Callback that a SearchableListModel calls after its entries change.
 */
package misc.gui.components;

import java.util.EventListener;

public interface SearchableListModelListener extends EventListener{

	public void entriesModified(SearchableListModelEvent e);
}
