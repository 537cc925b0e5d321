package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Changes the colour of the text that follows.
 */
public class SetColor extends PrintCommand {
	private final Color color;

	public SetColor(AbstractGuiFactoryImpl gf, Color color) {
		super(gf);
		this.color = color;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// A null color is drawn as black by PrintString.
		pctx.color = color;
		return true;
	}
}
