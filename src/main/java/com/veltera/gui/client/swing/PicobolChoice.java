/*
 * Combo box whose event handling first offers each event to the OutAcceptListener. It then drops
 * key events while neither activated nor selfAct is set, and ignores a focus loss whose opposite
 * component is itself. A popup listener added in the constructor, when activated, reselects the
 * item matching the current text as the list opens. Focus requests are skipped while
 * hasFocusEditor reports true.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class PicobolChoice extends ComboBox implements PicobolWidget {

	private static final long serialVersionUID = 1L;
	private boolean activated;
	private boolean selfAct=false;

    public PicobolChoice(boolean nonEditable, boolean doAutoselect, boolean sorted) {
        super(nonEditable, doAutoselect);
		this.addPopupMenuListener(new PopupMenuListener() {
			public void popupMenuCanceled(PopupMenuEvent e) {}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {}
			public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
				if (activated) {
					int idx = itemToIndex(getText());
                    // Selects only if the text matches an item and some item is already selected;
                    // otherwise the selection is left unchanged.
                    if (idx >= 0 && getSelectedIndex() >= 0) {
						select(idx);
                    }
				}
			}
		});
    }

	protected void processEvent(AWTEvent e) {
		if(oaListener != null) {
			if(oaListener.bufferedOutAcceptEvent(new OutAcceptEvent(e))) return;
		}
		// drop key events while not accepting
		if (!activated && !selfAct) {
			switch (e.getID()) {
				case KeyEvent.KEY_PRESSED:
				case KeyEvent.KEY_RELEASED:
				case KeyEvent.KEY_TYPED:
					return;

				default:
					break;
			}
		}
		if (e instanceof FocusEvent) {
			// A FOCUS_LOST whose opposite component is this combo box itself is swallowed before
			// reaching ComboBox.
			if (((FocusEvent)e).getID() == FocusEvent.FOCUS_LOST && ((FocusEvent)e).getOppositeComponent() == this) {
				return;
			}
		}
        super.processEvent(e);
    }

	public void setActiveAccept(boolean b) {
		activated=b;
	}

	public void asyncProcessEvent(AWTEvent e) {
	}

	public boolean getActiveAccept() { return activated; }

	public void setSelfAct(boolean b) {
		selfAct=b;
	}

	public boolean getSelfAct() { return selfAct; }

    public void requestFocus() {
        if (!hasFocusEditor()) super.requestFocus();
    }

    public boolean requestFocusInWindow() {
        // Returns false without requesting focus when hasFocusEditor reports true.
        if (!hasFocusEditor()) return super.requestFocusInWindow();
        else return false;
    }

    public void hidePopup() {
        super.hidePopup();
    }
    
    public void addOutAcceptListener(OutAcceptListener oaListener) {
    	this.oaListener=oaListener;
    }

}
