/*
 * Collects shared Swing layout and styling values as fields of one interface, so classes can name
 * them directly or by implementing it. Most entries are compile-time int or String constants. The
 * colors, fonts, border, dimensions and key strokes are objects built once, when the interface is
 * first initialized. The look-and-feel colors are copied from UIManager at that moment, so they
 * reflect the look and feel installed then and not one set later.
 */
package misc.gui.constants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Interface fields are implicitly public, static and final, so a class that implements this
 * interface can use every name below unqualified.
 */
public interface GUIConstants {

	// Various valid panel background color types

	public static final int TYPE_DARKER_PANEL_BACKGROUND_COLOR = 1;
	public static final int TYPE_LIGHTER_PANEL_BACKGROUND_COLOR = 2;
	public static final int TYPE_STANDARD_PANEL_BACKGROUND_COLOR = 3;

	// Toolbar display types

	public static final int TOOLBAR_LIMITED_DISPLAY = 1;
	public static final int TOOLBAR_NORMAL_DISPLAY = 2;
	public static final int TOOLBAR_FULL_DISPLAY = 3;

	public static final int BRIGHTER_COLOR_STEP_SIZE = 15;

	/**
	 * Each value is read from the UIManager defaults only once. UIManager.getColor returns null
	 * when a key is missing, so any of these fields can be null, and code that sets one on a
	 * component must allow for that.
	 */
	public final static Color COLOR_LAF_MENU_ITEM_SELECTION_BACKGROUND				=	UIManager.getColor("MenuItem.selectionBackground");
	public final static Color COLOR_LAF_TREE_SELECTION_BACKGROUND					=	UIManager.getColor("Tree.selectionBackground");
	public final static Color COLOR_LAF_TREE_SELECTION_BORDER						=	UIManager.getColor("Tree.selectionBorderColor");
	public final static Color COLOR_LAF_TREE_SELECTION_FOREGROUND					=	UIManager.getColor("Tree.selectionForeground");
	public final static Color COLOR_LAF_TREE_TEXT_BACKGROUND						=	UIManager.getColor("Tree.textBackground");
	public final static Color COLOR_LAF_TREE_TEXT_FOREGROUND						=	UIManager.getColor("Tree.textForeground");
	public final static Color COLOR_LAF_LABEL_BACKGROUND							=	UIManager.getColor("Label.background");
	/**
	 * A fixed gray of 220 on each RGB channel, so unlike the fields above it does not change with
	 * the look and feel.
	 */
	public final static Color COLOR_SUNK_LABEL_BACKGROUND							=	new Color(220,220,220);


	/**
	 * "Dialog" is one of Java's logical font names and is mapped to a physical font on each
	 * platform. The four label fonts differ only in point size, stepping down from 11 to 8.
	 */
	public final static Font LABEL_TEXT_FONT										= new Font("Dialog", Font.PLAIN, 11);

	public final static Font LABEL_TEXT_FONT_SMALLER						= new Font("Dialog", Font.PLAIN, 10);		
	public final static Font LABEL_TEXT_FONT_SMALLER_SMALLER				= new Font("Dialog", Font.PLAIN, 9);
	public final static Font LABEL_TEXT_FONT_SMALLER_SMALLER_SMALLER				= new Font("Dialog", Font.PLAIN, 8);

	/**
	 * All users of this field share one Border instance. A bevel border created without explicit
	 * colors takes its shades from the background of the component it is painted on.
	 */
	public final static Border BORDER_SUNK_LABEL									=	BorderFactory.createLoweredBevelBorder();

	/**
	 * Standard sizes 
	 */

	public final static Dimension SPLASH_DIALOG_DIMENSION							=	new Dimension(412,275);

	public final static Dimension FILECHOOSER_SIZE_STANDARD									=	new Dimension(550,320);

	// Property names

	public static final String PROPERTY_TOGGLE = "toggle";

