package com.veltera.gui.server;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;

import java.io.IOException;

/**
 * One event waiting for the program's ACCEPT: what the client sent (a key, a button, a window
 * closed, a message box answered) and where it came from.
 */
public class CobolRecordAccept implements Constants {

	private int formId;
	private int fkeyStyle;
	private int acceptStyle;
	private DisplayWindow window;
	private short accurateWaitTime;
	private int inc;
	private boolean firstOperation;
	private boolean oldAcceptDb;
	private RemoteRecordAccept event;
	private BaseGUIControl control;
	private DisplayMessageBox msgBox;
	private boolean responded;
	private BaseGUIControl accepted;
	/** The EVENT-ACTION the program answered with (-1 until the event procedure ran). */
	private int eventAction = -1;

	public CobolRecordAccept(int formId, int fkeyStyle, int acceptStyle,
	        DisplayWindow comp, boolean firstOperation, boolean oldAcceptDb) {
		this.formId = formId;
		this.fkeyStyle = fkeyStyle;
		this.acceptStyle = acceptStyle;
		this.window = comp;
		this.firstOperation = firstOperation;
		this.oldAcceptDb = oldAcceptDb;
	}

	public CobolRecordAccept(int formId, int fkeyStyle, int acceptStyle,
	        DisplayWindow comp, short accurateWaitTime, int inc,
	        boolean firstOperation, boolean oldAcceptDb) {
		this(formId, fkeyStyle, acceptStyle, comp, firstOperation, oldAcceptDb);
		this.accurateWaitTime = accurateWaitTime;
		this.inc = inc;
	}

	/**
	 * The event rra that the client sent from control (null when the window itself sent it) of
	 * window comp, or from the message box msgBox.
	 */
	CobolRecordAccept(RemoteRecordAccept rra, DisplayWindow comp, BaseGUIControl control, DisplayMessageBox msgBox) {
		this(comp != null ? comp.getTheObjectId() : 0, 0, 0, comp, false, false);
		this.event = rra;
		this.control = control;
		this.msgBox = msgBox;
	}

	public int getFormId() {
		return formId;
	}

	public DisplayMessageBox getMsgBox() {
		return msgBox;
	}

	public BaseGUIControl getControl() {
		return control;
	}

	/** The screen whose ACCEPT this event ended. */
	BaseGUIControl getAccepted() {
		return accepted;
	}

	void setAccepted(BaseGUIControl c) {
		accepted = c;
	}

	public DisplayWindow getWindow() {
		return window;
	}

	public int getWindowId() {
		return window != null ? window.getTheObjectId() : formId;
	}

	public int getRecordType() {
		return event != null ? event.getRecordType() : 0;
	}

	public int getEventType() {
		return event != null ? event.getEventType() : 0;
	}

	public short getEventData1() {
		return event != null ? event.getEventData1() : 0;
	}

	public int getEventData2() {
		return event != null ? event.getEventData2() : 0;
	}

	/** The client id of the control the user moved the focus to, -1 when the focus did not move. */
	int getNewControlFocused() {
		return event != null ? event.getNewControlFocused() : -1;
	}

	/** The value the control that lost the focus had then, as the client sent it (or null). */
	Object getOldFocusValues() {
		return event != null ? event.getOldFocusValues() : null;
	}

	/**
	 * The CRT STATUS this event gives: a control's EXCEPTION-VALUE when it has one, else what the
	 * client sent (a key, 96 for an event).
	 */
	public int getKeyStatus() {
		if (control != null && control.getExceptionValue() != 0 && getRecordType() == RT_CONTROL) {
			return control.getExceptionValue();
		}
		return event != null ? event.getKeyStatus() : 0;
	}

	/**
	 * True when the client waits for the program's answer to this event (an event of a control
	 * sent with its last flag set, e.g. a tree view's expand or select request, waits too).
	 */
	public boolean getResponse() {
		return event != null && (event.isResponse() || event.isTerminate() && isEvent()) && !responded;
	}

	/**
	 * An event of a control (CRT STATUS 96, or a notification/message type, 4096 and up) that its
	 * EVENT PROCEDURE is run for.
	 */
	public boolean isEvent() {
		return event != null && control != null
				&& (event.getKeyStatus() == W_EVENT || event.getEventType() >= 4096);
	}

	int getEventAction() {
		return eventAction;
	}

	void setEventAction(int a) {
		eventAction = a;
	}

	/**
	 * Answers the client: the control shows again the value the program left in it and gets the
	 * EVENT-ACTION of the program (4 refuses what the event asked).
	 */
	public void responseClient() {
		responded = true;
		if (control != null && control.isValid()) {
			try {
				if (event.isResponse()) {
					control.controlPeersetProp(ParamsValues.P_C_REFRESH_VALUE, 0, control.getValueText());
				}
				control.controlPeersetProp(ParamsValues.P_C_EVENT_RESPONSE, Math.max(eventAction, 0),
						event.getRecordType() + "," + event.getKeyStatus() + "," + event.getEventType() + ","
								+ event.getEventData1() + "," + event.getEventData2() + "," + event.isResponse() + ","
								+ event.isWait() + "," + event.isTerminate());
			} catch (IOException e) {
				ScreenUtility.handleIOException(e);
			}
		}
	}

	/** True when this event ends the ACCEPT of p: it comes from p or from a control inside p. */
	public boolean isAnswerEvent(BaseGUIControl p) {
		return isTerminating() && control != null && control.isInside(p);
	}

	/**
	 * True when the event ends the ACCEPT; notifications and messages of a control (4096 and up)
	 * do not: the program's EVENT-ACTION-TERMINATE ends it.
	 */
	public boolean isTerminating() {
		return event == null || event.isTerminate() && !(isEvent() && event.getEventType() >= 4096);
	}
}
