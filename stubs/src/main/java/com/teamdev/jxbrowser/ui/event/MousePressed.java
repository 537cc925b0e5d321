/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a mouse button was pressed in the browser view.
 */
package com.teamdev.jxbrowser.ui.event;

import com.teamdev.jxbrowser.ui.MouseButton;
import com.teamdev.jxbrowser.ui.Point;

public final class MousePressed {

	private final MouseButton button;
	private final Point location;

	public MousePressed(MouseButton button, Point location) {
		this.button = button;
		this.location = location;
	}

	public MouseButton button() {
		return button;
	}

	/** Where the button was pressed, in the browser view's coordinates. */
	public Point location() {
		return location;
	}
}
