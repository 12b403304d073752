package misc.gui.actions;

import javax.swing.Action;

/**
 * A mutable version of the {@link misc.gui.actions.ActionContainer} interface.  A container
 * implementing this interface allows the addition of actions which will be available for
 * retrieval using the ActionContainer interface.
 */
public interface MutableActionContainer extends ActionContainer {

    /**
     * Registers the given action.
     *
     * @param command A String which determines identity for this action (see the ActionContainer)
     * @param action The action to register.
     */
    public void registerAction(String command, Action action);

}
