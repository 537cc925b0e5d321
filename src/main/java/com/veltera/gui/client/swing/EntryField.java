package com.veltera.gui.client.swing;

import com.veltera.gui.PicobolTextEvent;
import com.veltera.gui.PicobolTextListener;
import com.veltera.gui.client.spellchecker.SpellChecker;
import com.veltera.rts.Factory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.text.MaskFormatter;
import javax.swing.text.Utilities;
import javax.swing.undo.UndoManager;

/**
 * The entry field of a program's screen: a panel around the Swing text component that edits the
 * value (a text field, a password field for a secure field, a text area for a multi-line one, a
 * formatted field for a FORMAT-STRING), with the field's icons on either side and the arrows of a
 * spinner. The document keeps the field's rules: at most maxText characters (0: no limit), upper
 * or lower case, digits only for a numeric field, at most maxLines lines, only characters the
 * program's encoding holds. Listeners of the field hear the text component.
 */
public class EntryField extends JPanel implements EditableTextField {
	private static final long serialVersionUID = 1L;

	protected final GuiFactoryImpl gf;
	private JTextComponent text;
	private JScrollPane scrollPane;
	private int maxText;
	private boolean upper;
	private boolean lower;
	private int upperLowerMethod;
	private boolean useReturn;
	private boolean useTab;
	private boolean numeric;
	private boolean auto;
	private int maxLines;
	private boolean readOnly;
	private CharsetEncoder encoder;
	private final UndoManager undoManager = new UndoManager();
	private final ArrayList<PicobolTextListener> textListeners = new ArrayList<PicobolTextListener>();
	/** Text set by the program does not tell the listeners. */
	private boolean quiet;

	private String placeholder;
	private Color placeholderColor;
	private Color normalBackground, normalForeground;
	private Color disabledBackground, disabledForeground;
	private Color readOnlyBackground, readOnlyForeground;

	/** The icons before (index 0) and after (1) the text; null until one is set. */
	private final JLabel[] iconLabels = new JLabel[2];
	private final Icon[] icons = new Icon[2];
	private final Icon[] rolloverIcons = new Icon[2];

	/** Spinner: the arrows, and the step waiting for updateValue (+1, -1, 0 none). */
	private JPanel arrows;
	private boolean autoSpin;
	private int pendingStep;
	private int minValue;
	private int maxValue;

	private MaskFormatter formatter;
	private int formatType;
	private char fillChar = ' ';

	private SpellChecker spellChecker;
	private String spellChecking;
	private int spellCheckingDelay = 500;

	/** A one-line field. */
	public EntryField(GuiFactoryImpl gf) {
		this(gf, new JTextField());
	}

	/** A secure one-line field, its characters shown as echo. */
	public EntryField(GuiFactoryImpl gf, char echo) {
		this(gf, new JPasswordField());
		((JPasswordField) text).setEchoChar(echo);
	}

	/** A multi-line field of rows lines of cols characters, holding value. */
	public EntryField(GuiFactoryImpl gf, String value, int rows, int cols) {
		// Multi-line fields wrap by default; setNoWrap turns wrapping off.
		this(gf, new JTextArea(value, rows, cols));
		((JTextArea) text).setLineWrap(true);
	}

	/**
	 * A spinner: a one-line field with up and down arrows; with autoSpin the field steps its
	 * number itself once the program lets it (updateValue).
	 */
	public EntryField(GuiFactoryImpl gf, boolean autoSpin) {
		this(gf, new JTextField());
		this.autoSpin = autoSpin;
		arrows = new JPanel(new java.awt.GridLayout(2, 1));
		arrows.setOpaque(false);
		arrows.add(arrowButton(SwingConstants.NORTH, true));
		arrows.add(arrowButton(SwingConstants.SOUTH, false));
		// A trailing icon made later shares this EAST region with the arrows (see iconLabel).
		add(arrows, BorderLayout.EAST);
	}

