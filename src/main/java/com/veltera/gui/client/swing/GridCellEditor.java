/*
 * Edits the cells of a GridViewS table in one of two ways. The first is a shared JTextField whose
 * document checks and case-converts every inserted character against the column's data type. The
 * second embeds a cell's own editor control inside two nested panels sized to the cell.
 * getTableCellEditorComponent records the cell with its view and model indexes, loads the starting
 * text and returns the component to show; key listeners then turn exit keys into a finish reason
 * on the parent and stop or cancel the edit. Stopping copies the edited text into the GridCell and
 * sends notification 16393 to the parent, cancelling sends 16394, and a stop only acts while
 * editstate is 1, leaving it at 2.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.ColorCmp;
import com.veltera.gui.Constants;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.VirtualKeyboard;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.gui.client.PicobolWidget;
import com.veltera.rts.Factory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;
import javax.swing.undo.UndoManager;

/**
 * Every call to getTableCellEditorComponent overwrites jtf and the four row and column indexes, so
 * they describe only the most recently started cell.
 */
class GridCellEditor extends DefaultCellEditor implements Constants, GridConstant
{

    /**
     * The GridCell of the cell being edited, taken from the value passed by the table; null until
     * the first edit, which is why most handlers test it first.
     */
    GridCell    jtf             = null;
    GridViewS   parent;
    /**
     * edRow and edCol are view indexes; edRowmodel and edColModel are the matching model indexes,
     * and edColModel is the key used to look up a column's custom editor with jtf.getCellEditor.
     * All stay -1 until an edit starts.
     */
    int         edRow           = -1;
    int         edRowmodel      = -1;
    int         edCol           = -1;
    int         edColModel      = -1;
    /**
     * Key event that ended the edit. When set at stop time it is passed to sendRet in place of the
     * event argument, and it is cleared after each stop or cancel.
     */
    KeyEvent    saveKeyEventLoc;
    /**
     * The text field given to the constructor; editorComponent is pointed at custom controls or
     * panels and is reset to this value. The popup menu always acts on this field.
     */
    JComponent editorComponentOrig;
    /**
     * Records the edits of the text field's document and backs the popup's undo and redo items.
     */
    UndoManager um;

    /**
     * Results of parent.charInDataType: FAIL rejects the character with a beep, AUTOTERMINATE
     * accepts it and then ends the edit with finish reason -8, OK just accepts it.
     */
    static final int    CHECK_DATA_TYPE_AUTOTERMINATE = 0;
    static final int    CHECK_DATA_TYPE_FAIL          = 1;
    static final int    CHECK_DATA_TYPE_OK            = 2;

