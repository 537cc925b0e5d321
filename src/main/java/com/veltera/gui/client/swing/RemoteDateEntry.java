package com.veltera.gui.client.swing;

/**
 * Swing client side of a date entry: an entry field whose text is a date in its FORMAT-STRING.
 * As a grid column's editor it hands the cell the date as shown (getTextFormatted).
 */
public class RemoteDateEntry extends RemoteEntryField {

	public RemoteDateEntry(GuiFactoryImpl gf) {
		super(gf);
	}

	/** The date as the field shows it, with the separators of its format. */
	public String getTextFormatted() {
		if (guiComponent == null) {
			return "";
		}
		// The one-element array carries the text out of the worker. The worker runs on the GUI
		// thread and is waited for (true), so text[0] is filled before it is returned.
		final String[] text = new String[1];
		new SwingWorker(true) {
			@Override
			public void launch() {
				text[0] = ((PicobolEntryField) guiComponent).getText();
			}
		}.start();
		return text[0];
	}
}
