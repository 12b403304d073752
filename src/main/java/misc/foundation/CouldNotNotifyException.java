package misc.foundation;

/**
 * CouldNotNotifyException bruges n&aring;r der sker en fejl under
 * notificeringen af et andet objekt, dvs. et notifiable.
 *
 */
public class CouldNotNotifyException extends Exception {

   /**
     * Creates a new instance of <code>CouldNotNotifyException</code> without detail message.
     */
   public CouldNotNotifyException () {
   }

   /**
     * Constructs an instance of <code>CouldNotNotifyException</code> with the specified detail message.
     * @param mess the detail message.
     */
   public CouldNotNotifyException (String mess) {
      // Checked exception; getMessage returns this text, while the no-argument form leaves it
      // null.
      super (mess);
   }

}
