package com.veltera.gui.client.swing.treetable;

import javax.swing.tree.TreeModel;

/**
 * The model of a {@link JTreeTable}: a tree whose nodes have a value in each column. The column
 * whose class is TreeTableModel.class shows the tree itself.
 */
public interface TreeTableModel extends TreeModel {

	int getColumnCount();

	String getColumnName(int column);

	Class getColumnClass(int column);

	Object getValueAt(Object node, int column);

	boolean isCellEditable(Object node, int column);

	void setValueAt(Object aValue, Object node, int column);
}
