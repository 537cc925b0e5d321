package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Form feed: ends the current page unless nothing has been put on it yet.
 */
public class SetNewPage extends PrintCommand {

	public SetNewPage(AbstractGuiFactoryImpl gf) {
		super(gf);
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// On a page with nothing on it this returns true, so consecutive form feeds do not make
		// blank pages.
		return !pctx.used;
	}

	@Override
	public boolean addMeToPage() {
		// Not run again on the new page, which starts empty.
		return false;
	}
}
