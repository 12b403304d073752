package misc.gui.print;

import java.awt.Point;
import java.awt.geom.Point2D;

/**
 * Each coordinate is copied on the way in and on the way out, so no Unit is shared with callers.
 */
public class UnitPoint implements Cloneable {

  /**
   * The cast truncates toward zero: 10.9 gives 10 and -0.5 gives 0.
   */
  public Point getPoint() {
    return new Point((int) x.getPoints(), (int) y.getPoints());
  }

  public Point2D getPoint2D() {
    return new Point2D.Double(x.getPoints(), y.getPoints());
  }

  public Unit getX() { return (Unit) x.clone(); }
  public Unit getY() { return (Unit) y.clone(); }

  public void setLocation(Unit x, Unit y) {
    this.x = (Unit) x.clone();
    this.y = (Unit) y.clone();
  }

  public void setX(Unit x) { this.x = (Unit) x.clone(); }
  public void setY(Unit y) { this.y = (Unit) y.clone(); }


  /**
   * dx and dy are in each coordinate's own units, not points.
   */
  public void translate(double dx, double dy) {
    x = x.add(dx);
    y = y.add(dy);
  }

  /**
   * Adds the coordinates of this UnitPoint with those of the specified
   * UnitPoint.
   * @param    other   a UnitPoint to add to this point.
   */
  public void add(UnitPoint other) {
    x=x.add(other.x);
    y=y.add(other.y);
  }

  /**
   * Subtracts the coordinates of the specified UnitPoint from
   * those of this point.
   * @param    other   a UnitPoint to subtract from this point.
   */
  public void subtract(UnitPoint other) {
    x=x.subtract(other.x);
    y=y.subtract(other.y);
  }

  /**
   * Multiplies the coordinates of this point with
   * those of the specified UnitPoint.
   * @param    other   a UnitPoint to multiply with this point.
   */
  public void multiply(UnitPoint other) {
    x=x.multiply(other.x);
    y=y.multiply(other.y);
  }

  /**
   * Divides the coordinates of this point with
   * those of the specified UnitPoint.
   * @param    other   a UnitPoint to divide with this point.
   */
  public void divide(UnitPoint other) {
    x=x.divide(other.x);
    y=y.divide(other.y);
  }

  public boolean equals(Object other){
    UnitPoint temp = null;
    if (other instanceof UnitPoint) {
      temp = (UnitPoint) other;
      if (temp.x.equals(x) && temp.y.equals(y)) return true;
    }
    return false;
  }

  /**
   * The constructor copies the coordinates again.
   */
  public Object clone(){
    return new UnitPoint(x,y);
  }

  public String toString(){
    return "[UnitPoint, x = " + x + ", y = " + y + "]";
  }

  public UnitPoint(Unit x, Unit y) {
    this.x = (Unit) x.clone(); this.y = (Unit) y.clone();
  }

  private Unit x = null;
  private Unit y = null;

}
