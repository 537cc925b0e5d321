package com.veltera.gui;

import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraSystem;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;
import java.awt.image.RGBImageFilter;
import java.io.IOException;

public class ScreenUtility {

	/**
	 * Returns the GuiFactory of the run unit, creating the Swing one (with the runtime's
	 * settings) on first use.
	 */
	public static GuiFactory getGuiFactory() {
		return setGuiFactory();
	}

	private static Boolean wd2;

	/**
	 * True when the program's windows are shown by the web client (the Webswing toolkit answers
	 * here), where J$OPENSAVEBOX has no box of its own.
	 */
	public static synchronized boolean isWD2() {
		if (wd2 == null) {
			try {
				Class<?> util = Class.forName("org.webswing.toolkit.api.WebswingUtil");
				wd2 = util.getMethod("getWebswingApi").invoke(null) != null;
			} catch (Throwable t) {
				wd2 = Boolean.FALSE;
			}
		}
		return wd2;
	}

	/**
	 * Wraps the checked exception so callers without a throws clause can propagate it unchecked.
	 */
	public static void handleIOException(IOException ioex) {
		throw new RuntimeException(ioex);
	}

	/**
	 * Makes sure the run unit has its GuiFactory and returns it.
	 */
	public static synchronized GuiFactory setGuiFactory() {
		GuiFactory gf = (GuiFactory) VelteraSystem.get(GuiFactory.class);
		if (gf == null) {
			gf = new GuiFactoryImpl(Config.d());
			VelteraSystem.set(GuiFactory.class, gf);
		}
		return gf;
	}

	/**
	 * Returns img with the pixels of colour rgb (alpha ignored) made fully transparent.
	 */
	public static Image makeColorTransparent(Image img, int rgb) {
		final int key = rgb | 0xff000000;
		RGBImageFilter filter = new RGBImageFilter() {
			public int filterRGB(int x, int y, int pixel) {
				return (pixel | 0xff000000) == key ? pixel & 0x00ffffff : pixel;
			}
		};
		return Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(img.getSource(), filter));
	}

	/**
	 * Loads a TrueType (type 0) or Type 1 font from in and registers it where the program runs
	 * (on the application server, beside the client's copy), so that printing and image
	 * routines there find it.
	 */
	public static void createServerFont(int type, java.io.InputStream in) throws IOException {
		try {
			java.awt.Font f = java.awt.Font.createFont(type == 1 ? java.awt.Font.TYPE1_FONT : java.awt.Font.TRUETYPE_FONT, in);
			java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(f);
		} catch (java.awt.FontFormatException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	public static String rightTrim(String data) {
		return data != null ? Factory.rightTrim(data) : null;
	}

	/**
	 * Takes bitmap number (1 for the first) out of a strip of bitmaps width pixels wide each;
	 * height below 0 takes the strip's whole height.
	 *
	 * @return the bitmap, or null when number is below 1 or lies past the end of the strip
	 */
	public static Image getImage(int width, int height, Image strip, int number) {
		if (strip == null || number < 1) {
			return null;
		}
		int sw = strip.getWidth(null);
		int sh = strip.getHeight(null);
		if (width <= 0 || width > sw) {
			width = sw;
		}
		if (height < 0 || height > sh) {
			height = sh;
		}
		int x = (number - 1) * width;
		if (width <= 0 || height <= 0 || x + width > sw) {
			return null;
		}
		java.awt.image.BufferedImage rv = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g = rv.createGraphics();
		g.drawImage(strip, 0, 0, width, height, x, 0, x + width, height, null);
		g.dispose();
		return rv;
	}

	/**
	 * Scales img to width x height (see IsguiUtility.scale for alg and mode); bestQuality draws
	 * it with smooth interpolation whatever alg says.
	 */
	public static Image scale(Image img, int width, int height, int alg, int mode, boolean bestQuality) {
		return IsguiUtility.scale(img, width, height, bestQuality ? 1 : alg, bestQuality ? Image.SCALE_SMOOTH : mode, false);
	}

	/**
	 * Takes the mnemonic marker out of a title: the first '&' not doubled is removed and the
	 * index of the character after it returned; "&&" stands for a plain '&', and a '&' at the
	 * end is dropped.
	 *
	 * @return the index of the mnemonic character in title, or -1 without a marker
	 */
	public static int getMnemonicIdx(StringBuffer title) {
		int rv = -1;
		for (int i = 0; i < title.length(); i++) {
			if (title.charAt(i) == '&') {
				title.deleteCharAt(i);
				if (i < title.length() && title.charAt(i) == '&') {
					continue;
				}
				if (rv < 0 && i < title.length()) {
					rv = i;
				}
			}
		}
		return rv;
	}

	/**
	 * The index where o goes in the sorted list v to keep it sorted by c (after the elements
	 * equal to it).
	 */
	public static <T> int getInsertionIndex(java.util.List<T> v, T o, java.util.Comparator<? super T> c) {
		int lo = 0;
		int hi = v.size();
		while (lo < hi) {
			int mid = (lo + hi) >>> 1;
			if (c.compare(v.get(mid), o) <= 0) {
				lo = mid + 1;
			} else {
				hi = mid;
			}
		}
		return lo;
	}

	/** A string of n characters c (empty for n below 1). */
	public static String getAll(char c, int n) {
		StringBuilder sb = new StringBuilder(Math.max(n, 0));
		for (int i = 0; i < n; i++) {
			sb.append(c);
		}
		return sb.toString();
	}

	/** The text up to its first low-value (NUL) character. */
	public static String truncAtFirstLowValue(String s) {
		if (s == null) {
			return null;
		}
		int i = s.indexOf('\0');
		return i >= 0 ? s.substring(0, i) : s;
	}

	/**
	 * True when the system clipboard holds what a component of class c can take: text for the
	 * text components (entry fields, combo boxes).
	 */
	public static boolean canPaste(Class c) {
		try {
			java.awt.datatransfer.Clipboard cb = java.awt.Toolkit.getDefaultToolkit().getSystemClipboard();
			return cb.isDataFlavorAvailable(java.awt.datatransfer.DataFlavor.stringFlavor);
		} catch (IllegalStateException | java.awt.HeadlessException e) {
			return false;
		}
	}

	/**
	 * Tab and Shift+Tab no longer move the focus inside container c: they reach the components
	 * as keys (the program decides where the cursor goes).
	 */
	public static void disableFocusTraversalKeys(java.awt.Container c) {
		c.setFocusTraversalKeys(java.awt.KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, java.util.Collections.emptySet());
		c.setFocusTraversalKeys(java.awt.KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, java.util.Collections.emptySet());
	}
}