	/**
	 * UIManager fires a property change under this name when the look and feel is replaced. It is
	 * the same string as LAFConstants.LOOK_AND_FEEL_PROPERTY, just as the panel background key
	 * below equals LAFConstants.PANEL_BG_LAF_PROPERTY.
	 */
	public static final String PROPERTY_LOOK_AND_FEEL = "lookAndFeel";
	public static final String PROPERTY_SWING_PREFERRED_SIZE = "preferredSize";
	public static final String PROPERTY_LAF_PANEL_BACKGROUND = "Panel.background";
	/**
	 * A client property key that Swing toolbar UIs read to decide whether toolbar buttons use
	 * rollover borders.
	 */
	public static final String PROPERTY_LAF_ROLLOVER_CLIENT = "JToolBar.isRollover";

	/**
	 * Standard constants
	 */

	/** The default scrollable unit increment. */
	public static final int DEFAULT_SCROLLABLE_UNIT_INCREMENT = 15;

	/** The standard splitpane divider size. */
	public static final int WINDOWS_DIVIDER_SIZE = 9;

	/** The standard statusbar height. */
	public static final int STATUSBAR_HEIGHT = 20;

	/** The height of the SplashLoadArea within the SplashDialog. */
	public static final int SPLASH_LOAD_AREA_HEIGHT = 20;

	/** The spacing between groups of toolbar components. */
	public static final int TOOLBAR_GROUP_SPACING = 11;

	// The toolbar's borderpadding: top, bottom and left
	public static final int TOOLBAR_TOP_BORDER_PADDING = 3;
	public static final int TOOLBAR_BOTTOM_BORDER_PADDING = 0;
	public static final int TOOLBAR_LEFT_BORDER_PADDING = 5;
	public static final int TOOLBAR_TO_SEPARATOR_GAP = 5;
	public static final int COMPONENT_COMPONENT_SPACING = 6;
	/**
	 * Spacing between groups is twice the spacing inside a group: 12 pixels against 6.
	 */
	public static final int COMPONENT_GROUP_SPACING = 12;

	/**
	 * How many pixels separate components in a group of components (within the component group) ?
	 */
	public final static int CCS = COMPONENT_COMPONENT_SPACING;

	/**
	 * How many pixels separate component groups (from each other) ?
	 */
	public final static int CGS = COMPONENT_GROUP_SPACING;

	/**
	 * The different anchoring possiblities (absolute).
	 */
	public final static int WEST = 17;
	/**
	 * These values equal the java.awt.GridBagConstraints anchor fields WEST, EAST, NORTH, SOUTH
	 * and CENTER, so they can be assigned to an anchor directly.
	 */
	public final static int EAST = 13;
	public final static int NORTH = 11;
	public final static int SOUTH = 15;
	public final static int CENT = 10; 

	/**
	 * These values equal the GridBagConstraints fill fields BOTH, NONE, HORIZONTAL and VERTICAL.
	 */
	public final static int BOTH = 1; 
	public final static int NONE = 0; 
	public final static int HOR = 2; 
	public final static int VER = 3;

	// Toolbars

	public final static int TOOLBAR_HEIGHT_SMALL = 26;
	public final static int TOOLBAR_HEIGHT_NORMAL = 37;

	// Buttons

	public final static int BUTTON_WIDTH_VERY_SMALL = 90;
	/**
	 * Button sizes step by 30 pixels in width and 3 in height, from 90×22 up to 180×31.
	 */
	public final static int BUTTON_HEIGHT_VERY_SMALL = 22;

	public final static int BUTTON_WIDTH_SMALL = 120;
	public final static int BUTTON_HEIGHT_SMALL = 25;

	public final static int BUTTON_WIDTH_NORMAL = 150;
	public final static int BUTTON_HEIGHT_NORMAL = 28;

	public final static int BUTTON_WIDTH_LARGE = 180;
	public final static int BUTTON_HEIGHT_LARGE = 31;

	/**
	 * Unlike the other button sizes, this one is square.
	 */
	public final static int BUTTON_WIDTH_MORE = 25;
	public final static int BUTTON_HEIGHT_MORE = 25;

