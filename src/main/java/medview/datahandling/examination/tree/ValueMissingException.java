package medview.datahandling.examination.tree;

/** Signals that a wanted tree leaf is missing. */

public class ValueMissingException extends Exception {
	/**
	 * This form leaves the message null.
	 */
	public ValueMissingException() {
		super();
	}

	public ValueMissingException(String msg) {
		super(msg);
	}
}
