/*
 * Builds error dialogs without showing them and checks the title, the single OK button and the
 * message component. A short message should appear as a label and a long one as a wrapping text
 * area.
 */
package medview.common.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.junit.Test;

public class ErrorDialogTest {

  private static Component messageOf(ErrorDialog dialog) {
    // The content pane's first component is the main panel, because the dialog base adds it before
    // the button row; the message is taken as the main panel's second component.
    JPanel main = (JPanel) dialog.getContentPane().getComponent(0);
    return main.getComponent(1);
  }

  @Test
  public void errorDialogShowsTheMessageAndOkDisposesIt() {
    ErrorDialog dialog = new ErrorDialog((Frame) null, "Disk full");

    assertEquals("Error", dialog.getTitle());
    assertEquals(1, dialog.buttons.length);
    assertEquals("OK", dialog.buttons[0].getText());
    assertEquals("Disk full", ((JLabel) messageOf(dialog)).getText());
    assertTrue(dialog.isDisplayable());

    dialog.buttons[0].doClick();

    assertFalse(dialog.isDisplayable());
  }

  @Test
  public void longMessageIsWrapped() {
    String message = "The examination could not be saved, as the data location is not writable.";

    ErrorDialog dialog = new ErrorDialog((Frame) null, message);

    JTextArea area = (JTextArea) messageOf(dialog);
    assertEquals(message, area.getText());
    assertTrue(area.getLineWrap());
    dialog.dispose();
  }
}
