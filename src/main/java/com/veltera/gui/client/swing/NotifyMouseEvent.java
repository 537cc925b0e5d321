package com.veltera.gui.client.swing;

import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * A mouse action on a control that its NotifyMouseListener is told about.
 */
public class NotifyMouseEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private final MouseEvent mouseEvent;

	public NotifyMouseEvent(Object source, MouseEvent mouseEvent) {
		super(source);
		// The source is passed separately, so it is the control and may differ from the mouse
		// event's own source.
		this.mouseEvent = mouseEvent;
	}

	public MouseEvent getMouseEvent() {
		return mouseEvent;
	}
}
