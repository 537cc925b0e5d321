package com.veltera.gui;

import java.util.EventObject;

/**
 * Something happened to the text of an entry field: the detail says where (the offset of a
 * change, 0 for the first character; the icon clicked, 0 leading and 1 trailing).
 */
public class PicobolTextEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	/**
	 * The offset of a change or the icon index (0 leading, 1 trailing); no range is checked here.
	 */
	private final int detail;

	public PicobolTextEvent(Object source, int detail) {
		super(source);
		this.detail = detail;
	}

	public int getDetail() {
		return detail;
	}
}
