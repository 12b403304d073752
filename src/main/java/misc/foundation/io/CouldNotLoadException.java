/*
 * Checked exception with an optional detail message, set by either constructor.
 */
package misc.foundation.io;

public class CouldNotLoadException extends Exception {
  public CouldNotLoadException() {
	  super();
  }
  public CouldNotLoadException(String mess) {
	  super(mess);
  }
}
