/*
 * Holds a rectangle as a UnitPoint location and a UnitSize size. Each is cloned on the way in and
 * on the way out, so later changes to arguments or returned objects do not reach this rectangle.
 * The single-field setters delegate to the held point or size, which clone the Units themselves.
 */
package misc.gui.print;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

  public class UnitRectangle implements Cloneable {

  public UnitPoint getLocation(){
    return (UnitPoint) location.clone();
  }

  public Rectangle getRectangle(){
    // The conversions use each Unit's units value, not points; the int cast truncates, e.g. 12.9
    // becomes 12.
    int xI = (int) location.getX().getUnits();
    int yI = (int) location.getY().getUnits();
    int wI = (int) size.getWidth().getUnits();
    int hI = (int) size.getHeight().getUnits();
    return new Rectangle(xI,yI,wI,hI);
  }

  public Rectangle2D getRectangle2D(){
    double xD = location.getX().getUnits();
    double yD = location.getY().getUnits();
    double wD = size.getWidth().getUnits();
    double hD = size.getHeight().getUnits();
    return new Rectangle2D.Double(xD,yD,wD,hD);
  }

  public void setLocation(UnitPoint p){
    this.location = (UnitPoint) p.clone();
  }

  public void setSize(UnitSize s){
    this.size = (UnitSize) s.clone();
  }

  public void setWidth(Unit w){
    size.setWidth(w);
  }

  public void setHeight(Unit h){
    size.setHeight(h);
  }

  public void setX(Unit x){
    location.setX(x);
  }

  public void setY(Unit y){
    location.setY(y);
  }

  /**
   * Deep copy: the location and size are cloned here, and the constructor clones them again.
   */
  public Object clone(){
    UnitPoint locClone = (UnitPoint) location.clone();
    UnitSize  sizeClone = (UnitSize) size.clone();
    return new UnitRectangle(locClone,sizeClone);
  }

  public String toString(){
    return "[UnitRectangle, location = " + location + ", size = " + size + "]";
  }

  public UnitRectangle(UnitPoint location, UnitSize size) {
    setLocation(location);
    setSize(size);
  }

  private UnitPoint location = null;
  private UnitSize  size     = null;

}
