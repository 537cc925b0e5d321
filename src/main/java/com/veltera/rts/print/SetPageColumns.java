package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.util.Vector;

/**
 * Starts (or, built without arguments, stops) page columns: the text flows down ncols columns of
 * the given width side by side before the page ends. An anchored setting starts at the pen,
 * otherwise at x, y (points). With newPage each page starts again in the top-left column;
 * otherwise the columns keep the vertical start they had.
 */
public class SetPageColumns extends PrintCommand {

	/** The page columns in force. */
	public static class Columns {
		public final boolean anchor;
		/**
		 * Not final: print gives every run its own copy and overwrites x and y there for anchored
		 * columns.
		 */
		public float x, y;
		public final float width;
		public final int ncols;
		public final char justification;
		public final boolean newPage;
		/**
		 * Index into the command list's handle table, or -1 to keep the current font.
		 */
		final int fontHandle;

		Columns(boolean anchor, float x, float y, float width, int ncols, char justification, boolean newPage, int fontHandle) {
			this.anchor = anchor;
			this.x = x;
			this.y = y;
			this.width = width;
			this.ncols = ncols;
			this.justification = justification;
			this.newPage = newPage;
			this.fontHandle = fontHandle;
		}

		public float getColumnX(int col) {
			// Columns sit side by side with no gap: with x 36 and width 180, column 2 starts at
			// 396.
			return x + col * width;
		}
	}

	private final Vector<Object> handles;
	private final Columns cols;

	public SetPageColumns(AbstractGuiFactoryImpl gf) {
		super(gf);
		this.handles = null;
		this.cols = null;
	}

	public SetPageColumns(AbstractGuiFactoryImpl gf, Vector<Object> handles, Columns current, boolean anchor, double x, double y, double width, Font font, int ncols, char justification, boolean newPage) {
		super(gf);
		this.handles = handles;
		// Zero or a negative count gives null, which stops columns just as the constructor without
		// arguments does.
		if (ncols <= 0) {
			cols = null;
		} else {
			cols = new Columns(anchor, (float) x, (float) y, (float) width, ncols, justification, newPage, font == null ? -1 : PrintCommandList.handleOf(handles, font));
		}
	}

	/** The page columns in force after this command, null when it stops them. */
	public Columns getCols() {
		return cols;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		if (cols == null) {
			pctx.pageCols = null;
			pctx.pageCol = 0;
			return true;
		}
		// Copied on every run because anchored coordinates depend on the pen at that moment, and
		// both layout and printing run the command.
		Columns c = new Columns(cols.anchor, cols.x, cols.y, cols.width, cols.ncols, cols.justification, cols.newPage, cols.fontHandle);
		if (c.anchor) {
			c.x = pctx.pen.x;
			c.y = pctx.pen.y;
		}
		pctx.pageCols = c;
		pctx.pageCol = 0;
		if (c.fontHandle >= 0) {
			pctx.font = (Font) handles.elementAt(c.fontHandle);
			if (g2d != null) {
				g2d.setFont(pctx.font);
			}
		}
		// The pen moves to the first column's top in both cases; when anchored this leaves it
		// where it was.
		pctx.pen.x = c.x;
		pctx.pen.y = c.y;
		return true;
	}
}
