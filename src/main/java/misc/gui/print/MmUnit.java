package misc.gui.print;

public class MmUnit extends Unit {

	/**
	 * 72 points to the inch of 25.4 mm, e.g. 210 mm gives about 595.28 points.
	 */
	private static final double POINTS_PER_MM = 72 / 25.4;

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
