package com.veltera.gui.server;

import com.veltera.gui.Constants;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CobValue;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.VelteraCall;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A control of the program's screens (a screen group, a label, an entry field, a push button,
 * ...) as the program declares it: the fluent set... calls record its position, size, title,
 * styles, properties and the items it is bound to, endDeclaration closes the declaration. On
 * DISPLAY the control gets its object on the client; on ACCEPT the client's values come back
 * into the items.
 */
public class BaseGUIControl implements Constants {

	protected final String name;
	protected final CobolGUIEnvironment env;
	protected BaseGUIControl parent;
	protected final Vector<BaseGUIControl> children = new Vector<BaseGUIControl>();
	/** The kind of client object (a Constants.T_ value). */
	protected int controlPeerType;
	protected boolean isInputField;
	protected boolean isEventGenerator;
	/** The id of the control's object on the client, 0 until it is displayed. */
	protected int controlPeerServerId;
	private DisplayWindow window;
	private float line;
	private float column;
	private float lines;
	private float sizes;
	private boolean linesInCell = true;
	private boolean sizesInCell = true;
	private String title;
	private final Vector<String> styles = new Vector<String>();
	private final Hashtable<Integer, ICobolVar> props = new Hashtable<Integer, ICobolVar>();
	private ICobolVar using;
	private boolean enabled = true;
	private ICobolVar enabledVar;
	private boolean visible = true;
	private boolean prompt;
	private float id;
	private String operationTime;
	private VelteraCall exceptionProc;
	private int exceptionProcFrom;
	private int exceptionProcTo;
	private ICobolVar handle;
	private boolean destroyed;
	/** Line and column of the enclosing screen at the last DISPLAY. */
	private float baseLine;
	private float baseColumn;

	protected BaseGUIControl(String name, BaseGUIControl parent, CobolGUIEnvironment env, int type) {
		this.name = name;
		this.env = env;
		this.controlPeerType = type;
		this.isInputField = type == T_ENTRY_FIELD || type == T_CHECK_BOX || type == T_RADIO_BUTTON;
		this.isEventGenerator = type == T_PUSH_BUTTON || isInputField;
		if (parent != null) {
			this.parent = parent;
			parent.children.add(this);
		}
	}

	static ICobolVar var(CobValue v) {
		return v != null ? v.ieval() : null;
	}

	public String getName() {
		return name;
	}

	public BaseGUIControl getParent() {
		return parent;
	}

	// ---- declaration

	public BaseGUIControl setStyle(String style) {
		styles.add(style.toUpperCase());
		return this;
	}

	public boolean hasStyle(String style) {
		return styles.contains(style);
	}

	public BaseGUIControl setPrompt(boolean b) {
		prompt = b;
		return this;
	}

	public BaseGUIControl setAtLine(float l) {
		line = l;
		return this;
	}

	public BaseGUIControl setAtColumn(float c) {
		column = c;
		return this;
	}

	public BaseGUIControl setLines(float l) {
		lines = l;
		return this;
	}

	public BaseGUIControl setSizes(float s) {
		sizes = s;
		return this;
	}

	/** SIZE and LINES together (the first argument is the width). */
	public BaseGUIControl setSize(float s, float l) {
		sizes = s;
		lines = l;
		return this;
	}

	public BaseGUIControl setLinesInCell(boolean b) {
		linesInCell = b;
		return this;
	}

	public BaseGUIControl setSizesInCell(boolean b) {
		sizesInCell = b;
		return this;
	}

	public BaseGUIControl setLinesInPixel(boolean b) {
		linesInCell = !b;
		return this;
	}

	public BaseGUIControl setSizesInPixel(boolean b) {
		sizesInCell = !b;
		return this;
	}

	public BaseGUIControl setTitle(String t) {
		title = t;
		return this;
	}

	public BaseGUIControl setTitle(ICobolVar t) {
		title = t != null ? ScreenUtility.rightTrim(t.toString()) : null;
		return this;
	}

	public BaseGUIControl setUsing(CobValue v, String table) {
		return setUsing(var(v), table);
	}

