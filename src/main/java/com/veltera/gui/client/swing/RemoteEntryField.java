/*
 * Backs an entry field control with a Swing editor: the control keeps every setting in its own
 * fields, so properties and style bits can arrive before initialize builds the editor, and each
 * setter also pushes the new value to the editor once it exists. Property and style requests
 * (setProp, setnewStyle, setStyle) update that state, and initialize reads it to choose the editor
 * kind, borders and colors. initialize then wires a text listener that drives the proposal popup,
 * change notifications, auto-decimal advance, and spin and icon events. Focus handling swaps in
 * configured focus colors and borders, validates input before focus may leave, and restores the
 * saved border afterwards. Cursor and selection positions are exchanged as 1-based values and
 * converted to and from 0-based caret offsets using the editor's line offsets.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.CobolFocusEvent;
import com.veltera.gui.CobolFocusable;
import com.veltera.gui.ColorCmp;
import com.veltera.gui.IsguiWorker;
import com.veltera.gui.ParamElementSize;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.PicobolTextEvent;
import com.veltera.gui.PicobolTextListener;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.VirtualKeyboard;
import com.veltera.gui.client.spellchecker.SpellChecker;
import com.veltera.rts.Factory;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Comparator;
import java.util.Vector;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class RemoteEntryField extends RemoteBaseGUIControl {
	/**
	 * Pixels added to the font-derived size for the box and for an optional scroll bar;
	 * getBoundsWithoutDefaultWidth subtracts the width inset again.
	 */
	private static final int DEFAULT_WIDTH_INSETS = 10;
	private static final int DEFAULT_HEIGHT_INSETS = 6;
	private static final int DEFAULT_SCROLLBAR_INSETS = 3;
	private static final int DEFAULT_ALIGNMENT = SwingConstants.LEFT;
	
	/**
	 * Values of textOrientation, set through property 304; with ORIENTATION_NONE, initialize
	 * leaves the editor's orientation as it was built.
	 */
	public static final int ORIENTATION_NONE = 0;
	public static final int ORIENTATION_LEFT_TO_RIGHT = 1;
	public static final int ORIENTATION_RIGHT_TO_LEFT = 2;
	
	/**
	 * Orders proposals case-insensitively when addProposal inserts into the sorted list, so
	 * "apple" and "Apple" compare equal and "banana" sorts after "Apple".
	 */
	private static Comparator<String> ignoreCaseComparator = new Comparator<String>() {
		public int compare(String o1, String o2) {
			return o1.compareToIgnoreCase(o2);
		}
	};

	private boolean noWrap;
	private boolean multiline;	
	private int textWrapping;
	private boolean isNumeric;
	private int autoDecimal;
	
	private boolean autoTermination;
	private boolean notifyChange;
	private boolean lower;
	private boolean upper;
	private boolean useReturn;
	private boolean useTab;
	private boolean readOnly;
	private boolean secure;
	private boolean noautosel;
	private boolean spinner;
	private boolean autoSpin;
	private boolean boxed;
	private boolean noBox;
	private boolean _3d;
	private boolean required;
	private boolean valueMultiple;
	private PicobolTextListener textListener;

	/**
	 * -1 means no limit has been set yet; setRowsCols and setSize then derive one from the field
	 * size, and the editor and getProp receive 0 in its place.
	 */
	protected int maxText = -1;

	private int maxLines;

	/**
	 * 1-based caret position as exchanged through property 59; setCursorPos treats 0 as 1, and -1
	 * asks for the whole text to be selected.
	 */
	private int cursorPos;

	private int cursorRowPos;

	private int cursorColPos;

	private int selStart;

	private int selStartRow;

	private int selStartCol;
	
	private int textOrientation = ORIENTATION_NONE;
	
	private String selectionText = "";
	private float rows;

	private float cols;

	private boolean hasVScrollbar;
	
	/**
	 * Last value given to setValue or refreshValue, kept so initialize can show it when the editor
	 * is built later.
	 */
	private String textValue = "";

	private int action;

	private int alignment = DEFAULT_ALIGNMENT;

	/**
	 * Numeric range; check and initialize apply it only when at least one bound is nonzero.
	 */
	private int maxValue;
	private int minValue;

	private String formatString;

	private char fillChar = ' ';

	private int formatType;
	
	protected int widthInset;
	protected int heightInset;
	private String placeholder;
	private Color placeholderColor;

	private int bitmapNumber;
	private int bitmapRollover;
	private int bitmapTrailingRollover;
	private int bitmapTrailing;
	private int bitmapDisabled;
	private int bitmapTrailingDisabled;
	private int bitmapWidth;
	private int bitmapHeight;
	private String bitmapHint;
	private String bitmapTrailingHint;

	private Image image;

	private boolean proposalsEnabled = true;
	/**
	 * Proposal strings in display order; a positive proposalIndex is a 1-based position used by
	 * addProposal for insertion and by getProp 266 for reading.
	 */
	private Vector proposals = new Vector();
	private int proposalIndex;
	private int visibleProposalCount = 5;
	private boolean proposalsUnsorted;
	private JPopupMenu proposalPopup;
	private JList proposalList;
	private int proposalAfterDigits;
	private String currText;
	/**
	 * Proposals whose lowercase form starts with the typed text, rebuilt by each showProposalPopup
	 * call; the popup list and the arrow-key selection index into it.
	 */
	private DefaultListModel matchingProposals;
	private Timer proposalTimer;

	private NotifyChangeTimer notifyChangeTimer;
	
	/**
	 * Kept so destroy can unregister it from the shared client properties.
	 */
	private PropertyChangeListener pcListener;
	/**
	 * Palette indexes for the background and foreground shown while the field has focus; null
	 * leaves that color unchanged.
	 */
	private Integer configBcolor;
	private Integer configFcolor;
	private String disabledFieldColor;
	private String readOnlyFieldColor;
	private boolean useDefaultBorderWithBoxedStyle;
	private Color defaultBackground, defaultForeground;

	private String validationRegexp;
	private int validationOpts;
	private String validationErrmsg;
	/**
	 * Whether the control has an explicit background or foreground color; the read-only and
	 * disabled color setters consult these.
	 */
	private boolean backgroundSet;
	private boolean foregroundSet;
	private String lineSeparator;
	private Color borderColor;
	private ColorCmp borderColorCmp;
	private int borderColorIdx;
	private String spellChecking;
	private boolean readOnlyCursor;

	private ChangeListener caretListener;

	/**
	 * Cleared around programmatic caret moves so the caret listener leaves cursorPos alone while
	 * the code itself moves the caret.
	 */
	private boolean caretListenerEnabled = true;
	private boolean defaultShortcutsEnabled;
	private String acceptedControlCharacters;
	private Integer iConfigFocusBorderColor;
	private String sConfigFocusBorder;
	private Color configFocusBorderColor;
	protected Border configFocusBorder;
	/**
	 * Border chosen by the current box style; focusLost puts it back after a focus border was
	 * shown.
	 */
	protected Border origBorder;
	/**
	 * Margin sizes in top, left, bottom, right order, filled from property 422.
	 */
	private Vector<Integer> marginWidths = new Vector<Integer>();
	private RolloverBorderManager borderManager;


	/**
	 * Shows mouseEnterBorder while the pointer is over the editor and puts the previous border
	 * back when it leaves. focusGained and focusLost write into mouseExitBorder while the pointer
	 * is inside, so a focus change during hover still ends with the proper border after the
	 * pointer exits.
	 */
	private class RolloverBorderManager extends MouseAdapter {
		Border mouseEnterBorder;
		Border mouseExitBorder;
		RolloverBorderManager(Border enterBorder) {
			mouseEnterBorder = enterBorder;
		}
		public void mouseEntered(MouseEvent e) {
			if (guiComponent != null) {
				EntryField guiCtr = ((EntryField)guiComponent);
				// Captured on entry rather than at construction, so whatever border is in force
				// then, focus or box style, is the one restored.
				mouseExitBorder = guiCtr.getBorder();
				guiCtr.setBorder(mouseEnterBorder);
			}
		}
		public void mouseExited(MouseEvent e) {
			if (guiComponent != null) {
				((EntryField)guiComponent).setBorder(mouseExitBorder);
				mouseExitBorder = null;
			}
		}
	}
	
	/**
	 * Reads the client properties for focus colors, focus and rollover borders, field colors, line
	 * separator, shortcuts and notify delay, then registers a listener that keeps those cached
	 * values current. Must run before initialize, which uses the rollover manager and the cached
	 * settings.
	 */
	public RemoteEntryField(final GuiFactoryImpl gf) {
		super(gf);
		
		// One-shot timer that opens the proposal popup half a second after the latest text change;
		// the text listener restarts it on each keystroke, so fast typing shows the popup only
		// once typing pauses. Property 272 changes the delay.
		proposalTimer = new Timer(500, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showProposalPopup(((EntryField)guiComponent).getText());
			}
		});
		proposalTimer.setRepeats(false);
		
		try
		{
			// Integer.valueOf throws when the property is missing or not a number, which falls
			// back to the entry-field key; if both fail, configBcolor stays null and focus leaves
			// the background unchanged.
			configBcolor = Integer.valueOf(gf.getCsProperty().get("veltera.gui.curr_bcolor", null));
		} catch (Exception ex) {
			try
			{
				configBcolor = Integer.valueOf(gf.getCsProperty().get("veltera.gui.curr_ef_bcolor", null));
			} catch (Exception ex2) {}
		}
		try
		{
			configFcolor = Integer.valueOf(gf.getCsProperty().get("veltera.gui.curr_fcolor", null));
		} catch (Exception ex) {
			try {
				configFcolor = Integer.valueOf(gf.getCsProperty().get("veltera.gui.curr_ef_fcolor", null));
			} catch (Exception ex2) {}
		}
		
		try
		{
			iConfigFocusBorderColor = Integer.valueOf(gf.getCsProperty().get("veltera.gui.curr_border_color", null));
		} catch (Exception ex) {
		}
		sConfigFocusBorder = gf.getCsProperty().get("veltera.gui.curr_border_width", null);
		// A configured focus border color takes precedence; otherwise the border color or dark
		// gray is used.
		if (iConfigFocusBorderColor != null)  {
			configFocusBorderColor = gf.getRemotePalette().getDefaultColor(iConfigFocusBorderColor);
		} else {
			configFocusBorderColor = (borderColor != null) ? borderColor : Color.darkGray;
		}

		// Creates borderManager now so initialize can attach it to the editor.
		setRolloverBorder();
		
		useDefaultBorderWithBoxedStyle = gf.getCsProperty().get("veltera.gui.native_style", false);
		disabledFieldColor = gf.getCsProperty().get("veltera.gui.disabled_field_color", null);
		readOnlyFieldColor = gf.getCsProperty().get("veltera.gui.entryfield.read_only_color", null);
		lineSeparator = gf.getCsProperty().get("veltera.gui.ef_lineseparator", null);
		readOnlyCursor = gf.getCsProperty().get("veltera.gui.entryfield.read_only_cursor_arrow", false);
		defaultShortcutsEnabled = gf.getCsProperty().get("veltera.key.default_shortcuts_enabled", true);
		acceptedControlCharacters = gf.getCsProperty().get("veltera.key.accepted_control_characters", null);
		// A positive delay debounces change notifications through NotifyChangeTimer; 0 sends one
		// notification per change.
		int notifyChangeDelay = gf.getCsProperty().get("veltera.gui.entryfield.notify_change_delay", 0);
		if (notifyChangeDelay > 0) {
			notifyChangeTimer = new NotifyChangeTimer(notifyChangeDelay);
		}
		setPlaceholderColor();
		// Each branch re-reads only the key that changed and, where an editor already exists,
		// applies the new value to it.
		gf.getCsProperty().addPropertyChangeListener(pcListener = new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent e) {
				if (gf != null)
				{
					String key = e.getPropertyName();
					if (key.equals("veltera.gui.curr_ef_bcolor") || key.equals("veltera.gui.curr_bcolor"))
					{
						try {
							configBcolor = Integer.valueOf(gf.getCsProperty().get(key, null));
						} catch (Exception ex) {}
					} else if (key.equals("veltera.gui.curr_ef_fcolor") || key.equals("veltera.gui.curr_fcolor"))
					{
						try {
							configFcolor = Integer.valueOf(gf.getCsProperty().get(key, null));
						} catch (Exception ex) {}
					} else if (key.equals("veltera.gui.rollover_border_color") || key.equals("veltera.gui.rollover_border_width")) {
						setRolloverBorder();
					} else if (key.equals("veltera.gui.disabled_field_color")) {
						setDisabledFieldColor(gf.getCsProperty().get(key, null));
					} else if (key.equals("veltera.gui.entryfield.read_only_color")) {
						setReadOnlyFieldColor(gf.getCsProperty().get(key, null));
                    } else if (key.equals("veltera.gui.placeholder_color")) {
                    	setPlaceholderColor();
                    } else if (key.equals("veltera.key.accepted_control_characters")) {
                    	acceptedControlCharacters = gf.getCsProperty().get("veltera.key.accepted_control_characters", null);
                    	if (guiComponent != null) {
                    		((PicobolEntryField)guiComponent).setAcceptedControlCharacters(acceptedControlCharacters);
                    	}
                    } else if (key.equals("veltera.gui.entryfield.spell_checking_delay")) {
                    	if (guiComponent != null) {
                    		((PicobolEntryField)guiComponent).setSpellCheckingDelay(gf.getCsProperty().get("veltera.gui.entryfield.spell_checking_delay", 500));
                    	}
                    }
				}
			}
		});
	}
	
	/**
	 * Builds the hover border from the rollover color and width properties; with neither set
	 * nothing is created and hovering leaves the border alone. A width without a color uses a
	 * value derived from dark gray's RGB. Widths are read in top, left, bottom, right order, each
	 * defaulting to 1, so "2" gives 2, 1, 1, 1; a NumberFormatException skips all four reads,
	 * leaving every side at 1.
	 */
	private void setRolloverBorder() {
		Integer enterBcol = null;
		try {
			enterBcol = Integer.valueOf(gf.getCsProperty().get("veltera.gui.rollover_border_color", null));
		} catch (Exception ex) {
		}
		String width = gf.getCsProperty().get("veltera.gui.rollover_border_width", null);
		if (width != null && enterBcol == null) {
			enterBcol = -(Color.darkGray.getRGB() & 0x00FFFFFF);
		}
		
		if (enterBcol != null) {
			Color enterBorderColor = gf.getRemotePalette().getDefaultColor(enterBcol);
			int top = 1;
			int bottom = 1;
			int left = 1;
			int right = 1;
			if (width != null) {
				Vector widthList = new Vector();
				try {
					handleBorderWidths(width, widthList);
					if (widthList.size() > 0) {
						top = ((Integer) widthList.elementAt(0)).intValue();
					}
					if (widthList.size() > 1) {
						left = ((Integer) widthList.elementAt(1)).intValue();
					}
					if (widthList.size() > 2) {
						bottom = ((Integer) widthList.elementAt(2)).intValue();
					}
					if (widthList.size() > 3) {
						right = ((Integer) widthList.elementAt(3)).intValue();
					}
				} catch (NumberFormatException nfe) {}
			}
			MatteBorder mb = new MatteBorder(top, left, bottom, right, enterBorderColor);
			// Updating the existing manager keeps the listener already added to the editor in use
			// with the new border.
			if (borderManager != null) {
				borderManager.mouseEnterBorder = mb;
			} else {
				borderManager = new RolloverBorderManager(mb);
			}
		}
	}
	
	/**
	 * Parses the placeholder color property as a foreground index; a missing or malformed value
	 * makes placeholderColor null.
	 */
	private void setPlaceholderColor() {
		try {
			placeholderColor = getForegroundColor(Integer.parseInt(gf.getCsProperty().get("veltera.gui.placeholder_color", (String)null)), false); 
		} catch (Exception ex) {
			placeholderColor = null;
		}
		if (guiComponent != null) {
			((PicobolEntryField) guiComponent).setPlaceholderColor(placeholderColor);
		}
	}
	
	/**
	 * getFieldColors splits the setting into background and foreground and fills multiple[0]. When
	 * multiple[0] is false and the control has its own background (or foreground), null is passed
	 * for that side instead of the configured color.
	 */
	private void setDisabledFieldColor(String color) {
		disabledFieldColor = color;
		if (guiComponent != null) {
			boolean[] multiple = new boolean[1];
			Color[] colors = getFieldColors(disabledFieldColor, multiple);
			EntryField tf = (EntryField)guiComponent;
			if (multiple[0] == false && backgroundSet) {
				tf.setDisabledBackground(null);
			} else {
				tf.setDisabledBackground(colors[0]);
			}
			if (multiple[0] == false && foregroundSet) {
				tf.setDisabledForeground(null);
			} else {
				tf.setDisabledForeground(colors[1]);
			}
		}
	}
	
	/**
	 * Same rules as setDisabledFieldColor, applied to the read-only colors.
	 */
	private void setReadOnlyFieldColor(String color) {
		readOnlyFieldColor = color;
		if (guiComponent != null) {
			boolean[] multiple = new boolean[1];
			Color[] colors = getFieldColors(readOnlyFieldColor, multiple);
			EntryField tf = (EntryField)guiComponent;
			if (multiple[0] == false && backgroundSet) {
				tf.setReadOnlyBackground(null);
			} else {
				tf.setReadOnlyBackground(colors[0]);
			}
			if (multiple[0] == false && foregroundSet) {
				tf.setReadOnlyForeground(null);
			} else {
				tf.setReadOnlyForeground(colors[1]);
			}
		}
	}
	
	/**
	 * Decides which keys reach the superclass key handling; returning early leaves the key to the
	 * editor alone. Editing and caret keys always return. Up and down return when proposals are
	 * allowed, where they step through or open the popup, or in a multiline field. Tab returns
	 * when the field takes Tabs. Page keys return in a multiline field. Ctrl with X, C, V, Y or Z
	 * returns when default shortcuts are on.
	 */
	public void keyPressed(KeyEvent e)
	{
		// Any key first stops the parent window's timer.
		if (parentWindow != null)
		{
			((RemoteDisplayWindow) parentWindow).stopTimer();
		}
		switch (e.getKeyCode())
		{
		case KeyEvent.VK_UP:
			if (allowProposals())
			{
				if (proposalPopup != null && proposalPopup.isVisible())
				{
					selectItemUp();
				}
				else
				{
					showProposalPopup(((EntryField) guiComponent).getText());
				}
				return;
			}
			if (multiline)
			{
				return;
			}
			break;
		case KeyEvent.VK_DOWN:
			if (allowProposals())
			{
				if (proposalPopup != null && proposalPopup.isVisible())
				{
					selectItemDown();
				}
				else
				{
					showProposalPopup(((EntryField) guiComponent).getText());
				}
				return;
			}
			if (multiline)
			{
				return;
			}
			break;
		case KeyEvent.VK_TAB:
			if (useTab)
				return;
			break;
		case KeyEvent.VK_ENTER:
			// Enter first closes an open proposal popup; it then still reaches the superclass
			// unless the field uses Tab.
			if (proposalPopup != null && proposalPopup.isVisible())
			{
				proposalPopup.setVisible(false);
				if (useTab)
					return;
			}
			else
			{
				if (multiline && useReturn)
					return;
				// Either the control's flag or the editor's current setting can claim Enter for a
				// new line.
				if (multiline
						&& ((PicobolEntryField) guiComponent).getUseReturn())
					return;
			}
			break;
		case KeyEvent.VK_DELETE:
		case KeyEvent.VK_BACK_SPACE:
		case KeyEvent.VK_RIGHT:
		case KeyEvent.VK_LEFT:
		case KeyEvent.VK_HOME:
		case KeyEvent.VK_END:
			return;
		case KeyEvent.VK_PAGE_UP:
		case KeyEvent.VK_PAGE_DOWN:
			if (multiline)
			{
				return;
			}
			break;
		case KeyEvent.VK_X:
		case KeyEvent.VK_C:
		case KeyEvent.VK_V:
		case KeyEvent.VK_Y:
		case KeyEvent.VK_Z:
			if (e.isControlDown() && defaultShortcutsEnabled)
				return;
			break;
		}
		super.keyPressed(e);
	}
	
	/**
	 * Lets focus move only when the target acts by itself or check accepts the current text; on
	 * success toward another control the focus colors are removed. Returning false keeps focus
	 * here after check has shown its error dialog.
	 */
	protected boolean requestFocusLostComponent(RemoteBaseGUIControl newComp, MouseEvent me, RemoteRecordAccept rra)
	{
		if ((newComp != null && newComp.isSelfAct()) || check(newComp))
		{
			if (newComp != this)
			{
				restoreBF();
			}
			return true;
		}
		return false;
	}

	/**
	 * Validates the text before focus leaves. Numeric fields get a range check and decimal
	 * padding; other fields get the required and regular-expression checks. Each failure tells the
	 * target control to skip its next event, shows a modal error dialog and returns false. With no
	 * editor built, the check passes.
	 */
	private boolean check(RemoteBaseGUIControl newComp)
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf == null)
			return true;

		String text = tf.getText();
		if (isNumeric)
		{
			if (minValue != 0 || maxValue != 0)
			{
				double value = 0;
				try
				{
					// A comma decimal is accepted by replacing it with a dot. Unparsable text
					// leaves value at 0, so it passes only when 0 lies in the range: with min 1
					// and max 10, "abc" is rejected.
					value = Double.parseDouble(text.replace(',', '.'));
				}
				catch (NumberFormatException e)
				{
				}
				if (value < minValue || value > maxValue)
				{
					String message = Factory.getSysMsg("ef_out_of_range_msg_part1") + " " + minValue + " " + 
						Factory.getSysMsg("ef_out_of_range_msg_part2") + " " + maxValue;
					if (newComp != null)
						newComp.skipNextEvent();
					JOptionPane.showMessageDialog(null, message, Factory.getSysMsg("ef_error_msg_title"), JOptionPane.ERROR_MESSAGE);					
					return false;
				}
			}
			if (autoDecimal > 0)
			{
				int pos = text.indexOf('.');
				if (pos == -1)
				{
					pos = text.indexOf(',');
				}
				if (pos > -1)
				{
					// Text length minus one minus the separator index is the count of digits after
					// it; subtracting autoDecimal gives the surplus. For "12.5" with autoDecimal
					// 2: 3 - 2 - 2 = -1, so one zero is appended to give "12.50"; "12" without a
					// separator becomes "12.00".
					pos = (text.length() - 1) - pos - autoDecimal;
					if (pos < 0)
					{
						tf.setAllText(text + ScreenUtility.getAll('0', -pos));
					}
				}
				else
				{
					tf.setAllText(text + "." + ScreenUtility.getAll('0', autoDecimal));
				}
			}
		}
		else
		{
			if (required)
			{
				if (tf.getText().length() == 0)
				{
					String message = Factory.getSysMsg("ef_input_required_msg");
					if (newComp != null)
						newComp.skipNextEvent();
					JOptionPane.showMessageDialog(null, message, Factory.getSysMsg("ef_error_msg_title"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
				
			}
			if (validationRegexp != null)
			{
				String validate = tf.getText();
				// validationOpts bits: 1 matches case-insensitively (Unicode-aware), 2 trims the
				// left and 4 trims the right before matching. matches() needs the whole text to
				// match, so "ab" fails the pattern "a".
				int flags = 0;
				if ((validationOpts & 0x1) == 0x1)
				{
					flags = Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;
				}
				if ((validationOpts & 0x2) == 0x2)
				{
					validate = Factory.leftTrim(validate);
				}
				if ((validationOpts & 0x4) == 0x4)
				{
					validate = Factory.rightTrim(validate);
				}
				if (!Pattern.compile(validationRegexp, flags).matcher(validate).matches())
				{			
					String message;
					// A custom message from property 299 replaces the generic system message.
					if (validationErrmsg != null)
					{
						message = validationErrmsg;
					}
					else
					{
						message = Factory.getSysMsg("ef_invalid_input");
					}
					if (newComp != null)
						newComp.skipNextEvent();
					JOptionPane.showMessageDialog(null, message, Factory.getSysMsg("ef_error_msg_title"), JOptionPane.ERROR_MESSAGE);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Default size in character cells: eight wide, one high.
	 */
	public float getDefaultWidth() {
		return 8;
	}

	public float getDefaultHeight() {
		return 1;
	}

	/**
	 * On goto focus, applies the configured focus colors. When focus did not come by goto, or came
	 * with the alt key, selects the whole text unless noautosel is set with a cursorPos other than
	 * -1, and only when this control was not the previous focus owner. Finally shows the
	 * configured focus border.
	 */
	public void focusGained(CobolFocusEvent ev)
	{
		RemoteDisplayWindow dw = (RemoteDisplayWindow) parentWindow;
		if (ev.isGoto())
		{
			setconfigBF();
		}

		if ((!ev.isGoto() || ev.isAltKey()) && 
				dw != null && 
				guiComponent != null && !(noautosel && cursorPos != -1))
		{
			if (dw.getPreviousFocusOwner() != this)
			{
				new SwingWorker(false)
				{
					@Override
					public void launch() {
						// The caret listener is off during selectAll so the caret moves it causes
						// leave cursorPos unchanged.
						boolean oldListenerEnabled = caretListenerEnabled;
						caretListenerEnabled = false;
						((PicobolEntryField) guiComponent).selectAll();
						caretListenerEnabled = oldListenerEnabled;
					}
				}.start();
			}
		}
		if (sConfigFocusBorder != null || iConfigFocusBorderColor != null) {
			PicobolEntryField tf = (PicobolEntryField) guiComponent;
			// borderWidths is shared with box styling: it is cleared, filled from the focus width
			// property, turned into a MatteBorder, then cleared and set to null.
			if (sConfigFocusBorder != null) {
				if (borderWidths != null) {
					borderWidths.clear();
				}
				handleBorderWidths(sConfigFocusBorder);
				configFocusBorder = new MatteBorder(getBorder(0), getBorder(1), getBorder(2), getBorder(3), configFocusBorderColor);
				borderWidths.clear();
				borderWidths = null;
				// While the pointer is over the field the rollover border is showing, so the focus
				// border goes into the manager's restore slot and appears when the pointer exits.
				if (borderManager != null && borderManager.mouseExitBorder != null) {
					borderManager.mouseExitBorder = configFocusBorder;
				} else {
					tf.setBorder(configFocusBorder);
				}
			} else {
				// A focus color without a width gives a one-pixel line border, or a MatteBorder in
				// the box widths when those exist.
				Border newBorder;
				if (borderWidths == null) {
					newBorder = BorderFactory.createLineBorder(configFocusBorderColor);
				} else {
					newBorder =  new MatteBorder(getBorder(0), getBorder(1), getBorder(2), getBorder(3), configFocusBorderColor);
				}
				if (borderManager != null && borderManager.mouseExitBorder != null) {
					borderManager.mouseExitBorder = newBorder;
				} else {
					tf.setBorder(newBorder);
				}
			}
		}
		
		super.focusGained(ev);
	}


	/**
	 * Removes focus colors, clears any selection when focus went to another control by something
	 * other than goto, and then puts back origBorder, directly or through the rollover manager's
	 * restore slot.
	 */
	public void focusLost(CobolFocusEvent ev)
	{
		restoreBF();

		if (!ev.isGoto() && guiComponent != null && parentWindow != null && 
				((RemoteDisplayWindow) parentWindow).getFocusOwner() != this)
		{
			final PicobolEntryField ef = (PicobolEntryField) guiComponent;
			new IsguiWorker(false)
			{
				public void launch()
				{
					// The selection collapses to the start through select(0, 0), run on the
					// worker.
					if (ef.getSelectedText().length() > 0)
					{
						boolean oldListenerEnabled = caretListenerEnabled;
						caretListenerEnabled = false;
						ef.select(0, 0);
						caretListenerEnabled = oldListenerEnabled;
					}
				}
			}.start();
		}
		super.focusLost(ev);
		if (configFocusBorder != null || iConfigFocusBorderColor != null) {
			PicobolEntryField tf = (PicobolEntryField) guiComponent;
			if (borderManager != null && borderManager.mouseExitBorder != null) {
				borderManager.mouseExitBorder = origBorder;
			} else {
				tf.setBorder(origBorder);
			}
		}
	}

	/**
	 * A non-goto internal focus gain applies the focus colors; goto focus is handled in
	 * focusGained.
	 */
	protected void intFocusGained(boolean goto1)
	{
		if (!goto1)
			setconfigBF();
	}

	public void displayProp()
	{

	}

	/**
	 * Pixel height is zoom times font height, plus 6 for the box unless noBox, plus 3 for a
	 * vertical scroll bar; heightInset records these additions for setSize. With zoom 1, font
	 * height 16, boxed and no scroll bar: 16 + 6 = 22. Two or more rows switch the field to
	 * multiline, which initialize then builds.
	 */
	public int getGUIControlHeight(float zoomLeadX)
	{
		int ret = (int) (zoomLeadX * font.getHeight());
		if (!noBox)
		{
			heightInset = DEFAULT_HEIGHT_INSETS;
			ret += heightInset;
		}
		if (hasVScrollbar)
		{
			heightInset += DEFAULT_SCROLLBAR_INSETS;
			ret += DEFAULT_SCROLLBAR_INSETS;
		}
		if (zoomLeadX >= 2)
			multiline = true;
		return ret;
	}

	/**
	 * Width is zoom times font width plus 10, plus 15 each for a scroll bar and a spinner: zoom 8,
	 * font width 7, spinner gives 56 + 10 + 15 = 81.
	 */
	public int getGUIControlWidth(float zoomLeadX)
	{
		int ret = (int) (zoomLeadX * font.getWidth());
		widthInset = DEFAULT_WIDTH_INSETS;
		ret += widthInset;
		if (hasVScrollbar)
			ret += 15;
		if (spinner)
			ret += 15;
		return ret;
	}

	/**
	 * Reports settings by property id, sending unknown ids to the superclass. Cursor and selection
	 * ids refresh their values from the editor first, so they reflect the current caret.
	 */
	public String getProp(int idParam)
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		switch (idParam)
		{
		case 12:
			return "" + bitmapNumber;
		case 8:
			return "" + bitmapDisabled;
		case 14:
			return "" + bitmapRollover;
		case 96:
			return formatString;
		case 147:
			return "" + ((maxText == -1) ? 0 : maxText);
		case 59:
			updateCursorProps();
			return "" + cursorPos;
		case 60:
			updateCursorProps();
			return "" + cursorRowPos;
		case 54:
			updateCursorProps();
			return "" + cursorColPos;
		case 214:
			updateSelectionStartProps();
			return "" + selStart;
		case 215:
			updateSelectionStartProps();
			return "" + selStartRow;
		case 213:
			updateSelectionStartProps();
			return "" + selStartCol;
		case 216:
			return tf.getSelectedText();
		case 266:
			// proposalIndex is 1-based; 0 or an index beyond the list gives an empty string. Index
			// 2 with ["a", "b"] returns "b".
			if (proposalIndex > 0 && proposalIndex <= proposals.size())
			{
				return proposals.elementAt(proposalIndex - 1).toString();
			}
			return "";
		case 269:
			return "" + proposalIndex;
		case 271:
			return "" + visibleProposalCount;
		case 272:
			return "" + proposalTimer.getInitialDelay();
		case 304:
			return "" + textOrientation;
		case 299:
			return validationErrmsg; 
		case 300:
			return validationRegexp; 
		case 301:
			return "" + validationOpts;
		case 323:
			return "" + proposalAfterDigits;
		case 324:
			return placeholder;
		case 325:
			if (borderColorCmp != null)
			{
				// Returns the palette index when the border color came from one, otherwise the
				// ColorCmp foreground set from an RGB value.
				return Integer.toString(borderColorIdx >= 0 ? borderColorIdx : borderColorCmp.getForeground());
			}
			return null;
		case 358:
			return "" + bitmapTrailing;
		case 359:
			return "" + bitmapTrailingDisabled;
		case 360:
			return spellChecking;
		case 362:
			return bitmapHint;
		case 363:
			return bitmapTrailingHint;
		case 364:
			return "" + bitmapTrailingRollover;
		case 366:
			return notifyChangeTimer != null
				? Integer.toString(notifyChangeTimer.getInitialDelay())
				: "0";
		case 422:
			return borderToString(marginWidths);
		default:
			return super.getProp(idParam);
		}
	}

	public String getTitle()
	{
		return null;
	}

	/**
	 * Returns the editor text, or an empty string with no editor. For a multiline field with
	 * valueMultiple, the text is rebuilt line by line from inclusive start and end offsets, adding
	 * '\n' after each visual line except the last and except where the line already ends in one:
	 * "abcdefgh" wrapped after four characters gives "abcd\nefgh". A configured line separator
	 * then replaces each "\n" or "\r\n".
	 */
	public String getValue()
	{
		if (guiComponent == null) {
			return "";
		}
		PicobolEntryField ef = (PicobolEntryField) guiComponent;
		final String[] value = new String[1];
		new SwingWorker(true)
		{
			@Override
			public void launch() {
				String text = getText();
				int len = text.length();
				if (multiline && valueMultiple && len > 0)
				{
					int[][] offsets = ef.getLineOffsets();
					StringBuffer buf = new StringBuffer();
					for (int i = 0; i < offsets.length; i++)
					{
						// Offsets at or past the end of the text are skipped, and each line end is
						// clipped to the text length.
						if (offsets[i][0] < len)
						{
							buf.append(text.substring(offsets[i][0], Math.min(len,offsets[i][1] + 1)));
							if (buf.charAt(buf.length() - 1) != '\n')
							{							
								if (i < offsets.length - 1)
								{
									buf.append('\n');
								}
							}
						}
					}
					text = buf.toString();
				}
				value[0] = text;
			}
		}.start();
		// value[0] is read right after start() returns.
		if (lineSeparator != null && lineSeparator.length() > 0)
			return value[0].replaceAll("(\r)?\n", lineSeparator);

		return value[0];
	}

	private String getText() {
		if (guiComponent == null) {
			return "";
		}
		return (((PicobolEntryField) guiComponent).getText());
	}
	
	/**
	 * Builds the editor once; later calls return at once. Editor kind follows multiline, then
	 * spinner, then format string, then secure, then plain. All stored settings are copied in, the
	 * box style and listeners are set, the superclass initializes, and then the pending text is
	 * shown and read-only and disabled colors are applied.
	 */
	public void initialize()
	{
		if (guiComponent != null)
			return;

		// Trailing spaces are dropped before the editor is built; the multiline constructor
		// receives the initial text directly.
		String text = ScreenUtility.rightTrim(textValue);
		PicobolEntryField tf;
		if (multiline)
		{
			guiComponent = new PicobolEntryField(gf, text, (int) rows,
					(int) cols);
			tf = (PicobolEntryField) guiComponent;
			if (hasVScrollbar)
				tf.addVerticalScrollBar();
		}
		else
		{
			if (spinner)
			{
				guiComponent = new PicobolEntryField(gf, autoSpin);
			}
			else if (formatString != null)
			{
				guiComponent = new PicobolEntryField(gf, formatType,
						formatString, fillChar);
			}
			else if (secure)
			{
				guiComponent = new PicobolEntryField(gf, '*');
			}
			else
			{
				guiComponent = new PicobolEntryField(gf);
			}
			tf = (PicobolEntryField) guiComponent;
			tf.setHorizontalAlignment(alignment);
		}
		if (!isNational)
		{
			tf.setEncoding(gf.getVelteraEncoding());
		}
		tf.setDefaultShortcutsEnabled(defaultShortcutsEnabled);
		tf.setUpperLowerMethod(gf.getUpperLowerMethod());
		tf.setAcceptedControlCharacters(acceptedControlCharacters);
		// The editor's own colors are captured before any control color is applied, so restoreBF
		// can fall back to them.
		defaultBackground = guiComponent.getBackground();
		defaultForeground = guiComponent.getForeground();

		setTextWrapping(tf, textWrapping);
		
		switch (textOrientation)
		{
		case ORIENTATION_LEFT_TO_RIGHT:
			tf.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			break;
		case ORIENTATION_RIGHT_TO_LEFT:
			tf.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
			break;
		}
		if (popupListener == null)
			popupListener = new PopupListener(tf);
		guiComponent.addKeyListener(this);

		tf.setNumeric(isNumeric);
		tf.setMaxText(maxText < 0 ? 0 : maxText);
		// An explicit upper style wins over lower; with neither, the factory's keyboard defaults
		// apply.
		if (upper)
			tf.setUpper(upper);
		else if (lower)
			tf.setLower(lower);
		else
		{
			tf.setLower(gf.getGuiKdbLower());
			tf.setUpper(gf.getGuiKdbUpper());
		}
		tf.setReadOnly(readOnly, readOnlyCursor);
		tf.setAuto(autoTermination);
		tf.setMaxLines(maxLines);
		tf.setUseTab(useTab);
		tf.setUseReturn(useReturn);
		tf.setPlaceholder(placeholder);
		tf.setPlaceholderColor(placeholderColor);
		tf.setSpellChecking(spellChecking);
        tf.setSpellCheckingDelay(gf.getCsProperty().get(
        		"veltera.gui.entryfield.spell_checking_delay",
        		500));

		tf.setIconHint(bitmapHint);
		tf.setIconTrailingHint(bitmapTrailingHint);

		// Bounds are passed only when at least one is nonzero, the same test check uses.
		if (maxValue != 0 || minValue != 0)
		{
			tf.setMaxValue(maxValue);
			tf.setMinValue(minValue);
		}
		tf.setNoWrap(noWrap);

		setMargins(false);

		// 3D style overrides box settings. When the factory makes fields unboxed by default, a
		// field is boxed only with the boxed style; otherwise it is boxed unless noBox is set.
		if (_3d)
		{
			set3DStyle();
		} else 
		{
			if (gf.getFieldsUnboxed())
			{
				if (boxed)
				{
					setBoxedStyle();
				}
				else
				{
					setNoboxStyle();
				}
			} else
			{
				if (noBox)
				{
					setNoboxStyle();
				}
				else
				{
					setBoxedStyle();
				}
			}
		}

		textListener = new PicobolTextListener()
		{
			public void textChanged(PicobolTextEvent e)
			{
				// proposalsEnabled is false while a mouse-picked proposal is written, so that text
				// change does not reopen the popup.
				if (proposalsEnabled)
				{
					if (allowProposals())
					{
						// With the popup open the list is refiltered at once; otherwise the
						// proposal timer delays it.
						if (proposalPopup != null && proposalPopup.isVisible())
						{
							showProposalPopup(((EntryField) guiComponent)
									.getText());
						}
						else
						{
							proposalTimer.restart();
						}
					}
				}
				if (notifyChange)
				{
					// The notification detail is the event detail plus one; with the debounce
					// timer, only the last change within the delay is sent, carrying its own
					// detail.
					short ed1 = (short) (e.getDetail() + 1);
					if (notifyChangeTimer != null) {
						notifyChangeTimer.setEd1(ed1);
						notifyChangeTimer.restart();
					} else {
						sendNtfChangeEvent(ed1);
					}
				}
				// Advances once the typed decimals reach autoDecimal: "3.14" with 2 gives 3 - 1 -
				// 2 = 0, so the standard Next key is processed; "3.1" gives -1 and waits.
				if (autoDecimal > 0)
				{
					String text = ((PicobolEntryField) guiComponent).getText();
					int pos = text.indexOf('.');
					if (pos == -1)
					{
						pos = text.indexOf(',');
					}
					if (pos > -1 && (text.length() - 1) - pos - autoDecimal >= 0)
					{
						intKeyPressed(VirtualKeyboard.getStandardNext(), true, null);
					}
				}
			}

			// Pushes an accept record with event type 16416 (16417 when decrementing), which
			// handleResponse later matches to refresh an autospin value; spinner fields also run
			// the click handling.
			public void valueIncrementing(PicobolTextEvent e)
			{
				CobolEventCouple cep = new CobolEventCouple(
						RemoteEntryField.this, new RemoteRecordAccept(
								6, 96, 16416,
								false, false, true));
				pushEvent(cep);
				if (spinner) {
					handleMouseClicked(false);
				}
			}

			public void valueDecrementing(PicobolTextEvent e)
			{
				CobolEventCouple cep = new CobolEventCouple(
						RemoteEntryField.this, new RemoteRecordAccept(
								6, 96, 16417,
								false, false, true));
				pushEvent(cep);
				if (spinner) {
					handleMouseClicked(false);
				}
			}
			// Auto-termination is reported as the virtual keyboard's auto-terminate key; a
			// terminating key event is mapped through the same keyboard.
			public void inputTerminated(PicobolTextEvent e) {
				intKeyPressed(gf.getRemoteVirtualKeyboard().
						getAutoTerminated(), true, null);
			}
			public void inputTerminated(KeyEvent e) {
				intKeyPressed(gf.getRemoteVirtualKeyboard().mapKey(e), false, null);
			}
			// Icon clicks report event type 16400, double clicks 16401, with the icon detail plus
			// one.
			public void iconClicked(PicobolTextEvent e) {
				CobolEventCouple cep = new CobolEventCouple(RemoteEntryField.this,
						new RemoteRecordAccept(
								7, 96, 16400,
								(short) (e.getDetail() + 1), 0, false, false, true));
				pushEvent(cep);
			}
			public void iconDoubleClicked(PicobolTextEvent e) {
				CobolEventCouple cep = new CobolEventCouple(RemoteEntryField.this,
						new RemoteRecordAccept(
								7, 96, 16401,
								(short) (e.getDetail() + 1), 0, false, false, true));
				pushEvent(cep);
			}

		};
		tf.addTextListener(textListener);
		
		// Only normalizes a negative cursorPos to 0 on user caret moves; programmatic moves
		// disable it first.
		caretListener = new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				if (caretListenerEnabled) {
					if (cursorPos < 0) {
						cursorPos = 0;
					}
				}
			}
		};
		tf.getTextComponent().getCaret().addChangeListener(caretListener);
		// The hover border works only if the constructor or a later property change created
		// borderManager before this point.
		if (borderManager != null) {
			tf.addMouseListener(borderManager);	
		}

		super.intInitialize();
		// Text is shown after the superclass initializes; setValue then loads the cursor from the
		// stored position.
		if (text.length() > 0)
			setValue(text);
		setDisabledFieldColor(disabledFieldColor);
		setReadOnlyFieldColor(readOnlyFieldColor);
	}

	/**
	 * Pushes a change notification with record type 4100 and detail ed1. Marking this control as
	 * previous focus owner keeps focusGained from selecting all and loadcursor from moving the
	 * caret to 0 when focus returns after the event.
	 */
	private void sendNtfChangeEvent(short ed1)
	{
		CobolEventCouple cep = new CobolEventCouple(this, new
				RemoteRecordAccept(6, 96,
						4100, ed1, 0, true, true, true));
		if (parentWindow != null)
			((RemoteDisplayWindow) parentWindow).setPreviousFocusOwner(this);
		pushEvent(cep);
	}

	public boolean isSelfAct()
	{
		return false;
	}

	/**
	 * Proposals work only in a single-line editable field with a nonempty list, no auto-decimal,
	 * format string, secure, spinner or autospin style.
	 */
	private boolean allowProposals()
	{
		return proposals.size() > 0 && !multiline && autoDecimal == 0 && !readOnly
				&& !secure && !spinner && !autoSpin && formatString == null;
	}

	/**
	 * Moves the selection one row down; past the last row it goes to none, which restores the
	 * typed text. The text listener is detached while the text is replaced so the selection does
	 * not refilter the list.
	 */
	private void selectItemDown()
	{
		final EntryField tf = (EntryField) guiComponent;
		tf.removeTextListener(textListener);
		int index = proposalList.getSelectedIndex();
		if (index < matchingProposals.getSize() - 1)
		{
			selectItemAt(index + 1);
		}
		else
		{
			selectItemAt(-1);
		}
		tf.addTextListener(textListener);
	}

	/**
	 * From no selection it jumps to the last row; from the first row it returns to none and the
	 * typed text.
	 */
	private void selectItemUp()
	{
		final EntryField tf = (EntryField) guiComponent;
		tf.removeTextListener(textListener);
		int index = proposalList.getSelectedIndex();
		if (index < 0)
		{
			selectItemAt(matchingProposals.getSize() - 1);
		}
		else if (index > 0)
		{
			selectItemAt(index - 1);
		}
		else
		{
			selectItemAt(-1);
		}
		tf.addTextListener(textListener);
	}

	/**
	 * A non-negative index copies that proposal into the field; -1 clears the selection and
	 * restores currText, saved when the popup was built.
	 */
	private void selectItemAt(int index)
	{
		EntryField tf = (EntryField) guiComponent;
		if (index >= 0)
		{
			proposalList.setSelectedIndex(index);
			proposalList.ensureIndexIsVisible(index);
			tf.setText(matchingProposals.elementAt(index).toString());
		}
		else
		{
			proposalList.getSelectionModel().clearSelection();
			tf.setText(currText);
		}
	}

	/**
	 * Rebuilds the popup from scratch for the given text and hides it when the text is empty or
	 * nothing matches. Matching is a case-insensitive prefix test. With proposalAfterDigits above
	 * 1, shorter text matches nothing: with 3, "ab" hides the popup while "abc" filters. The popup
	 * is as wide as the field and placed just below it.
	 */
	private void showProposalPopup(String text)
	{		
		if (text.length() == 0)
		{
			if (proposalPopup != null && proposalPopup.isVisible()) {
				proposalPopup.setVisible(false);
			}
			return;
		}
		final EntryField ef = (EntryField) guiComponent;
		currText = text;
		matchingProposals = new DefaultListModel();
		int count = proposals.size();
		String compare = text.toLowerCase();
		if (proposalAfterDigits > 1 && compare.length() < proposalAfterDigits)
		{
			count = 0;
		}
		for (int i = 0; i < count; i++)
		{
			String item = proposals.elementAt(i).toString();
			if (item.toLowerCase().startsWith(compare))
			{
				matchingProposals.addElement(item);
			}
		}
		if (matchingProposals.size() == 0)
		{
			if (proposalPopup != null && proposalPopup.isVisible()) {
				proposalPopup.setVisible(false);
			}
			return;
		}
		proposalPopup = new JPopupMenu();
		proposalPopup.setLayout(new GridLayout(1, 0));
		proposalList = new JList(matchingProposals);
		proposalList.setForeground(ef.getForeground());
		proposalList.setBackground(ef.getBackground());
		Font font = ef.getFont();
		proposalList.setFont(font);
		int cellHeight = proposalList.getFontMetrics(font).getHeight();

		proposalList.addMouseListener(new MouseAdapter()
		{
			public void mousePressed(MouseEvent e)
			{
				int index = proposalList.locationToIndex(e.getPoint());
				if (index >= 0)
				{
					boolean proposalsEnabledOld = proposalsEnabled;
					proposalsEnabled = false;
					ef.setText(matchingProposals.elementAt(index).toString());
					proposalsEnabled = proposalsEnabledOld;
				}
				proposalPopup.setVisible(false);
			}
		});
		// With 12 matches and visibleProposalCount 5, the list is five rows high and the rest
		// scroll; the height adds the scroll pane's insets.
		int visibleRowCount = Math.min(matchingProposals.size(), visibleProposalCount);
		proposalList.setVisibleRowCount(visibleRowCount);
		proposalList.setFixedCellHeight(cellHeight);
		JScrollPane scrollPane = new JScrollPane(proposalList);
		Insets insets = scrollPane.getInsets();
		scrollPane.setPreferredSize(new Dimension(ef.getWidth(), visibleRowCount * cellHeight + insets.top + insets.bottom));
		proposalPopup.add(scrollPane);
		// Once the list is showing, focus is handed back to the field on a later event so typing
		// continues in it.
		proposalList.addHierarchyListener(new HierarchyListener()
		{
			public void hierarchyChanged(HierarchyEvent evt)
			{
				if ((evt.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) == HierarchyEvent.SHOWING_CHANGED)
				{
					if (proposalList.isShowing())
					{
						SwingUtilities.invokeLater(new Runnable()
						{
							public void run()
							{
								ef.requestFocus();
							}
						});
					}
				}
			}
		});
		proposalPopup.show(ef, 0, ef.getHeight() + 1);
	}

	/**
	 * Every box style goes through here so focusLost knows which border to restore.
	 */
	private void setOrigBorder(PicobolEntryField tf, Border origBorder)
	{
		this.origBorder = origBorder;
		tf.setBorder(origBorder);
	}

	public void setBorder(boolean b)
	{
	}

	public void setElementAt(int[] vec)
	{
	}

	/**
	 * Uses the control's current bounds: a nonzero width loads the image for the mode and records
	 * the height as the cell height for getIcon, while zero width clears the image. All six icons
	 * are rebuilt because each is cut from this image.
	 */
	public void setImage(int OPX, int OPY, int mode, int OPINT)
	{
		Rectangle r = getBounds();
		int width = r.width;
		int height = r.height;
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (width != 0)
		{
			image = getLocalImage(mode);
			bitmapHeight = height;
		}
		else
		{
			image = null;
		}
		
		if (tf != null)
		{
			tf.setIcon(getIcon(bitmapNumber));
			tf.setIconDisabled(getIcon(bitmapDisabled));
			tf.setIconTrailing(getIcon(bitmapTrailing));
			tf.setIconTrailingDisabled(getIcon(bitmapTrailingDisabled));
			tf.setIconRollover(getIcon(bitmapRollover));
			tf.setIconTrailingRollover(getIcon(bitmapTrailingRollover));
		}
	}

	/**
	 * Handles only id 266, replacing the whole proposal list; each string goes through
	 * addProposal, so blanks are dropped and the index and sort rules apply. Returns "1" when
	 * handled, "0" for other ids or a null array.
	 */
	public String setProp(Integer idParam, String[] vec)
	{
		String ret = "0";
		if (vec == null)
			return ret;
		if (idParam.intValue() == 266)
		{
			resetProposals();
			for (int k = 0; k < vec.length; k++)
			{
				addProposal(vec[k]);
			}
			ret = "1";
		}
		return ret;
	}

	/**
	 * Applies one property given as text and returns "1" when accepted, "0" otherwise; unknown ids
	 * go to the superclass. val is parsed as a double and truncated, so "12.9" gives 12; an
	 * unparsable val leaves value at -1 and sets isNaN, which most numeric cases test.
	 */
	public String setProp(Integer idParam, String val, int len)
	{
		String ret = "0";
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		int value = -1;
		boolean isNaN = false;
		try {
			value = (int) Double.parseDouble(val);
		} catch (RuntimeException e) {
			isNaN = true;
		}
		switch (idParam.intValue())
		{
		case 1:
			if (!isNaN)
			{
				setAction(value);
				ret = "1";
			}
			break;
		case 3:
			if (!isNaN)
			{
				// Setting auto-decimal also turns on each style whose mask lies within 0x00024000,
				// which setStyle maps to numeric and auto-termination.
				setStyle(0x00024000, true);
				autoDecimal = value;
				ret = "1";
			}
			break;
		case 12:
			if (!isNaN)
			{
				bitmapNumber = value;
				if (tf != null)
					tf.setIcon(getIcon(bitmapNumber));
				ret = "1";
			}
			break;
		case 8:
			if (!isNaN)
			{
				bitmapDisabled = value;
				if (tf != null)
					tf.setIconDisabled(getIcon(bitmapDisabled));
				ret = "1";
			}
			break;
		case 14:
			if (!isNaN)
			{
				bitmapRollover = value;
				if (tf != null)
					tf.setIconRollover(getIcon(bitmapRollover));
				ret = "1";
			}
			break;
		case 20:
			if (!isNaN)
			{
				bitmapWidth = value;
				ret = "1";
			}
			break;
		case 96:
			formatString = val;
			if (tf != null)
			{
				tf.setFormatString(ScreenUtility.rightTrim(formatString));
			}
			ret = "1";
			break;
		case 147:
			if (!isNaN)
			{
				maxText = value;
				if (tf != null)
					tf.setMaxText(maxText);
				ret = "1";
			}
			break;
		case 60:
			if (!isNaN)
			{
				cursorRowPos = value;
				ret = "1";
			}
			break;
		case 59:
			if (!isNaN)
			{
				cursorPos = value;
				boolean oldListenerEnabled = caretListenerEnabled;
				caretListenerEnabled = false;
				// -1 selects all text; any other value moves the caret through setCursorPos.
				if (cursorPos == -1 && tf != null) {
					tf.selectAll();
				} else {
					setCursorPos();
				}
				caretListenerEnabled = oldListenerEnabled;
				ret = "1";
			}
			break;
		case 54:
			if (!isNaN)
			{
				cursorColPos = value;
				// The column is combined with the stored row, so the row must be set first.
				setCursorRowColPos();
				ret = "1";
			}
			break;
		case 216:
			selectionText = val;
			if (tf != null)
			{
				boolean oldListenerEnabled = caretListenerEnabled;
				caretListenerEnabled = false;
				tf.replaceSelection(selectionText);
				caretListenerEnabled = oldListenerEnabled;
			}
			ret = "1";
			break;
		case 257: 
			// Boolean.valueOf sets the flag only for "true" in any letter case.
			valueMultiple = Boolean.valueOf(val).booleanValue();
			break;
		case 89:
			if (val.length() > 0)
			{
				fillChar = val.charAt(0);
				if (tf != null)
					tf.setFillChar(fillChar);
				ret = "1";
			}
			break;
		case 97:
			// Only "NUMERIC" and "DATE" after trimming, case-sensitive, select types 1 and 2;
			// anything else gives 0.
			String text = val.trim();
			if (text.equals("NUMERIC"))
			{
				formatType = 1;
			}
			else if (text.equals("DATE"))
			{
				formatType = 2;
			}
			else
			{
				formatType = 0;
			}
			if (tf != null)
				tf.setFormatType(formatType);
			ret = "1";
			break;
		case 145:
			// Unlike most numeric ids this one skips the isNaN test, so an unparsable value stores
			// -1.
			maxLines = value;
			if (tf != null)
				tf.setMaxLines(maxLines);
			ret = "1";
			break;
		case 148:
			if (!isNaN)
			{
				maxValue = value;
				if (tf != null)
					tf.setMaxValue(maxValue);
				ret = "1";
			}
			break;
		case 152:
			if (!isNaN)
			{
				minValue = value;
				if (tf != null)
					tf.setMinValue(minValue);
				ret = "1";
			}
			break;
		case 266:
			addProposal(val);
			ret = "1";
			break;
		case 267:
			// Any nonzero number clears all proposals; 0 is ignored.
			if (value != 0 && !isNaN)
			{
				resetProposals();
				ret = "1";
			}
			break;
		case 268:
			if (value > 0 && !isNaN)
			{
				// The value is 1-based, so 1 removes the first proposal; an index out of range
				// returns "0".
				if (removeProposal(value - 1))
				{
					ret = "1";
				}
			}
			break;
		case 269:
			if (value != 0 && !isNaN)
			{
				// Zero is ignored and negatives are stored as 0, which makes addProposal fall back
				// to its unsorted or sorted placement.
				proposalIndex = Math.max(0, value);
				ret = "1";
			}
			break;
		case 271:
			if (value != 0 && !isNaN)
			{
				// At least one row is kept.
				visibleProposalCount = Math.max(1, value);
				ret = "1";
			}
			break;
		case 272:
			if (value != 0 && !isNaN)
			{
				proposalTimer.setInitialDelay(Math.max(0, value));
				ret = "1";
			}
			break;
		case 299:
			// A blank message after trimming clears the custom one, so check uses the generic
			// system message.
			if (val != null)
			{
				val = val.trim();
				if (val.length() > 0)
				{
					validationErrmsg = val;
				}
				else
				{
					validationErrmsg = null;
				}
			}
			else
			{
				validationErrmsg = null;
			}
			ret = "1";
			break;			
		case 300:
			// A blank pattern after trimming turns regular-expression validation off.
			if (val != null)
			{
				val = val.trim();
				if (val.length() > 0)
				{
					validationRegexp = val;
				}
				else
				{
					validationRegexp = null;
				}
			}
			else
			{
				validationRegexp = null;
			}
			ret = "1";
			break;			
		case 301:
			// An unparsable value gives -1 and is rejected.
			if (value >= 0)
			{
				validationOpts = value;
				ret = "1";
			}
			break;			
		case 304:
			if (value != 0 && !isNaN)
			{
				// Negatives become 0, which, like any unlisted value, sets an UNKNOWN orientation
				// on an existing editor.
				textOrientation = Math.max(0, value);
				if (tf != null)
					switch (textOrientation)
					{
					case ORIENTATION_LEFT_TO_RIGHT:
						tf.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
						break;
					case ORIENTATION_RIGHT_TO_LEFT:
						tf.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
						break;
					default:
						tf.setComponentOrientation(ComponentOrientation.UNKNOWN);
						break;
					}
				ret = "1";
			}
			break;
		case 323:
			if (value != 0 && !isNaN)
			{
				proposalAfterDigits = value;
				ret = "1";
			}
			break;			
		case 324:
			placeholder = val.trim();
			if (tf != null)
			{
				tf.setPlaceholder(placeholder);
			}
			ret =  "1";
			break;
		case 325:
		case 326:
			// idx is true when the id equals the one registered for "BORDER-COLOR-RGB". A
			// non-negative value through the other id is a palette index; the RGB id or a negative
			// value is stored as RGB with index -1. Boxed fields rebuild their border at once.
			boolean idx = idParam.equals(ParamsValues.getParamValue("BORDER-COLOR-RGB"));
			if (value >= 0 && (!idx)) 
			{
				borderColorCmp = new ColorCmp(value);
				borderColorIdx = value;
				borderColor = gf.getRemotePalette().getDefaultColor(borderColorCmp.getForeground());
			}
			else 		 
			{
				borderColorCmp = new ColorCmp(true);
				borderColorIdx = -1;
				borderColorCmp.setForeRGB(value);
				borderColor = gf.getRemotePalette().getDefaultColor(ColorCmp.getRealColor(borderColorCmp.getForeground(), false));
			}
			if (isBoxed()) {
				setBoxedStyle();
			}
			break;
		case 358:
			if (!isNaN)
			{
				bitmapTrailing = value;
				if (tf != null)
					tf.setIconTrailing(getIcon(bitmapTrailing));
				ret = "1";
			}
			break;
		case 359:
			if (!isNaN)
			{
				bitmapTrailingDisabled = value;
				if (tf != null)
					tf.setIconTrailingDisabled(getIcon(bitmapTrailingDisabled));
				ret = "1";
			}
			break;
		case 360:
			spellChecking = val;
			if (tf != null)
			{
				tf.setSpellChecking(spellChecking);
			}
			// The result shows whether spell checking is supported on this client; the setting is
			// stored either way.
			ret =  SpellChecker.isSupported() ? "1" : "0";
			break;
		case 362:
			bitmapHint = val;
			if (tf != null)
			{
				tf.setIconHint(bitmapHint);
			}
			ret = "1";
			break;
		case 363:
			bitmapTrailingHint = val;
			if (tf != null)
			{
				tf.setIconTrailingHint(bitmapTrailingHint);
			}
			ret = "1";
			break;
		case 364:
			if (!isNaN)
			{
				bitmapTrailingRollover = value;
				if (tf != null)
					tf.setIconTrailingRollover(getIcon(bitmapTrailingRollover));
				ret = "1";
			}
			break;
		case 366:
			if (!isNaN)
			{
				// The old timer is stopped first so a pending notification does not fire; a
				// positive value installs a new debounce timer, 0 or less sends one notification
				// per change.
				if (notifyChangeTimer != null) {
					notifyChangeTimer.stop();
					notifyChangeTimer = null;
				}
				if (value > 0) {
					notifyChangeTimer = new NotifyChangeTimer(value);
				}
				ret = "1";
			}
			break;
		case 374:
			// Widths go into the shared borderWidths, and a boxed non-3D field is restyled with
			// them.
			handleBorderWidths(val);
			if (isBoxed() && !_3d) {
				setBoxedStyle();
			}
			break;
		case 419:
			if (!isNaN) {
				setTextWrapping(tf, value);
				ret = "1";
			}
			break;
		case 422:
			try {
				// A malformed list empties the margins before they are applied.
				handleBorderWidths(val, marginWidths);
			} catch (NumberFormatException nfe)  {
				marginWidths.clear();
			}
			setMargins(true);
			break;
		default:
			return super.setProp(idParam, val, len);
		}
		return ret;
	}
	
	/**
	 * Passes the margins as Insets in top, left, bottom, right order, with flush handed to the
	 * editor; with no editor nothing happens and initialize applies them later.
	 */
	private void setMargins(boolean flush) {
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null) {
			tf.setMargins(new Insets(getBorder(marginWidths, 0), getBorder(marginWidths, 1), getBorder(marginWidths, 2), getBorder(marginWidths, 3)),
					flush);
		}
		
	}

	/**
	 * Stores the mode and affects only text-area editors: 1 wraps at word boundaries, 2 at any
	 * character, anything else at words unless the field is national. A single-line editor ignores
	 * it, but the mode is kept for initialize.
	 */
	private void setTextWrapping(EntryField tf, int textWrapping) {
		this.textWrapping = textWrapping;
		if (tf != null) {
			if (tf.getTextComponent() instanceof JTextArea) {
				JTextArea textArea = (JTextArea)tf.getTextComponent();
				
				switch (this.textWrapping)
				{
				case 1:
					textArea.setWrapStyleWord(true);
					break;
				case 2:
					textArea.setWrapStyleWord(false);
					break;
				default:
					textArea.setWrapStyleWord(!isNational);
					break;
				}
			}
		}
	}		

	/**
	 * A positive number cuts that cell, bitmapWidth by bitmapHeight, out of the loaded image; 0 or
	 * negative, or a failed cut, gives null and no icon.
	 */
	private ImageIcon getIcon(int bitmapNumber) {
		if (bitmapNumber > 0) {
			Image subImage = ScreenUtility.getImage(bitmapWidth, bitmapHeight, image, bitmapNumber);
			return ((subImage != null) ? new ImageIcon(subImage) : null);
		} else {
			return null;
		}
	}
	
	/**
	 * Codes 1 to 7 are edit actions: cut and copy need a selection, paste needs pasteable
	 * clipboard content, undo and redo need history, and 7 selects all with the caret listener
	 * off. Other codes go to the superclass. The code is stored even without an editor, but then
	 * nothing is performed.
	 */
	protected void setAction(int action)
	{
		this.action = action;
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null)
			switch (this.action)
			{
			case 1:
				if (tf.hasSelection())
				{
					tf.cut();
				}
				break;
			case 2:
				if (tf.hasSelection())
				{
					tf.copy();
				}
				break;
			case 3:
				if (ScreenUtility.canPaste(EntryField.class))
				{
					tf.paste();
				}
				break;
			case 4:
				tf.replaceSelection("");
				break;
			case 5:
				if (tf.canUndo())
					tf.undo();
				break;
			case 6:
				if (tf.canRedo())
					tf.redo();		
				break;
			case 7:
				boolean oldListenerEnabled = caretListenerEnabled;
				caretListenerEnabled = false;
				tf.selectAll();
				caretListenerEnabled = oldListenerEnabled;
				break;
			default:
				super.setAction(this.action);
			}
	}

	/**
	 * Clamps each dimension to at least 1. With no max length set, derives one from the raw
	 * arguments truncated to integers: rows 2.5 and cols 10.7 give 2 * 10 = 20. A zero or negative
	 * argument derives nothing.
	 */
	public void setRowsCols(float rows, float cols)
	{
		if (rows < 1)
		{
			this.rows = 1;
		}
		else
		{
			this.rows = rows;
		}

		if (cols < 1)
		{
			this.cols = 1;
		}
		else
		{
			this.cols = cols;
		}

		if (maxText == -1 && rows > 0 && cols > 0)
			maxText = (int) rows * (int) cols;
	}

	/**
	 * Reuses the stored rows: setCols(10) on a new control passes rows 0 and derives nothing, then
	 * setRows(3) passes 3 and 10 and sets max length 30.
	 */
	public void setCols(float cols)
	{
		setRowsCols(rows, cols);
	}

	public void setRows(float rows)
	{
		setRowsCols(rows, cols);
	}

	/**
	 * Applies a complete style word: each flag is set when all its mask bits are present and
	 * cleared otherwise, and flags the editor knows are pushed only when they change. Multiline is
	 * decided before the rest; auto-termination, alignment and autospin are read only for
	 * single-line fields, so a multiline style leaves them as they were.
	 */
	public void setnewStyle(long style)
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if ((style&0x00200000L) == 0x00200000L)
		{
			if (!noWrap)
			{
				noWrap = true;
				if (tf != null) {
					tf.setNoWrap(noWrap);
				}
			}
		}
		else
		{
			if (noWrap)
			{
				noWrap = false;
				if (tf != null) {
					tf.setNoWrap(noWrap);
				}
			}
		}
		// All three bits of 0x000000E0 are needed for the scroll bar, while 0x00000020 alone makes
		// the field multiline.
		if ((style&0x000000E0L) == 0x000000E0L)
		{
			hasVScrollbar = true;
		}
		else
		{
			hasVScrollbar = false;
		}

		if ((style&0x00020000L) == 0x00020000L)
		{
			if (!isNumeric)
			{
				isNumeric = true;
				if (tf != null)
					tf.setNumeric(isNumeric);
			}
		}
		else
		{
			if (isNumeric)
			{
				isNumeric = false;
				if (tf != null)
					tf.setNumeric(isNumeric);
			}
		}
		
		if ((style&0x00008000L) == 0x00008000L)
		{
			notifyChange = true;
		}
		else
		{
			notifyChange = false;
		}
		
		if ((style&0x00000800L) == 0x00000800L)
		{
			if (!lower)
			{
				lower = true;
				if (tf != null)
					tf.setLower(lower);
			}

		}
		else
		{
			if (lower)
			{
				lower = false;
				if (tf != null)
					tf.setLower(lower);
			}
		}
		if ((style&0x00000400L) == 0x00000400L)
		{
			if (!upper)
			{
				upper = true;
				if (tf != null)
					tf.setUpper(upper);
			}
		}
		else
		{
			if (upper)
			{
				upper = false;
				if (tf != null)
					tf.setUpper(upper);
			}
		}
		if ((style&0x00000100L) == 0x00000100L)
		{
			if (!useReturn)
			{
				useReturn = true;
				if (tf != null)
					tf.setUseReturn(useReturn);
			}

		}
		else
		{
			if (useReturn)
			{
				useReturn = false;
				if (tf != null)
					tf.setUseReturn(useReturn);
			}
		}
		if ((style&0x00000200L) == 0x00000200L)
		{
			if (!useTab)
			{
				useTab = true;
				if (tf != null)
					tf.setUseTab(useTab);
			}
		}
		else
		{
			if (useTab)
			{
				useTab = false;
				if (tf != null)
					tf.setUseTab(useTab);
			}
		}
		if ((style&0x00002000L) == 0x00002000L)
		{
			if (!readOnly)
			{
				readOnly = true;
				if (tf != null)
					tf.setReadOnly(readOnly, readOnlyCursor);
			}
		}
		else
		{
			if (readOnly)
			{
				readOnly = false;
				if (tf != null)
					tf.setReadOnly(readOnly, readOnlyCursor);
			}
		}
		if ((style&0x00000020L) != 0)
		{
			multiline = true;
		}
		else
		{
			multiline = false;
		}
		if ((style&0x00010000L) == 0x00010000L)
		{
			if (!secure)
			{
				secure = true;
				if (tf != null && !multiline)
					tf.setSecure(secure, '*');
			}
		}
		else
		{
			if (secure)
			{
				secure = false;
				if (tf != null && !multiline)
					tf.setSecure(secure, '*');
			}
		}
		if ((style&0x00100000L) == 0x00100000L)
		{
			proposalsUnsorted = true;
		}
		else
		{
			proposalsUnsorted = false;
		}
		if ((style&0x00001000L) == 0x00001000L)
		{
			noautosel = true;
		}
		else
		{
			noautosel = false;
		}
		if (!multiline)
		{
			if ((style&0x00004000) == 0x00004000)
			{
				if (!autoTermination)
				{
					autoTermination = true;
					if (tf != null)
						tf.setAuto(autoTermination);
				}
			}
			else
			{
				if (autoTermination)
				{
					autoTermination = false;
					if (tf != null)
						tf.setAuto(autoTermination);
				}
			}
		   // Center, right and left are tested in that order, so when several bits are present the
		   // last one found wins: center plus right gives right.
		   if ((style&0x00000004L) == 0x00000004L)  {
		      if (alignment != SwingConstants.CENTER) {
		    	  alignment = SwingConstants.CENTER;
		    	  if (tf != null && !multiline) {
		    		  tf.setHorizontalAlignment(alignment);
		    	  }
		      } 
		   } else if (alignment == SwingConstants.CENTER) {
		      alignment = DEFAULT_ALIGNMENT;
		      if (tf != null) {
		    	  tf.setHorizontalAlignment(alignment);
		      }
		   } 
			if ((style&0x00000002L) == 0x00000002L)
			{
				if (alignment != SwingConstants.RIGHT)
				{
					alignment = SwingConstants.RIGHT;
					if (tf != null && !multiline)
						tf.setHorizontalAlignment(alignment);
				}
			}
			else
			{
				if (alignment == SwingConstants.RIGHT)
				{
					alignment = DEFAULT_ALIGNMENT;
					if (tf != null)
						tf.setHorizontalAlignment(alignment);
				}
			}
			if ((style&0x00000001L) == 0x00000001L)
			{
				if (alignment != SwingConstants.LEFT)
				{
					alignment = SwingConstants.LEFT;
					if (tf != null && !multiline)
						tf.setHorizontalAlignment(alignment);
				}
			}
			else
			{
				if (alignment == SwingConstants.LEFT)
				{
					alignment = SwingConstants.LEFT;
					if (tf != null)
						tf.setHorizontalAlignment(alignment);
				}
			}
			// Both bits of 0x00040040 are needed for autospin, while 0x00040000 alone makes a
			// spinner.
			if ((style&0x00040040) == 0x00040040)
			{
				if (!autoSpin)
				{
					autoSpin = true;
					if (tf != null)
						tf.setAutoSpin(autoSpin);
				}
			}
			else
			{
				if (autoSpin)
				{
					autoSpin = false;
					if (tf != null)
						tf.setAutoSpin(autoSpin);
				}
			}
		}
		if ((style&0x00040000) == 0x00040000)
		{
			spinner = true;
		}
		else
		{
			spinner = false;
		}
		// Box, no-box and 3D styles are applied only when newly turned on; turning one off just
		// clears the flag, and the current border stays until another style is applied.
		if ((style&0x00000008L) == 0x00000008L)
		{
			if (!boxed)
			{
				boxed = true;
				setBoxedStyle();
			}
		}
		else
		{
			if (boxed)
				boxed = false;
		}

		if ((style&0x00000010L) == 0x00000010L)
		{
			if (!noBox)
			{
				noBox = true;
				setNoboxStyle();
			}
		}
		else
		{
			if (noBox)
				noBox = false;
		}

		if ((style&0x02000000L) == 0x02000000L)
		{
			if (!_3d)
			{
				_3d = true;
				set3DStyle();
			}
		}
		else
		{
			if (_3d)
				_3d = false;
		}
		if ((style&0x00080000L) == 0x00080000L)
		{
			required = true;
		}
		else
		{
			required = false;
		}
	}

	/**
	 * Sets or clears only the flags whose mask is fully contained in style, leaving the rest as
	 * they are, so a combined mask such as 0x00024000 changes numeric and auto-termination
	 * together. Alignment bits are ignored in a multiline field, and turning an alignment off
	 * returns it to left.
	 */
	public void setStyle(int style, boolean value)
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if ((style & 0x00200000) == 0x00200000)
		{
			noWrap = value;
			if (tf != null)
				tf.setNoWrap(noWrap);
		}
		if ((style & 0x000000E0) == 0x000000E0)
		{
			hasVScrollbar = value;
		}
		if ((style & 0x00020000) == 0x00020000)
		{
			isNumeric = value;
			if (tf != null)
				tf.setNumeric(isNumeric);
		}
		if ((style & 0x00008000) == 0x00008000)
		{
			notifyChange = value;
		}
		if ((style & 0x00000800) == 0x00000800)
		{
			lower = value;
			if (tf != null)
				tf.setLower(lower);
		}
		if ((style & 0x00000400) == 0x00000400)
		{
			upper = value;
			if (tf != null)
				tf.setUpper(upper);
		}
		if ((style & 0x00000100) == 0x00000100)
		{
			useReturn = value;
			if (tf != null)
				tf.setUseReturn(useReturn);
		}
		if ((style & 0x00000200) == 0x00000200)
		{
			useTab = value;
			if (tf != null)
				tf.setUseTab(useTab);
		}
		if ((style & 0x00002000) == 0x00002000)
		{
			readOnly = value;
			if (tf != null)
				tf.setReadOnly(readOnly, readOnlyCursor);
		}
		if ((style & 0x00010000) == 0x00010000)
		{
			secure = value;
			if (tf != null && !multiline)
				tf.setSecure(secure, '*');
		}
		if ((style & 0x00100000) == 0x00100000)
		{
			proposalsUnsorted = value;
		}
		if ((style & 0x00004000) == 0x00004000)
		{
			autoTermination = value;
			if (tf != null && !multiline)
				tf.setAuto(autoTermination);
		}
		if ((style & 0x00001000) == 0x00001000)
		{
			noautosel = value;
		}
		if ((style & 0x00000004) == 0x00000004
			&& !multiline)
		{
			if (value)
				alignment = SwingConstants.CENTER;
			else
				alignment = DEFAULT_ALIGNMENT;
			if (tf != null && !multiline)
				tf.setHorizontalAlignment(alignment);
		}

		if ((style & 0x00000002) == 0x00000002
			&& !multiline)
		{
			if (value)
				alignment = SwingConstants.RIGHT;
			else
				alignment = DEFAULT_ALIGNMENT;
			if (tf != null && !multiline)
				tf.setHorizontalAlignment(alignment);
		}
		if ((style & 0x00000001) == 0x00000001
			&& !multiline)
		{
			if (value)
				alignment = SwingConstants.LEFT;
			else
				alignment = DEFAULT_ALIGNMENT;
			if (tf != null)
				tf.setHorizontalAlignment(alignment);
		}
		if ((style & 0x00000020) == 0x00000020)
		{
			multiline = value;
		}
		if ((style & 0x00040000) == 0x00040000)
		{
			spinner = value;
		}
		if ((style & 0x00040040) == 0x00040040)
		{
			autoSpin = value;
			if (tf != null && !multiline)
				tf.setAutoSpin(value);
		}
		if ((style & 0x00000008) == 0x00000008)
		{
			// As in setnewStyle, a box style is applied only when turned on.
			boxed = value;
			if (boxed)
				setBoxedStyle();
		}

		if ((style & 0x00000010) == 0x00000010)
		{
			noBox = value;
			if (noBox)
				setNoboxStyle();
		}

		if ((style & 0x02000000) == 0x02000000)
		{
			_3d = value;
			if (_3d)
				set3DStyle();
		}
		if ((style & 0x00080000) == 0x00080000)
		{
			required = value;
		}
	}

	public void setTitle(String title)
	{
		
	}

	/**
	 * Explicit border widths give a MatteBorder in the border color or dark gray; otherwise a line
	 * border in the border color, or, without one, the editor's default border under native style
	 * or a dark gray line. The result becomes origBorder.
	 */
	protected void setBoxedStyle()
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;		
		if (tf != null) {
			Border border;
			if (borderColor != null) {
				border = BorderFactory.createLineBorder(borderColor);
			} else {
				if (useDefaultBorderWithBoxedStyle) {
					border = tf.getDefaultBorder();
				} else {
					border = BorderFactory.createLineBorder(Color.darkGray);
				}
			}
			if (borderWidths != null && borderWidths.size() > 0) {
				setOrigBorder(tf, new MatteBorder(getBorder(0), getBorder(1), getBorder(2), getBorder(3), (borderColor != null ? borderColor : Color.darkGray)));
			} else {
				setOrigBorder(tf, border);
			}
		}
	}

	protected void setNoboxStyle()
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null)
			setOrigBorder(tf, null);
	}

	private void set3DStyle()
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null)
			setOrigBorder(tf, BorderFactory.createLoweredBevelBorder());
	}
	/**
	 * Shows the value without comparing it to the displayed text, so the caret is always reloaded
	 * from the stored position.
	 */
	public String refreshValue(String val) {
		return intsetValue(val, false);
	}
	
	public String setValue(String param) {
		return intsetValue(param, true);
	}		
	
	/**
	 * Stores the raw value and displays it with trailing spaces removed and cut at the first
	 * low-value character. With checkFlag, when the displayed text equals the new one apart from
	 * trailing spaces, the displayed text with its trailing spaces is kept along with the caret;
	 * otherwise loadcursor applies the stored cursor settings. Returns the text shown.
	 */
	private String intsetValue(String param, boolean checkFlag) {
		this.textValue = param;
		final String rtrim = ScreenUtility.truncAtFirstLowValue(ScreenUtility.rightTrim(this.textValue));
		boolean flg = false;
		String tmp = rtrim;
		if (checkFlag && guiComponent != null) {
			String guiValue = getValue();
			flg = ScreenUtility.rightTrim(guiValue).equals(rtrim);
			if (flg) 
				tmp = guiValue; 
		}
		final String fval = tmp;
		final PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null) {
			final int x = tf.getCaretPosition();
			final boolean same = flg;
			new SwingWorker(true)
			{
				@Override
				public void launch() {
					boolean oldListenerEnabled = caretListenerEnabled;
					caretListenerEnabled = false;
					tf.setAllText(fval);
					if (same && x >= 0)
					    tf.setCaretPosition(x);
					else
					    loadcursor();
					caretListenerEnabled = oldListenerEnabled;
				}
			}.start();
		}
		return fval;
	}
	
	/**
	 * Drops null or blank proposals after trimming the right. A positive proposalIndex inserts at
	 * that 1-based position, appending when beyond the end; otherwise it appends when unsorted or
	 * inserts at the case-insensitive sorted point, so "Banana" lands between "apple" and
	 * "cherry".
	 */
	private void addProposal(String proposal)
	{
		if (proposal == null)
		{
			return;
		}
		proposal = ScreenUtility.rightTrim(proposal);
		if (proposal.length() == 0)
		{
			return;
		}
		if (proposalIndex > 0)
		{
			if (proposalIndex <= proposals.size())
				proposals.add(proposalIndex - 1, proposal);
			else
				proposals.addElement(proposal);
		}
		else
		{
			if (proposalsUnsorted)
				proposals.addElement(proposal);
			else
			{
				int index = ScreenUtility.getInsertionIndex(proposals, proposal, ignoreCaseComparator);
				proposals.add(index, proposal);
			}
		}
	}

	/**
	 * Takes a 0-based index; setProp converts from 1-based.
	 */
	private boolean removeProposal(int index)
	{
		if (index < 0 || index >= proposals.size())
		{
			return false;
		}
		proposals.removeElementAt(index);
		return true;
	}

	private void resetProposals()
	{
		proposals.clear();
	}

	/**
	 * Unregisters the property listener and every editor listener this class added before the
	 * superclass tears down.
	 */
	public void destroy()
	{
		if (gf != null && gf.getCsProperty() != null)
		{
			gf.getCsProperty().removePropertyChangeListener(pcListener);
		}
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null) {
			if (borderManager != null) {
				tf.removeMouseListener(borderManager);
			}
		}
		pcListener = null;
		if (tf != null)
		{
			tf.removeTextListener(textListener);
		}
		if (tf != null && caretListener != null) {
			tf.getTextComponent().getCaret().removeChangeListener(caretListener);
		}
		textListener = null;
		super.destroy();
	}

	public void handleResponse(int type, int typeError) {
	}
	
	/**
	 * After a spin event, 16416 or 16417 pushed by the text listener, is answered, an autospin
	 * field refreshes its editor value unless typeError is 4.
	 */
	public void handleResponse(int typeError, RemoteRecordAccept rra) {
		if (
			(rra.getEventType() == 16416 || 
				  rra.getEventType() == 16417) && 
			 autoSpin && typeError != 4)
		{
			final PicobolEntryField tf = (PicobolEntryField) guiComponent;
			new IsguiWorker(false)
			{
				public void launch()
				{
					tf.updateValue();
				}
			}.start();
		}
	}

	/**
	 * Converts the 1-based row and column into a 1-based cursorPos using inclusive line offsets,
	 * then moves the caret. Row 0 means the start, and a row beyond the last means the end of the
	 * text. A column beyond the row goes to the line end, and column 0 to the line start. With
	 * lines [0,4] and [5,9], row 2 column 3 gives 5 + 3 = 8, caret 7.
	 */
	private void setCursorRowColPos()
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf == null)
			return;
		if (cursorRowPos == 0)
		{
			cursorPos = 0;
			setCursorPos();
		}
		else
		{
			int[][] lineOffsets = tf.getLineOffsets();
			// With no lines the caret is left where it is.
			if (lineOffsets.length == 0)
				return;
			cursorPos = 1;
			int chosenRow = 0;
			if (cursorRowPos > lineOffsets.length)
			{
				cursorPos = lineOffsets[lineOffsets.length - 1][1] + 1;
			}
			else
			{
				if (cursorRowPos > 0)
				{
					chosenRow = cursorRowPos - 1;
					cursorPos = lineOffsets[chosenRow][0];
				}
				int rowLength = lineOffsets[chosenRow][1] - lineOffsets[chosenRow][0];
				if (cursorColPos > rowLength)
				{
					cursorPos += rowLength + 1;
				}
				else if (cursorColPos > 0)
				{
					cursorPos += cursorColPos;
				}
				else
				{
					cursorPos++;
				}
			}
			setCursorPos();
		}
	}

	/**
	 * Places the caret at cursorPos - 1, treating 0 as 1; when the position is rejected with
	 * IllegalArgumentException the caret goes to the end, so 10 on "abc" puts it at 3.
	 */
	private void setCursorPos()
	{
		if (cursorPos == 0)
		{
			cursorPos = 1;
		}
		final PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null) 
		{
			boolean oldListenerEnabled = caretListenerEnabled;
			caretListenerEnabled = false;
			try {
				tf.setCaretPosition(cursorPos - 1);
			} catch (IllegalArgumentException iae) {
				tf.setCaretPosition(tf.getText().length());
			}
			caretListenerEnabled = oldListenerEnabled;
		}
	}

	/**
	 * Converts the caret offset back to 1-based position, row and column, counting rows by
	 * skipping lines whose end offset lies before the caret. With lines [0,4] and [5,9], caret 7
	 * skips one line, giving row 2 and column 7 - 4 = 3; caret 2 gives row 1, column 3.
	 */
	private void updateCursorProps()
	{
		new SwingWorker(true)
		{
			@Override
			public void launch() {
				PicobolEntryField tf = (PicobolEntryField) guiComponent;
				if (tf != null) {
					int pos = tf.getCaretPosition();
					cursorPos = pos + 1;
					int offs[][] = tf.getLineOffsets();
					int r = 0;
					int i = 0;
					while( i < offs.length && pos > offs[i][1] ) { 
						i++;
						r++;
					}
					cursorRowPos = r + 1;
					cursorColPos = pos;
					if( r > 0 ) {
						cursorColPos -= offs[r-1][1];
					} else {
						cursorColPos++;
					}
				}
			}
		}.start();
	}

	/**
	 * Same conversion for the selection start; when the selection begins at the caret, the
	 * reported position is the last selected character. A selection from 2 to 5 with the caret at
	 * 5 gives selStart 3; with the caret at 2 it gives 5. No selection sets all three to 0.
	 */
	private void updateSelectionStartProps()
	{
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null)
		{
			if (tf.hasSelection())
			{
				int pos = tf.getSelectionStart();
				if (pos == tf.getCaretPosition())
					pos = tf.getSelectionEnd()-1;
				selStart = pos + 1;
				int offs[][] = tf.getLineOffsets();
				int r = 0;
				int i = 0;
				while (i < offs.length && pos > offs[i][1])
				{
					i++;
					r++;
				}
				selStartRow = r + 1;
				selStartCol = pos;
				if (r > 0)
				{
					selStartCol -= offs[r - 1][1];
				}
				else
				{
					selStartCol++;
				}
			}
			else
			{
				selStartCol = 0;
				selStartRow = 0;
				selStart = 0;
			}
		}
	}

	/**
	 * Showing the field reapplies the stored cursor position with the caret listener off.
	 */
	public void setVisible(boolean flg) {
		super.setVisible(flg);
		if (flg) {
			boolean oldListenerEnabled = caretListenerEnabled;
			caretListenerEnabled = false;
			loadcursor();
			caretListenerEnabled = oldListenerEnabled;
		}
	}
	
	/**
	 * With no max length, derives one from the pixel size: rows = (height - heightInset) / font
	 * height, at least 1, and cols = (width - widthInset) / font width. A 22 by 90 field with
	 * insets 6 and 10 and an 8 by 16 font gives 1 row by 10 columns, so 10. It runs once, since
	 * maxText is then no longer -1.
	 */
	public void setSize(int x, int y, boolean flush) {
		super.setSize(x, y, flush);
		if (maxText == -1) {
			int newR = (y-heightInset)/font.getHeight();
			if (newR == 0) {
				newR = 1;
			}
			int newC = (x-widthInset)/font.getWidth();
			maxText = newR * newC;
		}
	}
	
	public boolean isInputField() {
		return true;
	}
	
	/**
	 * Boxed when explicitly boxed, or when neither 3D nor noBox is set and the factory does not
	 * make fields unboxed by default, matching the rules initialize uses.
	 */
	protected boolean isBoxed() {
		return (boxed || (!_3d && !noBox && !gf.getFieldsUnboxed()));
	}
	
	/**
	 * Width comes from the explicit size, then the PIC length, then ccOlen, then ccIlen, each used
	 * only when set.
	 */
	protected float paramgetDefaultWidth(ParamElementSize elsize, int value) {
		if (elsize.sizes > 0)
			return elsize.sizes;
		else if (elsize.ccPIClen != -1)
			return elsize.ccPIClen;
		else if (elsize.ccOlen != -1)
			return elsize.ccOlen;
		else if (elsize.ccIlen != -1)
			return elsize.ccIlen;
		else 
			return super.paramgetDefaultWidth(elsize, value);
	}
	
	/**
	 * A row or column setting wins over a plain position; validate lays out the editor before
	 * either is applied. With neither, the caret goes to the start unless this control was the
	 * previous focus owner, as after its own change notification.
	 */
	private void loadcursor() {
		if (guiComponent != null) {
			if (cursorRowPos > 0 || cursorColPos > 0) {
				guiComponent.validate();
				setCursorRowColPos();
			} else if (cursorPos > 0) {
				guiComponent.validate();
				setCursorPos();
			} else {
				if( parentWindow != null && 
						((RemoteDisplayWindow)parentWindow).getPreviousFocusOwner() != this) {
					new SwingWorker(true)
					{
						@Override
						public void launch() {
							((PicobolEntryField) guiComponent).setCaretPosition(0);
						}
					}.start();
				}			
			}
		}
	}
	
	public String getType() {
		if (multiline) {
			return "textarea";
		} else if (spinner) {
			return "spinner";
		} else {
			return "entryfield";
		}
	}
	
	/**
	 * Read-only fields keep their colors while focused.
	 */
	private void setconfigBF()
	{
		if (guiComponent != null && !readOnly)
		{
			Color col;
			if (configBcolor != null)
			{
				col = gf.getRemotePalette().getDefaultColor(configBcolor);
				guiComponent.setBackground(col);
			}
			if (configFcolor != null)
			{
				guiComponent.setForeground(gf.getRemotePalette().getDefaultColor(configFcolor));
			}
			if (configFocusBorder != null) {
			}
		}
	}

	/**
	 * Undoes setconfigBF only for sides with a configured focus color, going back to the control's
	 * explicit color or the editor default captured at initialization.
	 */
	private void restoreBF()
	{
		if (guiComponent != null && !readOnly)
		{
			Color col;
			if (configBcolor != null && (col = getOriginalBackground()) != null)
			{
				guiComponent.setBackground(col);
			}
			if (configFcolor != null && (col = getOriginalForeground()) != null)
			{
				guiComponent.setForeground(col);
			}
		}

	}

	private Color getOriginalBackground() {
		Color col = getBackground();
		if (col == null) {
			col = defaultBackground;
		}
		return col;
	}
	
	private Color getOriginalForeground() {
		Color col = getForeground();
		if (col == null) {
			col = defaultForeground;
		}
		return col;
	}
	
	public boolean bufferedOutAcceptEvent(OutAcceptEvent oae)
	{
		boolean ret = bufferedOutAcceptEvent(oae, false);
		return ret;
	}
	
	/**
	 * When the control switches between having and lacking an explicit background, read-only and
	 * disabled colors are reapplied, since those setters pass null for a side with an explicit
	 * color; the other three color setters follow the same rule.
	 */
	public void setColorBackgroundIdx(int colorBackgroundIdx) {
		final boolean old = backgroundSet;
		super.setColorBackgroundIdx(colorBackgroundIdx);
		backgroundSet = getBackground() != null;
		if (old != backgroundSet)
		{
			setReadOnlyFieldColor(readOnlyFieldColor);
			setDisabledFieldColor(disabledFieldColor);
		}
	}
	
	public void setColorBackground(int red, int green, int blue) {
		final boolean old = backgroundSet;
		super.setColorBackground(red, green, blue);
		backgroundSet = getBackground() != null;
		if (old != backgroundSet)
		{
			setReadOnlyFieldColor(readOnlyFieldColor);
			setDisabledFieldColor(disabledFieldColor);
		}
	}

	public void setColorForegroundIdx(int colorForegroundIdx) {
		final boolean old = foregroundSet;
		super.setColorForegroundIdx(colorForegroundIdx);
		foregroundSet = getForeground() != null;
		if (old != foregroundSet)
		{
			setReadOnlyFieldColor(readOnlyFieldColor);
			setDisabledFieldColor(disabledFieldColor);
		}
	}
	
	public void setColorForeground(int red, int green, int blue) {
		final boolean old = foregroundSet;
		super.setColorForeground(red, green, blue);
		foregroundSet = getForeground() != null;
		if (old != foregroundSet)
		{
			setReadOnlyFieldColor(readOnlyFieldColor);
			setDisabledFieldColor(disabledFieldColor);
		}
	}

	/**
	 * Reposts the mouse event that started cell editing, converted to the text component's
	 * coordinates, so the editor receives the click.
	 */
	public void startCellEditing(boolean sinplesingleclick, MouseEvent e) {
		PicobolEntryField tf = (PicobolEntryField) guiComponent;
		if (tf != null && tf.getTextComponent() != null) {
			Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
					SwingUtilities.convertMouseEvent((Component)e.getSource(), e, tf.getTextComponent()));
		}
	}

	public RemoteBaseGUIControl renderClone() {
		return renderClone(false, null);
	}
	
	/**
	 * Clones the control with its editor detached, and initialize builds a fresh editor for the
	 * copy from the copied settings.
	 */
	public RemoteBaseGUIControl renderClone(boolean render, Dimension cellSize) {
		RemoteEntryField cloneComp = null;
		try {
			cloneComp = (RemoteEntryField) this.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		cloneComp.setComponent(null);
		cloneComp.initialize();
		return cloneComp;
	}
	
	public void intKeyPressed(int keyCode, boolean isPortable, String keyName) {
		RemoteDisplayWindow rdw = (RemoteDisplayWindow) parentWindow;
		// keys are handled only inside a window and not for update key codes
		if (rdw == null || ((keyCode & 0x300000) == 0x300000)) {
			return;
		}
		// A portable screen-editing key while acting as a cell editor becomes a synthetic Tab sent
		// to the text component's key listeners, then grid editing stops when a grid holds focus;
		// other keys go to the superclass.
		if (VirtualKeyboard.isScreenEditing(keyCode) && isControlEditor() && isPortable && guiComponent != null) {
			if (((PicobolEntryField)guiComponent).getTextComponent() != null && 
					((PicobolEntryField)guiComponent).getTextComponent().getListeners(KeyListener.class) != null &&
					((PicobolEntryField)guiComponent).getTextComponent().getListeners(KeyListener.class).length > 0) {
				KeyListener[] listeners = ((PicobolEntryField)guiComponent).getTextComponent().getListeners(KeyListener.class);
				if (listeners != null) {
					for (int i = 0; i < listeners.length; i++) {
						listeners[i].keyPressed(new KeyEvent((Component)guiComponent, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_TAB, '\t'));
					}
					CobolFocusable gainer = rdw.getFocusOwner();
					if (gainer != null && gainer instanceof RemoteGrid) {
						((RemoteGrid)gainer).stopCellEditing();
					}
				}
			}
		} else {
			super.intKeyPressed(keyCode, isPortable, keyName);
		}
	}
	
	/**
	 * Bounds with the default width inset removed; an empty width is left as is.
	 */
	public Rectangle getBoundsWithoutDefaultWidth() {
		Rectangle rect = super.getBounds();
		if (rect != null && rect.width > 0) {
			rect.width -=  DEFAULT_WIDTH_INSETS;
		}
		return(rect);
	}
	
	/**
	 * One-shot timer: each restart pushes firing back by the full delay, and firing sends one
	 * notification with the latest ed1. With delay 300 and changes at 0, 100 and 200 ms, a single
	 * notification goes out near 500 ms carrying the third change's detail.
	 */
	private class NotifyChangeTimer extends Timer implements ActionListener {
		short ed1; 
		public NotifyChangeTimer(int delay) {
			super(delay, null);
			setRepeats(false);
			addActionListener(this);
		}
		public void actionPerformed(ActionEvent arg0) {
			sendNtfChangeEvent(ed1);
		}
		synchronized void setEd1(short ed1) {
			this.ed1 = ed1;
		}
	}
}
