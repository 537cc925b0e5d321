package com.veltera.gui.server;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.ParamVector;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CobValue;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IObjectVar;
import com.veltera.rts.UserHandles;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A window of the program (DISPLAY ... WINDOW): built by the fluent set... calls, shown by
 * endDisplay; the controls displayed while it is current go into it, and the events of its user
 * wait in the environment's accept stack.
 */
public class DisplayWindow extends BaseGUIWindow implements Events, Constants {

	private final String type;
	private boolean graphical;
	private float lines = 25;
	private float columns = 80;
	private String title = "";
	private boolean visible = true;
	private boolean resizable;
	private boolean modal;
	private boolean systemMenu = true;
	private boolean titleBar = true;
	private ICobolVar handle;
	private CobolRecordAccept event;
	private BaseGUIControl waitAction;
	private Thread currThread;
	private Thread waitingThread;
	private boolean executingExceptionProc;
	private String waitingEvent = "";
	private Timer timer;
	private int titlePosition;
	private boolean backLow;
	private float minSize;
	private float minLines;
	private Object layoutManager;
	private float line;
	private float column;
	private boolean enabled = true;

	DisplayWindow(String type, CobolGUIEnvironment env) {
		super(env);
		this.type = type;
		this.currThread = Thread.currentThread();
	}

	public String getType() {
		return type;
	}

	public DisplayWindow setGraphical(boolean b) {
		graphical = b;
		return this;
	}

	public boolean isGraphical() {
		return graphical;
	}

	public DisplayWindow setSize(float lines, float columns) {
		this.lines = lines;
		this.columns = columns;
		linesGiven = true;
		return this;
	}

	public DisplayWindow setLines(float lines) {
		this.lines = lines;
		linesGiven = true;
		return this;
	}

	/** LINES was given; a tool bar without it is as high as the controls placed on it. */
	private boolean linesGiven;
	/** The lines that the controls placed on a tool bar without LINES reach. */
	private float fittedLines;
	/** The window a tool bar lies in. */
	private DisplayWindow parent;
	/** Where a DISPLAY of text WITH NO ADVANCING left the cursor (line 0: nowhere). */
	float textLine;
	float textColumn;

	public DisplayWindow setTitle(String t) {
		title = t != null ? ScreenUtility.rightTrim(t) : "";
		return this;
	}

	public DisplayWindow setTitle(ICobolVar t) {
		return setTitle(t != null ? t.toString() : null);
	}

	public DisplayWindow setVisible(boolean b) {
		visible = b;
		return this;
	}

	public DisplayWindow setResizable(boolean b) {
		resizable = b;
		return this;
	}

	public DisplayWindow setModal(boolean b) {
		modal = b;
		return this;
	}

	public DisplayWindow setWithSystemMenu(boolean b) {
		systemMenu = b;
		return this;
	}

	public DisplayWindow setTitleBar(boolean b) {
		titleBar = b;
		return this;
	}

	/** TITLE-POSITION: 1 left, 2 centred, 3 right (0: the client's default). */
	public DisplayWindow setTitlePosition(int p) {
		titlePosition = p;
		return this;
	}

	/** CELL HEIGHT / CELL WIDTH: the pixels of one line and one column of the window. */
	public DisplayWindow setCellHeight(CobValue h) {
		cellHeight = BaseGUIControl.toFloat(h.ieval());
		return this;
	}

	public DisplayWindow setCellWidth(CobValue w) {
		cellWidth = BaseGUIControl.toFloat(w.ieval());
		return this;
	}

	/** CONTROL FONT: the font (handle) of the controls of the window. */
	public DisplayWindow setControlFont(CobValue h) {
		ICobolVar v = h.ieval();
		Object f = v instanceof IObjectVar ? ((IObjectVar) v).getOId() : UserHandles.getId(v.toint());
		controlFont = f instanceof FontCmp ? (FontCmp) f : null;
		return this;
	}

