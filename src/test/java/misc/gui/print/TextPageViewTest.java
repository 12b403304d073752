/*
 * Checks that TextPageView splits a long styled text into numbered page renderers, that each
 * page's footer knows its own page number and the page count, and that the printable copy of a
 * page draws only its own vertical slice of the text pane. The creator field builds every page,
 * first or later, with a header and a counting footer, and records each footer in the footers list
 * so the test can read the numbers back in creation order. A second test paints one PageRenderer
 * into an image and looks for the header and footer lines at fixed pixel rows.
 */
package misc.gui.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.Test;

public class TextPageViewTest {

	/**
	 * Footer that draws nothing, so any ink in the printed image comes from the header and the
	 * text alone; subClone returns a fresh CountingFooter.
	 */
	private static class CountingFooter extends NumberedFooter {
		public void print(Graphics2D g2d) { }
		protected PrintObject subClone() { return new CountingFooter(); }
	}

	/**
	 * Filled by createSubPage in call order, so index i holds the footer of the i-th page created.
	 */
	private final List<CountingFooter> footers = new ArrayList<CountingFooter>();

	private final PageCreator creator = new PageCreator() {
		public String getIdentifier() { return "test"; }
		public Page createFirstPage(PFPageFormat format) { return createSubPage(format); }
		public Page createSubPage(PFPageFormat format) {
			Page page = new Page();
			page.setPFPageFormat(format);
			page.setHeader(new DefaultHeader());
			CountingFooter footer = new CountingFooter();
			footers.add(footer);
			page.setFooter(footer);
			return page;
		}
	};

	@Test
	public void longTextIsShownAsNumberedPagesThatPrintTheirSlice() throws Exception {
		JTextPane pane = new JTextPane();
		StyledDocument doc = pane.getStyledDocument();
		SimpleAttributeSet attrs = new SimpleAttributeSet();
		StyleConstants.setFontSize(attrs, 20);
		int lineHeight = pane.getFontMetrics(new Font(Font.SANS_SERIF, Font.PLAIN, 20)).getHeight();
		// Lines of 20-point text that fit in the 770-point page area below the 2-point header;
		// with a 24-pixel line height, 768 / 24 gives 32, and the loop then writes 80 lines, two
		// and a half pages, which must give three pages.
		int linesPerPage = (770 - 2) / lineHeight;
		for (int line = 1; line <= 2 * linesPerPage + linesPerPage / 2; line++) {
			// Short lines first: a page printing the wrong slice would show them.
			String text = line <= linesPerPage / 2 ? "a" : "Line " + line + ": the quick brown fox";
			doc.insertString(doc.getLength(), text + "\n", attrs);
		}

		TextPageView view = new TextPageView(pane, creator);

		List<PageRenderer> renderers = new ArrayList<PageRenderer>();
		// Every child of the view is expected to be a PageRenderer; the cast fails the test
		// otherwise.
		for (Component c : view.getComponents()) renderers.add((PageRenderer) c);
		assertEquals(3, renderers.size());
		for (int i = 0; i < 3; i++) {
			assertEquals(i + 1, renderers.get(i).getPageNumber());
			assertEquals(i + 1, footers.get(i).getCurrentPage());
			assertEquals(3, footers.get(i).getTotalPages());
		}
		// Consecutive pages must join without gap or overlap, and the last page reports -1 because
		// no page follows it.
		assertEquals(0, renderers.get(0).getYOffset());
		assertEquals(renderers.get(0).getNextPageYOffset(), renderers.get(1).getYOffset());
		assertEquals(-1, renderers.get(2).getNextPageYOffset());

		// The second page's printable page shows text between its header and footer.
		Page printable = renderers.get(1).getPrintablePage();
		BufferedImage image = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 595, 842);
		printable.print(g, printable.getPFPageFormat().getPageFormat(), 1);
		g.dispose();
		// Ink only in the slice of the text pane, from the printable-area origin (header at 36,
		// 2 points high) down.
		int top = 38, sliceHeight = renderers.get(1).getNextPageYOffset() - renderers.get(1).getYOffset();
		int firstInk = -1, lastInk = -1, firstLineWidth = 0;
		// Scans the printable width row by row; masking off the alpha bits makes any non-white
		// pixel count as ink.
		for (int y = top + 1; y < 800; y++)
			for (int x = 36; x < 560; x++)
				if ((image.getRGB(x, y) & 0xffffff) != 0xffffff) {
					if (firstInk < 0) firstInk = y;
					lastInk = y;
					if (y < top + lineHeight) firstLineWidth = Math.max(firstLineWidth, x - 36);
				}
		// The slice must start on its first line, and that line must be a long one because the
		// short lines sit only on page one.
		assertTrue("text starts at " + firstInk, firstInk >= 0 && firstInk < top + lineHeight);
		assertTrue("first line " + firstLineWidth + " wide", firstLineWidth > 200);
		// Ink must stop inside the slice yet reach its last two lines, so the page neither spills
		// over nor stops early.
		assertTrue("text runs to " + lastInk, lastInk < top + sliceHeight && lastInk > top + sliceHeight - 2 * lineHeight);
	}

	@Test
	public void paperShowsHeaderAndFooterLinesOutsideTheText() throws Exception {
		JTextPane pane = new JTextPane();
		pane.setText("A short text, ending well above the footer.");
		pane.setSize(523, pane.getPreferredSize().height);
		Page page = new Page();
		page.setHeader(new DefaultHeader());
		page.setFooter(new DefaultFooter());
		PageRenderer renderer = new PageRenderer(page, 1, 0, pane, Color.white);
		// Sizing to the preferred size gives the whole paper plus its border, so the fixed rows
		// checked below lie inside the image.
		renderer.setSize(renderer.getPreferredSize());

		BufferedImage screen = new BufferedImage(renderer.getWidth(), renderer.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D g = screen.createGraphics();
		renderer.paint(g);
		g.dispose();

		// Past the one-pixel border: the header line at the top margin, the footer line 3.6 points
		// above the bottom of the page area (36 + 770).
		assertEquals(0, screen.getRGB(300, 37) & 0xffffff);
		assertEquals(0, screen.getRGB(300, 803) & 0xffffff);
	}
}
