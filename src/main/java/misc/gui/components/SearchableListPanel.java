/*
 * Shows the entries of a SearchableListModel in a list, filtered by a text field above it. A model
 * change and each insertion into or removal from the field's text both rerun
 * synchronizeSearchAndList. That method rebuilds the list's DefaultListModel from the model's
 * sorted entries and keeps those whose string starts with the trimmed search text, ignoring case.
 * Selection, listeners and enabling are passed on to the inner JList and top panel, which are not
 * exposed to callers.
 */
package misc.gui.components;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.Document;

import misc.gui.constants.GUIConstants;

public class SearchableListPanel extends JPanel{

	/**
	 * Source of all entries; the JList model holds only the filtered copy.
	 */
	private SearchableListModel model;
	private TopPanel topPanel;
	private JList jList;
	
	/**
	 * Looks only in the shown, filtered list, so an entry that the search text hides or that is
	 * absent from the model leaves the selection unchanged; a found entry is also scrolled into
	 * view.
	 */
	public void selectEntry(Object entry){
		if (((DefaultListModel)jList.getModel()).contains(entry)){
			jList.setSelectedValue(entry, true);
		}
	}
	
	public Object getSelectedEntry(){
		return jList.getSelectedValue();
	}
	
	public Object[] getSelectedEntries(){
		return jList.getSelectedValues();
	}
	
	public void clearSelection(){
		jList.clearSelection();
	}
	
	/**
	 * Changes the caption beside the search field, not the field's contents, and only when that
	 * caption is text rather than an icon.
	 */
	public void setSearchText(String text){
		topPanel.setSearchText(text);
	}
	
	/**
	 * Disabling reaches the list, the caption and the field, not only this container.
	 */
	public void setEnabled(boolean e){
		super.setEnabled(e);
		jList.setEnabled(e);
		topPanel.setEnabled(e);
	}
	
	public void setSelectionMode(int mode){
		jList.setSelectionMode(mode);
	}
	
	/**
	 * Focus goes to the search field, so typing filters at once.
	 */
	public void requestFocus(){
		topPanel.requestFocus();
	}
	
	public void addListSelectionListener(ListSelectionListener listener){
		jList.addListSelectionListener(listener);
	}
	
	public void addListMouseListener(MouseListener listener){
		jList.addMouseListener(listener);
	}
	
	public SearchableListModel getModel(){
		return model;
	}
	
	private void synchronizeSearchAndList(){
		DefaultListModel jListModel = (DefaultListModel)jList.getModel();
		// Trimmed, so leading or trailing spaces do not narrow the filter.
		String sFT = topPanel.getSearchFieldText().trim();
		Object[] entries = model.getEntries();		
		jListModel.clear();
		// The list's data listeners are detached after the clear. Adding elements then fires no
		// per-element event; the listeners return afterwards with one event for the whole list,
		// followed by revalidate and repaint.
		ListDataListener[] dataListeners = jListModel.getListDataListeners();
		for (int i=0; i < dataListeners.length; i++){
			jListModel.removeListDataListener(dataListeners[i]);
		}
		// Empty search text shows every entry.
		if (sFT.length() == 0){
			for (int ctr=0; ctr < entries.length; ctr++){
				jListModel.addElement(entries[ctr]);
			}
		}else{
			// Case-insensitive prefix test on toString: with search text "ca", "Cat" and "Catfish"
			// match and "Elephant" does not; entries shorter than the search text are skipped
			// before substring could run past their end.
			for (int ctr=0; ctr < entries.length; ctr++){
				int sFTLen = sFT.length();
				String entry = entries[ctr].toString();
				if (sFTLen <= entry.length()){
					String tC1 = entry.substring(0, sFTLen);
					String tC2 = sFT.substring(0, sFTLen);
					if (tC1.equalsIgnoreCase(tC2)) jListModel.addElement(entries[ctr]);
				}
			}
		}
		// One event covers indices 0 through the new size minus one, and each listener is
		// reattached before it receives that event.
		ListDataEvent changed = new ListDataEvent(jListModel, ListDataEvent.CONTENTS_CHANGED, 0, jListModel.getSize() - 1);
		for (int i=0; i < dataListeners.length; i++){
			jListModel.addListDataListener(dataListeners[i]);
			dataListeners[i].contentsChanged(changed);
		}
		jList.revalidate();
		jList.repaint();
	}
	
