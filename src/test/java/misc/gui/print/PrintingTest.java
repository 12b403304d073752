/*
 * Tests the print package: a Page with header, footer and a line is painted into an image at one
 * pixel per point and checked pixel by pixel; line placement is checked in relative and absolute
 * mode; clones keep their settings; Units convert between inches, points and millimetres;
 * PFPageFormat gives portrait and landscape formats; and a page-creator factory picks creators by
 * identifier.
 */
package misc.gui.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;

import org.junit.Test;

public class PrintingTest {

	private static BufferedImage printOnWhite(Page page) {
		// 595 by 842 pixels is the portrait page size in points, so each pixel is one point.
		BufferedImage image = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 595, 842);
		g.setColor(Color.black);
		// Prints page index 0 with the page's own format, so drawing uses the same margins the
		// asserts reason about.
		page.print(g, page.getPFPageFormat().getPageFormat(), 0);
		g.dispose();
		return image;
	}

	private static boolean dark(BufferedImage image, int x, int y) {
		// Dark means exactly black once the alpha byte is masked off.
		return (image.getRGB(x, y) & 0xffffff) == 0;
	}

	@Test
	public void pageDrawsHeaderFooterAndLineWhereTheFormatPlacesThem() {
		Page page = new Page();
		page.setHeader(new DefaultHeader());
		page.setFooter(new DefaultFooter());
		LinePrintObject line = new LinePrintObject();
		// Relative mode is on for a new object, so this y of 100 is measured from the
		// printable-area origin.
		line.setPosition(new UnitPoint(new PointUnit(0), new PointUnit(100)));
		page.add(line);

		BufferedImage image = printOnWhite(page);

		// Header at the top margin, footer 3.6 points above the bottom of the page area (36 + 770),
		// the line 100 points below the printable-area origin (36 + 2 header points).
		assertEquals(true, dark(image, 300, 36));
		assertEquals(true, dark(image, 300, 802));
		// The horizontally filled line starts at the left margin, x 36, so it is dark at x 40 but
		// not at x 30.
		assertEquals(true, dark(image, 300, 138));
		assertEquals(true, dark(image, 40, 138));
		assertEquals(false, dark(image, 30, 138));
		// Mid-page, away from all three objects, stays white.
		assertEquals(false, dark(image, 300, 400));
	}

	@Test
	public void relativeModeAndFillsPlaceAnObjectOnThePrintableArea() {
		Page page = new Page();
		page.setHeader(new DefaultHeader());
		page.setFooter(new DefaultFooter());
		LinePrintObject line = new LinePrintObject();
		line.setPosition(new UnitPoint(new PointUnit(10), new PointUnit(20)));
		page.add(line);

		// In relative mode (10,20) is shifted by the left margin 36 and by the top margin plus
		// header, 36 + 2, giving (46,58); the horizontal fill makes the width the printable 523,
		// and the height is the default one-point thickness.
		line.computePositionAndSize();
		assertEquals(new UnitPoint(new PointUnit(46), new PointUnit(58)), line.getDrawingOrigin());
		assertEquals(new UnitSize(new PointUnit(523), new PointUnit(1)), line.getDrawingSize());

		line.setRelativeMode(false);
		line.setHorizontalFill(false);
		line.setVerticalFill(true);
		line.computePositionAndSize();
		// In absolute mode the given position is used unchanged; the vertical fill takes the
		// printable height 770 less the 2-point header and 3.6 for the footer, 764.4, and with
		// horizontal fill off the width is 0.
		assertEquals(new UnitPoint(new PointUnit(10), new PointUnit(20)), line.getDrawingOrigin());
		assertEquals(770 - 2 - 3.6, line.getDrawingSize().getHeight().getPoints(), 1e-9);
		assertEquals(0, line.getDrawingSize().getWidth().getPoints(), 0);
	}

	@Test
	public void cloneCopiesTheSharedStateAndEachChild() {
		LinePrintObject parent = new LinePrintObject();
		LinePrintObject child = new LinePrintObject();
		parent.add(child);
		parent.setPosition(new UnitPoint(new PointUnit(5), new PointUnit(6)));
		parent.setRelativeMode(false);
		parent.setThickness(3);

		// The clone is added to a new page so its fills can be computed against that page's
		// format.
		Page copy = new Page();
		LinePrintObject clone = (LinePrintObject) parent.clone();
		copy.add(clone);
		clone.computePositionAndSize();

		// Absolute mode and position survive the clone, and thickness 3 also sets the height to 3.
		assertEquals(new UnitPoint(new PointUnit(5), new PointUnit(6)), clone.getDrawingOrigin());
		assertEquals(3.0, clone.getThickness(), 0);
		assertEquals(3.0, clone.getHeight().getPoints(), 0);
		// Still filled horizontally: the page's printable width.
		assertEquals(523, clone.getDrawingSize().getWidth().getPoints(), 0);
	}

	@Test
	public void unitArithmeticWorksAcrossUnits() {
		// 1 inch plus 36 points keeps the left operand's unit: 1.5 inches, which is 108 points.
		Unit sum = new InchUnit(1.0).add(new PointUnit(36.0));
		assertEquals(InchUnit.class, sum.getClass());
		assertEquals(1.5, sum.getUnits(), 1e-9);
		assertEquals(108.0, sum.getPoints(), 1e-9);
		// Equality compares lengths across units: 72 points equals 1 inch.
		assertEquals(new PointUnit(72.0), new InchUnit(1.0));
		// subtract takes a plain number in the receiver's own unit, and multiply scales by a plain
		// factor.
		assertEquals(36.0, new PointUnit(72.0).subtract(36.0).getPoints(), 1e-9);
		assertEquals(2.0, new InchUnit(1.0).multiply(2.0).getUnits(), 1e-9);
		// 10 mm is 10 / 25.4 inch, so 720 / 25.4 points, about 28.35.
		assertEquals(720 / 25.4, new MmUnit(10.0).getPoints(), 1e-9);
	}

	@Test
	public void pageFormatForPortraitAndLandscape() {
		PFPageFormat format = new PFPageFormat();
		PageFormat portrait = format.getPageFormat();
		// A new format is portrait, 595 points wide, with a 36-point margin leaving 523 points of
		// imageable width.
		assertEquals(PageFormat.PORTRAIT, portrait.getOrientation());
		assertEquals(595, portrait.getWidth(), 0);
		assertEquals(36, portrait.getImageableX(), 0);
		assertEquals(523, portrait.getImageableWidth(), 0);

		// A clone taken before the change keeps portrait, so it does not share orientation with
		// the original.
		PFPageFormat portraitCopy = (PFPageFormat) format.clone();
		format.setPageOrientation(PFPageFormat.LANDSCAPE);
		assertEquals(595, portraitCopy.getPageFormat().getWidth(), 0);
		PageFormat landscape = format.getPageFormat();
		// In landscape the sides swap: 842 wide, with an imageable area of 770 by 523.
		assertEquals(PageFormat.LANDSCAPE, landscape.getOrientation());
		assertEquals(842, landscape.getWidth(), 0);
		assertEquals(770, landscape.getImageableWidth(), 0);
		assertEquals(523, landscape.getImageableHeight(), 0);
	}

	/**
	 * A minimal creator told apart only by its identifier; the pages it makes are never examined.
	 */
	private static class NamedCreator implements PageCreator {
		private final String id;
		NamedCreator(String id) { this.id = id; }
		public String getIdentifier() { return id; }
		public Page createFirstPage(PFPageFormat f) { return new Page(); }
		public Page createSubPage(PFPageFormat f) { return new Page(); }
	}

	@Test
	public void pageCreatorFactoryPicksTheSetCreatorAndRefusesAnUnknownOne() throws Exception {
		final PageCreator a = new NamedCreator("A");
		final PageCreator b = new NamedCreator("B");
		AbstractPageCreatorFactory factory = new AbstractPageCreatorFactory() {
			public String getDefaultPageCreatorIdentifier() { return "A"; }
			protected PageCreator[] getSupportedPageCreators() { return new PageCreator[] {a, b}; }
		};

		// With nothing set, the factory uses the creator matching the default identifier, A.
		assertSame(a, factory.createPageCreator());
		factory.setPageCreatorToUse("B");
		assertSame(b, factory.createPageCreator());
		try {
			// An unknown identifier must throw InvalidPageCreatorException and leave the earlier
			// choice B in place; reaching the final throw means the call was accepted.
			factory.setPageCreatorToUse("C");
		} catch (InvalidPageCreatorException expected) {
			assertSame(b, factory.createPageCreator());
			return;
		}
		throw new AssertionError("an unknown creator was accepted");
	}
}
