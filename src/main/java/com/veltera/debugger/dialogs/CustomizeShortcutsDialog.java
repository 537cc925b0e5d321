/*
 * Settings dialog that lists editor actions and their keyboard shortcuts. Each stored shortcut
 * string is loaded into the shortcuts array, which is parallel to the table rows and to
 * shortcutNames. It is then decoded by Settings.getShortcutParams into a modifier mask and a key
 * code, and shown as readable text. Editing a cell waits for the next non-modifier key press,
 * builds a new encoded string for it and swaps it with any other action that already uses the same
 * string. performApply saves the array back to Settings and then calls gd.setAccelerators().
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.GraphDebugger;
import com.veltera.debugger.Settings;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Dialog used to edit shortcuts for some actions.
 */
public class CustomizeShortcutsDialog extends AbstractSettingsDialog {
	private static final long serialVersionUID = 1L;

	/**
	 * Each pair is the action name shown in the table and its Settings key. The array order fixes
	 * both the row order and the index used in the shortcuts array.
	 */
	private static final String[][] shortcutNames = { 

		{ "Accept Variable", "graphdebugger.shortcut.let" },
		{ "Back", "graphdebugger.shortcut.gotoback" },
		{ "Clear Output", "graphdebugger.shortcut.clearout"},
		{ "Continue", "graphdebugger.shortcut.continue" },
		{ "Current Line", "graphdebugger.shortcut.curr_line"},
		{ "Decrement Font Size", "graphdebugger.shortcut.decfont"},
		{ "Display Variable", "graphdebugger.shortcut.display" },
		{ "Display Variables On Selected Line", "graphdebugger.shortcut.displayonselline"},
		{ "Exit", "graphdebugger.shortcut.exit"},
		{ "Find", "graphdebugger.shortcut.find"},
		{ "Finish Session", "graphdebugger.shortcut.quit"},
		{ "First Executable Line", "graphdebugger.shortcut.first_exec_line"},
		{ "First Line", "graphdebugger.shortcut.first_line"},
		{ "Forward", "graphdebugger.shortcut.gotoforw"},
		{ "Go To", "graphdebugger.shortcut.goto"},
		{ "Go To Declaration", "graphdebugger.shortcut.gotodecl"},
		{ "Help", "graphdebugger.shortcut.help"},
		{ "Increment Font Size", "graphdebugger.shortcut.incfont"},
		{ "Jump", "graphdebugger.shortcut.jump"},
		{ "Last Line", "graphdebugger.shortcut.last_line" },
		{ "Load File", "graphdebugger.shortcut.loadfile"},
		{ "Quick Watch", "graphdebugger.shortcut.quickwatch"},
		{ "Refresh Variables Area", "graphdebugger.shortcut.refreshvararea"},
		{ "Run To Line Number", "graphdebugger.shortcut.to"},
		{ "Run To Next Program", "graphdebugger.shortcut.prog"},
		{ "Run To Selected Line", "graphdebugger.shortcut.toline"},
		{ "Set Breakpoint", "graphdebugger.shortcut.break"},
		{ "Set Monitor", "graphdebugger.shortcut.monitor"},
		{ "Show Last Command", "graphdebugger.shortcut.lastcmd"},
		{ "Show Next Command", "graphdebugger.shortcut.nextcmd"},
		{ "Show Previous Command", "graphdebugger.shortcut.prevcmd"},
		{ "Start Autostep", "graphdebugger.shortcut.ston"},
		{ "Start Session", "graphdebugger.shortcut.run"},
		{ "Start Tracing", "graphdebugger.shortcut.tron" },
		{ "Step Into", "graphdebugger.shortcut.step" },
		{ "Step Out Paragraph", "graphdebugger.shortcut.outpar" },
		{ "Step Out Program", "graphdebugger.shortcut.outprog"},
		{ "Step Over", "graphdebugger.shortcut.next"},
		{ "Stop Autostep", "graphdebugger.shortcut.stoff"},
		{ "Stop Tracing", "graphdebugger.shortcut.troff" },
		{ "Toggle Breakpoint", "graphdebugger.shortcut.togglebreak"},
		{ "Unload File", "graphdebugger.shortcut.unloadfile"}
	};

	private JTable shortcutTable;

	private DefaultTableModel shortcutTableModel;
	
	/**
	 * Encoded shortcut strings, one per row. The Shortcut column holds only display text, so
	 * performApply saves this array rather than the cells.
	 */
	private String[] shortcuts;
	
	private GraphDebugger gd;

	public CustomizeShortcutsDialog(JFrame owner, String title, boolean modal, GraphDebugger gd) {
		super(owner, title, modal, new Dimension(700, 340), false);
		this.gd = gd;
	}

