package misc.gui.print;

/**
 * Separate methods let the first page differ from follow-up pages.
 */
public interface PageCreator {

	/**
	 * Eindeutiger Schlüssel des Pagecreators.
	 * @return der String Identifier
	 */
	public String getIdentifier();

	/**
	 * Erzeugt die erste Druckseite zum gegebenen Seitenformat.
	 */
	public Page createFirstPage(PFPageFormat pageFormat);

	/**
	 * Erzeugt eine weitere Druckseite zum gegebenen Seitenformat.
	 */

	public Page createSubPage(PFPageFormat pageFormat);

}
