package com.veltera.gui.client.swing;

import com.veltera.gui.RemoteRecordAccept;

/**
 * An event on its way to the program: the control it comes from and the accept record it
 * carries. A window's event queue sends the couples in order; getLastEvent() is the couple that
 * ends the queue.
 */
public class CobolEventCouple {
	/**
	 * One shared end-of-queue couple with neither control nor record; sendToServer and debug
	 * recognise it by identity, not by its null fields.
	 */
	private static final CobolEventCouple LAST_EVENT = new CobolEventCouple(null, null);

	private final RemoteBaseGUIControl control;
	private final RemoteRecordAccept rra;

	public CobolEventCouple(RemoteBaseGUIControl control, RemoteRecordAccept rra) {
		this.control = control;
		this.rra = rra;
	}

	/** The couple that ends a window's event queue (the window was closed). */
	public static CobolEventCouple getLastEvent() {
		return LAST_EVENT;
	}

	public RemoteRecordAccept getRemoteRecordAccept() {
		return rra;
	}

	public RemoteBaseGUIControl getControl() {
		return control;
	}

	/**
	 * Hands the record to the program.
	 *
	 * @return false when no more events may follow (the last event, or a control gone)
	 */
	public boolean sendToServer() {
		// A couple missing its control or its record also reports that nothing more may follow.
		if (this == LAST_EVENT || control == null || rra == null) {
			return false;
		}
		return control.sendEvent(rra);
	}

	/** The couple in a line, for the event trace. */
	public String debug() {
		if (this == LAST_EVENT) {
			return "last event";
		}
		// A missing control prints as "-", and a missing record adds nothing.
		return (control != null ? control.getClass().getSimpleName() + " " + control.getServerId() : "-")
				+ (rra != null ? " rt=" + rra.getRecordType() + " ks=" + rra.getKeyStatus() + " et="
						+ rra.getEventType() + " d2=" + rra.getEventData2() : "");
	}
}