	private float cellHeight;
	private float cellWidth;
	private FontCmp controlFont;

	/** The window's background is the low-intensity (system) colour. */
	public DisplayWindow setBackLow(boolean b) {
		backLow = b;
		return this;
	}

	/** MIN-SIZE: the user cannot make the window narrower than that many columns. */
	public DisplayWindow setMinSize(CobValue s) {
		minSize = BaseGUIControl.toFloat(s.ieval());
		return this;
	}

	/** MIN-LINES: the user cannot make the window lower than that many lines. */
	public DisplayWindow setMinLines(CobValue l) {
		minLines = BaseGUIControl.toFloat(l.ieval());
		return this;
	}

	public DisplayWindow setSize(CobValue lines, CobValue columns) {
		return setSize(BaseGUIControl.toFloat(lines.ieval()), BaseGUIControl.toFloat(columns.ieval()));
	}

	/** SIZE of the window (columns) from an item. */
	public DisplayWindow setSizes(CobValue columns) {
		this.columns = BaseGUIControl.toFloat(columns.ieval());
		return this;
	}

	/** LINES of the window from an item. */
	public DisplayWindow setLines(CobValue lines) {
		return setLines(BaseGUIControl.toFloat(lines.ieval()));
	}

	/** LAYOUT-MANAGER: the handle of a LayoutCmp (LM-RESIZE, LM-SCALE). */
	public DisplayWindow setLayoutManager(ICobolVar handle) {
		layoutManager = handle instanceof IObjectVar ? ((IObjectVar) handle).getOId() : UserHandles.getId(handle.toint());
		return this;
	}

	/** LINE of the window on the screen (or in its parent window). */
	public DisplayWindow setAtLine(float line) {
		this.line = line;
		return this;
	}

	/** COLUMN of the window on the screen (or in its parent window). */
	public DisplayWindow setAtColumn(float column) {
		this.column = column;
		return this;
	}

	/** AT line, column of the window on the screen (or in its parent window). */
	public DisplayWindow setLocation(float line, float column) {
		this.line = line;
		this.column = column;
		return this;
	}

	/** COLOR of the window: foreground in the low five bits, background in the next four. */
	public DisplayWindow setColor(int c) {
		color = c;
		return this;
	}

	private int color;

	/** SCREEN LINE, SCREEN COLUMN: where the window stands on the screen. */
	public DisplayWindow setScreenLineColumn(float line, float column) {
		return setLocation(line, column);
	}

	/** WITH NO WRAP: text that reaches the window's right edge is cut there, not carried on. */
	public DisplayWindow setWithNoWrap(boolean b) {
		noWrap = b;
		return this;
	}

	private boolean noWrap;

	/** LABEL-OFFSET: the column, after the start of a label, where the field that follows it stands. */
	public DisplayWindow setLabelOffset(CobValue o) {
		labelOffset = BaseGUIControl.toFloat(o.ieval());
		return this;
	}

	private float labelOffset;

	private com.veltera.rts.VelteraCall eventProc;
	private int eventProcFrom;
	private int eventProcTo;
	private ICobolVar eventStatus;

	/** EVENT PROCEDURE of the window: runs on the window's events (e.g. its close), EVENT-STATUS set. */
	public DisplayWindow setEventProc(com.veltera.rts.VelteraCall prog, int from, int to, ICobolVar eventStatus) {
		eventProc = prog;
		eventProcFrom = from;
		eventProcTo = to;
		this.eventStatus = eventStatus;
		return this;
	}

	/** Runs the window's event procedure for event rec, when it has one. */
	void runEventProc(CobolRecordAccept rec) {
		if (eventProc != null) {
			CobolGUIEnvironment.runEventProc(eventProc, eventProcFrom, eventProcTo, eventStatus, env, rec);
		}
	}

	/** The program's handle item gets the window's handle at endDisplay. */
	public DisplayWindow setHandle(ICobolVar h) {
		handle = h;
		return this;
	}

