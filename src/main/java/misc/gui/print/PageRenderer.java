/*
 * Draws one sheet of paper on screen: a shadow, an outline and the paper fill, then the Page's own
 * printing for this page number, with a viewport over the printable area. The viewport shows a
 * vertical slice of a second JTextPane that shares the given pane's document, starting at yOffset
 * in that pane's pixels. recalculatePeepHole trims the slice so a row that only partly fits moves
 * to the next page, and records where that page must start; getNextPageYOffset and caret events
 * pass this on. Caret moves repaint the pane and, while it has focus, notify
 * PageRendererListeners; dropped images or image files become bordered icons at the caret.
 */
package misc.gui.print;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.geom.Dimension2D;
import java.awt.geom.Rectangle2D;
import java.io.File;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.EventListenerList;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;
import javax.swing.text.StyledDocument;

/**
 * A sheet of paper to view and edit.
 */
public class PageRenderer extends JPanel {

	public int getYOffset() {
		return yOffset;
	}
	/**
	 * Moves the slice, then recomputes the viewport position, its size and the next-page offset;
	 * yOffset is in the text pane's pixel coordinates.
	 */
	public void setYOffset(int yOffset) {
		this.yOffset = yOffset;
		recalculatePeepHole();
	}
	/**
	 * Returns -1 once the trimmed slice reaches the bottom of the text pane, which marks this as
	 * the last page.
	 */
	public int getNextPageYOffset() {
		if (furtherPagesNeeded()) return nextPageYOffset;
		else return -1;
	}
	/**
	 * Document offset at the top left corner of the slice.
	 */
	public int getRendererStartOffset() {
		return spawnedTextPane.viewToModel(peepOffset);
	}
	/**
	 * Document offset at the last pixel inside the trimmed slice, bottom right, so rows pushed to
	 * the next page are not counted here.
	 */
	public int getRendererEndOffset() {
		Point endPoint = new Point(peepSize.width - 1 , textPanePeepEndY - 1);
		return spawnedTextPane.viewToModel(endPoint);
	}
	public boolean containsCaret() {
		int d = spawnedTextPane.getCaret().getDot();
		return containsOffset(d);
	}
	public int getCaretPosition() {
		return spawnedTextPane.getCaret().getDot();
	}
	public boolean containsOffset(int offset) {
		int sOffs = getRendererStartOffset();
		int eOffs = getRendererEndOffset();
		// Inclusive at both ends.
		return sOffs <= offset && offset <= eOffs;
	}
	public boolean furtherPagesNeeded() {
		Dimension d = spawnedTextPane.getSize();
		// The text pane's height is copied from the original pane in spawnTextPane, so the whole
		// text's height decides whether more pages follow.
		return textPanePeepEndY < d.height;
	}
	public void setNrOfIgnoredEndRows(int nr) {
		nrOfIgnoredEndRows = nr;
	}
	public void recalculatePeepHole() {
		try {
			peepOffset = new Point(0, yOffset);
			int printWidth = (int) printableSize.getWidth();
			int printHeight = (int) printableSize.getHeight();			
			peepSize = new Dimension(printWidth, printHeight);
			// The viewport ignores setViewPosition unless allowed, so positioning is switched on
			// only around this one call; Swing's own scroll requests stay blocked.
			peepHole.setAllowViewPositioning(true);
			peepHole.setViewPosition(peepOffset);
			peepHole.setAllowViewPositioning(false);
			// Untrimmed bottom edge of the slice, exclusive, in text-pane pixels.
			textPanePeepEndY = yOffset + peepSize.height;
			
			// Shrink the peephole so that a row which does not fit completely
			// is left for the next page.
			int textPanePeepEndPos = 
				spawnedTextPane.viewToModel(new Point(0, textPanePeepEndY-1));
			
			// Rectangle of the row that holds the slice's last pixel line. Example: yOffset 0,
			// printable height 700, a row at y 690 with height 16 ends at 706 > 700, so 10 pixels
			// are cut, the slice becomes 690 high and the next page starts at 690 with that whole
			// row.
			Rectangle textPanePeepEndRect = 
				spawnedTextPane.modelToView(textPanePeepEndPos);
			int rectEndY = textPanePeepEndRect.y + textPanePeepEndRect.height;
			if (rectEndY > textPanePeepEndY) {
				int linesToSubtract = textPanePeepEndY - textPanePeepEndRect.y;
				peepSize.setSize(peepSize.width, peepSize.height - linesToSubtract);
				textPanePeepEndY -= linesToSubtract;
			}
			
			// Layout is null, so the bounds are set directly in this panel's coordinates, at the
			// printable area's origin.
			peepHole.setBounds(peepOrigin.x, peepOrigin.y, peepSize.width, peepSize.height);
			// Always the trimmed end; getNextPageYOffset reports -1 instead when it reaches the
			// pane's height.
			nextPageYOffset = textPanePeepEndY;
			
		} catch (BadLocationException e) {
			// On this exception the stack trace is printed, and the viewport bounds and next-page
			// offset keep their earlier values.
			System.err.println("Warning: BadLocationException thrown:");
			System.err.println("=====================================");
			e.printStackTrace();
		}
	}
	
