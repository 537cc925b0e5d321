package com.veltera.gui.server;

import com.veltera.gui.Constants;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.UserHandles;

import java.io.IOException;
import java.nio.ByteOrder;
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
	/**
	 * The windows made current, the latest last: destroying the current one makes the one before
	 * it current.
	 */
	private final Vector<DisplayWindow> shownWindows = new Vector<DisplayWindow>();
	/** The handles given out by this environment. */
	private final Vector<Integer> handles = new Vector<Integer>();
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
		// A null BEFORE TIME gives 0, which means no timeout.
		acceptTimeout = t != null ? t.toint() : 0;
	}

	// ---- windows and handles

	void setCurrentWindow(DisplayWindow w) {
		currentWindow = w;
		// Removing before adding keeps each window in the list once and moves it to the end as the
		// latest.
		shownWindows.remove(w);
		shownWindows.add(w);
	}

	/** The window DISPLAY and ACCEPT work in: the standard window, made on first use. */
	public synchronized DisplayWindow getCurrentWindow() {
		if (currentWindow == null || currentWindow.isDestroyed()) {
			// Nothing is assigned here: the currentWindow returned below is whatever this new
			// window's endDisplay made current.
			new DisplayWindow("STANDARD", this).setTitle(progName).endDisplay();
		}
		return currentWindow;
	}

	/**
	 * Makes the client show window w as the program left it (MASS-UPDATE off: the window is
	 * painted now), e.g. before W$CAPTURE takes its picture.
	 */
	public void refreshWin(DisplayWindow w) {
		if (w != null && !w.isDestroyed() && w.getTheObjectId() != 0) {
			// "0" turns MASS-UPDATE off, so the client paints the window now.
			w.windowPeersetProp(com.veltera.gui.ParamsValues.P_W_MASS_UPDATE, "0");
		}
	}

	/** refreshWin of the current window, when there is one. */
	public void refreshCurrent() {
		refreshWin(currentWindow);
	}

	void windowDestroyed(DisplayWindow w) {
		shownWindows.remove(w);
		if (currentWindow == w) {
			// The window shown before becomes current. With none left, currentWindow is null, and
			// the next getCurrentWindow makes a new standard window.
			currentWindow = shownWindows.isEmpty() ? null : shownWindows.lastElement();
		}
	}

	/**
	 * Registers o under a new handle (in the run time's UserHandles, where the W$ routines look
	 * windows up), the value the program's HANDLE item gets.
	 */
	synchronized int putHandle(Object o) {
		// Looked up by identity first, so an object registered twice keeps its one handle. The
		// search is linear in the number of handles.
		for (Integer h : handles) {
			if (UserHandles.getId(h.intValue()) == o) {
				return h.intValue();
			}
		}
		int h = UserHandles.ssetId(o);
		handles.add(Integer.valueOf(h));
		return h;
	}

	/** The window or control the HANDLE item h holds, or null. */
	public Object getHandle(ICobolVar h) {
		// Both a null item and a zero value mean no handle.
		return h != null && h.toint() != 0 ? UserHandles.getId(h.toint()) : null;
	}

	/** The control a HANDLE item holds (DISPLAY ... UPON handle and the like). */
	public BaseGUIControl getControl(BaseGUIControl c, ICobolVar h) {
		return c;
	}

	// ---- DISPLAY

	/**
	 * Plain DISPLAY of text: to the console, or, when the program was compiled with an OUTDD
	 * name, appended to that file (the dd_NAME setting or environment variable names it), cut to
	 * outddSize characters when that is given.
	 */
	public void display(String outdd, int outddSize, boolean outddFlag, String text) {
		display(outdd, outddSize, outddFlag, text, true);
	}

	/** Plain DISPLAY; advancing false is WITH NO ADVANCING. */
	public void display(String outdd, int outddSize, boolean outddFlag, String text, boolean advancing) {
		if (outdd == null) {
			Factory.displayUponSysOut(null, 0, advancing, false, text);
			return;
		}
		// Cut only when a size is given, e.g. size 10 turns "HELLO WORLD!" into "HELLO WORL".
		if (outddSize > 0 && text.length() > outddSize) {
			text = text.substring(0, outddSize);
		}
		// The dd_ setting comes first and the environment variable is its default. With neither,
		// the OUTDD name itself is the file name.
		String path = Config.a("dd_" + outdd, System.getenv("dd_" + outdd));
		// The file is opened in append mode and closed after every DISPLAY.
		try (java.io.Writer w = new java.io.OutputStreamWriter(new java.io.FileOutputStream(path != null ? path : outdd, true))) {
			w.write(advancing ? text + System.lineSeparator() : text);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
	}

	public CobolGUIEnvironment display(BaseGUIControl c) {
		return display(c, (ICobolVar) null);
	}

	/**
	 * DISPLAY c (UPON the window that handle holds, when given): c shows now, for a DISPLAY of
	 * text ends here (the compiler puts no endDisplay after it); endDisplay gives c back.
	 */
	public CobolGUIEnvironment display(BaseGUIControl c, ICobolVar windowHandle) {
		target = c;
		displayHandle = windowHandle;
		// The DISPLAY happens at once. Its result is kept in shown so that a later endDisplay with
		// no target still gives the control back.
		shown = endDisplay();
		return this;
	}

	/** The control the last DISPLAY showed, for the endDisplay after it. */
	private BaseGUIControl shown;

	/** DISPLAY c UPON host (a grid's cells, host.at(row, column)). */
	public CobolGUIEnvironment display(BaseGUIControl host, BaseGUIControl c) {
		// Nothing is shown yet: the control and its host wait for endDisplay.
		target = c;
		uponControl = host;
		return this;
	}

	private BaseGUIControl uponControl;

	/** DISPLAY c UPON the window (tool bar) that handle holds. */
	public CobolGUIEnvironment display(ICobolVar windowHandle, BaseGUIControl c) {
		return display(c, windowHandle);
	}

	/** Ends the DISPLAY statement: the control is shown; it is given back (null without one). */
	public BaseGUIControl endDisplay() {
		// target is cleared first, so a second endDisplay gives back shown instead of displaying
		// again.
		BaseGUIControl c = target;
		target = null;
		if (c == null) {
			c = shown;
			shown = null;
			return c;
		}
		Object w = getHandle(displayHandle);
		displayHandle = null;
		BaseGUIControl host = uponControl;
		uponControl = null;
		try {
			if (host != null) {
				if (host.getWindow() == null) {
					host.display(getCurrentWindow(), 1, 1);
				}
				host.displayUpon(c);
				return c;
			}
			// A handle that holds no window (or none at all) falls back to the current window.
			c.display(w instanceof DisplayWindow ? (DisplayWindow) w : getCurrentWindow(), 1, 1);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		return c;
	}

	/**
	 * ACCEPT ... FROM TERMINAL-INFO: the screen's lines and columns (3 digits each, the first six
	 * bytes), then whether it shows colours and graphics ("Y"); byte 26 "Y" for a graphical screen
	 * (COBFILEIO prints its usage otherwise), byte 35 "Y" on a thin client (GIFE, ISMIGRATECBL).
	 */
	public void acceptFromTerminalInfo(ICobolVar info) {
		boolean thin = com.veltera.rts.VelteraSystem.get(com.veltera.gui.ClientCall.class) != null;
		boolean headless = java.awt.GraphicsEnvironment.isHeadless();
		// without a display (a batch run) no window is made: the standard screen's sizes
		DisplayWindow w = headless && !thin ? null : getCurrentWindow();
		int lines = 25;
		int columns = 80;
		try {
			java.awt.Rectangle r = headless ? null
					: java.awt.GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
			if (r != null && w.getCellWidth() > 0 && w.getCellHeight() > 0) {
				// E.g. a 1920x1080 area with 8x20 pixel cells gives 54 lines and 240 columns.
				lines = r.height / w.getCellHeight();
				columns = r.width / w.getCellWidth();
			}
		} catch (NumberFormatException e) {
			// the client gave no cell size: the standard screen
		}
		// 54 lines, 240 columns on a local display give "054240YY", 17 spaces, "Y", 8 spaces, "N":
		// 35 bytes. Capping at 999 keeps each size to 3 digits.
		info.set(String.format("%03d%03dYY%17s%c%8s%c", Math.min(lines, 999), Math.min(columns, 999), "",
				thin || !headless ? 'Y' : 'N', "", thin ? 'Y' : 'N'));
	}

	/** INQUIRE WINDOW (no handle): the current window. */
	public DisplayWindow inquireWindow() {
		return getCurrentWindow();
	}

	/** INQUIRE of the window a HANDLE item holds (the statement goes on with the window's getters). */
	public DisplayWindow inquireWindow(ICobolVar handle) {
		Object o = getHandle(handle);
		// A handle that holds no window gives the current window.
		return o instanceof DisplayWindow ? (DisplayWindow) o : getCurrentWindow();
	}

	/** The thread handle of the ACCEPT that follows (ACCEPT ... THREAD): it accepts in that thread's window. */
	public CobolGUIEnvironment setThread(ICobolVar threadHandle, boolean b) {
		acceptThread = threadHandle;
		return this;
	}

	private ICobolVar acceptThread;

	// ---- MODIFY and INQUIRE

	/** MODIFY of control c: the statement goes on with c's modify... calls and endModify. */
	public BaseGUIControl modifyControl(BaseGUIControl c) {
		target = c;
		// targetWindow is cleared so the modify calls that follow go to c only.
		targetWindow = null;
		return c;
	}

	/** MODIFY of the control or window a HANDLE item holds. */
	public CobolGUIEnvironment modifyControl(ICobolVar handle) {
		Object o = getHandle(handle);
		// At most one of target and targetWindow is set. With an empty handle both are null, and
		// the calls that follow do nothing.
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
		if (target != null) {
			target.modifyUsing(v, table);
		}
		return this;
	}

	public CobolGUIEnvironment modifyEnabled(boolean b) {
		if (target != null) {
			target.modifyEnabled(b);
		}
		return this;
	}

	public CobolGUIEnvironment modifyVisible(boolean b) {
		if (target != null) {
			target.modifyVisible(b);
		} else if (targetWindow != null) {
			targetWindow.modifyVisible(b);
		}
		return this;
	}

	public CobolGUIEnvironment modifyTitle(ICobolVar t) {
		// Trailing spaces of the item are dropped; a null item gives an empty title.
		String s = t != null ? ScreenUtility.rightTrim(t.toString()) : "";
		if (target != null) {
			target.modifyTitle(s);
		} else if (targetWindow != null) {
			targetWindow.modifyTitle(s);
		}
		return this;
	}

	public void endModify() {
		target = null;
		targetWindow = null;
	}

	public CobolGUIEnvironment modifyAtLine(float l) {
		if (target != null) {
			target.modifyAtLine(l);
		} else if (targetWindow != null) {
			targetWindow.modifyAtLine(l);
		}
		return this;
	}

	public CobolGUIEnvironment modifyAtColumn(float c) {
		if (target != null) {
			target.modifyAtColumn(c);
		} else if (targetWindow != null) {
			targetWindow.modifyAtColumn(c);
		}
		return this;
	}

	public CobolGUIEnvironment modifyLines(float l, boolean inCells, boolean inPixels) {
		if (target != null) {
			target.modifyLines(l, inCells, inPixels);
		} else if (targetWindow != null) {
			targetWindow.modifyLines(l);
		}
		return this;
	}

	public CobolGUIEnvironment modifySizes(float s, boolean inCells, boolean inPixels) {
		if (target != null) {
			target.modifySizes(s, inCells, inPixels);
		} else if (targetWindow != null) {
			targetWindow.modifySizes(s);
		}
		return this;
	}

	/** LINES and SIZE of a window, in that order. */
	public CobolGUIEnvironment modifySize(float l, float s) {
		// Only windows take this; a control target ignores it.
		if (targetWindow != null) {
			targetWindow.modifyLines(l).modifySizes(s);
		}
		return this;
	}

	public CobolGUIEnvironment modifyColor(int c) {
		if (target != null) {
			target.modifyColor(c);
		}
		return this;
	}

	/** INQUIRE of control c: the statement goes on with c's get... calls and endInquire. */
	public BaseGUIControl inquireControl(BaseGUIControl c) {
		target = c;
		return c;
	}

	/** INQUIRE of the control or window a HANDLE item holds. */
	public CobolGUIEnvironment inquireControl(ICobolVar handle) {
		// INQUIRE shares MODIFY's target fields; endInquire clears the same fields.
		modifyControl(handle);
		return this;
	}

	public CobolGUIEnvironment getTitle(ICobolVar v) {
		if (target != null) {
			target.getTitle(v);
		} else if (targetWindow != null) {
			targetWindow.getTitle(v);
		}
		return this;
	}

	public CobolGUIEnvironment getEnabled(ICobolVar v) {
		if (target != null) {
			target.getEnabled(v);
		}
		return this;
	}

	public CobolGUIEnvironment getVisible(ICobolVar v) {
		if (target != null) {
			target.getVisible(v);
		} else if (targetWindow != null) {
			targetWindow.getVisible(v);
		}
		return this;
	}

	public CobolGUIEnvironment getAtLine(ICobolVar v) {
		if (target != null) {
			target.getAtLine(v);
		} else if (targetWindow != null) {
			targetWindow.getAtLine(v);
		}
		return this;
	}

	public CobolGUIEnvironment getAtColumn(ICobolVar v) {
		if (target != null) {
			target.getAtColumn(v);
		} else if (targetWindow != null) {
			targetWindow.getAtColumn(v);
		}
		return this;
	}

	public CobolGUIEnvironment getLines(ICobolVar v, boolean inCells, boolean inPixels) {
		if (target != null) {
			target.getLines(v, inCells, inPixels);
		} else if (targetWindow != null) {
			targetWindow.getLines(v);
		}
		return this;
	}

	public CobolGUIEnvironment getSizes(ICobolVar v, boolean inCells, boolean inPixels) {
		if (target != null) {
			target.getSizes(v, inCells, inPixels);
		} else if (targetWindow != null) {
			// The SIZE of a window is answered with its columns.
			targetWindow.getColumns(v);
		}
		return this;
	}

	public CobolGUIEnvironment getColor(ICobolVar v) {
		if (target != null) {
			target.getColor(v);
		} else if (targetWindow != null) {
			targetWindow.getColor(v);
		}
		return this;
	}

	public CobolGUIEnvironment getColorForeground(ICobolVar v) {
		if (target != null) {
			target.getColorForeground(v);
		}
		return this;
	}

	public CobolGUIEnvironment getColorBackground(ICobolVar v) {
		if (target != null) {
			target.getColorBackground(v);
		}
		return this;
	}

	public CobolGUIEnvironment getId(ICobolVar v) {
		if (target != null) {
			target.getId(v);
		}
		return this;
	}

	public CobolGUIEnvironment getHelpId(ICobolVar v) {
		if (target != null) {
			target.getHelpId(v);
		}
		return this;
	}

	/** INQUIRE ... prop IN v (of the control a HANDLE item holds). */
	public CobolGUIEnvironment getProp(String prop, ICobolVar v) {
		if (target != null) {
			target.getProp(prop, v);
		}
		return this;
	}

	/** INQUIRE ... VALUE IN v (of the control a HANDLE item holds). */
	public CobolGUIEnvironment getUsing(ICobolVar v, String table) {
		if (target != null) {
			target.getUsing(v, table);
		}
		return this;
	}

	public void endInquire() {
		target = null;
		targetWindow = null;
	}

	// ---- DESTROY

	/** DESTROY of the window or control a HANDLE item holds; the item is zeroed. */
	public void destroy(ICobolVar handle) {
		Object o = getHandle(handle);
		if (o != null) {
			// The handle number is read before the item is zeroed. Zeroing makes a second DESTROY
			// of the same item find nothing.
			handles.remove(Integer.valueOf(handle.toint()));
			UserHandles.free(handle.toint());
			handle.set(0);
		}
		if (o instanceof DisplayWindow) {
			((DisplayWindow) o).destroy();
		} else if (o instanceof BaseGUIControl) {
			destroy((BaseGUIControl) o);
		}
	}

	/** CLOSE WINDOW handle: as DESTROY, the window shown before it is current again. */
	public void close(ICobolVar handle) {
		destroy(handle);
	}

	/** CLOSE WINDOW handle WITH NO DISPLAY: as close(handle) (the client repaints what lay beneath on its own). */
	public void close(ICobolVar handle, boolean noDisplay) {
		close(handle);
	}

	/** CLOSE WINDOW (no handle): the current window, as close(handle). */
	public void close() {
		if (currentWindow != null) {
			currentWindow.close();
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

	private java.io.BufferedReader console;

	/**
	 * Plain ACCEPT item (no screen): the item takes the next line the user types on the console;
	 * Enter ends it (CRT STATUS 13). At the end of the input the item is left as it is.
	 */
	public void accept(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus, ICobolVar escapeKey,
			ICobolVar cursor, ICobolVar item) {
		String line;
		try {
			synchronized (this) {
				if (console == null) {
					// Made once and kept: a new reader for each ACCEPT would lose lines already
					// buffered from System.in.
					console = new java.io.BufferedReader(new java.io.InputStreamReader(System.in));
				}
				line = console.readLine();
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
			return;
		}
		// At the end of the input (null) the item keeps its value, yet CRT STATUS still reports
		// Enter.
		if (line != null) {
			if (item instanceof INumericVar) {
				item.set(BaseGUIControl.toNumber(line));
			} else {
				item.set(line);
			}
		}
		if (crtStatus != null) {
			crtStatus.set(K_ENTER);
		}
		if (escapeKey != null) {
			escapeKey.set(K_ENTER);
		}
	}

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
			// Key settings go to the client before the accept, so they apply to this accept.
			flushKeySettings();
			if (c != null && (c.getWindow() == null || !c.isValid())) {
				c.display(getCurrentWindow(), 1, 1);
			}
			w = c != null ? c.getWindow() : getCurrentWindow();
			if (c != null) {
				c.collectInputFields(fields);
			}
			// the control the accept starts on begins first: the client leaves the cursor there (the
			// one whose event let the accept go on, else the one the client last said has the focus)
			BaseGUIControl start = previous != null ? previous.getControl() : null;
			// An accept going on after an event with no control restarts on the control the client
			// last reported as focused in this window.
			if (previous != null && start == null) {
				synchronized (focusOwners) {
					start = focusOwners.get(w);
				}
			} else if (previous == null) {
				start = startControl(screenControl, c);
			}
			// Walks up the parents until a field of this accept is reached; null when none is.
			while (start != null && !fields.contains(start)) {
				start = start.parent; // a grid's cell editor: the grid
			}
			if (start != null && fields.remove(start)) {
				fields.add(0, start);
			}
			for (BaseGUIControl f : fields) {
				f.beginAccept();
			}
			// Focus is requested only for a new accept. One that goes on leaves the client's focus
			// as it is.
			if (start != null && previous == null && start.isValid()) {
				start.controlPeersetProp(ParamsValues.P_C_REQUEST_FOCUS, 0, "");
			}
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
			return null;
		}
		CobolRecordAccept rec;
		do {
			// The waiting thread is always cleared and the timer stopped in finally, even when pop
			// throws.
			w.setWaitingThread(Thread.currentThread(), c != null ? c.getName() : "");
			try {
				rec = acceptStack.pop(w);
			} finally {
				w.setWaitingThread(null, "");
				w.stopTimer();
			}
			// a record that only tells a focus move runs its procedures; the accept goes on
		} while (rec != null && rec.getRecordType() == 0 && !rec.isTerminating() && focusMoved(rec));
		try {
			for (BaseGUIControl f : fields) {
				// Fields destroyed during the accept are skipped.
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
	 * EVENT STATUS items; a focus move the event tells runs the AFTER and BEFORE procedures first.
	 */
	public static CobolRecordAccept manageAccept(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, CobolGUIEnvironment env, CobolRecordAccept rec, boolean exceptionHandled,
			boolean isHandle) {
		if (rec == null) {
			return null;
		}
		// Runs before the status items are set, so AFTER and BEFORE procedures run first.
		env.focusMoved(rec);
		int key = rec.getKeyStatus();
		if (crtStatus != null) {
			crtStatus.set(key);
		}
		if (escapeKey != null) {
			escapeKey.set(key);
		}
		BaseGUIControl c = rec.getControl();
		// The control is registered on demand so the program gets a handle for it.
		int controlHandle = c != null ? env.putHandle(c) : 0;
		int controlId = c != null ? (int) c.getId() : 0;
		if (screenControl != null) {
			// ACCEPT-CONTROL 9, CONTROL-VALUE 999, CONTROL-HANDLE, CONTROL-ID XX COMP-X
			putBinary(screenControl, 4, 4, controlHandle, true);
			putBinary(screenControl, 8, 2, controlId, true);
		}
		putEventStatus(eventStatus, env, rec);
		if (rec.isEvent()) {
			c.runEventProc(rec);
		} else if (c == null && key == W_EVENT && rec.getWindow() != null) {
			rec.getWindow().runEventProc(rec);
		}
		return rec;
	}

	/** The key settings (veltera.key.NAME) as last handed to the client. */
	private final java.util.Map<String, String> keysSent = new java.util.HashMap<String, String>();

	/** Hands the client the key settings made since the last accept (e.g. SET ENVIRONMENT "KEY.F5"). */
	private void flushKeySettings() throws IOException {
		java.util.Properties p = Config.d();
		StringBuilder b = new StringBuilder();
		for (String n : p.stringPropertyNames()) {
			// put returns the previous value, so a key is added only when it is new or changed.
			// The map records every key seen either way.
			if (n.startsWith(Config.a() + "key.") && !p.getProperty(n).equals(keysSent.put(n, p.getProperty(n)))) {
				b.append(n).append('=').append(p.getProperty(n)).append('\n');
			}
		}
		if (b.length() > 0) {
			getFactory().setProp(0, ParamsValues.P_FLUSH_PROPERTIES, 0, b.toString());
		}
	}

	/**
	 * The control a new ACCEPT of screen c starts on, as SCREEN CONTROL names it: CONTROL-ID, else
	 * CONTROL-HANDLE (manageAccept leaves there the control the last accept ended on; the program
	 * may set them, e.g. with ACCEPT-CONTROL 4); null for the first field.
	 */
	private static BaseGUIControl startControl(ICobolVar screenControl, BaseGUIControl c) {
		// Bytes 4 to 9 are read below, so an item shorter than 10 bytes names no control.
		if (screenControl == null || c == null || screenControl.length() < 10) {
			return null;
		}
		byte[] b = screenControl.getBytes();
		// Big-endian, as manageAccept writes it: bytes 00 00 01 02 give 258.
		int handle = (b[4] & 0xff) << 24 | (b[5] & 0xff) << 16 | (b[6] & 0xff) << 8 | b[7] & 0xff;
		int id = (b[8] & 0xff) << 8 | b[9] & 0xff;
		// A CONTROL-ID takes precedence over CONTROL-HANDLE.
		if (id != 0) {
			return controlWithId(c, id);
		}
		Object o = handle != 0 ? UserHandles.getId(handle) : null;
		// The handle counts only for a control that is c or lies inside c.
		return o instanceof BaseGUIControl && ((BaseGUIControl) o).isInside(c) ? (BaseGUIControl) o : null;
	}

	/** The control of the screen c (c itself or one inside it) whose ID is id, or null. */
	private static BaseGUIControl controlWithId(BaseGUIControl c, int id) {
		if ((int) c.getId() == id) {
			return c;
		}
		for (BaseGUIControl child : c.children) {
			BaseGUIControl f = controlWithId(child, id);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	/** The control of each window that has the focus, as the client last told. */
	private final java.util.Map<DisplayWindow, BaseGUIControl> focusOwners = new java.util.WeakHashMap<DisplayWindow, BaseGUIControl>();

	/**
	 * The client moved the focus to another control of rec's window: the control that had it takes
	 * the value it had then into its item and runs its AFTER procedure, the one that has it now its
	 * BEFORE procedure.
	 *
	 * @return true
	 */
	boolean focusMoved(CobolRecordAccept rec) {
		int id = rec.getNewControlFocused();
		// A negative id means the focus did not move; the result is still true.
		if (id < 0) {
			return true;
		}
		BaseGUIControl now = id == 0 ? null // a widget of no control (a push button)
				: rec.getControl() != null && rec.getControl().controlPeerServerId == id ? rec.getControl()
						: findControl(rec.getAccepted(), id);
		BaseGUIControl old;
		synchronized (focusOwners) {
			// Replacing the owner and reading the old one happen under one lock.
			old = focusOwners.put(rec.getWindow(), now);
		}
		// Focus on the same control runs no procedure.
		if (old != now) {
			if (old != null && old.isValid()) {
				// Only a String value is put back into the old control's item.
				if (rec.getOldFocusValues() instanceof String) {
					old.putIntoUsing((String) rec.getOldFocusValues());
				}
				old.runAfterProc();
			}
			if (now != null) {
				now.runBeforeProc();
			}
		}
		return true;
	}

	/** The control of the screen c (c itself or one inside it) whose client object is id, or null. */
	private static BaseGUIControl findControl(BaseGUIControl c, int id) {
		if (c == null || c.controlPeerServerId == id) {
			return c;
		}
		for (BaseGUIControl child : c.children) {
			BaseGUIControl f = findControl(child, id);
			if (f != null) {
				return f;
			}
		}
		return null;
	}

	/**
	 * Runs paragraphs from..to of prog, an EVENT PROCEDURE, for event rec, put first into its
	 * EVENT STATUS item eventStatus (when given); the EVENT-ACTION it leaves there goes into rec.
	 */
	static void runEventProc(com.veltera.rts.VelteraCall prog, int from, int to, ICobolVar eventStatus,
			CobolGUIEnvironment env, CobolRecordAccept rec) {
		if (eventStatus != null) {
			putEventStatus(eventStatus, env, rec);
		}
		prog.perform(from, to);
		// EVENT-ACTION is byte 25 (offset 24), read after the procedure ran, and only when the
		// item is that long.
		if (eventStatus != null && eventStatus.length() >= 25) {
			rec.setEventAction(eventStatus.getBytes()[24] & 0xff);
		}
	}

	/** Puts event rec into the program's EVENT STATUS item (EVENT-ACTION normal). */
	static void putEventStatus(ICobolVar eventStatus, CobolGUIEnvironment env, CobolRecordAccept rec) {
		int key = rec.getKeyStatus();
		BaseGUIControl c = rec.getControl();
		int controlHandle = c != null ? env.putHandle(c) : 0;
		int controlId = c != null ? (int) c.getId() : 0;
		if (eventStatus != null) {
			boolean event = key == W_EVENT || rec.isEvent();
			// The window handle, control handle and id are always big-endian. The two event data
			// fields follow the native byte order.
			boolean big = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
			// a click of a check box or radio button (17) is CMD-CLICKED to the program
			int type = rec.getRecordType() == RT_CONTROL && rec.getEventType() == 17 ? CMD_CLICKED : rec.getEventType();
			putBinary(eventStatus, 0, 4, event ? type : 0, true);
			putBinary(eventStatus, 4, 4, rec.getWindow() != null ? env.putHandle(rec.getWindow()) : 0, true);
			putBinary(eventStatus, 8, 4, controlHandle, true);
			putBinary(eventStatus, 12, 2, controlId, true);
			putBinary(eventStatus, 14, 2, rec.getEventData1(), big);
			putBinary(eventStatus, 16, 8, rec.getEventData2(), big);
			putBinary(eventStatus, 24, 1, EVENT_ACTION_NORMAL, true);
		}
	}

	/** Writes value as a len-byte binary number at off of v, when v is long enough. */
	static void putBinary(ICobolVar v, int off, int len, long value, boolean bigEndian) {
		// An item too short is left untouched, with no error.
		if (v.length() < off + len) {
			return;
		}
		byte[] mem = v.getBytes();
		for (int i = 0; i < len; i++) {
			// E.g. len 2 and value 0x0102 give 01 02 big-endian and 02 01 little-endian. Higher
			// bytes of value are dropped.
			int shift = 8 * (bigEndian ? len - 1 - i : i);
			mem[off + i] = (byte) (value >> shift);
		}
		// The whole buffer is written back, not just the changed bytes.
		v.set(mem, 0, mem.length, false);
	}

	/** The EVENT-ACTION the program left in its EVENT STATUS (0 when there is none). */
	public int getEventActionOfEventStatus(ICobolVar eventStatus, CobolRecordAccept rec) {
		// An action set on the record (by runEventProc) wins over the item. A negative value means
		// none was set.
		if (rec != null && rec.getEventAction() >= 0) {
			return rec.getEventAction();
		}
		if (eventStatus == null || eventStatus.length() < 25) {
			return EVENT_ACTION_NORMAL;
		}
		return eventStatus.getBytes()[24] & 0xff;
	}

	/** Answers the client that waits for the program to have seen the event. */
	public void responseAccept(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, CobolRecordAccept rec) {
		if (rec != null && rec.getResponse()) {
			rec.setEventAction(getEventActionOfEventStatus(eventStatus, rec));
			rec.responseClient();
		}
	}

	/**
	 * An accept ended by an exception (a key other than Enter, a push button's EXCEPTION-VALUE, an
	 * event) runs the EXCEPTION PROCEDURE of the screen it came from; then, when the ACCEPT
	 * handles exceptions (ON EXCEPTION) and the accept is over, AcceptException is raised for its
	 * ON EXCEPTION statements.
	 */
	public void manageAcceptException(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			ICobolVar escapeKey, CobolRecordAccept rec, boolean exceptionHandled) {
		if (rec == null) {
			return;
		}
		BaseGUIControl source = rec.getControl() != null ? rec.getControl() : rec.getAccepted();
		int key = rec.getKeyStatus();
		// No exception procedure runs for no key, for Enter, or for a record that does not end the
		// accept.
		if (key == 0 || key == K_ENTER || !rec.isTerminating()) {
			return;
		}
		if (source != null) {
			DisplayWindow w = rec.getWindow();
			if (w != null) {
				// The flag is set only while the procedure runs; finally resets it even when the
				// procedure throws.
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
		if (exceptionHandled && isAcceptTerminated(crtStatus, screenControl, eventStatus, escapeKey, rec, true)) {
			throw new com.veltera.rts.AcceptException("ACCEPT ended by exception " + key);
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
		int action = getEventActionOfEventStatus(eventStatus, rec);
		// An ending record ends the accept unless the action is CONTINUE. Any other event ends it
		// only on TERMINATE.
		return rec.isTerminating() ? action != EVENT_ACTION_CONTINUE : rec.isEvent() && action == EVENT_ACTION_TERMINATE;
	}
}
