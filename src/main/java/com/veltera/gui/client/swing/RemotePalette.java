package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;

import java.awt.Color;

/**
 * The colours of the client: the 16 colours a program's colour numbers name (palette index 0..15:
 * black, blue, green, cyan, red, magenta, brown, white, then their bright forms) and the RGB
 * colours coded by ColorCmp.
 */
public class RemotePalette {
	private final Color[] colors = {
			new Color(0, 0, 0), new Color(0, 0, 128), new Color(0, 128, 0), new Color(0, 128, 128),
			new Color(128, 0, 0), new Color(128, 0, 128), new Color(128, 128, 0), new Color(192, 192, 192),
			new Color(128, 128, 128), new Color(0, 0, 255), new Color(0, 255, 0), new Color(0, 255, 255),
			new Color(255, 0, 0), new Color(255, 0, 255), new Color(255, 255, 0), new Color(255, 255, 255) };

	/**
	 * The colour of a palette index or an RGB code; null for the default colour (-1), which leaves
	 * the widget's own.
	 */
	public Color getDefaultColor(int color) {
		// RGB codes are tested first, so ColorCmp decides which numbers are RGB; only the rest
		// index the table.
		if (ColorCmp.isRgbCode(color)) {
			return new Color(ColorCmp.getRgb(color));
		}
		if (color >= 0 && color < colors.length) {
			return colors[color];
		}
		// This covers -1, and any other number outside 0..15 that is no RGB code.
		return null;
	}
}
