package misc.gui.print;

/**
 *
 * Unit - an abstract base-class representing distances that
 * may measured units that are different from 'points' (= 1/72 of an
 * inch = the default Java print measure).
 *
 */
public abstract class Unit implements Cloneable {

  protected void setUnits(double u) { units  = u; }

  /**
   * Returns the value of this <code>Unit</code> in units
   */
  public double getUnits() { return units; }

  /**
   * Set the number of points this <code>Unit</code> represents
   *
   * @param points the number of points to use
   */
  protected abstract void setPoints(double points);

  /**
   * Returns the value of this <code>Unit</code> in points
   */
  public abstract double getPoints();

  /**
   * Returns the result of adding <code>v</code> to this
   * <code>Unit</code>. Neither this nor <code>v</code> are modified.
   */
  public Unit add(Unit v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setPoints(getPoints() + v.getPoints());
    return tempUnit;
  }

  /**
   * Returns the result of adding <code>v</code> to this
   * <code>Unit</code>. Neither this nor <code>v</code> are modified.
   */
  public Unit add(double v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setUnits(getUnits() + v);
    return tempUnit;
  }

  /**
   * Returns the result of subtracting <code>v</code> from this
   * <code>Unit</code>. Neither this nor <code>v</code> are modified.
   */
  public Unit subtract(Unit v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setPoints(getPoints() - v.getPoints());
    return tempUnit;
  }

  /**
   * Returns the result of subtracting <code>v</code> from this
   * <code>Unit</code>. Neither this nor <code>v</code> are modified.
   */
  public Unit subtract(double v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setUnits(getUnits() - v);
    return tempUnit;
  }

  /**
   * Returns the result of multiplying  this
   * <code>Unit</code> with <code>v</code>. Neither this
   * nor <code>v</code> are modified.
   */
  public Unit multiply(Unit v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setPoints(getPoints() * v.getPoints());
    return tempUnit;
  }

  /**
   * Returns the result of multiplying  this
   * <code>Unit</code> with <code>v</code>. Neither this
   * nor <code>v</code> are modified.
   */
  public Unit multiply(double v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setUnits(getUnits() * v);
    return tempUnit;
  }

  /**
   * Returns the result of dividing  this
   * <code>Unit</code> with <code>v</code>. Neither this
   * nor <code>v</code> are modified.
   */
  public Unit divide(Unit v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setPoints(getPoints() / v.getPoints());
    return tempUnit;
  }

  /**
   * Returns the result of dividing  this
   * <code>Unit</code> with <code>v</code>. Neither this
   * nor <code>v</code> are modified.
   */
  public Unit divide(double v){
    Unit tempUnit = (Unit)clone();
    tempUnit.setUnits(getUnits() / v);
    return tempUnit;
  }

  /**
   * Indicates whether some other <code>Unit</code> object is "equal to" this one.
   */
  public boolean equals(Object other){
    // Equality is by exact point value, so Units of different subclasses can be equal.
    if ((other instanceof Unit) &&
        (((Unit)other).getPoints() == getPoints()))
      return true;
    return false;
  }

  /**
   * Creates and returns a copy of this object.
   */
  public Object clone(){
    // The class implements Cloneable, so the catch and the null return are never reached.
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) { e.printStackTrace(); }
    return null;
  }

  /**
   * Returns a <code>String</code> that represents the value of this <code>Unit</code>.
   */
  public String toString(){
    return "[Unit, units = " + units + ", points = " + getPoints() + "]";
  }

  private double units = 0.0;
}
