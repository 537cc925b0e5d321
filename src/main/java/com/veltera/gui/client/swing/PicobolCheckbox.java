/*
 * Check box whose events go first to an optional OutAcceptListener, which can consume them, and
 * are then filtered by the activated and selfAct flags. Item and action events need either flag.
 * Other events pass, except key presses while not activated. canToggle likewise requires one of
 * the flags.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

public class PicobolCheckbox extends CheckBox implements PicobolWidget, MyCheckBox {

	private boolean activated;
	private boolean selfAct = false;
	private OutAcceptListener oaListener;

    public Insets getMargin() {
        return new Insets(0,0,0,0);
    }

	protected void processEvent(AWTEvent e) {

		if(oaListener != null) {
			// A true result means the listener has taken the event, so the check box never
			// processes it.
			if(oaListener.bufferedOutAcceptEvent(new OutAcceptEvent(e))) return;
		}
		
		if(e instanceof ItemEvent || e instanceof ActionEvent) {
			if(activated || selfAct) super.processEvent(e);
		}
		else {
			if(activated || e.getID()!=KeyEvent.KEY_PRESSED) super.processEvent(e);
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
		this.oaListener=oaListener;
	}

	public void removeOutAcceptListener() {
		this.oaListener=null;
	}
	
	public boolean canToggle() {
		return super.canToggle() && (this.activated || this.selfAct);
	}

}
