package misc.gui.print;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Stacks components top to bottom at their preferred sizes, separated by pageGap and centered
 * horizontally; the minimum size is fixed rather than computed.
 */
public class TextPageLayout
	implements LayoutManager
{
	//---------------------------------------------------------------------------
	//--------------------------------------------------------- LayoutManager API

	/**
	 * Adds the specified component to the layout.
	 *
	 * @param name the name of the component
	 * @param comp the component to be added
	 */
	public void addLayoutComponent(String	name,
								   Component comp )
	{
	}

	/**
	 * Removes the specified component from the layout.
	 * @param comp the component to remove
	 */
	public void removeLayoutComponent(Component comp)
	{
	}

	/**
	 * Lays out the specified container.
	 * @param parent the container to be laid out
	 */
	public void layoutContainer(Container parent )
	{
		Dimension parentSize = parent.getSize();

		int	compX = 0;
		int compYOffs = 0;

		Insets ins = parent.getInsets();
		if (ins != null) {
			compX = ins.left;
			compYOffs = ins.top;
			parentSize.width -= ins.left + ins.right;
			parentSize.height -= ins.top + ins.bottom;
		}

		Component[] comps = parent.getComponents();

		Dimension cSize = null;
		for (int ctr = 0; ctr < comps.length; ctr++) {
			cSize = comps[ctr].getPreferredSize();
			// A component at least as wide as the inner width keeps the previous x. For example,
			// inner width 600, left inset 10 and preferred width 400 give x = 10 + 300 - 200 = 110.
			if (cSize.width < parentSize.width) {
				compX = ins.left + (parentSize.width / 2) - (cSize.width / 2);
			}

			// Only a lone component is centered vertically within the insets. For example, inner
			// height 800, top inset 10 and component height 500 give y = 160.
			if ((comps.length == 1) && (cSize.height < parentSize.height)) {
				compYOffs = ins.top + (parentSize.height - cSize.height) / 2;
			}

			comps[ctr].setBounds( compX, compYOffs, cSize.width, cSize.height );
			compYOffs += cSize.height + pageGap;
		}
	}

	/**
	 * Calculates the minimum size dimensions for the specified
	 * container, given the components it contains.
	 *
	 * @param parent the component to be laid out
	 * @return minimum layout size for a container, in pixels.
	 */
	public Dimension minimumLayoutSize(Container parent)
	{
		// Returns the Dimension held since construction, not a copy.
		return minSize;
	}

	/**
	 * Calculates the preferred size dimensions for the specified container.
	 * @param parent the container that needs to be laid out
	 * @return preferred layout size of a container, in pixels.
	 */
	public Dimension preferredLayoutSize(Container parent)
	{
		// Recomputed on every call because components may have changed since the last one.
		setSizes(parent);
		return new Dimension(prefWidth, prefHeight);
	}

	//---------------------------------------------------------------------------
	//------------------------------------------------------- Instance Methods

	/**
	 * Determine a container's preferred size.
	 *
	 * @param parent	the container to be laid out
	 */
	private void setSizes(Container parent)
	{
		prefHeight = 0;
		prefWidth = 0;

		Insets ins = parent.getInsets();
		if (ins != null) {
			prefWidth += ins.left + ins.right;
			prefHeight += ins.top + ins.bottom;
		}

		Component[] comps = parent.getComponents();

		int maxCompWidth = 0, maxCompHeight = 0;
		Component comp = null;
		for (int ctr = 0; ctr < comps.length; ctr++) {
			comp = comps[ctr];
			if (comp.getPreferredSize().width > maxCompWidth) {
				maxCompWidth = comp.getPreferredSize().width;
			}
			if (comp.getPreferredSize().height > maxCompHeight) {
				maxCompHeight = comp.getPreferredSize().height;
			}
		}

		prefWidth += maxCompWidth;
		// Every row counts as tall as the tallest component. For example, 3 components, max height
		// 100 and gap 10 give 320 plus insets. With no components there is no gap.
		prefHeight += comps.length * maxCompHeight;
		prefHeight += Math.max(0, comps.length - 1) * pageGap;
	}

	//----------------------------------------------------- Instance Variables

	/** The vertical gap between the components in the container. */
	private int	pageGap;

	/** The width of the layout as currently computed. */
	private int	prefWidth;

	/** The height of the layout as currently computed. */
	private int	prefHeight;

	/** The minimum layout size. */
	private Dimension minSize;

	//---------------------------------------------------------------------------
	//------------------------------------------------------------ Constructors

	/**
	 * Construct a TextPageLayout.
	 */
	public TextPageLayout()
	{
		this( 0 );
	}

	/**
	 * Construct a TextPageLayout with the specified page gap.  This is the
	 * vertical gap between successive components.
	 *
	 * @param pageGap	the page gap
	 */
	public TextPageLayout(int pageGap)
	{
		this(pageGap, new Dimension(200, 200));
	}

	/**
	 * Construct a TextPageLayout with the specified page gap and minimum size.
	 *
	 * @param pageGap	the page gap
	 * @param minSize	the minimum layout size
	 */
	public TextPageLayout(int pageGap, Dimension minSize)
	{
		this.pageGap = pageGap;
		this.minSize = minSize;

		prefWidth = 0;
		prefHeight = 0;
	}
}
