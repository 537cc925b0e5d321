/*
 * Tab container built on TabAccordion with the same rules as PicobolTab. setActiveAccept stores
 * the flag and passes it on to TabAccordion, key events are dropped while not activated, and
 * selfAct is stored but not consulted.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

public class PicobolTabAccordion extends TabAccordion implements PicobolWidget, PicobolTabInterface
{
	private boolean activated;
	private boolean selfAct;

	public PicobolTabAccordion (boolean isBeanEditable,
					  boolean isBeanOpaque,
					  boolean isBeanScrollable,
					  boolean isBeanEnabled, GradientManager gradientManager) {
		super(isBeanEditable, isBeanOpaque, isBeanScrollable, isBeanEnabled, gradientManager);
	}


	public void setActiveAccept(boolean b) {
		this.activated=b;
        // The local field must stay in step with the superclass, because processEvent reads only
        // this field.
        super.setActiveAccept(b);
	}

	public void asyncProcessEvent(AWTEvent e) {
	}

	public boolean getActiveAccept() { return activated; }

	public void setSelfAct(boolean b) {
		this.selfAct=b;
	}

	public boolean getSelfAct() { return this.selfAct; }

    protected void processEvent(AWTEvent e) {
    	// disable key events
    	if(!activated &&(
    		e.getID()==KeyEvent.KEY_PRESSED ||
    		e.getID()==KeyEvent.KEY_RELEASED ||
			e.getID()==KeyEvent.KEY_TYPED)) return;
        super.processEvent(e);
	}
}