	/**
	 * Fills the list with every entry unfiltered, since the search field does not exist yet and
	 * starts empty, then subscribes so that each later model change refilters.
	 */
	private void initializeJList(int mode){
		DefaultListModel jListModel = new DefaultListModel();
		Object[] entries = model.getEntries();
		for (int ctr=0; ctr < entries.length; ctr++){
			jListModel.addElement(entries[ctr]);
		}
		model.addSearchableListModelListener(new SearchableListModelListener(){							
			public void entriesModified(SearchableListModelEvent e){
				synchronizeSearchAndList();
			}
		});
		jList = new JList(jListModel);
		jList.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		jList.setSelectionMode(mode);
	}
	
	private void initializePanel(String text, ImageIcon icon){
		setLayout(new BorderLayout());
		setMinimumSize(new Dimension(120, 120));
		setPreferredSize(new Dimension(170, 170));
		int hSBP = JScrollPane.HORIZONTAL_SCROLLBAR_NEVER;
		int vSBP = JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED;
		JScrollPane jSP = new JScrollPane(jList, vSBP, hSBP);
		jSP.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		add(topPanel = new TopPanel(text, icon), BorderLayout.NORTH);
		add(jSP, BorderLayout.CENTER);
	}
	
	/**
	 * Every constructor delegates to the four-argument one; the defaults are a new empty model,
	 * the caption "Search:" and single selection.
	 */
	public SearchableListPanel(String text, int mode){
		this(new SearchableListModel(), text, mode, null);
	}
	public SearchableListPanel(SearchableListModel model, int mode){
		this(model, "Search:", mode, null);
	}
	public SearchableListPanel(SearchableListModel model, String text){
		this(model, text, ListSelectionModel.SINGLE_SELECTION, null);
	}
	/**
	 * Passes null text so the top panel shows the icon as the caption.
	 */
	public SearchableListPanel(SearchableListModel model, ImageIcon icon){
		this(model, null, ListSelectionModel.SINGLE_SELECTION, icon);
	}
	public SearchableListPanel(String text){
		this(new SearchableListModel(), text, ListSelectionModel.SINGLE_SELECTION, null);
	}
	public SearchableListPanel(ImageIcon icon){
		this(new SearchableListModel(), null, ListSelectionModel.SINGLE_SELECTION, icon);
	}
	public SearchableListPanel(){
		this(new SearchableListModel(), "Search:", ListSelectionModel.SINGLE_SELECTION, null);
	}
	
	public SearchableListPanel(SearchableListModel model, String text, int mode, ImageIcon icon){
		super();
		this.model = model;
		// The list is built first because initializePanel wraps jList in its scroll pane.
		initializeJList(mode);
		initializePanel(text, icon);
	}
		
	/**
	 * Search caption and text field in one row; changes to the field's text drive the refiltering.
	 */
	private class TopPanel extends JPanel{
		private JLabel searchLabel;
		private JTextField searchField;
		
		public void setEnabled(boolean e){
			super.setEnabled(e);
			searchLabel.setEnabled(e);
			searchField.setEnabled(e);
		}
		
		public void requestFocus(){
			searchField.requestFocus();
		}
		
		/**
		 * A caption built from an icon stays as it is; a text caption gets the new text, and
		 * layout is redone for its new width.
		 */
		public void setSearchText(String text){
			if (searchLabel.getIcon() == null){
				searchLabel.setText(text);
				revalidate();
			}
		}
		
		public String getSearchFieldText(){
			return searchField.getText();
		}
		
		public TopPanel(ImageIcon icon){
			this(null, icon);
		}
		
		public TopPanel(String text){
			this(text, null);
		}
		
		public TopPanel(String text, ImageIcon icon){
			super();			
			setOpaque(false);
			// Only the height of 30 takes effect in practice, since BorderLayout.NORTH stretches
			// the width to that of the panel.
			setPreferredSize(new Dimension(0, 30));
			// Caption choice: non-empty text comes first, then the icon, then "Search:"; e.g.
			// (null, icon) shows the icon and ("", null) shows "Search:".
			if ((text != null) && (text.length() > 0)){
				searchLabel = new JLabel(text);
			}else{
				if (icon != null){
					searchLabel = new JLabel(icon);
				}else{
					searchLabel = new JLabel("Search:");
				}
			}
			// One column keeps the field's own preferred width small; the weight of grid column 1
			// gives it the free width.
			searchField = new JTextField(1);
			Document doc = searchField.getDocument();
			doc.addDocumentListener(new DocumentListener(){
				// Attribute changes leave the text unchanged, so only insertions and removals
				// refilter, once per edit.
				public void changedUpdate(DocumentEvent e){
				}
				public void removeUpdate(DocumentEvent e){
					synchronizeSearchAndList();
				}
				public void insertUpdate(DocumentEvent e){
					synchronizeSearchAndList();
				}
			});
			GridBagLayout gbl = new GridBagLayout();
			GridBagConstraints gbc = new GridBagConstraints();
			setLayout(gbl);
			//Column 0
			gbc.gridx = 0;
			gbc.gridy = 0;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			// The right inset spaces the caption from the field.
			gbc.insets = new Insets(0,0,0,GUIConstants.COMPONENT_COMPONENT_SPACING);
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			add(searchLabel, gbc);
			//Column 1
			gbc.gridx = 1;
			gbc.gridy = 0;
			// Only column 1 has weight, so all extra width goes to the field and the caption keeps
			// its preferred size.
			gbc.weightx = 100;
			gbc.weighty = 0.0;
			gbc.gridwidth = 1;
			gbc.gridheight = 1;
			gbc.insets = new Insets(0,0,0,0);
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			add(searchField, gbc);
		}
	}
	
