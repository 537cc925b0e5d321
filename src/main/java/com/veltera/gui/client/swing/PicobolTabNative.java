/*
 * Adapts the TabNative tab control to the PicobolWidget contract by storing the accept-activation
 * and self-activate flags that callers set and read back. The constructor passes every option
 * unchanged to TabNative, asyncProcessEvent does nothing, and processEvent hands events on to
 * TabNative.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

public class PicobolTabNative extends TabNative implements PicobolWidget {
	private static final long serialVersionUID = 0L;
	/**
	 * Accept-activation state as set through setActiveAccept; starts false.
	 */
	private boolean activated;
	private boolean selfAct;

	public PicobolTabNative(boolean bitmap, boolean raw, boolean lastTab,
			boolean actOnDrag, boolean selfActivate, boolean trimEllipsis,
			boolean mulTabRow, String colorTab, String colorBorder,
			RemoteTab rt) {
		super(bitmap, raw, lastTab, actOnDrag, selfActivate, trimEllipsis,
				mulTabRow, colorTab, colorBorder, rt);
	}

	@Override
	public void setActiveAccept(boolean a) {
		activated = a;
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
	}

	@Override
	public boolean getSelfAct() {
		return selfAct;
	}

	/**
	 * Both the key-event branch and the else branch call TabNative's processing, so events of
	 * every kind reach it whatever the activated flag holds.
	 */
	@Override
	protected void processEvent(AWTEvent e) {
		if (!activated
				&& (e.getID() == KeyEvent.KEY_PRESSED
						|| e.getID() == KeyEvent.KEY_RELEASED || e.getID() == KeyEvent.KEY_TYPED)) {
			if (!activated
					&& (e.getID() == KeyEvent.KEY_PRESSED
							|| e.getID() == KeyEvent.KEY_RELEASED || e
							.getID() == KeyEvent.KEY_TYPED)) {
				super.processEvent(e);
			}
		} else {
			super.processEvent(e);
		}
	}
}
