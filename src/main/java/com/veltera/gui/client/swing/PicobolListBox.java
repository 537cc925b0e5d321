package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Component;

/**
 * The list box of a program's screen: a ListBox whose list and paging buttons take input only
 * while the program accepts on it.
 */
public class PicobolListBox extends ListBox implements PicobolWidget {
	private static final long serialVersionUID = 1L;

	/**
	 * Self-act is held here only and is not passed on to the paging buttons, unlike the accept
	 * state.
	 */
	private boolean selfAct;

	public PicobolListBox(GuiFactoryImpl gf, boolean paged, boolean isNoSearch, boolean checkList,
			boolean useDefaultBorderWithBoxedStyle, GradientManager gradientMgr) {
		super(gf, paged, isNoSearch, checkList, useDefaultBorderWithBoxedStyle, gradientMgr);
	}

	/** The list and the paging buttons follow the accept state. */
	public void setActiveAccept(boolean b) {
		super.setActiveAccept(b);
		PicobolWidget[] buttons = getButtons();
		// A missing array and null entries in it are skipped.
		if (buttons != null) {
			for (PicobolWidget w : buttons) {
				if (w != null) {
					w.setActiveAccept(b);
				}
			}
		}
	}

	public void setSelfAct(boolean b) {
		selfAct = b;
	}

	public boolean getSelfAct() {
		return selfAct;
	}

	/** Hands a held-back event to the part of the list box it was meant for. */
	public void asyncProcessEvent(AWTEvent e) {
		// Same routing as the grid: child sources get their own event back, everything else is
		// processed here.
		Object src = e.getSource();
		if (src instanceof Component && src != this) {
			((Component) src).dispatchEvent(e);
		} else {
			processEvent(e);
		}
	}
}
