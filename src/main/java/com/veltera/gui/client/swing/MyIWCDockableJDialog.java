/*
 * JDialog variant that also implements WebswingDockableWindow. Its three constructors pass
 * straight through to those of BorderedFrame.MyJDialog.
 */
package com.veltera.gui.client.swing;

import javax.swing.JDialog;
import javax.swing.JFrame;

import org.webswing.toolkit.api.component.WebswingDockableWindow;

/**
 * A JDialog that supports Webswing IWC dockable window.
 */
public class MyIWCDockableJDialog extends BorderedFrame.MyJDialog implements WebswingDockableWindow {

	public MyIWCDockableJDialog(BorderedFrame owner, MyWindowHandler handler) {
		super(owner, handler);
	}

	public MyIWCDockableJDialog(JFrame owner, BorderedFrame f, MyWindowHandler handler) {
		super(owner, f, handler);
	}

	public MyIWCDockableJDialog(JDialog owner, BorderedFrame f, MyWindowHandler handler) {
		super(owner, f, handler);
	}

	/**
	 * Returning false opts this dialog out of automatic undocking.
	 */
	@Override
	public boolean isAutoUndock() {
		return false;
	}

}
