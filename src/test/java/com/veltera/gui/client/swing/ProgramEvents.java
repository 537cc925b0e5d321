package com.veltera.gui.client.swing;

import com.veltera.gui.RemoteRecordAccept;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The records the client sends to the program, as a test counts them: those that only tell a
 * focus move (record type 0, not ending the accept) are left out.
 */
class ProgramEvents extends CopyOnWriteArrayList<RemoteRecordAccept> {
	/**
	 * The list itself is never serialized; this only keeps the Serializable contract of the
	 * superclass quiet.
	 */
	private static final long serialVersionUID = 1L;

	public boolean add(RemoteRecordAccept e) {
		// A focus-only record makes add return true without storing it, by short-circuit. A
		// terminating type-0 record is still kept.
		return e.getRecordType() == 0 && !e.isTerminate() || super.add(e);
	}
}
