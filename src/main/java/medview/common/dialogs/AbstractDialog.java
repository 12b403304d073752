package medview.common.dialogs;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import medview.datahandling.MedViewDataHandler;

/**
 * Base of the dialogues: a main panel from the subclass over a row of buttons, with the title and
 * the button faces taken from the language strings the subclass names. The dialog is packed and
 * centred on its parent, but not shown: the caller calls setVisible(true).
 */

public abstract class AbstractDialog
extends JDialog
implements DialogActions {

  public AbstractDialog(Frame parent, boolean modal, Object [] additionalData) {
    super(parent, modal);
    initDialog(parent, additionalData);
  }

  public AbstractDialog(Dialog parent, boolean modal, Object [] additionalData) {
    super(parent, modal);
    initDialog(parent, additionalData);
  }

  /**
   * The data the dialog was used to obtain.
   */
  public abstract Object getObjectData();

  /**
   * The language key of the title.
   */
  protected abstract String getTitleLS();

  /**
   * The language keys of the button faces, one button each.
   */
  protected abstract String [] getButtonFacesLS();

  /**
   * Called after additionalData, mVDH and buttons are set.
   */
  protected abstract JPanel createMainPanel();

  /**
   * Called once the buttons are laid out.
   */
  protected abstract void registerListeners();

  private void initDialog(Window parent, Object [] data) {
    additionalData = data;
    mVDH = MedViewDataHandler.instance();
    setTitle(mVDH.getLanguageString(getTitleLS()));
    String [] faces = getButtonFacesLS();
    buttons = new JButton[faces.length];
    JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    for(int ctr = 0; ctr < faces.length; ctr++) {
      buttons[ctr] = new JButton(mVDH.getLanguageString(faces[ctr]));
      buttonPanel.add(buttons[ctr]);
    }
    JPanel contentPanel = new JPanel(new BorderLayout(0, 10));
    contentPanel.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));
    contentPanel.add(createMainPanel(), BorderLayout.CENTER);
    contentPanel.add(buttonPanel, BorderLayout.SOUTH);
    setContentPane(contentPanel);
    registerListeners();
    pack();
    setLocationRelativeTo(parent);
  }

  protected Object [] additionalData;
  protected JButton [] buttons;
  protected MedViewDataHandler mVDH;
}
