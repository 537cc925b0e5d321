package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.util.Vector;

/**
 * An image printed with its top-left corner at x, y (points, or cells when xCells) and the size
 * width x height (points, or cells when hCells); a zero size takes the image's own size at 72 dpi.
 */
public class PrintBitmap extends PrintCommand {
	private final Vector<Object> handles;
	private final int handle;
	private final double x, y, width, height;
	private final boolean xCells, hCells;

	public PrintBitmap(AbstractGuiFactoryImpl gf, Vector<Object> handles, Image image, double x, double y, boolean xCells, double width, double height, boolean hCells) {
		super(gf);
		this.handles = handles;
		// Only the image's index in handles is kept; the image is looked up when printing.
		this.handle = PrintCommandList.handleOf(handles, image);
		this.x = x;
		this.y = y;
		this.xCells = xCells;
		this.width = width;
		this.height = height;
		this.hCells = hCells;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		Image image = (Image) handles.elementAt(handle);
		double px = x, py = y, w = width, h = height;
		if (xCells) {
			px = pctx.getLeft() + x * pctx.getCellWidth();
			// xCells converts both x and y from cells.
			py = y * pctx.getLineHeight();
		}
		if (hCells) {
			w = width * pctx.getCellWidth();
			h = height * pctx.getLineHeight();
		}
		// If either dimension is not positive, both take the image's pixel size, one pixel per
		// point at 72 dpi.
		if (w <= 0 || h <= 0) {
			w = image.getWidth(null);
			h = image.getHeight(null);
		}
		if (g2d != null) {
			// Position and size are rounded to whole points.
			g2d.drawImage(image, (int) Math.round(px), (int) Math.round(py), (int) Math.round(w), (int) Math.round(h), null);
		}
		pctx.used = true;
		return true;
	}
}
