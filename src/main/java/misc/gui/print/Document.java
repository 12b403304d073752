/*
 * Holds an ordered list of Page objects and prints a range of them through a java.awt.print
 * PrinterJob. Each added page is told which document it belongs to. When a header or footer is
 * looked up for a page, index 0 selects the first-page variant. print collects the pages into a
 * Book, each with the PageFormat from its own PFPageFormat, and hands that Book to the job.
 */
package misc.gui.print;

import java.awt.print.Book;
import java.awt.print.PrinterJob;
import java.util.Vector;

public  class Document {

    public void addPage(Page page) {
	if(page!=null) {
	    pages.add(page);
	    page.setDocument(this);
	}
    }

    public void addPage(Page page, int nr) {
	if(page!=null) {
	    // insertElementAt throws ArrayIndexOutOfBoundsException when nr is below 0 or above the
	    // page count, whereas the removePage(int) and getPage methods ignore indexes that are out
	    // of range.
	    pages.insertElementAt(page, nr);
	    page.setDocument(this);
	}
    }

    public void removePage(int nr) {
	if(nr>=0 && nr<pages.size()) {
	    pages.remove(nr);
	}
    }

    public void removePage(Page page) {
	if(page!=null) {
	    pages.remove(page);
	}
    }

    public void removeAllPages() {
	pages.removeAllElements();
    }

    public Page getPage(int nr) {
	if(nr>=0 && nr<pages.size()) {
	    return (Page) pages.get(nr);
	}
	return null;
    }

    public int getPageCount() {
	return pages.size();
    }

    public int getPageNumber(Page page) {
	// indexOf compares with equals and returns -1 for a page that is not in this document.
	return pages.indexOf(page);
    }

    public void setDocumentName(String name) {
	this.documentName = name;
    }

    public String getDocumentName() {
	return documentName;
    }

    public void setShowPageDialogAtPrint(boolean flag) {
	this.showPageDialogAtPrint = flag;
    }

    public void setShowPrintDialogAtPrint(boolean flag) {
	this.showPrintDialogAtPrint = flag;
    }

    public void print() {
	print(0, pages.size());
    }

    public void print(int start, int end) {

	// The range is clamped and the end is exclusive. For example, print(2, 10) on 5 pages prints
	// indexes 2, 3 and 4. A start that is at or past the end leaves the Book empty.
	if(end>pages.size()) {
	    end = pages.size();
	}

	if(start<0) {
	    start = 0;
	}

	PrinterJob printJob = PrinterJob.getPrinterJob();

	printJob.setJobName(getDocumentName());

	Book book = new Book();

	Page page = null;

	for(int i=start; i<end; i++) {
	    page = (Page) pages.get(i);
	    book.append(page,page.getPFPageFormat().getPageFormat());
	}

	printJob.setPageable(book);

	try {
	    if(showPrintDialogAtPrint) {
		if(printJob.printDialog()) {
		    printJob.print();
		}
	    } else {
		printJob.print();
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}

    }

    public void printHTML() {
    }

    public void printPDF() {
    }

    public void setFooter(PrintObject f) {
	defaultFooter = f;
    }

    public void setHeader(PrintObject h) {
	defaultHeader = h;
    }

    public void setFirstPageFooter(PrintObject f) {
	firstPageFooter = f;
    }

    public void setFirstPageHeader(PrintObject h) {
	firstPageHeader = h;
    }

    public void setLeftMargin(PrintObject l) {
	defaultLeftMargin = l;
    }

    public void setRightMargin(PrintObject r) {
	defaultRightMargin = r;
    }

    public PrintObject getHeader() {
	return defaultHeader;
    }

    public PrintObject getFooter() {
	return defaultFooter;
    }

    public PrintObject getHeader(Page page) {
	// A page outside this document gets -1 from getPageNumber and therefore gets the default
	// header. The same holds for the footer below.
	if(getPageNumber(page)==0) { return firstPageHeader; }
	return defaultHeader;
    }

    public PrintObject getFooter(Page page) {
	if(getPageNumber(page)==0) { return firstPageFooter; }
	return defaultFooter;
    }

    public PrintObject getLeftMargin() {
	return defaultLeftMargin;
    }

    public PrintObject getRightMargin() {
	return defaultRightMargin;
    }

    public Document() {
	documentName = "Unknown";
	defaultFooter = null;
	defaultHeader = null;
	defaultLeftMargin = null;
	defaultRightMargin = null;
	firstPageHeader = null;
	firstPageFooter = null;
    }

    private boolean showPageDialogAtPrint = false;
    private boolean showPrintDialogAtPrint = false;
    private String documentName;
    private PrintObject defaultFooter;
    private PrintObject defaultHeader;
    private PrintObject defaultLeftMargin;
    private PrintObject defaultRightMargin;
    private PrintObject firstPageHeader;
    private PrintObject firstPageFooter;

    private Vector pages = new Vector();
}
