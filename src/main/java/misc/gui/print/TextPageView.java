/*
 * Shows a styled text pane's document as a column of printable pages. setBase builds a second
 * JTextPane on the same document and sizes it to the page format's printable width. Once the page
 * creator, base pane and page format are all set, PageRenderer components are created one after
 * another, each starting at the previous renderer's next-page y offset, until no further page is
 * needed. A document listener re-lays out the pages on the event thread. A caret listener on the
 * base pane and a listener on each renderer keep the caret the same in the base pane, the spawned
 * pane and every renderer. The print action passes each renderer's printable page, in order, to a
 * Document and prints it.
 */
package misc.gui.print;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.EditorKit;
import javax.swing.text.StyledDocument;

import misc.gui.constants.GUIConstants;
import misc.gui.utilities.GUIUtilities;

  /**
   * Renderers are kept in a Vector in page order; page numbering, y offsets and printing all
   * follow that order.
   */
  public class TextPageView
    extends    JPanel
    implements GUIConstants {

  // Public

  public Action getPrintAction() { return printAction; }

  /**
   * The refreshPending flag makes any number of calls made before the queued runnable runs produce
   * one rebuild. The flag is cleared at the end of the runnable, so later calls queue again. Pages
   * are rebuilt only when all three inputs are set; otherwise the view is only revalidated and
   * repainted.
   */
  public void refresh() {
    if (!refreshPending) {
      refreshPending = true;
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          if (containsAllNecessary()) populateRenderers();
          revalidate();
          repaint();
          refreshPending = false;
        }
      });
    }
  }

  /**
   * Passes the flag to each current renderer as well as to the panel itself.
   */
  public void setEnabled(boolean flag) {
    super.setEnabled(flag);
    PageRenderer curr = null;
    Enumeration enm = renderers.elements();
    while (enm.hasMoreElements()) {
      curr = (PageRenderer) enm.nextElement();
      curr.setEnabled(flag);
    }
    repaint();
  }

  /*
   * Sets the vertical drop image padding.
   *
   * @param vPad  the new vertical padding.
   */
  public void setVerticalDropImagePadding(int vPad) {
    // Drop image padding is static on PageRenderer, so this affects every renderer, not only this
    // view's. Left and right stay as they are, and top and bottom both become vPad; e.g. (2,5,2,5)
    // with vPad 8 becomes (8,5,8,5).
    Insets currPadding = PageRenderer.getDropImagePadding();
    int left           = currPadding.left;
    int right          = currPadding.right;
    PageRenderer.setDropImagePadding(new Insets(vPad,left,vPad,right));
    refresh();
  }

  /*
   * Sets the horizontal drop image padding.
   *
   * @param hPad  the new horizontal padding.
   */
  public void setHorizontalDropImagePadding(int hPad) {
    // Top and bottom stay as they are, and left and right both become hPad; e.g. (2,5,2,5) with
    // hPad 9 becomes (2,9,2,9).
    Insets currPadding = PageRenderer.getDropImagePadding();
    int top            = currPadding.top;
    int bottom         = currPadding.bottom;
    PageRenderer.setDropImagePadding(new Insets(top,hPad,bottom,hPad));
    refresh();
  }

  /*
   * Sets the drop image border type.
   *
   * @param type  the border type.
   */
  public void setDropImageBorderType(int type) {
    // This is a static setting; refresh rebuilds the pages so the change shows.
    PageRenderer.setDropImageBorderType(type);
    refresh();
  }

  /*
   * Sets the maximum allowable drop image height.
   *
   * @param height  the maximum height.
   */
  public void setMaximumImageDropHeight(int height) {
    // This is also static on PageRenderer and is followed by a queued rebuild.
    PageRenderer.setMaximumImageDropHeight(height);
    refresh();
  }

  /**
   * These three report which of the inputs needed for building pages are present.
   */
  public boolean isBaseSet()       { return originalTextPane != null;  }
  public boolean isPageCreatorSet(){ return pageCreator      != null;  }
  public boolean isPageFormatSet() { return pageFormat       != null;  }

  public void setBase(JTextPane basePane) {

    // The listeners are detached from the old base pane and from the old spawned document first,
    // so the old pane stops driving this view.
    if (originalTextPane != null) {
      originalTextPane.removeCaretListener(origCaretListener);
      spawnedTextPane.getDocument().
                      removeDocumentListener(documentListener);
    }

    if (basePane != null) {
      basePane.addCaretListener(origCaretListener);
      // The spawned pane shares the base pane's document, so edits made in the base pane reach
      // documentListener.
      spawnedTextPane = spawnTextPane(basePane);
      spawnedTextPane.getDocument().
                      addDocumentListener(documentListener);
    } else spawnedTextPane = null;

    // Renderers are cleared even when basePane is null, which leaves an empty view.
    clearRenderers();
    originalTextPane = basePane;
    if (containsAllNecessary()) populateRenderers();
    revalidate();
  }

  /**
   * The editor kit is cloned so the spawned pane gets its own kit instance. setEditorKit installs
   * the kit's default document, so setDocument must come after it. A zero margin gives the text
   * the whole width that is set.
   */
  private JTextPane spawnTextPane(JTextPane basePane) {
    JTextPane sTP            = new JTextPane();
    StyledDocument doc       = (StyledDocument) basePane.getDocument();
    EditorKit      editor    = (EditorKit) basePane.getEditorKit().clone();
    sTP.setEditorKit(editor);
    sTP.setMargin(new Insets(0,0,0,0));
    sTP.setDocument(doc);
    if (pageFormat != null) sizeToPrint(sTP);
    return sTP;
  }

  /**
   * Sizing takes two steps: first the printable width is set so the preferred height reflects
   * wrapping at that width, then the height becomes the full text height. E.g. a 468x648 printable
   * area with text wrapping to 1500 px gives 468x1500; the renderers show slices of this tall
   * pane.
   */
  private void sizeToPrint(JTextPane sTP) {
    if (pageFormat == null) return;
    Dimension printableSize   = pageFormat.getPageAreaSize().
                                           getDimension();
    sTP.setSize(printableSize.width, printableSize.height);
    int textCalculatedHeight  = sTP.getPreferredSize().height;
    sTP.setSize(new Dimension(printableSize.width, textCalculatedHeight));
  }

  /**
   * A null creator leaves the existing renderers in place, because containsAllNecessary is then
   * false and nothing is cleared.
   */
  public void setPageCreator(PageCreator pC) {
    pageCreator = pC;
    if (containsAllNecessary()) populateRenderers();
    revalidate();
  }

  public void setPageFormat(PFPageFormat pF) {
    pageFormat = pF;
    // spawnedTextPane is non-null only after setBase with a pane, so this also implies a base is
    // set.
    if (pageFormat != null && spawnedTextPane != null) {
      sizeToPrint(spawnedTextPane);
      if (pageCreator != null) { populateRenderers(); revalidate(); }
    }
  }

  /**
   * Returns true only when the creator, the base pane and the page format are all non-null.
   */
  private boolean containsAllNecessary() {
    boolean c = (pageCreator   != null);
    boolean t = (originalTextPane != null);
    boolean p = (pageFormat != null);
    return (c && t && p);
  }

  /**
   * The first page starts at y offset 0, then pages are appended while the newest renderer reports
   * that more are needed. Numbers are assigned afterwards, once the total count is known.
   */
  private void populateRenderers() {
    if (renderers.size() != 0) clearRenderers();
    PageRenderer renderer = attachInitialPage();
    while (renderer.furtherPagesNeeded())
      renderer = attachNewPage();
    updatePageNumbers();
  }

  /**
   * Each renderer's listener is removed before it is dropped, so discarded pages stop sending
   * caret events; removeAll takes them out of the panel.
   */
  private void clearRenderers() {
    if (renderers.size() != 0) {
      PageRenderer curr = null;
      Enumeration enm = renderers.elements();
      while (enm.hasMoreElements()) {
        curr = (PageRenderer) enm.nextElement();
        curr.removePageRendererListener(rendererListener);
      }
      renderers.removeAllElements();
      removeAll();
    }
  }

  /**
   * Numbers are 1-based in Vector order, and each renderer gets the total; e.g. 3 renderers become
   * 1/3, 2/3 and 3/3.
   */
  private void updatePageNumbers() {
    int p = 1;
    PageRenderer curr = null;
    Enumeration enm = renderers.elements();
    while (enm.hasMoreElements()) {
      curr = (PageRenderer) enm.nextElement();
      curr.setTotalPageCount(renderers.size());
      curr.setPageNumber(p++);
    }
  }

  /**
   * Uses createFirstPage, page number 1 and text offset 0.
   */
  private PageRenderer attachInitialPage() {
    Page         firstPage = pageCreator.createFirstPage(pageFormat);
    PageRenderer renderer  = new PageRenderer(firstPage,1,0,
                                              spawnedTextPane,
                                              paperColor);
    renderer.addPageRendererListener(rendererListener);
    renderers.add(renderer);
    add(renderer);
    return renderer;
  }

  /**
   * Each new page starts at the offset the last renderer reports and uses createSubPage. pageNr is
   * provisional until updatePageNumbers runs.
   */
  private PageRenderer attachNewPage() {
    int pageNr              = renderers.size() + 1;
    PageRenderer lastRenderer = (PageRenderer) renderers.lastElement();
    int textYOffset         = lastRenderer.getNextPageYOffset();
    Page subPage            = pageCreator.createSubPage( pageFormat );
    PageRenderer newRenderer= new PageRenderer(subPage,pageNr,
                                               textYOffset,
                                               spawnedTextPane,
                                               paperColor);
    newRenderer.addPageRendererListener(rendererListener);
    renderers.add(newRenderer);
    add(newRenderer);
    return newRenderer;
  }

  /**
   * The Vector must not be empty, because lastElement throws on an empty Vector.
   */
  private PageRenderer detachLastPage() {
    PageRenderer lastRenderer = (PageRenderer) renderers.lastElement();
    lastRenderer.removePageRendererListener(rendererListener);
    renderers.remove(renderers.size() - 1);
    remove(lastRenderer);
    return lastRenderer;
  }

  /**
   * Sets the caret position to the specified value.
   */
  public void updateCaretPosition(int caretPos){
    PageRenderer curr = null;
    // The spawned caret is set first. Both listeners compare incoming dots with it, so the echoes
    // from the renderers and from the base pane are then ignored.
    spawnedTextPane.setCaretPosition(caretPos);
    Enumeration enm = renderers.elements();
    while (enm.hasMoreElements()) {
      curr = (PageRenderer) enm.nextElement();
      // A BadLocationException from one renderer is printed, and the loop goes on to the rest.
      try { curr.setCaretPosition(caretPos); }
      catch (BadLocationException bLE) { bLE.printStackTrace(); }
    }
    // The base pane is updated later on the event thread, and only if it differs. Its caret
    // listener then sees a dot equal to the spawned caret and does nothing.
    if (originalTextPane.getCaretPosition() != caretPos) {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          originalTextPane.setCaretPosition(caretPos);
        }
      });
    }
  }

  /**
   * Attempts to focus the text caret and scroll the
   * scrolling area to make the caret area visible.
   */
  public void focusAndScrollCaret() {
    focusAndScrollDot(spawnedTextPane.getCaretPosition());
  }

  private void focusAndScrollDot(int dot) {
    PageRenderer curr = null;
    Enumeration enm = renderers.elements();
    while (enm.hasMoreElements()) {
      curr = (PageRenderer) enm.nextElement();
      // The loop does not stop at the first match; every renderer holding the offset is focused
      // and scrolled.
      if (curr.containsOffset(dot)) {
        curr.requestFocus();
        curr.scrollDotToVisible(dot);
      }
    }
  }

  // Private

  /*
   * Re-lays out the pages after document changes, adding or removing
   * trailing pages as needed. Updates are coalesced onto the event thread.
   */
  private class TPDocumentListener implements DocumentListener {

    public void changedUpdate(DocumentEvent e) {
      // All three event kinds take the same path. While a pass is pending, further events are
      // dropped and the queued pass covers them.
      if (!pending) efficientlyUpdate(e);
    }

    public void insertUpdate(DocumentEvent e) {
      if (!pending) efficientlyUpdate(e);
    }

    public void removeUpdate(DocumentEvent e) {
      if (!pending) efficientlyUpdate(e);
    }

    private void efficientlyUpdate(DocumentEvent e) {
      pending = true;
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          // offs carries each renderer's next-page offset forward as the start of the following
          // renderer.
          int offs          = 0;
          int enmIndex      = 0;
          PageRenderer curr = null;
          int enmSize       = renderers.size();
          Enumeration enm   = renderers.elements();
          while (enm.hasMoreElements()) {
            curr = (PageRenderer) enm.nextElement();
            if (offs != curr.getYOffset()) curr.setYOffset(offs);
            curr.recalculatePeepHole();
            // A next offset of -1 is treated as meaning no text goes past this page.
            offs = curr.getNextPageYOffset();
            if (enmIndex != enmSize - 1) {
              if (offs == -1) {
                // E.g. with 5 renderers and -1 at index 1, nrToRemove = 5-1-1 = 3, so pages 3 to 5
                // are detached and the loop runs out of elements.
                int nrToRemove = enmSize - 1 - enmIndex;
                for (int ctr = 0; ctr < nrToRemove; ctr++)
                  detachLastPage();
                updatePageNumbers();
                continue;
              }
              enmIndex++;
              continue;
            }
            // On the last renderer, -1 means no page is added. Otherwise pages are appended until
            // enough exist, and the loop ends.
            if (offs == -1) continue;
            while (curr.furtherPagesNeeded())
              curr = attachNewPage();
            updatePageNumbers();
            break;
          }
          // After the re-layout, the caret's page is scrolled into view only if the view is on
          // screen.
          if (isShowing()) focusAndScrollCaret();
          pending = false;
        }
      });
    }

    private boolean pending = false;
  }

  private class OriginalCaretListener implements CaretListener {

    public void caretUpdate(CaretEvent e) {
      int dot = e.getDot();
      // Comparing with the spawned caret keeps this from reacting to positions that
      // updateCaretPosition itself set.
      if (dot != spawnedTextPane.getCaretPosition()) {
        updateCaretPosition(dot);
        if (isShowing()) focusAndScrollDot(dot);
      }
    }

  }

  private class RendererListener implements PageRendererListener {

    public void caretPositionChanged(PageRendererEvent e) {
      // A caret move inside one renderer is pushed to the spawned pane, to all renderers and to
      // the base pane.
      if (e.getDot() != spawnedTextPane.getCaretPosition()) {
        updateCaretPosition(e.getDot());
        if (isShowing()) focusAndScrollCaret();
      }
    }

  }

  private class PrintAction extends AbstractAction {

    public void actionPerformed(ActionEvent e) {
      // With no pages, nothing is printed. Otherwise the print dialog is shown at print time and
      // the page dialog is not.
      if (renderers.size() < 1) return;
      Document document = new Document();
      document.setShowPrintDialogAtPrint(true);
      document.setShowPageDialogAtPrint(false);

      Enumeration enm = renderers.elements();
      while (enm.hasMoreElements()) {
        document.addPage(((PageRenderer) enm.nextElement()).getPrintablePage());
      }
      document.print();
    }

    public PrintAction() {
      super("Print");
    }

  }

  /**
   * Dumps each renderer's offsets and caret state; debugCounter is static, so it counts across all
   * views.
   */
  private void printDebugInformation(boolean prior) {
    System.out.print("\nTEXT PAGE VIEW INFORMATION");
    if (prior) System.out.println("(PRIOR)");
    else System.out.println("(AFTER)");
    System.out.println("=================================");
    System.out.println("Debug counter = " + debugCounter++);
    System.out.println("Nr of renderers = " + renderers.size());
    System.out.println("Spawned pref = " + spawnedTextPane.getPreferredSize());
    System.out.println("---------------------------------");

    PageRenderer curr = null;
    Enumeration enm = renderers.elements();
    int p = 1;

    while (enm.hasMoreElements()) {
      curr = (PageRenderer) enm.nextElement();
      p    = curr.getPageNumber();
      System.out.println("\nRenderer(" + p + ") yoffs = " + curr.getYOffset() );
      System.out.println("Renderer(" + p + ") npyof = " + curr.getNextPageYOffset() );
      System.out.println("Renderer(" + p + ") contains caret = " + curr.containsCaret() );
      System.out.println("Renderer(" + p + ") caret position = " + curr.getCaretPosition() );
    }

    System.out.println("=================================");

  }

  private void setupLookAndFeelRefresher() {
    // Any UIManager property change, such as a look-and-feel switch, queues a refresh of this
    // view.
    UIManager.addPropertyChangeListener(new PropertyChangeListener(){
      public void propertyChange(PropertyChangeEvent e) { refresh(); }
    });
  }

  // Constructor

  public TextPageView() {
    // Starts with no base pane and no creator, so no pages exist until both are supplied.
    this(null, null, new PFPageFormat());
  }

  public TextPageView(JTextPane textPane) {
    this(textPane, null, new PFPageFormat());
  }

  public TextPageView(PageCreator creator) {
    this(null, creator, new PFPageFormat());
  }

  public TextPageView(JTextPane textPane, PageCreator creator) {
    this(textPane, creator, new PFPageFormat());
  }

  /**
   * Listeners and the renderer Vector are created before setBase, which uses them. With pageFormat
   * still null, setBase and setPageCreator build no pages; setPageFormat then sizes the spawned
   * pane and builds the pages once.
   */
  public TextPageView(JTextPane textPane, PageCreator creator,
                      PFPageFormat pageFormat) {
    GUIUtilities.applyLookAndFeelBackground(this, 1);
    rendererListener   = new RendererListener();
    origCaretListener  = new OriginalCaretListener();
    documentListener   = new TPDocumentListener();
    setLayout(layout   = new TextPageLayout(30));
    printAction        = new PrintAction();
    renderers          = new Vector<PageRenderer>();
    setBase(textPane);
    setPageCreator(creator);
    setPageFormat(pageFormat);
    setupLookAndFeelRefresher();
  }

  public static void main(String[] args) {
  }

  // Data Members

  private Vector              renderers                   = null;
  private LayoutManager       layout                      = null;
  private PageCreator         pageCreator                 = null;
  /**
   * Shared by refresh and its queued runnable to collapse repeated calls into one.
   */
  private boolean             refreshPending              = false;

  private DocumentListener    documentListener            = null;
  private PageRendererListener  rendererListener          = null;
  private OriginalCaretListener origCaretListener         = null;

  private JTextPane           originalTextPane            = null;
  /**
   * Laid out at the printable width on the base pane's document; the renderers display it and the
   * caret is mirrored into it.
   */
  private JTextPane           spawnedTextPane             = null;
  private PFPageFormat        pageFormat                  = null;
  private Action              printAction                 = null;

  /**
   * Passed to every renderer created.
   */
  private Color paperColor         = Color.white;
  private Color bgColor            = Color.gray;

  private static int debugCounter  = 0;

}
