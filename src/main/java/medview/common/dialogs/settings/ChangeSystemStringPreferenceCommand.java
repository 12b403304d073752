/*
 * Holds a system string preference change and writes it through the MedViewDataHandler singleton
 * when execute is called. Nothing is stored until then.
 */
package medview.common.dialogs.settings;

import medview.datahandling.MedViewDataHandler;

import misc.domain.Command;

public class ChangeSystemStringPreferenceCommand implements Command {
  
  public ChangeSystemStringPreferenceCommand(String prop, String value, Class cl) {
    this.prop = prop;
    this.value = value;
    prefClass = cl;
  }
  
  /**
   * Only the property name is compared; value and preference class are ignored, and other command
   * types never match.
   */
  public boolean shouldReplace(Command command) {
    if (!(command instanceof ChangeSystemStringPreferenceCommand))
      return false;
    return ((ChangeSystemStringPreferenceCommand) command).prop.equals(prop);
  }
  
  public void execute() {
    MedViewDataHandler.instance().setSystemStringPreference(prop, value, prefClass);
  }
  
  private String prop;
  private String value;
  private Class prefClass;
}
