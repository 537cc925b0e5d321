package com.veltera.gui.client.swing;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * The tree view's model. While a mass update is on (MASS-UPDATE set to a value other than 0) the
 * changes to the nodes are not announced one by one; when it ends the whole tree is reloaded once.
 */
public class MassUpdateTreeModel extends DefaultTreeModel {

	private static final long serialVersionUID = 1L;
	private int massUpdate;

	public MassUpdateTreeModel(TreeNode root) {
		super(root);
	}

	public int getMassUpdate() {
		return massUpdate;
	}

	/** 0 ends a mass update (the tree is reloaded), another value starts one. */
	public void setMassUpdate(int massUpdate) {
		int old = this.massUpdate;
		this.massUpdate = massUpdate;
		// Only a change from nonzero to 0 reloads. Setting 0 again, or going from 3 to 5, reloads
		// nothing.
		if (old != 0 && massUpdate == 0) {
			// The field is already 0 here, so the reload(root) that reload() makes passes the
			// check below.
			reload();
		}
	}

	public void reload(TreeNode node) {
		// Events during a mass update are dropped, not queued. The single reload when it ends
		// stands in for all of them.
		if (massUpdate == 0) {
			super.reload(node);
		}
	}

	public void nodeChanged(TreeNode node) {
		if (massUpdate == 0) {
			super.nodeChanged(node);
		}
	}

	public void nodesWereInserted(TreeNode node, int[] childIndices) {
		if (massUpdate == 0) {
			super.nodesWereInserted(node, childIndices);
		}
	}

	public void nodesWereRemoved(TreeNode node, int[] childIndices, Object[] removedChildren) {
		if (massUpdate == 0) {
			super.nodesWereRemoved(node, childIndices, removedChildren);
		}
	}

	public void nodesChanged(TreeNode node, int[] childIndices) {
		if (massUpdate == 0) {
			super.nodesChanged(node, childIndices);
		}
	}
}
