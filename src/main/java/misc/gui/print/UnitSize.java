/*
 * Holds a width and a height as Units, cloning on every set and get so each instance owns its
 * Units. Conversions use point values. equals compares both sides through Unit.equals, that is by
 * points.
 */
package misc.gui.print;

import java.awt.Dimension;
import java.awt.geom.Dimension2D;

public class UnitSize implements Cloneable {

  public Dimension getDimension() {
    // Casts truncate, e.g. 10.7 points becomes 10.
    return new Dimension((int) width.getPoints(), (int) height.getPoints());
  }

  public Dimension2D getDimension2D() {
    Dimension dim = new Dimension();
    // Dimension.setSize with doubles rounds up, so 10.2 points gives 11 here but 10 in
    // getDimension.
    dim.setSize(width.getPoints(), height.getPoints());
    return dim;
  }

  public Unit getWidth() {
    return (Unit) width.clone();
  }

  public Unit getHeight() {
    return (Unit) height.clone();
  }

  public void setWidth(Unit w) {
    width = (Unit)w.clone();
  }

  public void setHeight(Unit h) {
    height = (Unit)h.clone();
  }

  public boolean equals(Object other){
    UnitSize o = null;
    if (other instanceof UnitSize){
      o = (UnitSize) other;
      if (o.width.equals(width) && o.height.equals(height)) return true;
    }
    return false;
  }

  public Object clone(){
    return new UnitSize((Unit)width.clone(),(Unit)height.clone());
  }

  public String toString(){
    return "[UnitSize, width = " + width + ", height = " + height + "]";
  }

  public UnitSize(Unit width, Unit height) {
    setWidth(width);
    setHeight(height);
  }

  private Unit width  = null;
  private Unit height = null;

}