	/** Binds the control to item v (VALUE / USING); table tells an OCCURS item ("NO_TABLE"). */
	public BaseGUIControl setUsing(ICobolVar v, String table) {
		using = v;
		return this;
	}

	public BaseGUIControl setProp(String prop, CobValue value) {
		return setProp(prop, var(value));
	}

	/**
	 * Sets a property by name (EXCEPTION-VALUE, MAX-TEXT, ...); its value is read when the control
	 * is displayed.
	 */
	public BaseGUIControl setProp(String prop, ICobolVar value) {
		Integer code = ParamsValues.getParamValue(prop);
		if (code != null && value != null) {
			props.put(code, value);
			if (controlPeerServerId != 0) {
				sendProp(code.intValue(), value);
			}
		}
		return this;
	}

	public BaseGUIControl setId(float id) {
		this.id = id;
		return this;
	}

	public float getId() {
		return id;
	}

	public BaseGUIControl setEnabled(boolean b) {
		enabled = b;
		enabledVar = null;
		return this;
	}

	/** ENABLED bound to an item: non-zero enables the control each time it is displayed. */
	public BaseGUIControl setEnabled(CobValue v) {
		enabledVar = var(v);
		return this;
	}

	public BaseGUIControl setVisible(boolean b) {
		visible = b;
		return this;
	}

	/** The moment a property given in a DISPLAY statement applies ("DISPLAY"). */
	public BaseGUIControl setOperationTime(String t) {
		operationTime = t;
		return this;
	}

	/** The paragraphs from..to of prog run when the ACCEPT of this screen ends by an exception. */
	public BaseGUIControl setExceptionProc(VelteraCall prog, int from, int to) {
		exceptionProc = prog;
		exceptionProcFrom = from;
		exceptionProcTo = to;
		return this;
	}

	/** The program's handle item gets the control's handle when it is displayed. */
	public BaseGUIControl setHandle(ICobolVar h) {
		handle = h;
		return this;
	}

	public BaseGUIControl endDeclaration() {
		return this;
	}

	// ---- state

	protected int getExceptionValue() {
		ICobolVar v = props.get(Integer.valueOf(ParamsValues.A_EXCEPTION_VALUE));
		return v != null ? v.toint() : 0;
	}

	public boolean isValid() {
		return !destroyed;
	}

	/** A click on such a control keeps the focus where it is (none of the controls here). */
	public boolean hasClickOverrideFocusChange() {
		return hasStyle("NO-FOCUS") || hasStyle("SELF-ACT");
	}

	/** True when this is p or lies inside p. */
	boolean isInside(BaseGUIControl p) {
		for (BaseGUIControl c = this; c != null; c = c.parent) {
			if (c == p) {
				return true;
			}
		}
		return false;
	}

	public DisplayWindow getWindow() {
		return window;
	}

	ICobolVar getUsing() {
		return using;
	}

	/** The text the control shows for its item. */
	String getValueText() {
		if (using == null) {
			return "";
		}
		if (controlPeerType == T_CHECK_BOX || controlPeerType == T_RADIO_BUTTON) {
			return String.valueOf(using.toint());
		}
		return ScreenUtility.rightTrim(using.toString());
	}

	// ---- client side

	/** Applies an operation to the control's client object. */
	String controlPeersetProp(short code, int prop, String value) throws IOException {
		return env.getFactory().setProp(controlPeerServerId, code, prop, value);
	}