	public void setEnabled(boolean flag) {
		// Also enables or disables the text pane, header and footer, and greys the shadow and
		// outline when disabled.
		super.setEnabled(flag);
		spawnedTextPane.setEnabled(flag);
		page.getHeader().setEnabled(flag);
		page.getFooter().setEnabled(flag);
		if (flag) {
			shadowColor = Color.black;
			outlineColor = Color.black;
		}
		else {
			shadowColor = Color.gray;
			outlineColor = Color.gray;
		}
		if (isVisible()) repaint();
	}
	
	public void scrollDotToVisible(final int dot) {
		// Does nothing when the offset lies outside this page's slice.
		if (containsOffset(dot)) {
			// Runs later on the event thread, after events already queued.
			SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						try { 
							Rectangle viewPos = spawnedTextPane.modelToView(dot);
							// Converts from text-pane to panel coordinates: subtract the slice
							// top, add the viewport origin. Example: row y 1250, yOffset 1000 and
							// peepOrigin (73,73) give relY 323.
							int relX = viewPos.x + peepOrigin.x;
							int relY = viewPos.y - yOffset + peepOrigin.y;
							int relW = viewPos.width;
							int relH = viewPos.height;
							Rectangle relativeRect= new Rectangle(relX, relY, relW, relH);
							scrollRectToVisible(relativeRect);
						} catch (BadLocationException bLE) { bLE.printStackTrace(); } 
					}
				}
			);
		}
	}
	public void requestFocus() {
		// Focus goes to the text pane so keyboard input edits the shared document.
		spawnedTextPane.requestFocus();
	}
	public int getPageNumber() {
		return pageNr;
	}
	public void setPageNumber(int pageNr) {
		this.pageNr = pageNr;
		PrintObject footer = page.getFooter();
		// Only a NumberedFooter receives the number; other footers are left unchanged and no
		// repaint happens.
		if (footer != null && footer instanceof NumberedFooter) {
			((NumberedFooter) footer).setCurrentPage(pageNr);
			if (isVisible()) repaint();
		}
	}
	public void setTotalPageCount(int pages) {
		PrintObject footer = page.getFooter();
		if (footer != null && footer instanceof NumberedFooter) {
			((NumberedFooter) footer).setTotalPages(pages);
			if (isVisible()) repaint();
		}
	}
	public Page getPrintablePage() {
		// Clones the page and adds to the clone a text object covering the trimmed slice from
		// yOffset, with horizontal and vertical fill set.
		Page retPage = (Page) page.clone();
		TextPanePrintObject textPrintObj =
			new TextPanePrintObject(spawnedTextPane, new Point(0, yOffset), peepSize);
		textPrintObj.setHorizontalFill(true);
		textPrintObj.setVerticalFill(true);
		retPage.add(textPrintObj);
		return retPage;
	}
	
	public void addPageRendererListener(PageRendererListener listener) {
		// The listener list is created on the first add.
		if (listenerList == null) listenerList = new EventListenerList();
		listenerList.add(PageRendererListener.class, listener);
	}
	public void removePageRendererListener(PageRendererListener listener) {
		if (listenerList == null) return;
		listenerList.remove(PageRendererListener.class, listener);
	}
	protected void fireCaretPositionChanged(int pos) {
		if (listenerList == null) return;
		// Entries come in class/listener pairs and are walked from the end, so the last added
		// listener is called first.
		Object[] listeners = listenerList.getListenerList();
		// One event object is reused and refilled for every notification, so listeners should read
		// its values during the call rather than keep it.
		if (eventObject == null) eventObject = new PageRendererEvent(this);
		eventObject.setNextYOffset(nextPageYOffset);
		eventObject.setDot(pos);
		for (int i=listeners.length-2; i>=0; i-=2) {
			if (listeners[i] == PageRendererListener.class) {
				((PageRendererListener) listeners[i+1]).caretPositionChanged(eventObject);
			}
		}
	}
	
	public void setCaretPosition(int pos) throws BadLocationException {
		int currDotPos = spawnedTextPane.getCaret().getDot();
		// Moves the caret only when the position differs; caret listeners then fire through the
		// text pane.
		if (currDotPos != pos) {
			spawnedTextPane.setCaretPosition(pos);
			repaint();
		}
	}
	
