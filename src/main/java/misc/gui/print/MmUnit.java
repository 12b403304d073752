package misc.gui.print;

public class MmUnit extends Unit {

	/**
	 * Approximates 72/25.4 (about 2.83465) from below, e.g. 210 mm gives about 594.99 points
	 * instead of 595.28.
	 */
	private static final double POINTS_PER_MM = 2.8333;

	protected void setPoints(double p) {
		// points to mms
		this.setUnits(p/POINTS_PER_MM);
	}

	public double getPoints() {
		// mms to points
		return this.getUnits() * POINTS_PER_MM;
	}

	public MmUnit(double units) {
		this.setUnits(units);
	}

}
