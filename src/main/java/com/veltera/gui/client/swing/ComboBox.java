/*
 * A Swing combo box that picks one of three presentations from two flags: an editable text-field
 * editor, a label panel standing in as the editor for non-native non-editable boxes, or, for
 * native non-editable boxes, no editor at all, with the renderer painting the value. Entries are
 * wrapped in Item objects carrying text, icon, hidden data and colours, and a label renderer
 * paints them and remembers the popup list it paints into. Every key event passes through an
 * optional OutAcceptListener and then intProcessEvent, which sorts it, moves the selection on
 * arrow keys and buffers type-ahead characters. The flags documentListenerEnabled and
 * fireActionEvent are cleared around programmatic changes so these are not taken for typing and
 * fire no action events. The editor exists only after setEditable has run.
 */
package com.veltera.gui.client.swing;

import com.veltera.rts.Factory;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.ListIterator;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.text.Position;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

public class ComboBox extends JComboBox implements EditableTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * Results of intProcessEvent: OK passes the event on, ABORT drops it, ENTER_KEY passes it on
	 * with action events suppressed, and OK_KEY_PRESSED passes it on, which the label editor also
	 * forwards to the combo box.
	 */
	private static final int OK = 0;
	private static final int ABORT = 1;
	private static final int ENTER_KEY = 2;
	private static final int OK_KEY_PRESSED = 3;

	/**
	 * A two-pixel left inset given to the text editor in native mode.
	 */
	private static final Border NATIVE_BORDER = BorderFactory.createEmptyBorder(0, 2, 0, 0);

	protected String name;
	protected boolean iscontroleditor;

	/**
	 * Passed unchanged to the Factory case conversions wherever upper or lower applies.
	 */
	private int upperLowerMethod;
	private boolean defaultShortcutsEnabled = true;// usata per disabilitare la gestione di cut/copy/paste ecc ...
	/**
	 * When set, Item.equals compares text by identity and itemToIndex prefers the selected one of
	 * several items with the same text.
	 */
	private boolean comboboxduplicatewa;
	/**
	 * Text-field editor that applies maxText, case conversion and the input filter as text is
	 * inserted, records edits in the combo box's undo manager and paints a placeholder when empty;
	 * getItem returns a copy of the last item set, never the typed text.
	 */
	private class EditableComboBoxEditor extends JTextField implements ComboBoxEditor {

		private static final long serialVersionUID = 1L;

		private Object origItem;
		/**
		 * True only while setText runs, so insertString does not cut text set by the program.
		 */
		private boolean settingText;
		private String placeholder;
		private Color placeholderColor;
		/**
		 * Feeds every edit into the combo box's shared undoManager; setItem detaches it so that
		 * switching items is not undoable.
		 */
		private final UndoableEditListener undoEditListener = new UndoableEditListener() {                
			@Override
            public void undoableEditHappened(UndoableEditEvent e) {
				ComboBox.this.undoManager.addEdit(e.getEdit());
			}
		};

		private final KeyListener undoKeyListener = new KeyAdapter() {
			@Override
            public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_Z && e.isControlDown()) {
					undo();
				}

				if (e.getKeyCode() == KeyEvent.VK_Y && e.isControlDown()) {
					redo();
				}
			}
		};
		
		/**
		 * Without a selection the whole document is replaced through insertString, so every rule
		 * below applies to typing, pasting and replaceSelection alike.
		 */
		public EditableComboBoxEditor() {
			setDocument(new PlainDocument() {
						private static final long serialVersionUID = 1L;
						@Override
                        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
							EditableComboBoxEditor editor =
								EditableComboBoxEditor.this;
							int len = editor.getDocument().getLength();
							// Typing is dropped, not inserted, when maxText is set, there is no
							// selection and the document already holds at least maxText characters;
							// with maxText 10 and 10 characters present, an eleventh key does
							// nothing.
							boolean append = ComboBox.this.maxText > 0
								&& editor.getSelectionStart() == editor.getSelectionEnd()
								&& len >= ComboBox.this.maxText;
							// Reset on every insertion that is not dropped, so it reports only the
							// latest insertion.
							ComboBox.this.truncValue = append;
							// The filter must match the whole inserted string, so with filter
							// [0-9] typing "1" is kept but pasting "12" is rejected outright.
							if (!append && inputFilter != null && !inputFilter.matcher(str).matches()) {
								return;
							}
							if (!append) {
								// Case conversion comes before the length check, so truncation
								// counts the converted characters; when both flags are set upper
								// wins.
								if (ComboBox.this.upper) {
									str = Factory.toUpperCase(str, upperLowerMethod);
								} else if (ComboBox.this.lower) {
									str = Factory.toLowerCase(str, upperLowerMethod);
								}
								// With maxText 10 and 7 characters present, pasting "abcdef"
								// inserts only "abc" and sets truncValue.
								if (ComboBox.this.maxText > 0 && !settingText && len + str.length() > ComboBox.this.maxText) {
									// Math.max keeps the cut from going negative when the document
									// already holds more than maxText, as setText can leave it;
									// then nothing is inserted.
									str = str.substring(0, Math.max(0, ComboBox.this.maxText - len));
									ComboBox.this.truncValue = true;
								}
								super.insertString(offs, str, a);
							}
						}
					});
			getDocument().addDocumentListener(new DocumentListener() {
						// Marks the text as typed, then scrolls an open popup to the first item
						// whose text starts with the typed text, ignoring case.
						private void handleDocumentEvent() {
							textChanged = true;
							if (popupList != null
									&& isPopupVisible()) {
								String s = getText().toLowerCase();
								int len = getItemCount();
								for (int i = 0; i < len; i += 1) {
									if (((Item)getItemAt(i)).text.toLowerCase().startsWith(s)) {
										int first = popupList.getFirstVisibleIndex();
										if (i != first) {
											// With 20 items and 8 rows showing 0 to 7, a match at
											// 12 makes row 19 visible, so rows 12 to 19 show and
											// the match sits on top; a match above the first
											// visible row is simply scrolled to.
											popupList.ensureIndexIsVisible(i < first ? i : Math.min(len, i+ getMaximumRowCount()) - 1 );
										}
										break;
									}
								}
							}
							
						}
						// Programmatic changes clear documentListenerEnabled, so only user edits
						// set textChanged and scroll the popup.
						public void removeUpdate(DocumentEvent e) { 
				            if (documentListenerEnabled) handleDocumentEvent();
						}
						public void insertUpdate(DocumentEvent e) {
							if (documentListenerEnabled) handleDocumentEvent();
						}
						public void changedUpdate(DocumentEvent e) {}
					});
			getDocument().addUndoableEditListener(undoEditListener);
			addKeyListener(undoKeyListener);
			// The combo box's border and drawBorder are read here; setDrawBorder reapplies the
			// rule later.
			setBorder();
			// The flag is read once when the editor is built, so setDefaultShortcutsEnabled must
			// come before setEditable to take effect.
			if (!ComboBox.this.defaultShortcutsEnabled) {
				RemoteBaseGUIControl.disableDefaultShortcuts(getKeymap());
			}
		}
		
		/**
		 * The field's own border is removed when the combo box shows a border with non-zero insets
		 * and drawBorder is set.
		 */
		private void setBorder() {
			if (ComboBox.this.isNative) {
				setBorder(NATIVE_BORDER);
			} else if (hasBorder()) {
				setBorder(null);
			}
		}

		/**
		 * The OutAcceptListener may take any event first; a true result drops it here.
		 */
		protected void processEvent(AWTEvent e) {
			if (ComboBox.this.getOutAcceptListener() != null
					&& ComboBox.this.getOutAcceptListener().bufferedOutAcceptEvent(new OutAcceptEvent(e)))
				return;
			switch (ComboBox.this.intProcessEvent(e)) {
			case OK:
			case OK_KEY_PRESSED: {
				// intProcessEvent returns OK for key-typed events, so every typed character goes
				// through the control-character check first.
				if (e.getID() == KeyEvent.KEY_TYPED)
					// check del carattere di controllo
					RemoteBaseGUIControl.checkControlCharacter((KeyEvent) e, ComboBox.this.acceptedControlChars, this);
				super.processEvent(e);
				break;
			}
			// The text field handles Enter with fireActionEvent cleared, then falls into the empty
			// ABORT case.
			case ENTER_KEY: {
				fireActionEvent = false;
				super.processEvent(e);
				fireActionEvent = true;
			}
			// Dropped events include arrow keys without Alt, since intProcessEvent has already
			// moved the selection, and F4 when it does not open the popup.
			case ABORT:
			}
		}
		@Override
        public Component getEditorComponent() {
			return this;
		}
		/** Text set from an item or by the program is not cut to maxText; typing and pasting are. */
		@Override
		public void setText(String t) {
			// The finally block clears the flag even if the document throws.
			settingText = true;
			try {
				super.setText(t);
			} finally {
				settingText = false;
			}
		}
		@Override
        public void setItem(Object anObject) {
			// The listener is detached so that replacing the text is not recorded as an undoable
			// edit.
			getDocument().removeUndoableEditListener(undoEditListener);
			if (anObject != null) {
				Item item = (Item)anObject;
				String text = item.text;
				if (text == null)
					text = "";
				// The text and origItem change only when the item's text differs from the current
				// text; selecting an item whose text was already typed keeps the earlier origItem.
				if (!text.equals(getText())) {
					setText(item.toString());
					// The copy keeps text and icon only, not hidden data or colours.
					origItem = new Item(item.text, item.icon);
				}
			} else {
				setText("");
				origItem = null;
			}
			getDocument().addUndoableEditListener(undoEditListener);
		}
		@Override
        public Object getItem() {
			return origItem;
		}
		/**
		 * The placeholder is drawn only while the text is empty, on the text baseline inside the
		 * insets; its colour is the disabled placeholder colour when disabled and set, else
		 * placeholderColor, else the disabled text colour.
		 */
		protected void paintComponent (Graphics g) {
			super.paintComponent (g);
			if (placeholder == null || placeholder.length() == 0 || getText().length() > 0) {
				return;
			}
			Graphics2D g2d = (Graphics2D)g;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.setColor(!isEnabled() && disabledPlaceholderColor != null ? disabledPlaceholderColor
					: placeholderColor != null ? placeholderColor : getDisabledTextColor());
			g2d.drawString(placeholder, getInsets().left, g.getFontMetrics().getMaxAscent() + getInsets().top);
		}
	}
	
	/**
	 * Panel used as the editor of a non-native non-editable box; it holds one label sized in
	 * setBounds, a press on the label toggles the popup, mouse listeners and colours go to the
	 * label, and the colours set are also stored in the combo box's noSelBG and noSelFG, which
	 * selectAll and clearSelection switch between.
	 */
	private class UneditableComboBoxEditor extends JPanel implements ComboBoxEditor {

		private static final long serialVersionUID = 1L;

		private Object origItem;
		/**
		 * Read directly by ComboBox.getText.
		 */
		JLabel label;
		/**
		 * Set by setFont and used by getPreferredWidth to measure the label text.
		 */
		private FontMetrics fm;
		
		public UneditableComboBoxEditor() {
			// With no layout manager the label gets its size only from setBounds.
			setLayout(null);
			this.label = new JLabel();
			this.label.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					showPopup();
					requestFocusInWindow();
				}
			});
			this.label.setOpaque(true);
			// Without a combo box border the label gets a light grey line on every side but the
			// right.
			setBorder();
			add(this.label);
		}
		
		@Override
		public void setToolTipText(String tip) {
			super.setToolTipText(tip);
			if (label != null) {
				label.setToolTipText(tip);
			}
		}
		
		private void setBorder() {
			if (!hasBorder()) {
				this.label.setBorder(BorderFactory.createMatteBorder(1, 1, 1, 0, Color.lightGray));
			}
		}
		
		/**
		 * Until the label exists, during construction, listeners go to the panel itself.
		 */
		public void addMouseListener(MouseListener l) {
			if (this.label != null) {
				this.label.addMouseListener(l);
			} else {
				super.addMouseListener(l);
			}
		}
		
		public void removeMouseListener(MouseListener l) {
			if (this.label != null) {
				this.label.removeMouseListener(l);
			} else {
				super.removeMouseListener(l);
			}
		}
		
		/**
		 * Toggles the popup, and only while the label is enabled.
		 */
		private void showPopup() {
			if (this.label.isEnabled()) {
				setPopupVisible(!isPopupVisible());
			}
		}
		
		@Override
		public void setFont(Font font) {
			super.setFont(font);
			if (this.label != null) {
				this.label.setFont(font);
			}
			this.fm = getFontMetrics(font);
		}
		
	    @Override
	    public void setEnabled(boolean enabled) {
	    	this.label.setEnabled(enabled);
	        super.setEnabled (enabled);
	    }
	    
	    @Override
	    public void setBounds(int x, int y, int width, int height) {
	    	super.setBounds(x, y, width, height);
	    	// The label may be wider than the panel: 100 pixels offered and 120 pixels of text
	    	// give a 130-pixel label, clipped by the panel.
	    	this.label.setSize(getPreferredWidth(width), height);
	    }

		/**
		 * Same classification as the text editor, but ENTER_KEY stops after its handling.
		 */
		protected void processEvent(AWTEvent e) {
			if (ComboBox.this.getOutAcceptListener() != null
					&& ComboBox.this.getOutAcceptListener().bufferedOutAcceptEvent(new OutAcceptEvent(e)))
				return;
			switch (ComboBox.this.intProcessEvent(e)) {
			case OK:
				super.processEvent(e);
				break;
			case ENTER_KEY: {
				fireActionEvent = false;
				super.processEvent(e);
				fireActionEvent = true;
				break;
			}
			// The event is handled here, then given to the combo box with the combo box as source
			// so its own key handling runs too, and falls into the empty cases.
			case OK_KEY_PRESSED: {
				super.processEvent(e);
				e.setSource(ComboBox.this);
				ComboBox.this.processEvent(e);
			}
			case ABORT: 
			default:// nn devi fare nulla
			}
		}
		@Override
        public Component getEditorComponent() {
			return this;
		}
		@Override
        public void setItem(Object anObject) {
			if (anObject != null) {
				Item item = (Item)anObject;
				String text = item.getText();
				if (text == null) {
					text = "";
				}
				if (!text.equals(this.label.getText())) {
					// The label shows case-converted text while origItem keeps the original text.
					if (ComboBox.this.upper) {
						text = Factory.toUpperCase(text, upperLowerMethod);
					} else if (ComboBox.this.lower) {
						text = Factory.toLowerCase(text, upperLowerMethod);
					}
					this.label.setText(text);
					this.label.setIcon(item.getIcon());
					origItem = new Item(item.text, item.icon);
				}
			} else {
				this.label.setText("");
				origItem = null;
			}
		}
		@Override
        public Object getItem() {
			return origItem;
		}
		/**
		 * Without a selection the offered width is kept; otherwise text width plus 10 pixels, plus
		 * icon width and gap when there is an icon, but never less than the offered width.
		 */
		private int getPreferredWidth(int width) {
			if (getSelectedIndex() == -1) {
				return width;
			}
			int w = 0;
			w += (this.fm.stringWidth(this.label.getText()) + 10);
			if (this.label.getIcon() != null) {
				w += (this.label.getIcon().getIconWidth() + this.label.getIconTextGap());
			}
			return Math.max(width, w);
		}
		/**
		 * Action listeners given to this editor are dropped, so it never fires actions.
		 */
		public void addActionListener(ActionListener listener) {
			
		}
		
		public void removeActionListener(ActionListener listener) {
			
		}
		
		/**
		 * Reports the colour last stored by setBackground, which starts as the text-field default
		 * from the ComboBox constructor.
		 */
		public Color getBackground() {
			if (noSelBG != null) {
				return noSelBG;
			}
			return super.getBackground();
		}
		
		public void setBackground(Color bg) {
			if (this.label != null) {
				this.label.setBackground(bg);
			} else {
				super.setBackground(bg);
			}
			// Shared with the combo box, so clearSelection restores this colour.
			noSelBG = bg;
		}
		
		public void setForeground(Color fg) {
			if (this.label != null) {
				this.label.setForeground(fg);
			} else {
				super.setForeground(fg);
			}
			noSelFG = fg;
		}
		
		public Color getForeground() {
			if (noSelFG != null) {
				return noSelFG;
			}
			return super.getForeground();
		}
		
		/**
		 * Shows focus by painting the label in the selection colours; a null colour leaves that
		 * one unchanged.
		 */
		public void selectAll() {
			if (this.label != null) {
				if (selBG != null) {
					this.label.setBackground(selBG);
				} 
				if (selFG != null) {
					this.label.setForeground(selFG);
				}
			}
		}
		public void clearSelection() {
			this.label.setBackground(noSelBG);
			this.label.setForeground(noSelFG);
		}
	}

	/**
	 * Renders Item entries with case conversion, per-item or default colours for unselected rows
	 * and the selection colours otherwise; it also records the list it paints into and shortens
	 * text to fit when it paints the value of a native non-editable box.
	 */
	private class LabelCellRenderer extends JLabel implements ListCellRenderer {

		private static final long serialVersionUID = 1L;

		private Color rendererBackground;
		private Color rendererForeground;
		private Color rendererSelBackground;
		private Color rendererSelForeground;
		
		/**
		 * The item rendered last, read by setBounds to find its icon.
		 */
		private Item currItem;

		public LabelCellRenderer() {
			setBorder(BorderFactory.createEmptyBorder(0, 1, 0, 0));
		}
		
		void setNoSelBG(Color color) {
			this.rendererBackground = color;
		}
		void setNoSelFG(Color color) {
			this.rendererForeground = color;
		}
		void setSelBG(Color color) {
			this.rendererSelBackground = color;
		}
		void setSelFG(Color color) {
			this.rendererSelForeground = color;
		}
		public Component getListCellRendererComponent(JList list,
				Object value, int index, boolean isSelected,
				boolean cellHasFocus) {
			// Records the popup list so the document listener and the key selection manager can
			// scroll or search it.
			popupList = list;
			setOpaque(true);
			if (value != null) {
				currItem= (Item) value;
				String text = currItem.getText();
				if (upper) {
					text = Factory.toUpperCase(text, upperLowerMethod);
				} else if (lower) {
					text = Factory.toLowerCase(text, upperLowerMethod);
				}
				setText(text);
				setIcon(currItem.getIcon());
				// Selected rows use this renderer's selection colours, falling back to the list's
				// when null.
				if (isSelected) {
					setBackground(rendererSelBackground != null ? rendererSelBackground : list.getSelectionBackground());
					setForeground(rendererSelForeground != null ? rendererSelForeground : list.getSelectionForeground());
				} else {
					// A colour set on the item wins; otherwise the defaults from intSetBackground
					// and intSetForeground, which may be null.
					setBackground(currItem.getBackground() != null ? currItem.getBackground() : rendererBackground);
					setForeground(currItem.getForeground() != null ? currItem.getForeground() : rendererForeground);
				}
			} else {
				// A null value, as with no selection, shows an empty cell.
				setText("");
				setIcon(null);
			}
			return this;
		}
	    /**
	     * Only for a native box without an editor, where this renderer paints the closed box's
	     * value; HTML text is left whole.
	     */
	    public void setBounds(int x, int y, int width, int height) {
	    	if (width > 0 && editor == null && isNative && currItem != null) {// accorcia il testo finche' non entra nella larghezza disponibile
				String str = getText();
				if (str.toLowerCase().startsWith("<html>")) {
					super.setBounds(x, y, width, height);
					return;
				}
				int len = str.length();
				FontMetrics fm = getFontMetrics(getFont());
				int sw = fm.stringWidth(str);
				// Room taken besides the text: icon width, the icon-text gap (counted even without
				// an icon) and the left and right insets.
				int lr = (currItem.getIcon() != null ?currItem.getIcon().getIconWidth() : 0) + getIconTextGap() + (getInsets().left + getInsets().right);
				int sl = sw + lr;
				// Drops one trailing character at a time until the row is narrower than the width,
				// keeping at least one; with width 50, 10 pixels of extras and "Hello" at 40
				// pixels, 50 is not below 50, so it becomes "Hell", and a 32-pixel "Hell" gives 42
				// and stops.
				while(sl >= width && str.length() > 1) {
					str = str.substring(0, str.length() - 1);
					sl = fm.stringWidth(str) + lr;
				}
				if (str.length() < len) {
					setText(str);
				}
			}
			super.setBounds(x, y, width, height);
	    }
	}
	/**
	 * One entry of the model: text, icon, hidden data, int colour codes and Color objects;
	 * equality uses text and icon, with text compared by identity when comboboxduplicatewa is set.
	 */
	private class Item {

        String text;
		Icon icon;
        Object hiddendata;
		/**
		 * The int codes are only stored and returned here; the renderer paints with the Color
		 * fields.
		 */
		private int color;
		private int backgroundColor;
		private int foregroundColor;
		private Color foreground;
		private Color background;

		Item(String text) {
			this.text = text;
		}

		Item(String text, Icon icon) {
			this.text = text;
			this.icon = icon;
		}

		/**
		 * Returns the text, which itemToIndex, getText and the editors read through toString.
		 */
		public String toString() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}
        
		public void setHiddenData(Object data) {
			this.hiddendata = data;
		}
        
		public Object getHiddenData() {
			return hiddendata;
		}
        
		public String getText() {
			return text;
		}

		public void setIcon(Icon icon) {
			this.icon = icon;
		}
		
		public Icon getIcon() {
			return this.icon;
		}
		/**
		 * DefaultComboBoxModel and JComboBox find items with equals, so with identity comparison
		 * removing or selecting one of two same-text items reaches that item and not the first.
		 */
		public boolean equals(Object obj) {
			if (!(obj instanceof Item))
				return false;
			Item item = (Item) obj;
			boolean equal = true;
			if (text != null) {
				if (item.text != null) {
					// super.equals is Object identity, so two separate items with equal text
					// differ when comboboxduplicatewa is set.
					equal &= comboboxduplicatewa ? super.equals(obj) : (text.equals(item.text));
				} else {
					equal = false;
				}
			} else {
				equal &= item.text == null;
			}
			// A null text or icon equals only null; icons are compared with their own equals.
			if (icon != null) {
				if (item.icon != null) {
					equal &= icon.equals(item.icon);
				} else {
					equal = false;
				}
			} else {
				equal &= item.icon == null;
			}
			return equal;
		}

		public int getColor() {
			return color;
		}

		public int getBackgroundColor() {
			return backgroundColor;
		}

		public int getForegroundColor() {
			return foregroundColor;
		}

		public Color getForeground() {
			return foreground;
		}

		public Color getBackground() {
			return background;
		}

		public void setColor(int color) {
			this.color = color;
		}

		public void setBackgroundColor(int color) {
			this.backgroundColor = color;
		}

		public void setForegroundColor(int color) {
			this.foregroundColor = color;
		}

		public void setForeground(Color background) {
			this.foreground = background;
		}

		public void setBackground(Color background) {
			this.background = background;
		}

	}

	/**
	 * 0 or less means no length limit, since each check requires it to be positive.
	 */
	private int maxText = 0;
	private boolean upper;
	private boolean lower;
	/**
	 * Cleared around programmatic changes so fireActionEvent sends nothing.
	 */
	private boolean fireActionEvent = true; 
	protected OutAcceptListener oaListener;
	private boolean drawBorder = true;
	/**
	 * Null for a native non-editable box and before setEditable runs; otherwise one of the two
	 * editor classes.
	 */
	private JComponent editor;
	/**
	 * Key listeners that intProcessEvent calls by hand for F4 when F4 does not open the popup,
	 * since that event is then dropped.
	 */
	private ArrayList editorKeyListeners = new ArrayList();
	private LabelCellRenderer renderer = new LabelCellRenderer();
	/**
	 * A native box starts as not editable for JComboBox and a non-native box as editable, so the
	 * label panel is shown in the editor slot; selection and normal colours are taken from a plain
	 * JTextField.
	 */
	public ComboBox(boolean isNative, boolean bufferSelectionKeys) {
		this.isNative = isNative;
		this.bufferSelectionKeys = bufferSelectionKeys;
		JTextField tf = new JTextField();
		this.selBG = tf.getSelectionColor();
		this.selFG = tf.getSelectedTextColor();
		this.noSelBG = tf.getBackground();
		this.noSelFG = tf.getForeground();
		super.setRenderer(renderer);
		super.setEditable(!isNative);
		if (name != null) {
			setName(name);
		}
		if (this.bufferSelectionKeys) {
			setKeySelectionManager(new KeySelectionManager() {
						@Override
                        public int selectionForKey(char aKey, ComboBoxModel model) {
							int index = -1;
							// The manager searches with the whole buffered prefix built in
							// intProcessEvent, not just the key given; an empty prefix yields -1.
							if (prefix.length() > 0) {
								// The open popup list is searched when there is one, else a
								// temporary JList over the model; getNextMatch matches text
								// prefixes from row 0, ignoring case.
								JList list = popupList != null && isPopupVisible() ? popupList : new JList(model);
								index = list.getNextMatch(prefix.toString(), 0, Position.Bias.Forward);
							}
							return index;
						}
					});
		}
		// An editable box selects all its text when the popup opens.
		addPopupMenuListener(new PopupMenuListener() {
					@Override
                    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
						if (isEditable) {
							selectAll();
						}
					}
					public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
					public void popupMenuCanceled(PopupMenuEvent e) {}
				});
		// Under the Windows look and feel a UI class is loaded by name; any failure is printed and
		// the default UI stays.
		if (isWindowsLaf()) {
			try {
				setUI((ComboBoxUI)Class.forName("com.veltera.gui.client.swing.VelteraWindowsComboBoxUI").newInstance());
			} catch (Throwable e) {
				e.printStackTrace();//non blocca.
			}
		}
	}

	public boolean isNative() {
		return this.isNative;
	}

	/**
	 * Every value is stored as a new Item of its toString text; the document listener is off
	 * because adding may select the item and set the editor text.
	 */
	public void addItem(Object item) {
		documentListenerEnabled = false;
		super.addItem(new Item(item.toString()));
		// lastItem becomes the item count, the 1-based number of the item just appended.
		lastItem = getItemCount();
		documentListenerEnabled = true;
	}

	public void insertItemAt(Object item, int index) {
		documentListenerEnabled = false;
		super.insertItemAt(new Item(item.toString()), index);
		// Inserting at index 2 makes lastItem 3, the 1-based number of that item.
		lastItem = index + 1;
		documentListenerEnabled = true;
	}

	/**
	 * JComboBox calls this for actions from its editor; left empty, the editor's text never
	 * changes the selection or closes the popup by this path.
	 */
	public void actionPerformed(ActionEvent e) {
		//DO NOT CALL SUPER
	}
	/**
	 * Only key-pressed events are examined; every other event returns OK.
	 */
	private int intProcessEvent(AWTEvent e) {
		int status = ABORT;
		switch (e.getID()) {
		case KeyEvent.KEY_PRESSED: {
			KeyEvent ke = (KeyEvent) e;
			switch (ke.getKeyCode()) {
			case KeyEvent.VK_ENTER:
				status = ENTER_KEY;
				break;
			// When F4 does not open the popup the event is dropped, so registered key listeners
			// are called here instead and the result stays ABORT.
			case KeyEvent.VK_F4:
				if (isF4DropsCombo())
					status = OK_KEY_PRESSED;
				else {
					ListIterator iterator = editorKeyListeners.listIterator();
					while (iterator.hasNext()) {
						((KeyListener) iterator.next()).keyPressed((KeyEvent) e);
					}
				}
				break;
			case KeyEvent.VK_UP:
			case KeyEvent.VK_DOWN:
				// Alt with an arrow passes through to open the popup; a plain arrow moves the
				// selection here and the event is dropped.
				if (ke.isAltDown())
					status = OK_KEY_PRESSED;
				else{
					int selIdx = getSelectedIndex();
					int itemIdx = itemToIndex(getText());
					// After typing the typed text picks the item (exact, then any case, then
					// prefix), possibly -1; with "Apple" and "Banana" and "ba" typed, index 1 is
					// selected.
					if (textChanged) {
						// If the typed text still names the selected item, the selection is first
						// cleared quietly so that selecting it again is a real change.
						if (selIdx >= 0 && selIdx == itemIdx) {
							//Forzo il cambiamento
							select(-1);
						}
						//Item text changed
						setSelectedIndex(itemIdx);
						textChanged = false;
					} else if (itemIdx >= 0 && itemIdx != selIdx) {
						setSelectedIndex(itemIdx);
					} else if (ke.getKeyCode() == KeyEvent.VK_UP) {
						if (selIdx > 0)
							setSelectedIndex(selIdx -1);
					} else {
						if (selIdx < getItemCount() - 1) {
							setSelectedIndex(selIdx + 1);
						}
					}
					
				}
				
				break;
			default:
				// Printable keys are buffered for type-ahead: with a 1000 ms delay, 'b' at 5000
				// and 'a' at 5400 give "ba", and 'c' at 6600 restarts with "c".
				if (bufferSelectionKeys) {
					if (isPrintableChar(ke.getKeyChar())) {
						long time = ke.getWhen();
						long delay = timeFactor != null ? timeFactor.longValue() : 1000;
						// A stored time of 0 never restarts the prefix, so the first key after a
						// reset always appends.
						if (this.time > 0 && time - this.time >= delay) {
							prefix = new StringBuffer();
						}
						this.time = time;
						prefix.append(ke.getKeyChar());
					} else {
						time = 0;
						prefix = new StringBuffer();
					}
				}
				status = OK_KEY_PRESSED;

			}
			break;
		}
		default:
			status = OK;
		}
		return status;
	}

	private boolean documentListenerEnabled = true;
	private boolean textChanged;
	private long time;
	private StringBuffer prefix = new StringBuffer();
	private boolean bufferSelectionKeys;
	/**
	 * Read once per instance; when absent the delay is 1000 ms.
	 */
	private final Long timeFactor= (Long)UIManager.get("ComboBox.timeFactor");;
	private boolean isNative;
	private Color selBG;
	private Color selFG;
	private Color noSelBG;
	private Color noSelFG;
	
	/**
	 * With no disabled colour set, enabling or disabling leaves that colour as it is.
	 */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		if (b) {
			if (disabledBackground != null) {
				intSetBackground(background);
			}
			if (disabledForeground != null) {
				intSetForeground(foreground);
			}
		} else {
			if (disabledBackground != null) {
				intSetBackground(disabledBackground);
			}
			if (disabledForeground != null) {
				intSetForeground(disabledForeground);
			}
		}
	}

	/**
	 * This class's own flag, separate from JComboBox's; it decides which editor exists and guards
	 * every cast to EditableComboBoxEditor.
	 */
	private boolean isEditable;
	private Color disabledBackground;
	private Color disabledForeground;
	private Color background;
	private Color foreground;
	/**
	 * Shared by every text editor this box creates and used by undo and redo.
	 */
	private final UndoManager undoManager = new UndoManager();
	
	/**
	 * Each call builds a new editor; listeners, colours, fonts, placeholder and spell checking
	 * already given to an earlier editor stay with it.
	 */
	public void setEditable(boolean editable) {
		isEditable = editable;
		// JComboBox's editable flag is only turned on here; a non-native box already has it from
		// the constructor.
		if (isNative && isEditable) {
			super.setEditable(true);
		}
		if (isEditable) {
			editor = new EditableComboBoxEditor();
		} else {
			if (!isNative) {
				editor = new UneditableComboBoxEditor();
			} else {
				editor = null;
			}
		}
		if (editor != null) {
			super.setEditor((ComboBoxEditor) editor);
			// F4 toggles the popup after the current event is done, unless setControlEditor has
			// turned this off.
			editor.addKeyListener(new KeyAdapter() {
						@Override
                        public void keyPressed(KeyEvent e) {
							if (e.getKeyCode() == KeyEvent.VK_F4) {
								if (!iscontroleditor) {
									final boolean b = !isPopupVisible();
									SwingUtilities.invokeLater(new Runnable () {
										public void run() {
											setPopupVisible(b);
										}
									});
								}
							}
						}
					});
		}
	}

	protected void processEvent(AWTEvent e) {
		if (getOutAcceptListener() != null
				&& getOutAcceptListener().bufferedOutAcceptEvent(new OutAcceptEvent(e)))
			return;
		// A native box without an editor gets the same classification here; with an editor the
		// editor classifies its own events.
		if (editor == null && isNative) {
			switch (intProcessEvent(e)) {
			case OK:
			case OK_KEY_PRESSED: {
				super.processEvent(e);
				break;
			}
			case ENTER_KEY: {
				fireActionEvent = false;
				super.processEvent(e);
				fireActionEvent = true;
			}
			case ABORT:
			}
		} else {
			super.processEvent(e);
		}
	}

	/**
	 * With an editor, key listeners go to the editor and not to the combo box; a native box
	 * without one also records them for the F4 call.
	 */
	public void addKeyListener(KeyListener l) {
		if (editor == null) {
			super.addKeyListener(l);
			if (isNative) {
				editorKeyListeners.add(l);
			}
		} else {
			editor.addKeyListener(l);
			editorKeyListeners.add(l);
		}
	}
	public void removeKeyListener(KeyListener l) {
		if (editor == null) {
			super.removeKeyListener(l);
			if (isNative) {
				editorKeyListeners.remove(l);
			}
		} else {
			editor.removeKeyListener(l);
			editorKeyListeners.remove(l);
		}
	}
	public void addFocusListener(FocusListener l) {
		if (editor == null) {
			super.addFocusListener(l);
		} else {
			editor.addFocusListener(l);
		}
	}

	/**
	 * Clearing the list may change the selection, so action events are suppressed.
	 */
	public void removeAllItems() {
		fireActionEvent = false;
		super.removeAllItems();
		fireActionEvent = true;
	}
	/**
	 * Action events are suppressed only when nothing is selected or the selected item is removed.
	 */
	public void removeItemAt(int anIndex) {
		if (getSelectedIndex() == -1 
				|| getSelectedIndex() == anIndex) {
			fireActionEvent = false;
			super.removeItemAt(anIndex);
			fireActionEvent = true;
		} else {
			super.removeItemAt(anIndex);
		}
	}
	public void removeFocusListener(FocusListener l) {
		if (editor == null) {
			super.removeFocusListener(l);
		} else {
			editor.removeFocusListener(l);
		}
	}
	/**
	 * Also added to each child present now, such as the arrow button and editor; children added
	 * later do not get it.
	 */
	public void addMouseListener(MouseListener listener) {
		super.addMouseListener(listener);
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			components[i].addMouseListener(listener);
		}
	}
	public void removeMouseListener(MouseListener listener) {
		super.removeMouseListener(listener);
		Component[] components = getComponents();
		for (int i = 0; i < components.length; i++) {
			components[i].removeMouseListener(listener);
		}
	}
	protected Color background() {
		return background;
	}
	/**
	 * The colour is stored and applied now unless the box is disabled with a disabled colour set.
	 */
	public void setBackground(Color bg) {
		background = bg;
		if (isEnabled() || getDisabledBackground() == null) {
			intSetBackground(bg);
		}
	}
	public boolean isDrawBorder() {
		return drawBorder;
	}
	public void setDrawBorder(boolean drawBorder) {
		this.drawBorder = drawBorder;
		if (isEditable) {
			((EditableComboBoxEditor) editor).setBorder();
		} else if (editor != null) {
			((UneditableComboBoxEditor) editor).setBorder();
		}
	}
	private void intSetBackground(Color bg) {
		if (editor != null) {
			editor.setBackground(bg);
		}
		if (renderer != null) {
			renderer.setNoSelBG(bg);

		}if (isNative) {
			// Only a native non-editable box paints its own background; other boxes show the
			// editor.
			if (!isEditable) {
				super.setBackground(bg);
			}
		}
	}
	protected Color foreground() {
		return foreground;
	}
	public void setForeground(Color fg) {
		foreground = fg;
		if (isEnabled() || getDisabledForeground() == null) {
			intSetForeground(fg);
		}
	}
	private void intSetForeground(Color fg) {
		if (editor != null) {
			editor.setForeground(fg);
		}
		if (renderer != null) {
			renderer.setNoSelFG(fg);
		}
		if (isNative) {
			if (!isEditable) {
				super.setForeground(fg);
			}
		}
	}

	public void setFont(Font font) {
		super.setFont(font);
		if (editor != null) {
			editor.setFont(font);
		}
		if (renderer != null) {
			renderer.setFont(font);
		}
	}
	/**
	 * Every event JComboBox would fire passes here and is dropped while the flag is cleared.
	 */
	protected void fireActionEvent() {
		if (fireActionEvent)
			super.fireActionEvent();
	}
	/**
	 * Changes the selection without firing an action event.
	 */
	void select(int anIndex) {
		fireActionEvent = false;
		setSelectedIndex(anIndex);
		fireActionEvent = true;
	}

	/**
	 * The document listener is off, so the editor text changed by the selection does not count as
	 * typing.
	 */
	public void setSelectedIndex(int index) {
		documentListenerEnabled = false;
		super.setSelectedIndex(index);
		// A negative index also clears the text highlight and the editor's item.
		if (index < 0) {
			clearSelection();
			if (editor != null) {
				((ComboBoxEditor)editor).setItem(null);
			}
		}
		if (isNative) {
			repaint();
		}
		documentListenerEnabled = true;
	}
	/**
	 * Both searches try an exact match, then any case, then a prefix in any case; with items
	 * "Rome", "rome", "Romania", "rome" gives 1, "ROME" gives 0 and "x" gives -1; an empty string
	 * matches item 0 by prefix unless an item is itself empty.
	 */
	int itemToIndex(String item) {
		return comboboxduplicatewa ? intitemToIndexWA(item)
				: intitemToIndex(item);
	}

	/**
	 * Among items with exactly matching text the selected one wins, else the first; an exact
	 * match blocks the case-insensitive and prefix passes.
	 */
	int intitemToIndexWA(String item) {
		boolean foundperfect = false;
		int first = -1;
		for (int i = 0, len = getItemCount(); i < len; i += 1) {
			if (getItemAt(i).toString().equals(item)) {
				if (!foundperfect) {
					first = i;
				}
				foundperfect = true;
				if (i == getSelectedIndex()) {
					return i;
				}
			}
		}
		// With items "A", "B", "A" and index 2 selected, "A" returns 2; with 1 selected it returns
		// 0.
		if (!foundperfect) {
			for (int i = 0, len = getItemCount(); i < len; i += 1) {
  				if (getItemAt(i).toString().equalsIgnoreCase(item)) {
					return i;
				}
			}
			item = item.toLowerCase();
			for (int i = 0, len = getItemCount(); i < len; i += 1) {
				if (getItemAt(i).toString().toLowerCase().startsWith(item)) {
					return i;
				}
			}
		}
		return first;
	}

	int intitemToIndex(String item) {
		for (int i = 0, len = getItemCount(); i < len; i += 1) {
			if (getItemAt(i).toString().equals(item)) {
				return i;
			}
		}
		for (int i = 0, len = getItemCount(); i < len; i += 1) {
			if (getItemAt(i).toString().equalsIgnoreCase(item)) {
				return i;
			}
		}
		item = item.toLowerCase();
		for (int i = 0, len = getItemCount(); i < len; i += 1) {
			if (getItemAt(i).toString().toLowerCase().startsWith(item)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Takes a String, so it is chosen over JComboBox.setSelectedItem(Object) for String arguments;
	 * when nothing matches the selection stays and -1 is returned.
	 */
	public int setSelectedItem(String item) {
		documentListenerEnabled = false;
		int index = itemToIndex(item);
		if (index >= 0) {
			setSelectedIndex(index);
		}
		documentListenerEnabled = true;
		return index;
	}
	public void selectAll() {
		if (editor != null) {
			documentListenerEnabled = false;
			((ComboBoxEditor) editor).selectAll();
			documentListenerEnabled = true;
		} else if (isNative) {
			// A native box without an editor shows focus by taking the selection colours.
			super.setBackground(selBG);
			super.setForeground(selFG);
		}
	}

	public boolean isF4DropsCombo() {
		return this.f4DropsCombo;
	}

	public void setF4DropsCombo(boolean f4DropsCombo) {
		this.f4DropsCombo = f4DropsCombo;
	}
	private boolean f4DropsCombo = true;
	
	private JList popupList;
	/**
	 * An editable box collapses the text selection to position 0; the other cases restore the
	 * normal colours, or the disabled ones when disabled and set.
	 */
	public void clearSelection() {
		if (isEditable) {
			documentListenerEnabled = false;
			((EditableComboBoxEditor) editor).select(0, 0);
			documentListenerEnabled = true;
		} else if (editor != null) {
			((UneditableComboBoxEditor) editor).clearSelection();
		} else if (isNative) {
			Color bg = getDisabledBackground();
			Color fg = getDisabledForeground();
			super.setBackground(isEnabled() || bg == null ? background : bg);
			super.setForeground(isEnabled() || fg == null ? foreground : fg);
		}
	}

	public void setMaxText(int maxText) {
		this.maxText = maxText;
	}
	
	public void setCaretPosition(int caretPosition) {
		if (isEditable) {
			((EditableComboBoxEditor) editor).setCaretPosition(caretPosition);
		}
	}
	
	public int getCaretPosition() {
		return isEditable ? ((EditableComboBoxEditor) editor).getCaretPosition() : -1;
	}
	
	/**
	 * The editable box returns the typed text, the label panel the shown text after case
	 * conversion, and a native box the selected item's text or "".
	 */
	public String getText() {
		if (isEditable) {
			return ((EditableComboBoxEditor) editor).getText();
		}
		if (editor != null) {
			return ((UneditableComboBoxEditor) editor).label.getText();
		}
		int idx = getSelectedIndex();
		if (idx >= 0) {
			return getItemAt(idx).toString();
		}
		return "";
	}

	/**
	 * Only editable boxes take text; the document listener is off, so this is not counted as
	 * typing.
	 */
	public void setText(String s) {
		if (isEditable) {
			documentListenerEnabled = false;
			((EditableComboBoxEditor) editor).setText(s);
			documentListenerEnabled = true;
		}
	}

	public void setUpper(boolean upper) {
		this.upper = upper;
	}

	public void setLower(boolean lower) {
		this.lower = lower;
	}

	/**
	 * The text changes in place, with no repaint or event.
	 */
	public void modifyItemAt(int index, String newItemStr) {
		if (index >= 0 && index < getItemCount()) {
			((Item)getItemAt(index)).setText(newItemStr);
		}
	}

	public void modifyItemAt(int index, Icon newItemIcon) {
		if (index >= 0 && index < getItemCount()) {
			Item item = (Item)getItemAt(index);
			item.setIcon(newItemIcon);
			// The selected item is removed and reinserted so the value shown in the box picks up
			// the new icon.
			if (getSelectedIndex() == index) {
				DefaultComboBoxModel model = (DefaultComboBoxModel)getModel();
				model.removeElement(item);
				model.insertElementAt(item, index);
				setSelectedIndex(index);
			}
		}
	}

	public void modifyItemAt(int index, String newItemStr, Icon newItemIcon) {
		if (index >= 0 && index < getItemCount()) {
			Item item = (Item)getItemAt(index);
			item.setText(newItemStr);
			item.setIcon(newItemIcon);
		}
	}

	public void setHiddenDataAt(int index, Object data) {
		if (index >= 0 && index < getItemCount()) {
			Item item = (Item)getItemAt(index);
			if (item != null) {
				item.setHiddenData(data);
			}
		}
	}
	/**
	 * Returns null for an index out of range or an item without data.
	 */
	public Object getHiddenDataAt(int index) {
		Object data = null;
		if (index >= 0 && index < getItemCount()) {
			Item item = (Item)getItemAt(index);
			if (item != null && item.getHiddenData() != null) {
				data = item.getHiddenData();
			}
		}
		return data;
	}

	/**
	 * The Color values set the unselected row colours in the popup; the int code is only stored.
	 */
	public void setColorAt(int index, int color, Color bColor, Color fColor) {
		if (index >= 0 && index < getItemCount()) {
			Item item = (Item)getItemAt(index);
			if (item != null) {
				item.setColor(color);
				item.setBackground(bColor);
				item.setForeground(fColor);
			}
		}
	}
	public void setBackgroundColorAt(int index, int color, Color bColor) {
		if (index >= 0 && index < getItemCount()) {
			Item item = (Item)getItemAt(index);
			if (item != null) {
				item.setBackgroundColor(color);
				item.setBackground(bColor);
			}
		}
	}
	public void setForegroundColorAt(int index, int color, Color fColor) {
		if (index >= 0 && index < getItemCount()) {
			Item item = (Item)getItemAt(index);
			if (item != null) {
				item.setForegroundColor(color);
				item.setForeground(fColor);
			}
		}
	}
	
	/**
	 * An empty box becomes visible with its layout redone at once.
	 */
	public void setVisible(boolean value) {
		super.setVisible(value);
		if (value && getItemCount() == 0) {
			revalidate();
			doLayout();
		}
	}
	public OutAcceptListener getOutAcceptListener() {
		return oaListener;
	}
	public boolean hasFocusEditor() {
		return editor != null ? editor.hasFocus() : false;
	}
	public Color getDisabledBackground() {
		return disabledBackground;
	}
	public void setDisabledBackground(Color disabledBackground) {
		this.disabledBackground = disabledBackground;
		if (!isEnabled()) {
			intSetBackground(disabledBackground != null ? disabledBackground : background);
		}
	}
	public Color getDisabledForeground() {
		return disabledForeground;
	}
	public void setDisabledForeground(Color disabledForeground) {
		this.disabledForeground = disabledForeground;
		if (!isEnabled()) {
			intSetForeground(disabledForeground != null ? disabledForeground : foreground);
		}
	}
	public void myshowPopup() {
		new SwingWorker(false) {
			public void launch() {
				setPopupVisible(true);
			}
		}.start();
	}
	
	/**
	 * True only with drawBorder set and a border whose insets are not all zero.
	 */
	private boolean hasBorder() {
		if (isDrawBorder()) {
			Border b = getBorder();
			if (b != null) {
				Insets insets = b.getBorderInsets(this);
				return insets != null && !insets.equals(new Insets(0, 0, 0, 0));
			}
		}
		return false;
	}
	
	public void setToolTipText(String text) {
		super.setToolTipText(text);
		if (editor != null) {
			editor.setToolTipText(text);
		}
	}
	
	/**
	 * Only ASCII 32 to 126 count, so a letter such as 'é' (233) resets the type-ahead buffer
	 * instead of extending it.
	 */
	private static final boolean isPrintableChar(int keyCode) {
		return keyCode >= 32 &&  keyCode <= 126;
	}

	/**
	 * Copies only text and icon, not hidden data or colours, and leaves lastItem unchanged.
	 */
	public void copyItems(ComboBox old) {
		Item item = null;
		int index = 0;
		for (int len = old.getItemCount(); index < len; ++index) {
			item = (Item)old.getItemAt(index);
			super.addItem(new Item(item.getText(), item.getIcon()));
		}
	}
	
	public void cut() {
		if (isEditable) {
			((EditableComboBoxEditor) editor).cut();
		}
	}
	
	public void copy() {
		if (isEditable) {
			((EditableComboBoxEditor) editor).copy();
		}
	}
	
	/**
	 * Insertion goes through the document, so maxText, the input filter and case conversion apply;
	 * any failure, such as a clipboard without text, is printed and nothing is inserted.
	 */
	public void paste() {
		if (isEditable) {
			Transferable t = getToolkit().getSystemClipboard().getContents(this);
			String pasted = null;
			try {				
				pasted = (String) t.getTransferData(DataFlavor.stringFlavor);		
			    final EditableComboBoxEditor editor = (EditableComboBoxEditor) this.editor;			    
				// A selection is replaced; otherwise the text goes in at the caret.
				if (hasSelection()) {
					editor.replaceSelection(pasted);
				} else {
					final int pos = editor.getCaretPosition();
					editor.getDocument().insertString(pos, pasted, null);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}		
		}
	}
	
	public void replaceSelection(String content) {
		if (isEditable) {
			((EditableComboBoxEditor) editor).replaceSelection(content);
		}
	}
	
	public boolean hasSelection() {
		if (isEditable) {
			EditableComboBoxEditor editor = (EditableComboBoxEditor) this.editor;
			return editor.getSelectionStart() != editor.getSelectionEnd();
		} else {
			return false;
		}
	}	
	
	/**
	 * Edits made by setItem are never recorded, so undo steps back only through typed and pasted
	 * changes.
	 */
	public void undo() {
		if (!isEditable) {
			return;
		}
		
		if (undoManager.canUndo()) {
			try {
				undoManager.undo();
			} catch (CannotUndoException e) {
				System.err.println(e);
			}
		}
	}
	
	public void redo() {
		if (!isEditable) {
			return;
		}
		
		if (undoManager.canRedo()) {
			try {
				undoManager.redo();
			} catch (CannotRedoException e) {
				System.err.println(e);
			}
		}
	}
	
	public boolean canUndo() {
		return isEditable && undoManager.canUndo();
	}
	
	public boolean canRedo() {
		return isEditable && undoManager.canRedo();
	}	
	/**
	 * Ignored unless the current editor is the text editor.
	 */
	void setPlaceholder(String text) {
		if (editor != null && editor instanceof EditableComboBoxEditor) {
			((EditableComboBoxEditor) editor).placeholder = text;
			repaint();
		}
	}
	
	void setPlaceholderColor(Color color) {
		if (editor != null && editor instanceof EditableComboBoxEditor) {
			((EditableComboBoxEditor) editor).placeholderColor = color;
			repaint();
		}
	}
	
	/**
	 * The name goes to the editor when there is one, otherwise to the combo box.
	 */
	public void setName(String name) {
		this.name = name;
		if (editor != null) {
			editor.setName(this.name);
		} else {
			super.setName(this.name);
		}
	}

	/**
	 * When true, the F4 listener added by setEditable no longer toggles the popup.
	 */
	public void setControlEditor(boolean b) {
		this.iscontroleditor = b;
	}
	public int getUpperLowerMethod() {
		return upperLowerMethod;
	}
	public void setUpperLowerMethod(int upperLowerMethod) {
		this.upperLowerMethod = upperLowerMethod;
	}
	/**
	 * usata per disabilitare la gestione di cut/copy/paste ecc ...
	 * */
	public boolean isDefaultShortcutsEnabled() {
		return defaultShortcutsEnabled;
	}
	public void setDefaultShortcutsEnabled(boolean defaultShortcutsEnabled) {
		this.defaultShortcutsEnabled = defaultShortcutsEnabled;
	}
	/**
	 * Passed to the control-character check on each typed character of the text editor.
	 */
	private char[] acceptedControlChars;
	protected void setAcceptedControlCharacters(String cp) {
		acceptedControlChars = cp != null ? cp.toCharArray() : null;
	}
	/**
	 * Colours for the selected popup row; null falls back to the list's selection colours.
	 */
	public void setSelectionBackground(Color bg) {
		this.renderer.setSelBG(bg);
	}
	public Color getSelectionBackground() {
		return this.renderer.rendererSelBackground;
	}
	public void setSelectionForeground(Color fg) {
		this.renderer.setSelFG(fg);
	}
	public Color getSelectionForeground() {
		return this.renderer.rendererSelForeground;
	}
	public void setComboBoxDuplicateWA(boolean b) {
		this.comboboxduplicatewa = b;
	}
	
	/**
	 * Compares the class name of the current look and feel.
	 */
	private static boolean isWindowsLaf() {
		return "com.sun.java.swing.plaf.windows.WindowsLookAndFeel".equals(UIManager.getLookAndFeel().getClass().getName());
	}

	/** The placeholder colour of the disabled combo box (null: as when enabled). */
	private Color disabledPlaceholderColor;
	/** The last typing was dropped because the text was as long as MAX-TEXT. */
	private boolean truncValue;
	/** The number (1 for the first) of the item added last, 0 before any. */
	private int lastItem;
	/** INPUT-FILTER: a regular expression that what is typed must match, or null. */
	private java.util.regex.Pattern inputFilter;
	/**
	 * The checker on the current text editor, uninstalled before a new one is installed.
	 */
	private com.veltera.gui.client.spellchecker.SpellChecker spellChecker;
	/**
	 * Milliseconds, passed at installation and to a running checker when changed.
	 */
	private int spellCheckingDelay = 500;
	private RemoteBaseGUIControl dragComponent;
	private java.awt.dnd.DragGestureRecognizer dragRecognizer;

	void setDisabledPlaceholderColor(Color color) {
		disabledPlaceholderColor = color;
		repaint();
	}

	public boolean isTruncValue() {
		return truncValue;
	}

	public int getLastItem() {
		return lastItem;
	}

	/** What the user types must match the regular expression filter (null or empty: anything). */
	public void setInputFilter(String filter) {
		// The filter is trimmed, so " [0-9]* " becomes "[0-9]*"; an invalid expression sets no
		// filter at all.
		try {
			inputFilter = filter != null && filter.trim().length() > 0 ? java.util.regex.Pattern.compile(filter.trim()) : null;
		} catch (java.util.regex.PatternSyntaxException e) {
			inputFilter = null;
		}
	}

	/** The input mode the web client's keyboard offers for the editor (WebClientUtility.INPUT_MODE_...). */
	public void setIwcInputType(int type) {
		// Only the text editor takes an input mode.
		if (isEditable) {
			WebClientUtility.setInputMode((EditableComboBoxEditor) editor, type);
		}
	}

	/** A non-editable native combo box shows its value in the selection colours (it has the focus). */
	public void setNativeBackFore() {
		// A native box without an editor paints itself in the selection colours; the label panel
		// changes its label instead.
		if (editor == null && isNative) {
			super.setBackground(selBG);
			super.setForeground(selFG);
		} else if (editor instanceof UneditableComboBoxEditor) {
			((UneditableComboBoxEditor) editor).selectAll();
		}
	}

	public int getSelectionStart() {
		return isEditable ? ((EditableComboBoxEditor) editor).getSelectionStart() : -1;
	}

	public int getSelectionEnd() {
		return isEditable ? ((EditableComboBoxEditor) editor).getSelectionEnd() : -1;
	}

	/** Selects the editor's text from start to end. */
	public void setSelectedText(int start, int end) {
		if (isEditable) {
			// The document listener is off so the selection change is not counted as typing.
			documentListenerEnabled = false;
			((EditableComboBoxEditor) editor).select(start, end);
			documentListenerEnabled = true;
		}
	}

	/** Checks the spelling of the editor's text in language (see SpellChecker); null: no checking. */
	public void setSpellChecking(String language) {
		// Any previous checker is always removed, even when no new one is installed.
		if (spellChecker != null) {
			spellChecker.uninstall();
			spellChecker = null;
		}
		// Installs only for an editable box with a non-blank language and when checking is
		// supported, on the editor present now.
		if (isEditable && language != null && language.trim().length() > 0
				&& com.veltera.gui.client.spellchecker.SpellChecker.isSupported()) {
			spellChecker = com.veltera.gui.client.spellchecker.SpellChecker.install((EditableComboBoxEditor) editor,
					language.trim(), spellCheckingDelay);
		}
	}

	public void setSpellCheckingDelay(int ms) {
		spellCheckingDelay = ms;
		if (spellChecker != null) {
			spellChecker.setDelay(ms);
		}
	}

	/** The component a drag starts from: the editor, else the combo box. */
	public JComponent getDragDropComponent() {
		return editor != null ? editor : this;
	}

	/** Dragging the combo box drags c's value (null: no dragging). */
	public void setDragComponent(RemoteBaseGUIControl c) {
		// The old recognizer is detached before a new one is made.
		if (dragRecognizer != null) {
			dragRecognizer.setComponent(null);
			dragRecognizer = null;
		}
		dragComponent = c;
		if (c != null) {
			// Gestures on the editor, or on the combo box when there is none, go to c itself, for
			// copy only.
			dragRecognizer = java.awt.dnd.DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(
					getDragDropComponent(), java.awt.dnd.DnDConstants.ACTION_COPY, dragComponent);
		}
	}
}
