package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Sets how many lines a page holds; 0 lets the page height decide.
 */
public class SetLinesPerPage extends PrintCommand {
	private final int lines;

	public SetLinesPerPage(AbstractGuiFactoryImpl gf, int lines) {
		super(gf);
		this.lines = lines;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// Zero or a negative count switches PrintNewLine and PrintString back to the page height
		// test.
		pctx.linesPerPage = lines;
		return true;
	}
}
