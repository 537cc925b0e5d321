package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.util.Vector;

/**
 * Changes the font of the text that follows.
 */
public class SetFont extends PrintCommand {
	private final Vector<Object> handles;
	private final int handle;

	public SetFont(AbstractGuiFactoryImpl gf, Vector<Object> handles, Font font) {
		super(gf);
		this.handles = handles;
		// The font is registered in the shared handle table when queued; print looks it up by
		// index, so the table must keep its order until the job prints.
		this.handle = PrintCommandList.handleOf(handles, font);
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		pctx.font = (Font) handles.elementAt(handle);
		// Layout passes null and needs only pctx.font for measuring.
		if (g2d != null) {
			g2d.setFont(pctx.font);
		}
		return true;
	}
}
