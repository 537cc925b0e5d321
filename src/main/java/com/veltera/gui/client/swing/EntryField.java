package com.veltera.gui.client.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;
import javax.swing.text.JTextComponent;

/**
 * The entry field of a program's screen: a panel around the Swing text component that edits the
 * value (a text field, a password field for a secure field, a text area for a multi-line one).
 * The document keeps the field's rules: at most maxText characters (0: no limit), upper or lower
 * case.
 */
public class EntryField extends javax.swing.JPanel {
	private static final long serialVersionUID = 1L;

	protected final GuiFactoryImpl gf;
	private final JTextComponent text;
	private JScrollPane scrollPane;
	private int maxText;
	private boolean upper;
	private boolean lower;
	private boolean useReturn;
	private boolean useTab;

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
		this(gf, new JTextArea(value, rows, cols));
		((JTextArea) text).setLineWrap(true);
	}

	private EntryField(GuiFactoryImpl gf, JTextComponent text) {
		super(new BorderLayout());
		this.gf = gf;
		this.text = text;
		setOpaque(false);
		((AbstractDocument) text.getDocument()).setDocumentFilter(new FieldFilter());
		add(text, BorderLayout.CENTER);
	}

	/** Keeps the length limit and the case of the field. */
	private class FieldFilter extends DocumentFilter {
		public void insertString(FilterBypass fb, int offset, String s, AttributeSet a) throws BadLocationException {
			replace(fb, offset, 0, s, a);
		}

		public void replace(FilterBypass fb, int offset, int length, String s, AttributeSet a)
				throws BadLocationException {
			if (s != null) {
				if (upper) {
					s = s.toUpperCase();
				} else if (lower) {
					s = s.toLowerCase();
				}
				if (maxText > 0) {
					int room = maxText - (fb.getDocument().getLength() - length);
					if (room < s.length()) {
						s = s.substring(0, Math.max(0, room));
					}
				}
			}
			fb.replace(offset, length, s, a);
		}
	}

	/** The Swing component that edits the text. */
	public JTextComponent getTextComponent() {
		return text;
	}

	/** A multi-line field gets a vertical scroll bar. */
	public void addVerticalScrollBar() {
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
		text.setText(s);
	}

	/** Sets the whole value as given, past the length limit. */
	public void setAllText(String s) {
		int m = maxText;
		maxText = 0;
		try {
			text.setText(s);
		} finally {
			maxText = m;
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
		text.setFocusTraversalKeysEnabled(!b);
	}

	/** One-line fields only: SwingConstants.LEFT, CENTER, RIGHT, LEADING or TRAILING. */
	public void setHorizontalAlignment(int alignment) {
		if (text instanceof JTextField) {
			((JTextField) text).setHorizontalAlignment(alignment);
		}
	}

	public int getCaretPosition() {
		return text.getCaretPosition();
	}

	public void setCaretPosition(int pos) {
		text.setCaretPosition(Math.max(0, Math.min(pos, text.getDocument().getLength())));
	}

	public void select(int start, int end) {
		text.select(start, end);
	}

	public void selectAll() {
		text.selectAll();
	}

	public String getSelectedText() {
		return text.getSelectedText();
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

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		text.setEnabled(b);
	}

	public void setFont(Font f) {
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
			text.setForeground(c);
		}
	}

	public Color getForeground() {
		return text != null ? text.getForeground() : super.getForeground();
	}

	public void setBackground(Color c) {
		super.setBackground(c);
		if (text != null) {
			text.setBackground(c);
		}
	}

	public Color getBackground() {
		return text != null ? text.getBackground() : super.getBackground();
	}

	public void requestFocus() {
		text.requestFocus();
	}

	public boolean requestFocusInWindow() {
		return text.requestFocusInWindow();
	}
}
