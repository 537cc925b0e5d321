/*
 * Tab widget that records activated locally and also forwards it to Tab.setActiveAccept. It drops
 * pressed, released and typed key events while not activated. selfAct is only stored and returned,
 * and setAlignmentAt does nothing.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

public class PicobolTab extends Tab implements PicobolWidget, PicobolTabInterface {

	private boolean activated;
	private boolean selfAct;

	public PicobolTab(boolean isBeanEditable, boolean isBeanOpaque,
				boolean isBeanScrollable, boolean isBeanEnabled,
				boolean isVisible, boolean isFocusable, RemoteTab remoteTab) {
		super(isBeanEditable, isBeanOpaque, isBeanScrollable, isBeanEnabled, isVisible, isFocusable, remoteTab);
	}

	public void setActiveAccept(boolean b) {
		this.activated=b;
        // Both the local copy, which processEvent reads, and the superclass state receive the new
        // value.
        super.setActiveAccept(b);
	}

	public void asyncProcessEvent(AWTEvent e) {
	}

	public boolean getActiveAccept() { return activated; }

	public void setSelfAct(boolean b) {
		this.selfAct=b;
	}

	public boolean getSelfAct() { return this.selfAct; }

	public void setAlignmentAt(int alignment, String label) {
	}

    protected void processEvent(java.awt.AWTEvent e) {
		// disable key events
    	if(!activated &&(
    		e.getID()==KeyEvent.KEY_PRESSED ||
    		e.getID()==KeyEvent.KEY_RELEASED ||
			e.getID()==KeyEvent.KEY_TYPED)) return;
        super.processEvent(e);
    }

}
