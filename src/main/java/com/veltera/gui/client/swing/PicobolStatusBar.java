package com.veltera.gui.client.swing;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A window's status bar: a strip along the bottom of the window (BorderedFrame pins it to the
 * visible bottom of the scrolled screen, or puts it south of an MDI window's desktop).
 */
public class PicobolStatusBar extends JPanel {
	private static final long serialVersionUID = 1L;

	public PicobolStatusBar() {
		super(new FlowLayout(FlowLayout.LEFT, 2, 1));
		setBorder(BorderFactory.createLoweredBevelBorder());
	}

	/** The height the bar asks for in a layout (its width follows the window). */
	public void setPreferredHeight(int height) {
		// Keeps the current preferred width and replaces only the height; revalidate makes the
		// parent layout pick up the new size.
		setPreferredSize(new Dimension(getPreferredSize().width, height));
		revalidate();
	}
}
