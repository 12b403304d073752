package misc.gui.print;

import java.util.HashMap;

/**
 * An abstract PageCreatorFactory which returns the PageCreator that is currently set.
 *
 * For this to work, the subclass has to implement a getSupportedPageCreators() method.
 *
 */
public abstract class AbstractPageCreatorFactory implements PageCreatorFactory {

	/** List of all PageCreators */
	protected final HashMap creators = new HashMap();

	/** The identifier of the PageCreator to use */
	private String setPCIdentifier;

	// Error messages
	private static final String INVALID_IDENTIFIER_PRE = "AbstractPageCreatorFactory: no such page creator (";
	private static final String INVALID_IDENTIFIER_POST = "), setPageCreatorToUse() will do nothing";

	/**
	 * Returns the currently set PageCreator.
	 **/
	public PageCreator createPageCreator() {

		// Null if the current identifier is not a key, e.g. when the default identifier matches no
		// supported creator.
		return (PageCreator) creators.get(setPCIdentifier);
	}

	/**
	 * Returns the currently set PageCreator identifier.
	 **/
	public final String getPageCreatorIdentifierInUse() {

		return setPCIdentifier;
	}

	/**
	 * Sets the PageCreator to use, when createPageCreator() is invoked.
	 * If parIdentifier is not a valid identifier, an exception will be thrown.
	 **/

	public final void setPageCreatorToUse(String parIdentifier) throws InvalidPageCreatorException {

		// Only this setter validates; the default identifier set in the constructor is never
		// checked.
		if(creators.containsKey(parIdentifier)==false) {

			String pre = INVALID_IDENTIFIER_PRE;
			String post = INVALID_IDENTIFIER_POST;

			throw new InvalidPageCreatorException(pre + parIdentifier + post);
		}

		setPCIdentifier = parIdentifier;
	}

	/**
	 * Returns an array of Strings containing the implementation-specific identifiers
	 * for all existing PageCreators.
	 **/
	public final String[] getAllPageCreatorIdentifiers() {

		String[] retArr = new String[creators.size()];

		// Order follows HashMap iteration and is unspecified.
		creators.keySet().toArray(retArr);

		return retArr;
	}

	/**
	 * Returns the identifier for the standard PageCreator the factory uses if
	 * setPageCreatorToUse() hasn't been invoked.
	 **/
	public abstract String getDefaultPageCreatorIdentifier();

	/**
	 * Returns an array of PageCreators.
	 **/
	protected abstract PageCreator[] getSupportedPageCreators();

	/**
	 * Constructor
	 **/
	public AbstractPageCreatorFactory() {

		// Called from the constructor, so a subclass override runs before that subclass's own
		// fields are initialized and must not rely on them. The creators map is already built at
		// this point.
		PageCreator[] dPCs = getSupportedPageCreators();
		int ctr;

		// Put all PageCreators into a HashMap for easy access

		for(ctr=0; ctr<dPCs.length; ctr++) {

			// The identifier is the key; for a duplicate identifier, the later creator replaces
			// the earlier one.
			creators.put(dPCs[ctr].getIdentifier(), dPCs[ctr]);
		}

		// Finally, set the identifier of the default PageCreator to use.

		setPCIdentifier = getDefaultPageCreatorIdentifier();

	}

}
