/*
 * Holds a sorted set of entries and tells registered listeners after each change to it.
 * setEntries, addEntry and clearEntries each change the set and then call fireEntriesModified,
 * which hands one shared event to every SearchableListModelListener. getEntries returns a new
 * array of the entries in sorted order.
 */
package misc.gui.components;

import java.util.TreeSet;

import javax.swing.event.EventListenerList;

public class SearchableListModel{
	
	/**
	 * Raw TreeSet with natural ordering, so entries must be mutually Comparable and come back
	 * sorted, and an entry that compares equal to an existing one is not added again; e.g.
	 * setEntries({"b","a","b"}) stores a, b.
	 */
	private TreeSet entries = new TreeSet();
	private EventListenerList listenerList = new EventListenerList();
	/**
	 * Created on the first fire and reused for every later one, so listeners always get the same
	 * object.
	 */
	private SearchableListModelEvent event;
	
	public boolean containsEntry(Object entry){
		return entries.contains(entry);
	}
	
	public Object[] getEntries(){
		if (entries.size() == 0){
			return new Object[0];
		}else{
			Object[] rE = new Object[entries.size()];
			entries.toArray(rE);
			return rE;
		}
	}
	
	/**
	 * Replaces the set rather than merging into it, and fires once after all entries are added,
	 * not once per entry.
	 */
	public void setEntries(Object[] entries){
		this.entries.clear();
		for (int ctr=0; ctr < entries.length; ctr++){
			this.entries.add(entries[ctr]);
		}
		fireEntriesModified();
	}
	
	public void addEntry(Object entry){
		entries.add(entry);
		fireEntriesModified();
	}
	
	public void clearEntries(){
		entries.clear();
		fireEntriesModified();
	}
	
	public void addSearchableListModelListener(SearchableListModelListener listener){
		listenerList.add(SearchableListModelListener.class, listener);
	}
	
	public void removeSearchableListModelListener(SearchableListModelListener listener){
		listenerList.remove(SearchableListModelListener.class, listener);
	}
	
	public void removeAllSearchableListModelListeners(){
		Object[] listeners = listenerList.getListenerList();
        SearchableListModelListener currListener = null;
        // The listener array holds class/listener pairs, so the loop steps by two, starting from
        // the last pair.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == SearchableListModelListener.class) {
                currListener = (SearchableListModelListener)listeners[i + 1];
                listenerList.remove(SearchableListModelListener.class, currListener);
            }
        }
	}
	
	private void fireEntriesModified(){
		if (event == null){
			event = new SearchableListModelEvent(this);
		}
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2){
        	if (listeners[i] == SearchableListModelListener.class) {
                ((SearchableListModelListener)listeners[i + 1]).entriesModified(event);
        	}
		}
	}

	public SearchableListModel(){
	}
	
	public SearchableListModel(Object[] entries){
		this();
		setEntries(entries);
	}
}
