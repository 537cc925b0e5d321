package com.veltera.gui;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.StringReader;

/**
 * Rows copied to the clipboard both as plain text and as an HTML table, so that a spreadsheet
 * takes the cells and an editor the text.
 */
public class MyTransferable implements Transferable {
	private static final DataFlavor[] FLAVORS;

	static {
		try {
			// getTransferData picks by index, so the two HTML flavours must stay at 0 and 1. They
			// come before plain text because flavours are listed richest first.
			FLAVORS = new DataFlavor[] { new DataFlavor("text/html;class=java.lang.String"),
					new DataFlavor("text/html;class=java.io.Reader"), DataFlavor.stringFlavor };
		} catch (ClassNotFoundException e) {
			// Only the checked exception of the DataFlavor constructor is handled here; the class
			// names are from the platform.
			throw new ExceptionInInitializerError(e);
		}
	}

	private final String text;
	private final String html;

	public MyTransferable(String text, String html) {
		this.text = text;
		this.html = html;
	}

	public DataFlavor[] getTransferDataFlavors() {
		// The array is cloned so that a caller cannot reorder the shared array that
		// getTransferData indexes.
		return FLAVORS.clone();
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		for (DataFlavor f : FLAVORS) {
			if (f.equals(flavor)) {
				return true;
			}
		}
		return false;
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (flavor.equals(DataFlavor.stringFlavor)) {
			return text;
		}
		if (flavor.equals(FLAVORS[0])) {
			return html;
		}
		if (flavor.equals(FLAVORS[1])) {
			// A new Reader on every call, since a Reader can be read only once.
			return new StringReader(html);
		}
		throw new UnsupportedFlavorException(flavor);
	}
}
