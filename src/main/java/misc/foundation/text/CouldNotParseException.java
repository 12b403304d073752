package misc.foundation.text;

/**
 * Checked exception for a failed parse; callers must catch or declare it.
 */
public class CouldNotParseException extends Exception {

  public CouldNotParseException() {
	super();
  }

  public CouldNotParseException(String mess) {
	super(mess);
  }
}
