/*
 * Tests several Swing components: a searchable list that filters on typed text, a memory panel
 * whose refresh thread runs only while its frame is displayable, a button cycling through three
 * states, a menu item taking an action's small icon, and a toolbar border's insets. find and
 * newMemoryThread dig out the inner parts the tests need to drive or inspect.
 */
package misc.gui.components;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

import misc.gui.actions.ExtendedAbstractAction;

public class WidgetsTest {

	/**
	 * Depth-first search returning the first component of the given type, or null if there is
	 * none.
	 */
	private static <T> T find(Container c, Class<T> type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) return type.cast(child);
			if (child instanceof Container) {
				T found = find((Container) child, type);
				if (found != null) return found;
			}
		}
		return null;
	}

	@Test
	public void searchableListFiltersByPrefixIgnoringCase() {
		SearchableListModel model = new SearchableListModel(new String[] {"Dog", "Cat", "Catfish", "Elephant"});
		SearchableListPanel panel = new SearchableListPanel(model, "Search:");
		JList list = find(panel, JList.class);
		panel.selectEntry("Dog");

		// Typing filters at once: "cA" keeps Cat and Catfish regardless of case.
		find(panel, JTextField.class).setText("cA");

		ListModel shown = list.getModel();
		assertEquals(2, shown.getSize());
		assertEquals("Cat", shown.getElementAt(0));
		assertEquals("Catfish", shown.getElementAt(1));
		panel.selectEntry("Catfish");
		// Dog is filtered out, so selecting it is ignored and Catfish stays selected.
		panel.selectEntry("Dog");
		assertEquals("Catfish", panel.getSelectedEntry());

		// An added entry that matches the current search shows up in the filtered view, making
		// three.
		model.addEntry("Camel");
		assertEquals(3, list.getModel().getSize());

		// The list's layout follows a search that matched nothing and then matches again.
		find(panel, JTextField.class).setText("zzz");
		// With no match the preferred height is zero; clearing the search shows all five entries
		// again, so the height becomes five cell heights.
		assertEquals(0, list.getPreferredSize().height);
		find(panel, JTextField.class).setText("");
		assertEquals(5 * list.getCellBounds(0, 0).height, list.getPreferredSize().height);
	}

	/**
	 * Finds a thread started since the snapshot whose class is nested in MemoryPanel, which the
	 * test takes as its refresh thread.
	 */
	private static Thread newMemoryThread(Set<Thread> before) {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(t) && t.getClass().getEnclosingClass() == MemoryPanel.class) return t;
		}
		return null;
	}

	@Test
	public void memoryPanelRefreshesOnlyWhileItsWindowIsOpen() throws Exception {
		final JFrame frame = new JFrame();
		Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		// The refresher already exists once the panel is added, before the frame is packed, and
		// must be a daemon.
		frame.add(new MemoryPanel(1));
		Thread refresher = newMemoryThread(before);
		assertTrue(refresher.isDaemon());

		SwingUtilities.invokeAndWait(new Runnable() {
			// pack and then dispose on the event thread; after dispose the refresher has five
			// seconds to end.
			public void run() { frame.pack(); frame.dispose(); }
		});
		refresher.join(5000);
		assertFalse(refresher.isAlive());

		before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
		// Packing again makes the frame displayable and must start a fresh refresher thread.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() { frame.pack(); }
		});
		assertTrue(newMemoryThread(before).isAlive());
		frame.dispose();
	}

	@Test
	public void threeStateButtonCyclesOnEachPressAndNotifies() {
		final ThreeStateButton button = new ThreeStateButton();
		final List<Integer> states = new ArrayList<Integer>();
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				states.add(button.getState());
			}
		});

		for (int i = 0; i < 3; i++) {
			// Each mouse press at (5,5) with a click count of 1 moves to the next state and fires
			// an action event.
			button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		}

		// Three presses give positive, negative and then neutral, so the cycle has three steps and
		// returns to neutral.
		assertEquals(List.of(ThreeStateButton.POSITIVE_STATE, ThreeStateButton.NEGATIVE_STATE,
				ThreeStateButton.NEUTRAL_STATE), states);
	}

	@Test
	public void smallIconMenuItemTakesTheActionsMenuIcon() {
		ImageIcon big = new ImageIcon(new BufferedImage(24, 24, BufferedImage.TYPE_INT_ARGB));
		ImageIcon small = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
		// The action carries a 24-pixel and a 16-pixel icon; the menu item must show the 16-pixel
		// one.
		ExtendedAbstractAction action = new ExtendedAbstractAction("Print", big, small) {
			public void actionPerformed(ActionEvent e) { }
		};

		SmallIconJMenuItem item = new SmallIconJMenuItem(action);

		assertSame(small, item.getIcon());
		assertEquals("Print", item.getText());
	}

	@Test
	public void toolbarBorderLeavesRoomForTheGrip() {
		JToolBar toolBar = new JToolBar();
		ToolbarBorder border = new ToolbarBorder(ToolbarBorder.ETCHED);
		toolBar.setBorder(border);

		// 2 at top and bottom, 6 on the right, and the wider 18 on the left leaves room for the
		// grip.
		Insets expected = new Insets(2, 18, 2, 6);
		assertEquals(expected, toolBar.getInsets());
		Insets given = new Insets(0, 0, 0, 0);
		// The two-argument form fills in and returns the Insets it is handed rather than a new
		// object.
		assertSame(given, border.getBorderInsets(toolBar, given));
		assertEquals(expected, given);
	}
}
