package com.veltera.gui.server;

import com.veltera.gui.Constants;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;

import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The screens of one run unit: its GuiFactory, the current window, the handles the program
 * holds, the queue of events waiting for ACCEPT, and the statements DISPLAY, ACCEPT, MODIFY,
 * INQUIRE and DESTROY as the compiled program calls them (each started by display/modifyControl/
 * inquireControl, continued fluently, ended by endDisplay/endModify/endInquire).
 */
public class CobolGUIEnvironment implements Constants {

	private final GuiFactory factory;
	private final CobolAcceptStack acceptStack = new CobolAcceptStack();
	private DisplayWindow currentWindow;
	private final Hashtable<Integer, Object> handles = new Hashtable<Integer, Object>();
	private int nextHandle = 1;
	private String progName = "";
	private int acceptTimeout;
	private BaseGUIControl target;
	private DisplayWindow targetWindow;
	private ICobolVar displayHandle;

	CobolGUIEnvironment(GuiFactory factory) {
		this.factory = factory;
	}

	public GuiFactory getFactory() {
		return factory;
	}

	public CobolAcceptStack getAcceptStack() {
		return acceptStack;
	}

	public String getProgName() {
		return progName;
	}

	public void setProgName(String name) {
		progName = name;
	}

	/** The accept timeout in hundredths of a second (0: none). */
	public int getAcceptTimeout() {
		return acceptTimeout;
	}

	/** BEFORE TIME of the next ACCEPT, in hundredths of a second; null for none. */
	public void setAcceptTimeout(ICobolVar t) {
		acceptTimeout = t != null ? t.toint() : 0;
	}

	// ---- windows and handles

	void setCurrentWindow(DisplayWindow w) {
		currentWindow = w;
	}

	/** The window DISPLAY and ACCEPT work in: the standard window, made on first use. */
	public synchronized DisplayWindow getCurrentWindow() {
		if (currentWindow == null || currentWindow.isDestroyed()) {
			new DisplayWindow("STANDARD", this).setTitle(progName).endDisplay();
		}
		return currentWindow;
	}

	void windowDestroyed(DisplayWindow w) {
		if (currentWindow == w) {
			currentWindow = null;
		}
	}

	/** Registers o under a new handle, the value the program's HANDLE item gets. */
	synchronized int putHandle(Object o) {
		for (Integer h : handles.keySet()) {
			if (handles.get(h) == o) {
				return h.intValue();
			}
		}
		int h = nextHandle++;
		handles.put(Integer.valueOf(h), o);
		return h;
	}

	/** The window or control the HANDLE item h holds, or null. */
	public Object getHandle(ICobolVar h) {
		return h != null ? handles.get(Integer.valueOf(h.toint())) : null;
	}

	/** The control a HANDLE item holds (DISPLAY ... UPON handle and the like). */
	public BaseGUIControl getControl(BaseGUIControl c, ICobolVar h) {
		return c;
	}

	// ---- DISPLAY

	public CobolGUIEnvironment display(BaseGUIControl c) {
		return display(c, null);
	}

	/** DISPLAY c (UPON the window that handle holds, when given). */
	public CobolGUIEnvironment display(BaseGUIControl c, ICobolVar windowHandle) {
		target = c;
		displayHandle = windowHandle;
		return this;
	}