	/**
	 * A formatted field: formatString is the mask ('#' a digit, 'U'/'L' a letter put in upper or
	 * lower case, 'A' a letter or digit, '?' a letter, '*' anything), positions not yet typed show
	 * fillChar; formatType 1 NUMERIC, 2 DATE, 0 text.
	 */
	public EntryField(GuiFactoryImpl gf, int formatType, String formatString, char fillChar) {
		this(gf, new JFormattedTextField());
		this.formatType = formatType;
		this.fillChar = fillChar;
		// fillChar is set first so that the new formatter takes it as its placeholder.
		setFormatString(formatString);
	}

	private EntryField(GuiFactoryImpl gf, JTextComponent text) {
		super(new BorderLayout());
		this.gf = gf;
		setOpaque(false);
		setText(text);
	}

	/** Makes t the component that edits the text: rules, undo and listeners go to it. */
	private void setText(JTextComponent t) {
		this.text = t;
		// The normal colours are taken before applyColors changes them; they are the fallback for
		// states without colours of their own.
		normalBackground = t.getBackground();
		normalForeground = t.getForeground();
		((AbstractDocument) t.getDocument()).setDocumentFilter(new FieldFilter());
		// Every edit is recorded, including setText; setAllText discards the record afterwards.
		t.getDocument().addUndoableEditListener(e -> undoManager.addEdit(e.getEdit()));
		t.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed(e.getOffset());
			}

			public void removeUpdate(DocumentEvent e) {
				changed(e.getOffset());
			}

