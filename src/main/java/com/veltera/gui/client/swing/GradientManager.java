package com.veltera.gui.client.swing;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * The background of a control painted as a colour gradient or an image. Orientation 0 runs the
 * gradient from top to bottom, 1 from left to right, 2 from the top left corner to the bottom
 * right one, 3 from the bottom left corner to the top right one. Image scale 0 draws the image at
 * its size from the top left corner, any other value stretches it over the control. The
 * listeners hear of each change ("gradient").
 */
public class GradientManager {
	private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
	private int orientation;
	private Color color1;
	private Color color2;
	/** The colours as the program gave them. */
	private int color1Value;
	private int color2Value;
	private Image image;
	private int imageScale;

	public void addPropertyChangeListener(PropertyChangeListener l) {
		pcs.addPropertyChangeListener(l);
	}

	public void removePropertyChangeListener(PropertyChangeListener l) {
		pcs.removePropertyChangeListener(l);
	}

	/** Whether the background is painted by this manager (both colours, or an image, set). */
	public boolean isPaintGradient() {
		return image != null || (color1 != null && color2 != null);
	}

	public int getOrientation() {
		return orientation;
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
		// With a null old value PropertyChangeSupport always fires, so listeners hear of every
		// set, even one that changes nothing.
		pcs.firePropertyChange("gradient", null, this);
	}

	/**
	 * The first colour: RGB (0xRRGGBB) when rgb, else a colour number 1..16 of gf's palette.
	 */
	public void setColor1(int value, boolean rgb, GuiFactoryImpl gf) {
		color1Value = value;
		color1 = color(value, rgb, gf);
		pcs.firePropertyChange("gradient", null, this);
	}

	/** The second colour, as setColor1. */
	public void setColor2(int value, boolean rgb, GuiFactoryImpl gf) {
		color2Value = value;
		color2 = color(value, rgb, gf);
		pcs.firePropertyChange("gradient", null, this);
	}

	private static Color color(int value, boolean rgb, GuiFactoryImpl gf) {
		// RGB keeps only the low 24 bits, so the colour is always opaque. Palette numbers are 1
		// based: value 1 reads entry 0.
		return rgb ? new Color(value & 0xffffff) : gf.getRemotePalette().getDefaultColor(value - 1);
	}

	public String getColor1AsString() {
		// This is the value as given, not the resolved colour, so a palette colour reads back as
		// its number.
		return String.valueOf(color1Value);
	}

	public String getColor2AsString() {
		return String.valueOf(color2Value);
	}

	public void setImage(Image image) {
		this.image = image;
		pcs.firePropertyChange("gradient", null, this);
	}

	public void setImageScale(int imageScale) {
		this.imageScale = imageScale;
		pcs.firePropertyChange("gradient", null, this);
	}

	/** Paints the background into r. */
	public void paint(Graphics2D g, Rectangle r) {
		// The gradient is filled first and the image is drawn over it, so the transparent parts of
		// an image show the gradient. With only one colour set, no gradient is drawn.
		if (color1 != null && color2 != null) {
			// The defaults run from top to bottom. Example: with r = (0, 0, 100, 50), orientation
			// 2 runs from (0, 0) to (100, 50) and orientation 3 from (0, 50) to (100, 0).
			float x1 = r.x, y1 = r.y, x2 = r.x, y2 = r.y + r.height;
			switch (orientation) {
			case 1:
				x2 = r.x + r.width;
				y2 = r.y;
				break;
			case 2:
				x2 = r.x + r.width;
				break;
			case 3:
				y1 = r.y + r.height;
				x2 = r.x + r.width;
				y2 = r.y;
				break;
			default:
				break;
			}
			// The caller's paint is restored, so its later drawing is not done with the gradient.
			java.awt.Paint old = g.getPaint();
			g.setPaint(new GradientPaint(x1, y1, color1, x2, y2, color2));
			g.fill(r);
			g.setPaint(old);
		}
		if (image != null) {
			if (imageScale != 0) {
				// Any non-zero scale stretches the image to the full rectangle, whatever its
				// aspect ratio.
				g.drawImage(image, r.x, r.y, r.width, r.height, null);
			} else {
				g.drawImage(image, r.x, r.y, null);
			}
		}
	}
}
