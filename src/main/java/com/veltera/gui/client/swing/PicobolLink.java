/*
 * Link widget that implements MyButton and filters events in two steps: an optional
 * OutAcceptListener may consume an event, then key presses are dropped while not activated and all
 * other events pass. The flag setters call updateCursor, and canToggle needs activated or selfAct
 * in addition to the superclass check.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

public class PicobolLink extends Link implements PicobolWidget, MyButton {
		
	private static final long serialVersionUID = 1L;
	private boolean activated;
	private boolean selfAct = false;
	private OutAcceptListener oaListener;
	
	protected void processEvent(java.awt.AWTEvent e) {
		if(oaListener != null) {
			if(oaListener.bufferedOutAcceptEvent(new OutAcceptEvent(e))) return;
		}
		if(activated || e.getID()!=KeyEvent.KEY_PRESSED) {
			super.processEvent(e);
		}
	}
    
	public void setActiveAccept(boolean b) {
		activated=b;
		updateCursor();
	}
    
	public void asyncProcessEvent(AWTEvent e) {
	}
		
	public boolean getActiveAccept() { return activated; }
    
	public void setSelfAct(boolean b) {
		selfAct=b;
		updateCursor();
	}
    
	public boolean getSelfAct() { return selfAct; }

	public void addOutAcceptListener(OutAcceptListener oaListener) {
		this.oaListener = oaListener;
	}
	
	public void removeOutAcceptListener() {
		this.oaListener = null;
	}

	@Override
	public boolean canToggle() {
		return super.canToggle() && (this.activated || this.selfAct);
	}
    
}
