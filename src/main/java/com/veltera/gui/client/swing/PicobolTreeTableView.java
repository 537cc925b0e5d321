package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Component;

/**
 * The table of a program's TREE-VIEW control with the TABLE-VIEW style.
 */
public class PicobolTreeTableView extends TreeTableView implements PicobolWidget {

	private static final long serialVersionUID = 1L;
	private final PicobolTreeView treeView;
	/**
	 * Unlike the accept state, selfAct is kept on the table itself and not shared with the tree.
	 */
	private boolean selfAct;

	public PicobolTreeTableView(PicobolTreeView treeView, MassUpdateTreeModel model) {
		super(treeView, model);
		this.treeView = treeView;
	}

	/** The accept state is the tree's. */
	public void setActiveAccept(boolean b) {
		treeView.setActiveAccept(b);
	}

	public boolean getActiveAccept() {
		return treeView.getActiveAccept();
	}

	public void setSelfAct(boolean b) {
		selfAct = b;
	}

	public boolean getSelfAct() {
		return selfAct;
	}

	public void asyncProcessEvent(AWTEvent e) {
		// An event from another component, such as a child of the table, is dispatched to that
		// component so its own listeners run; the table's own events go through processEvent.
		Object src = e.getSource();
		if (src instanceof Component && src != this) {
			((Component) src).dispatchEvent(e);
		} else {
			processEvent(e);
		}
	}
}
