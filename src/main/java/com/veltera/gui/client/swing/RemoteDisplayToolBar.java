package com.veltera.gui.client.swing;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Window;

/**
 * The client side of a program's tool bar: a strip along the top of its window that controls are
 * displayed upon (at line, column of the strip). Its radio buttons make groups of their own; their
 * events go through the window's queue.
 */
public class RemoteDisplayToolBar extends RemoteBaseGUIWindow {

	/** The strip's panel, as the frame that holds it sees it. */
	private static class ToolBarPanel extends BorderedPanel implements MyToolBar {
		private static final long serialVersionUID = 1L;

		ToolBarPanel() {
			super(null, true);
		}
	}

	private final RemoteDisplayWindow parentWindow;
	private final ToolBarPanel panel = new ToolBarPanel();

	public RemoteDisplayToolBar(RemoteDisplayWindow parentWindow) {
		this.parentWindow = parentWindow;
	}

	/** The window the tool bar lies in. */
	public RemoteDisplayWindow getParentWindow() {
		return parentWindow;
	}

	public Window getWindow() {
		return parentWindow.getWindow();
	}

	public Container getContainer() {
		return panel;
	}

	MyToolBar getMainPanel() {
		return panel;
	}

	/** The height of the strip in pixels. */
	public int getToolBarHeight() {
		return panel.getPreferredSize().height;
	}

	/** The strip takes lines lines of cellHeight pixels (its width is the window's). */
	public void setSize(float lines, int cellHeight) {
		// Only the height counts, because the window gives the strip its width. The rounded line
		// height gets 4 pixels added, so 1.5 lines of 16 pixels give 24 + 4 = 28.
		panel.setPreferredSize(new Dimension(0, Math.round(lines * cellHeight) + 4));
		panel.revalidate();
	}

	public void destroy() {
		super.destroy();
		// The window takes the strip out of its tool bar panel and packs again when it is
		// displayable.
		parentWindow.removeToolBar(this);
	}
}
