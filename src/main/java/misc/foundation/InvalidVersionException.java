package misc.foundation;

/**
 * InvalidVersionException bruges n&aring;r der sker en fejl mht. til
 * packagens version, dvs. n&aring;r en application ikke tillader denne version,
 * eller en fil, som prves indlst ikke er i den version, en bestemt
 * method approve.
 *
 */
public class InvalidVersionException extends Exception {

   /**
     * Creates a new instance of <code>InvalidVersionException</code> without detail message.
     */
   public InvalidVersionException () {
   }

   /**
     * Constructs an instance of <code>InvalidVersionException</code> with the specified detail message.
     * @param mess the detail message.
     */
   public InvalidVersionException (String mess) {
      // Checked exception, so callers must catch or declare it; getMessage returns this text, the
      // no-argument form gives null.
      super (mess);
   }

}