	public void endDisplay() {
		BaseGUIControl c = target;
		target = null;
		if (c == null) {
			return;
		}
		Object w = getHandle(displayHandle);
		displayHandle = null;
		try {
			c.display(w instanceof DisplayWindow ? (DisplayWindow) w : getCurrentWindow(), 0, 0);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
	}

	// ---- MODIFY and INQUIRE

	public CobolGUIEnvironment modifyControl(BaseGUIControl c) {
		target = c;
		targetWindow = null;
		return this;
	}

	/** MODIFY of the control or window a HANDLE item holds. */
	public CobolGUIEnvironment modifyControl(ICobolVar handle) {
		Object o = getHandle(handle);
		target = o instanceof BaseGUIControl ? (BaseGUIControl) o : null;
		targetWindow = o instanceof DisplayWindow ? (DisplayWindow) o : null;
		return this;
	}

	public CobolGUIEnvironment modifyWindow(ICobolVar handle) {
		return modifyControl(handle);
	}

	public CobolGUIEnvironment modifyProp(String prop, ICobolVar value) {
		if (target != null) {
			target.setProp(prop, value);
		}
		return this;
	}

	public CobolGUIEnvironment modifyUsing(ICobolVar v, String table) {
		try {
			if (target != null) {
				target.modifyUsing(v);
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		return this;
	}

	public CobolGUIEnvironment modifyEnabled(boolean b) {
		try {
			if (target != null) {
				target.modifyEnabled(b);
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		return this;
	}

	public CobolGUIEnvironment modifyVisible(boolean b) {
		try {
			if (target != null) {
				target.modifyVisible(b);
			} else if (targetWindow != null) {
				targetWindow.modifyVisible(b);
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		return this;
	}

	public CobolGUIEnvironment modifyTitle(ICobolVar t) {
		String s = t != null ? ScreenUtility.rightTrim(t.toString()) : "";
		try {
			if (target != null) {
				target.modifyTitle(s);
			} else if (targetWindow != null) {
				targetWindow.modifyTitle(s);
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		return this;
	}

	public void endModify() {
		target = null;
		targetWindow = null;
	}

	public CobolGUIEnvironment inquireControl(BaseGUIControl c) {
		target = c;
		return this;
	}

	/** INQUIRE ... prop IN v: the value given to the property, when there is one. */
	public CobolGUIEnvironment getProp(String prop, ICobolVar v) {
		ICobolVar value = target != null ? target.inquireProp(prop) : null;
		if (value != null) {
			if (v instanceof INumericVar) {
				v.set(value.tolong());
			} else {
				v.set(value.toString());
			}
		}
		return this;
	}

	/** INQUIRE ... VALUE IN v: the value the user sees in the control now. */
	public CobolGUIEnvironment getUsing(ICobolVar v, String table) {
		if (target != null) {
			try {
				String s = target.inquireValue();
				if (v instanceof INumericVar) {
					v.set(s.trim().length() > 0 ? Long.parseLong(s.trim()) : 0L);
				} else {
					v.set(s);
				}
			} catch (IOException e) {
				ScreenUtility.handleIOException(e);
			} catch (NumberFormatException e) {
				v.set(0L);
			}
		}
		return this;
	}

	public void endInquire() {
		target = null;
	}

	// ---- DESTROY

	/** DESTROY of the window or control a HANDLE item holds; the item is zeroed. */
	public void destroy(ICobolVar handle) {
		Object o = getHandle(handle);
		if (o != null) {
			handles.remove(Integer.valueOf(handle.toint()));
			handle.set(0);
		}
		if (o instanceof DisplayWindow) {
			((DisplayWindow) o).destroy();
		} else if (o instanceof BaseGUIControl) {
			destroy((BaseGUIControl) o);
		}
	}

	public void destroy(BaseGUIControl c) {
		try {
			c.destroy();
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
	}

	// ---- ACCEPT

	/**
	 * ACCEPT of screen c (displayed first when it is not on the screen yet): its fields show their
	 * items and take input until an event ends the accept; then what the user typed goes back into
	 * the items.
	 *
	 * @return the event that ended the accept
	 */
	public CobolRecordAccept accept(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, ICobolVar cursor, BaseGUIControl c, boolean exceptionHandled, ICobolVar keyDest,
			CobolRecordAccept previous, boolean isHandle) {
		DisplayWindow w;
		Vector<BaseGUIControl> fields = new Vector<BaseGUIControl>();
		try {
			if (c != null && (c.getWindow() == null || !c.isValid())) {
				c.display(getCurrentWindow(), 0, 0);
			}
			w = c != null ? c.getWindow() : getCurrentWindow();
			if (c != null) {
				c.collectInputFields(fields);
			}
			for (BaseGUIControl f : fields) {
				f.beginAccept();
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
			return null;
		}
		CobolRecordAccept rec;
		w.setWaitingThread(Thread.currentThread(), c != null ? c.getName() : "");
		try {
			rec = acceptStack.pop(w);
		} finally {
			w.setWaitingThread(null, "");
			w.stopTimer();
		}
		try {
			for (BaseGUIControl f : fields) {
				if (f.isValid()) {
					f.endAccept();
				}
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		if (rec != null) {
			rec.setAccepted(c);
		}
		if (keyDest != null && rec != null) {
			keyDest.set(rec.getKeyStatus());
		}
		return rec;
	}

	/**
	 * Moves the event that ended the accept into the program's CRT STATUS, SCREEN CONTROL and
	 * EVENT STATUS items.
	 */
	public static CobolRecordAccept manageAccept(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, CobolGUIEnvironment env, CobolRecordAccept rec, boolean exceptionHandled,
			boolean isHandle) {
		if (rec == null) {
			return null;
		}
		int key = rec.getKeyStatus();
		if (crtStatus != null) {
			crtStatus.set(key);
		}
		if (escapeKey != null) {
			escapeKey.set(key);
		}
		BaseGUIControl c = rec.getControl();
		int controlHandle = c != null ? env.putHandle(c) : 0;
		int controlId = c != null ? (int) c.getId() : 0;
		if (screenControl != null) {
			// ACCEPT-CONTROL 9, CONTROL-VALUE 999, CONTROL-HANDLE, CONTROL-ID XX COMP-X
			putBinary(screenControl, 4, 4, controlHandle, true);
			putBinary(screenControl, 8, 2, controlId, true);
		}
		if (eventStatus != null) {
			boolean event = key == W_EVENT;
			boolean big = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
			putBinary(eventStatus, 0, 4, event ? rec.getEventType() : 0, true);
			putBinary(eventStatus, 4, 4, rec.getWindow() != null ? env.putHandle(rec.getWindow()) : 0, true);
			putBinary(eventStatus, 8, 4, controlHandle, true);
			putBinary(eventStatus, 12, 2, controlId, true);
			putBinary(eventStatus, 14, 2, rec.getEventData1(), big);
			putBinary(eventStatus, 16, 8, rec.getEventData2(), big);
			putBinary(eventStatus, 24, 1, EVENT_ACTION_NORMAL, true);
		}
		return rec;
	}

	/** Writes value as a len-byte binary number at off of v, when v is long enough. */
	static void putBinary(ICobolVar v, int off, int len, long value, boolean bigEndian) {
		if (v.length() < off + len) {
			return;
		}
		byte[] mem = v.getBytes();
		for (int i = 0; i < len; i++) {
			int shift = 8 * (bigEndian ? len - 1 - i : i);
			mem[off + i] = (byte) (value >> shift);
		}
		v.set(mem, 0, mem.length, false);
	}

	/** The EVENT-ACTION the program left in its EVENT STATUS (0 when there is none). */
	public int getEventActionOfEventStatus(ICobolVar eventStatus, CobolRecordAccept rec) {
		if (eventStatus == null || eventStatus.length() < 25) {
			return EVENT_ACTION_NORMAL;
		}
		return eventStatus.getBytes()[24] & 0xff;
	}

	/** Answers the client that waits for the program to have seen the event. */
	public void responseAccept(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, CobolRecordAccept rec) {
		if (rec != null && rec.getResponse()) {
			rec.responseClient();
		}
	}

	/**
	 * An accept ended by an exception (a key other than Enter, a push button's EXCEPTION-VALUE, an
	 * event) runs the EXCEPTION PROCEDURE of the screen it came from.
	 */
	public void manageAcceptException(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, CobolRecordAccept rec, boolean exceptionHandled) {
		BaseGUIControl source = rec != null ? (rec.getControl() != null ? rec.getControl() : rec.getAccepted()) : null;
		if (source == null) {
			return;
		}
		int key = rec.getKeyStatus();
		if (key != 0 && key != K_ENTER && rec.isTerminating()) {
			DisplayWindow w = rec.getWindow();
			if (w != null) {
				w.setExecutingExceptionProc(true);
			}
			try {
				source.runExceptionProc();
			} finally {
				if (w != null) {
					w.setExecutingExceptionProc(false);
				}
			}
		}
	}

	/**
	 * True when the accept is over: the event ends it and the program did not ask (EVENT-ACTION
	 * CONTINUE) to go on accepting.
	 */
	public boolean isAcceptTerminated(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, CobolRecordAccept rec, boolean exceptionHandled) {
		if (rec == null) {
			return true;
		}
		return rec.isTerminating() && getEventActionOfEventStatus(eventStatus, rec) != EVENT_ACTION_CONTINUE;
	}
}
