/*
 * Renderer tree for the variable tree table that makes setExpandedState public so
 * VariableJTreeTable can expand and collapse paths.
 */
package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.gui.client.swing.treetable.TreeTableCellRenderer;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class VariableTreeTableCellRenderer extends TreeTableCellRenderer {

	public VariableTreeTableCellRenderer(TreeModel model) {
		super(model, null);
	}
	public void setExpandedState(TreePath path, boolean state) {
		super.setExpandedState(path, state);
	}

}
