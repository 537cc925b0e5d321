package com.veltera.gui;

import java.io.Serializable;

/**
 * An event that a control on the client hands to the program's ACCEPT: the record type, the key
 * status (96 for an event, 0 for a notification), the event type and its two data values, and
 * what the client expects back (a response, a wait for it). It travels to the server by value.
 */
public class RemoteRecordAccept implements Serializable {

	private static final long serialVersionUID = 1L;
	private final int recordType;
	private final int keyStatus;
	private final int eventType;
	private final short eventData1;
	private final int eventData2;
	/**
	 * response and wait may be changed after construction; every other field except the focus pair
	 * is fixed.
	 */
	private boolean response;
	private boolean wait;
	private final boolean terminate;
	private int newControlFocused;
	/**
	 * Typed as Object to hold the client's window values; it must be Serializable itself, or
	 * sending this event throws NotSerializableException.
	 */
	private Object oldFocusValues;

	/**
	 * An event (key status 96) of a control or window: recordType, eventType and the event's data
	 * (e.g. the AWT event id). The controls send 17 for the click of a check box or radio button
	 * (the program's CMD-CLICKED) and 18 for a double click in a list (the item, 1-based).
	 */
	public RemoteRecordAccept(int recordType, int eventType, int data) {
		// Here the key status is always W_EVENT and eventData1 is 0, with no response and no wait,
		// and the event ends the ACCEPT.
		this(recordType, Constants.W_EVENT, eventType, (short) 0, data, false, false, true);
	}

	public RemoteRecordAccept(int recordType, int keyStatus, int eventType, boolean response, boolean wait,
			boolean terminate) {
		// Both event data values are 0 here.
		this(recordType, keyStatus, eventType, (short) 0, 0, response, wait, terminate);
	}

	/**
	 * @param terminate true when the event ends the ACCEPT
	 */
	public RemoteRecordAccept(int recordType, int keyStatus, int eventType, short eventData1, int eventData2,
			boolean response, boolean wait, boolean terminate) {
		this.recordType = recordType;
		this.keyStatus = keyStatus;
		this.eventType = eventType;
		this.eventData1 = eventData1;
		this.eventData2 = eventData2;
		this.response = response;
		this.wait = wait;
		this.terminate = terminate;
		// -1 stands for "no focus move" until setNewControlFocused is called.
		this.newControlFocused = -1;
	}

	public int getRecordType() {
		return recordType;
	}

	public int getKeyStatus() {
		return keyStatus;
	}

	public int getEventType() {
		return eventType;
	}

	public short getEventData1() {
		return eventData1;
	}

	public int getEventData2() {
		return eventData2;
	}

	public boolean isResponse() {
		return response;
	}

	public void setResponse(boolean response) {
		this.response = response;
	}

	public boolean isWait() {
		return wait;
	}

	public void setWait(boolean wait) {
		this.wait = wait;
	}

	public boolean isTerminate() {
		return terminate;
	}

	/**
	 * The server id of the control that the client moved the focus to, -1 when none.
	 */
	public int getNewControlFocused() {
		return newControlFocused;
	}

	public void setNewControlFocused(int newControlFocused) {
		this.newControlFocused = newControlFocused;
	}

	/**
	 * The values of the control that lost the focus, as the client's window keeps them.
	 */
	public Object getOldFocusValues() {
		return oldFocusValues;
	}

	public void setOldFocusValues(Object oldFocusValues) {
		this.oldFocusValues = oldFocusValues;
	}
}
