package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Moves the pen to x, y: points from the top-left of the imageable area, or character cells of
 * the current font when cells is true. The position set last is kept, so that a caller can read
 * back where the pen was put before.
 */
public class SetCursor extends PrintCommand {
	/**
	 * Static and shared by every SpoolPrinter in the JVM, so the previous position may come from
	 * another job; access goes through the class lock.
	 */
	private static double lastX, lastY;
	private static boolean lastCells;
	private final double x, y;
	private final boolean cells;
	private final double prevX, prevY;
	private final boolean prevCells;

	public SetCursor(AbstractGuiFactoryImpl gf, double x, double y, boolean cells) {
		super(gf);
		this.x = x;
		this.y = y;
		this.cells = cells;
		// The previous position is captured when the command is queued, not when it prints.
		synchronized (SetCursor.class) {
			prevX = lastX;
			prevY = lastY;
			prevCells = lastCells;
			lastX = x;
			lastY = y;
			lastCells = cells;
		}
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		if (cells) {
			pctx.pen.x = (float) (pctx.getLeft() + x * pctx.getCellWidth());
			// In cells y counts lines from the top of the imageable area, while x is offset by the
			// current page column's left edge.
			pctx.pen.y = (float) (y * pctx.getLineHeight());
		} else {
			pctx.pen.x = (float) x;
			pctx.pen.y = (float) y;
		}
		return true;
	}

	public double getPrevX() {
		return prevX;
	}

	public double getPrevY() {
		return prevY;
	}

	public boolean getPrevCells() {
		return prevCells;
	}

	public static synchronized double getLastX() {
		return lastX;
	}

	public static synchronized double getLastY() {
		return lastY;
	}

	public static synchronized boolean getLastCells() {
		return lastCells;
	}
}
