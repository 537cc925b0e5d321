package com.veltera.gui.client.swing;

import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.List;

import javax.swing.tree.TreePath;

/**
 * What a {@link TreeView} tells its {@link TreeViewListener}s: the paths of a selection, the text
 * of the node being edited, the key pressed on a leaf, or the paths that were expanded before the
 * model was reloaded.
 */
public class TreeViewEvent extends EventObject {

	private static final long serialVersionUID = 1L;
	/**
	 * Each constructor fills one kind of data and leaves the others null, so a null getter result
	 * means this event is of another kind.
	 */
	private TreePath[] paths;
	private String editText;
	private KeyEvent keyEvent;
	private List<Enumeration<TreePath>> expandedPaths;

	/** An editing event: editText is the node's text before the edit (null when not known). */
	public TreeViewEvent(TreeView source, String editText) {
		super(source);
		this.editText = editText;
	}

	/** A selection event with the newly selected paths. */
	public TreeViewEvent(TreeView source, TreePath[] paths) {
		super(source);
		this.paths = paths;
	}

	/** A key pressed on the node of path. */
	public TreeViewEvent(TreeView source, TreePath path, KeyEvent keyEvent) {
		super(source);
		// A null path gives null paths rather than an empty array.
		this.paths = path != null ? new TreePath[] { path } : null;
		this.keyEvent = keyEvent;
	}

	/** The model was reloaded: expandedPaths holds, for each expanded top-level node, its expanded descendants. */
	@SuppressWarnings("unchecked")
	public TreeViewEvent(TreeView source, List expandedPaths) {
		super(source);
		// The raw list is kept unchecked; an element that is not an Enumeration of TreePath fails
		// only when it is read.
		this.expandedPaths = expandedPaths;
	}

	public TreePath[] getPaths() {
		return paths;
	}

	public String getEditText() {
		return editText;
	}

	public KeyEvent getKeyEvent() {
		return keyEvent;
	}

	public List<Enumeration<TreePath>> getExpandedPaths() {
		return expandedPaths;
	}
}