// Static methods
	/**
	 * Sets the maximum height of dropped images. Taller images are scaled down
	 * to this height, keeping their aspect ratio.
	 * @param height the maximum height in pixels.
	 */
	public static void setMaximumImageDropHeight(int height) {
		maxImageDropHeight = height;
	}
	public static int getMaximumImageDropHeight() {
		return maxImageDropHeight;
	}
	/**
	 * Takes one of the IMAGE_BORDER constants; it is read at each icon size query and paint, so a
	 * change also affects icons already inserted.
	 */
	public static void setDropImageBorderType(int type) {
		dropImageBorderType = type;
	}
	public static int getDropImageBorderType() {
		return dropImageBorderType;
	}
	/**
	 * The Insets object is kept as given, not copied, and read on every icon size query and paint.
	 */
	public static void setDropImagePadding(Insets padding) {
		dropImagePadding = padding;
	}
	public static Insets getDropImagePadding() {
		return dropImagePadding;
	}

	public void paintComponent(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;
    int borderX = 0;
    int borderY = 0;
    Insets insets = getInsets();
    if (insets != null) {
      borderX += insets.left;
      borderY += insets.top;
    }
    // Drawn in panel coordinates offset by the insets; the shadow sits shadowPixels down and
    // right. Example: with no insets and a 595 by 842 paper, the shadow fills a 597 by 844 area
    // from (4,4) and the outline is drawn from (0,0).
    Rectangle2D paperShadow = new Rectangle2D.Double(
      borderX + shadowPixels, borderY + shadowPixels, 
      paperSize.getWidth() + 2*borderPixels,
      paperSize.getHeight() + 2*borderPixels
    );
    g2d.setPaint(shadowColor);
    g2d.fill(paperShadow);
    Rectangle2D aroundPaper = new Rectangle2D.Double(borderX, borderY,
                                                     paperSize.getWidth() + 2,
                                                     paperSize.getHeight() + 2
    );
    g2d.setPaint(outlineColor);
    g2d.draw(aroundPaper);
    
    Rectangle2D fillPaper = new Rectangle2D.Double(
    	borderX + borderPixels + 1, borderY + borderPixels + 1,
     	paperSize.getWidth(), paperSize.getHeight()
    );
    g2d.setPaint(bgColor);
    g2d.fill(fillPaper);
		
		// Move the origin to the paper's top left corner
    Graphics2D scratchGraphics = null;
		
		// A separate Graphics keeps the translation and paint away from the caller's Graphics; it
		// is disposed after printing.
		scratchGraphics = (Graphics2D) g2d.create();
		scratchGraphics.translate(borderX + borderPixels, borderY+borderPixels);
		// The paint is still the paper colour here; the page draws in black, as on a printer.
		scratchGraphics.setPaint(Color.black);
		
		// Header, footer and other page content print here; the text itself appears through the
		// viewport child.
		page.print(scratchGraphics, page.getPFPageFormat().getPageFormat(), pageNr);
		scratchGraphics.dispose();
	}
  
	/**
	 * Caches paper size, printable size and origin, and derives peepOrigin; must run before
	 * recalculatePeepHole. Example: no insets, borderPixels 1 and printable origin (72,72) give
	 * peepOrigin (73,73), matching the translation used in painting.
	 */
	private void calculatePaperAttributes() {
    paperSize = page.getPFPageFormat().getPageSize().getDimension2D();
    // Truncated: rounded up, the text window would reach into the footer and hide its line.
    printableSize = page.getPrintableAreaSize().getDimension();
    printOrigin = page.getPrintableAreaOrigin().getPoint();
    int insetX = 0;
    int insetY = 0;
    Insets insets = getInsets();
    if (insets != null) {
      insetX += insets.left;
      insetY += insets.top;
    }
    int printOriginX = insetX + borderPixels + printOrigin.x;
    int printOriginY = insetY + borderPixels + printOrigin.y;
    peepOrigin = new Point(printOriginX, printOriginY);
	}
  
	/**
	 * Panel size is border insets plus paper plus two border pixels and the shadow. Example: no
	 * border and paper 595 by 842 give 601 by 848.
	 */
	private Dimension calculatePreferredSize() {
    Border border = getBorder();
    int borderWidth = 0;
    int borderHeight = 0;
    if (border != null) {
      Insets insets = border.getBorderInsets(this);
      borderWidth = insets.left + insets.right;
      borderHeight = insets.top + insets.bottom;
    }
    // The following adds two borders and the shadow to the paper size.
    Dimension paperSize = page.getPFPageFormat().getPageSize().getDimension();
    int paperWidth = paperSize.width;
    int paperHeight = paperSize.height;
    int shadowWidth = 2 * borderPixels + shadowPixels;
    int shadowHeight = 2 * borderPixels + shadowPixels;
    int totalWidth = borderWidth + paperWidth + shadowWidth;
    int totalHeight = borderHeight + paperHeight + shadowHeight;
    
		return new Dimension(totalWidth, totalHeight);
	}

	protected void spawnTextPane(JTextPane origTextPane) {
		// The new pane shares the original document, so edits on any page appear in every pane;
		// the editor kit is cloned rather than shared. Copying the margin, preferred size and size
		// gives the same line layout and pixel heights as the original, which page slicing depends
		// on.
		spawnedTextPane = new JTextPane();
		Insets origMargin = origTextPane.getMargin();
		Dimension origSetSize = origTextPane.getSize();
		int caretPosition = origTextPane.getCaretPosition(); 
		Dimension origPrefSize = origTextPane.getPreferredSize();
		originalDocument = (StyledDocument) origTextPane.getDocument();
		EditorKit editorKit =
			(EditorKit) origTextPane.getEditorKit().clone();
		spawnedTextPane.setEditorKit(editorKit);
		spawnedTextPane.setDocument(originalDocument);
		spawnedTextPane.setCaretPosition(caretPosition);
		// The listener must already exist here; the constructor creates it first.
		spawnedTextPane.addCaretListener(listener);
		spawnedTextPane.setPreferredSize(origPrefSize);
		spawnedTextPane.setMargin(origMargin);
		spawnedTextPane.setSize(origSetSize);
	}

	private void initiateMouseDragListener() {
	}

	private void initiateDragNDropSupport() {
		// The DropTarget registers itself with the pane when constructed, so the reference need
		// not be kept.
		new DropTarget(spawnedTextPane, listener);
	}
	