	private void sendProp(int code, ICobolVar value) {
		try {
			String text = value instanceof INumericVar ? String.valueOf(value.tolong()) : ScreenUtility.rightTrim(value.toString());
			controlPeersetProp(ParamsValues.P_C_PROPERTY_S, code, text);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
	}

	/**
	 * DISPLAY: makes the control and its children appear in window w, or shows them again with the
	 * current values of their items. Line and column count from the enclosing screen's.
	 */
	void display(DisplayWindow w, float baseLine, float baseColumn) throws IOException {
		window = w;
		destroyed = false;
		this.baseLine = baseLine;
		this.baseColumn = baseColumn;
		float l = baseLine + (line > 0 ? line - 1 : 0);
		float c = baseColumn + (column > 0 ? column - 1 : 0);
		if (controlPeerType != T_SCREEN) {
			if (controlPeerServerId == 0) {
				controlPeerServerId = env.getFactory().create(controlPeerType, w.getTheObjectId(), rra -> fireevent(rra));
				for (String s : styles) {
					Integer code = ParamsValues.getParamValue(s);
					if (code != null) {
						controlPeersetProp(ParamsValues.P_C_INT_STYLE_SET, code.intValue(), s);
					}
				}
			}
			if (title != null) {
				controlPeersetProp(ParamsValues.P_C_TITLE, 0, title);
			}
			controlPeersetProp(ParamsValues.P_C_VALUE, 0, getValueText());
			controlPeersetProp(ParamsValues.P_C_LOCATION, 0, (l > 0 ? l : 1) + "," + (c > 0 ? c : 1));
			controlPeersetProp(ParamsValues.P_C_SIZE, 0, lines + "," + sizes + "," + (linesInCell ? 1 : 0) + "," + (sizesInCell ? 1 : 0));
			for (Integer code : props.keySet()) {
				sendProp(code.intValue(), props.get(code));
			}
			controlPeersetProp(ParamsValues.P_C_ENABLED, 0, (enabledVar != null ? enabledVar.toint() != 0 : enabled) ? "1" : "0");
			controlPeersetProp(ParamsValues.P_C_VISIBLE, 0, visible ? "1" : "0");
			if (handle != null) {
				handle.set(env.putHandle(this));
			}
		}
		for (BaseGUIControl child : children) {
			child.display(w, controlPeerType == T_SCREEN ? l : baseLine, controlPeerType == T_SCREEN ? c : baseColumn);
		}
	}

	/** Collects the input fields of this control and its children, in order. */
	void collectInputFields(Vector<BaseGUIControl> v) {
		if (isInputField && controlPeerServerId != 0) {
			v.add(this);
		}
		for (BaseGUIControl child : children) {
			child.collectInputFields(v);
		}
	}

	/** ACCEPT starts: the field shows its item and takes input. */
	void beginAccept() throws IOException {
		controlPeersetProp(ParamsValues.P_C_VALUE, 0, getValueText());
		controlPeersetProp(ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
	}

	/** ACCEPT ends: what the user typed goes into the item. */
	void endAccept() throws IOException {
		controlPeersetProp(ParamsValues.P_C_ACTIVE_ACCEPT, 0, "0");
		if (using != null) {
			putIntoUsing(controlPeersetProp(ParamsValues.P_C_GET_VALUE, 0, ""));
		}
	}

	/** The text value goes into the control's item (a number into a numeric one). */
	private void putIntoUsing(String value) {
		if (using instanceof INumericVar) {
			try {
				using.set(Long.parseLong(value.trim().length() > 0 ? value.trim() : "0"));
			} catch (NumberFormatException e) {
				using.set(0L);
			}
		} else {
			using.set(value);
		}
	}

	/**
	 * An event from the client object: queued for the program's ACCEPT. 4 when the control no
	 * longer exists and the event is dropped.
	 */
	public int fireevent(RemoteRecordAccept remoteRecordAccept) {
		if (destroyed) {
			return 4;
		}
		env.getAcceptStack().push(new CobolRecordAccept(remoteRecordAccept, window, this, null));
		return 0;
	}

	/** Runs the exception procedure of this screen (or of the screen it lies in), if any. */
	boolean runExceptionProc() {
		for (BaseGUIControl c = this; c != null; c = c.parent) {
			if (c.exceptionProc != null) {
				c.exceptionProc.perform(c.exceptionProcFrom, c.exceptionProcTo);
				return true;
			}
		}
		return false;
	}

	// ---- MODIFY and INQUIRE of this control (CobolGUIEnvironment.modifyControl/inquireControl
	// give the control; each statement ends with endModify/endInquire)

	public BaseGUIControl modifyProp(String prop, CobValue value) {
		return setProp(prop, var(value));
	}

	public BaseGUIControl modifyProp(String prop, ICobolVar value) {
		return setProp(prop, value);
	}

	public BaseGUIControl modifyEnabled(boolean b) {
		setEnabled(b);
		sendIfShown(ParamsValues.P_C_ENABLED, b ? "1" : "0");
		return this;
	}

	public BaseGUIControl modifyVisible(boolean b) {
		visible = b;
		sendIfShown(ParamsValues.P_C_VISIBLE, b ? "1" : "0");
		return this;
	}

	public BaseGUIControl modifyTitle(String t) {
		title = t;
		sendIfShown(ParamsValues.P_C_TITLE, t);
		return this;
	}

	public BaseGUIControl modifyUsing(CobValue v, String table) {
		return modifyUsing(var(v), table);
	}

	/** MODIFY ... VALUE / USING: the control shows the item's value. */
	public BaseGUIControl modifyUsing(ICobolVar v, String table) {
		using = v;
		sendIfShown(ParamsValues.P_C_VALUE, getValueText());
		return this;
	}

	public BaseGUIControl modifyAtLine(float l) {
		line = l;
		sendLocation();
		return this;
	}

	public BaseGUIControl modifyAtColumn(float c) {
		column = c;
		sendLocation();
		return this;
	}

	public BaseGUIControl modifyLines(float l) {
		lines = l;
		sendSize();
		return this;
	}

	public BaseGUIControl modifySizes(float s) {
		sizes = s;
		sendSize();
		return this;
	}

	/** The control shows value, which its item takes as well. */
	public void setValue(String value) {
		if (using != null) {
			putIntoUsing(value);
		}
		sendIfShown(ParamsValues.P_C_VALUE, using != null ? getValueText() : value);
	}

	public void endModify() {
		env.endModify();
	}

	/** INQUIRE ... prop IN v: the value given to the property, when there is one. */
	public BaseGUIControl getProp(String prop, ICobolVar v) {
		ICobolVar value = inquireProp(prop);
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
	public BaseGUIControl getUsing(ICobolVar v, String table) {
		try {
			String s = inquireValue();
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
		return this;
	}

	public void endInquire() {
		env.endInquire();
	}

	/** The value the control shows now (its text). */
	public Object getValue() {
		try {
			return inquireValue();
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
			return null;
		}
	}

	public String getTitle() {
		return title;
	}

	public float getLine() {
		return line;
	}

	public float getColumn() {
		return column;
	}

	public float getWidth() {
		return sizes;
	}

	public float getHeight() {
		return lines;
	}

	/** The kind of control (a Constants.T_ value). */
	public int getClassType() {
		return controlPeerType;
	}

	public boolean getEnabled() {
		return enabledVar != null ? enabledVar.toint() != 0 : enabled;
	}

	public boolean isVisible() {
		return visible;
	}

	private void sendIfShown(short code, String value) {
		if (controlPeerServerId != 0) {
			try {
				controlPeersetProp(code, 0, value);
			} catch (IOException e) {
				ScreenUtility.handleIOException(e);
			}
		}
	}

	private void sendLocation() {
		float l = baseLine + (line > 0 ? line - 1 : 0);
		float c = baseColumn + (column > 0 ? column - 1 : 0);
		sendIfShown(ParamsValues.P_C_LOCATION, (l > 0 ? l : 1) + "," + (c > 0 ? c : 1));
	}

	private void sendSize() {
		sendIfShown(ParamsValues.P_C_SIZE, lines + "," + sizes + "," + (linesInCell ? 1 : 0) + "," + (sizesInCell ? 1 : 0));
	}

	/** INQUIRE ... VALUE: the value the client object holds now. */
	String inquireValue() throws IOException {
		return controlPeerServerId != 0 ? controlPeersetProp(ParamsValues.P_C_GET_VALUE, 0, "") : getValueText();
	}

	/** INQUIRE of a property given earlier by name, or null. */
	ICobolVar inquireProp(String prop) {
		Integer code = ParamsValues.getParamValue(prop);
		return code != null ? props.get(code) : null;
	}

	/** DESTROY: removes the control and its children from the client. */
	void destroy() throws IOException {
		for (BaseGUIControl child : children) {
			child.destroy();
		}
		if (controlPeerServerId != 0 && !destroyed) {
			controlPeersetProp(ParamsValues.P_C_DESTROY, 0, "");
		}
		controlPeerServerId = 0;
		destroyed = true;
	}
}