	//Test the class
	public static void main(String[] args){
		JFrame frame = new JFrame();
		frame.setBounds(0, 0, 200, 300);
		Container contentPane = frame.getContentPane();
		contentPane.setLayout(new BorderLayout());
		String[] entries = {"Dog", "Cat", "Elephant", "Goose", "Moose", "Shark", "Whale",
							"Catfish", "Wolf", "Tiger", "Lion", "Tyrannosaurus",
							"Rattlesnake", "Python", "Skunk", "Rabbit", "Badger", "Fox",
							"Bear", "Zebra", "Giraff", "Leopard", "Gepard", "Lizard"};
		// The model sorts these, so the list opens in alphabetical order.
		SearchableListModel model = new SearchableListModel(entries);
		final SearchableListPanel panel = new SearchableListPanel(model, "Search for:");
		contentPane.add(panel, BorderLayout.CENTER);
		frame.show();
		
		// Rough timeline from startup: the caption changes at 2 s and 4 s; selections run at 3, 5,
		// 7 and 9 s; entries are added at 1, 2 and 3 s, cleared at 6 s and replaced by A to E at 8
		// s, and F is added at 10 s.
		Thread setSearchTextThread = new Thread(new Runnable(){
			public void run(){
				try{
					Thread.currentThread().sleep(2000);
				}catch(InterruptedException ie){}
				panel.setSearchText("Enter item:");
				try{
					Thread.currentThread().sleep(2000);
				}catch(InterruptedException ie){}
				panel.setSearchText("Search for:");
			}
		});
		setSearchTextThread.start();
		
		// Shark at about 7 s and Whale at about 9 s come after the clear at 6 s, so those calls
		// find nothing and leave the selection unchanged.
		Thread selectEntryThread = new Thread(new Runnable(){
			public void run(){
				try{
					Thread.currentThread().sleep(3000);
				}catch(InterruptedException ie){}
				panel.selectEntry("Tyrannosaurus");				
				try{
					Thread.currentThread().sleep(2000);
				}catch(InterruptedException ie){}
				panel.selectEntry("Cat");
				try{
					Thread.currentThread().sleep(2000);
				}catch(InterruptedException ie){}
				panel.selectEntry("Shark");
				try{
					Thread.currentThread().sleep(2000);
				}catch(InterruptedException ie){}
				panel.selectEntry("Whale");
			}
		});
		selectEntryThread.start();
		
		// Humbug is never in the model, so this call selects nothing.
		Thread selectNonExistantEntryThread = new Thread(new Runnable(){
			public void run(){
				try{
					Thread.currentThread().sleep(5000);
				}catch(InterruptedException ie){}
				panel.selectEntry("Humbug");
			}
		});
		selectNonExistantEntryThread.start();
		
		Thread addDataToModelThread = new Thread(new Runnable(){
			public void run(){
				SearchableListModel model = panel.getModel();
				try{
					Thread.currentThread().sleep(1000);
				}catch(InterruptedException ie){}
				model.addEntry("Added entry 1 - Mongoose");
				try{
					Thread.currentThread().sleep(1000);
				}catch(InterruptedException ie){}
				model.addEntry("Added entry 2 - Elk");
				try{
					Thread.currentThread().sleep(1000);
				}catch(InterruptedException ie){}
				model.addEntry("Added entry 3 - Deer");
				try{
					Thread.currentThread().sleep(3000);
				}catch(InterruptedException ie){}
				model.clearEntries();
				try{
					Thread.currentThread().sleep(2000);
				}catch(InterruptedException ie){}
				model.setEntries(new String[] {"A", "B", "C", "D", "E"});
				try{
					Thread.currentThread().sleep(2000);
				}catch(InterruptedException ie){}
				model.addEntry("F");
			}
		}); 
		addDataToModelThread.start();
	}
}
