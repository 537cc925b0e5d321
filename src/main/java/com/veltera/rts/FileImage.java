package com.veltera.rts;

import com.veltera.gui.FontAttribute;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.gui.client.LocalImage;
import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIBitmap;
import com.veltera.gui.server.FontCmp;
import com.veltera.misc.image.Barcode4JCreator;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * An image that the W$ routines hand to the program by handle (W$BITMAP, W$LOADIMAGE, W$CAPTURE,
 * W$ALIGN, W$IMAGESIZE): read from a file, a URL, a stream or PNG bytes, or drawn here (symbol
 * font sequences, text boxes, barcodes). W$BITMAP keeps one per file or description in its cache
 * and counts the handles that use it; a handle after the first gets a clone, which shares the
 * picture, the count and the file it came from. The client shows the picture under getImageId().
 * A picture that can't be read leaves getImage() null; a file or URL that isn't there throws
 * BitmapNotFoundException.
 */
public class FileImage implements Cloneable {

	/** What a FileImage and its clones share. */
	private static final class Picture {
		Image image;
		String filePath;
		boolean fromClient;
		/** Last change of filePath when it was read, 0 when the picture is no file's. */
		long lastModified;
		int refCount;
		boolean replaced;
		/** The picture's id on the client, 0 until it is asked for. */
		int imageId;
	}

	/**
	 * Each instance starts with its own Picture. clone() copies this reference, which is how
	 * clones share the image, count, id and file.
	 */
	private Picture pic = new Picture();
	private FileImage cloneSource;
	private boolean destroyed;
	private BaseGUIControl control;

	/** The image file path. */
	public FileImage(String path) {
		this(path, false);
	}

	/**
	 * The image file path; fromClient: the file of the client's machine (W$BITMAP 20), which on
	 * the local client is this machine.
	 */
	public FileImage(String path, boolean fromClient) {
		java.io.File f = File.get(path);
		if (!f.isFile()) {
			throw new BitmapNotFoundException(path);
		}
		pic.filePath = path;
		pic.fromClient = fromClient;
		// Recorded so isModified can compare against it. Drawn or byte-array images leave it 0 and
		// so never count as modified.
		pic.lastModified = f.lastModified();
		try {
			// ImageIO.read also returns null, with no exception, when no reader knows the format.
			// Both cases leave getImage() null.
			pic.image = ImageIO.read(f);
		} catch (IOException e) {
			pic.image = null;
		}
	}

	/** The image in the stream, read from path (a file name or a URL). */
	public FileImage(InputStream is, String path) {
		pic.filePath = path;
		java.io.File f = File.get(path);
		// Only a path that names a local file sets lastModified. A URL leaves it 0, so isModified
		// stays false.
		if (f.isFile()) {
			pic.lastModified = f.lastModified();
		}
		try {
			try {
				pic.image = ImageIO.read(is);
			} finally {
				is.close();
			}
		} catch (IOException e) {
			pic.image = null;
		}
	}

	/** The image at url (a resource of the program). */
	public FileImage(URL url) {
		if (url == null) {
			// A null URL is reported as a missing bitmap with an empty name.
			throw new BitmapNotFoundException("");
		}
		pic.filePath = url.toString();
		InputStream is;
		try {
			is = url.openStream();
		} catch (IOException e) {
			throw new BitmapNotFoundException(url.toString());
		}
		try {
			try {
				pic.image = ImageIO.read(is);
			} finally {
				is.close();
			}
		} catch (IOException e) {
			pic.image = null;
		}
	}

	/** The image in data (PNG or another format ImageIO reads). */
	public FileImage(byte[] data) {
		try {
			pic.image = ImageIO.read(new ByteArrayInputStream(data));
		} catch (IOException e) {
			pic.image = null;
		}
	}

