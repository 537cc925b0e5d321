package com.veltera.rts.print;

import java.util.Hashtable;

/**
 * Generic print attributes set by name (SpoolPrinter.setAttribute); PDF output writes them into
 * the document information.
 */
public class AttrTable extends Hashtable<String, String> {
	/**
	 * As a Hashtable, neither an attribute name nor its value may be null.
	 */
	private static final long serialVersionUID = 1L;

	public AttrTable() {
	}

	public AttrTable(AttrTable src) {
		super(src);
	}
}
