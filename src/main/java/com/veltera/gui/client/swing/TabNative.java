package com.veltera.gui.client.swing;

import java.awt.Color;

/**
 * A tab control in the look of the system's own tabs: the tabs on several rows (mulTabRow) or
 * on one scrolling row, in the colours colorTab (tabs) and colorBorder (pages' border), given as
 * "#RRGGBB" or a number (Color.decode); empty keeps the look's own.
 */
public class TabNative extends Tab {
	private static final long serialVersionUID = 1L;

	public TabNative(boolean bitmap, boolean raw, boolean lastTab, boolean actOnDrag, boolean selfActivate,
			boolean trimEllipsis, boolean mulTabRow, String colorTab, String colorBorder, RemoteTab rt) {
		// The tabs scroll on one row only when they are not spread over several rows.
		super(false, true, !mulTabRow, true, true, true, rt);
		Color tab = decode(colorTab);
		if (tab != null) {
			setTabBackgroundColor(tab);
		}
		Color border = decode(colorBorder);
		if (border != null) {
			setBorderForegroundColor(border);
			// A border colour also sets a width of 1, so the colour has a line to show on.
			setBorderWidth(new int[] { 1 });
		}
	}

	/**
	 * Null, blank or unparseable input gives null, which leaves the look's own colour; surrounding
	 * spaces are ignored.
	 */
	private static Color decode(String color) {
		if (color == null || color.trim().isEmpty()) {
			return null;
		}
		try {
			return Color.decode(color.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
