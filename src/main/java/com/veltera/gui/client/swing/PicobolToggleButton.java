/*
 * A toggle button whose key presses and toggling depend on accept-activation and self-activate
 * flags. processEvent first offers each event to the optional out-accept listener, which can
 * consume it; otherwise KEY_PRESSED reaches ToggleButton only while activated. Setting either flag
 * refreshes the cursor.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

public class PicobolToggleButton extends ToggleButton implements PicobolWidget,
		MyCheckBox {
	private static final long serialVersionUID = 1L;
	private boolean activated;
	private boolean selfAct;
	/**
	 * Only one listener is held, so adding replaces the previous one and removal clears it to
	 * null.
	 */
	private OutAcceptListener oaListener;

	@Override
	protected void processEvent(AWTEvent e) {
		if (oaListener != null
				&& oaListener.bufferedOutAcceptEvent(new OutAcceptEvent(e))) {
			return;
		}
		if (activated || e.getID() != KeyEvent.KEY_PRESSED) {
			super.processEvent(e);
		}
	}

	@Override
	public void setActiveAccept(boolean a) {
		activated = a;
		updateCursor();
	}

	@Override
	public void asyncProcessEvent(AWTEvent e) {
	}

	@Override
	public boolean getActiveAccept() {
		return activated;
	}

	@Override
	public void setSelfAct(boolean b) {
		selfAct = b;
		updateCursor();
	}

	@Override
	public boolean getSelfAct() {
		return selfAct;
	}

	@Override
	public void addOutAcceptListener(OutAcceptListener l) {
		this.oaListener = l;
	}

	@Override
	public void removeOutAcceptListener() {
		this.oaListener = null;
	}

	@Override
	public boolean canToggle() {
		return super.canToggle() && (activated || selfAct);
	}

}
