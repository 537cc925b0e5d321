package com.veltera.gui.server;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.ICobolVar;

import java.io.IOException;

/**
 * DISPLAY MESSAGE BOX: the text, title, buttons (TYPE), icon and default button the program
 * gives; show waits for the user's answer and stores the button pressed in the RETURNING item.
 */
public class DisplayMessageBox implements Events, Constants {

	private final CobolGUIEnvironment env;
	private String text = "";
	private String title;
	private int type = 1;
	private int icon = 1;
	private int defaultButton;
	private int timeout;
	private boolean cp;
	private CobolRecordAccept event;

	DisplayMessageBox(CobolGUIEnvironment env) {
		this.env = env;
	}

	public DisplayMessageBox setText(String t) {
		text = t != null ? ScreenUtility.rightTrim(t) : "";
		return this;
	}

	public DisplayMessageBox setTitle(ICobolVar t) {
		// A null title makes show use the program's name.
		title = t != null ? ScreenUtility.rightTrim(t.toString()) : null;
		return this;
	}

	/** STOP literal's title: the program's name. */
	public DisplayMessageBox setTitle(String t) {
		title = ScreenUtility.rightTrim(t);
		return this;
	}

	/** 1 MB-OK, 2 MB-YES-NO, 3 MB-OK-CANCEL, 4 MB-YES-NO-CANCEL. */
	public DisplayMessageBox setType(ICobolVar t) {
		type = t != null ? t.toint() : 1;
		return this;
	}

	/** 1 information, 2 warning, 3 error. */
	public DisplayMessageBox setIcon(ICobolVar i) {
		icon = i != null ? i.toint() : 1;
		return this;
	}

	/** STOP literal's icon. */
	public DisplayMessageBox setIcon(int i) {
		icon = i;
		return this;
	}

	public DisplayMessageBox setDefault(ICobolVar d) {
		defaultButton = d != null ? d.toint() : 0;
		return this;
	}

	/** The time (hundredths of a second) after which the box closes by itself; null for none. */
	public DisplayMessageBox setAcceptTimeout(ICobolVar t) {
		// 0 (also for null) means no timer is started in show.
		timeout = t != null ? t.toint() : 0;
		return this;
	}

	/** True when the program runs in the second memory model (-cp). */
	public DisplayMessageBox isCp(boolean b) {
		cp = b;
		return this;
	}

	/**
	 * Shows the box and waits for the answer: 1 OK or YES, 2 NO, 3 CANCEL (0 when the timeout ran
	 * out); it goes into ret when the program gave one.
	 */
	public void show(ICobolVar ret) {
		try {
			env.getFactory().showMessageBox(title != null ? title : env.getProgName(), text, type, icon, defaultButton, this);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		java.util.Timer timer = null;
		if (timeout > 0) {
			// A daemon timer, so a pending timeout does not keep the JVM alive.
			timer = new java.util.Timer(true);
			timer.schedule(new java.util.TimerTask() {
				public void run() {
					fireevent(new RemoteRecordAccept(RT_MSGBOX, 0, 0, false, false, true));
				}
			}, timeout * 10L);
		}
		// Blocks until the answer for this box is popped from the accept stack. The timeout event
		// is pushed as coming from this box, so it ends this wait too.
		CobolRecordAccept answer = env.getAcceptStack().popAnswerMsgBox(this);
		if (timer != null) {
			// Stops a timeout that has not fired yet, so no late event for this box is pushed
			// after the answer.
			timer.cancel();
		}
		if (ret != null) {
			ret.set(answer.getKeyStatus());
		}
	}

	public void fireevent(RemoteRecordAccept rra) {
		env.getAcceptStack().push(new CobolRecordAccept(rra, null, null, this));
	}

	/** The answer left here by another thread's scan, taken once. */
	public synchronized CobolRecordAccept getEvent() {
		// Read and clear under the lock, so only one thread takes the answer.
		CobolRecordAccept r = event;
		event = null;
		return r;
	}

	public synchronized void setEvent(CobolRecordAccept cra) {
		event = cra;
	}
}
