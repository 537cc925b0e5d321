/*
 * Button that gates key presses and action events on two flags: activated, set through
 * setActiveAccept, and selfAct. Key presses reach the button only while activated. Action events
 * always pass when neither flag is set; otherwise they pass unless keyStatus holds KEY_TYPED. Both
 * flag setters call updateCursor, and canToggle also requires one of the two flags.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.SwingConstants;

public class PicobolButton extends Button implements PicobolWidget, MyButton {

	private int keyStatus;
	private boolean activated;
	private boolean selfAct = false;

	public PicobolButton() {
		// activated is still false here, so a new button starts out not accepting.
		setActiveAccept(activated);
	}
	
    @Override
	public Insets getMargin() {
		int ht=this.getVerticalAlignment();
		int wt=this.getHorizontalAlignment();
		int top=0;
		int left=0;
		if (ht!=SwingConstants.CENTER) top=1;
		if (wt!=SwingConstants.CENTER) left=1;
		// For example, centered both ways gives zero insets, while a left horizontal alignment
		// gives 1 on the left and right and 0 on the top and bottom.
		return new Insets(top,left,top,left);
	}

	protected void processEvent(java.awt.AWTEvent e) {

		switch(e.getID()) {
		case KeyEvent.KEY_PRESSED:
			if(activated) {
				keyStatus=0;
				super.processEvent(e);
			}
			break;

		case ActionEvent.ACTION_PERFORMED:
			if(!activated && !selfAct) {
				keyStatus=0;
				super.processEvent(e);
			}
			else {
				// Instead of being delivered, the event is recorded as ACTION_PERFORMED.
				if(keyStatus==KeyEvent.KEY_TYPED) keyStatus=ActionEvent.ACTION_PERFORMED;
				else {
					keyStatus=0;
					super.processEvent(e);
				}
			}
			break;

		default:
			keyStatus=0;
			super.processEvent(e);
			break;

		}
	}

	public void setActiveAccept(boolean b) {
		activated=b;
		updateCursor();
	}

	public boolean getActiveAccept() { return activated; }


	public void setSelfAct(boolean b) {
		selfAct=b;
		updateCursor();
	}

	public boolean getSelfAct() { return selfAct; }

	public boolean canToggle() {
		return super.canToggle() && (this.activated || this.selfAct);
	}
	
	public void asyncProcessEvent(AWTEvent e) {
	}

}
