/*
 * JProgressBar that drops pressed, released and typed key events while not activated and passes
 * everything else on to normal processing. selfAct is only stored and read back.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;

import javax.swing.JProgressBar;

/**
 * Progress bar with pico functionality 
 *
 */
public class PicobolProgressBar extends JProgressBar implements PicobolWidget {
    private boolean activated;
    private boolean selfAct;

    protected void processEvent(java.awt.AWTEvent e) {
    	// disable key events
    	if(!activated &&(
    		e.getID()==KeyEvent.KEY_PRESSED || 
    		e.getID()==KeyEvent.KEY_RELEASED || 
			e.getID()==KeyEvent.KEY_TYPED)) return;
        // Mouse, focus and other non-key events pass even when not activated.
        super.processEvent(e);
    }
    
    public boolean getActiveAccept() {
        return activated;
    }

    public boolean getSelfAct() {
        return selfAct;
    }

    public void setActiveAccept(boolean b) {
        activated = b;
    }

    public void asyncProcessEvent(AWTEvent e) {
    }

    public void setSelfAct(boolean b) {
        selfAct = b;
    }

}
