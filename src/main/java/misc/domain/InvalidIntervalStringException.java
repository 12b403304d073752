package misc.domain;

/**
 * Checked, so callers of Interval.parse and the String constructor must catch or declare it.
 */
public class InvalidIntervalStringException extends Exception {

    /**
     * Constructs an instance of <code>InvalidIntervalStringException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public InvalidIntervalStringException (String msg) {
        super (msg);
    }

    /** Creates a new instance of <code>InvalidIntervalStringException</code> without detail message. */
    public InvalidIntervalStringException () {
    }
    
}
