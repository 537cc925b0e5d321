package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.awt.print.PageFormat;

/**
 * Text printed at the pen, which then moves past it. A tab moves the pen to the next data column.
 * The alignment tells where the pen's y lies on the text: 1 on the baseline, 2 (the default) on
 * the top of the line, 3 on its bottom.
 */
public class PrintString extends PrintCommand {
	protected String text;
	protected byte align;

	public PrintString(AbstractGuiFactoryImpl gf, String text, byte align) {
		super(gf);
		this.text = text;
		this.align = align;
	}

	protected String getText() {
		return text;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		float lh = pctx.getLineHeight();
		// With a line count only line feeds end pages. In height mode text that would pass the
		// bottom starts a new page, but not on a page still empty, so an oversized first line is
		// printed rather than moved forever.
		if (pctx.linesPerPage <= 0 && pctx.used && pctx.pen.y + lh > pf.getImageableHeight()) {
			return false;
		}
		// Limit -1 keeps trailing empty pieces, so a trailing tab still moves the pen: "a\t" gives
		// "a" and "".
		String[] parts = getText().split("\t", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) {
				tab(pctx);
			}
			if (parts[i].length() > 0) {
				TextLayout tl = new TextLayout(parts[i], pctx.font, pctx.frc);
				float y;
				switch (align) {
					case 1:
						y = pctx.pen.y;
						break;
					case 3:
						// Alignment 3: pen.y is the bottom of the text, so the baseline sits one
						// descent above it.
						y = pctx.pen.y - tl.getDescent();
						break;
					default:
						y = pctx.pen.y + tl.getAscent();
						break;
				}
				if (g2d != null) {
					if (pctx.background != null) {
						// The box spans ascent plus descent from the top of the text, leading
						// excluded, and only the width of this piece.
						Rectangle2D r = new Rectangle2D.Float(pctx.pen.x, y - tl.getAscent(), tl.getAdvance(), tl.getAscent() + tl.getDescent());
						g2d.setColor(pctx.background);
						g2d.fill(r);
					}
					g2d.setColor(pctx.color == null ? Color.black : pctx.color);
					tl.draw(g2d, pctx.pen.x, y);
				}
				// The pen moves whether or not anything is drawn, so layout and printing advance
				// identically.
				pctx.pen.x += tl.getAdvance();
			}
		}
		pctx.used = true;
		return true;
	}

	private static void tab(PrintContext pctx) {
		float cw = pctx.getCellWidth();
		float left = pctx.getLeft();
		if (pctx.dataCols != null) {
			for (int c : pctx.dataCols) {
				// Columns count cells from the left edge: column 10 with a 7 point cell and left 0
				// is at x 70. dataCols is sorted, so the first column right of the pen is the
				// nearest one.
				float x = left + c * cw;
				if (x > pctx.pen.x) {
					pctx.pen.x = x;
					return;
				}
			}
		}
		// Past the last column, or with no columns, a tab moves one cell.
		pctx.pen.x += cw;
	}
}
