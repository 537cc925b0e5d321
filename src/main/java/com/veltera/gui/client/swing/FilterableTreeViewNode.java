package com.veltera.gui.client.swing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A tree node whose children, as the tree model sees them (getChildCount, getChildAt, getIndex,
 * children), are only those that pass the filter text of the tree's root: a child passes when
 * it or one of its descendants is accepted. The forms with a boolean argument false, and the
 * mutating methods (add, insert, remove), work on all the children.
 */
public abstract class FilterableTreeViewNode extends DefaultMutableTreeNode {

	private static final long serialVersionUID = 1L;

	/** The root of the tree the node lies in (set when the node is added). */
	protected FilterableTreeViewNode root;
	protected boolean expanded;

	/**
	 * @param filter the filter text, lower case
	 * @return true when node matches the filter by itself
	 */
	protected abstract boolean accept(FilterableTreeViewNode node, String filter);

	/** The root's filter text in lower case, or null when there is none. */
	private String getFilter() {
		// Only a root that is Filterable filters; without a root every child is shown.
		if (root instanceof Filterable) {
			String f = ((Filterable) root).getFilterString();
			if (f != null && f.length() > 0) {
				return f.toLowerCase();
			}
		}
		return null;
	}

	private boolean passes(String filter) {
		// An accepted node passes without checking its descendants; otherwise the whole subtree is
		// searched on each call.
		if (accept(this, filter)) {
			return true;
		}
		if (children != null) {
			for (TreeNode child : children) {
				// Every child must be a FilterableTreeViewNode, or this cast throws.
				if (((FilterableTreeViewNode) child).passes(filter)) {
					return true;
				}
			}
		}
		return false;
	}

	private List<TreeNode> getChildren(boolean filtered) {
		if (children == null) {
			return Collections.emptyList();
		}
		String filter = filtered ? getFilter() : null;
		if (filter == null) {
			// This is the live children vector itself, so callers must not change it.
			return children;
		}
		List<TreeNode> l = new ArrayList<TreeNode>();
		for (TreeNode child : children) {
			if (((FilterableTreeViewNode) child).passes(filter)) {
				l.add(child);
			}
		}
		return l;
	}

	public int getChildCount(boolean filtered) {
		return getChildren(filtered).size();
	}

	public int getChildCount() {
		return getChildCount(true);
	}

	public TreeNode getChildAt(int index) {
		List<TreeNode> l = getChildren(true);
		// Indexes count only shown children, so an index reaching a hidden child still throws.
		if (index < 0 || index >= l.size()) {
			throw new ArrayIndexOutOfBoundsException("node has no child at " + index);
		}
		return l.get(index);
	}

	/** The index of node among the children (filtered: among those shown), -1 when not there. */
	public int getIndex(TreeNode node, boolean filtered) {
		return node == null ? -1 : getChildren(filtered).indexOf(node);
	}

	public int getIndex(TreeNode node) {
		if (node == null) {
			// Unlike the two-argument form, which gives -1, null is rejected here.
			throw new IllegalArgumentException("argument is null");
		}
		return getIndex(node, true);
	}

	public Enumeration<TreeNode> children(boolean filtered) {
		// The copy keeps the enumeration unchanged when children are added or removed during it.
		return Collections.enumeration(new ArrayList<TreeNode>(getChildren(filtered)));
	}

	public Enumeration<TreeNode> children() {
		return children(true);
	}

	/** Adds newChild as the last child (after the hidden ones too). */
	public void add(MutableTreeNode newChild) {
		if (newChild != null && newChild.getParent() == this) {
			// The insert first removes newChild from this node, so the count drops by one; with 3
			// children it goes to index 2, the last.
			insert(newChild, getChildCount(false) - 1);
		} else {
			insert(newChild, getChildCount(false));
		}
	}

	/** Inserts newChild at index among all the children; it belongs to this node's tree. */
	public void insert(MutableTreeNode newChild, int index) {
		super.insert(newChild, index);
		if (newChild instanceof FilterableTreeViewNode) {
			((FilterableTreeViewNode) newChild).setRoot(root);
		}
	}

	private void setRoot(FilterableTreeViewNode r) {
		root = r;
		if (children != null) {
			for (TreeNode child : children) {
				((FilterableTreeViewNode) child).setRoot(r);
			}
		}
	}

	/** Removes the child at index among all the children. */
	public void remove(int index) {
		MutableTreeNode child = (MutableTreeNode) children.elementAt(index);
		children.removeElementAt(index);
		child.setParent(null);
	}

	public void remove(MutableTreeNode child) {
		if (child == null || child.getParent() != this) {
			throw new IllegalArgumentException("argument is not a child");
		}
		// Uses the unfiltered index so hidden children can be removed too.
		remove(getIndex(child, false));
	}

	/** Puts all the children, and theirs, in the order of comparator. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	void sortChildren(java.util.Comparator comparator) {
		if (children != null) {
			Collections.sort((List) children, comparator);
			for (TreeNode child : children) {
				((FilterableTreeViewNode) child).sortChildren(comparator);
			}
		}
	}

	public void removeAllChildren() {
		// Going backwards keeps the remaining indexes valid; hidden children are removed too.
		for (int i = getChildCount(false) - 1; i >= 0; i--) {
			remove(i);
		}
	}
}
