/*
 * Represents one printable page: a header drawn at the top margin, a footer aligned to the bottom
 * of the page area, then the page's print objects in the order they were added. Header and footer
 * set on the page take precedence; when either is unset, the owning document may supply one for
 * this page. The printable area is the page area with the gutter applied to its origin and with
 * any header and footer heights removed.
 */
package misc.gui.print;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.util.Enumeration;
import java.util.Vector;

public class Page implements Printable, Cloneable{

	private PFPageFormat pageFormat = new PFPageFormat();

	private Vector printObjects = new Vector();

	private Document document;
	private PrintObject footer;
	private PrintObject header;



	/**
	 * A null argument is ignored, so the page keeps its current format.
	 */
	public void setPFPageFormat (PFPageFormat pPageFormat){
		if(pPageFormat != null){
			this.pageFormat = pPageFormat;
		}
	}

	public PFPageFormat getPFPageFormat (){
		return this.pageFormat;
	}

	/**
	 * Copies the format, header, footer and every print object through their own clone methods,
	 * but the clone shares the same document reference.
	 */
	public Object clone(){
		Page clone = new Page();
		if(document != null){
			clone.setDocument(document);
		}
		if(header != null){
			clone.setHeader((PrintObject) header.clone());
		}
		if(footer != null){
			clone.setFooter((PrintObject) footer.clone());
		}

		clone.setPFPageFormat((PFPageFormat) pageFormat.clone());

		Enumeration elements = printObjects.elements();
		PrintObject currPrintObject = null;
		while (elements.hasMoreElements()) {
			currPrintObject = (PrintObject)elements.nextElement();
			clone.add((PrintObject) currPrintObject.clone());
		}
		return clone;
	}



	/**
	 * Positions come from this page's own format, not the PageFormat passed in, and the method
	 * returns PAGE_EXISTS for every pageIndex.
	 */
	public int print(Graphics g, PageFormat pageFormat, int pageIndex){

		// Bildschirmzeichenmethoden für den Druckbetrieb erweitern
		Graphics2D graphics2D = (Graphics2D)g;

		// Seitenbeschreibung drucken
		PrintObject header = getHeader();
		if(header != null){
			header.setRelativeMode(false);
			header.setPosition(new UnitPoint(this.pageFormat.getLeftMargin(),this.pageFormat.getTopMargin()));
			header.print(graphics2D);
		}
		PrintObject footer = getFooter();
		if(footer != null){
			footer.setRelativeMode(false);
			Unit footerX  = this.pageFormat.getLeftMargin();
			this.pageFormat.getBottomMargin();
			// Puts the footer's bottom edge on the page area's bottom edge; for example, top 20,
			// area height 250 and footer height 10 give y = 260.
			Unit footerY = this.pageFormat.getTopMargin().add(this.pageFormat.getPageAreaSize().getHeight().subtract(footer.getSize().getHeight()));
			UnitPoint footerPoint = new UnitPoint(footerX, footerY);
			footer.setPosition(footerPoint);
			footer.print(graphics2D);
		}


		PrintObject currPrintObject = null;
		 for (int i = 0; i < printObjects.size(); i++) {
		 		currPrintObject = (PrintObject)printObjects.get(i);
		  	currPrintObject.print(graphics2D);
		}

		return Printable.PAGE_EXISTS;
	}

	/**
	 * Adding sets the object's page back-reference; removing below clears it.
	 */
	public void add(PrintObject p){
		printObjects.add(p);
		p.setPage(this);
	}

	public void remove(PrintObject p){
		printObjects.remove(p);
		p.setPage(null);
	}

	public void setDocument(Document doc){
		this.document = doc;
	}

	public UnitPoint getPrintableAreaOrigin(){
		UnitPoint printableAreaOrigin = null;
		Unit leftMargin = pageFormat.getLeftMargin();
		Unit gutter = pageFormat.getGutter();
		Unit topMargin = pageFormat.getTopMargin();

		PrintObject header = getHeader();

		if(header != null){
			// The origin moves right by the gutter and down by the header height; for example,
			// left 15, gutter 5, top 20 and header 10 give (20, 30).
			printableAreaOrigin = new UnitPoint(leftMargin.add(gutter), topMargin.add(header.getSize().getHeight()));
		} else {
			printableAreaOrigin = new UnitPoint(leftMargin.add(gutter), topMargin);
		}
		return printableAreaOrigin;
	}

	public UnitSize getPrintableAreaSize(){
		UnitSize pageAreaSize = pageFormat.getPageAreaSize();
		Unit height = pageAreaSize.getHeight();
		Unit width = pageAreaSize.getWidth();

		PrintObject header = getHeader();
		PrintObject footer = getFooter();
		if(header != null){
			// Only the height shrinks; the width stays the full page-area width.
			height = height.subtract(header.getHeight());
		}
		if(footer != null){
			height = height.subtract(footer.getHeight());
		}

		return new UnitSize(width, height);
	}

	public void setHeader(PrintObject h){
		this.header = h;
		// The header must be non-null, because the page registers itself on it.
		h.setPage(this);
	}

	public void setFooter(PrintObject f){
		this.footer = f;
		f.setPage(this);
	}

	public PrintObject getHeader(){
		// The document's header is used only when this page has none of its own.
		if(document != null){
			if(header == null){
				if(document.getHeader(this) != null){
					return document.getHeader(this);
				}
			}
		}
		return header;
	}

	public PrintObject getFooter(){
		if(document != null){
			if(footer == null){
				if(document.getFooter(this) != null){
					return document.getFooter(this);
				}
			}
		}
		return footer;
	}

	public int getPageNumber(){
		// Needs a document to be set; otherwise this throws a NullPointerException.
		return document.getPageNumber(this);
	}

	public String toString(){
		return "[Page, header = "+ header + ", footer = " + footer +"]";
	}
}
