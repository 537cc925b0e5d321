package com.veltera.gui.client.swing;

import java.util.EventListener;

/**Listener di un TreeView
 * */
public interface TreeViewListener extends EventListener {
	/**
	 * Invocato quando una selezione sta per cambiare
	*/
	public void valueWillChange(TreeViewEvent event);
	/**
	 * Avvertito quando una selezione multipla cambia
	 */
	public void multipleSelectionChanged(TreeViewEvent event);

	/**
	 * Per icominciare l'editing
	 */
	public void startEditing(TreeViewEvent event);
	/**
	 * Per fermare l'editing
	 */
	public void stopEditing(TreeViewEvent event);
	/**
	 * Notifica che l'editing è stato cancellato
	 */
	public void cancelEditing(TreeViewEvent event);

	/**
	 * Sent instead of passing a right arrow key on a leaf node to the tree.
	 */
	public void rightArrowPressedOnLeaf(TreeViewEvent event);

	/**
	 * Sent after model reload, with the paths expanded before it.
	 */
	public void tableSorted(TreeViewEvent event);
}
