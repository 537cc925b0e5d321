package com.veltera.gui.client.swing;

import java.awt.event.MouseListener;

/**
 * A widget whose text the user edits (entry field, editable combo box): the editing operations
 * its context menu offers.
 */
public interface EditableTextField {

	public void cut();

	public void copy();

	public void paste();

	public void replaceSelection(String s);

	public boolean hasSelection();

	public void selectAll();

	public void undo();

	public void redo();

	/**
	 * Whether undo or redo has an edit to act on; EntryField also requires the text to be
	 * editable.
	 */
	public boolean canUndo();

	public boolean canRedo();

	public boolean isEditable();

	public boolean isEnabled();

	public void addMouseListener(MouseListener l);

	public void removeMouseListener(MouseListener l);
}
