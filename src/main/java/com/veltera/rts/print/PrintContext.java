package com.veltera.rts.print;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.Point2D;
import java.util.Hashtable;

/**
 * State of a print job while its commands are laid out and printed: the pen position (relative
 * to the imageable area, pen.y is the top of the current line), the font, the colours, the line
 * count and the graph pens and brushes. A Page keeps a copy taken when the page starts, so that
 * printing a page starts from the state its layout started from.
 */
public class PrintContext implements Cloneable {
	/**
	 * Commands move the pen in place; copy gives the copy its own point so a page's saved start
	 * state is not moved by later commands.
	 */
	public Point2D.Float pen;
	public Font font;
	public FontRenderContext frc;
	public Color color;
	public Color background;
	/** Lines per page, 0 when the page height decides. */
	public int linesPerPage;
	/** Lines started on the current page. */
	public int lines;
	/** True once the current page holds something to print. */
	public boolean used;
	/** Start of the data columns in characters, or null. */
	public int[] dataCols;
	/** The page columns in force, or null. */
	public SetPageColumns.Columns pageCols;
	/** The page column the text flows in. */
	public int pageCol;
	/**
	 * Keyed by pen or brush handle; copy clones the tables so handles defined later do not appear
	 * in an earlier page's saved state.
	 */
	public Hashtable<Integer, BasicStroke> penSizes = new Hashtable<Integer, BasicStroke>();
	public Hashtable<Integer, Color> penColors = new Hashtable<Integer, Color>();
	public Hashtable<Integer, Color> brushes = new Hashtable<Integer, Color>();
	public int currPen;
	/**
	 * Starts at -1 while currPen starts at 0, the pen init defines through setGraphPen.
	 */
	public int currBrush = -1;

	public PrintContext(Point2D.Float pen, Font font, FontRenderContext frc, Color color) {
		this.pen = pen;
		this.font = font;
		this.frc = frc;
		this.color = color;
	}

	/** Height of a line in the current font (ascent + descent + leading). */
	public float getLineHeight() {
		// Measured on "0" at every call, so it follows the current font; for example ascent 9 +
		// descent 2.5 + leading 0.5 gives a 12 point line.
		TextLayout tl = new TextLayout("0", font, frc);
		return tl.getAscent() + tl.getDescent() + tl.getLeading();
	}

	/** Width of a character cell in the current font (the advance of "0"). */
	public float getCellWidth() {
		// Cell positions assume every character is as wide as "0"; with a proportional font other
		// characters do not line up with cells.
		return new TextLayout("0", font, frc).getAdvance();
	}

	/** Left edge of the text: the start of the page column the text flows in. */
	public float getLeft() {
		// Without page columns the left edge is the imageable origin, x 0.
		return pageCols == null ? 0 : pageCols.getColumnX(pageCol);
	}

	@SuppressWarnings("unchecked")
	public PrintContext copy() {
		try {
			// super.clone copies fields shallowly; pen and the three tables are replaced below
			// because commands change them in place, while fonts, colours and column arrays are
			// replaced, not changed, by commands and can be shared.
			PrintContext rv = (PrintContext) super.clone();
			rv.pen = new Point2D.Float(pen.x, pen.y);
			rv.penSizes = (Hashtable<Integer, BasicStroke>) penSizes.clone();
			rv.penColors = (Hashtable<Integer, Color>) penColors.clone();
			rv.brushes = (Hashtable<Integer, Color>) brushes.clone();
			return rv;
		} catch (CloneNotSupportedException e) {
			// Cannot happen, since the class implements Cloneable.
			throw new InternalError(e.toString());
		}
	}
}
