package com.veltera.gui.client.swing;

import java.util.EventObject;

/**
 * A key typed in a widget that may be the client's search key (e.g. Ctrl+F): its code and the
 * modifiers held down.
 */
public class SearchKeyEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	/**
	 * All fields are final, so one event passed to several listeners looks the same to each of
	 * them.
	 */
	private final int code;
	private final boolean shiftDown;
	private final boolean controlDown;
	private final boolean altDown;

	public SearchKeyEvent(Object source, int code, boolean shiftDown, boolean controlDown, boolean altDown) {
		super(source);
		this.code = code;
		this.shiftDown = shiftDown;
		this.controlDown = controlDown;
		this.altDown = altDown;
	}

	public int getCode() {
		return code;
	}

	public boolean isShiftDown() {
		return shiftDown;
	}

	public boolean isControlDown() {
		return controlDown;
	}

	public boolean isAltDown() {
		return altDown;
	}
}