    /**
     * The document must be replaced before the UndoManager is attached, because the listener goes
     * on whatever document the field holds at that moment; reversing the order would leave um
     * watching a discarded document.
     */
    public GridCellEditor(GridViewS parent, JTextField textField) {
        // DefaultCellEditor needs a component to build its delegate; the check box is never shown
        // because editorComponent is replaced next and both getTableCellEditorComponent and
        // getCellEditorValue are overridden. Its stopCellEditing and cancelCellEditing still reach
        // the fireEditingStopped and fireEditingCanceled overrides below.
        super(new JCheckBox());
        this.parent = parent;
        // editorComponent is the protected field of DefaultCellEditor; after this, getComponent
        // and the key handlers work on the text field.
        this.editorComponent = textField;
        editorComponentOrig = textField;
        textField.setDocument(new MyDocument(this));
        // DefaultCellEditor starts editing from a mouse event only when its click count reaches
        // this value, so with 20 ordinary single or double clicks never start an edit.
        setClickCountToStart(20);
        addMyEditorListener(textField);
        textField.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
            }
        });
        um = new UndoManager();
        textField.getDocument().addUndoableEditListener(um);
        textField.addMouseListener(new PopupListener());
        // Builds the popup and its menu items now, so the item fields are never null when the
        // popup listener refreshes them.
        getDefaultPopup();
        // Gives jp and contjp starting panels before any cell has stored its own pair.
        createPanels();
    }

    /**
     * Returns null while editorComponent is a custom control instead of the text field, so callers
     * check the result before using it.
     */
    private MyDocument getDocument() {
        if(editorComponent instanceof JTextField) {
            return (MyDocument)((JTextField)editorComponent).getDocument();
        } else {
            return null;
        }
    }

    /**
     * Creates a fresh outer and inner panel pair; null layouts mean every child is placed only by
     * the explicit setBounds and setLocation calls in getTableCellEditorComponent. Panel pairs
     * already stored in cells are not affected.
     */
    private void createPanels() {
        jp = new JPanel();
        jp.setLayout(null);
        jp.setBorder(null);
        contjp = new JPanel();
        contjp.setLayout(null);
        contjp.setBorder(null);
        contjp.add(jp);
    }

    /**
     * Runs before the text field inserts the typed character, so consuming the event or changing
     * its key character decides what reaches the document.
     */
    private void keytypedbody(KeyEvent ke) {
        RemoteBaseGUIControl ctl2 = null;
        char c = ke.getKeyChar();
        // Only letters, digits and the listed symbols are checked here; any other character still
        // passes through MyDocument.insertString, which applies the data-type check there.
        if((Character.isLetterOrDigit(c) || c == '+' || c == '-'
           || c == '.' || c == ',' || c == '$' || c == '*'
           || c == '/' || c == '%' || c == ' ') &&
           jtf != null) {
            // Se è un editor custom, lui tratta già i caratteri
            // e il code upper che viene fatto lo lascio solo per il default
            ctl2 = jtf.getCellEditor(edColModel);
            // Columns whose custom editor has its own component handle their characters
            // themselves; the check below applies to the plain text field and to columns whose
            // editor has no component.
            if(ctl2 == null || ctl2.getComponent() == null) {
                int len = 0, pos = 0, maxlength, sts;
                int start = 0, end = 0;
                if(((JTextField)editorComponent).getText() != null) {
                    maxlength = getDocument().length(((JTextField)editorComponent).getText());
                    start = ((JTextField)editorComponent).getSelectionStart();
                    end = ((JTextField)editorComponent).getSelectionEnd();
                    pos = start;
                    // pos is where the character goes and len is the length left after the
                    // selection is replaced, in bytes when an encoding is set. Example: "ABCDE"
                    // with "BC" selected gives length 5, start 1, end 3, so pos 1 and len 3.
                    len = maxlength - (end - start); // tolgo quello che è evidenziato
                }
                sts = parent.charInDataType(jtf.getColumnModel(), ke.getKeyChar(), pos,
                                              len, true);
                // A rejected character is consumed so the field never inserts it. Otherwise case
                // is chosen in a fixed precedence: column upper, column lower, global keyboard
                // upper, global keyboard lower; if none applies the character is kept as typed.
                if(sts == CHECK_DATA_TYPE_FAIL) {
                    Toolkit.getDefaultToolkit().beep();
                    ke.consume();
                    return;
                } else if(parent.charInDataTypeUpper(jtf.getColumnModel(), pos,
                                                     len)) {
                    ke.setKeyChar(Character.toUpperCase(c));
                } else if(parent.charInDataTypeLower(jtf.getColumnModel(), pos,
                                                     len)) {
                    ke.setKeyChar(Character.toLowerCase(c));
                } else if(parent.getGuiFactory().getGuiKdbUpper()) // UpperCase
                {
                    ke.setKeyChar(Character.toUpperCase(c));
                } else if(parent.getGuiFactory().getGuiKdbLower()) // LowerCase
                {
                    ke.setKeyChar(Character.toLowerCase(c));
                }

            }
        }
    }

    /**
     * Decides whether a pressed key ends the edit. For each exit key it stores a finish reason on
     * the parent (function keys 1 to 20, Escape -5, Enter -6, Tab -7 or -11, paging and arrows -4
     * or -9 to -15) and stops the edit directly or through the shared check at the end.
     */
    private void keypressedbody(KeyEvent ke) {

        RemoteBaseGUIControl ctl2 = null;

        int key;
        // An Alt combination is forwarded to the parent and still goes through the checks below.
        if(ke.isAltDown()) {
            parent.keyPressed(ke);
        }
        key = -1;
        // Every Control combination ends in this branch because it always returns, so none of the
        // Control-key cases below ever see one.
        if(ke.isControlDown() && parent != null && parent.getGuiFactory() != null) {
            switch(ke.getKeyCode()) {
                case KeyEvent.VK_C :
                case KeyEvent.VK_V :
                case KeyEvent.VK_X :
                    // With default shortcuts enabled, Ctrl+C, Ctrl+V and Ctrl+X are left to the
                    // text field's own clipboard bindings; otherwise the cases fall through to the
                    // virtual keyboard mapping.
                    if(parent.isDefaultShortcutsEnabled()) {
                        return;
                    }
            }
            // A search key returns early only when the grid has a find panel; without one the key
            // is mapped like any other.
            int code = parent.getGuiFactory().getRemoteVirtualKeyboard().mapKey(ke);
            if(parent.getGuiFactory().getRemoteVirtualKeyboard().isSearchKey(ke.getKeyCode(), ke.isShiftDown(), ke.isControlDown(), ke.isAltDown(),
                                                                             "grid") &&
               parent.hasFindPanel()) {
                return;
            }
            // Only a non-negative result ends the edit, with that number as the finish reason; for
            // any other result this handler does nothing more with the key.
            key = VirtualKeyboard.exception(code);

            if(key >= 0) {
                parent.setFinishReason(String.valueOf(key));
                parent.keyPressed(ke);
                fireEditingStopped(ke);
            }
            return;
        }
        // Escape cancels instead of stopping, so the typed value is not copied into the cell.
        if(ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
            parent.setFinishReason(String.valueOf(-5));
            fireEditingCanceled();
        } else if(ke.getKeyCode() != KeyEvent.VK_SHIFT && ke.getKeyCode() != KeyEvent.VK_LEFT &&
                  ke.getKeyCode() != KeyEvent.VK_RIGHT &&
                  ke.getKeyCode() != KeyEvent.VK_BACK_SPACE &&
                  ke.getKeyCode() != KeyEvent.VK_HOME &&
                  ke.getKeyCode() != KeyEvent.VK_END &&
                  ke.getKeyCode() != KeyEvent.VK_SPACE && ke.getKeyCode() != KeyEvent.VK_CAPS_LOCK && !parent.isDeleteTypedIsEditor(ke)
                  && !Character.isLetterOrDigit(ke.getKeyChar()) && ke.getKeyChar() == KeyEvent.CHAR_UNDEFINED) {
            switch(ke.getKeyCode()) { // per decidere le uscite
                // Each function key Fn stores n as the finish reason and stops with the event; for
                // example F5 stores "5".
                case KeyEvent.VK_F1 :
                    key = 1;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F2 :
                    key = 2;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F3 :
                    key = 3;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F4 :
                    key = 4;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F5 :
                    key = 5;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F6 :
                    key = 6;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F7 :
                    key = 7;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F8 :
                    key = 8;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F9 :
                    key = 9;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F10 :
                    key = 10;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F11 :
                    key = 11;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F12 :
                    key = 12;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F13 :
                    key = 13;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F14 :
                    key = 14;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F15 :
                    key = 15;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F16 :
                    key = 16;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F17 :
                    key = 17;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F18 :
                    key = 18;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F19 :
                    key = 19;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                case KeyEvent.VK_F20 :
                    key = 20;
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke);
                    break;
                // This case and the paging, Tab and arrow cases below only record the finish
                // reason and the saved event; the edit is stopped by the shared check after the
                // switch, and only for a column whose custom editor has no component.
                case KeyEvent.VK_ENTER :
                    parent.setFinishReason(String.valueOf(-6));
                    break;
                // Page Up gives -9 in extended finish-reason mode and -4 otherwise; Page Down
                // gives -10 or -4.
                case KeyEvent.VK_PAGE_UP :
                    saveKeyEventLoc = ke;
                    if(parent.getExtendedFinishReason()) {
                        key = -9;
                    } else {
                        key = -4;
                    }
                    parent.setFinishReason(String.valueOf(key));
                    break;
                case KeyEvent.VK_PAGE_DOWN :
                    saveKeyEventLoc = ke;
                    if(parent.getExtendedFinishReason()) {
                        key = -10;
                    } else {
                        key = -4;
                    }
                    parent.setFinishReason(String.valueOf(key));
                    break;
                // Tab sets a finish reason only in extended mode or for a componentless custom
                // editor; with Shift in extended mode it becomes -11 instead of -7.
                case KeyEvent.VK_TAB :
                    saveKeyEventLoc = ke;

                    if(parent.getExtendedFinishReason() ||
                       (jtf != null && (ctl2 = jtf.getCellEditor(edColModel)) != null && ctl2.getComponent() == null)) {
                        key = -7;
                        if(parent.getExtendedFinishReason() && ke.isShiftDown()) {
                            key = -11;
                        }
                        parent.setFinishReason(String.valueOf(key));
                    }
                    break;
                case KeyEvent.VK_UP :
                case KeyEvent.VK_DOWN :
                    // While a list-like custom control is the active editor, the up and down
                    // arrows are left to move inside that control, so no finish reason is stored.
                    if(editorComponent != editorComponentOrig && (editorComponent instanceof PicobolGrid ||
                                                                  editorComponent instanceof PicobolListBox ||
                                                                  editorComponent instanceof PicobolChoice ||
                                                                  editorComponent instanceof PicobolScrollPane ||
                                                                  editorComponent instanceof PicobolDateEntry)) {
                        // Non catturiamo il key da qui, dobbiamo vedere dove va la frecci su e giu'
                    } else {
                        saveKeyEventLoc = ke;
                        if(parent.getExtendedFinishReason()) {
                            if(ke.getKeyCode() == KeyEvent.VK_UP) {
                                key = -12;
                            } else {
                                key = -13;
                            }
                        } else {
                            key = -4;
                        }
                        parent.setFinishReason(String.valueOf(key));
                    }
                    break;
            }

            // Pressing Alt or Control alone never forces a stop; any other key here stops a
            // componentless custom editor, with the key saved for sendRet.
            if(ke.getKeyCode() != KeyEvent.VK_ALT && ke.getKeyCode() != KeyEvent.VK_CONTROL) {
                if(jtf != null) {
                    ctl2 = jtf.getCellEditor(edColModel);
                    if(ctl2 != null && ctl2.getComponent() == null) {
                        saveKeyEventLoc = ke;
                        fireEditingStopped(); // forzatura
                    }
                }
            }
        } else if(ke.getKeyCode() == KeyEvent.VK_TAB) {
            key = -7;
            if(parent.getExtendedFinishReason() && ke.isShiftDown()) {
                key = -11;
            }
            parent.setFinishReason(String.valueOf(key));
            saveKeyEventLoc = ke;
            if(jtf != null) {
                ctl2 = jtf.getCellEditor(edColModel);
                if(ctl2 != null && ctl2.getComponent() == null) {
                    fireEditingStopped(); // forzatura
                }
            }
        } else if(ke.getKeyCode() == KeyEvent.VK_ENTER) {
            key = -6;
            parent.setFinishReason(String.valueOf(key));
            fireEditingStopped(); // forzatura
            ke.consume();
        } else if(ke.getKeyCode() == KeyEvent.VK_RIGHT || ke.getKeyCode() == KeyEvent.VK_LEFT) {
            if(jtf != null) {
                ctl2 = jtf.getCellEditor(edColModel);
                // In extended mode Left gives -14 and Right -15; otherwise both give -4.
                if((ctl2 != null) && ctl2.getComponent() != null && ctl2.usedToEdit() &&
                   (ctl2.usedToRender() || parent.getEditorShowAlways(edColModel))) {
                    saveKeyEventLoc = ke;
                    if(parent.getExtendedFinishReason()) {
                        if(ke.getKeyCode() == KeyEvent.VK_LEFT) {
                            key = -14;
                        } else {
                            key = -15;
                        }
                    } else {
                        key = -4;
                    }
                    parent.setFinishReason(String.valueOf(key));
                    fireEditingStopped(ke); // forzatura
                }
            }
        }
    }

    /**
     * Installs both handlers on the given component; used for the text field and for custom
     * controls other than entry fields.
     */
    private void addMyEditorListener(JComponent editorComponent) {
        editorComponent.addKeyListener(new KeyAdapter() {

            public void keyTyped(KeyEvent ke) {
                keytypedbody(ke);
            }

            @Override
            public void keyPressed(KeyEvent ke) {
                keypressedbody(ke);
            }
        });
    }

    // solo keyPressed, per gli entry field
    private void addMyEditorListenerEF(JComponent editorComponent) {
        // Pressed keys only, so keytypedbody's data-type check and case conversion are never
        // applied to RemoteEntryField controls.
        editorComponent.addKeyListener(new KeyAdapter() {

            @Override
            public void keyPressed(KeyEvent ke) {
                keypressedbody(ke);
            }
        });
    }

    @Override
    protected void fireEditingCanceled() {
        // Takes away the cursor-frame border that getTableCellEditorComponent may have put on a
        // custom control.
        if(editorComponent != editorComponentOrig) {
            editorComponent.setBorder(null);
        }
        // Notifies the table and other editor listeners, then drops any saved key so it cannot
        // leak into the next stop.
        super.fireEditingCanceled();
        saveKeyEventLoc = null;
        // Forzare un NOTIFY RET
        // L'escape chiude l'editor, ma nel caso di componente custom non ci
        // preoccupiamo di forzare la scrittura dei dati perché == all'escape.
        // L'unico caso invece che dobbiamo forzare la scrittura è quindi
        // con un RetNotify visto che siamo fuori all'editor
        if(edRow >= 0) {
            parent.getAbsoluteRowNoHeaderModel(edRow);
            // Sends the cancel notification for the cell where editing began. The row is the view
            // row recorded at start plus the heading rows; for example, view row 4 with 1 heading
            // row sends row 5.
            parent.sendRet(16394, edCol, edRow + parent.getNumColHeadings(), true);
        }

    }

    // scolloco l'editor dalla cella, ma la riposiziono con altri comandi
    public void superfireEditingStopped(boolean keepBorder) {

        // Removes the editor from the cell by notifying listeners directly, skipping the editstate
        // check and sendRet. editorComponent is reset to the text field afterwards; keepBorder
        // leaves a custom control's border in place.
        if(!keepBorder && editorComponent != editorComponentOrig) {
            editorComponent.setBorder(null);
        }

        super.fireEditingStopped();
        editorComponent = editorComponentOrig;
    }

    /**
     * Also reached from DefaultCellEditor.stopCellEditing, so a stop started by the table follows
     * the same path with no event.
     */
    protected void fireEditingStopped() {
        fireEditingStopped(null);
    }

    /**
     * Unlike superfireEditingStopped, this does not notify the editor's listeners; it commits the
     * value and notifies the parent.
     */
    public void fireEditingStopped(Object evt) {
        // Only the first stop of an edit acts. A second request, for example from both a key
        // handler and the document, returns here because the state is already 2.
        if(editstate != 1) {
            return;
        }
        parent.disableKeyboard();
        // Must run before setState(2), because getCellEditorValue copies the text into jtf only
        // while the state is still 1.
        if(jtf != null) {
            getCellEditorValue();
        }

        setState(2);
        // The model row is converted back to a view row at stop time, so a row that moved since
        // editing began is still reported at its current view position.
        int rm = parent.getModel().convertRowIndexToView(edRowmodel);
        if(saveKeyEventLoc != null) {
            // Non devo fare il sendret con il dato cancellato. Non sarebbe quello
            // giusto perche' al can-record ritornerei un dato che non è cio' che
            // desidero restituire. Voglio restituire il dato cosi come il Cobol
            // lo lascia. Il can-record darà invece il dato cancellato, ma il
            // retnotify avrà il valore vero.
            if(saveKeyEventLoc.getKeyCode() != KeyEvent.VK_DELETE) {
                // A stop caused by Delete sends nothing.
                parent.sendRet(16393, edCol, rm + parent.getNumColHeadings(), true,
                               true, saveKeyEventLoc);
            }
            saveKeyEventLoc = null;
        } else {
            // Without a saved key the event argument is passed on; it is null when the stop came
            // from the table or from fireEditingStopped().
            parent.sendRet(16393, edCol, rm + parent.getNumColHeadings(), true, true,
                           evt);
        }
    }

    // Recuperare il valore della cella, ma anche il componente cell editor
    public Object getCellEditorValue() {
        // Returns the GridCell rather than a String. Outside an edit the cell is returned
        // unchanged.
        if(editstate != 1) {
            return jtf;
        }
        String text;
        // Inside an edit this expects jtf to be set. A date control gives its formatted text, any
        // other custom control its value, and otherwise the text field's text is used; the result
        // is stored untrimmed and handed to the parent for further handling.
        RemoteBaseGUIControl ctl2 = jtf.getCellEditor(edColModel);
        if(ctl2 != null) {
            if(ctl2 instanceof RemoteDateEntry) {
                text = ((RemoteDateEntry)ctl2).getTextFormatted();
            } else {
                text = ctl2.getValue();
            }
        } else {
            text = ((JTextField)editorComponent).getText();
        }
        jtf.setTextNoTrim(text);
        parent.gestEditorInsertionValue(jtf, edRow, edCol);
        return jtf;
    }

    // Editor Component --> contjp --> jp --> campo
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        // Gap between the cell edge and a custom control. Example: a frame width of 3 gives 3, -2
        // gives 2 + 1 = 3, and 0 gives 1.
        int ofs = parent.prop_CURSOR_FRAME_WIDTH > 0 ? parent.prop_CURSOR_FRAME_WIDTH
                                                     : (parent.prop_CURSOR_FRAME_WIDTH * -1) + 1;
        if(parent.prop_CURSOR_FRAME_WIDTH == 0) {
            ofs = 1;
        }
        // The table's value is the GridCell itself.
        jtf = (GridCell)value;
        this.edRow = row;
        // Model indexes are derived from the view indexes the table passes in.
        edRowmodel = parent.getModel().convertRowIndexToModel(this.edRow);
        this.edCol = column;
        edColModel = parent.getModel().convertColumnIndexToModel(edCol);
        String initString = null;
        ColorCmp initColor = null;
        RemoteBaseGUIControl ctl2 = null;
        boolean editorShowAlways = false;
        MyDocument doc = getDocument();

        if(jtf != null) {
            ctl2 = jtf.getCellEditor(edColModel);
            // Custom-control path: the control is loaded with the cell's text, wrapped as contjp
            // containing jp containing the control, sized, coloured and framed, and contjp is
            // returned.
            if(ctl2 != null && ctl2.getComponent() != null) {
                editorShowAlways = parent.getEditorShowAlways(edColModel);
                boolean set = false;
                ctl2.setParentWindow(parent.parent.getParentWindowId());
                ctl2.setActiveAccept(true, (ArrayList)null);
                JComponent ctl = (JComponent)ctl2.getComponent();
                String text = null;
                Color c = null;
                int i = 0;
                // Dobbiamo mettere il testo all'interno dell'editor.
                String textCar;
                // No pending typed character means the edit did not start by typing, so the
                // control receives the cell's whole text.
                if((textCar = jtf.getTextBeginEntry()) == null) {
                    if(jtf.getText() != null) {
                        text = new String(jtf.getText());
                        ctl2.putEditorValue(text);
                        if(doc != null && doc.length(text) > 0) // Per evitare nel caso di editori come il data entry quando il valore e' = spazi di fare il
                        {
                            // seledAll e lasciarlo vuoto per permettere di scrivere in modo separato con le barre, non deve essere selezionato.
                            ctl2.setAction(7);
                            set = true;
                        }
                    } else {
                        ctl2.setValue("");
                    }
                } else if(doc != null && doc.length(textCar) == 1) { // solo un carattere
                    // Reached when the edit began by typing exactly one character, measured in
                    // bytes when an encoding is set. The control is seeded with that character; a
                    // starting text of any other length leaves its value untouched.
                    if(ctl2 instanceof RemoteEntryField && ctl2.getProp(96) != null) {
                        ctl2.setProp(new Integer(59), "-1", 1);
                        ctl2.setProp(new Integer(216), textCar, 1);
                        ctl2.setProp(new Integer(59), "2", 1);
                    } else {
                        ctl2.setValue(textCar);
                        ctl2.setProp(new Integer(59), "2", 1);
                    }
                }
                // riporto a null
                jtf.setTextBeginEntry(null);
                // With editorShowAlways the editor component becomes the whole contjp panel
                // instead, further down.
                if(!editorShowAlways) {
                    editorComponent = ctl;
                }

                // The key handlers are added only once per control, tracked by its own flag, so
                // repeated edits of the same column do not stack listeners.
                if(!ctl2.hasEditListeners()) {
                    // remove del keylistener e aggiunta dei nostri Keylistener
                    if(!(ctl2 instanceof RemoteEntryField)) {
                        // Except for entry fields, the control's own key listener is removed so
                        // the handlers below decide about the keys.
                        ctl2.getComponent().removeKeyListener(ctl2);
                    }

                    // For a grid control the keys arrive at its inner JTable, so the handlers go
                    // there.
                    if(ctl instanceof PicobolGrid) {
                        // Qua devo mettere il listener sulla JTable sottostante
                        addMyEditorListener(((PicobolGrid)ctl).getJTable());
                    } else {
                        if(ctl2 instanceof RemoteEntryField) {
                            addMyEditorListenerEF(ctl);
                        } else {
                            addMyEditorListener(ctl);
                        }
                    }
                    ctl2.setHasEditListeners(true);
                }

                // Se il contenitore non esiste lo creo
                if((contjp = jtf.getContjp()) != null) {
                    // A cell that was edited before keeps its own pair of panels, which are reused
                    // here.
                    jp = jtf.getJp();
                } else {
                    createPanels();
                    contjp.setFocusable(false); // questa riga non va mai tolta
                }

                i = 0;
                boolean lpp = true;
                int divi;
                // The inner panel jp is the column width minus the cell's dividers. contjp adds
                // the row-divider height and, except in the last column, the divider width.
                // Example: width 100 with 2 divider pixels gives jp 98 and contjp 100; in the last
                // column wtot becomes 99 while contjp stays 98.
                int wtot, w = parent.getColWidth(edCol);
                divi = parent.getDividersCell((GridCell)value, edCol);
                wtot = w - divi;
                int hcont = parent.getRowHeightData(edRow);
                int wcont = wtot;
                int heightWithDividers = hcont + parent.getRowHeightDividers();
                if((edCol + 1) < parent.getJTable().getColumnModel().getColumnCount()) {
                    wcont += divi; //Aggiorno la grandezza del contenitore se non è ultima colonna
                } else { // se è l'ultima il pannello interno prende il divisore meno un pixel
                    wtot += divi - 1;
                    lpp = true;
                }
                // contjp's bounds are fixed at the same width and height for every size property,
                // because its layout is null.
                contjp.setBorder(null);
                contjp.setBounds(0, 0, wcont, heightWithDividers);
                ddr.setSize(wcont, heightWithDividers);
                contjp.setSize(ddr);
                contjp.setPreferredSize(ddr);
                contjp.setMinimumSize(ddr);
                contjp.setMaximumSize(ddr);

                jp.setBorder(null);
                jp.setBounds(0, 0, wtot, hcont);
                ddr.setSize(wtot, hcont);
                jp.setSize(ddr);
                jp.setPreferredSize(ddr);
                jp.setMaximumSize(ddr);
                jp.setMinimumSize(ddr);

                // Posiziono il campo!!!
                ctl.setBorder(null);
                // prendo la size che vorrebbe il component, cioè lui stabilisce quanto deve essere grande
                Dimension siz = ctl2.getRendererSize();
                // A control with no size of its own fills jp exactly; siz then takes the jp size
                // just stored in ddr.
                if(siz == null) {
                    // il ctl prende la dimensione di jp.
                    ctl.setBounds(0, 0, wtot, hcont);
                    siz = ddr;
                } else {
                    // siz c'è e ha la dimensione che ho settato con il setRenderer(), ora mappo e gli do la
                    // posizione a seconda che mi è stato richiesto (prop del grid)
                    int dim = 0;
                    ddr.setSize(siz.width, siz.height);
                    // Any other alignment letter leaves the control's location unchanged;
                    // vertically it is always centred in hcont.
                    align = parent.getAlignmentCell((GridCell)value, edCol);
                    if(align != null) {
                        if(align.startsWith("R") || align.startsWith("r")) {
                            // Right alignment example: wtot 98, control width 20 and offset 1 give
                            // x = 98 - 20 - 1 = 77.
                            dim = wtot - siz.width;
                            dim -= ofs;
                            ctl.setLocation(dim, (hcont / 2) - (siz.height / 2));
                        } else if(align.startsWith("L") || align.startsWith("l")) {
                            // posiziono e size corretti (sara come un campo alfanumerico)
                            dim = 0;
                            // Left alignment puts the control at the offset plus 5 pixels, for
                            // example 1 + 5 = 6.
                            dim += ofs; // setto un offset breve dal bordo
                            dim += 5; // setto di piu'
                            ctl.setLocation(dim, (hcont / 2) - (siz.height / 2));
                        } else if(align.startsWith("C") || align.startsWith("c")) {
                            // Centre alignment example: 98 / 2 - 20 / 2 + 1 = 40.
                            dim = wtot / 2;
                            dim -= siz.width / 2;
                            dim += ofs;
                            ctl.setLocation(dim, (hcont / 2) - (siz.height / 2));
                        }
                    } else {
                        ctl.setLocation(ofs, (hcont / 2) - (siz.height / 2));
                    }
                }
                // The control is pinned to one size because jp has no layout manager to size it.
                ctl.setSize(siz);
                ctl.setPreferredSize(siz);
                ctl.setMaximumSize(siz);
                ctl.setMinimumSize(siz);

                // solo se non lo ha già messo lo metto.
                Component[] comps = jp.getComponents();
                // The control is added only if it is not already jp's first child; an older child
                // at index 0 is removed first, so jp holds at most the one control.
                if(comps == null || comps.length == 0 || comps[0] != ctl) {
                    if(jp.getComponentCount() > 0) {
                        jp.remove(0);
                    }
                    // Inserisco ctl in jp
                    jp.add(ctl, 0);
                }

                // jp starts with the table background; the cell's own colours below override it
                // when set.
                c = table.getBackground();
                jp.setBackground(c);
                // The control gets the table background only when shown always and its text was
                // not selected.
                if(editorShowAlways && !set) {
                    // Lo metto solo se editorShowAlways e il testo non è stato selezionato.
                    ctl.setBackground(table.getBackground());
                }

                ColorCmp model = null;
                if((model = parent.getCellColor((GridCell)value, row + parent.getNumColHeadings(), column, isSelected, true, false, false, false,
                                                row + parent.getNumColHeadings())) != null) {
                    if(model.isForegroundSet()) {
                        c = parent.getColor(ColorCmp.getRealColor(model.getForeground(), parent.getForeIntensity(model)));
                        jp.setForeground(c);
                    }
                    if(model.isBackgroundSet()) {
                        c = parent.getColor(ColorCmp.getRealColor(model.getBackground(), parent.getBackIntensity(model)));
                        jp.setBackground(c);
                    }
                }
                ColorCmp dividers = null;
                // With a divider colour, contjp's background shows in the strip it adds around jp,
                // matching the grid dividers.
                if((dividers = parent.getColorDivider()) != null) {
                    c = parent.getColor(dividers.getForeground());
                    contjp.setBackground(c);
                }
                Border b2;
                // A non-negative frame width gives a black matte border of that width on every
                // side; it is cached and rebuilt only when the width changes.
                if(parent.prop_CURSOR_FRAME_WIDTH >= 0) {
                    int offs = parent.prop_CURSOR_FRAME_WIDTH;
                    if(mborder == null || mbordersize != parent.prop_CURSOR_FRAME_WIDTH) {
                        b2 = BorderFactory.createMatteBorder(offs, offs, parent.prop_CURSOR_FRAME_WIDTH,
                                                             parent.prop_CURSOR_FRAME_WIDTH, Color.black);
                        mborder = b2;
                        mbordersize = parent.prop_CURSOR_FRAME_WIDTH;
                    }
                    b2 = mborder;
                    jp.setBorder(b2);
                    // Il bordo va anche sul componente solo se non ha una dimensione propria
                    if(ctl != null && ctl2 != null && ctl2.getRendererSize() == null) {
                        // The frame goes on the control too only when the control fills jp.
                        if(ctl instanceof AbstractButton) {
                            ((AbstractButton)ctl).setBorderPainted(true);
                        }
                        ctl.setBorder(b2);
                    }
                } else if(parent.prop_CURSOR_FRAME_WIDTH < 0) {
                    // A negative frame width gives a dotted border of the absolute width from the
                    // grid renderer, cached in cdborder.
                    int offs = parent.prop_CURSOR_FRAME_WIDTH * -1;
                    if(cdborder == null || cdborder.getOfs() != parent.prop_CURSOR_FRAME_WIDTH) {
                        cdborder = parent.getGridViewSDefRenderer().getCellDottedBorder(offs);
                    }
                    b2 = cdborder;
                    jp.setBorder(b2);
                    // Il bordo va anche sul componente solo se non ha una dimensione propria
                    if(ctl != null && ctl2 != null && ctl2.getRendererSize() == null) {
                        if(ctl instanceof AbstractButton) {
                            ((AbstractButton)ctl).setBorderPainted(true);
                        }
                        ctl.setBorder(b2);
                    }
                }
                // setto contjp sulla jtf, cosi il prossimo ka si riposizionare lo riprende anche
                // se ancora non lo ha ha rivisualizzato nessuno.
                jtf.setContjp(contjp);
                // Storing the panels in the cell lets the next edit or repositioning of this cell
                // reuse them, even before they have been shown.
                jtf.setJp(jp);
                if(editorShowAlways) {
                    editorComponent = contjp;
                }
                return contjp;
            }
        }
        // Prendo il pannello fatto sopra, lo rendo focusable e uso l'elemento Scrivente
        if((contjp = jtf.getContjp()) != null) {
            // Text-field path: the panels are reused or created, but the text field itself is what
            // gets returned.
            jp = jtf.getJp();
        } else {
            // non ce lo ho
            createPanels();
        }
        contjp.setFocusable(true);
        // Any custom control or panel from an earlier edit is dropped here, so each text-field
        // edit starts from the original field.
        editorComponent = editorComponentOrig;
        String text = null;
        // Clears the field before new text goes in, so nothing from the previous cell remains.
        if(editorComponent instanceof GridViewS.MyJTextField) {
            ((GridViewS.MyJTextField)editorComponent).setTextBeginEntry(null);
            ((GridViewS.MyJTextField)editorComponent).setText("");
            doc = (MyDocument)((GridViewS.MyJTextField)editorComponent).getDocument();
        }
        Color c = null;
        int i = -1;
        int status = -1;
        String textCar;
        ColorCmp model = null;
        // Edit not started by typing: the cell's text is loaded with fireEvents false, so it is
        // only case-converted and never rejected or auto-terminated by the data-type check.
        if((textCar = jtf.getTextBeginEntry()) == null) {
            if(jtf.getText() != null) {
                text = new String(jtf.getText());
            } else {
                text = new String("");
            }
            parent.enableKeyboard(); // riattivo la tastiera quando entro in modalita editing
            fireEvents = false; // spegne il beep inserendo spazio quando date caratteri out del data type
            ((JTextField)editorComponent).setText(getTextAlign(text, (GridCell)value, edColModel));
            fireEvents = true;
            // The whole text is selected unless the grid disables automatic selection, so the
            // first typed character replaces it.
            if(!parent.getNoAutosel()) {
                ((JTextField)editorComponent).selectAll();
            }

        } else {
            // Edit started by typing: the typed text is checked here as the first character of an
            // empty field, position 0 and length 0.
            text = new String(textCar);
            // riporto a null
            jtf.setTextBeginEntry(null);
            // Only a one-character start is checked against the data type; longer starting text
            // counts as accepted.
            if(doc != null && doc.length(text) == 1) {
                status = parent.charInDataType(edColModel, text.charAt(0), 0, 0, true);
            } else {
                status = CHECK_DATA_TYPE_OK;
            }

            if(status == CHECK_DATA_TYPE_FAIL) // primo controllo dell'imputazione carattere
            {
                // A rejected first character becomes a single space, which the branch below turns
                // into an empty field.
                text = " ";
                // Check del carattere, lo attivo sempre
                Toolkit.getDefaultToolkit().beep();
            } else if(parent.charInDataTypeUpper(edColModel, 0, 0)) {
                // Case uses the same precedence as keytypedbody, but converts with the grid's own
                // upper and lower method.
                text = Factory.toUpperCase(text, parent.getUpperLowerMethod());
            } else if(parent.charInDataTypeLower(edColModel, 0, 0)) {
                text = Factory.toLowerCase(text, parent.getUpperLowerMethod());
            } else if(parent.getGuiFactory().getGuiKdbUpper()) // UpperCase
            {
                text = Factory.toUpperCase(text, parent.getUpperLowerMethod());
            } else if(parent.getGuiFactory().getGuiKdbLower()) // LowerCase
            {
                text = Factory.toLowerCase(text, parent.getUpperLowerMethod());
            }
            parent.enableKeyboard(); // riattivo la tastiera quando entro in modalita editing

            // Java evaluates the second test as (fireEvents and AUTOTERMINATE) or the editor not
            // being a MyJTextField; that case loads the text with the caret at its end, and every
            // other case hands the aligned text to the field's setTextBeginEntry.
            if(doc != null && doc.length(text) == 1 && text.equalsIgnoreCase(" ")) {
                ((JTextField)editorComponent).setText("");
                // setto la pos del caret
                ((JTextField)editorComponent).setCaretPosition(0);
            } else if(fireEvents && status == CHECK_DATA_TYPE_AUTOTERMINATE || !(editorComponent instanceof GridViewS.MyJTextField)) {
                ((JTextField)editorComponent).setText(getTextAlign(text, (GridCell)value, edColModel));
                // setto la pos del caret
                ((JTextField)editorComponent).setCaretPosition(text.length());
            } else {
                ((GridViewS.MyJTextField)editorComponent).setTextBeginEntry(getTextAlign(text, (GridCell)value, edColModel));
            }
        }

        // Setto il font
        c = null;
        LocalFontCmp font = null;
        // The font lookup uses the model row plus heading rows, and falls back to the table font.
        i = parent.getModel().convertRowIndexToModel(row);
        if((font = parent.getCellFont((GridCell)value, i + parent.getNumColHeadings(), edColModel)) != null && font.getFont() != null) {
            ((JTextField)editorComponent).setFont(font.getFont());
        } else if(table != null && table.getFont() != null) {
            ((JTextField)editorComponent).setFont(table.getFont());
        }
        // campo pieno: chiudo subito l'editor
        if(fireEvents && status == CHECK_DATA_TYPE_AUTOTERMINATE) {
            // A first character that already fills the field ends the edit at once. The state is
            // set to 1 so the stop passes its guard, and null is returned instead of a component.
            editstate = 1;
            parent.setFinishReason(String.valueOf(-8));
            fireEditingStopped();
            return null;
        }
        return editorComponent;
    }

    /**
     * Sets the text field's alignment and returns the text to show. The third argument is passed
     * straight to parent.getAlignmentCell, and the callers here pass edColModel.
     */
    private String getTextAlign(String t, GridCell rc, int maxlen) {
        GridCell cell = rc;
        int i = -1;
        String text = null;
        String align = null;
        // R, L, H and C alignments right-trim the text, so "AB   " becomes "AB"; an unknown or
        // missing alignment keeps the text as is with LEADING alignment.
        if((align = parent.getAlignmentCell(cell, maxlen)) != null) {
            if(align.startsWith("R") || align.startsWith("r")) {
                ((JTextField)editorComponent).setHorizontalAlignment(JTextField.RIGHT);
                if(t != null) {
                    text = ScreenUtility.rightTrim(t);
                }
            } else if(align.startsWith("L") || align.startsWith("l") || align.startsWith("H") || align.startsWith("h")) {
                ((JTextField)editorComponent).setHorizontalAlignment(JTextField.LEFT);
                if(t != null) {
                    text = ScreenUtility.rightTrim(t);
                }
            } else if(align.startsWith("C") || align.startsWith("c")) {
                ((JTextField)editorComponent).setHorizontalAlignment(JTextField.CENTER);
                text = ScreenUtility.rightTrim(t);
            } else {
                ((JTextField)editorComponent).setHorizontalAlignment(JTextField.LEADING);
                text = t;
            }
        } else
        {
            ((JTextField)editorComponent).setHorizontalAlignment(JTextField.LEADING);
            text = t;
        }
        return text;
    }

    /**
     * Text field document that counts length in bytes of the grid's encoding, when one is set, and
     * enforces the column data type on every insertion made while fireEvents is true.
     */
    private class MyDocument extends PlainDocument
    {

        /**
         * The editor whose fireEvents flag insertString reads.
         */
        GridCellEditor gce;

        MyDocument(GridCellEditor gce) {
            super();
            this.gce = gce;
        }

        /**
         * Byte count of the current text; kept only while the grid has an encoding, by
         * insertStringCounted, remove and setAllText.
         */
        private int byteLength;

        /**
         * Byte length when an encoding is set, character length otherwise.
         */
        int length() {
            if(parent != null && parent.getEncoding() != null) {
                return byteLength;
            } else {
                return getLength();
            }
        }

        /**
         * Measures any string the same way; for example "é" counts 2 in UTF-8 and 1 without an
         * encoding. An unsupported encoding falls back to the character count.
         */
        int length(String txt) {
            try {
                if(parent != null && parent.getEncoding() != null) {
                    return txt.getBytes(parent.getEncoding()).length;
                } else {
                    return txt.length();
                }
            } catch(UnsupportedEncodingException uee) {
                return txt.length();
            }
        }

        @Override
        public void remove(int offs, int len) throws BadLocationException
        {
            // The removed text is read before super.remove deletes it, since its bytes cannot be
            // measured afterwards; if that fails, len characters are subtracted instead.
            if(parent.getEncoding() != null) {
                try {
                    String text = getText(offs, len);
                    byteLength -= text.getBytes(parent.getEncoding()).length;
                } catch(Exception e) {
                    byteLength -= len;
                }
            }
            super.remove(offs, len);
        }

        /**
         * Replaces the whole text without the data-type check, since it calls the superclass
         * methods directly.
         */
        public void setAllText(String text) {
            try {
                // super.remove skips this class's byte bookkeeping, so byteLength is recomputed
                // from the new text just below.
                super.remove(0, getLength());
                super.insertString(0, text, null);
                if(parent.getEncoding() != null) {
                    try {
                        byteLength = text.getBytes(parent.getEncoding()).length;
                    } catch(UnsupportedEncodingException e) {
                        byteLength = text.length();
                    }
                }
                ((JTextField)editorComponentOrig).setCaretPosition(getLength());
            } catch(BadLocationException e) {
            }
        }

        /**
         * Inserted text is built up in uout and reaches the document only through
         * insertStringCounted, which keeps byteLength in step.
         */
        @Override
        public void insertString(int offs, String str, AttributeSet a)
            throws BadLocationException
        {
            String uout = "";
            String strChar;
            char chr;
            MyDocument doc = getDocument();
            // Programmatic text, fireEvents false: every character is only case-converted, always
            // using offs as its position, and is then inserted without any data-type check.
            if(!gce.fireEvents) {
                for(int pp = 0; pp < str.length(); pp++) {
                    chr = str.charAt(pp);
                    if(parent.charInDataTypeUpper(jtf.getColumnModel(), offs, offs)) {
                        uout += Character.toUpperCase(chr);
                    } else if(parent.charInDataTypeLower(jtf.getColumnModel(), offs, offs)) {
                        uout += Character.toLowerCase(chr);
                    } else if(parent.getGuiFactory().getGuiKdbUpper()) {
                        uout += Character.toUpperCase(chr);
                    } else if(parent.getGuiFactory().getGuiKdbLower()) {
                        uout += Character.toLowerCase(chr);
                    } else {
                        uout += chr;
                    }
                }
                // non faccio l'insertString se non inserisco caratteri
                if(doc != null && doc.length(uout) > 0) {
                    insertStringCounted(offs, uout, a);
                }
                return;
            }
            boolean proceed = true;
            int status = -1;
            int car = 0;
            // Checking starts from the current length rather than offs, so positions assume
            // the text is being added at the end.
            int maxlen = length();
            int onlyone;
            // Each character is checked at the byte position it would take at the end of the text.
            // Example: current length 3 inserting "ab" checks 'a' at 3..3 and 'b' at 4..4, since
            // maxlen grows by each character's byte length.
            for(int pp = 0; proceed && pp < str.length(); pp++) {
                onlyone = 0;
                chr = str.charAt(pp);
                strChar = String.valueOf(chr);
                onlyone = doc.length(strChar);
                // Viene usato l'offset posizionale dell'intero inserimento dato,
                // quindi avendo posizione fissa di partenza devo aggiungendo
                // i caratteri possiamo avere un controllo piu' accurato della posizione
                // del carattere.
                status = parent.charInDataType(jtf.getColumnModel(), chr, maxlen, maxlen + onlyone - 1, false);
                // Characters accepted so far are still inserted; the beep and exception then stop
                // the rest of the string.
                if(status == CHECK_DATA_TYPE_FAIL) {
                    if(uout.length() > 0) {
                        insertStringCounted(offs, uout, a);
                    }
                    // Check del carattere
                    Toolkit.getDefaultToolkit().beep();
                    throw new BadLocationException(null, maxlen);
                }
                // maxlen is advanced before the case rules are asked, so in the example above 'a'
                // gets the case rule for 4..4.
                maxlen += onlyone;
                if(parent.charInDataTypeUpper(jtf.getColumnModel(), maxlen, maxlen + onlyone - 1)) {
                    uout += Character.toUpperCase(chr);
                } else if(parent.charInDataTypeLower(jtf.getColumnModel(), maxlen, maxlen + onlyone - 1)) {
                    uout += Character.toLowerCase(chr);
                } else if(parent.getGuiFactory().getGuiKdbUpper()) {
                    uout += Character.toUpperCase(chr);
                } else if(parent.getGuiFactory().getGuiKdbLower()) {
                    uout += Character.toLowerCase(chr);
                } else {
                    uout += chr;
                }
            }
            // non faccio l'insertString se non inserisco caratteri
            if(uout.length() > 0) {
                insertStringCounted(offs, uout, a);
                // status holds the result for the last checked character, so only that one can
                // auto-terminate the edit once the text is in place.
                if(gce.fireEvents && status == CHECK_DATA_TYPE_AUTOTERMINATE) {
                    parent.setFinishReason(String.valueOf(-8));
                    fireEditingStopped();
                }
            }
        }

        /**
         * Every insertion in this class goes through here except setAllText, which recomputes the
         * count itself.
         */
        private void insertStringCounted(int offs, String str, AttributeSet a)
            throws BadLocationException
        {
            // The byte count is added before super.insertString, so listeners notified during the
            // insertion already see the new length.
            if(parent.getEncoding() != null) {
                try {
                    byteLength += str.getBytes(parent.getEncoding()).length;
                } catch(UnsupportedEncodingException e) {
                    byteLength += str.length();
                }
            }
            super.insertString(offs, str, a);
        }

    }

    /**
     * Enables the popup's paste item. Any exception, including an unavailable clipboard or empty
     * contents, answers false.
     */
    public static boolean canPaste() {
        try {
            return Toolkit.getDefaultToolkit().getSystemClipboard().getContents(JTextField.class)
                          .isDataFlavorSupported(DataFlavor.stringFlavor);
        } catch(IllegalStateException e) {
            return false;
        } catch(Exception e) {
            return false;
        }
    }

    class PopupListener extends MouseAdapter
    {

        /**
         * Both press and release are tested because platforms differ on which of them is the popup
         * trigger.
         */
        public void mousePressed(MouseEvent e) {
            if(e.isPopupTrigger()) {
                getDefaultPopup().show(e.getComponent(), e.getX(), e.getY());
            }
        }

        public void mouseReleased(MouseEvent e) {
            if(e.isPopupTrigger()) {
                getDefaultPopup().show(e.getComponent(), e.getX(), e.getY());
            }
        }
    }

    /**
     * Builds the menu once, then on every call refreshes which items are enabled from the original
     * text field.
     */
    private JPopupMenu getDefaultPopup() {
        if(defaultPopup == null) {
            defaultPopup = new JPopupMenu();
            undo = new JMenuItem(Factory.getSysMsg("undo"));
            undo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    // UndoManager.undo and redo throw when nothing is available, hence the checks
                    // before each.
                    if(um.canUndo()) {
                        um.undo();
                    }
                }
            });
            defaultPopup.add(undo);
            redo = new JMenuItem(Factory.getSysMsg("redo"));
            redo.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    if(um.canRedo()) {
                        um.redo();
                    }

                }
            });
            defaultPopup.add(redo);
            defaultPopup.addSeparator();
            cut = new JMenuItem(Factory.getSysMsg("cut"));
            cut.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ((JTextField)editorComponentOrig).cut();
                }
            });
            defaultPopup.add(cut);
            copy = new JMenuItem(Factory.getSysMsg("copy"));
            copy.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ((JTextField)editorComponentOrig).copy();
                }
            });
            defaultPopup.add(copy);
            paste = new JMenuItem(Factory.getSysMsg("paste"));
            paste.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ((JTextField)editorComponentOrig).paste();
                }
            });
            defaultPopup.add(paste);
            delete = new JMenuItem(Factory.getSysMsg("delete"));
            delete.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ((JTextField)editorComponentOrig).replaceSelection("");
                }
            });
            defaultPopup.add(delete);
            defaultPopup.addSeparator();
            selectAll = new JMenuItem(Factory.getSysMsg("selectall"));
            selectAll.addActionListener(new java.awt.event.ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    ((JTextField)editorComponentOrig).selectAll();
                }
            });
            defaultPopup.add(selectAll);

        }
        // Assumes the text field still holds a MyDocument; length is in bytes when an encoding is
        // set.
        int len = ((MyDocument)((JTextField)editorComponentOrig).getDocument()).length(((JTextField)editorComponentOrig).getText());
        boolean selected = ((JTextField)editorComponentOrig).getSelectionStart() != ((JTextField)editorComponentOrig).getSelectionEnd();
        boolean editable = ((JTextField)editorComponentOrig).isEditable();
        // Editing items need an editable field; copy needs only a selection.
        undo.setEnabled(editable && um.canUndo());
        redo.setEnabled(editable && um.canRedo());
        cut.setEnabled(editable && selected);
        copy.setEnabled(selected);
        paste.setEnabled(editable && canPaste());
        delete.setEnabled(editable && selected);
        // Select all is offered only for non-empty text.
        selectAll.setEnabled(len > 0);
        return defaultPopup;
    }

    private JPopupMenu defaultPopup;

    private JMenuItem undo;

    private JMenuItem redo;

    private JMenuItem cut;

    private JMenuItem copy;

    private JMenuItem paste;

    private JMenuItem delete;

    private JMenuItem selectAll;

    /**
     * 0 before any edit; 1 marks an edit in progress, set through setState or by an
     * auto-terminating first character; fireEditingStopped sets it to 2.
     */
    private int editstate;

    /**
     * Value stored by setrestoreCellValue and written back into the edited cell by
     * gorestoreCellValue.
     */
    private String restoreCellValue;

    public Object getCellEditorControl() {
        return jtf;
    }

    /**
     * Sends text to the column's custom control when there is one; otherwise it sets the text only
     * while the original text field is the editor component, and does nothing for any other
     * component.
     */
    public void setCellEditorValue(String text) {
        RemoteBaseGUIControl ctl2 = null;
        if(jtf != null && (ctl2 = jtf.getCellEditor(edColModel)) != null) {
            ctl2.setValue(text);
        } else if(editorComponent != null) {
            if(editorComponent == editorComponentOrig) {
                ((JTextField)editorComponent).setText(text);
                return;
            }
        }
    }

    public void setState(int state) {
        this.editstate = state;
    }

    public int getState() {
        return editstate;
    }

    public void gorestoreCellValue() {
        if(jtf != null) {
            jtf.setText(restoreCellValue);
        }
    }

    public void setrestoreCellValue(String val) {
        restoreCellValue = val;
    }

    public int getRow() {
        return this.edRow;
    }

    public int getCol() {
        return this.edCol;
    }

    /**
     * The editor control held by the previous cell, read with getCellEditor(-1), is handed to the
     * new cell; with no previous control the new cell is left as it is.
     */
    public void setCellEditorControl(GridCell comp) {
        RemoteBaseGUIControl ctl = null;
        if(jtf != null) {
            ctl = jtf.getCellEditor(-1);
        }
        jtf = comp;
        if(ctl != null) {
            if(jtf != null) {
                jtf.setCellEditor(ctl);
            }
        }
    }

    /**
     * Cached dotted border for negative frame widths.
     */
    private GridCellRenderer.CellDottedBorder cdborder = null;

    /**
     * The colours are applied to the original text field at once, so the first edit already shows
     * them; a null colour sets the property to -1.
     */
    public void setCellEntryColor(ColorCmp cllcolor, int propcolor, boolean foreOrBack) {
        if(cllcolor == null) {
            prop_CELL_ENTRY_COLOR = -1;
        } else {
            prop_CELL_ENTRY_COLOR = propcolor;
        }
        colorENTRYCELL = cllcolor;
        this.isforeorback = foreOrBack;
        if(colorENTRYCELL != null) {
            // Setto qui i colori, cosicche appena sparto riesco ad avere colori al suo interno.
            if(colorENTRYCELL.isForegroundSet()) {
                editorComponentOrig.setForeground(parent.getColor(ColorCmp.getRealColor(colorENTRYCELL.getForeground(),
                                                                                        parent.getForeIntensity(colorENTRYCELL))));
            }
            if(colorENTRYCELL.isBackgroundSet()) {
                editorComponentOrig.setBackground(parent.getColor(ColorCmp.getRealColor(colorENTRYCELL.getBackground(),
                                                                                        parent.getBackIntensity(colorENTRYCELL))));
            }
        }
    }

    private ColorCmp colorENTRYCELL;

    private boolean isforeorback;

    /**
     * Returns -1 whenever the last call passed foreOrBack as true, whatever property number was
     * given.
     */
    public int getPropCellEntryColor() {
        return isforeorback ? -1 : prop_CELL_ENTRY_COLOR;
    }

    /**
     * -1 means no entry colour or no background in it; the foreground getter below works the same
     * way.
     */
    public int getPropColorBackground() {
        if(colorENTRYCELL != null && colorENTRYCELL.isBackgroundSet()) {
            return colorENTRYCELL.getBackground();
        }
        return -1;
    }

    public int getPropColorForeground() {
        if(colorENTRYCELL != null && colorENTRYCELL.isForegroundSet()) {
            return colorENTRYCELL.getForeground();
        }
        return -1;
    }

    public ColorCmp getCellEntryColor() {
        return colorENTRYCELL;
    }

    /**
     * Both getters return the current editor component, which may be the text field, a custom
     * control or contjp.
     */
    public Component getMyComponent() {
        return editorComponent;
    }

    public Component getComponent() {
        return editorComponent;
    }

    /**
     * Inner panel holding the custom control at index 0.
     */
    private JPanel jp;

    /**
     * Outer panel around jp; its background shows the divider colour.
     */
    private JPanel contjp;

    /**
     * Matte border cache and the frame width it was built for; -1 forces a build on the first
     * edit.
     */
    private Border mborder = null;
    private int    mbordersize = -1;
    /**
     * Scratch Dimension reused for the panel and control sizes.
     */
    private Dimension ddr = new Dimension();
    /**
     * Alignment read for the last custom-control edit.
     */
    private String align = "";
    /**
     * Cell entry colour property from setCellEntryColor; -1 when none is set.
     */
    private int prop_CELL_ENTRY_COLOR = -1;

    /**
     * Focuses the editor with no fallback component.
     */
    public boolean focusonMyEditing() {
        return focusonMyEditing((PicobolWidget)null);
    }

    /**
     * Returns the result of requestFocusInWindow, or false when nothing could be focused.
     */
    public boolean focusonMyEditing(PicobolWidget c) {

        boolean ret = false;
        if(editorComponent != null) {
            editorComponent.setFocusable(true);
        }
        // A panel editor is contjp: focus goes to jp's first child, the control, or to contjp's
        // first child itself when that child is not a container.
        if(editorComponent instanceof JPanel) {
            Component[] comps = editorComponent.getComponents();
            if(comps != null && comps.length > 0 && comps[0] != null) {
                if(comps[0] instanceof Container) {
                    Component[] comps2 = ((Container)comps[0]).getComponents();
                    if(comps2 != null && comps2.length > 0 && comps2[0] != null) {
                        ret = comps2[0].requestFocusInWindow();
                    }
                } else {
                    ret = comps[0].requestFocusInWindow();
                }
            }
        } else {
            // The fallback component is used only when there is no editor component at all.
            if(editorComponent != null) {
                ret = editorComponent.requestFocusInWindow();
            } else if(c != null) {
                ret = c.requestFocusInWindow();
            }
        }
        return ret;
    }

    // false mentre il testo viene impostato da codice: salta il controllo del data type
    private boolean fireEvents = true;

}
