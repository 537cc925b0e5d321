package com.veltera.rts.print;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.JobName;

/**
 * Prints the pages of a SpoolPrinter into a PDF file (OpenPDF): each page is drawn by
 * SpoolPrinter.print on a vector Graphics2D of a PDF page of the job's page format.
 */
public class PDF {
	private final SpoolPrinter printer;
	private final PageFormat pageFormat;
	private final PrinterJob job;
	private final String filename;
	private final int pages;

	public PDF(SpoolPrinter printer, PageFormat pageFormat, PrinterJob job, String filename, int pages) {
		this.printer = printer;
		this.pageFormat = pageFormat;
		this.job = job;
		this.filename = filename;
		this.pages = pages;
	}

	/**
	 * Writes the file. The job name becomes the document title and each generic attribute an
	 * entry of the document information.
	 *
	 * @return true when the file was written
	 */
	public boolean doPrint(PrintRequestAttributeSet aset, AttrTable attrs) throws PrinterException, IOException {
		float w = (float) pageFormat.getWidth();
		float h = (float) pageFormat.getHeight();
		// The page is the whole sheet with no margins, so the printer's coordinates map directly
		// onto the PDF page.
		Document doc = new Document(new Rectangle(w, h), 0, 0, 0, 0);
		try (FileOutputStream fos = new FileOutputStream(filename)) {
			PdfWriter writer = PdfWriter.getInstance(doc, fos);
			JobName jn = aset != null ? (JobName) aset.get(JobName.class) : null;
			// A job name in the request attributes takes precedence over the job's own name.
			doc.addTitle(jn != null ? jn.getValue() : job.getJobName());
			if (attrs != null) {
				for (Map.Entry<String, String> e : attrs.entrySet()) {
					doc.addHeader(e.getKey(), e.getValue());
				}
			}
			// Title and headers are set before open so they reach the document information.
			doc.open();
			PdfContentByte cb = writer.getDirectContent();
			for (int i = 0; i < pages; i++) {
				// open supplies the first page; newPage is needed only between pages.
				if (i > 0) {
					doc.newPage();
				}
				Graphics2D g2d = cb.createGraphics(w, h);
				try {
					printer.print(g2d, pageFormat, i);
				} finally {
					// Disposing writes the drawing into the page content, and it must happen
					// before the next page begins.
					g2d.dispose();
				}
			}
			doc.close();
		} catch (DocumentException e) {
			// Document errors reach callers as IOException, with the message text only.
			throw new IOException(e.toString());
		}
		// Failure is reported by exception, never by a false result.
		return true;
	}
}
