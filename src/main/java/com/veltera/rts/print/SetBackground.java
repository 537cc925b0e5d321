package com.veltera.rts.print;

import com.veltera.gui.client.AbstractGuiFactoryImpl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;

/**
 * Changes the background of the text that follows; null prints no background.
 */
public class SetBackground extends PrintCommand {
	private final Color color;

	public SetBackground(AbstractGuiFactoryImpl gf, Color color) {
		super(gf);
		this.color = color;
	}

	@Override
	public boolean print(PrintContext pctx, Graphics2D g2d, PageFormat pf) {
		// A null color makes PrintString draw no box behind the text that follows.
		pctx.background = color;
		return true;
	}
}
