package misc.foundation;

/**
 * CouldNotCreateException er den type af exception du bruger, n&aring;r noget,
 * som du prver at oprette kaster en exception.
 */
public class CouldNotCreateException extends Exception {

   /** Creates a new instance of <code>CouldNotCreateException</code> without detail message. */
   public CouldNotCreateException () {
   }

   /** Constructs an instance of <code>CouldNotCreateException</code> with the specified detail message.
     * @param message the detail message.
     */
   public CouldNotCreateException (String message) {
      // Checked exception; getMessage returns this text, the no-argument form leaves it null.
      super (message);
   }

}
