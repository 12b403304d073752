package misc.gui.lookandfeel;

/**
 * Interface containing constants for display in the gui classes.
 *
 **/
public interface LAFConstants {


	/**
	 * Same values as GUIConstants.WINDOWS_DIVIDER_SIZE and its property names; change both
	 * together.
	 */
	public static final int WINDOWS_DIVIDER_SIZE = 9;

	public static final String PANEL_BG_LAF_PROPERTY = "Panel.background";
	public static final String LOOK_AND_FEEL_PROPERTY = "lookAndFeel";

}
