/*
 * Split pane that processes events only while activated. With activated false every event, mouse
 * and key alike, is dropped before reaching SplitPane. selfAct is stored and read back but not
 * consulted.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;

public class PicobolSplitPane extends SplitPane implements PicobolWidget
{
	private static final long serialVersionUID = 0L;
	private boolean activated;
	private boolean selfAct;								

    public PicobolSplitPane (GradientManager gm) {
        super(gm);
    }

    public void setActiveAccept(boolean b) {
        activated=b;
    }
    
    public void asyncProcessEvent(AWTEvent e) {
    }
		
	public boolean getActiveAccept() { return activated; }

	public void setSelfAct(boolean act) { 
		selfAct = act; 
	}

	public boolean getSelfAct() { return selfAct; }

    protected void processEvent(AWTEvent e) {
    	if(activated) super.processEvent(e);
    }
}
