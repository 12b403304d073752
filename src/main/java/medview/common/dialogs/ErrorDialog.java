package medview.common.dialogs;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import medview.datahandling.MedViewMediaConstants;

/**
 * A dialog for showing that an error has occurred.
 */

public class ErrorDialog 
extends AbstractDialog
implements MedViewMediaConstants {

  /**
   * Constructor for error dialog.
   * @param parent
   * @param message
   */

  public ErrorDialog(Frame parent, String message) {
    // The message travels as the first element of additionalData, where createMainPanel reads it
    // back.
    super(parent, true, new Object [] {message});
  }

  /**
   * Constructor for error dialog.
   * @param parent
   * @param message
   */

  public ErrorDialog(Dialog parent, String message) {
    super(parent, true, new Object [] {message});
  }

  /**
   * Required by superclass. Not used here.
   * @return null
   */

  public Object getObjectData() {
    return null;
  }

  /**
   * String for title in current language (from AbstractDialog).
   * @return title
   */

  protected String getTitleLS() {
    return "Title.Error";
  }
  
  /**
   * String for button in current language (from AbstractDialog).
   * @return button faces
   */

  protected String [] getButtonFacesLS() {
    return new String [] {"Button.Ok"};
  }

  /**
   * Create main panel (from AbstractDialog).
   * @return panel
   */
  
  protected JPanel createMainPanel() {
    JPanel retPanel = new JPanel();
    JLabel errorImage = new JLabel(mVDH.getImageIcon("errorImageIcon40"));
    retPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 20, 0));
    retPanel.add(errorImage);
    String message = null;
    // The first element must be a String or the cast throws; a null message falls back to a fixed
    // text.
    message = (String) additionalData[0];
    if(message == null) {
      message = "No exception message specified";
    }
    //TODO ugly hack, the two cases should be tested against the whole message width.
    if(message.length() > 50) {
      JTextArea area = new JTextArea(message);
      area.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
      area.setWrapStyleWord(true);
      area.setEditable(false);
      area.setLineWrap(true);
      area.setOpaque(false);
      // Fixes the wrap width at 300 pixels; the height then follows from the wrapped lines.
      area.setSize(new Dimension(300,1));
      // Uses the label font so long and short messages look alike.
      area.setFont(UIManager.getFont("Label.font"));
      retPanel.add(area);
    } else {
      JLabel mLabel = new JLabel(message);
      retPanel.add(mLabel);
    }
    return retPanel;
  }
  
  /**
   * Register listener for buttons in dialogue. 
   * In this case only one button.
   */
  
  protected void registerListeners() {
    // Only one button face is returned, so index 0 is the only button.
    buttons[0].addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ErrorDialog.this.dispose();
      }
    });
  }
  
}