// Constants
	public final static int IMAGE_BORDER_NONE = 1;
	/**
	 * These values select the drawing in BorderedImageIcon; any other value, such as
	 * IMAGE_BORDER_NONE, draws only padding.
	 */
	public final static int IMAGE_BORDER_BLACK = 2;
	public final static int IMAGE_BORDER_SHADOW = 3;
	public final static int DEFAULT_MAXIMUM_IMAGE_DROP_HEIGHT = 180;
	public final static int DEFAULT_DROP_IMAGE_BORDER = IMAGE_BORDER_SHADOW;
	public final static Insets DEFAULT_DROP_IMAGE_PADDING = new Insets(5, 5, 5, 5);
// Constructor
	/**
	 * The constructor creates a sheet of paper. The given page is used
	 * as an edge for the paper sheet to restrict the printable area.
	 */
  public PageRenderer(Page page, int pageNr, int yOffset,
                      JTextPane textPane, Color bgColor)
  {
    // Order matters: the listener before spawnTextPane registers it, paper attributes before the
    // slice uses printableSize and peepOrigin, and the viewport before recalculatePeepHole
    // positions it.
    this.page = page;
    this.pageNr = pageNr;
    this.yOffset = yOffset;
    this.bgColor = bgColor;
    
    listener = new Listener();
    spawnTextPane(textPane);
    setLayout(null);
    prefSize = calculatePreferredSize();
    setPreferredSize(prefSize);
    calculatePaperAttributes();
    peepHole = new ForcedJViewport();
    peepHole.setView(spawnedTextPane);
    peepHole.setBackground(bgColor);
    recalculatePeepHole();
    add(peepHole);
    initiateMouseDragListener();
    initiateDragNDropSupport();
  }

