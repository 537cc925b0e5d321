package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Defines pen handle with a width in points and a colour (null keeps the text colour), and makes
 * it the pen of the graphs that follow.
 */
public class SetGraphPen extends PrintCommand {
	private final int handle;
	private final double size;
	private final Color color;

	public SetGraphPen(AbstractGuiFactoryImpl gf, int handle, double size, Color color) {
		super(gf);
		this.handle = handle;
		this.size = size;
		this.color = color;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		Integer key = Integer.valueOf(handle);
		// size is in points; SpoolPrinter.setGraphPen converts printer dots before this.
		pctx.penSizes.put(key, new BasicStroke((float) size));
		// A null colour removes any colour set earlier for this handle, while the width is always
		// replaced.
		if (color != null) {
			pctx.penColors.put(key, color);
		} else {
			pctx.penColors.remove(key);
		}
		pctx.currPen = handle;
		return true;
	}
}
