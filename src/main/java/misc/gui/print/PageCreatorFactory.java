package misc.gui.print;

/**
 * Factory für Pagecreator.
 */
public interface PageCreatorFactory {

	/**
	 * Each call yields a PageCreator for building a document's pages.
	 */
	public PageCreator createPageCreator();
}
