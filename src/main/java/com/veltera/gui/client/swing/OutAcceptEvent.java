package com.veltera.gui.client.swing;

import java.awt.AWTEvent;
import java.util.EventObject;

/**
 * An input event that reached a widget while no accept was active on it.
 */
public class OutAcceptEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private final AWTEvent event;

	public OutAcceptEvent(AWTEvent event) {
		// The source is taken from the AWT event, so the event must not be null.
		super(event.getSource());
		this.event = event;
	}

	public AWTEvent getEvent() {
		return event;
	}
}
