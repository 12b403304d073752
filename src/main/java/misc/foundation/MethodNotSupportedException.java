package misc.foundation;

/**
 * MethodNotSupportedException bruges n&aring;r en metode ikke underst&oslash;ttes.
 *
 */
public class MethodNotSupportedException extends Exception {

   /**
     * Creates a new instance of <code>MethodNotSupportedException</code> without detail message.
     */
   public MethodNotSupportedException () {
   }

   /**
     * Constructs an instance of <code>MethodNotSupportedException</code> with the specified detail message.
     * @param mess the detail message.
     */
   public MethodNotSupportedException (String mess) {
      // Checked, unlike UnsupportedOperationException, so callers must catch or declare it.
      super (mess);
   }
   
   
}
