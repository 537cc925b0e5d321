package com.veltera.gui.client.swing;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * The icon of the button in a table's upper right corner that opens the menu of its columns:
 * three small columns under a header line.
 */
public class GridColumnControlIcon implements Icon {

	private static final int WIDTH = 10;
	private static final int HEIGHT = 10;

	public void paintIcon(Component c, Graphics g, int x, int y) {
		Color old = g.getColor();
		g.setColor(c != null && !c.isEnabled() ? Color.gray : Color.darkGray);
		g.drawRect(x, y, WIDTH - 1, HEIGHT - 1);
		g.fillRect(x, y, WIDTH, 3);
		g.drawLine(x + 3, y + 3, x + 3, y + HEIGHT - 1);
		g.drawLine(x + 6, y + 3, x + 6, y + HEIGHT - 1);
		g.setColor(old);
	}

	public int getIconWidth() {
		return WIDTH;
	}

	public int getIconHeight() {
		return HEIGHT;
	}
}
