/*
 * Integer codes for dialog answers and button sets; YES and YES_NO share the value 0.
 */
package medview.common.dialogs;

/**
 * Constants used in showing dialogues.
 */

public interface MedViewDialogConstants {
  public static final int YES = 0,
                          NO = 1,
                          CANCEL = 2,
                          YES_NO = 0,
                          YES_NO_CANCEL = 1;
}
