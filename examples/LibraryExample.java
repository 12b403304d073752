/*
 * Shows twenty generated paragraphs of text in a TextPageView inside a scroll pane, with every
 * page made by LinedPageCreator, and puts the view's print action both in the File menu and on the
 * toolbar. subclassInit creates pageView and getToolBars reads it, so the tool bar can only be
 * built after subclassInit has run.
 */
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToolBar;

import misc.gui.components.MainShell;
import misc.gui.print.DefaultFooter;
import misc.gui.print.DefaultHeader;
import misc.gui.print.PFPageFormat;
import misc.gui.print.Page;
import misc.gui.print.PageCreator;
import misc.gui.print.TextPageView;

/**
 * A main window showing a few paragraphs of text as printable pages, each with a header and a
 * footer line. Run from the project's root after the build (see README.md).
 */
public class LibraryExample extends MainShell {

    private TextPageView pageView;

    /** Each page gets a header line and a footer line. */
    private static class LinedPageCreator implements PageCreator {
        public String getIdentifier() { return "lined"; }
        /**
         * The first page is built exactly like every later one, so all pages carry the same header
         * and footer.
         */
        public Page createFirstPage(PFPageFormat format) { return createSubPage(format); }
        public Page createSubPage(PFPageFormat format) {
            Page page = new Page();
            page.setPFPageFormat(format);
            page.setHeader(new DefaultHeader());
            page.setFooter(new DefaultFooter());
            return page;
        }
    }

    protected void subclassInit() {
        JTextPane textPane = new JTextPane();
        StringBuilder text = new StringBuilder();
        // Each paragraph ends in a blank line, so the pane holds 20 separate paragraphs.
        for (int p = 1; p <= 20; p++) {
            text.append("Paragraph ").append(p).append(". The page view lays the text of a text pane"
                + " out on sheets of paper, with the margins of the page format; a header line runs"
                + " along the top of each sheet and a footer line along its bottom.\n\n");
        }
        textPane.setText(text.toString());
        pageView = new TextPageView(textPane, new LinedPageCreator());
        setCenterComponent(new JScrollPane(pageView));

        JMenu file = new JMenu("File");
        file.setMnemonic(KeyEvent.VK_F);
        // The menu item and the toolbar button use the same Action object, so its name and enabled
        // state show in both places.
        file.add(new JMenuItem(pageView.getPrintAction()));
        file.add(new JMenuItem(new AbstractAction("Exit") {
            public void actionPerformed(ActionEvent e) { dispose(); }
        }));
        addToMenuBar(file);
    }

    protected JToolBar[] getToolBars() {
        JToolBar toolBar = new JToolBar();
        toolBar.add(pageView.getPrintAction());
        return new JToolBar[] {toolBar};
    }

    protected String getMSTitle() {
        return "Library example";
    }

    protected void afterShow() {
        setStatusText("Ready");
    }

    protected void onClose() {
        super.onClose();
        // Exits the JVM with status 0 once the shell's own close handling has run, so closing the
        // window ends the program.
        System.exit(0);
    }

    public static void main(String[] args) {
        new LibraryExample().show();
    }
}
