package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.gui.client.swing.treetable.TreeTableModel;

/**
 * The variable tree of the quick watch: besides the name, value and hexadecimal dump, each item
 * shows its offset and length in the record.
 */
public class VariableModelExt extends VariableModel {

	public VariableModelExt(VariableNode root, boolean showHexValues) {
		super(root, showHexValues);
	}

	protected Class[] getColumnTypes() {
		return new Class[] {TreeTableModel.class, String.class, String.class, String.class,
				String.class};
	}

	protected String[] getColumnNames() {
		return new String[] {"Name", "Offset", "Length", "Value", "Hex"};
	}

	public Object getValueAt(Object node, int column) {
		if (node == null || node == rootNode) {
			return null;
		}
		VariableNode vn = (VariableNode) node;
		switch (column) {
		case 1:
			// Offset and length become strings to match the String column types.
			return String.valueOf(vn.getOffset());
		case 2:
			return String.valueOf(vn.getLength());
		// The base model's value and hex columns (its 1 and 2) move to 3 and 4 here, so they are
		// fetched by the base indexes.
		case 3:
			return super.getValueAt(node, 1);
		case 4:
			return super.getValueAt(node, 2);
		// Column 0, the tree column, keeps the base behaviour.
		default:
			return super.getValueAt(node, column);
		}
	}
}
