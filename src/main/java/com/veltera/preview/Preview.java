package com.veltera.preview;

import com.veltera.gui.Events;
import com.veltera.rts.print.SpoolPrinter;

import java.awt.print.PageFormat;

/**
 * Outcome of a print preview: whether the user asked to print, or to save as PDF and to which
 * file.
 */
public class Preview {
	private boolean doPrint;
	private boolean doPdf;
	private String filename;

	public Preview(String filename) {
		this.filename = filename;
	}

	/**
	 * Shows the preview of the printer's pages in a modal dialog and returns it once closed.
	 */
	public static PreviewDialog previewDialog(SpoolPrinter printer, PageFormat pf, int pages, String filename, PreviewDialogSettings settings, Events events) {
		PreviewDialog dialog = new PreviewDialog(printer, pf, pages, new Preview(filename), settings, events);
		// The dialog is modal, so this call blocks until the dialog closes; the outcome is then
		// read through getPreview().
		dialog.setVisible(true);
		return dialog;
	}

	public boolean isDoPrint() {
		return doPrint;
	}

	void setDoPrint(boolean doPrint) {
		this.doPrint = doPrint;
	}

	public boolean isDoPdf() {
		return doPdf;
	}

	/**
	 * Replaces the filename given to the constructor.
	 */
	void setDoPdf(boolean doPdf, String filename) {
		this.doPdf = doPdf;
		this.filename = filename;
	}

	public String getFilename() {
		return filename;
	}
}