	// Button icon sizes

	public final static Dimension BUTTON_SIZE_16x16 = new Dimension(24, 24);
	public final static Dimension BUTTON_SIZE_18x18 = new Dimension(26, 26);
	public final static Dimension BUTTON_SIZE_24x24 = new Dimension(32, 32);

	// Combobox

	public final static int COMBOBOX_HEIGHT_SMALL = 20;
	/**
	 * Combo boxes, labels and text fields share the same height series of 20/25/30 and the same
	 * width series of 80/130/180, so all three have equal dimensions at a given size name.
	 */
	public final static int COMBOBOX_HEIGHT_NORMAL = 25;
	public final static int COMBOBOX_HEIGHT_LARGE = 30;

	public final static int COMBOBOX_WIDTH_SMALL = 80;
	public final static int COMBOBOX_WIDTH_NORMAL = 130;
	public final static int COMBOBOX_WIDTH_LARGE = 180;

	// Labels

	public final static int LABEL_HEIGHT_SMALL = 20;
	public final static int LABEL_HEIGHT_NORMAL = 25;
	public final static int LABEL_HEIGHT_LARGE = 30;

	public final static int LABEL_WIDTH_SMALL = 80;
	public final static int LABEL_WIDTH_NORMAL = 130;
	public final static int LABEL_WIDTH_LARGE = 180;

	// Lists

	public final static int LIST_WIDTH_SMALL = 100;
	/**
	 * List widths step by 50, from 100 up to 250.
	 */
	public final static int LIST_WIDTH_NORMAL = 150;
	public final static int LIST_WIDTH_LARGE = 200;
	public final static int LIST_WIDTH_VERY_LARGE = 250;

	// Textfields

	public final static int TEXTFIELD_HEIGHT_SMALL = 20;
	public final static int TEXTFIELD_HEIGHT_NORMAL = 25;
	public final static int TEXTFIELD_HEIGHT_LARGE = 30;

	public final static int TEXTFIELD_WIDTH_SMALL = 80;
	public final static int TEXTFIELD_WIDTH_NORMAL = 130;
	public final static int TEXTFIELD_WIDTH_LARGE = 180;
	/**
	 * Continues the 50-pixel step from the large width of 180.
	 */
	public final static int TEXTFIELD_WIDTH_VERY_LARGE = 230;


	/**
	 * Standard keystrokes.
	 */

	public static final KeyStroke CUT_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_X, java.awt.Event.CTRL_MASK);
	public static final KeyStroke COPY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_C, java.awt.Event.CTRL_MASK);
	public static final KeyStroke PASTE_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_V, java.awt.Event.CTRL_MASK);
	/**
	 * Primary shortcuts use Ctrl plus a letter, for example Ctrl+N.
	 */
	public static final KeyStroke NEW_PRIMARY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_N, java.awt.Event.CTRL_MASK);
	public static final KeyStroke LOAD_PRIMARY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_O, java.awt.Event.CTRL_MASK);
	public static final KeyStroke SAVE_PRIMARY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.Event.CTRL_MASK);

	/**
	 * Secondary shortcuts OR the Alt mask into the Ctrl mask on the same letters as the primary
	 * ones, giving Ctrl+Alt+N, Ctrl+Alt+O and Ctrl+Alt+S.
	 */
	public static final KeyStroke NEW_SECONDARY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_N, java.awt.Event.CTRL_MASK | java.awt.Event.ALT_MASK);
	public static final KeyStroke LOAD_SECONDARY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_O, java.awt.Event.CTRL_MASK | java.awt.Event.ALT_MASK);
	public static final KeyStroke SAVE_SECONDARY_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_S, java.awt.Event.CTRL_MASK | java.awt.Event.ALT_MASK);

	public static final KeyStroke PRINT_KEYSTROKE = KeyStroke.getKeyStroke(KeyEvent.VK_P, java.awt.Event.CTRL_MASK);
}
