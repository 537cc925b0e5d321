package com.veltera.gui.client.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import javax.swing.ImageIcon;

/**
 * A button's bitmap with its title drawn into it (title positions 6 to 13): 6 top left, 7 top
 * centre, 8 top right, 9 centre, 10 bottom left, 11 bottom centre, 12 bottom right, 13 centre
 * left.
 */
public class TextOnIcon extends ImageIcon {
	private static final long serialVersionUID = 1L;

	private final String text;
	private final int position;
	private final Color foreground;
	private final Font font;
	private int mnemonicIndex = -1;

	public TextOnIcon(Image image, String text, int position, Color foreground, Font font) {
		super(image);
		this.text = text;
		this.position = position;
		this.foreground = foreground;
		this.font = font;
	}

	/** The index of the character of text to underline, or -1. */
	public void setMnemonicIndex(int idx) {
		mnemonicIndex = idx;
	}

	@Override
	public synchronized void paintIcon(Component c, Graphics g, int x, int y) {
		// The bitmap is drawn first so the title lies on top of it.
		super.paintIcon(c, g, x, y);
		if (text == null || text.length() == 0) {
			return;
		}
		// A copy of the graphics, so the font, colour and hint set here never reach the caller; it
		// is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		if (font != null) {
			g2.setFont(font);
		}
		g2.setColor(foreground != null ? foreground : Color.black);
		FontMetrics fm = g2.getFontMetrics();
		int w = getIconWidth();
		int h = getIconHeight();
		int tw = fm.stringWidth(text);
		int tx;
		switch (position) {
		case 6:
		case 10:
		case 13:
			// Left positions keep a one-pixel margin from the left edge.
			tx = 1;
			break;
		case 8:
		case 12:
			// One pixel in from the right edge: a 40-pixel icon and a 30-pixel title give tx 9.
			tx = w - tw - 1;
			break;
		default:
			// Centred: a 40-pixel icon and a 20-pixel title give tx 10.
			tx = (w - tw) / 2;
			break;
		}
		int ty;
		switch (position) {
		case 6:
		case 7:
		case 8:
			// A baseline at the ascent puts the top of the letters at the icon's top edge.
			ty = fm.getAscent();
			break;
		case 10:
		case 11:
		case 12:
			// The baseline sits one descent above the bottom, so letters that hang below it stay
			// inside the icon.
			ty = h - fm.getDescent();
			break;
		default:
			// Centred vertically: h 32, text height 14 and ascent 11 give a baseline at 20.
			ty = (h - fm.getHeight()) / 2 + fm.getAscent();
			break;
		}
		g2.drawString(text, x + tx, y + ty);
		// The underline runs one pixel below the baseline, under that one character; an index
		// outside the title draws none.
		if (mnemonicIndex >= 0 && mnemonicIndex < text.length()) {
			int ux = x + tx + fm.stringWidth(text.substring(0, mnemonicIndex));
			int uw = fm.charWidth(text.charAt(mnemonicIndex));
			g2.drawLine(ux, y + ty + 1, ux + uw - 1, y + ty + 1);
		}
		g2.dispose();
	}
}
