package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Defines brush handle with a fill colour (null for no fill) and makes it the brush of the graphs
 * that follow.
 */
public class SetGraphBrush extends PrintCommand {
	private final int handle;
	private final Color color;

	public SetGraphBrush(AbstractGuiFactoryImpl gf, int handle, Color color) {
		super(gf);
		this.handle = handle;
		this.color = color;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// A null colour removes the brush entry, so the handle then has no fill, yet it still
		// becomes the current brush.
		if (color != null) {
			pctx.brushes.put(Integer.valueOf(handle), color);
		} else {
			pctx.brushes.remove(Integer.valueOf(handle));
		}
		pctx.currBrush = handle;
		return true;
	}
}
