package com.veltera.gui.client.swing;

import java.util.EventObject;

/**
 * An event that a widget raises for the program (e.g. a web browser that finished loading a
 * page): the record type of the accept record it turns into and the event's id.
 */
public class CobolEvent extends EventObject {
	private static final long serialVersionUID = 1L;

	private final int type;
	private final int id;

	/**
	 * Type and id are kept exactly as passed; nothing here checks their range or meaning.
	 */
	public CobolEvent(Object source, int type, int id) {
		super(source);
		this.type = type;
		this.id = id;
	}

	/** The record type of the accept record (e.g. 7 for a web browser). */
	public int getType() {
		return type;
	}

	/** The event's id (the event type the program sees). */
	public int getId() {
		return id;
	}
}
