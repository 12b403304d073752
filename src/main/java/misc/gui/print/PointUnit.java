package misc.gui.print;

/**
 * Represents a unit measured in Points, i.e., 1/72 inch.
 */
public class PointUnit
    extends Unit
{
    //------------------------------------------------------------------------
    //------------------------------------------------------- Instance Methods

    /**
     * Sets the number of points represented by this object.
     * @param val	the number of points
     */
    protected void setPoints( double val )    { setUnits( val ); }

    /**
     * Returns the number of points represented by this object.
     * @return		the points
     */
    public double getPoints()	{ return getUnits(); }


    //------------------------------------------------------------------------
    //------------------------------------------------------------ Constructor

    /**
     * Create a PointUnit of specified size.
     *
     * @param pts	the number of points
     */
    public PointUnit( double pts )
    {
	// The point count goes to the inherited unit value unconverted, so getPoints returns whatever
	// setUnits stored.
	setUnits( pts );
    }
}
