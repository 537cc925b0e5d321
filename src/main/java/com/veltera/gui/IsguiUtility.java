package com.veltera.gui;

import java.awt.Font;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;

/**
 * Helpers shared by the Swing client: font strings, image scaling and listener adapters.
 */
public class IsguiUtility {

	/**
	 * Parses a font string in the "family-style-size" form of java.awt.Font.decode (for example
	 * "Arial-bold-12" or "Courier New-10").
	 *
	 * @return the family name (String), the style (Integer, Font.PLAIN/BOLD/ITALIC) and the size
	 *         (Float)
	 */
	public static Object[] parseFontString(String s) {
		// A part missing from s falls back to PLAIN and size 12. For example, "Courier New-10"
		// gives {"Courier New", 0, 10.0f}.
		Font f = Font.decode(s);
		return new Object[] {f.getName(), Integer.valueOf(f.getStyle()), Float.valueOf(f.getSize2D())};
	}

	/**
	 * Returns the image scaled to width x height.
	 *
	 * @param alg
	 *            0 scales through Image.getScaledInstance with the hints in mode; any other value
	 *            draws the image into a new ARGB image with bicubic interpolation
	 * @param mode
	 *            the Image.SCALE_* hints for getScaledInstance
	 * @param keepRatio
	 *            true to keep the aspect ratio inside width x height
	 */
	public static Image scale(Image img, int width, int height, int alg, int mode, boolean keepRatio) {
		int iw = img.getWidth(null);
		int ih = img.getHeight(null);
		// A size not yet known (-1), a zero size or a non-positive target returns the image
		// untouched.
		if (width <= 0 || height <= 0 || iw <= 0 || ih <= 0) {
			return img;
		}
		if (keepRatio) {
			// For example, 200x100 into 50x50 gives r = min(0.25, 0.5) = 0.25, so 50x25. Math.max
			// keeps a very thin image at least one pixel wide or high.
			double r = Math.min((double) width / iw, (double) height / ih);
			width = Math.max(1, (int) Math.round(iw * r));
			height = Math.max(1, (int) Math.round(ih * r));
		}
		if (alg == 0) {
			return img.getScaledInstance(width, height, mode);
		}
		// ARGB keeps the source's transparency.
		BufferedImage rv = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D g = rv.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
		g.drawImage(img, 0, 0, width, height, null);
		g.dispose();
		return rv;
	}

	/** Returns a KeyListener that hands every key press to action. */
	public static KeyListener keyPressedAdapter(Consumer<KeyEvent> action) {
		// Only presses are handed on; typed and released keys are ignored.
		return new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				action.accept(e);
			}
		};
	}

	/** Returns a MouseListener that hands every mouse click to action. */
	public static MouseListener mouseClickedAdapter(Consumer<MouseEvent> action) {
		// Only clicks are handed on; presses, releases and motion are ignored.
		return new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				action.accept(e);
			}
		};
	}
}
