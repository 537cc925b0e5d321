package com.veltera.gui.server;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.Constants;
import com.veltera.gui.ParamVector;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CobValue;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IObjectVar;
import com.veltera.rts.UserHandles;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;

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
	/** LINES / SIZE came with a unit (CELLS or PIXELS); without one they are in the control's own. */
	private boolean linesUnit;
	private boolean sizesUnit;
	private String title;
	private ICobolVar titleVar;
	private final Vector<String> styles = new Vector<String>();
	/**
	 * The properties given, in order (a property of several values, e.g. PANEL-WIDTHS, is given
	 * once for each), replayed when the client object is made.
	 */
	private final Vector<PropElement> props = new Vector<PropElement>();
	/** The properties of a list (ITEM-TO-ADD, ...) are batched while the control is first loaded. */
	protected boolean loadparams;
	/** Set when a property given in the declaration makes the first display load a batch. */
	protected boolean propmustbeload;
	/** The batch of operations for the client object of this control. */
	protected ParamVector paramCS = new ParamVector(VelteraSystem.isAS());
	/** LENGTH and GIVING items of the next property (modifyPropLength / modifyPropGiving). */
	protected ICobolVar lastPropLength;
	protected ICobolVar lastPropGiving;
	/** The properties given with GIVING since the last batch was sent. */
	protected Vector<PropElement> propwithGiving = new Vector<PropElement>();
	/** How many times the control has been displayed (0 while it is declared). */
	private int operationTime;
	/** Subscripts of the next statement (grid cell row, column; tree view item). */
	private int[] subscripts;
	/** COLOR (0: not given), BACKGROUND-COLOR and FOREGROUND-COLOR (from 0 black; -1: not given). */
	private int color;
	private int background = -1;
	private int foreground = -1;
	private ICobolVar font;
	private float helpId;
	/** COLUMN + n: the column follows the control before it by n cells. */
	private boolean columnPlus;
	private VelteraCall afterProc;
	private VelteraCall beforeProc;
	private int beforeProcFrom;
	private int beforeProcTo;
	private int afterProcFrom;
	private int afterProcTo;
	private VelteraCall eventProc;
	private int eventProcFrom;
	private int eventProcTo;
	private ICobolVar eventStatus;
	private ICobolVar using;
	/** FROM item: shown by the control, not changed by an ACCEPT. */
	private ICobolVar from;
	/** TO item: takes the input of an ACCEPT, not shown by the control. */
	private ICobolVar to;
	private boolean highlight;
	private boolean reverse;
	private boolean enabled = true;
	private ICobolVar enabledVar;
	private ICobolVar visibleVar;
	private boolean visible = true;
	private boolean prompt;
	private float id;
	private String operationTimeName;
	private VelteraCall exceptionProc;
	private int exceptionProcFrom;
	private int exceptionProcTo;
	private ICobolVar handle;
	private boolean destroyed;
	/** Line and column of the enclosing screen at the last DISPLAY. */
	private float baseLine;
	private float baseColumn;
	/** The line and column the control was last shown at (in the window). */
	private float shownColumn;
	private float shownLine;

	protected BaseGUIControl(String name, BaseGUIControl parent, CobolGUIEnvironment env, int type) {
		this.name = name;
		this.env = env;
		this.controlPeerType = type;
		// (a tab's value, the tab the user selected, goes into its item as a field's does)
		this.isInputField = type == T_ENTRY_FIELD || type == T_CHECK_BOX || type == T_RADIO_BUTTON || type == T_GRID
				|| type == T_COMBO_BOX || type == T_TAB;
		this.isEventGenerator = type == T_PUSH_BUTTON || isInputField;
		if (parent != null) {
			this.parent = parent;
			parent.children.add(this);
		}
	}

	/** A control bound to item cValue, without a parent yet (the kinds of their own set their type). */
	protected BaseGUIControl(String name, ICobolVar cValue, CobolGUIEnvironment env) {
		this(name, (BaseGUIControl) null, env, T_LABEL);
		this.using = cValue;
	}

	/** Puts the control inside screen p (the kinds made without a parent). */
	BaseGUIControl setParentControl(BaseGUIControl p) {
		if (p != null) {
			this.parent = p;
			p.children.add(this);
		}
		return this;
	}

	/** The value of a numeric item (with its decimals), or of the number an alphanumeric one holds. */
	static float toFloat(ICobolVar v) {
		if (v instanceof INumericVar) {
			return ((INumericVar) v).num().floatValue();
		}
		try {
			return Float.parseFloat(v.toString().trim());
		} catch (NumberFormatException e) {
			return 0f;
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

	/** NO-ECHO: what is typed is not shown (the SECURE style). */
	public BaseGUIControl setNoecho(boolean b) {
		if (b) {
			styles.add("SECURE");
		}
		return this;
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

	/** LINES and SIZE together, in that order (as the compiler emits them). */
	public BaseGUIControl setSize(float l, float s) {
		sizes = s;
		lines = l;
		return this;
	}

	/** LINE given by an item: read again at each DISPLAY. */
	public BaseGUIControl setAtLine(CobValue l) {
		lineVar = var(l);
		return setAtLine(BaseGUIControl.toFloat(lineVar));
	}

	public BaseGUIControl setAtColumn(CobValue c) {
		columnVar = var(c);
		return setAtColumn(BaseGUIControl.toFloat(columnVar));
	}

	public BaseGUIControl setLines(CobValue l) {
		linesVar = var(l);
		return setLines(BaseGUIControl.toFloat(linesVar));
	}

	public BaseGUIControl setSizes(CobValue s) {
		sizesVar = var(s);
		return setSizes(BaseGUIControl.toFloat(sizesVar));
	}

	/** The items that give LINE, COLUMN, LINES and SIZE (null for a fixed value). */
	private ICobolVar lineVar;
	private ICobolVar columnVar;
	private ICobolVar linesVar;
	private ICobolVar sizesVar;

	/** AT line, column. */
	public BaseGUIControl setLocation(float line, float column) {
		this.line = line;
		this.column = column;
		return this;
	}

	/** COLUMN + n: n cells after the last column of the control declared before this one (+ 1 is next to it). */
	public BaseGUIControl addColumn(float n) {
		column = n;
		columnPlus = true;
		return this;
	}

	/** LINES in pixels, n of them. */
	public BaseGUIControl setLinesInPixel(int n) {
		linesInCell = false;
		linesUnit = true;
		lines = n;
		return this;
	}

	/** SIZE in pixels, n of them. */
	public BaseGUIControl setSizesInPixel(int n) {
		sizesInCell = false;
		sizesUnit = true;
		sizes = n;
		return this;
	}

	/** COLOR: foreground in the low five bits, background in the next four. */
	public BaseGUIControl setColor(int c) {
		color = c;
		return this;
	}

	public BaseGUIControl setColor(CobValue c) {
		return setColor(var(c).toint());
	}

	public BaseGUIControl setColorBackground(int c) {
		background = c;
		return this;
	}

	public BaseGUIControl setColorBackground(CobValue c) {
		return setColorBackground(var(c).toint());
	}

	public BaseGUIControl setColorForeground(int c) {
		foreground = c;
		return this;
	}

	public BaseGUIControl setColorForeground(CobValue c) {
		return setColorForeground(var(c).toint());
	}

	/** FONT: the handle item of a font (ACCEPT ... FROM STANDARD OBJECT, W$FONT). */
	public BaseGUIControl setFont(CobValue h) {
		font = var(h);
		return this;
	}

	private ICobolVar menu;

	/** POP-UP MENU: the handle of the menu (W$MENU) the control shows on a right click. */
	public BaseGUIControl setMenu(CobValue h) {
		menu = var(h);
		return this;
	}

	private boolean noAdvancing;
	private boolean beep;

	/** WITH NO ADVANCING of a DISPLAY of text: the cursor stays after the text. */
	public BaseGUIControl setNoadvancing(boolean b) {
		noAdvancing = b;
		return this;
	}

	/** BEEP: the display sounds the bell. */
	public BaseGUIControl setBeep(boolean b) {
		beep = b;
		return this;
	}

	public BaseGUIControl setHelpId(float id) {
		helpId = id;
		return this;
	}

	public BaseGUIControl setHelpId(CobValue id) {
		return setHelpId(toFloat(var(id)));
	}

	public BaseGUIControl setId(CobValue id) {
		return setId(toFloat(var(id)));
	}

	/** AT position: "LLCC" or "LLLCCC" (line and column), in cells (positions in pixels are not kept). */
	public BaseGUIControl setLocationAt(String pos, boolean inPixel, boolean inCell) {
		String p = pos.trim();
		int half = p.length() / 2;
		return half > 0 ? setLocation(Float.parseFloat(p.substring(0, half)), Float.parseFloat(p.substring(half))) : this;
	}

	public BaseGUIControl setLocationAt(CobValue pos) {
		return setLocationAt(var(pos).toString(), false, true);
	}

	/** The paragraphs from..to of prog run after the control loses the focus (AFTER PROCEDURE). */
	public BaseGUIControl setAfterProc(VelteraCall prog, int from, int to) {
		afterProc = prog;
		afterProcFrom = from;
		afterProcTo = to;
		return this;
	}

	/** The paragraphs from..to of prog run when the control gets the focus (BEFORE PROCEDURE). */
	public BaseGUIControl setBeforeProc(VelteraCall prog, int from, int to) {
		beforeProc = prog;
		beforeProcFrom = from;
		beforeProcTo = to;
		return this;
	}

	/**
	 * The paragraphs from..to of prog run for each event of the control (EVENT PROCEDURE), with
	 * the event in eventStatus.
	 */
	public BaseGUIControl setEventProc(VelteraCall prog, int from, int to, CobValue eventStatus) {
		eventProc = prog;
		eventProcFrom = from;
		eventProcTo = to;
		this.eventStatus = var(eventStatus);
		return this;
	}

	/** Runs the event procedure of this control (or of the screen it lies in) for event rec. */
	boolean runEventProc(CobolRecordAccept rec) {
		for (BaseGUIControl c = this; c != null; c = c.parent) {
			if (c.eventProc != null) {
				CobolGUIEnvironment.runEventProc(c.eventProc, c.eventProcFrom, c.eventProcTo, c.eventStatus, env, rec);
				return true;
			}
		}
		return false;
	}

	/** Runs the before procedure of this control, if any. */
	boolean runBeforeProc() {
		if (beforeProc != null) {
			beforeProc.perform(beforeProcFrom, beforeProcTo);
			return true;
		}
		return false;
	}

	/** Runs the after procedure of this control, if any. */
	boolean runAfterProc() {
		if (afterProc != null) {
			afterProc.perform(afterProcFrom, afterProcTo);
			return true;
		}
		return false;
	}

	public BaseGUIControl setLinesInCell(boolean b) {
		linesInCell = b;
		linesUnit = true;
		return this;
	}

	public BaseGUIControl setSizesInCell(boolean b) {
		sizesInCell = b;
		sizesUnit = true;
		return this;
	}

	public BaseGUIControl setLinesInPixel(boolean b) {
		linesInCell = !b;
		linesUnit = true;
		return this;
	}

	public BaseGUIControl setSizesInPixel(boolean b) {
		sizesInCell = !b;
		sizesUnit = true;
		return this;
	}

	public BaseGUIControl setTitle(String t) {
		title = t;
		titleVar = null;
		return this;
	}

	public BaseGUIControl setTitle(ICobolVar t) {
		title = t != null ? ScreenUtility.rightTrim(t.toString()) : null;
		titleVar = t;
		return this;
	}

	public BaseGUIControl setTitle(CobValue t) {
		return setTitle(var(t));
	}

	public BaseGUIControl setUsing(CobValue v, String table) {
		return setUsing(var(v), table);
	}

	/** FROM item v: the control shows its value (a label without a title, as its text). */
	public BaseGUIControl setFrom(CobValue v) {
		from = var(v);
		return controlPeerType == T_LABEL && titleVar == null ? setTitle(from) : this;
	}

	/** TO item v: what the user types goes into it; the control does not show it. */
	public BaseGUIControl setTo(CobValue v) {
		to = var(v);
		return this;
	}

	/** HIGHLIGHT: the control shows in high intensity. */
	public BaseGUIControl setHighlight(boolean b) {
		highlight = b;
		return this;
	}

	/** REVERSE-VIDEO: the control shows with foreground and background swapped. */
	public BaseGUIControl setReverse(boolean b) {
		reverse = b;
		return this;
	}

	/** REQUIRED: the field is not left empty (the client refuses to leave it so). */
	public BaseGUIControl setRequired(boolean b) {
		return b ? setStyle("REQUIRED") : this;
	}

	/** FULL: the field is left empty or filled to its last character (the client checks its text so). */
	public BaseGUIControl setFull(boolean b) {
		return b ? setProp("VALIDATION-REGEXP", com.veltera.rts.Factory.getStrLiteral("(.{" + (int) sizes + "})?")) : this;
	}

	/** LOWLIGHT: the control shows in low intensity, the window's own colours (no HIGHLIGHT). */
	public BaseGUIControl setLowlight(boolean b) {
		highlight = highlight && !b;
		return this;
	}

	/** BLINK: a window's cell does not blink; its background shows in its bright form instead. */
	public BaseGUIControl setBlink(boolean b) {
		blink = b;
		return this;
	}

	private boolean blink;

	/** UNDERLINE: the text shows underlined. */
	public BaseGUIControl setUnderline(boolean b) {
		return b ? setStyle("UNDERLINE") : this;
	}

	/** ZERO-FILL: what the user types is padded with zeros, not spaces. */
	public BaseGUIControl setZeroFill(boolean b) {
		zeroFill = b;
		return this;
	}

	private boolean zeroFill;

	/** BLANK SCREEN: the window is cleared before the control shows. */
	public BaseGUIControl setEraseScreen() {
		erase = 1;
		return this;
	}

	/** BLANK LINE, ERASE EOL: the line is cleared from the control's column on before it shows. */
	public BaseGUIControl setEraseEol() {
		erase = 2;
		return this;
	}

	/** ERASE EOS: the window is cleared from the control's line and column on before it shows. */
	public BaseGUIControl setEraseEos() {
		erase = 3;
		return this;
	}

	/** What is cleared before the control shows (0: nothing). */
	private int erase;

	/** AUTO: the field ends the ACCEPT when it is full. */
	public BaseGUIControl setAuto(boolean b) {
		return b ? setStyle("AUTO") : this;
	}

	/**
	 * UPDATE of an ACCEPT: the field shows its item's value as the ACCEPT starts (an ACCEPT's
	 * field is bound to it, ScrFactory.getGUITerminalAccept); a TO item is shown as a USING one.
	 */
	public BaseGUIControl setUpdate(boolean b) {
		return b && using == null && to != null ? setUsing(to, "NO_TABLE") : this;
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
		if (value == null || loadPropKeyName(prop) == null) {
			return this;
		}
		ICobolVar length = lastPropLength;
		ICobolVar giving = lastPropGiving;
		PropElement p = new PropElement(value, length, giving, getOperationTime(), prop, value, giving != null, null,
				operationTimeName);
		setPropLocal(value, length, giving, prop, value, giving != null, null, operationTimeName);
		if (controlPeerServerId != 0) {
			try {
				displaysetProp(p);
			} catch (IOException e) {
				ScreenUtility.handleIOException(e);
			}
		}
		subscripts = null;
		return this;
	}

	/** A property whose value is another control (TAB-GROUP): its handle. */
	public BaseGUIControl setProp(String prop, BaseGUIControl c) {
		int h = env.putHandle(c);
		return setProp(prop, com.veltera.rts.Factory.getNumLiteral(h, String.valueOf(h).length(), 0, false));
	}

	/** BACKGROUND-COLOR as an RGB value (sent as #RRGGBB). */
	public BaseGUIControl setColorBackRGB(int rgb) {
		backgroundRGB = String.format("#%06X", rgb & 0xffffff);
		return this;
	}

	/** FOREGROUND-COLOR as an RGB value (sent as #RRGGBB). */
	public BaseGUIControl setColorForeRGB(int rgb) {
		foregroundRGB = String.format("#%06X", rgb & 0xffffff);
		return this;
	}

	private String backgroundRGB;
	private String foregroundRGB;

	/**
	 * DISPLAY c UPON this grid's cell (the subscripts given by at(); row -1 for every row): c is
	 * the control the user edits those cells with, inside the grid.
	 */
	void displayUpon(BaseGUIControl c) throws IOException {
		c.display(window, 1, 1);
		// its events and procedures go to this grid's
		c.parent = this;
		if (subscripts != null) {
			sendSubscripts();
			subscripts = null;
		}
		controlPeersetProp(ParamsValues.P_C_ADD_C, 0, String.valueOf(c.controlPeerServerId));
	}

	/** A property whose value is a number of the declaration (e.g. a literal the compiler folded). */
	public BaseGUIControl setProp(String prop, int value) {
		return setProp(prop, com.veltera.rts.Factory.getNumLiteral(value, String.valueOf(Math.abs(value)).length(), 0, value < 0));
	}

	public BaseGUIControl modifyProp(String prop, int value) {
		return setProp(prop, value);
	}

	/** The item that takes the client's answer to the next property (GIVING). */
	public BaseGUIControl modifyPropGiving(String prop, CobValue giving) {
		lastPropGiving = var(giving);
		return this;
	}

	/** The number of characters of the next property's value to send (LENGTH). */
	public BaseGUIControl modifyPropLength(String prop, CobValue length) {
		lastPropLength = var(length);
		return this;
	}

	/**
	 * MODIFY ... prop = value of a control whose answer may be events (ACTION of a tree view): the
	 * events the client sends for it reach the program's next ACCEPT.
	 */
	public BaseGUIControl modifyProp(ICobolVar crtStatus, ICobolVar screenControl, ICobolVar eventStatus,
			Object reserved, String prop, CobValue value) {
		return setProp(prop, var(value));
	}

	/** Keeps the property given (the last value of each property), to replay it on display. */
	protected void setPropLocal(Object prop, Object adValue, boolean giving, Object reserved, Object opTime) {
		if (loadPropKeyName(prop) != null) {
			props.add(new PropElement(getOperationTime(), prop, adValue, giving, reserved, opTime));
		}
		lastPropLength = null;
		lastPropGiving = null;
	}

	protected void setPropLocal(ICobolVar valueCVar, ICobolVar lengthCVar, ICobolVar givingCVar, Object prop,
			Object adValue, boolean giving, Object reserved, Object opTime) {
		if (loadPropKeyName(prop) != null) {
			props.add(new PropElement(valueCVar, lengthCVar, givingCVar, getOperationTime(), prop, adValue, giving,
					reserved, opTime));
		}
		lastPropLength = null;
		lastPropGiving = null;
	}

	/** The code (A_ value) of a property given by name, code or item holding its name; null if unknown. */
	protected Integer loadPropKeyName(Object prop) {
		if (prop instanceof Integer) {
			return (Integer) prop;
		}
		if (prop instanceof CobValue) {
			prop = ((CobValue) prop).ieval().toString();
		}
		return prop != null ? ParamsValues.getParamValue(prop.toString().trim()) : null;
	}

	/** 0 while the control is declared, then how many times it has been displayed. */
	protected int getOperationTime() {
		return operationTime;
	}

	/** Sends all the properties kept, in the order they were given. */
	protected void displaysetProp() throws IOException {
		for (PropElement p : new Vector<PropElement>(props)) {
			displaysetProp(p);
		}
	}

	/** The last value given to property code, or null. */
	private ICobolVar lastProp(int code) {
		for (int i = props.size() - 1; i >= 0; i--) {
			PropElement p = props.get(i);
			Integer c = loadPropKeyName(p.getProp());
			if (c != null && c.intValue() == code && p.getValue() instanceof CobValue) {
				return ((CobValue) p.getValue()).ieval();
			}
		}
		return null;
	}

	/** Sends one property to the client; a GIVING item takes the answer. */
	protected void displaysetProp(PropElement p) throws IOException {
		Integer code = loadPropKeyName(p.getProp());
		Object v = p.getValue();
		ICobolVar value = v instanceof CobValue ? ((CobValue) v).ieval() : null;
		if (code == null || value == null) {
			return;
		}
		if (code.intValue() == ParamsValues.A_BITMAP_HANDLE) {
			componentsetProp(code.intValue(), value, p.getLength(), false);
			componentDisplayProp();
			return;
		}
		if (subscripts != null) {
			sendSubscripts();
		}
		Object tab = code.intValue() == ParamsValues.A_TAB_GROUP ? UserHandles.getId(value.toint()) : null;
		if (tab instanceof BaseGUIControl) {
			// TAB-GROUP names the tab by its handle; the client knows it by its own id
			controlPeersetProp(code.intValue(), ((BaseGUIControl) tab).controlPeerServerId);
			return;
		}
		String r = componentsetProp(code.intValue(), value, p.getLength(), !(value instanceof INumericVar));
		if (p.isGiving()) {
			propwithGiving.add(p);
			manageGiving(code.intValue(), p, r, p.getGivingVar());
		}
	}

	/** The answer of the client to a property given with GIVING goes into its item. */
	protected void manageGiving(int prop, PropElement p, String toreturn, Object cValue) throws IOException {
		if (cValue instanceof CobValue && toreturn != null) {
			ICobolVar g = ((CobValue) cValue).ieval();
			if (g instanceof INumericVar) {
				try {
					g.set(Long.parseLong(toreturn.trim().length() > 0 ? toreturn.trim() : "0"));
				} catch (NumberFormatException e) {
					g.set(0L);
				}
			} else {
				g.set(toreturn);
			}
		}
	}

	/** Sets a property of the client object from an item (kinds of their own change this). */
	protected String componentsetProp(int prop, ICobolVar value, int len, boolean valueIsString) {
		if (prop == ParamsValues.A_BITMAP_HANDLE) {
			bitmapHandle = value;
			return "0";
		}
		try {
			return controlPeersetProp(prop, value, len, valueIsString);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
			return "0";
		}
	}

	/** Sets a property of the client object to several values at once. */
	protected String componentsetProp(int prop, String[] value, boolean littleEndian) {
		try {
			return controlPeersetProp(prop, value, littleEndian);
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
			return "0";
		}
	}

	/** The BITMAP-HANDLE given: the client shows that image (none when the handle holds none). */
	private ICobolVar bitmapHandle;

	/** After the properties are sent: shows the image of BITMAP-HANDLE, when one was given. */
	protected void componentDisplayProp() throws IOException {
		if (bitmapHandle == null) {
			return;
		}
		Object img = bitmapHandle instanceof IObjectVar ? ((IObjectVar) bitmapHandle).getOId()
				: UserHandles.getId(bitmapHandle.toint());
		controlPeersetImage(img instanceof com.veltera.rts.FileImage ? ((com.veltera.rts.FileImage) img).getImageId() : -1, 0);
		controlPeerdisplayProp();
	}

	/** Sets a style of the client object. */
	protected void componentsetStyle(String style) throws IOException {
		controlPeersetStyle(style);
	}

	/** The bits (hex) of each style in the kinds whose client object reads them so (its setStyle). */
	private static final Hashtable<Integer, String> styleBits = new Hashtable<Integer, String>();
	static {
		styleBits.put(T_LIST_BOX, " UNSORTED=1 NO-BOX=2 BOXED=4 NOTIFY-DBLCLICK=100 NOTIFY-SELCHANGE=200 PAGED=400 UPPER=800"
				+ " LOWER=1000 NO-SEARCH=2000 CHECK-LIST=8000 3-D=2000000");
		styleBits.put(T_COMBO_BOX, " UNSORTED=1 DROP-LIST=4 NOTIFY-DBLCLICK=100 NOTIFY-SELCHANGE=200 UPPER=800 LOWER=1000 NO-AUTOSEL=2000");
		styleBits.put(T_CHIPS_BOX, " UNSORTED=1 NOTIFY-DBLCLICK=100 NOTIFY-SELCHANGE=200");
		styleBits.put(T_ENTRY_FIELD, " LEFT=1 RIGHT=2 CENTER=4 BOXED=8 NO-BOX=10 MULTILINE=20 VSCROLL=E0 USE-RETURN=100 USE-TAB=200"
				+ " UPPER=400 LOWER=800 NO-AUTOSEL=1000 READ-ONLY=2000 AUTO=4000 NOTIFY-CHANGE=8000 SECURE=10000 NUMERIC=20000"
				+ " SPINNER=40000 AUTO-SPIN=40040 REQUIRED=80000 PROPOSALS-UNSORTED=100000 NO-WRAP=200000 3-D=2000000");
		styleBits.put(T_CHECK_BOX, " LEFT-TEXT=2 VTOP=200 MULTILINE=400 FLAT=800 BITMAP=8000 TRANSPARENT=10000 TOGGLE=20000 SELF-ACT=400000");
		styleBits.put(T_RADIO_BUTTON, " NO-GROUP-TAB=1 LEFT-TEXT=2 VTOP=200 MULTILINE=400 FLAT=800 BITMAP=8000 TRANSPARENT=10000 SELF-ACT=400000");
		styleBits.put(T_TAB, " SELF-ACT=400000");
	}

	/**
	 * The number of a style name sent to the client: its bits in this kind of control, a grid's
	 * A_ code of ParamsValues; 0 if the kind has none (the client takes it by name, or not at all).
	 */
	protected long getStyleNumber(String name) {
		if (controlPeerType == T_GRID) {
			Integer code = ParamsValues.getParamValue(name);
			return code != null ? code.longValue() : 0L;
		}
		String bits = styleBits.get(controlPeerType);
		int i = bits != null ? bits.indexOf(" " + name.toUpperCase() + "=") : -1;
		return i < 0 ? 0L : Long.parseLong(bits.substring(i + name.length() + 2).split(" ")[0], 16);
	}

	/** The names of the styles of this control that style holds. */
	protected String[] getStyleName(long style) {
		Vector<String> v = new Vector<String>();
		for (String s : styles) {
			long n = getStyleNumber(s);
			if (n != 0 && (style & n) == n) {
				v.add(s);
			}
		}
		return v.toArray(new String[v.size()]);
	}

	/** TERMINATION-VALUE: the key status an accept ends with when this control ends it. */
	protected int getTerminationValue() {
		ICobolVar v = lastProp(ParamsValues.A_TERMINATION_VALUE);
		return v != null ? v.toint() : 0;
	}

	/** Before the client object is made: a new batch, no answers pending. */
	protected void initialize() {
		paramCS = new ParamVector(VelteraSystem.isAS());
		propwithGiving.clear();
	}

	/** The item the control is bound to. */
	protected Object getCobolComponentO() {
		return using;
	}

	/** The window the control is displayed in. */
	protected BaseGUIWindow getParentBGW() {
		return window;
	}

	/** Subscripts of the next property: the cell (row, column) of a grid, the item of a tree view. */
	public BaseGUIControl at(int... idx) {
		subscripts = idx;
		return this;
	}

	private void sendSubscripts() throws IOException {
		if (controlPeerType == T_TREE_VIEW || subscripts.length == 1) {
			controlPeersetProp(controlPeerType == T_TREE_VIEW ? ParamsValues.A_ITEM : ParamsValues.A_Y, subscripts[0]);
		} else {
			controlPeersetProp(ParamsValues.A_Y, subscripts[0]);
			controlPeersetProp(ParamsValues.A_X, subscripts[1]);
		}
	}

	// ---- the client object's operations (the kinds of their own call these)

	String controlPeersetProp(int prop, ICobolVar value, int len, boolean valueIsString) throws IOException {
		String text = value instanceof INumericVar ? String.valueOf(value.tolong()) : ScreenUtility.rightTrim(value.toString());
		return controlPeersetProp(prop, text, len, valueIsString);
	}

	/** A property as text, cut to size characters when size is given. */
	String controlPeersetProp(int prop, String value, int size, boolean valueIsString) throws IOException {
		if (size > 0 && size < value.length()) {
			value = value.substring(0, size);
		}
		return controlPeersetProp(ParamsValues.P_C_PROPERTY_S, prop, value);
	}

	/** A property given as a number. */
	String controlPeersetProp(int prop, int value) throws IOException {
		return controlPeersetProp(ParamsValues.P_C_PROPERTY_I, prop, String.valueOf(value));
	}

	/** A property given as the bytes of an item, len of them. */
	String controlPeersetProp(int prop, byte[] value, int len) throws IOException {
		int n = len > 0 && len < value.length ? len : value.length;
		return controlPeersetProp(ParamsValues.P_C_PROPERTY_S, prop, new String(value, 0, n));
	}

	/** A property given several strings (sent separated by NUL characters). */
	String controlPeersetProp(int prop, String[] value, boolean littleEndian) throws IOException {
		return controlPeersetProp(ParamsValues.P_C_PROPERTY_AS, prop, String.join("\0", value));
	}

	/** INQUIRE of a property on the client: its value as text. */
	public String controlPeergetProp(int prop, ICobolVar value, boolean issubprop) throws IOException {
		if (subscripts != null) {
			sendSubscripts();
		}
		return controlPeersetProp(ParamsValues.P_C_INQUIRE, prop, "");
	}

	/** The client object shows image imageId (-1: none); n is the part of a strip. */
	void controlPeersetImage(int imageId, int n) throws IOException {
		controlPeersetProp(ParamsValues.P_C_IMAGE, n, String.valueOf(imageId));
	}

	/** The client object shows the properties given (repaints). */
	void controlPeerdisplayProp() throws IOException {
		controlPeersetProp(ParamsValues.P_C_DISPLAY_PROP, 0, "");
	}

	void controlPeersetStyle(String style) throws IOException {
		controlPeersetProp(ParamsValues.P_C_INT_STYLE_SET, (int) getStyleNumber(style), style);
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
		visibleVar = null;
		return this;
	}

	/** VISIBLE bound to an item: non-zero shows the control each time it is displayed. */
	public BaseGUIControl setVisible(CobValue v) {
		visibleVar = var(v);
		return this;
	}

	/** The moment a property given in a DISPLAY statement applies ("DISPLAY"). */
	public BaseGUIControl setOperationTime(String t) {
		operationTimeName = t;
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
		ICobolVar v = lastProp(ParamsValues.A_EXCEPTION_VALUE);
		return v != null ? v.toint() : 0;
	}

	public boolean isValid() {
		return !destroyed;
	}

	/** SET item TO HANDLE OF this control: a handle only once it is displayed (and not destroyed). */
	public boolean isDisplayed() {
		return controlPeerServerId != 0 && !destroyed;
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
		ICobolVar v = using != null ? using : from;
		if (v == null) {
			return "";
		}
		if (controlPeerType == T_CHECK_BOX || controlPeerType == T_RADIO_BUTTON) {
			return String.valueOf(v.toint());
		}
		return ScreenUtility.rightTrim(v.toString());
	}

	// ---- client side

	/** Applies an operation to the control's client object. */
	String controlPeersetProp(short code, int prop, String value) throws IOException {
		return env.getFactory().setProp(controlPeerServerId, code, prop, value);
	}


	/**
	 * DISPLAY: makes the control and its children appear in window w, or shows them again with the
	 * current values of their items. Line and column count from the enclosing screen's, which
	 * starts at baseLine, baseColumn (from 1).
	 */
	void display(DisplayWindow w, float baseLine, float baseColumn) throws IOException {
		if (controlPeerServerId == 0 || window == null || window.isDestroyed()) {
			window = w;
			controlPeerServerId = 0; // its old window is gone: a new client object is made in w
		} else {
			w = window; // shown already: it stays in its window (the current one may be another)
		}
		destroyed = false;
		line = lineVar != null ? toFloat(lineVar) : line;
		column = columnVar != null ? toFloat(columnVar) : column;
		lines = linesVar != null ? toFloat(linesVar) : lines;
		sizes = sizesVar != null ? toFloat(sizesVar) : sizes;
		this.baseLine = baseLine;
		this.baseColumn = baseColumn;
		float l = baseLine + (line > 0 ? line - 1 : 0);
		float c = baseColumn + (column > 0 ? column - 1 : 0);
		if (columnPlus) {
			c = baseColumn + column;
			BaseGUIControl prev = before();
			if (prev != null) {
				c = prev.shownColumn + prev.sizesInCells(w) - 1 + column;
			}
		}
		// a DISPLAY of text without a position goes on where the text before it left the cursor
		boolean text = parent == null && controlPeerType == T_LABEL;
		if (text && line <= 0 && column <= 0 && w.textLine > 0) {
			l = w.textLine;
			c = w.textColumn;
		}
		if (text) {
			w.textLine = noAdvancing ? l : 0;
			w.textColumn = c + (titleVar != null ? titleVar.toString().length() : title != null ? title.length() : 0);
		}
		shownColumn = c;
		shownLine = l;
		if (erase != 0) {
			w.erase(erase == 1 ? 0 : l, erase == 1 ? 0 : c, erase != 2, this);
		}
		if (beep && !java.awt.GraphicsEnvironment.isHeadless()) {
			java.awt.Toolkit.getDefaultToolkit().beep();
		}
		if (controlPeerType != T_SCREEN) {
			w.shown(this);
			boolean first = controlPeerServerId == 0;
			if (first) {
				initialize();
				controlPeerServerId = env.getFactory().create(controlPeerType, w.getTheObjectId(), rra -> fireevent(rra));
				for (String s : styles) {
					componentsetStyle(s);
				}
				// a check box or radio button given a BITMAP-HANDLE shows it, as with the style BITMAP
				if ((controlPeerType == T_CHECK_BOX || controlPeerType == T_RADIO_BUTTON) && isBitmap() && !hasStyle("BITMAP")) {
					componentsetStyle("BITMAP");
				}
				// a grid with COLUMN-HEADINGS / ROW-HEADINGS has one heading row / column unless
				// NUM-COL-HEADINGS / NUM-ROW-HEADINGS says otherwise
				if (controlPeerType == T_GRID && hasStyle("COLUMN-HEADINGS") && lastProp(ParamsValues.A_NUM_COL_HEADINGS) == null) {
					controlPeersetProp(ParamsValues.A_NUM_COL_HEADINGS, 1);
				}
				if (controlPeerType == T_GRID && hasStyle("ROW-HEADINGS") && lastProp(ParamsValues.A_NUM_ROW_HEADINGS) == null) {
					controlPeersetProp(ParamsValues.A_NUM_ROW_HEADINGS, 1);
				}
			}
			operationTime++;
			if (titleVar != null) {
				title = ScreenUtility.rightTrim(titleVar.toString());
			}
			if (title != null) {
				controlPeersetProp(ParamsValues.P_C_TITLE, 0, title);
			}
			controlPeersetProp(ParamsValues.P_C_VALUE, 0, getValueText());
			controlPeersetProp(ParamsValues.P_C_LOCATION, 0, (l > 0 ? l : 1) + "," + (c > 0 ? c : 1));
			sendFont(); // before the size, which the client measures (a label's text) in the font
			controlPeersetProp(ParamsValues.P_C_SIZE, 0, sizeText());
			w.fitLines(l > 0 ? l : 1, this);
			if (highlight || reverse || blink) {
				sendCellColors();
			} else if (color != 0) {
				controlPeersetProp(ParamsValues.P_C_COLOR_FOREGROUND_IDX, 0, String.valueOf(color & 0x1f));
				controlPeersetProp(ParamsValues.P_C_COLOR_BACKGROUND_IDX, 0, String.valueOf((color >> 5) & 0xf));
			}
			if (backgroundRGB != null) {
				controlPeersetProp(ParamsValues.P_C_COLOR_BACKGROUND_IDX, 0, backgroundRGB);
			}
			if (foregroundRGB != null) {
				controlPeersetProp(ParamsValues.P_C_COLOR_FOREGROUND_IDX, 0, foregroundRGB);
			}
			// BACKGROUND- and FOREGROUND-COLOR count from 0 (black), the client's numbers from 1
			if (background >= 0) {
				controlPeersetProp(ParamsValues.P_C_COLOR_BACKGROUND_IDX, 0, String.valueOf(background + 1));
			}
			if (foreground >= 0) {
				controlPeersetProp(ParamsValues.P_C_COLOR_FOREGROUND_IDX, 0, String.valueOf(foreground + 1));
			}
			if (menu != null && menu.toint() != 0) {
				controlPeersetProp(ParamsValues.P_C_MENU, 0, String.valueOf(menu.toint()));
			}
			if (first) {
				loadparams = propmustbeload;
				try {
					displaysetProp();
				} finally {
					loadparams = false;
				}
			}
			if (paramCS.size() > 0) {
				w.getParamCSWindow().addElement(new com.veltera.gui.ParamElementVector(ParamsValues.P_C_VECTOR_PARAM, controlPeerServerId, paramCS));
				w.sendParams(w.getParamCSWindow());
				paramCS = new ParamVector(VelteraSystem.isAS());
			}
			controlPeersetProp(ParamsValues.P_C_ENABLED, 0, (enabledVar != null ? enabledVar.toint() != 0 : enabled) ? "1" : "0");
			controlPeersetProp(ParamsValues.P_C_VISIBLE, 0, isVisible() ? "1" : "0");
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

	/** ACCEPT starts: the field shows its USING item (FROM is shown by DISPLAY only) and takes input. */
	void beginAccept() throws IOException {
		if (using != null) {
			controlPeersetProp(ParamsValues.P_C_VALUE, 0, getValueText());
		}
		controlPeersetProp(ParamsValues.P_C_ACTIVE_ACCEPT, 0, "1");
	}

	/** ACCEPT ends: what the user typed goes into the item. */
	void endAccept() throws IOException {
		controlPeersetProp(ParamsValues.P_C_ACTIVE_ACCEPT, 0, "0");
		if (using != null || to != null) {
			putIntoUsing(controlPeersetProp(ParamsValues.P_C_GET_VALUE, 0, ""));
		}
	}

	/**
	 * True when the control was last shown at line, from column on, or (below) in a line after
	 * line.
	 */
	boolean shownFrom(float line, float column, boolean below) {
		return shownLine == line && shownColumn >= column || below && shownLine > line;
	}

	/**
	 * True when label (entry field) c, shown now at this label's (field's) line and column, takes its
	 * place: a DISPLAY of text (an ACCEPT) there, or a screen's label (field) over such a one (a
	 * character screen's new text replaces the old; an ACCEPT repeated there takes a new field).
	 */
	boolean coveredBy(BaseGUIControl c) {
		return c != this && (controlPeerType == T_LABEL || controlPeerType == T_ENTRY_FIELD) && c.controlPeerType == controlPeerType
				&& (parent == null || c.parent == null)
				&& shownLine == c.shownLine && shownColumn == c.shownColumn;
	}

	/**
	 * The colour numbers of a HIGHLIGHT, REVERSE-VIDEO or BLINK control: those of COLOR, else a
	 * character cell's (white on black), swapped for reverse video, the foreground in its bright
	 * form for high intensity.
	 */
	private void sendCellColors() throws IOException {
		int c = color | ((color & 0x1f) == 0 ? 8 : 0) | ((color & 0x3e0) == 0 ? 1 << 5 : 0)
				| (reverse ? ColorCmp.REVERSE : 0) | (highlight ? ColorCmp.HIGH_INTENSITY : 0);
		ColorCmp cc = new ColorCmp(c);
		controlPeersetProp(ParamsValues.P_C_COLOR_FOREGROUND_IDX, 0,
				String.valueOf(ColorCmp.getRealColor(cc.getForeground(), cc.isHighIntensity()) + 1));
		controlPeersetProp(ParamsValues.P_C_COLOR_BACKGROUND_IDX, 0,
				String.valueOf(ColorCmp.getRealColor(cc.getBackground(), blink) + 1));
	}

	/**
	 * The text value goes into the control's item, USING or TO (into a numeric or numeric edited
	 * one the number it writes, toNumber).
	 */
	void putIntoUsing(String value) {
		ICobolVar using = this.using != null ? this.using : to;
		if (using instanceof INumericVar || using instanceof com.veltera.rts.IPicNumEdit) {
			using.set(toNumber(value));
		} else if (using != null) {
			using.set(zeroFill ? value + "0".repeat(Math.max(0, using.length() - value.length())) : value);
		}
	}

	/** The number text value writes, with its sign and decimals (a comma is the point when no '.' is). */
	static com.veltera.types.CobolNum toNumber(String value) {
		String t = value.replaceAll("[^0-9.,]", "");
		com.veltera.types.CobolNum n = com.veltera.types.CobolNum.valueOf(t.indexOf('.') >= 0 ? t.replace(",", "") : t,
				t.indexOf('.') < 0, new boolean[1]);
		return value.indexOf('-') >= 0 ? n.negate() : n;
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
		visibleVar = null;
		sendIfShown(ParamsValues.P_C_VISIBLE, b ? "1" : "0");
		return this;
	}

	public BaseGUIControl modifyTitle(String t) {
		title = t;
		titleVar = null;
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

	public BaseGUIControl modifyEnabled(CobValue v) {
		return modifyEnabled(var(v).toint() != 0);
	}

	public BaseGUIControl modifyVisible(CobValue v) {
		return modifyVisible(var(v).toint() != 0);
	}

	public BaseGUIControl modifyTitle(CobValue t) {
		return modifyTitle(ScreenUtility.rightTrim(var(t).toString()));
	}

	/** MODIFY ... VALUE item: the control shows the item's value (and the bound item takes it). */
	public BaseGUIControl modifyFrom(CobValue v) {
		setValue(var(v) instanceof INumericVar ? String.valueOf(var(v).tolong()) : ScreenUtility.rightTrim(var(v).toString()));
		return this;
	}

	public BaseGUIControl modifyColor(int c) {
		color = c;
		sendIfShown(ParamsValues.P_C_COLOR_FOREGROUND_IDX, String.valueOf(c & 0x1f));
		sendIfShown(ParamsValues.P_C_COLOR_BACKGROUND_IDX, String.valueOf((c >> 5) & 0xf));
		return this;
	}

	public BaseGUIControl modifyColor(CobValue c) {
		return modifyColor(var(c).toint());
	}

	public BaseGUIControl modifyColorBackground(int c) {
		background = c;
		sendIfShown(ParamsValues.P_C_COLOR_BACKGROUND_IDX, String.valueOf(c + 1));
		return this;
	}

	public BaseGUIControl modifyColorBackground(CobValue c) {
		return modifyColorBackground(var(c).toint());
	}

	public BaseGUIControl modifyColorForeground(int c) {
		foreground = c;
		sendIfShown(ParamsValues.P_C_COLOR_FOREGROUND_IDX, String.valueOf(c + 1));
		return this;
	}

	public BaseGUIControl modifyColorForeground(CobValue c) {
		return modifyColorForeground(var(c).toint());
	}

	public BaseGUIControl modifyFont(CobValue h) {
		font = var(h);
		if (controlPeerServerId != 0) {
			try {
				sendFont();
			} catch (IOException e) {
				ScreenUtility.handleIOException(e);
			}
		}
		return this;
	}

	/** Sends the font of the FONT handle, when it holds one. */
	private void sendFont() throws IOException {
		if (font == null) {
			return;
		}
		Object f = font instanceof IObjectVar ? ((IObjectVar) font).getOId() : UserHandles.getId(font.toint());
		if (f instanceof FontCmp) {
			controlPeersetProp(ParamsValues.P_C_FONT, 0, String.valueOf(((FontCmp) f).getFontId(false)));
		}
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

	/** LINES n [CELLS | PIXELS]: neither unit keeps the control's own. */
	public BaseGUIControl modifyLines(float l, boolean inCells, boolean inPixels) {
		if (inCells || inPixels) {
			linesInCell = inCells;
			linesUnit = true;
		}
		return modifyLines(l);
	}

	public BaseGUIControl modifySizes(float s) {
		sizes = s;
		sendSize();
		return this;
	}

	/** SIZE n [CELLS | PIXELS]: neither unit keeps the control's own. */
	public BaseGUIControl modifySizes(float s, boolean inCells, boolean inPixels) {
		if (inCells || inPixels) {
			sizesInCell = inCells;
			sizesUnit = true;
		}
		return modifySizes(s);
	}

	public BaseGUIControl modifyHelpId(float id) {
		return setHelpId(id);
	}

	public BaseGUIControl modifyHelpId(CobValue id) {
		return setHelpId(toFloat(var(id)));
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
		Integer code = ParamsValues.getParamValue(prop);
		if (controlPeerServerId != 0 && code != null && v != null) {
			try {
				String s = controlPeergetProp(code.intValue(), v, false);
				subscripts = null;
				if (v instanceof INumericVar) {
					v.set(s.trim().length() > 0 ? Long.parseLong(s.trim()) : 0L);
				} else {
					v.set(s);
				}
				return this;
			} catch (IOException e) {
				ScreenUtility.handleIOException(e);
			} catch (NumberFormatException e) {
				v.set(0L);
				return this;
			}
		}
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
				if (s.trim().length() > 0) {
					v.set(toNumber(s));
				} else {
					v.set(0L);
				}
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

	/** INQUIRE ... TITLE IN v. */
	public BaseGUIControl getTitle(ICobolVar v) {
		v.set(titleVar != null ? ScreenUtility.rightTrim(titleVar.toString()) : title != null ? title : "");
		return this;
	}

	/** INQUIRE ... ENABLED IN v: 1 or 0. */
	public BaseGUIControl getEnabled(ICobolVar v) {
		v.set(getEnabled() ? 1L : 0L);
		return this;
	}

	/** INQUIRE ... VISIBLE IN v: 1 or 0. */
	public BaseGUIControl getVisible(ICobolVar v) {
		v.set(isVisible() ? 1L : 0L);
		return this;
	}

	/** INQUIRE ... LINE IN v. */
	public BaseGUIControl getAtLine(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(line));
		return this;
	}

	/** INQUIRE ... COLUMN IN v. */
	public BaseGUIControl getAtColumn(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(column));
		return this;
	}

	/** The window whose cells the control's are: its own, else (never displayed) the current one, where it would show. */
	private DisplayWindow cellWindow() {
		return window != null ? window : env.getCurrentWindow();
	}

	/** INQUIRE ... LINES IN v [CELLS | PIXELS]: neither unit gives the control's own. */
	public BaseGUIControl getLines(ICobolVar v, boolean inCells, boolean inPixels) {
		float l = inPixels && linesInCell ? lines * cellWindow().getCellHeight() : inCells && !linesInCell ? lines / cellWindow().getCellHeight() : lines;
		v.set(com.veltera.types.CobolNum.valueOf(l));
		return this;
	}

	/** INQUIRE ... SIZE IN v [CELLS | PIXELS]: neither unit gives the control's own. */
	public BaseGUIControl getSizes(ICobolVar v, boolean inCells, boolean inPixels) {
		float s = inPixels && sizesInCell ? sizes * cellWindow().getCellWidth() : inCells && !sizesInCell ? sizes / cellWindow().getCellWidth() : sizes;
		v.set(com.veltera.types.CobolNum.valueOf(s));
		return this;
	}

	public BaseGUIControl getColor(ICobolVar v) {
		v.set(color);
		return this;
	}

	/** INQUIRE ... FOREGROUND-COLOR IN v: getForeground, counted from 0 (black). */
	public BaseGUIControl getColorForeground(ICobolVar v) {
		v.set(getForeground());
		return this;
	}

	/** INQUIRE ... BACKGROUND-COLOR IN v: getBackground, counted from 0 (black). */
	public BaseGUIControl getColorBackground(ICobolVar v) {
		v.set(getBackground());
		return this;
	}

	public BaseGUIControl getId(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(id));
		return this;
	}

	public BaseGUIControl getHelpId(ICobolVar v) {
		v.set(com.veltera.types.CobolNum.valueOf(helpId));
		return this;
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

	public float getHelpId() {
		return helpId;
	}

	/**
	 * BACKGROUND-COLOR given (or the background part of COLOR, which counts from 1), counted from 0
	 * (black); 0 when neither gives one.
	 */
	public int getBackground() {
		return background >= 0 ? background : Math.max(0, ((color >> 5) & 0xf) - 1);
	}

	/**
	 * FOREGROUND-COLOR given (or the foreground part of COLOR, which counts from 1), counted from 0
	 * (black); 0 when neither gives one.
	 */
	public int getForeground() {
		return foreground >= 0 ? foreground : Math.max(0, (color & 0x1f) - 1);
	}

	public int getColor() {
		return color;
	}

	/** The kind of control (a Constants.T_ value). */
	public int getClassType() {
		return controlPeerType;
	}

	public boolean getEnabled() {
		return enabledVar != null ? enabledVar.toint() != 0 : enabled;
	}

	public boolean isVisible() {
		return visibleVar != null ? visibleVar.toint() != 0 : visible;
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
		sendIfShown(ParamsValues.P_C_SIZE, sizeText());
	}

	/** The control declared just before this one (a screen before it is looked into), or null. */
	private BaseGUIControl before() {
		for (BaseGUIControl c = this; c.parent != null; c = c.parent) {
			int i = c.parent.children.indexOf(c);
			if (i > 0) {
				BaseGUIControl p = c.parent.children.get(i - 1);
				while (p.controlPeerType == T_SCREEN && !p.children.isEmpty()) {
					p = p.children.lastElement();
				}
				return p;
			}
		}
		return null;
	}

	/** A control showing a bitmap (style BITMAP, BITMAP-HANDLE) measures itself in pixels. */
	private boolean isBitmap() {
		return hasStyle("BITMAP") || lastProp(ParamsValues.A_BITMAP_HANDLE) != null;
	}

	/**
	 * LINES and SIZE as the client takes them, "lines,size,L,S" (1 in cells, 0 in pixels). Without
	 * a unit they are in the control's own: pixels for a bitmap unless the style HEIGHT-IN-CELLS /
	 * WIDTH-IN-CELLS says cells, else cells.
	 */
	String sizeText() {
		return lines + "," + sizes + "," + (isLinesInCells() ? 1 : 0) + "," + (isSizesInCells() ? 1 : 0);
	}

	private boolean isLinesInCells() {
		return linesUnit ? linesInCell : hasStyle("HEIGHT-IN-CELLS") || !isBitmap();
	}

	/** The height in lines of window w; a control without LINES takes the line it stands on. */
	float linesInCells(DisplayWindow w) {
		if (lines <= 0 || isLinesInCells()) {
			return lines > 0 ? lines : 1;
		}
		int ch = w.getCellHeight();
		return ch > 0 ? lines / ch : lines;
	}

	private boolean isSizesInCells() {
		return sizesUnit ? sizesInCell : hasStyle("WIDTH-IN-CELLS") || !isBitmap();
	}

	/** The width in columns of window w (COLUMN + n counts from the end of the control before). */
	private float sizesInCells(DisplayWindow w) {
		if (isSizesInCells() || sizes <= 0) {
			return sizes;
		}
		int cw = w.getCellWidth();
		return cw > 0 ? sizes / cw : sizes;
	}

	/** INQUIRE ... VALUE: the value the client object holds now. */
	String inquireValue() throws IOException {
		return controlPeerServerId != 0 ? controlPeersetProp(ParamsValues.P_C_GET_VALUE, 0, "") : getValueText();
	}

	/** INQUIRE of a property given earlier by name, or null. */
	ICobolVar inquireProp(String prop) {
		Integer code = ParamsValues.getParamValue(prop);
		return code != null ? lastProp(code.intValue()) : null;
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
