package com.veltera.gui.client.swing;

/**
 * The entry field of a date: a formatted field of format type DATE, whose mask takes digits only
 * (see EntryField's formatted constructor). A grid's cell editor leaves the up and down arrows
 * to it.
 */
public class PicobolDateEntry extends PicobolEntryField {
	private static final long serialVersionUID = 1L;

	public PicobolDateEntry(GuiFactoryImpl gf, String formatString, char fillChar) {
		// The format type is passed as 2, the DATE type named above.
		super(gf, 2, formatString, fillChar);
	}
}
