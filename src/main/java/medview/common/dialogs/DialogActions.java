package medview.common.dialogs;

/**
 * Interface that must be implemented by dialogues.
 **/

public interface DialogActions {
  
  // no methods to declare
  
}
