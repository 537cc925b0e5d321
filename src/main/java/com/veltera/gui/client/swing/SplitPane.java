package com.veltera.gui.client.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JSplitPane;

/**
 * A split pane of a program's window, on the background of its gradient (GradientManager) when
 * one is set.
 */
public class SplitPane extends JSplitPane {
	private static final long serialVersionUID = 1L;

	private final GradientManager gradientManager;

	public SplitPane(GradientManager gm) {
		gradientManager = gm;
		gm.addPropertyChangeListener(e -> {
			// Opaque only when no gradient is drawn; an opaque pane would fill its background over
			// the gradient.
			setOpaque(!gm.isPaintGradient());
			repaint();
		});
		setOpaque(!gm.isPaintGradient());
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (gradientManager.isPaintGradient()) {
			// Painted before super.paintComponent so the pane's own painting draws on top of it.
			gradientManager.paint((Graphics2D) g, new Rectangle(0, 0, getWidth(), getHeight()));
		}
		super.paintComponent(g);
	}
}