	/**
	 * The symbol font sequences texts, each in its font and colour, one character a cell of gap
	 * pixels (a strip whose n-th image is the n-th character), on a transparent background
	 * (W$BITMAP 21 and 22). descr is the key of the image in W$BITMAP's cache.
	 */
	public FileImage(int gap, FontCmp[] fonts, String[] texts, int[] colors, String descr) {
		pic.filePath = descr;
		Font[] f = new Font[texts.length];
		// This 1x1 image exists only to measure the fonts before the real size is known.
		BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
		Graphics2D pg = probe.createGraphics();
		int width = 0;
		int ascent = 0;
		int descent = 0;
		for (int i = 0; i < texts.length; i++) {
			f[i] = font(fonts[i]);
			FontMetrics fm = pg.getFontMetrics(f[i]);
			// Every character takes a cell of exactly gap pixels, whatever its glyph width. For
			// example, gap 16 with texts "ab" and "cde" gives 80 pixels.
			width += gap * texts[i].length();
			ascent = Math.max(ascent, fm.getAscent());
			descent = Math.max(descent, fm.getDescent());
		}
		pg.dispose();
		// With no characters or a zero-height font, the picture stays null; BufferedImage would
		// throw on a zero size.
		if (width <= 0 || ascent + descent <= 0) {
			return;
		}
		BufferedImage img = new BufferedImage(width, ascent + descent, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		int x = 0;
		for (int i = 0; i < texts.length; i++) {
			g.setFont(f[i]);
			g.setColor(color(colors[i], Color.BLACK));
			for (char c : texts[i].toCharArray()) {
				// Centres the glyph in its cell. The baseline is the largest ascent, so all fonts
				// share one baseline.
				g.drawString(String.valueOf(c), x + (gap - g.getFontMetrics().charWidth(c)) / 2, ascent);
				x += gap;
			}
		}
		g.dispose();
		pic.image = img;
	}

	/**
	 * A text box of width x height pixels (W$BITMAP 23 and 25): the texts one after the other,
	 * each on its own background (shape 1: a rounded rectangle of that radius, else a rectangle)
	 * of bgColors[i], shaded towards bgColors2[i] when gradients[i] is 0 (across) or 1 (down),
	 * in its font and text colour; the last one takes the rest of the width.
	 */
	public FileImage(int width, int height, int[] shapes, int[] radius, FontCmp[] fonts, String[] texts,
			int[] textColors, int[] bgColors, int[] gradients, int[] bgColors2, String descr) {
		pic.filePath = descr;
		if (width <= 0 || height <= 0) {
			return;
		}
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = img.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		int x = 0;
		// Stops once the width is used up, so later texts are not drawn at all.
		for (int i = 0; i < texts.length && x < width; i++) {
			Font f = font(fonts[i]);
			FontMetrics fm = g.getFontMetrics(f);
			// A box is its text width plus the font height as padding, clipped to what is left.
			// For example, width 200 with a first text 60 wide in a 14-high font gives 74, and the
			// last box gets the remaining 126.
			int w = i == texts.length - 1 ? width - x : Math.min(width - x, fm.stringWidth(texts[i]) + fm.getHeight());
			Color bg = color(bgColors[i], Color.WHITE);
			if (gradients[i] == 0 || gradients[i] == 1) {
				// Without a second colour the gradient runs from bg to bg, which is a flat fill.
				Color bg2 = color(bgColors2[i], bg);
				g.setPaint(gradients[i] == 0 ? new GradientPaint(x, 0, bg, x + w, 0, bg2)
						: new GradientPaint(x, 0, bg, x, height, bg2));
			} else {
				g.setPaint(bg);
			}
			if (shapes[i] == 1) {
				g.fillRoundRect(x, 0, w, height, radius[i], radius[i]);
			} else {
				g.fillRect(x, 0, w, height);
			}
			g.setFont(f);
			g.setColor(color(textColors[i], Color.BLACK));
			// Centres the text line vertically: the top of the line is at (height - font height) /
			// 2, and the ascent moves that to the baseline.
			g.drawString(texts[i], x + (w - fm.stringWidth(texts[i])) / 2,
					(height - fm.getHeight()) / 2 + fm.getAscent());
			x += w;
		}
		g.dispose();
		pic.image = img;
	}

	/**
	 * The barcode of text (W$BITMAP 24), drawn by the barcode creator: type 1 to 16, dpi, turned
	 * when orientation is 1, the text at textPosition, the logo image logoId (an image id of the
	 * client, 0 for none) in its middle.
	 */
	public FileImage(String text, int width, int height, int type, int dpi, int orientation,
			int antialiasing, int textPosition, int bgColor, int fgColor, int logoId, String descr)
			throws BarcodeCreationException {
		pic.filePath = descr;
		Image logo = null;
		if (logoId > 0) {
			GuiFactory gf = ScreenUtility.getGuiFactory();
			if (gf instanceof AbstractGuiFactoryImpl) {
				Object o = ((AbstractGuiFactoryImpl) gf).getId(logoId);
				if (o instanceof LocalImage) {
					logo = ((LocalImage) o).getImage();
				}
			}
		}
		try {
			pic.image = new Barcode4JCreator().createImage(text, width, height, type, dpi, orientation,
					antialiasing, textPosition, color(bgColor, Color.WHITE), color(fgColor, Color.BLACK), logo);
		} catch (IOException | RuntimeException e) {
			// Some exceptions have no message, so toString() is used to keep the error text
			// non-null.
			throw new BarcodeCreationException(e.getMessage() != null ? e.getMessage() : e.toString());
		}
	}

	/** The font of a font handle's attributes. */
	@SuppressWarnings("unchecked")
	private static Font font(FontCmp f) {
		Map<java.text.AttributedCharacterIterator.Attribute, ?> a = FontAttribute.convertToTextAttributes(f.getAttrs());
		return new Font(a);
	}

	/** A colour as the W$ routines pass it: a negative value is -RGB, others the default. */
	private static Color color(int c, Color dflt) {
		// For example, -0x0000FF gives blue. 0 and positive values mean the default colour.
		return c < 0 ? new Color(-c & 0xffffff) : dflt;
	}

	/** The picture, or null when it could not be read or drawn. */
	public Image getImage() {
		return pic.image;
	}

	/** The picture as java.awt draws it. */
	public Image getNativeImage() {
		return pic.image;
	}

	public int getWidth() {
		return pic.image != null ? pic.image.getWidth(null) : 0;
	}

	public int getHeight() {
		return pic.image != null ? pic.image.getHeight(null) : 0;
	}

	/**
	 * The id of the picture on the client (the local client keeps it among its objects), given
	 * when first asked; 0 without a client or a picture.
	 */
	public synchronized int getImageId() {
		// The id is made once and stored in the shared Picture, so clones reuse it instead of
		// registering the picture again.
		if (pic.imageId == 0 && pic.image != null) {
			GuiFactory gf = ScreenUtility.getGuiFactory();
			if (gf instanceof AbstractGuiFactoryImpl) {
				pic.imageId = ((AbstractGuiFactoryImpl) gf).setId(new LocalImage(pic.image, 0));
			}
		}
		return pic.imageId;
	}

	/** The bitmap control that shows this image (W$BITMAP 1). */
	public void setControl(BaseGUIControl control) {
		this.control = control;
	}

	/** The file (or URL, or description of a drawn image) the picture came from. */
	public String getFilePath() {
		return pic.filePath;
	}

	/** True when the picture was loaded from the client's machine (W$BITMAP 20). */
	public boolean isLoadedFromClient() {
		return pic.fromClient;
	}

	/** True when the file the picture came from has changed (or gone) since it was read. */
	public boolean isModified() {
		// Drawn images, byte images and URLs have no timestamp and never count as modified.
		if (pic.lastModified == 0 || pic.filePath == null) {
			return false;
		}
		java.io.File f = File.get(pic.filePath);
		return !f.isFile() || f.lastModified() != pic.lastModified;
	}

	/** The number of handles that use the picture. */
	public int getRefCount() {
		return pic.refCount;
	}

	public void setRefCount(int n) {
		pic.refCount = n;
	}

	/** True once a newer picture of the same file took this one's place in the cache. */
	public boolean isReplaced() {
		return pic.replaced;
	}

	public void setReplaced(boolean replaced) {
		pic.replaced = replaced;
	}

	/** The FileImage this one is a clone of, or null. */
	public FileImage getCloneSource() {
		return cloneSource;
	}

	/**
	 * A further handle on the same picture: it shares the picture, the count of handles and the
	 * file, and is destroyed on its own.
	 */
	@Override
	public Object clone() {
		try {
			// A shallow copy, so the clone holds the same Picture object.
			FileImage c = (FileImage) super.clone();
			c.cloneSource = this;
			c.destroyed = false;
			// The clone does not take over the control, so destroying one handle never takes
			// another handle's control off the screen.
			c.control = null;
			return c;
		} catch (CloneNotSupportedException e) {
			throw new VelteraRuntimeException(e);
		}
	}

	/**
	 * Ends this handle on the picture; once no handle uses it, the client forgets the picture.
	 */
	public synchronized void destroy() {
		destroyed = true;
		if (control instanceof CobolGUIBitmap) {
			// the bitmap control that shows it (W$BITMAP 1) leaves the screen with it
			((CobolGUIBitmap) control).imageDestroyed();
		}
		control = null;
		// The client id is dropped only when the shared count is 0 or less, so the caller must
		// lower the count before calling destroy. Resetting it to 0 affects every clone.
		if (pic.refCount <= 0 && pic.imageId != 0) {
			GuiFactory gf = ScreenUtility.getGuiFactory();
			if (gf instanceof AbstractGuiFactoryImpl) {
				((AbstractGuiFactoryImpl) gf).removeId(pic.imageId);
			}
			pic.imageId = 0;
		}
	}

	public boolean isDestroyed() {
		return destroyed;
	}
}
