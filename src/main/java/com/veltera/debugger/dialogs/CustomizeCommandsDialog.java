/*
 * Settings dialog that lists the debugger's built-in command names beside their aliases in a
 * two-column table, filled from Settings in the order of commandNames. Only the alias column can
 * be edited, through a text-field editor that refuses empty or non-alphanumeric text and marks the
 * dialog dirty when an edit is accepted. performApply walks the table rows and saves each alias
 * under the key from the same array index, so row i must keep matching commandNames[i]. After the
 * row loop it calls the base class's performApply.
 */
package com.veltera.debugger.dialogs;

import com.veltera.debugger.Settings;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.DefaultCellEditor;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

/**
 * Dialog used to specify aliases for default commands.
 */
public class CustomizeCommandsDialog extends AbstractSettingsDialog {
	private static final long serialVersionUID = 1L;

	private JTable commandTable;

	private DefaultTableModel commandTableModel;

	/**
	 * Each pair gives the name shown in the Command column and the Settings key of its alias; the
	 * array order is also the row order that performApply relies on.
	 */
	private static final String[][] commandNames = { 
		{ "b0", "debugger.commands.alias.b0" }, 
		{ "break", "debugger.commands.alias.break" },
		{ "clear", "debugger.commands.alias.clear" }, 
		{ "continue", "debugger.commands.alias.continue" },
		{ "display", "debugger.commands.alias.display" },
		{ "env", "debugger.commands.alias.env" },
		{ "exit", "debugger.commands.alias.exit" },
		{ "f", "debugger.commands.alias.f" }, 
		{ "fb", "debugger.commands.alias.fb" },
		{ "ff", "debugger.commands.alias.ff" },
		{ "ft", "debugger.commands.alias.ft" },
		{ "gc", "debugger.commands.alias.gc" }, 
		{ "help", "debugger.commands.alias.help" },
		{ "infostack", "debugger.commands.alias.infostack" }, 
		{ "jump", "debugger.commands.alias.jump" },
		{ "length", "debugger.commands.alias.length" },
		{ "let", "debugger.commands.alias.let" },
		{ "line", "debugger.commands.alias.line" },
		{ "list", "debugger.commands.alias.list" },
		{ "m0", "debugger.commands.alias.m0" },
		{ "memory", "debugger.commands.alias.memory" },
		{ "monitor", "debugger.commands.alias.monitor" },
		{ "offset", "debugger.commands.alias.offset" },
		{ "next", "debugger.commands.alias.next" },
		{ "outpar", "debugger.commands.alias.outpar" },
		{ "outprog", "debugger.commands.alias.outprog" },
		{ "pause", "debugger.commands.alias.pause" },
		{ "prog", "debugger.commands.alias.prog" },
		{ "quit", "debugger.commands.alias.quit" },
		{ "readsession", "debugger.commands.alias.readsession" },
		{ "run", "debugger.commands.alias.run" },
		{ "step", "debugger.commands.alias.step" },
		{ "stoff", "debugger.commands.alias.stoff" },
		{ "ston", "debugger.commands.alias.ston" },
		{ "thread", "debugger.commands.alias.thread" },
		{ "to", "debugger.commands.alias.to" },
		{ "troff", "debugger.commands.alias.troff" },
		{ "tron", "debugger.commands.alias.tron" },
		{ "unmonitor", "debugger.commands.alias.unmonitor" },
		{ "w0", "debugger.commands.alias.w0" }, 
		{ "wb", "debugger.commands.alias.wb" },
		{ "writesession", "debugger.commands.alias.writesession" },
		{ "wt", "debugger.commands.alias.wt" }, 
		{ "w@", "debugger.commands.alias.w@" } };

	public CustomizeCommandsDialog(JFrame owner, String title, boolean modal) {
		// The base class gets a fixed dialog size of 700 by 340.
		super(owner, title, modal, new Dimension(700, 340), false);		
	}
	
	protected void createContents(JPanel p) {
		commandTableModel = new DefaultTableModel();
		commandTableModel.addColumn("Command");
		commandTableModel.addColumn("Alias");

		for (int i = 0; i < commandNames.length; i++) {
			// Whatever Settings returns for the key is shown unchanged in the Alias column.
			String alias = Settings.getCommandAlias(commandNames[i][1]);
			commandTableModel.addRow(new Object[] { commandNames[i][0], alias });
		}

		commandTable = new JTable(commandTableModel) {
			// Created on the first edit of an alias cell and reused for every later edit.
			MyTableEditor editor;

			// Only the alias column is editable, so command names cannot be changed.
			public boolean isCellEditable(int row, int column) {
				if (column == 1) {
					return true;
				} else {
					return false;
				}
			}

			public TableCellEditor getCellEditor(int row, int column) {
				if (column == 1) {
					if (editor == null) {
						final JTextField tf = new JTextField();
						// The border is removed so the text field fits inside the table cell.
						tf.setBorder(null);
						editor = new MyTableEditor(tf);
					}
					return editor;
				}
				// Column 0 never reaches here during normal editing, because isCellEditable
				// already refuses it.
				return null;
			}
		};

		commandTable.setShowGrid(true);
		// The table font is the dialog's font at 13 points.
		commandTable.setFont(getFont().deriveFont(13F));

		p.setLayout(new BorderLayout());
		p.add(new JScrollPane(commandTable), BorderLayout.CENTER);

	}


	private class MyTableEditor extends DefaultCellEditor {

		public MyTableEditor(JTextField tf) {
			super(tf);
		}

		// accepts only non-empty aliases made of letters and digits
		public boolean stopCellEditing() {
			JTextField te = (JTextField) getComponent();
			String alias = te.getText();
			char[] chars = alias.toCharArray();

			// Returning false keeps the editor open until the text is corrected. For example "go2"
			// is accepted, while "go-2" or an empty field is refused; Character.isLetterOrDigit
			// also accepts non-ASCII letters and digits.
			boolean notok = false;
			if (chars.length == 0) {
				notok = true;
			}
			for (int i = 0; i < chars.length && !notok; i++) {
				if (!Character.isLetterOrDigit(chars[i]))
					notok = true;
			}
			if (!notok) {
				// fireEditingStopped makes the table copy the editor's text into the model, and
				// only after that is the dialog marked as having unsaved changes.
				fireEditingStopped();
				setDirty(true);
			}
			return !notok;
		}

	}

	protected void performApply() {
		// Reads the alias column row by row and saves each value under the key at the same index
		// in commandNames.
		for (int i = 0; i < commandTable.getRowCount(); i++) {
			String newAlias = (String) commandTable.getValueAt(i, 1);
			Settings.setCommandAlias(commandNames[i][1], newAlias);
		}
		super.performApply();
	}

}
