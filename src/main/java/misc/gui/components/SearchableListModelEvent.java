/*
 * Event passed to listeners when a SearchableListModel's entries change.
 */
package misc.gui.components;

import java.util.EventObject;

public class SearchableListModelEvent extends EventObject{

	public SearchableListModelEvent(Object source){
		super(source);
	}

}