// Inner classes (private/protected)
	private class Listener implements CaretListener, DropTargetListener {
		public void dragEnter(DropTargetDragEvent dtde) {
			// Decides once per drag whether an image or a file list is offered; the flag then
			// rules dragOver, dropActionChanged and drop.
			rejectDragsOrDrops = !containsAnySupportedFlavors(dtde);
			if (rejectDragsOrDrops) {
				dtde.rejectDrag();
				return;
			}
		}
		public void dragOver(DropTargetDragEvent dtde) {
			if (rejectDragsOrDrops) {
				dtde.rejectDrag();
				return;
			}
			spawnedTextPane.requestFocus();
			// The caret follows the pointer so the drop inserts there; viewToModel gives -1 when
			// no position matches.
			int pos = spawnedTextPane.viewToModel(dtde.getLocation());
			if (pos != -1) spawnedTextPane.setCaretPosition(pos);
		}
		public void dragExit(DropTargetEvent dte) { // Do nothing

		}
		public void dropActionChanged(DropTargetDragEvent dtde) {
			if (rejectDragsOrDrops) {
				dtde.rejectDrag();
				return;
			}
		}
		public void drop(DropTargetDropEvent dtde) {
			// Images and image files are inserted as icons at the caret position
      try {
  			if (rejectDragsOrDrops) {
          dtde.rejectDrop();
          dtde.dropComplete(false);
          return;
        } 
  			// Accepted as a copy; an image flavor is preferred over a file list when both are
  			// offered.
  			dtde.acceptDrop(DnDConstants.ACTION_COPY);
        
        Transferable t = dtde.getTransferable();
        if (t.isDataFlavorSupported(DataFlavor.imageFlavor)) {
          Image image=(Image) t.getTransferData(DataFlavor.imageFlavor);
          tryToDropImage(image);
          dtde.dropComplete(true);
        } else if (t.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
          List list = (List) t.getTransferData(DataFlavor.javaFileListFlavor);
          Iterator iter = list.iterator();
          while (iter.hasNext()) {
            // Each file is loaded as an image; files that fail to load are skipped inside
            // tryToDropImage.
            URL fileURL = ((File)iter.next()).toURL();
            Image image = Toolkit.getDefaultToolkit().getImage(fileURL);
            tryToDropImage(image);
          }
          dtde.dropComplete(true);
        }
      } catch(Exception e) { e.printStackTrace(); dtde.dropComplete(false);  }
		}
		
		/**
		 * Blocks until the image loads. Example: a 400 by 300 image with maximum height 180 has
		 * ratio 1.333 and becomes 240 by 180. Only height is limited, so a wide but short image
		 * keeps its width.
		 */
		private void tryToDropImage(Image image) {
      if (mediaTracker == null) mediaTracker = new MediaTracker(spawnedTextPane);
      try {
        mediaTracker.addImage(image, 1);
        mediaTracker.waitForID(1);
        if (!mediaTracker.isErrorID(1)) {
          if (image.getHeight(null) > maxImageDropHeight) {
            float ratio = (float) image.getWidth(null) / (float) image.getHeight(null);
            int scaledWidth = (int) ((float) maxImageDropHeight * ratio );
            Image scaledImage =
              image.getScaledInstance(scaledWidth, maxImageDropHeight , sHint);
            spawnedTextPane.insertIcon(new BorderedImageIcon(scaledImage));
          } else {
            spawnedTextPane.insertIcon(new BorderedImageIcon(image));
          }
        }
        // Removing the image means the next waitForID(1) waits only for the next dropped image.
        mediaTracker.removeImage(image, 1);
      } catch (InterruptedException e) {
        System.err.println("Warning (PageRenderer): image loading interrupted");
      }
      
		}
		
		private boolean containsAnySupportedFlavors(DropTargetDragEvent dtde) {
			return dtde.isDataFlavorSupported(DataFlavor.imageFlavor) ||
             dtde.isDataFlavorSupported(DataFlavor.javaFileListFlavor);
		}
		
		public void caretUpdate(CaretEvent e) {
			// The runnable is created once and reused; the repaint is queued only while the pane
			// is on screen, and listeners hear of the move only while the pane has focus.
			if (repaintRunnable == null) repaintRunnable = new RepaintRunnable();
			if (spawnedTextPane.isShowing())
				SwingUtilities.invokeLater(repaintRunnable);
			if (spawnedTextPane.isFocusOwner())
				fireCaretPositionChanged(e.getDot());
		}
		
		
		/**
		 * Scaling hint used for dropped images taller than the limit.
		 */
		private int sHint = Image.SCALE_SMOOTH;
		/**
		 * Set in dragEnter and kept until the next drag enters.
		 */
		private boolean rejectDragsOrDrops;
    private MediaTracker mediaTracker;
	}
  
	/** Added to make the viewing positions controllable */
	public static class ForcedJViewport extends JViewport {
		/**
		 * Both calls are ignored while their flag is false, the default, so caret-driven scroll
		 * requests cannot move the slice away from yOffset.
		 */
		public void scrollRectToVisible(Rectangle contentRect) {
			if (scrollingAllowed) super.scrollRectToVisible(contentRect);
		}
		public void setViewPosition(Point p) {
			if (viewPositioningAllowed) super.setViewPosition(p);
		}
		public void setAllowViewPositioning(boolean flag) {
			viewPositioningAllowed = flag;
		}
		public void setAllowScrolling(boolean flag) {
			scrollingAllowed = flag;
		}
		private boolean viewPositioningAllowed = false;
		private boolean scrollingAllowed = false;
	}
	
  /**
   * Adds padding and one-pixel border lines to the icon's size so the text pane reserves room for
   * them. Example: a 240 by 180 image with padding 5 measures 252 by 192 with a black border and
   * 251 by 191 with the shadow.
   */
  private class BorderedImageIcon extends ImageIcon {
    public int getIconHeight() {
      int topSpace = dropImagePadding.top;
      int botSpace = dropImagePadding.bottom;
      if (dropImageBorderType == IMAGE_BORDER_BLACK) { topSpace++; botSpace++; }
      if (dropImageBorderType == IMAGE_BORDER_SHADOW) { botSpace++; }
      return super.getIconHeight() + topSpace + botSpace;
    }
    public int getIconWidth() {
      int leftSpace = dropImagePadding.left;
      int rightSpace = dropImagePadding.right;
      if (dropImageBorderType == IMAGE_BORDER_BLACK) { leftSpace++; rightSpace++; }
      if (dropImageBorderType == IMAGE_BORDER_SHADOW) { rightSpace++; }
      return super.getIconWidth() + leftSpace + rightSpace;
    }
    public void paintIcon(Component c, Graphics g, int x, int y) {
      // The outline starts at the padding corner, and drawRect covers width plus one, so it spans
      // two pixels more than the image, which is inset by one.
      if (dropImageBorderType == IMAGE_BORDER_BLACK) {
        g.setColor(Color.black);
        int rX = x + dropImagePadding.left;
        int rY = y + dropImagePadding.top;
        int rW = super.getIconWidth() + 1;
        int rH = super.getIconHeight() + 1;
        g.drawRect(rX, rY, rW, rH );
        super.paintIcon(c, g, rX+1, rY+1);
      } else if (dropImageBorderType == IMAGE_BORDER_SHADOW) { //SOUTHEAST
        // One line just below the image, then one just right of it running up to one pixel below
        // its top.
        g.setColor(Color.darkGray);
        int lX1 = x + dropImagePadding.left + 1;
        int lY1 = y + dropImagePadding.top + super.getIconHeight();
        int lX2 = x + dropImagePadding.left + super.getIconWidth();
        int lY2 = lY1;
        g.drawLine(lX1, lY1, lX2, lY2);
        lX1 = lX2;
        lY1 = lY2;
        lX2 = lX1;
        lY2 = y + dropImagePadding.top + 1;
        g.drawLine(lX1, lY1, lX2, lY2);
        super.paintIcon(c, g, x + dropImagePadding.left, y + dropImagePadding.top);
      } else {
        super.paintIcon(c, g, x + dropImagePadding.left, y + dropImagePadding.top);
      }
    }
    public BorderedImageIcon(Image image) { super(image); }
  }
  
	/**
	 * Repaints only the text pane.
	 */
	private class RepaintRunnable implements Runnable {
    public void run() {
    	spawnedTextPane.repaint();
    }
	}
    