	protected void createContents(JPanel p) {

		shortcutTableModel = new DefaultTableModel();
		shortcutTableModel.addColumn("Action");
		shortcutTableModel.addColumn("Shortcut");
		
		shortcuts = new String[shortcutNames.length];

		for (int i = 0; i < shortcutNames.length; i++) {
			
			shortcuts[i] = Settings.getShortcut(shortcutNames[i][1]);
			
			// params[0] is read as the modifier mask and params[1] as the key code.
			int[] params = Settings.getShortcutParams(shortcuts[i]);
			int modifs = params[0];
			int code = params[1];
			
			String modif = "";
			// Each modifier is tested on its own and appended in the fixed order Ctrl, Alt, Shift.
			// For example, a mask holding both CTRL_MASK and SHIFT_MASK with key F5 is shown as
			// "Ctrl Shift F5", with the key name taken from KeyEvent.getKeyText.
			if ((modifs & InputEvent.CTRL_MASK) == InputEvent.CTRL_MASK) {
				modif += "Ctrl ";
			}
			if ((modifs & InputEvent.ALT_MASK) == InputEvent.ALT_MASK) {
				modif += "Alt ";
			}
			if ((modifs & InputEvent.SHIFT_MASK) == InputEvent.SHIFT_MASK) {
				modif += "Shift ";
			}

			String shortcut = modif + KeyEvent.getKeyText(code);
			shortcutTableModel.addRow(new Object[] { shortcutNames[i][0], shortcut });
		}

		
		
		shortcutTable = new JTable(shortcutTableModel) {
			
			// One editor instance, created with the table, serves every row of the Shortcut
			// column.
			MyTableEditor editor = new MyTableEditor();
			
			public boolean isCellEditable(int row, int column) {
				if (column == 1) {
					return true;
				} else {
					return false;
				}
			}

			public TableCellEditor getCellEditor(int row, int column) {
				if (column == 1) {
					return editor;
				}
				return null;
			}
		};

		
		
		shortcutTable.setFont(getFont().deriveFont(13F));		
		shortcutTable.setShowGrid(true);
		shortcutTable.setRowSelectionAllowed(true);
		// When a keystroke starts editing, focus moves into the editor's text field, so the
		// following key presses reach its key listener.
		shortcutTable.setSurrendersFocusOnKeystroke(true);

		p.setLayout(new BorderLayout());
		p.add(new JScrollPane(shortcutTable), BorderLayout.CENTER);

	}

	
	private class MyTableEditor extends AbstractCellEditor implements TableCellEditor {
		
		JTextField tf;

		KeyListener kl;
		
		public MyTableEditor() {
			tf = new JTextField();
			tf.setBorder(null);
			tf.setToolTipText("Press a key");
			// The field is read-only, so typed characters are never inserted; only the key
			// listener changes its text.
			tf.setEditable(false);
		}
		
		public Object getCellEditorValue() {
			return tf != null ? tf.getText() : null;
		}

		public Component getTableCellEditorComponent(JTable table,
				Object value, boolean isSelected, final int row, final int column) {
			
			if (value != null) {
				tf.setText(value.toString());
			}
			// The same text field is reused for every row. The previous listener is removed so
			// only one listener, bound to the row now being edited, reacts to key presses.
			if (kl !=null) {
				tf.removeKeyListener(kl);
			}
			kl = new KeyAdapter() {

                public void keyPressed(final KeyEvent e) {
                    final int c = e.getKeyCode();
                    // Pressing a modifier key alone does nothing, and editing goes on until a
                    // non-modifier key arrives while the modifiers are held.
                    switch (c) {
                    case KeyEvent.VK_CONTROL:
                    case KeyEvent.VK_ALT:
                    case KeyEvent.VK_SHIFT:
                    case KeyEvent.VK_ALT_GRAPH:
                            break;
                    default:
                            int modifiers = 0;
                            String modifString = "";
                            if (e.isControlDown()) {
                                    modifiers |= KeyEvent.CTRL_MASK;
                                    modifString += "Ctrl ";
                            }
                            if (e.isAltDown()) {
                                    modifiers |= KeyEvent.ALT_MASK;
                                    modifString += "Alt ";
                            }
                            if (e.isShiftDown()) {
                                    modifiers |= KeyEvent.SHIFT_MASK;
                                    modifString += "Shift ";
                            }
                            String modifs = "";
                            // The mask is prefixed only when at least one modifier is held. For
                            // example, Ctrl+Shift+F5 gives CTRL_MASK 2 | SHIFT_MASK 1 = 3 and
                            // VK_F5 116, so sc is "3 116", while F5 alone gives "116".
                            if(modifiers > 0) {
                            	modifs += modifiers + " ";
                            }
                            
                            String sc = modifs + c;
                            String shortcut = modifString + KeyEvent.getKeyText(c);
                            
                            tf.setText(shortcut);
                            // a shortcut already used by another action is swapped with this one
                            for (int i = 0; i < shortcuts.length; i++) {
                            	if (i != row) {
                            		if (shortcuts[i].equals(sc)) {
                            			shortcuts[i] = shortcuts[row];
                            			shortcutTable.setValueAt(shortcutTable.getValueAt(row,1), i, 1);
                            			break;
                            		}
                            	}
                            }
                            shortcuts[row] = sc;                      
                            // fireEditingStopped lets the table store getCellEditorValue, the new
                            // display text, in the model. Consuming the event keeps the key from
                            // being handled further.
                            fireEditingStopped();
                            e.consume();
                            setDirty(true);
                    }
                }

            }	;
			tf.addKeyListener(kl);
			return tf;
		}

	}
	
	protected void performApply() {
		// Saves each row's encoded shortcut under the key at the same index. gd.setAccelerators()
		// runs only after every key has been written to Settings.
		for (int i = 0; i < shortcutTable.getRowCount(); i++) {
			Settings.setShortcut(shortcutNames[i][1], shortcuts[i]);
		}
		gd.setAccelerators();
		super.performApply();
	}
	
}
