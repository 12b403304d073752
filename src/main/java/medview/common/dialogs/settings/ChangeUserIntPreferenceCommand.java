/*
 * Holds a user int preference change and applies it through the MedViewDataHandler singleton only
 * when execute runs.
 */
package medview.common.dialogs.settings;

import medview.datahandling.MedViewDataHandler;

import misc.domain.Command;

public class ChangeUserIntPreferenceCommand implements Command {
  
  public ChangeUserIntPreferenceCommand(String prop, int value, Class cl) {
    this.prop = prop;
    this.value = value;
    prefClass = cl;
  }
  
  /**
   * Matches another command of this class with an equal property name, whatever its value or
   * class.
   */
  public boolean shouldReplace(Command command) {
    if (!(command instanceof ChangeUserIntPreferenceCommand))
      return false;
    return ((ChangeUserIntPreferenceCommand) command).prop.equals(prop);
  }
  
  public void execute() {
    MedViewDataHandler.instance().setUserIntPreference(prop, value, prefClass);
  }
  
  private String prop;
  private int value;
  private Class prefClass;
}
