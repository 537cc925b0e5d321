package com.veltera.gui.client.swing;

import java.awt.Component;

import javax.swing.ScrollPaneConstants;

/**
 * The scroll pane a grid's table lies in: it stands for the table (colours, font, focus go to
 * it), shows its heading and scrolls as the program's VSCROLL / HSCROLL ask.
 */
public class PicobolScrollPane extends ScrollPane {
	private static final long serialVersionUID = 1L;

	public PicobolScrollPane(Component view) {
		super(view);
		// Both bars start as needed until setScrollBar changes one.
		setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	}

	/** VSCROLL (vertical) or HSCROLL: the scroll bar is always there (on) or only when needed. */
	public void setScrollBar(boolean vertical, boolean always) {
		// Each call changes one axis and leaves the other alone. Passing false restores the
		// as-needed policy; it never hides the bar for good.
		if (vertical) {
			setVerticalScrollBarPolicy(always ? ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS
					: ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		} else {
			setHorizontalScrollBarPolicy(always ? ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS
					: ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		}
	}
}
