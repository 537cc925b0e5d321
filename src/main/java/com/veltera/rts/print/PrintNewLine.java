package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * End of a line: the pen goes to the left edge of the next line. When that line does not fit (or
 * the lines per page are used up) it goes to the top of the next page column, or the page ends.
 */
public class PrintNewLine extends PrintCommand {

	public PrintNewLine(AbstractGuiFactoryImpl gf) {
		super(gf);
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		float lh = pctx.getLineHeight();
		// The line is counted before the fit test, so with linesPerPage n the n-th line feed ends
		// the column or page.
		pctx.lines++;
		pctx.used = true;
		// In height mode the next line must end within the imageable area: with lh 12 and height
		// 720, a line feed at pen.y 700 ends the page because 700 + 24 > 720.
		boolean full = pctx.linesPerPage > 0 ? pctx.lines >= pctx.linesPerPage : pctx.pen.y + 2 * lh > pf.getImageableHeight();
		if (full) {
			if (pctx.pageCols != null && pctx.pageCol + 1 < pctx.pageCols.ncols) {
				pctx.pageCol++;
				pctx.lines = 0;
				pctx.pen.x = pctx.getLeft();
				// A new column starts at the columns' own top y, not at the page top.
				pctx.pen.y = pctx.pageCols.y;
				return true;
			}
			// The pen is left as it was; buildPages resets it to 0, 0 for the new page.
			return false;
		}
		pctx.pen.x = pctx.getLeft();
		pctx.pen.y += lh;
		return true;
	}

	/** The line feed that ends a page is not carried over: the next page starts at its top. */
	@Override
	public boolean addMeToPage() {
		return false;
	}
}
