/*
 * Checked exception carrying a reason message, constructible only from within this package.
 */
package medview.datahandling.examination.tree;

public class TreeFileException extends Exception {
		TreeFileException(String reason) {
			super(reason);
		}
}
