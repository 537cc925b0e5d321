package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.ParamElementSize;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.gui.client.LocalImage;
import com.veltera.gui.client.PicobolWidget;
import com.veltera.gui.client.VelteraLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * The client side of a program's control: what every Remote... control shares. It holds the
 * Swing widget that shows the control and turns the program's property codes into calls on it;
 * the widget's events go to the program through the window's event queue.
 */
public abstract class RemoteBaseGUIControl extends MouseAdapter
		implements Cloneable, KeyListener, OutAcceptListener, DragGestureListener, com.veltera.gui.CobolFocusable {

	protected GuiFactoryImpl gf;
	/** The widget; null until initialize() builds it. */
	protected PicobolWidget guiComponent;
	protected LocalFontCmp font;
	protected RemoteBaseGUIWindow parentWindow;
	/** The tool bar the control is displayed upon, or null. */
	protected RemoteDisplayToolBar parentToolbar;
	/** The bounds in pixels. */
	protected int x, y, width, height;
	protected boolean bitmapStyle;
	protected boolean sizesInPixel;
	protected boolean linesInPixel;
	protected boolean sizesInCells = true;
	protected boolean linesInCells = true;
	/** BORDER-WIDTH: top, left, bottom, right in pixels (one value for all four). */
	protected Vector<Integer> borderWidths;
	/** The next action event of the widget undoes itself instead of going to the program. */
	protected boolean skipNextEvent;
	/** True once the widget was built. */
	protected boolean usedtorender;
	protected String name;

	private int serverId;
	private Events target;
	/** SIZE and LINES as the program gave them (0 when not given). */
	private float sizes;
	private float lines;
	private boolean activeAccept;
	private boolean enabled = true;
	private boolean visible = true;
	private boolean protectedField;
	private boolean controlEditor;
	private final boolean clickOverrideFocusChange;
	private RemoteBaseGUIControl uponCtrl;
	private Color background;
	private Color foreground;
	private final ArrayList<AWTEvent> outAcceptEvents = new ArrayList<AWTEvent>();
	private RemoteMenu popupMenu;
	private boolean mouseListening;

	protected RemoteBaseGUIControl(GuiFactoryImpl gf) {
		this.gf = gf;
		this.font = gf.getDefaultFont();
		// Read once when the control is made; a later change of the setting does not affect
		// controls already made.
		this.clickOverrideFocusChange = gf.getCsProperty().get("veltera.gui.click_override_focus_change", false);
	}

	/** Builds the widget (once) from the properties set so far. */
	public abstract void initialize();

	/**
	 * What every control does when its widget is built: font, colours, state and bounds go to the
	 * widget, and the widget goes into the window.
	 */
	protected void intInitialize() {
		// Until the widget exists, the values are kept in fields; they all reach the widget here.
		if (guiComponent == null) {
			return;
		}
		if (font != null) {
			guiComponent.setFont(font.getFont());
		}
		if (background != null) {
			guiComponent.setBackground(background);
		}
		if (foreground != null) {
			guiComponent.setForeground(foreground);
		}
		guiComponent.setEnabled(enabled);
		guiComponent.setVisible(visible);
		// listenToMouse adds the listener only once, since setPopupMenu calls it too.
		listenToMouse();
		if (name != null && guiComponent instanceof Component) {
			((Component) guiComponent).setName(name);
		}
		// The client property links the widget back to this control; controlOf walks up the
		// parents looking for it.
		if (guiComponent instanceof JComponent) {
			((JComponent) guiComponent).putClientProperty(RemoteBaseGUIControl.class, this);
		}
		if (parentWindow != null && guiComponent instanceof Component && !controlEditor) {
			// (a grid's cell editor lies in the grid's cell, not in the window)
			Component c = (Component) guiComponent;
			// Either the tool bar's or the window's container, as getContainer chooses.
			Container p = getContainer().getContainer();
			if (c.getParent() != p) {
				// Index 0 puts the widget first among the children, and Swing paints that one on
				// top of those added earlier.
				p.add(c, 0);
			}
			// The bounds are set before updateLayoutManager, which needs the widget in its parent
			// to record them.
			guiComponent.setBounds(x, y, width, height);
			updateLayoutManager();
		}
	}

	public PicobolWidget getComponent() {
		return guiComponent;
	}

	public void setComponent(PicobolWidget c) {
		guiComponent = c;
	}

	/** The id of the control on the program's side. */
	public int getServerId() {
		return serverId;
	}

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	/** Where the events of this control go. */
	public void setEventTarget(Events target) {
		this.target = target;
	}

	/**
	 * Hands an accept record to the program.
	 *
	 * @return false when it cannot be delivered
	 */
	boolean sendEvent(RemoteRecordAccept rra) {
		// Without a target the record is dropped and the caller gets false.
		if (target == null) {
			return false;
		}
		try {
			target.fireevent(rra);
			return true;
		} catch (IOException e) {
			// An IOException is printed and reported as false; it does not reach the caller.
			e.printStackTrace();
			return false;
		}
	}

	/** Queues an event for the program behind those of the window. */
	protected void pushEvent(CobolEventCouple couple) {
		// The display window records the control before the event is queued.
		if (parentWindow instanceof RemoteDisplayWindow) {
			((RemoteDisplayWindow) parentWindow).putNewLocalControlFocused(couple.getRemoteRecordAccept());
		}
		if (parentWindow != null) {
			parentWindow.pushEvent(couple);
		} else {
			// Without a window the event goes straight to the server.
			couple.sendToServer();
		}
	}

	/**
	 * Queues an event for the program; delayMs is how long the keyboard may stay held before the
	 * keys typed meanwhile are shown again (the window's keys are held until the program has
	 * seen the event and enables them).
	 */
	protected void pushEvent(CobolEventCouple couple, int delayMs) {
		// Only an event that waits for the program's answer holds the keyboard; handleResponse
		// lets it go on.
		if (parentWindow != null && parentWindow.getWindow() != null
				&& couple.getRemoteRecordAccept() != null && couple.getRemoteRecordAccept().isWait()) {
			KeyboardBuffer.disable(parentWindow.getWindow(), delayMs);
		}
		pushEvent(couple);
	}

	/**
	 * The window the control lies in, by its client id; for a tool bar's id the control lies upon
	 * that tool bar, in the tool bar's window.
	 */
	public void setParentWindow(int windowId) {
		Object w = gf.getId(windowId);
		// A tool bar's id gives both the tool bar and the tool bar's window. Any other object, or
		// an unknown id, leaves a window or null.
		if (w instanceof RemoteDisplayToolBar) {
			setParentWindow(((RemoteDisplayToolBar) w).getParentWindow());
			setParentToolbar((RemoteDisplayToolBar) w);
		} else {
			setParentWindow(w instanceof RemoteBaseGUIWindow ? (RemoteBaseGUIWindow) w : null);
		}
	}

	public void setParentToolbar(RemoteDisplayToolBar parentTb) {
		parentToolbar = parentTb;
	}

	public RemoteDisplayToolBar getParentToolbar() {
		return parentToolbar;
	}

	/** What the control's widget lies in: its tool bar, else its window. */
	protected RemoteBaseGUIWindow getContainer() {
		return parentToolbar != null ? parentToolbar : parentWindow;
	}

	public void setParentWindow(RemoteBaseGUIWindow w) {
		parentWindow = w;
	}

	public RemoteBaseGUIWindow getParentWindow() {
		return parentWindow;
	}

	/** The control this one lies on (e.g. a tab), or null. */
	public RemoteBaseGUIControl getUponCtrl() {
		return uponCtrl;
	}

	public void setUponCtrl(RemoteBaseGUIControl uponCtrl) {
		this.uponCtrl = uponCtrl;
	}

	public boolean getActiveAccept() {
		return activeAccept;
	}

	public void setActiveAccept(boolean active) {
		setActiveAccept(active, null);
	}

	/**
	 * The program starts (true) or ends an accept on the control.
	 *
	 * @param events input events to replay on the widget once the accept is active, or null
	 */
	public void setActiveAccept(boolean active, ArrayList events) {
		activeAccept = active;
		// The focus message is sent before the widget check, so it goes out even when the widget
		// is not built yet.
		if (active && parentWindow instanceof RemoteDisplayWindow) {
			((RemoteDisplayWindow) parentWindow).sendFocusMoved(this, this); // it took the focus before the accept
		}
		if (guiComponent == null) {
			return;
		}
		guiComponent.setActiveAccept(active);
		if (active) {
			// The buffer is emptied before the replay and the buffered keys go first, then the
			// events passed in.
			ArrayList<AWTEvent> replay = new ArrayList<AWTEvent>(outAcceptEvents);
			outAcceptEvents.clear();
			if (events != null) {
				for (Object o : events) {
					// Entries that are not AWT events are skipped.
					if (o instanceof AWTEvent) {
						replay.add((AWTEvent) o);
					}
				}
			}
			for (AWTEvent e : replay) {
				((Component) guiComponent).dispatchEvent(e);
			}
			if (!replay.isEmpty()) {
				endRepostOutAcceptEvents();
			}
		}
	}

	public boolean isSelfAct() {
		return guiComponent != null && guiComponent.getSelfAct();
	}

	/**
	 * Keys typed on the widget while no accept is active on it (and it does not act by itself)
	 * are kept and replayed when the accept starts.
	 */
	public boolean bufferedOutAcceptEvent(OutAcceptEvent e) {
		AWTEvent ev = e.getEvent();
		// Only key presses are kept; typed and released events are not.
		if (!activeAccept && !isSelfAct() && ev instanceof KeyEvent && ev.getID() == KeyEvent.KEY_PRESSED
				&& parentWindow != null) {
			outAcceptEvents.add(ev);
			return true;
		}
		return false;
	}

	/** A click overrides the change of focus: the click waits for the program's answer. */
	public boolean hasClickOverrideFocusChange() {
		return clickOverrideFocusChange;
	}

	/** The control edits a cell of a grid. */
	public boolean isControlEditor() {
		return controlEditor;
	}

	public void setControlEditor(boolean controlEditor) {
		this.controlEditor = controlEditor;
	}

	/** A protected field (one that may not take the focus) takes no input. */
	public boolean isProtectedField() {
		return protectedField;
	}

	public void setProtectedField(boolean protectedField) {
		this.protectedField = protectedField;
		if (guiComponent != null) {
			guiComponent.setFocusable(!protectedField);
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean b) {
		enabled = b;
		if (guiComponent != null) {
			guiComponent.setEnabled(b);
		}
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean b) {
		visible = b;
		if (guiComponent != null) {
			guiComponent.setVisible(b);
		}
	}

	public abstract String getValue();

	/** Sends the properties the widget keeps to it again (the program changed several). */
	public abstract void displayProp();

	/** The control got the focus (temporary: from another window). */
	protected abstract void intFocusGained(boolean temporary);

	/** The focus came to the control (from the program or a key when e.isGoto()). */
	public void focusGained(com.veltera.gui.CobolFocusEvent e) {
		// A focus change by the program or a key (isGoto) counts as not temporary.
		intFocusGained(!e.isGoto());
	}

	/** The event types of EXCLUDE-EVENT-LIST: the program does not see them. */
	private final ArrayList<Integer> excludedEvents = new ArrayList<Integer>();

	/** True when the program does not want events of eventType (EXCLUDE-EVENT-LIST). */
	protected boolean isExcludedEvent(int eventType) {
		// contains boxes the int and compares by equals, so the value is what matches.
		return excludedEvents.contains(eventType);
	}

	/** Shows or hides the control's border. */
	public abstract void setBorder(boolean border);

	/** The element (row, column, item) the next properties are for. */
	public abstract void setElementAt(int[] index);

	/** The element with this index (the only subscript) that the next properties are for. */
	public void setElementAt(int index) {
		setElementAt(new int[] { index });
	}

	/** A picture of the control: a part of the client image given (W$BITMAP). */
	public abstract void setImage(int a, int b, int c, int d);

	public abstract void setCols(float cols);

	public abstract void setRows(float rows);

	public abstract void setRowsCols(float rows, float cols);

	/** Sets (value true) or clears a style of the control. */
	public abstract void setStyle(int style, boolean value);

	/** True for a control that takes input (an ACCEPT stops on it). */
	public abstract boolean isInputField();

	public abstract String setValue(String value);

	public abstract String getTitle();

	public abstract void setTitle(String title);

	/** The kind of control, as the grid's cell editors name it. */
	public abstract String getType();

	/** The SIZE the program gave, 0 when none. */
	public float getSizes() {
		return sizes;
	}

	/** The LINES the program gave, 0 when none. */
	public float getLines() {
		return lines;
	}

	/** The width in cells the control takes without a SIZE: that of its widget's preferred size. */
	public float getDefaultWidth() {
		if (guiComponent == null || font == null || font.getWidth() == 0) {
			// Without a widget or font width the default width is 0 cells, while the default
			// height below is 1 line.
			return 0;
		}
		// For example, a preferred width of 80 pixels with a font 8 wide gives 10 cells.
		return (float) guiComponent.getPreferredSize().width / font.getWidth();
	}

	/** The height in lines the control takes without LINES: that of its widget's preferred size. */
	public float getDefaultHeight() {
		if (guiComponent == null || font == null || font.getHeight() == 0) {
			return 1;
		}
		return (float) guiComponent.getPreferredSize().height / font.getHeight();
	}

	/** The width in pixels of sizex cells. */
	public int getGUIControlWidth(float sizex) {
		// The cast truncates: a font 8 wide and 2.9 cells give 23 pixels, not 23.2.
		return (int) (font.getWidth() * sizex);
	}

	/** The height in pixels of sizey lines. */
	public int getGUIControlHeight(float sizey) {
		return (int) (font.getHeight() * sizey);
	}

	/** The width in cells a control takes when the size element gives no SIZE. */
	protected float paramgetDefaultWidth(ParamElementSize ps, int propCode) {
		if (ps.sizes > 0) {
			return ps.sizes;
		}
		return getDefaultWidth();
	}

	/** The height in lines a control takes when the size element gives no LINES. */
	protected float paramgetDefaultHeight(ParamElementSize ps, int propCode) {
		if (ps.lines > 0) {
			return ps.lines;
		}
		return getDefaultHeight();
	}

	/**
	 * The control's size in pixels from a size element: SIZE and LINES in cells or pixels, the
	 * default size where one is not given.
	 */
	protected Rectangle paramdisplaysetSize(ParamElementSize ps) {
		// Values are kept as given, 0 included, so getSizes and getLines report what the program
		// sent.
		sizes = ps.sizes;
		lines = ps.lines;
		sizesInPixel = ps.sizesInPixel;
		sizesInCells = ps.sizesInCells;
		linesInPixel = ps.linesInPixel;
		linesInCells = ps.linesInCells;
		float w = paramgetDefaultWidth(ps, 0);
		float h = paramgetDefaultHeight(ps, 0);
		// in a window with CELL WIDTH / CELL HEIGHT, SIZE and LINES in cells are in its cells
		java.awt.Dimension cell = getParentWindow() != null ? getParentWindow().getGivenCell() : null;
		if (cell != null && ps.sizes > 0 && ps.sizesInCells && font.getWidth() > 0) {
			// SIZE in the window's cells is changed to font cells. For example, SIZE 10, cell
			// width 12 and font width 8 give 15 font cells, which is 120 pixels.
			w = ps.sizes * cell.width / font.getWidth();
		}
		if (cell != null && ps.lines > 0 && ps.linesInCells && font.getHeight() > 0) {
			h = ps.lines * cell.height / font.getHeight();
		}
		// A size given in pixels is used as it is, with any fraction dropped.
		int pw = ps.sizes > 0 && ps.sizesInPixel ? (int) ps.sizes : getGUIControlWidth(w);
		int ph = ps.lines > 0 && ps.linesInPixel ? (int) ps.lines : getGUIControlHeight(h);
		// Only the size is worked out; x and y are the current location.
		return new Rectangle(x, y, pw, ph);
	}

	/** Applies a size element to the control. */
	public void setSize(ParamElementSize ps) {
		Rectangle r = paramdisplaysetSize(ps);
		setSize(r.width, r.height, true);
	}

	/** Sets the size in pixels; force applies it to the widget at once. */
	public void setSize(int w, int h, boolean force) {
		width = w;
		height = h;
		if (guiComponent != null && force) {
			// The layout records the new width and height before the widget gets them.
			updateLayoutManager();
			guiComponent.setSize(width, height);
		}
	}

	/** Moves the control to x, y (pixels in its window). */
	public void setLocation(int x, int y) {
		this.x = x;
		this.y = y;
		if (guiComponent != null) {
			updateLayoutManager();
			// The widget keeps its current size, which may differ from width and height after a
			// setSize without force.
			guiComponent.setBounds(x, y, guiComponent.getSize().width, guiComponent.getSize().height);
		}
	}

	/** The bounds of the control: the widget's when built, else those it will have. */
	public Rectangle getBounds() {
		if (guiComponent != null) {
			return guiComponent.getBounds();
		}
		return new Rectangle(x, y, width, height);
	}

	/** Tells the window's layout the bounds the control has at the window's base size. */
	protected void updateLayoutManager() {
		if (!(guiComponent instanceof Component)) {
			return;
		}
		Component c = (Component) guiComponent;
		Container p = c.getParent();
		// The fields, not the widget's current bounds, are recorded as the base bounds.
		if (p != null && p.getLayout() instanceof VelteraLayout) {
			((VelteraLayout) p.getLayout()).getLayoutData(c).setOrigBounds(new Rectangle(x, y, width, height));
			p.revalidate();
		}
	}

	/**
	 * A property of the control for INQUIRE, as text; null when the control has no such
	 * property.
	 */
	public String getProp(int propCode) {
		switch (propCode) {
		case ParamsValues.A_BORDER_WIDTH:
			return borderToString(borderWidths);
		case ParamsValues.A_PLACEHOLDER:
		case ParamsValues.A_HINT:
			return guiComponent instanceof JComponent ? ((JComponent) guiComponent).getToolTipText() : null;
		default:
			return null;
		}
	}

	/**
	 * Sets a property of the control.
	 *
	 * @return "1" when the control took it, "0" when not
	 */
	public String setProp(Integer propCode, String value, int type) {
		switch (propCode.intValue()) {
		case ParamsValues.A_BORDER_WIDTH:
			handleBorderWidths(value);
			return "1";
		case ParamsValues.A_EXCLUDE_EVENT_LIST:
			// one event type a call; 0 empties the list
			try {
				int t = Integer.parseInt(value.trim());
				if (t == 0) {
					excludedEvents.clear();
				} else if (!excludedEvents.contains(t)) {
					excludedEvents.add(t);
				}
				return "1";
			} catch (NumberFormatException e) {
				return "0";
			}
		case ParamsValues.A_HINT:
			// A blank hint becomes null, so no empty tooltip is shown.
			if (guiComponent instanceof JComponent) {
				((JComponent) guiComponent).setToolTipText(value != null && value.trim().length() > 0 ? value : null);
			}
			return "1";
		default:
			return "0";
		}
	}

	/** A property given as several values: each value in turn, its index with it. */
	public String setProp(Integer propCode, String[] values) {
		String r = "0";
		for (int i = 0; i < values.length; i++) {
			// Each value goes in with its index; only the last value's result is returned.
			r = setProp(propCode, values[i], i);
		}
		return r;
	}

	/** A property given as bytes: their text. */
	public String setProp(Integer propCode, byte[] value, int idx) {
		// The bytes are read in the platform's default charset.
		return setProp(propCode, new String(value), idx);
	}

	/** A property given as numbers: each number in turn. */
	public String setProp(int propCode, int[] values) {
		String r = "0";
		for (int i = 0; i < values.length; i++) {
			r = setProp(Integer.valueOf(propCode), String.valueOf(values[i]), i);
		}
		return r;
	}

	/** A property for INQUIRE as an object: its text unless the control has more to give. */
	public Object getPropObject(int propCode) {
		return getProp(propCode);
	}

	/**
	 * An ACTION on the control that its kind does not handle itself: copy (2) puts its value on the
	 * clipboard.
	 */
	protected void setAction(int mode) {
		// Other modes do nothing here.
		if (mode == 2) {
			String v = getValue();
			if (v != null) {
				// With no owner, nothing is told when the clipboard later takes other contents.
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(v), null);
			}
		}
	}

	/** The BORDER-WIDTH of side i (top, left, bottom, right), 0 when none was given. */
	protected int getBorder(int i) {
		// A side beyond the values given reads as 0.
		return borderWidths != null && i < borderWidths.size() ? borderWidths.get(i).intValue() : 0;
	}

	/**
	 * The focus leaves the control for relationFocus (by a click, or by the program's answer rra);
	 * false keeps it here. A plain control lets it go.
	 */
	protected boolean requestFocusLostComponent(RemoteBaseGUIControl relationFocus, MouseEvent mouseEvent,
			RemoteRecordAccept rra) {
		// A plain control only keeps the focus when it is asked to move to itself.
		return relationFocus != this;
	}

	/** A grid cell edited by this control starts (or stops) being edited: the widget takes the focus. */
	public void startCellEditing(boolean start, MouseEvent e) {
		if (guiComponent != null && start) {
			guiComponent.setFocusable(true);
			guiComponent.requestFocusInWindow();
		}
	}

	/** A copy of the control that paints a grid cell. */
	public RemoteBaseGUIControl renderClone() {
		return renderClone(false, null);
	}

	/**
	 * A copy of the control that paints a grid cell; batch when many are made at once,
	 * labelsDim the size of the cell's labels (or null).
	 */
	public RemoteBaseGUIControl renderClone(boolean batch, Dimension labelsDim) {
		try {
			return (RemoteBaseGUIControl) clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The bounds without the room the control's kind adds to its SIZE (an indicator, a button). */
	public Rectangle getBoundsWithoutDefaultWidth() {
		return getBounds();
	}

	/**
	 * How the editor of a grid cell that this control edits opens: 1 on a single click for a
	 * control that acts on one click (check box, radio button), -1 (a double click) for the others.
	 */
	public int getEditorOnClick() {
		// The type names are compared exactly, so another kind of control opens its editor on a
		// double click.
		return "checkbox".equals(getType()) || "radiobutton".equals(getType()) ? 1 : -1;
	}

	/**
	 * The size the control keeps inside a grid cell it edits (check box, radio button: their own
	 * size), null when it fills the cell.
	 */
	public Dimension getRendererSize() {
		if (guiComponent != null && ("checkbox".equals(getType()) || "radiobutton".equals(getType()))) {
			return guiComponent.getPreferredSize();
		}
		return null;
	}

	/** The control's widget was built (it can draw a cell). */
	public boolean usedToRender() {
		return usedtorender;
	}

	/** The control edits grid cells. */
	public boolean usedToEdit() {
		return controlEditor;
	}

	/** The grid's cell editor has put its key listeners on the widget. */
	public boolean hasEditListeners() {
		return editListeners;
	}

	public void setHasEditListeners(boolean b) {
		editListeners = b;
	}

	private boolean editListeners;

	/** BORDER-WIDTH "n" (all four sides) or "top,left,bottom,right" into borderWidths. */
	protected void handleBorderWidths(String value) {
		borderWidths = new Vector<Integer>();
		handleBorderWidths(value, borderWidths);
	}

	/** BORDER-WIDTH "n" (all four sides) or "top,left,bottom,right" into v. */
	protected void handleBorderWidths(String value, Vector v) {
		v.clear();
		if (value == null) {
			return;
		}
		// Values are separated by commas, spaces or semicolons. At most four are read, and a value
		// that is not a number counts as 0.
		StringTokenizer st = new StringTokenizer(value, ", ;");
		while (st.hasMoreTokens() && v.size() < 4) {
			try {
				v.add(Integer.valueOf(Integer.parseInt(st.nextToken().trim())));
			} catch (NumberFormatException e) {
				v.add(Integer.valueOf(0));
			}
		}
		// One value stands for all four sides: "2" gives 2,2,2,2. Two or three values are kept as
		// given, and getBorder reads the missing sides as 0.
		if (v.size() == 1) {
			Object w = v.get(0);
			v.add(w);
			v.add(w);
			v.add(w);
		}
	}

	/** BORDER-WIDTH as the program reads it back: "top,left,bottom,right". */
	protected String borderToString(Vector<Integer> v) {
		if (v == null || v.isEmpty()) {
			// No border reads back as "0"; a single value reads back as all four, e.g. "2,2,2,2".
			return "0";
		}
		StringBuilder sb = new StringBuilder();
		for (Integer i : v) {
			if (sb.length() > 0) {
				sb.append(',');
			}
			sb.append(i);
		}
		return sb.toString();
	}

	/** Palette colours: [background, foreground] of a COLOR value (null for a default one). */
	protected Color[] getColors(int color) {
		ColorCmp cc = new ColorCmp(color);
		return new Color[] {
				gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(cc.getBackground(), false)),
				gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(cc.getForeground(), cc.isHighIntensity())) };
	}

	/** A background colour: RGB (0xRRGGBB) when rgb, else a colour number 1..16. */
	protected Color getBackgroundColor(int color, boolean rgb) {
		if (rgb) {
			ColorCmp cc = new ColorCmp(true);
			cc.setBackRGB(color);
			return gf.getRemotePalette().getDefaultColor(cc.getBackground());
		}
		// Colour numbers start at 1 and palette indexes at 0, so colour 1 is index 0.
		return gf.getRemotePalette().getDefaultColor(color - 1);
	}

	/** A foreground colour: RGB (0xRRGGBB) when rgb, else a colour number 1..16. */
	protected Color getForegroundColor(int color, boolean rgb) {
		if (rgb) {
			ColorCmp cc = new ColorCmp(true);
			cc.setForeRGB(color);
			return gf.getRemotePalette().getDefaultColor(cc.getForeground());
		}
		return gf.getRemotePalette().getDefaultColor(color - 1);
	}

	/** The background of palette index idx (0..15). */
	public void setColorBackgroundIdx(int idx) {
		background = gf.getRemotePalette().getDefaultColor(idx);
		// A null palette colour is stored, but the widget keeps the colour it showed before.
		if (guiComponent != null && background != null) {
			guiComponent.setBackground(background);
		}
	}

	/** The foreground of palette index idx (0..15). */
	public void setColorForegroundIdx(int idx) {
		foreground = gf.getRemotePalette().getDefaultColor(idx);
		if (guiComponent != null && foreground != null) {
			guiComponent.setForeground(foreground);
		}
	}

	/** The image the client keeps under id (W$BITMAP), or null. */
	protected Image getLocalImage(int id) {
		Object o = gf.getId(id);
		if (o instanceof LocalImage) {
			return ((LocalImage) o).getImage();
		}
		// Either a LocalImage or a plain Image can be kept under an id; anything else gives null.
		return o instanceof Image ? (Image) o : null;
	}

	/** The control's pop-up menu (POP-UP MENU), shown on a right click; null for none. */
	public void setPopupMenu(RemoteMenu menu) {
		popupMenu = menu;
		listenToMouse();
	}

	/** The control hears the mouse of its widget (once). */
	protected void listenToMouse() {
		if (!mouseListening && guiComponent instanceof Component) {
			// The flag is set before the listener is added, so the listener is never added twice.
			mouseListening = true;
			((Component) guiComponent).addMouseListener(this);
		}
	}

	/** A right click shows the pop-up menu. */
	public void mousePressed(MouseEvent e) {
		showPopupMenu(e);
	}

	public void mouseReleased(MouseEvent e) {
		showPopupMenu(e);
	}

	private void showPopupMenu(MouseEvent e) {
		// Both press and release come here, since the popup trigger differs by platform.
		if (e.isPopupTrigger() && popupMenu != null) {
			// the field's own edit menu (PopupListener) stays shut
			e.consume();
			Point p = getReferencedPopupLocation(e);
			popupMenu.getPopupMenu().show(e.getComponent(), p.x, p.y);
		}
	}

	/** Where the pop-up menu of a click opens, in the coordinates of the clicked component. */
	public Point getReferencedPopupLocation(MouseEvent e) {
		return e.getPoint();
	}

	public RemoteMenu getPopupMenu() {
		return popupMenu;
	}

	/** Alt+mnemonic: the control takes the focus. */
	protected void processMnemonic(char mnemonic) {
		if (guiComponent != null) {
			guiComponent.requestFocusInWindow();
		}
	}

	/** The program's answer to an event that waited for it: the window's keys go on. */
	public void handleResponse(int newState, RemoteRecordAccept rra) {
		if (rra != null && rra.isWait() && parentWindow != null) {
			KeyboardBuffer.enable(parentWindow.getWindow());
		}
	}

	/** A value put by a grid's cell editor. */
	public String putEditorValue(String val) {
		return setValue(val);
	}

	/** Dragging the control drags its value as text. */
	public void dragGestureRecognized(DragGestureEvent dge) {
		String v = getValue();
		if (v != null) {
			dge.startDrag(null, new StringSelection(v));
		}
	}

	/**
	 * A key pressed in an accept that the virtual keyboard makes a termination or an exception (Enter
	 * 13, Escape 27, the function keys as the key settings say, Page Up 67 and Down 68) ends it with
	 * its number; the next and previous field keys (Down, Up) move the focus there (intKeyPressed).
	 * The keys a kind keeps for itself (Left, Right, a list's Up and Down, ...) it does not pass on.
	 */
	public void keyPressed(KeyEvent e) {
		// Keys matter only during an active accept; an event the widget already consumed is left
		// alone.
		if (!activeAccept || e.isConsumed()) {
			return;
		}
		int code = gf.getRemoteVirtualKeyboard().mapKey(e);
		int edit = com.veltera.gui.VirtualKeyboard.editing(code);
		// 0x30000 and 0x40000 are the editing codes that intKeyPressed turns into moving the focus
		// forward and backward.
		if (edit == 0x30000 || edit == 0x40000 || com.veltera.gui.VirtualKeyboard.isTermination(code)
				|| com.veltera.gui.VirtualKeyboard.isException(code)) {
			// Consumed so the widget does not act on the key as well.
			e.consume();
			intKeyPressed(code, false, null);
		}
	}

	public void keyTyped(KeyEvent e) {
		// typed characters are the widget's own
	}

	public void keyReleased(KeyEvent e) {
		// only presses end an accept
	}

	/** Takes the widget out of its window and forgets the control's mnemonics. */
	public void destroy() {
		if (parentWindow != null) {
			parentWindow.removeMnemonic(this);
		}
		if (guiComponent instanceof Component) {
			Component c = (Component) guiComponent;
			Container p = c.getParent();
			if (p != null) {
				p.remove(c);
				p.repaint();
			}
		}
		// Keys held for this control are dropped, so nothing is replayed on it later.
		outAcceptEvents.clear();
	}

	/**
	 * The text of a title as Swing shows it.
	 *
	 * @param title       the title, its mnemonic marker already taken out
	 * @param mnemonicIdx the index of the mnemonic character, or -1
	 * @param html        true for HTML text that keeps the title's line breaks and underlines
	 *                    the mnemonic; false for plain text (a tool tip)
	 */
	public static String buildTitle(String title, int mnemonicIdx, boolean html) {
		if (title == null) {
			return null;
		}
		if (!html) {
			return title;
		}
		StringBuilder sb = new StringBuilder("<html>");
		for (int i = 0; i < title.length(); i++) {
			char c = title.charAt(i);
			String s;
			switch (c) {
			case '<':
				s = "&lt;";
				break;
			case '>':
				s = "&gt;";
				break;
			case '&':
				s = "&amp;";
				break;
			case '\n':
				s = "<br>";
				break;
			case '\r':
				s = "";
				break;
			default:
				s = String.valueOf(c);
				break;
			}
			// The index counts the characters of the title as given, '\r' included. A mnemonic on
			// '\r' or '\n' is not underlined. For example, "a<b\nc" with index 1 gives
			// "<html>a<u>&lt;</u>b<br>c</html>".
			if (i == mnemonicIdx && s.length() > 0 && c != '\n') {
				sb.append("<u>").append(s).append("</u>");
			} else {
				sb.append(s);
			}
		}
		return sb.append("</html>").toString();
	}

	/**
	 * The text of a title as a label shows it.
	 *
	 * @param underline true to underline the mnemonic character
	 * @param center    true to center the lines
	 * @param html      true for HTML text that keeps the title's line breaks; false for plain text
	 * @param noWrap    true to keep each line from wrapping at the label's width
	 */
	public static String buildTitle(String title, int mnemonicIdx, boolean underline, boolean center, boolean html,
			boolean noWrap) {
		if (title == null || !html) {
			return title;
		}
		String body = buildTitle(title, underline ? mnemonicIdx : -1, true);
		// The html wrapper is taken off so nobr and center go inside a single html element.
		body = body.substring("<html>".length(), body.length() - "</html>".length());
		if (noWrap) {
			body = "<nobr>" + body + "</nobr>";
		}
		if (center) {
			body = "<center>" + body + "</center>";
		}
		return "<html>" + body + "</html>";
	}

	/**
	 * The HTML text of a title without a mnemonic; a title that is HTML already stays as it is.
	 */
	public static String buildTitle(String title) {
		// The html check ignores case.
		if (title != null && title.regionMatches(true, 0, "<html", 0, 5)) {
			return title;
		}
		return buildTitle(title, -1, true);
	}

	/** A national (PIC N) field: its text is not turned into the program's encoding. */
	protected boolean isNational;
	/** The default edit menu of a control whose text the user edits, or null. */
	protected PopupListener popupListener;
	/** DRAG-MODE: above 0 the user may drag the control's value. */
	protected int dragmode;

	/** The focus left the control: keys typed ahead for it are dropped. */
	public void focusLost(com.veltera.gui.CobolFocusEvent e) {
		// With an empty buffer there is nothing to drop or repaint.
		if (!outAcceptEvents.isEmpty()) {
			outAcceptEvents.clear();
			endClearOutAcceptEvents();
		}
	}

	/** The keys typed ahead for the control were dropped. */
	public void endClearOutAcceptEvents() {
		if (guiComponent != null) {
			guiComponent.repaint();
		}
	}

	/** The keys typed ahead for the control were replayed on it as its accept started. */
	public void endRepostOutAcceptEvents() {
		if (guiComponent != null) {
			guiComponent.repaint();
		}
	}

	/** A batch of the program's properties (sendParams) was applied: the widget shows them. */
	public void endloadParams() {
		if (guiComponent != null) {
			guiComponent.validate();
			guiComponent.repaint();
		}
	}

	/** The next action event of the widget does not go to the program. */
	public void skipNextEvent() {
		skipNextEvent = true;
	}

	/** The value the program shows again after an event (P_C_REFRESH_VALUE). */
	public String refreshValue(String value) {
		return setValue(value);
	}

	/** A grid cell edited by this control starts being edited. */
	public void startCellEditing() {
		startCellEditing(true, null);
	}

	/** The explicit background (COLOR, BACKGROUND-COLOR), null when the program gave none. */
	public Color getBackground() {
		return background;
	}

	/** The explicit foreground, null when the program gave none. */
	public Color getForeground() {
		return foreground;
	}

	/** An RGB background given by the program. */
	public void setColorBackground(int red, int green, int blue) {
		// Each part is masked to 0..255, so 256 becomes 0 and -1 becomes 255.
		background = new Color(red & 0xff, green & 0xff, blue & 0xff);
		if (guiComponent != null) {
			guiComponent.setBackground(background);
		}
	}

	/** An RGB foreground given by the program. */
	public void setColorForeground(int red, int green, int blue) {
		foreground = new Color(red & 0xff, green & 0xff, blue & 0xff);
		if (guiComponent != null) {
			guiComponent.setForeground(foreground);
		}
	}

	/**
	 * The colours of a colour setting (e.g. veltera.gui.disabled_field_color): a COLOR value,
	 * foreground in bits 0-4 and background in bits 5-9 as numbers 1..16.
	 *
	 * @param both out: [0] true when the setting gives both colours (it wins over the program's)
	 * @return [background, foreground], null for a part the setting does not give
	 */
	protected Color[] getFieldColors(String setting, boolean[] both) {
		Color[] rv = new Color[2];
		if (both != null && both.length > 0) {
			both[0] = false;
		}
		if (setting == null || setting.trim().length() == 0) {
			return rv;
		}
		int color;
		try {
			color = Integer.parseInt(setting.trim());
		} catch (NumberFormatException e) {
			return rv;
		}
		// For example, 69 gives foreground 5 and background 2, which are palette indexes 4 and 1.
		// A part of 0 stays null.
		int fg = color & 0x1f;
		int bg = (color >> 5) & 0x1f;
		if (bg > 0) {
			rv[0] = gf.getRemotePalette().getDefaultColor(bg - 1);
		}
		if (fg > 0) {
			rv[1] = gf.getRemotePalette().getDefaultColor(fg - 1);
		}
		if (both != null && both.length > 0) {
			// Both colours count as given only when neither part is 0.
			both[0] = fg > 0 && bg > 0;
		}
		return rv;
	}

	/** Side i (top, left, bottom, right) of a BORDER-WIDTH-like list v, 0 when not given. */
	protected int getBorder(Vector v, int i) {
		return v != null && i < v.size() ? ((Integer) v.get(i)).intValue() : 0;
	}

	/**
	 * A key of the virtual keyboard reached the control (keyCode as RemoteVirtualKeyboard maps
	 * it): next/previous field moves the focus, a termination or exception key ends the accept
	 * with its number (a termination key once the field lets the focus go).
	 */
	public void intKeyPressed(int keyCode, boolean isPortable, String keyName) {
		if (parentWindow instanceof RemoteDisplayWindow) {
			((RemoteDisplayWindow) parentWindow).stopTimer();
		}
		int edit = com.veltera.gui.VirtualKeyboard.editing(keyCode);
		if (guiComponent instanceof Component && (edit == 0x30000 || edit == 0x40000)) {
			Component c = (Component) guiComponent;
			// For an EntryField with children, the focus moves on from its text component.
			if (c instanceof Container && ((Container) c).getComponentCount() > 0 && c instanceof EntryField) {
				c = ((EntryField) c).getTextComponent();
			}
			// a control of several widgets (a tree in its panel) moves on from the one that has the focus
			Component owner = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
			if (c instanceof Container && owner != null && ((Container) c).isAncestorOf(owner)) {
				c = owner;
			}
			// the focus leaves the field of the accept once the field lets it go (REQUIRED, FULL)
			if (activeAccept && !requestFocusLostComponent(null, null, null)) {
				return;
			}
			if (edit == 0x30000) {
				c.transferFocus();
			} else {
				c.transferFocusBackward();
			}
			return;
		}
		int key;
		if (com.veltera.gui.VirtualKeyboard.isTermination(keyCode)) {
			key = com.veltera.gui.VirtualKeyboard.termination(keyCode);
		} else if (com.veltera.gui.VirtualKeyboard.isException(keyCode)) {
			key = com.veltera.gui.VirtualKeyboard.exception(keyCode);
		} else {
			return;
		}
		// Without an active accept the key is dropped.
		if (activeAccept) {
			RemoteRecordAccept rra = new RemoteRecordAccept(Constants.RT_CONTROL, key, 0, false, false, true);
			// a termination key leaves the field: the accept ends when the field lets it go (REQUIRED, FULL)
			if (com.veltera.gui.VirtualKeyboard.isTermination(keyCode) && !requestFocusLostComponent(null, null, rra)) {
				return;
			}
			pushEvent(new CobolEventCouple(this, rra));
		}
	}

	/** A click on the control (double when twice): the window's timer stops, the control takes the focus. */
	public void handleMouseClicked(boolean doubleClick) {
		if (parentWindow instanceof RemoteDisplayWindow) {
			((RemoteDisplayWindow) parentWindow).stopTimer();
		}
		if (guiComponent != null && isEnabled() && !isProtectedField()) {
			guiComponent.requestFocusInWindow();
		}
	}

	/** The key opens the context menu: the menu key or Shift+F10. */
	protected boolean isMenuKeyPressed(KeyEvent e) {
		return e.getKeyCode() == KeyEvent.VK_CONTEXT_MENU
				|| (e.getKeyCode() == KeyEvent.VK_F10 && e.isShiftDown());
	}

	/** The LINES of a size element when the program changes it (MODIFY ... LINES). */
	protected float parammodifyLines(ParamElementSize ps) {
		return paramgetDefaultHeight(ps, 0);
	}

	/** The window (or tool bar) the control lies in. */
	protected RemoteBaseGUIWindow getParentBGW() {
		return getContainer();
	}

	/** The component a drag of the control starts from. */
	public JComponent getDragDropComponent() {
		return guiComponent instanceof JComponent ? (JComponent) guiComponent : null;
	}

	/** The widget drags its own text (Swing's standard drag and drop). */
	public boolean isDnDStandard() {
		return false;
	}

	/** With DRAG-MODE the user drags the control's value from its widget. */
	public void initializeDnDStandard() {
		JComponent c = getDragDropComponent();
		if (c != null && dragmode > 0) {
			java.awt.dnd.DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(c,
					java.awt.dnd.DnDConstants.ACTION_COPY, this);
		}
	}

	/**
	 * An event held outside the accept: with force the control keeps it whatever its state.
	 *
	 * @return true when the control keeps the event (it is replayed when the accept starts)
	 */
	public boolean bufferedOutAcceptEvent(OutAcceptEvent e, boolean force) {
		// force applies only to key presses; any other event follows the usual rules.
		if (force && e.getEvent() instanceof KeyEvent && e.getEvent().getID() == KeyEvent.KEY_PRESSED) {
			outAcceptEvents.add(e.getEvent());
			return true;
		}
		return bufferedOutAcceptEvent(e);
	}

	/**
	 * A control character typed (KEY_TYPED) goes into the text of c when chars holds it (Swing
	 * drops control characters otherwise).
	 */
	public static void checkControlCharacter(KeyEvent e, char[] chars, Component c) {
		char ch = e.getKeyChar();
		// Only control characters, below 0x20 or DEL, are handled; printable ones and
		// CHAR_UNDEFINED are left to Swing.
		if (chars == null || e.getID() != KeyEvent.KEY_TYPED || (ch >= 0x20 && ch != 0x7f) || ch == KeyEvent.CHAR_UNDEFINED) {
			return;
		}
		for (char a : chars) {
			if (a == ch) {
				// The event is consumed only when the character went into an editable text;
				// otherwise it passes on unchanged.
				if (c instanceof javax.swing.text.JTextComponent && ((javax.swing.text.JTextComponent) c).isEditable()) {
					((javax.swing.text.JTextComponent) c).replaceSelection(String.valueOf(ch));
					e.consume();
				}
				return;
			}
		}
	}

	/**
	 * Ctrl+X, C, V, Z, Y and A (and Shift+Delete, Ctrl+Insert, Shift+Insert) no longer edit: they
	 * reach the program as keys.
	 */
	public static void disableDefaultShortcuts(javax.swing.text.Keymap km) {
		// a disabled binding: the key does nothing in the text and goes on to the window
		javax.swing.Action none = new javax.swing.text.DefaultEditorKit.BeepAction();
		none.setEnabled(false);
		int ctrl = java.awt.event.InputEvent.CTRL_DOWN_MASK;
		int shift = java.awt.event.InputEvent.SHIFT_DOWN_MASK;
		// Shift+Delete, Ctrl+Insert and Shift+Insert are the other keys for cut, copy and paste,
		// so they are turned off too.
		int[][] keys = { { KeyEvent.VK_X, ctrl }, { KeyEvent.VK_C, ctrl }, { KeyEvent.VK_V, ctrl },
				{ KeyEvent.VK_Z, ctrl }, { KeyEvent.VK_Y, ctrl }, { KeyEvent.VK_A, ctrl },
				{ KeyEvent.VK_DELETE, shift }, { KeyEvent.VK_INSERT, ctrl }, { KeyEvent.VK_INSERT, shift } };
		for (int[] k : keys) {
			km.addActionForKeyStroke(javax.swing.KeyStroke.getKeyStroke(k[0], k[1]), none);
		}
	}

	/** The control whose widget holds component c (c or one of its ancestors), or null. */
	public static RemoteBaseGUIControl controlOf(Component c) {
		// The walk starts at c, so a control nested in another one is found before the outer one.
		for (; c != null; c = c.getParent()) {
			if (c instanceof JComponent) {
				Object o = ((JComponent) c).getClientProperty(RemoteBaseGUIControl.class);
				if (o instanceof RemoteBaseGUIControl) {
					return (RemoteBaseGUIControl) o;
				}
			}
		}
		return null;
	}

	/** A size in pixels worked out from cells: rounded to the nearest pixel. */
	protected int roundToPix(float pixels) {
		// Math.round rounds halves up, so 10.5 gives 11, while getGUIControlWidth and
		// getGUIControlHeight drop the fraction.
		return Math.round(pixels);
	}
}
