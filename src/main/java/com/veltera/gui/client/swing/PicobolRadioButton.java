/*
 * Radio button that offers events to an optional OutAcceptListener, then filters them by the
 * activated and selfAct flags, so a selection change is not delivered while neither flag is set.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;

public class PicobolRadioButton extends RadioButton implements PicobolWidget {

	private boolean activated;
	private boolean selfAct = false;
	private OutAcceptListener oaListener;

	public PicobolRadioButton() {
		super();
	}

	public Insets getMargin() {
		return new Insets(0,0,0,0);
	}

	protected void processEvent(java.awt.AWTEvent e) {
		if(oaListener != null) {
			if(oaListener.bufferedOutAcceptEvent(new OutAcceptEvent(e))) return;
		}

		if(e instanceof ItemEvent) {
			// An item event arriving with both flags off is not passed on; instead the current
			// selection is flipped with setSelected(!isSelected()).
			if(activated || selfAct) super.processEvent(e);
			else setSelected(!isSelected());
		}
		else {
			// Only key presses need activated; key releases, typed keys and mouse events pass.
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
		this.oaListener = oaListener;
	}

	public boolean canToggle() {
		return super.canToggle() && (this.activated || this.selfAct);
	}

}
