package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Component;

/**
 * The tree of a program's TREE-VIEW control.
 */
public class PicobolTreeView extends TreeView implements PicobolWidget {

	private static final long serialVersionUID = 1L;
	/**
	 * This flag is the accept state of the whole control; PicobolTreeTableView reads and writes it
	 * here.
	 */
	private boolean activeAccept;
	private boolean selfAct;

	public PicobolTreeView(MassUpdateTreeModel model, GradientManager gradientMgr) {
		super(model, gradientMgr);
	}

	public void setActiveAccept(boolean b) {
		activeAccept = b;
	}

	public boolean getActiveAccept() {
		return activeAccept;
	}

	public void setSelfAct(boolean b) {
		selfAct = b;
	}

	public boolean getSelfAct() {
		return selfAct;
	}

	/** Hands a held-back event to the tree (or to the part of it that it was meant for). */
	public void asyncProcessEvent(AWTEvent e) {
		// A source that is a different component gets the event through dispatchEvent; any other
		// source goes through the tree's processEvent.
		Object src = e.getSource();
		if (src instanceof Component && src != this) {
			((Component) src).dispatchEvent(e);
		} else {
			processEvent(e);
		}
	}
}
