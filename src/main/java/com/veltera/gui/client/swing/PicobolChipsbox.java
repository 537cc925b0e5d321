/*
 * Chips box container that filters events like PicobolCheckbox, but more strictly. After an
 * optional OutAcceptListener may consume an event, item and action events need activated or
 * selfAct, and every other event needs activated. Its flag setters only store the value.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

public class PicobolChipsbox extends ChipsBoxContainer 
							 implements PicobolWidget {
	private boolean activated;
	private boolean selfAct = false;
	private OutAcceptListener oaListener;

    public Insets getMargin() {
        return new Insets(0,0,0,0);
    }

	protected void processEvent(AWTEvent e) {

		if(oaListener != null) {
			if(oaListener.bufferedOutAcceptEvent(new OutAcceptEvent(e))) return;
		}
		
		if(e instanceof ItemEvent || e instanceof ActionEvent) {
			if(activated || selfAct) super.processEvent(e);
		}
		else {
			// With activated false this drops all events other than item and action events,
			// including mouse and focus events, not just key presses.
			if(activated) super.processEvent(e);
		}
	}

	public PicobolChipsbox(RemoteChipsBox window) {
		super(window);
	}

	public void setActiveAccept(boolean b) {
		activated=b;
	}

	public void asyncProcessEvent(AWTEvent e) {
	}

	public boolean getActiveAccept() { return activated; }

	public void setSelfAct(boolean b) {
		selfAct=b;
	}

	public boolean getSelfAct() { return selfAct; }

	public void addOutAcceptListener(OutAcceptListener oaListener) {
		this.oaListener=oaListener;
	}

	public void removeOutAcceptListener() {
		this.oaListener=null;
	}


}
