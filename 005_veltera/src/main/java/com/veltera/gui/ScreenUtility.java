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
		return Factory.rightTrim(data);
	}

}