// Attributes (private/protected)
  private Page page = null;
  private int pageNr = -1;
  /**
   * Top of this page's slice in text-pane pixels.
   */
  private int yOffset = -1;
  private Listener listener = null;
  private Point printOrigin = null;
  private Dimension prefSize = null;
  /**
   * Viewport size after trimming; its width is the printable width.
   */
  private Dimension peepSize = null;
  /**
   * Start of the next page's slice, or -1 before the first calculation.
   */
  private int nextPageYOffset = -1;
  /**
   * Exclusive bottom of the trimmed slice in text-pane pixels.
   */
  private int textPanePeepEndY = -1;
  private int nrOfIgnoredEndRows = 0;
  private Dimension2D paperSize = null;
  private Dimension2D printableSize = null;
  private JTextPane spawnedTextPane = null;
  private EventListenerList listenerList = null;
  private StyledDocument originalDocument = null;
  private PageRendererEvent eventObject = null;
  private Color outlineColor = Color.black;
  private Color shadowColor = Color.black;
  private Runnable repaintRunnable = null;
  private ForcedJViewport peepHole = null;
  private Point peepOffset = null;
  /** Printable area origin, offset by the insets and the page border width */
  private Point peepOrigin = null;
  /**
   * Shadow offset and outline width, used alike by painting, preferred size and peepOrigin.
   */
  private int shadowPixels = 4;
  private int borderPixels = 1;
  private Color bgColor = null;
  
// Static attributes
  private static int dropImageBorderType = DEFAULT_DROP_IMAGE_BORDER;
  private static Insets dropImagePadding = DEFAULT_DROP_IMAGE_PADDING;
  private static int maxImageDropHeight = DEFAULT_MAXIMUM_IMAGE_DROP_HEIGHT;
}
