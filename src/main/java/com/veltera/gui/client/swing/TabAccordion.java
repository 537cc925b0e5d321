package com.veltera.gui.client.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * A tab control drawn as an accordion: the tabs stand one under the other on the left, the
 * selected page beside them, on the background of the control's gradient (GradientManager).
 */
public class TabAccordion extends Tab {
	/**
	 * Bumped only when the serialized form of this class changes on purpose.
	 */
	private static final long serialVersionUID = 1L;

	private final GradientManager gradientManager;

	public TabAccordion(boolean isBeanEditable, boolean isBeanOpaque, boolean isBeanScrollable, boolean isBeanEnabled,
			GradientManager gradientManager) {
		super(isBeanEditable, isBeanOpaque, isBeanScrollable, isBeanEnabled, true, true, null);
		this.gradientManager = gradientManager;
		// Left placement is what stacks the tabs one under the other, beside the page.
		tabbedPane.setTabPlacement(SwingConstants.LEFT);
		gradientManager.addPropertyChangeListener(e -> {
			// While the gradient is painted the pane stays transparent so the gradient shows
			// through it; otherwise it follows the control's own opacity.
			tabbedPane.setOpaque(!gradientManager.isPaintGradient() && isOpaque());
			repaint();
		});
	}

	@Override
	protected void paintComponent(Graphics g) {
		// The gradient goes down first so the tabs and pages are painted over it.
		if (gradientManager.isPaintGradient()) {
			gradientManager.paint((Graphics2D) g, new Rectangle(0, 0, getWidth(), getHeight()));
		}
		super.paintComponent(g);
	}
}
