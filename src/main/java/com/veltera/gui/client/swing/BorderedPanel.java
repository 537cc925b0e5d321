package com.veltera.gui.client.swing;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * The panel of a program's window that its controls lie on (and its tool bars); controls that
 * paint against the window's background (a toggle's track) take it from here.
 */
public class BorderedPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	public BorderedPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * The panel holds the strip of tool bar tb and takes its background (null: it no longer
	 * holds one, the background is its container's again).
	 */
	public void setParent(RemoteDisplayToolBar tb) {
		// Null drops the panel's own background, so Swing paints it with its container's
		// background again.
		setBackground(tb != null ? tb.getContainer().getBackground() : null);
	}

	/**
	 * The controls of a window may overlap (a frame or a tab control and the controls lying on
	 * it): a control painted again paints those in front of it too.
	 */
	@Override
	public boolean isOptimizedDrawingEnabled() {
		return false;
	}
}
