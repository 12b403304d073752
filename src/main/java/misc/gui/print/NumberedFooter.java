/*
 * Abstract footer base that only stores a total page count and a current page number, both 0 until
 * set, for subclasses to use.
 */
package misc.gui.print;

public abstract class NumberedFooter extends PrintObject {

    public void setTotalPages(int p) {
	totalPages = p;
    }

    public void setCurrentPage(int p) {
	currentPage = p;
    }

    public int getTotalPages() {
	return totalPages;
    }

    public int getCurrentPage() {
	return currentPage;
    }

    private int totalPages;
    private int currentPage;
}
