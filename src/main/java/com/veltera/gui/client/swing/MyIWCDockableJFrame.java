/*
 * Frame counterpart of MyIWCDockableJDialog: a BorderedFrame.MyJFrame that implements
 * WebswingDockableWindow and answers false from isAutoUndock.
 */
package com.veltera.gui.client.swing;

import org.webswing.toolkit.api.component.WebswingDockableWindow;

public class MyIWCDockableJFrame extends BorderedFrame.MyJFrame implements WebswingDockableWindow {

	public MyIWCDockableJFrame(BorderedFrame f, MyWindowHandler handler) {
		super(f, handler);
	}

	@Override
	public boolean isAutoUndock() {
		return false;
	}

}
