package com.veltera.gui.server;

import com.veltera.gui.FontAttribute;

import java.util.Hashtable;

/**
 * A font the program holds by handle (ACCEPT ... FROM STANDARD OBJECT "SMALL-FONT", W$FONT): its
 * attribute table (FontAttribute keys), from which the client and the image routines build the
 * font itself.
 */
public class FontCmp {

	/** The standard fonts by name: family, size in points, bold. */
	private static final Object[][] STANDARD = {
		{"DEFAULT-FONT", "Dialog", 12f, Boolean.FALSE},
		{"SMALL-FONT", "Dialog", 10f, Boolean.FALSE},
		{"MEDIUM-FONT", "Dialog", 12f, Boolean.FALSE},
		{"LARGE-FONT", "Dialog", 16f, Boolean.FALSE},
		{"FIXED-FONT", "Monospaced", 12f, Boolean.FALSE},
		{"TRADITIONAL-FONT", "Monospaced", 12f, Boolean.FALSE},
	};
	private static final Hashtable<String, FontCmp> standardFonts = new Hashtable<String, FontCmp>();

	private final Hashtable attrs;

	public FontCmp(Hashtable attrs) {
		this.attrs = attrs;
	}

	public Hashtable getAttrs() {
		return attrs;
	}

	/** The ids of the font on the local client, for the screen and for the printer (0: not yet). */
	private int screenId;
	private int printerId;

	/**
	 * The id of the font on the client (the local client keeps it among its objects as a
	 * java.awt.Font), given when first asked; 0 without a local client.
	 */
	public synchronized int getFontId(boolean printer) {
		// Screen and printer ids are cached apart. Synchronized so two threads cannot register the
		// same font twice.
		int id = printer ? printerId : screenId;
		// Without a local client nothing is cached and 0 is returned, so the lookup is tried again
		// on each call.
		if (id == 0) {
			com.veltera.gui.GuiFactory gf = com.veltera.gui.ScreenUtility.getGuiFactory();
			if (gf instanceof com.veltera.gui.client.AbstractGuiFactoryImpl) {
				java.awt.Font f = new java.awt.Font(FontAttribute.convertToTextAttributes(attrs));
				id = ((com.veltera.gui.client.AbstractGuiFactoryImpl) gf).setId(f);
				if (printer) {
					printerId = id;
				} else {
					screenId = id;
				}
			}
		}
		return id;
	}

	/** The standard font of that name (e.g. "SMALL-FONT"), or null for another name. */
	public static FontCmp getFont(String name) {
		// The name is trimmed and upper-cased, so " small-font " finds SMALL-FONT.
		String key = name.trim().toUpperCase();
		synchronized (standardFonts) {
			FontCmp f = standardFonts.get(key);
			if (f == null) {
				for (Object[] std : STANDARD) {
					if (std[0].equals(key)) {
						Hashtable a = new Hashtable();
						a.put(FontAttribute.FAMILY, std[1]);
						a.put(FontAttribute.SIZE, std[2]);
						a.put(FontAttribute.WEIGHT, Boolean.TRUE.equals(std[3]) ? FontAttribute.WEIGHT_BOLD : FontAttribute.WEIGHT_REGULAR);
						f = new FontCmp(a);
						// Each standard font is built once, and every later call gets that same
						// shared instance.
						standardFonts.put(key, f);
					}
				}
			}
			return f;
		}
	}
}
