package com.veltera.debugger.tree;

import java.io.Serializable;

/**
 * The tree of a displayed variable: a root node with a node for each item (or occurrence), and
 * whether the values are in hexadecimal.
 */
public class Tree implements Serializable {
	private static final long serialVersionUID = 20L;

	private final TreeNode root;

	private final boolean hex;

	/**
	 * The program (class name) whose item the tree shows.
	 */
	private String className;

	public Tree(TreeNode root, boolean hex) {
		this.root = root;
		this.hex = hex;
	}

	public TreeNode getRoot() {
		return root;
	}

	public boolean isHex() {
		return hex;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		// The root itself is not printed; output starts with its children at level 0.
		append(sb, root, 0);
		return sb.toString();
	}

	private static void append(StringBuffer sb, TreeNode node, int level) {
		TreeNode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			for (int k = 0; k < level; k++) {
				// Two spaces per level, so a grandchild of the root gets four.
				sb.append("  ");
			}
			sb.append(children[i].getVarName());
			// A node without a value prints only its name.
			if (children[i].getVarValue() != null) {
				sb.append(" = ").append(children[i].getVarValue());
			}
			// The platform line separator, or "\n" when the property is unset.
			sb.append(System.getProperty("line.separator", "\n"));
			append(sb, children[i], level + 1);
		}
	}
}
