package misc.gui.actions;

import javax.swing.Action;

/**
 * An ActionContainer allows an outside entity to retrieve an {@link javax.swing.Action} from the
 * action container by the command of that Action, thus avoiding (a commonly seen) explicit
 * reference between the object that requests the Action and the object that handles the Action.
 */
public interface ActionContainer {

    /**
     * Looks up an action in the container corresponding to the given command.
     *
     * @param command A String denoting the command of an action.
     * @return An action if it is contained, otherwise <code>null</code>.
     */
    public Action getAction(String command);

}
