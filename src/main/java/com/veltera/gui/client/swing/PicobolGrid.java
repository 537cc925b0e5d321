package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Component;

/**
 * The widget of a program's GRID control: the grid view, taking input only while the program
 * accepts on it.
 */
public class PicobolGrid extends GridViewS implements PicobolWidget {
	private static final long serialVersionUID = 1L;
	private boolean activeAccept;
	private boolean selfAct;

	public PicobolGrid(RemoteGrid parent, GuiFactoryImpl gf) {
		super(parent, gf);
	}

	public void setActiveAccept(boolean b) {
		activeAccept = b;
		// The inherited finishentryok is kept equal to the accept state.
		finishentryok = b;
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

	/** Hands a held-back event to the part of the grid it was meant for. */
	public void asyncProcessEvent(AWTEvent e) {
		Object src = e.getSource();
		// An event from a child component goes back to that child. An event from the grid itself,
		// or from a source that is not a component, is processed here.
		if (src instanceof Component && src != this) {
			((Component) src).dispatchEvent(e);
		} else {
			processEvent(e);
		}
	}
}
