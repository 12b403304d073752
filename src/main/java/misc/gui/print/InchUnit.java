/*
 * Measures in inches and converts to and from points at 72 points per inch, so 0.5 inch reads as
 * 36 points.
 */
package misc.gui.print;

public class InchUnit extends Unit {

	private static final int POINTS_PER_INCH = 72;

	protected void setPoints(double p) {
		// points to inches
		this.setUnits(p/72.0);
	}

	public double getPoints() {
		// inches to points
		return this.getUnits() * 72.0;
	}

	public InchUnit(double units) {
		this.setUnits(units);
	}

	public static void main(String[] args) {
		InchUnit inchUnit = new InchUnit(1.0);
		PointUnit pointUnit = new PointUnit(72.0);

		Unit resultUnit = inchUnit.add(pointUnit.subtract(36.0));

		System.out.println(resultUnit);
	}

}
