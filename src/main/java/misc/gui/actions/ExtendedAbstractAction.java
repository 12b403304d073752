package misc.gui.actions;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * A modified version of AbstractAction that allows the addition of a Menu icon,
 * which is put into the Action's value hashtable.  The class also provides
 * additional constructors for convenience.
 */
public abstract class ExtendedAbstractAction extends AbstractAction {

    /**
     * Key under which the menu icon is kept in the action's values. Anything that reads the menu
     * icon must use this same key.
     */
    public static final String SMALL_MENU_ICON = "SmallMenuIcon";

    public ExtendedAbstractAction() {
        super();
    }

    public ExtendedAbstractAction(String name) {
        super(name);
    }

    public ExtendedAbstractAction(String name, Icon standardIcon) {
        super(name, standardIcon);
    }

    /**
     * The standard icon goes through AbstractAction's own constructor. The menu icon is stored
     * separately under SMALL_MENU_ICON.
     */
    public ExtendedAbstractAction(String name, Icon standardIcon, Icon menuIcon) {
        super(name, standardIcon);
        putValue(SMALL_MENU_ICON, menuIcon);
    }
}