			public void changedUpdate(DocumentEvent e) {
				// attributes only
			}
		});
		// A keymap of its own whose parent is the shared one, so bindings changed here stay with
		// this field.
		Keymap km = JTextComponent.addKeymap(null, t.getKeymap());
		t.setKeymap(km);
		t.addKeyListener(controlCharacters);
		add(scrollPane != null ? scrollPane : t, BorderLayout.CENTER);
	}

	private JButton arrowButton(int direction, final boolean up) {
		BasicArrowButton b = new BasicArrowButton(direction);
		b.setFocusable(false);
		b.addActionListener(e -> {
			if (!isEnabled() || readOnly) {
				return;
			}
			// The step waits for updateValue; a listener decides whether it is taken. A copy of
			// the list lets listeners add or remove themselves during dispatch.
			pendingStep = up ? 1 : -1;
			PicobolTextEvent ev = new PicobolTextEvent(this, 0);
			for (PicobolTextListener l : new ArrayList<PicobolTextListener>(textListeners)) {
				if (up) {
					l.valueIncrementing(ev);
				} else {
					l.valueDecrementing(ev);
				}
			}
		});
		return b;
	}

	/** The text changed at offset: the listeners hear it; a full AUTO field ends its input. */
	private void changed(int offset) {
		if (quiet) {
			return;
		}
		PicobolTextEvent ev = new PicobolTextEvent(this, offset);
		for (PicobolTextListener l : new ArrayList<PicobolTextListener>(textListeners)) {
			l.textChanged(ev);
		}
		// The focus check keeps a full value that was set while the field was unfocused from
		// ending the input.
		if (auto && maxText > 0 && text.getDocument().getLength() >= maxText && text.isFocusOwner()) {
			for (PicobolTextListener l : new ArrayList<PicobolTextListener>(textListeners)) {
				l.inputTerminated(ev);
			}
		}
	}

	/** Keeps the length, line, character and case rules of the field. */
	private class FieldFilter extends DocumentFilter {
		public void insertString(FilterBypass fb, int offset, String s, AttributeSet a) throws BadLocationException {
			// Insertion is a replace of length 0, so both paths keep the same rules.
			replace(fb, offset, 0, s, a);
		}

		public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
				throws BadLocationException {
			// A null string is a pure removal; quiet (setAllText) skips every rule.
			if (s != null && !quiet) {
				// Case first, then the character filter, then lines, then length, so the length
				// cut counts only characters that survive.
				if (upper) {
					s = Factory.toUpperCase(s, upperLowerMethod);
				} else if (lower) {
					s = Factory.toLowerCase(s, upperLowerMethod);
				}
				s = allowed(s);
				// Line breaks outside the replaced range are counted, then breaks beyond maxLines
				// are dropped. Example: maxLines 3 with "a\nb" and "\nc\nd" typed at the end gives
				// "a\nb\ncd".
				if (maxLines > 0 && s.indexOf('\n') >= 0) {
					String rest = fb.getDocument().getText(0, fb.getDocument().getLength());
					int lines = 1;
					for (int i = 0; i < rest.length(); i++) {
						if (rest.charAt(i) == '\n' && (i < offset || i >= offset + length)) {
							lines++;
						}
					}
					StringBuilder sb = new StringBuilder();
					for (int i = 0; i < s.length(); i++) {
						char c = s.charAt(i);
						if (c == '\n' && lines >= maxLines) {
							continue;
						}
						if (c == '\n') {
							lines++;
						}
						sb.append(c);
					}
					s = sb.toString();
				}
				if (maxText > 0) {
					// Example: maxText 10, 8 characters, 2 of them replaced: room 4. A value
					// longer than maxText, set through setAllText, makes room negative, and
					// nothing is inserted.
					int room = maxText - (fb.getDocument().getLength() - length);
					if (room < s.length()) {
						s = s.substring(0, Math.max(0, room));
					}
				}
			}
			// The bypass writes without calling this filter again.
			fb.replace(offset, length, s, a);
		}
	}

	/** What the user may type of s: digits and signs in a numeric field, what the encoding holds. */
	private String allowed(String s) {
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Only characters are checked, not their positions: "1-2" passes.
			if (numeric && !(Character.isDigit(c) || c == '-' || c == '+' || c == '.' || c == ',' || c == ' ')) {
				continue;
			}
			// Control characters such as line break and tab pass whatever the encoding holds.
			if (encoder != null && c >= ' ' && !encoder.canEncode(c)) {
				continue;
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** The Swing component that edits the text. */
	public JTextComponent getTextComponent() {
		return text;
	}

	/** A multi-line field gets a vertical scroll bar. */
	public void addVerticalScrollBar() {
		// Wraps the text only once; the text is taken out of the panel before the scroll pane
		// adopts it.
		if (scrollPane == null) {
			remove(text);
			scrollPane = new JScrollPane(text, ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			add(scrollPane, BorderLayout.CENTER);
			revalidate();
		}
	}

	public String getText() {
		return text.getText();
	}

	/** Sets the value, within the field's rules (length and case). */
	public void setText(String s) {
		// Goes through the filter, and is heard by the listeners and the undo record.
		text.setText(s);
	}

	/** Sets the whole value as given by the program, past the field's rules and unheard. */
	public void setAllText(String s) {
		// The previous quiet is restored in finally, so a call inside a quiet section stays quiet
		// and an exception still ends it.
		boolean q = quiet;
		quiet = true;
		try {
			if (text instanceof JFormattedTextField && formatter != null) {
				((JFormattedTextField) text).setText(s);
			} else {
				text.setText(s);
			}
			// The program's value cannot be undone back into the user's text.
			undoManager.discardAllEdits();
		} finally {
			quiet = q;
		}
	}

	/** At most n characters (0: no limit). */
	public void setMaxText(int n) {
		maxText = n;
	}

	public void setUpper(boolean b) {
		upper = b;
	}

	public void setLower(boolean b) {
		lower = b;
	}

	/** How upper and lower case are made: 0 by the Java locale rules, 1 ASCII letters only. */
	public void setUpperLowerMethod(int method) {
		upperLowerMethod = method;
	}

	/** Only digits, signs and separators are typed in. */
	public void setNumeric(boolean b) {
		numeric = b;
	}

	/** AUTO: the input ends by itself when the field is full. */
	public void setAuto(boolean b) {
		auto = b;
	}

	/** A multi-line field takes at most n lines (0: no limit). */
	public void setMaxLines(int n) {
		maxLines = n;
	}

	/** Only characters that charset holds are typed in (null or unknown: any). */
	public void setEncoding(String charset) {
		try {
			// Charset.forName throws IllegalCharsetNameException or UnsupportedCharsetException,
			// both IllegalArgumentExceptions, so an unknown name allows any character.
			encoder = charset != null && charset.trim().length() > 0 ? Charset.forName(charset.trim()).newEncoder() : null;
		} catch (IllegalArgumentException e) {
			encoder = null;
		}
	}

	/** Enter is part of the text (a multi-line field) instead of ending the input. */
	public void setUseReturn(boolean b) {
		useReturn = b;
	}

	public boolean getUseReturn() {
		return useReturn;
	}

	/** Tab is part of the text instead of moving to the next field. */
	public void setUseTab(boolean b) {
		useTab = b;
		// With traversal keys off, Tab and Shift+Tab reach the text as keys.
		text.setFocusTraversalKeysEnabled(!b);
	}

	/** A multi-line field wraps its lines at the field's width unless noWrap. */
	public void setNoWrap(boolean noWrap) {
		if (text instanceof JTextArea) {
			((JTextArea) text).setLineWrap(!noWrap);
		}
	}

	/**
	 * A read-only field shows its text but takes no typing; with arrowCursor the mouse shows an
	 * arrow over it instead of the text cursor.
	 */
	public void setReadOnly(boolean b, boolean arrowCursor) {
		readOnly = b;
		text.setEditable(!b);
		text.setCursor(b && arrowCursor ? Cursor.getDefaultCursor() : Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		applyColors();
	}

	/** A secure field shows each character as echo; the field's text stays as it is. */
	public void setSecure(boolean secure, char echo) {
		if (text instanceof JPasswordField) {
			((JPasswordField) text).setEchoChar(secure ? echo : (char) 0);
		} else if (secure && text instanceof JTextField && !(text instanceof JFormattedTextField)) {
			// Sharing the document keeps the text, the filter, the undo record and the document
			// listeners. Formatted fields keep their component. setSecure(false) on a plain field
			// does nothing.
			JPasswordField p = new JPasswordField(text.getDocument(), null, 0);
			p.setEchoChar(echo);
			swapText(p);
		}
	}

	/** Puts t in place of the text component, with the old one's document, listeners and look. */
	private void swapText(JTextComponent t) {
		JTextComponent old = text;
		// Listeners sit on the component, not the document, so they are copied; controlCharacters
		// is among them.
		for (KeyListener l : old.getKeyListeners()) {
			t.addKeyListener(l);
		}
		for (MouseListener l : old.getMouseListeners()) {
			t.addMouseListener(l);
		}
		for (FocusListener l : old.getFocusListeners()) {
			t.addFocusListener(l);
		}
		t.setFont(old.getFont());
		t.setBackground(old.getBackground());
		t.setForeground(old.getForeground());
		t.setBorder(old.getBorder());
		t.setEditable(old.isEditable());
		t.setEnabled(old.isEnabled());
		t.setFocusTraversalKeysEnabled(old.getFocusTraversalKeysEnabled());
		// The same keymap object, so shortcuts already disabled stay disabled.
		t.setKeymap(old.getKeymap());
		if (old instanceof JTextField && t instanceof JTextField) {
			((JTextField) t).setHorizontalAlignment(((JTextField) old).getHorizontalAlignment());
		}
		remove(old);
		text = t;
		add(t, BorderLayout.CENTER);
		revalidate();
	}

	/** The text shown in grey while the field is empty. */
	public void setPlaceholder(String s) {
		// An empty placeholder counts as none.
		placeholder = s != null && s.length() > 0 ? s : null;
		// Wrapped only once, so repeated calls do not nest borders.
		if (!(text.getBorder() instanceof PlaceholderBorder)) {
			text.setBorder(new PlaceholderBorder(text.getBorder()));
		}
		text.repaint();
	}

	public void setPlaceholderColor(Color c) {
		placeholderColor = c;
		repaint();
	}

	/** The border of the text: the inner one, with the placeholder painted over the empty text. */
	private class PlaceholderBorder extends javax.swing.border.AbstractBorder {
		private static final long serialVersionUID = 1L;
		private final Border inner;

		PlaceholderBorder(Border inner) {
			this.inner = inner;
		}

		public void paintBorder(java.awt.Component c, Graphics g, int x, int y, int width, int height) {
			if (inner != null) {
				inner.paintBorder(c, g, x, y, width, height);
			}
			// Painted only while the document is empty, at the text's insets, with the baseline
			// one ascent below the top.
			if (placeholder != null && text.getDocument().getLength() == 0) {
				Insets in = text.getInsets();
				Graphics g2 = g.create();
				g2.setFont(text.getFont());
				g2.setColor(placeholderColor != null ? placeholderColor : Color.gray);
				g2.drawString(placeholder, x + in.left, y + in.top + g2.getFontMetrics().getAscent());
				g2.dispose();
			}
		}

		public Insets getBorderInsets(java.awt.Component c, Insets insets) {
			// Only the inner border's insets: the placeholder takes no room.
			Insets in = inner != null ? inner.getBorderInsets(c) : new Insets(0, 0, 0, 0);
			insets.set(in.top, in.left, in.bottom, in.right);
			return insets;
		}
	}

	/** The room between the field's border and its text. */
	public void setMargins(Insets margins, boolean flush) {
		text.setMargin(margins);
		if (flush) {
			revalidate();
			repaint();
		}
	}

	/** The border of the text fields of the look and feel (a box). */
	public Border getDefaultBorder() {
		Border b = UIManager.getBorder(text instanceof JTextArea ? "TextArea.border" : "TextField.border");
		return b != null ? b : BorderFactory.createLineBorder(Color.darkGray);
	}

	/** The border goes round the whole field; the text itself then has only its margin. */
	public void setBorder(Border border) {
		// The look and feel may set the panel's border while JPanel is constructed, before text
		// exists.
		super.setBorder(border);
		if (text != null) {
			// The box is drawn around the whole field, not a second time around the text.
			text.setBorder(new PlaceholderBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2)));
		}
	}

	/**
	 * The field's lines as they are shown: for each line the offsets of its first and last
	 * character (the last one included; a line break belongs to its line).
	 */
	public int[][] getLineOffsets() {
		int len = text.getDocument().getLength();
		if (!(text instanceof JTextArea)) {
			// A one-line field is one line; an empty one gives {0, 0}.
			return new int[][] { { 0, Math.max(0, len - 1) } };
		}
		ArrayList<int[]> lines = new ArrayList<int[]>();
		try {
			int pos = 0;
			while (pos < len) {
				// Wrapped rows are followed once the text is laid out. Before that the logical
				// lines are used. Example: "ab\ncd" gives {0,2} and {3,4}.
				int end = text.getWidth() > 0 ? Utilities.getRowEnd(text, pos) : -1;
				if (end < 0) {
					JTextArea a = (JTextArea) text;
					end = a.getLineEndOffset(a.getLineOfOffset(pos)) - 1;
				}
				if (end < pos) {
					end = pos;
				}
				String s = text.getText(end, Math.min(1, len - end));
				int last = end;
				// When a row ends just before a line break, the break joins that row.
				if (end + 1 < len && text.getText(end + 1, 1).equals("\n") && !s.equals("\n")) {
					last = end + 1;
				}
				lines.add(new int[] { pos, last });
				pos = last + 1;
			}
		} catch (BadLocationException e) {
			// Any bad offset turns the whole result into the single line {0, 0}.
			lines.clear();
		}
		if (lines.isEmpty()) {
			lines.add(new int[] { 0, 0 });
		}
		return lines.toArray(new int[lines.size()][]);
	}

	/** One-line fields only: SwingConstants.LEFT, CENTER, RIGHT, LEADING or TRAILING. */
	public void setHorizontalAlignment(int alignment) {
		if (text instanceof JTextField) {
			((JTextField) text).setHorizontalAlignment(alignment);
		}
	}

	public void setComponentOrientation(ComponentOrientation o) {
		super.setComponentOrientation(o);
		if (text != null) {
			text.setComponentOrientation(o);
		}
	}

	public int getCaretPosition() {
		return text.getCaretPosition();
	}

	public void setCaretPosition(int pos) {
		// The position is clamped into 0..length, so an out-of-range value does not throw.
		text.setCaretPosition(Math.max(0, Math.min(pos, text.getDocument().getLength())));
	}

	public void select(int start, int end) {
		text.select(start, end);
	}

	public void selectAll() {
		text.selectAll();
	}

	public String getSelectedText() {
		String s = text.getSelectedText();
		return s != null ? s : "";
	}

	public int getSelectionStart() {
		return text.getSelectionStart();
	}

	public int getSelectionEnd() {
		return text.getSelectionEnd();
	}

	public boolean hasSelection() {
		return text.getSelectionStart() != text.getSelectionEnd();
	}

	public void replaceSelection(String s) {
		text.replaceSelection(s);
	}

	public void cut() {
		text.cut();
	}

	public void copy() {
		text.copy();
	}

	public void paste() {
		text.paste();
	}

	public boolean canUndo() {
		// A read-only field offers no undo or redo, whatever was recorded.
		return text.isEditable() && undoManager.canUndo();
	}

	public boolean canRedo() {
		return text.isEditable() && undoManager.canRedo();
	}

	public void undo() {
		if (canUndo()) {
			undoManager.undo();
		}
	}

	public void redo() {
		if (canRedo()) {
			undoManager.redo();
		}
	}

	public boolean isEditable() {
		return text.isEditable();
	}

	/** Ctrl+X, C, V, Z and Y lose their editing meaning (the program may use them as keys). */
	public void setDefaultShortcutsEnabled(boolean b) {
		if (!b) {
			// Only disabling is done; passing true does not bring the shortcuts back.
			RemoteBaseGUIControl.disableDefaultShortcuts(text.getKeymap());
		}
	}

	/** The control characters the user may type into the text (null: none). */
	private char[] acceptedControlChars;

	public void setAcceptedControlCharacters(String chars) {
		acceptedControlChars = chars != null ? chars.toCharArray() : null;
	}

	/** Control characters typed are put in when accepted (Swing drops them otherwise). */
	private final KeyListener controlCharacters = new java.awt.event.KeyAdapter() {
		public void keyTyped(java.awt.event.KeyEvent e) {
			RemoteBaseGUIControl.checkControlCharacter(e, acceptedControlChars, text);
		}
	};

	/** The colours shown when the field is disabled; null shows the normal ones. */
	public void setDisabledBackground(Color c) {
		disabledBackground = c;
		applyColors();
	}

	public void setDisabledForeground(Color c) {
		disabledForeground = c;
		applyColors();
	}

	/** The colours shown when the field is read-only; null shows the normal ones. */
	public void setReadOnlyBackground(Color c) {
		readOnlyBackground = c;
		applyColors();
	}

	public void setReadOnlyForeground(Color c) {
		readOnlyForeground = c;
		applyColors();
	}

	/** The text shows the colours of its state: disabled, read-only or normal. */
	private void applyColors() {
		if (text == null) {
			return;
		}
		Color bg = normalBackground;
		Color fg = normalForeground;
		// Disabled wins over read-only. The disabled text colour is replaced only when one is
		// given; otherwise the look and feel's stays.
		if (!text.isEnabled()) {
			bg = disabledBackground != null ? disabledBackground : bg;
			fg = disabledForeground != null ? disabledForeground : fg;
			if (disabledForeground != null) {
				text.setDisabledTextColor(disabledForeground);
			}
		} else if (readOnly) {
			bg = readOnlyBackground != null ? readOnlyBackground : bg;
			fg = readOnlyForeground != null ? readOnlyForeground : fg;
		}
		text.setBackground(bg);
		text.setForeground(fg);
	}

	/** Hears the text: changes, spinner steps, the end of input, icon clicks. */
	public void addTextListener(PicobolTextListener l) {
		// Null and duplicate listeners are ignored, so each listener hears an event once.
		if (l != null && !textListeners.contains(l)) {
			textListeners.add(l);
		}
	}

	public void removeTextListener(PicobolTextListener l) {
		textListeners.remove(l);
	}

	/** Spinner: the bounds of the number (0 and 0: none). */
	public void setMinValue(int v) {
		minValue = v;
	}

	public void setMaxValue(int v) {
		maxValue = v;
	}

	public void setAutoSpin(boolean b) {
		autoSpin = b;
	}

	/** An AUTO-SPIN spinner takes the step its arrow asked for, within its bounds. */
	public void updateValue() {
		// Only an AUTO-SPIN spinner with a step waiting acts; a second call before the next arrow
		// click does nothing.
		if (!autoSpin || pendingStep == 0) {
			return;
		}
		long v;
		try {
			// Text that is not a whole number counts as 0, so up on "abc" gives 1.
			v = Long.parseLong(getText().trim());
		} catch (NumberFormatException e) {
			v = 0;
		}
		v += pendingStep;
		pendingStep = 0;
		// Example: bounds 1 and 10, "10" and up gives 10. A range of exactly 0..0 cannot be set.
		if (minValue != 0 || maxValue != 0) {
			v = Math.max(minValue, Math.min(maxValue, v));
		}
		// The new value is not heard as a text change, cannot be undone, and is not cut by
		// maxText.
		setAllText(String.valueOf(v));
	}

	/** The mask of a formatted field (see the constructor). */
	public void setFormatString(String mask) {
		if (!(text instanceof JFormattedTextField)) {
			return;
		}
		try {
			// An empty or unparsable mask leaves the field without a formatter.
			formatter = mask != null && mask.length() > 0 ? new MaskFormatter(mask) : null;
		} catch (ParseException e) {
			formatter = null;
		}
		if (formatter != null) {
			formatter.setPlaceholderCharacter(fillChar);
			// Literals stay in the value, and each valid edit commits it, so the value follows the
			// typing.
			formatter.setValueContainsLiteralCharacters(true);
			formatter.setCommitsOnValidEdit(true);
		}
		((JFormattedTextField) text).setFormatterFactory(new DefaultFormatterFactory(formatter));
	}

	public void setFillChar(char c) {
		fillChar = c;
		if (formatter != null) {
			formatter.setPlaceholderCharacter(c);
		}
	}

	/** NUMERIC (1) and DATE (2) fields take digits only; 0 text. */
	public void setFormatType(int type) {
		formatType = type;
		// This overrides an earlier setNumeric; type 0 turns numeric off.
		numeric = type == 1 || type == 2;
	}

	public int getFormatType() {
		return formatType;
	}

	/** The icon before the text (null: none); clicks on it are heard as iconClicked(0). */
	public void setIcon(ImageIcon icon) {
		setIconAt(0, icon);
	}

	public void setIconTrailing(ImageIcon icon) {
		setIconAt(1, icon);
	}

	public void setIconDisabled(ImageIcon icon) {
		iconLabel(0).setDisabledIcon(icon);
	}

	public void setIconTrailingDisabled(ImageIcon icon) {
		iconLabel(1).setDisabledIcon(icon);
	}

	/** The icon shown while the mouse is over it. */
	public void setIconRollover(ImageIcon icon) {
		rolloverIcons[0] = icon;
	}

	public void setIconTrailingRollover(ImageIcon icon) {
		rolloverIcons[1] = icon;
	}

	/** The tool tip of the icon. */
	public void setIconHint(String hint) {
		// A null hint does not create a label that does not exist yet.
		if (hint != null || iconLabels[0] != null) {
			iconLabel(0).setToolTipText(hint);
		}
	}

	public void setIconTrailingHint(String hint) {
		if (hint != null || iconLabels[1] != null) {
			iconLabel(1).setToolTipText(hint);
		}
	}

	private void setIconAt(int i, Icon icon) {
		icons[i] = icon;
		JLabel l = iconLabel(i);
		l.setIcon(icon);
		// Without an icon the label stays in the layout but is hidden.
		l.setVisible(icon != null);
		revalidate();
	}

	/** The label of icon i, made and put beside the text on first use. */
	private JLabel iconLabel(final int i) {
		if (iconLabels[i] == null) {
			final JLabel l = new JLabel();
			// Hidden until an icon is set, so hints and disabled icons do not show an empty label.
			l.setVisible(false);
			l.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					if (!isEnabled()) {
						return;
					}
					PicobolTextEvent ev = new PicobolTextEvent(EntryField.this, i);
					for (PicobolTextListener tl : new ArrayList<PicobolTextListener>(textListeners)) {
						// The first click of a double click is already heard as iconClicked;
						// counts above 2 are not heard.
						if (e.getClickCount() == 2) {
							tl.iconDoubleClicked(ev);
						} else if (e.getClickCount() == 1) {
							tl.iconClicked(ev);
						}
					}
				}

				public void mouseEntered(MouseEvent e) {
					if (rolloverIcons[i] != null && isEnabled()) {
						l.setIcon(rolloverIcons[i]);
					}
				}

				public void mouseExited(MouseEvent e) {
					// Leaving always restores the normal icon, even when the rollover icon was not
					// shown.
					l.setIcon(icons[i]);
				}
			});
			iconLabels[i] = l;
			if (i == 0) {
				add(l, BorderLayout.WEST);
			} else if (arrows != null) {
				JPanel east = new JPanel(new BorderLayout());
				east.setOpaque(false);
				remove(arrows);
				east.add(l, BorderLayout.WEST);
				east.add(arrows, BorderLayout.EAST);
				add(east, BorderLayout.EAST);
			} else {
				add(l, BorderLayout.EAST);
			}
		}
		return iconLabels[i];
	}

	/**
	 * Checks the spelling of the text in language (e.g. "en_US"; null or empty: no checking):
	 * words not in that language's dictionary are underlined, delay ms after typing stops.
	 */
	public void setSpellChecking(String language) {
		spellChecking = language != null && language.trim().length() > 0 ? language.trim() : null;
		// Any old checker is removed before a new one is installed; without support the field is
		// simply not checked.
		if (spellChecker != null) {
			spellChecker.uninstall();
			spellChecker = null;
		}
		if (spellChecking != null && SpellChecker.isSupported()) {
			spellChecker = SpellChecker.install(text, spellChecking, spellCheckingDelay);
		}
	}

	public void setSpellCheckingDelay(int ms) {
		spellCheckingDelay = ms;
		if (spellChecker != null) {
			spellChecker.setDelay(ms);
		}
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		text.setEnabled(b);
		for (JLabel l : iconLabels) {
			if (l != null) {
				l.setEnabled(b);
			}
		}
		if (arrows != null) {
			for (java.awt.Component c : arrows.getComponents()) {
				c.setEnabled(b);
			}
		}
		// After the text's state changes, because applyColors reads text.isEnabled.
		applyColors();
	}

	public void setFont(Font f) {
		// text is null while JPanel's constructor installs the look and feel's font and colours,
		// so these setters then act on the panel only.
		super.setFont(f);
		if (text != null) {
			text.setFont(f);
		}
	}

	public Font getFont() {
		return text != null ? text.getFont() : super.getFont();
	}

	public void setForeground(Color c) {
		super.setForeground(c);
		if (text != null) {
			// The normal colour is updated so applyColors keeps it whenever no state colour
			// applies.
			normalForeground = c;
			applyColors();
		}
	}

	public Color getForeground() {
		return text != null ? text.getForeground() : super.getForeground();
	}

	public void setBackground(Color c) {
		super.setBackground(c);
		if (text != null) {
			normalBackground = c;
			applyColors();
		}
	}

	public Color getBackground() {
		return text != null ? text.getBackground() : super.getBackground();
	}

	/** Keys, mouse and focus of the field are those of its text. */
	public synchronized void addKeyListener(KeyListener l) {
		if (text != null) {
			text.addKeyListener(l);
		} else {
			super.addKeyListener(l);
		}
	}

	public synchronized void removeKeyListener(KeyListener l) {
		if (text != null) {
			text.removeKeyListener(l);
		}
		// Removed from both, since add went to the text or, before it existed, to the panel.
		super.removeKeyListener(l);
	}

	public synchronized void addMouseListener(MouseListener l) {
		if (text != null) {
			text.addMouseListener(l);
		} else {
			super.addMouseListener(l);
		}
	}

	public synchronized void removeMouseListener(MouseListener l) {
		if (text != null) {
			text.removeMouseListener(l);
		}
		super.removeMouseListener(l);
	}

	public synchronized void addFocusListener(FocusListener l) {
		if (text != null) {
			text.addFocusListener(l);
		} else {
			super.addFocusListener(l);
		}
	}

	public void setFocusable(boolean b) {
		// The panel itself never takes focus; b goes to the text, so focus lands in the text.
		super.setFocusable(false);
		if (text != null) {
			text.setFocusable(b);
		}
	}

	public void setToolTipText(String tip) {
		super.setToolTipText(tip);
		if (text != null) {
			text.setToolTipText(tip);
		}
	}

	public String getToolTipText() {
		return text != null ? text.getToolTipText() : super.getToolTipText();
	}

	public void requestFocus() {
		text.requestFocus();
	}

	public boolean requestFocusInWindow() {
		return text.requestFocusInWindow();
	}

	public boolean hasFocus() {
		return text.hasFocus();
	}
}
