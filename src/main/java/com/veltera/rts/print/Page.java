package com.veltera.rts.print;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.util.Vector;

/**
 * One printed page: the state the layout started it with and the indexes of its commands.
 */
public class Page {
	private final PrintContext start;
	private final PrintCommandList commands;
	private final Vector<Long> items = new Vector<Long>();

	/**
	 * Starts a page: the running context begins a fresh page (no lines, first page column, whose
	 * top is the columns' start with newPage and the page top otherwise) and is copied.
	 */
	public Page(PrintContext pctx, PrintCommandList commands) {
		pctx.lines = 0;
		pctx.used = false;
		pctx.pageCol = 0;
		// Without page columns the pen position is left as it was.
		if (pctx.pageCols != null) {
			pctx.pen.x = pctx.pageCols.x;
			pctx.pen.y = pctx.pageCols.newPage ? pctx.pageCols.y : 0;
		}
		// A copy is kept, so the later layout of other pages does not change where this one
		// starts.
		this.start = pctx.copy();
		this.commands = commands;
	}

	public void addItem(long idx) {
		items.addElement(Long.valueOf(idx));
	}

	/**
	 * Draws the page: its commands from the state the page started with, then the automatic
	 * header and footer if any.
	 */
	public void print(Graphics2D g2d, PageFormat pf, AutoHeaderFooter hf, int pageNumber) {
		// Each print starts from a fresh copy, so printing a page twice, for example in preview
		// and then on paper, gives the same result.
		PrintContext pctx = start.copy();
		// Text is measured against the actual device.
		pctx.frc = g2d.getFontRenderContext();
		g2d.setFont(pctx.font);
		g2d.setColor(pctx.color == null ? Color.black : pctx.color);
		for (int i = 0; i < items.size(); i++) {
			commands.get(items.elementAt(i).longValue()).print(pctx, g2d, pf);
		}
		if (hf != null) {
			hf.print(g2d, pf, pageNumber);
		}
	}
}
