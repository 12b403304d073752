/*
 * Menu item that, when built from an action, shows the action's small menu icon.
 */
package misc.gui.components;

import javax.swing.Icon;
import javax.swing.JMenuItem;

import misc.gui.actions.ExtendedAbstractAction;

public class SmallIconJMenuItem extends JMenuItem{
	
	public SmallIconJMenuItem(){
		super();
	}
	
	public SmallIconJMenuItem(String text){
		super(text);
	}
	
	public SmallIconJMenuItem(String text, int mnemonic){
		super(text, mnemonic);
	}
	
	public SmallIconJMenuItem(ExtendedAbstractAction action){
		super(action);
		// Replaces any icon set from the action with whatever the action stores under
		// "SmallMenuIcon".
		setIcon((Icon)action.getValue("SmallMenuIcon"));
	}
	
	public SmallIconJMenuItem(Icon icon){
		super(icon);
	}
	
	public SmallIconJMenuItem(String text, Icon icon){
		super(text, icon);
	}
}
