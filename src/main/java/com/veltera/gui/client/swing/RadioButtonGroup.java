package com.veltera.gui.client.swing;

import java.util.Vector;

/**
 * The radio buttons of one group number in a window or tool bar: at most one of them is
 * selected; selecting another clears the one selected before.
 */
public class RadioButtonGroup {
	/**
	 * The methods also lock the group, so the button list and the selection change together.
	 */
	private final Vector<RemoteRadioButton> buttons = new Vector<RemoteRadioButton>();
	private RemoteRadioButton selected;

	public synchronized void addElement(RemoteRadioButton rb) {
		if (!buttons.contains(rb)) {
			buttons.addElement(rb);
		}
	}

	/** Takes rb out of the group; the group has no selection when rb was it. */
	public synchronized void removeElement(RemoteRadioButton rb) {
		buttons.removeElement(rb);
		if (selected == rb) {
			selected = null;
		}
	}

	public synchronized int size() {
		return buttons.size();
	}

	public synchronized Object getElementAt(int index) {
		return buttons.elementAt(index);
	}

	public synchronized RemoteRadioButton getSelectedRadioButton() {
		return selected;
	}

	/** rb becomes the group's selection; the widget of the button selected before is cleared. */
	public void setSelectedRadioButton(RemoteRadioButton rb) {
		RemoteRadioButton old;
		// Only the swap of the selection is locked. setSelected fires the widget's listeners, and
		// they run after the lock is released.
		synchronized (this) {
			old = selected;
			selected = rb;
		}
		// Selecting the button that is already selected leaves it selected. Only a
		// PicobolRadioButton widget is cleared.
		if (old != null && old != rb && old.getComponent() instanceof PicobolRadioButton) {
			((PicobolRadioButton) old.getComponent()).setSelected(false);
		}
	}
}