	/**
	 * Shows the window on the client (or changes it when it is already there) and makes it the
	 * current window of the program.
	 */
	public DisplayWindow endDisplay() {
		try {
			if (theObjectId == 0) {
				// a tool bar lies along the top of the program's current window
				parent = "TOOL-BAR".equals(type) ? env.getCurrentWindow() : null;
				theObjectId = parent != null
						? getFactory().create(T_TOOL_BAR, parent.getTheObjectId(), this)
						: getFactory().create(T_WINDOW, 0, this);
			}
			if ("TOOL-BAR".equals(type)) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_SIZE, 0, (linesGiven ? lines : fittedLines) + "," + columns);
				getFactory().setProp(theObjectId, ParamsValues.P_W_VISIBLE, 0, visible ? "1" : "0");
				if (handle != null) {
					handle.set(env.putHandle(this));
				}
				return this;
			}
			getFactory().setProp(theObjectId, ParamsValues.P_W_TITLE, 0, title);
			getFactory().setProp(theObjectId, ParamsValues.P_W_TITLE_BAR, 0, titleBar ? "1" : "0");
			getFactory().setProp(theObjectId, ParamsValues.P_W_SYSTEM_MENU, 0, systemMenu ? "1" : "0");
			if (cellHeight > 0 || cellWidth > 0) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_CELL_HEIGHT, 0, String.valueOf(cellHeight));
				getFactory().setProp(theObjectId, ParamsValues.P_W_CELL_WIDTH, 0, String.valueOf(cellWidth));
			}
			getFactory().setProp(theObjectId, ParamsValues.P_W_SIZE, 0, lines + "," + columns);
			getFactory().setProp(theObjectId, ParamsValues.P_W_RESIZABLE, 0, resizable ? "1" : "0");
			if (controlFont != null) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_FONT, 0, String.valueOf(controlFont.getFontId(false)));
			}
			if (noWrap) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_STYLE_SET, 0, "NO-WRAP");
			}
			if (labelOffset > 0) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_LABEL_OFFSET, 0, String.valueOf(labelOffset));
			}
			if (titlePosition != 0) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_TITLE_POSITION, 0, String.valueOf(titlePosition));
			}
			if (minSize > 0 || minLines > 0) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_MIN_SIZE, 0, (minLines > 0 ? minLines : lines) + "," + (minSize > 0 ? minSize : columns));
			}
			if (layoutManager instanceof LayoutCmp) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_SET_LAYOUT, 0, ((LayoutCmp) layoutManager).getName());
			}
			if (color != 0) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_FOREGROUND_IDX, 0, String.valueOf(color & 0x1f));
				getFactory().setProp(theObjectId, ParamsValues.P_W_BACKGROUND_IDX, 0, String.valueOf((color >> 5) & 0xf));
			}
			if (backLow) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_BACKGROUND_IDX, 0, "0");
			}
			if (line > 0 || column > 0) {
				getFactory().setProp(theObjectId, ParamsValues.P_W_BUILD_LOCATION, 0, line + "," + column);
			}
			getFactory().setProp(theObjectId, ParamsValues.P_W_MODAL, 0, modal ? "1" : "0");
			getFactory().setProp(theObjectId, ParamsValues.P_W_VISIBLE, 0, visible ? "1" : "0");
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
		env.setCurrentWindow(this);
		if (handle != null) {
			handle.set(env.putHandle(this));
		}
		return this;
	}

	/** A tool bar without LINES grows to the last line of control c, placed at line. */
	void fitLines(float line, BaseGUIControl c) {
		float bottom = parent != null && !linesGiven ? line - 1 + c.linesInCells(this) : 0;
		if (bottom > fittedLines) {
			fittedLines = bottom;
			windowPeersetProp(ParamsValues.P_W_SIZE, fittedLines + "," + columns);
		}
	}

	/** The controls displayed in the window, for BLANK SCREEN, BLANK LINE and ERASE. */
	private final java.util.Vector<BaseGUIControl> controls = new java.util.Vector<BaseGUIControl>();

	/** c shows in the window: a label shown at its line and column before goes when c takes its place. */
	void shown(BaseGUIControl c) throws IOException {
		for (BaseGUIControl o : new java.util.Vector<BaseGUIControl>(controls)) {
			if (o.coveredBy(c)) {
				controls.remove(o);
				o.destroy();
			}
		}
		if (!controls.contains(c)) {
			controls.add(c);
		}
	}

	/**
	 * Clears the window from line and column on: the rest of that line, and the lines below it
	 * when below (line 0 clears the whole window). The controls there other than shown (the control that
	 * clears) are taken away; those destroyed or shown in another window since leave the list.
	 */
	void erase(float line, float column, boolean below, BaseGUIControl shown) throws IOException {
		for (BaseGUIControl c : new java.util.Vector<BaseGUIControl>(controls)) {
			if (!c.isValid() || c.getWindow() != this) {
				controls.remove(c);
			} else if (c != shown && c.shownFrom(line, column, below)) {
				controls.remove(c);
				c.destroy();
			}
		}
	}

	/** A tool bar's controls stand in the cells of the window it lies in. */
	public int getCellWidth() {
		return parent != null ? parent.getCellWidth() : super.getCellWidth();
	}

	public int getCellHeight() {
		return parent != null ? parent.getCellHeight() : super.getCellHeight();
	}

	/** W$CENTER-WINDOW: centres the window on the default screen. */
	public void centerScreen() {
		centerScreen(-1);
	}

	/** Centres the window on screen number screen (1 the first), or on the default one for -1. */
	public void centerScreen(int screen) {
		windowPeersetProp(ParamsValues.P_W_CENTER_SCREEN, String.valueOf(screen));
	}

	/** The mouse pointer over the window (W$MOUSE SET-MOUSE-SHAPE): 4 the wait pointer, 1 the arrow. */
	public void setMouseShape(int shape) {
		windowPeersetProp(ParamsValues.P_W_CURSOR, String.valueOf(shape));
	}

	/** Shows or hides the window (MODIFY ... VISIBLE). */
	public DisplayWindow modifyVisible(boolean b) {
		visible = b;
		windowPeersetProp(ParamsValues.P_W_VISIBLE, b ? "1" : "0");
		return this;
	}

	public DisplayWindow modifyTitle(String t) {
		setTitle(t);
		windowPeersetProp(ParamsValues.P_W_TITLE, title);
		return this;
	}

	public DisplayWindow modifyEnabled(boolean b) {
		enabled = b;
		windowPeersetProp(ParamsValues.P_W_ENABLED, b ? "1" : "0");
		return this;
	}

	public DisplayWindow modifyLines(float l) {
		lines = l;
		linesGiven = true;
		windowPeersetProp(ParamsValues.P_W_SIZE, lines + "," + columns);
		return this;
	}

	public DisplayWindow modifySizes(float s) {
		columns = s;
		windowPeersetProp(ParamsValues.P_W_SIZE, lines + "," + columns);
		return this;
	}

	public DisplayWindow modifyAtLine(float l) {
		return modifyScreenLineColumn(l, column);
	}

	public DisplayWindow modifyAtColumn(float c) {
		return modifyScreenLineColumn(line, c);
	}

	/** Moves the window to line, column of the screen. */
	public DisplayWindow modifyScreenLineColumn(float l, float c) {
		line = l;
		column = c;
		windowPeersetProp(ParamsValues.P_W_BUILD_LOCATION, line + "," + column);
		return this;
	}

	public String getTitle() {
		return title;
	}

	public float getLines() {
		return lines;
	}

	public float getSizes() {
		return columns;
	}

	public float getAtLine() {
		return line;
	}

	public float getAtColumn() {
		return column;
	}

	public float getScreenLine() {
		return line;
	}

	public float getScreenColumn() {
		return column;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isVisible() {
		return visible;
	}

	// ---- INQUIRE of this window (CobolGUIEnvironment.inquireWindow gives it; endInquire ends it)

	public DisplayWindow getTitle(ICobolVar v) {
		v.set(title);
		return this;
	}

	public DisplayWindow getLines(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(lines));
		return this;
	}

	/** INQUIRE ... SIZE IN v. */
	public DisplayWindow getColumns(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(columns));
		return this;
	}

	public DisplayWindow getAtLine(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(line));
		return this;
	}

	public DisplayWindow getAtColumn(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(column));
		return this;
	}

	public DisplayWindow getScreenLine(ICobolVar v) {
		return getAtLine(v);
	}

	public DisplayWindow getScreenColumn(ICobolVar v) {
		return getAtColumn(v);
	}

	public DisplayWindow getVisible(ICobolVar v) {
		v.set(visible ? 1L : 0L);
		return this;
	}

	public DisplayWindow getColor(ICobolVar v) {
		v.set(color);
		return this;
	}

	public void endInquire() {
		env.endInquire();
	}

	/** CLOSE WINDOW of this window: as DESTROY of its HANDLE item, when it has one. */
	void close() {
		if (handle != null && env.getHandle(handle) == this) {
			env.destroy(handle);
		} else {
			destroy();
		}
	}

	public void fireevent(RemoteRecordAccept rra) {
		env.getAcceptStack().push(new CobolRecordAccept(rra, this, null, null));
	}

	/** An event for this window that another thread's scan left here, taken once. */
	public synchronized CobolRecordAccept getEvent() {
		CobolRecordAccept r = event;
		event = null;
		return r;
	}

	public synchronized void setEvent(CobolRecordAccept cra) {
		event = cra;
	}

	/** The event left here when it answers control p, taken once; else null. */
	public synchronized CobolRecordAccept getEventAnswerAction(BaseGUIControl p) {
		if (event != null && event.isAnswerEvent(p)) {
			CobolRecordAccept r = event;
			event = null;
			return r;
		}
		return null;
	}

	/** The control whose answer an ACCEPT waits for, or null. */
	public BaseGUIControl getWaitAction() {
		return waitAction;
	}

	public Thread getCurrThread() {
		return currThread;
	}

	/** True when another thread already waits in an ACCEPT of this window. */
	public boolean isThreadWaiting() {
		Thread t = waitingThread;
		return t != null && t != Thread.currentThread();
	}

	/** The thread that waits in an ACCEPT of this window (null when it ends) and what it accepts. */
	synchronized void setWaitingThread(Thread t, String what) {
		if (t == null ? waitingThread != Thread.currentThread() : waitingThread != null && waitingThread != t) {
			return;
		}
		waitingThread = t;
		waitingEvent = what;
		if (t != null) {
			currThread = t;
		}
	}

	public boolean getExecutingExceptionProc() {
		return executingExceptionProc;
	}

	void setExecutingExceptionProc(boolean b) {
		executingExceptionProc = b;
	}

	public String getWaitingEvent() {
		return waitingEvent;
	}

	/**
	 * Starts the ACCEPT's timeout (BEFORE TIME / the accept timeout): when it runs out before an
	 * event, the accept ends with CRT STATUS 99.
	 */
	public void startTimer(ParamVector v) {
		stopTimer();
		int hundredths = env.getAcceptTimeout();
		if (hundredths > 0) {
			timer = new Timer(true);
			timer.schedule(new TimerTask() {
				public void run() {
					fireevent(new RemoteRecordAccept(RT_WINDOW, 99, 0, false, false, true));
				}
			}, hundredths * 10L);
		}
	}

	void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void destroy() {
		stopTimer();
		super.destroy();
		env.windowDestroyed(this);
	}
}
