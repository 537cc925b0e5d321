package com.veltera.gui.client.swing.treetable;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Base of the tree table models: the root, the listeners and their events. Subclasses give the
 * children and the column values.
 */
public abstract class AbstractTreeTableModel implements TreeTableModel {

	protected Object root;

	protected EventListenerList listenerList = new EventListenerList();

	public AbstractTreeTableModel(Object root) {
		this.root = root;
	}

	public Object getRoot() {
		return root;
	}

	public boolean isLeaf(Object node) {
		// A node is a leaf exactly when it has no children at the moment.
		return getChildCount(node) == 0;
	}

	/**
	 * The tree column is not edited in place (its changes come through the model's own setters):
	 * the views are told that the node changed.
	 */
	public void valueForPathChanged(TreePath path, Object newValue) {
		TreePath parent = path.getParentPath();
		if (parent == null) {
			// A path with no parent is the root itself; null indices tell listeners that the node
			// of the path changed.
			fireTreeNodesChanged(this, path.getPath(), null, null);
		} else {
			Object node = path.getLastPathComponent();
			// Gives -1 when the node is not among the parent's children.
			fireTreeNodesChanged(this, parent.getPath(),
					new int[] { getIndexOfChild(parent.getLastPathComponent(), node) }, new Object[] { node });
		}
	}

	public int getIndexOfChild(Object parent, Object child) {
		for (int i = 0; i < getChildCount(parent); i++) {
			// Compared with equals, so the first equal child wins.
			if (getChild(parent, i).equals(child)) {
				return i;
			}
		}
		return -1;
	}

	public void addTreeModelListener(TreeModelListener l) {
		listenerList.add(TreeModelListener.class, l);
	}

	public void removeTreeModelListener(TreeModelListener l) {
		listenerList.remove(TreeModelListener.class, l);
	}

	protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
		TreeModelEvent e = null;
		Object[] listeners = listenerList.getListenerList();
		// The list holds class and listener in pairs; walking from the end tells the last added
		// listener first. The event is made only when a listener exists, and all of them share it.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener) listeners[i + 1]).treeNodesChanged(e);
			}
		}
	}

	protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children) {
		TreeModelEvent e = null;
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener) listeners[i + 1]).treeNodesInserted(e);
			}
		}
	}

	protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] children) {
		TreeModelEvent e = null;
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener) listeners[i + 1]).treeNodesRemoved(e);
			}
		}
	}

	protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
		TreeModelEvent e = null;
		Object[] listeners = listenerList.getListenerList();
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == TreeModelListener.class) {
				if (e == null) {
					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener) listeners[i + 1]).treeStructureChanged(e);
			}
		}
	}

	public Class getColumnClass(int column) {
		return Object.class;
	}

	/**
	 * Only the tree column is editable by default (its editor passes the clicks to the tree).
	 */
	public boolean isCellEditable(Object node, int column) {
		// The tree column is the one whose class is TreeTableModel.class.
		return getColumnClass(column) == TreeTableModel.class;
	}

	/**
	 * A read-only model keeps its values (models with editable columns store the value): the views
	 * are told to show the tree again.
	 */
	public void setValueAt(Object aValue, Object node, int column) {
		// Only the root with null indices, so listeners treat the root as changed and show the
		// tree again.
		fireTreeNodesChanged(this, new Object[] { root }, null, null);
	}
}
