package misc.foundation;

/**
 * CouldNotConvertException er en exception du bruger, n&aring;r der er sket
 * en fejl under konverteringen af data fra et format til et andet.
 *
 */
public class CouldNotConvertException extends Exception {

   /**
     * Creates a new instance of <code>CouldNotConvertException</code> without detail message.
     */
   public CouldNotConvertException () {
   }

   /**
     * Constructs an instance of <code>CouldNotConvertException</code> with the specified detail message.
     * @param mess the detail message.
     */
   public CouldNotConvertException (String mess) {
      // Checked exception; getMessage returns this text, while the no-argument form leaves it
      // null.
      super (mess);
   }

}
