package com.veltera.gui.client.swing;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * The scroll pane of a BorderedFrame around its main panel: packing the frame gives it the size
 * set here (the window's size plus the pane's insets), whatever the panel holds.
 */
public class BorderedScrollPane extends JScrollPane {
	private static final long serialVersionUID = 1L;

	public BorderedScrollPane(Component view, int vsbPolicy, int hsbPolicy) {
		super(view, vsbPolicy, hsbPolicy);
	}

	/** The size the window was made with: the pane takes it now and on every pack. */
	public void setInitD(int width, int height) {
		setWidthHeight(width, height);
		// The preferred size only takes effect at the next pack or layout, so the pane is also
		// resized at once.
		setSize(width, height);
	}

	/** The size the pane asks for at the next pack. */
	public void setWidthHeight(int width, int height) {
		setPreferredSize(new Dimension(width, height));
		// Revalidate so the enclosing layout picks up the new preferred size.
		revalidate();
	}
}
