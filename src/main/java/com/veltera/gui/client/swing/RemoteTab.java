package com.veltera.gui.client.swing;

/**
 * The client side of a program's tab control, which other controls may lie on. On a ribbon tab a
 * click on a control does not wait for the program's answer.
 */
public abstract class RemoteTab extends RemoteBaseGUIControl {
	private boolean ribbon;

	protected RemoteTab(GuiFactoryImpl gf) {
		super(gf);
	}

	public boolean isRibbon() {
		return ribbon;
	}

	public void setRibbon(boolean ribbon) {
		this.ribbon = ribbon;
	}
}
