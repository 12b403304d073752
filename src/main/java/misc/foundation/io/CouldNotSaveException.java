/*
 * Checked exception whose two constructors take no message or one.
 */
package misc.foundation.io;

public class CouldNotSaveException extends Exception {

  public CouldNotSaveException() {
	  super();
  }
  public CouldNotSaveException(String mess) {
	  super(mess);
  }
}
