/*
 * Tree table of VariableNodes with added keyboard navigation. Left collapses an expanded node or
 * moves to its visible parent. Right expands a collapsed node or moves to its first child. Numpad
 * * with no modifiers expands a whole subtree. Expansion goes through the
 * VariableTreeTableCellRenderer held as the table's tree, and each move selects the target and
 * scrolls it into view.
 */
package com.veltera.debugger.dialogs.treetable.model;

import com.veltera.gui.client.swing.treetable.JTreeTable;
import com.veltera.gui.client.swing.treetable.TreeTableModel;

import java.awt.AWTEvent;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.tree.TreePath;

public class VariableJTreeTable extends JTreeTable {

	public VariableJTreeTable(VariableTreeTableCellRenderer cellRenderer, TreeTableModel treeModel) {
		super(cellRenderer, treeModel);
	}

	/**
	 * With the root hidden, a parent that is itself the root (its own parent is null) cannot be
	 * selected, so null is returned.
	 */
	private VariableNode getVisibleParent(VariableNode node) {
		VariableNode parent = (VariableNode)node.getParent();
		if (isRootVisible()) {
			return parent;
		} else {
			if (parent == null || parent.getParent() == null) {
				return null;
			} else {
				return parent;
			}
		}
	}
	protected void processEvent(AWTEvent evt) {
		 switch (evt.getID()) {
		 case KeyEvent.KEY_PRESSED:
			 boolean left = ((KeyEvent)evt).getKeyCode() == KeyEvent.VK_LEFT;
			 boolean right = ((KeyEvent)evt).getKeyCode() == KeyEvent.VK_RIGHT;
			 if (left || right) {
				 VariableNode node = (VariableNode)tree.getLastSelectedPathComponent();
				 if (node == null) {
					 break;
				 }
				 TreePath path = new TreePath(node.getPath());
				 if (left) {
					 if (node.isLeaf()) {
						 VariableNode parentNode =  getVisibleParent(node);
						 if (parentNode != null) {
							 selectPath(new TreePath(parentNode.getPath()));
							 // Returning here keeps the key from reaching super.processEvent, so
							 // the default handling does not also act on it.
							 return;
						 }
					 } else {
						 // An expanded node is collapsed but stays selected; only a collapsed node
						 // moves up to its parent.
						 if (tree.isExpanded(path)) {
							 ((VariableTreeTableCellRenderer)tree).setExpandedState(path, false);
							 selectPath(path);
							 return;
						 } else {
							 VariableNode parentNode =  getVisibleParent(node);
							 if (parentNode != null) {
								 selectPath(new TreePath(parentNode.getPath()));
								 return;
							 }
						 }
					 }
				 } else { // right
					 if (node.isLeaf()) {
						 // A leaf has nothing to expand, so the key falls through to the default
						 // handling.
						 break;
					 }
					 if (tree.isExpanded(path)) {
						 VariableNode child = (VariableNode)node.getChildAt(0);
						 selectPath(new TreePath(child.getPath()));
						 return;
					 } else {
						 ((VariableTreeTableCellRenderer)tree).setExpandedState(path, true);
						 selectPath(path);
						 return;
					 }
				 }
			 } else if (((KeyEvent)evt).getKeyChar() == '*' &&
					  ((KeyEvent)evt).getKeyLocation() == KeyEvent.KEY_LOCATION_NUMPAD &&
					  ((KeyEvent)evt).getModifiersEx() == 0) {
						VariableNode node =
					 			(VariableNode)tree.getLastSelectedPathComponent();
						if (node == null || node.isLeaf()) {
							break;
						}
						expandAll(node);
						selectPath(new TreePath(node.getPath()));
						return;
			 }
		 }
		 // Keys not handled above fall through here, including Left on a node with no visible
		 // parent.
		 super.processEvent(evt);
	}
	private void expandAll(VariableNode node) {
		TreePath path = new TreePath(node.getPath());
		// Nodes that are already expanded are left alone, and the recursion still visits every
		// loaded descendant.
		if (!tree.isExpanded(path)) {
			((VariableTreeTableCellRenderer)tree).setExpandedState(path, true);
		}
		int count = node.getChildCount();
		for (int i = 0; i < count; i++) {
			VariableNode child = (VariableNode)node.getChildAt(i);
			expandAll(child);
		}
	}
	private void selectPath(TreePath path) {
		tree.setSelectionPath(path);
		// Only the first column's cell is used to scroll the selected row into view.
		Rectangle rect = getCellRect(tree.getRowForPath(path), 0, true);
		if (rect != null) {
			scrollRectToVisible(rect);
		}
	}
}
