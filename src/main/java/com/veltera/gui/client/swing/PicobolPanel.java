package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

/**
 * A panel that holds a widget (e.g. a web browser's view) across its whole area and stands for
 * it as the control's widget: the accept state goes to the widget held.
 */
public class PicobolPanel extends JPanel implements PicobolWidget {
	private static final long serialVersionUID = 1L;
	private final PicobolWidget widget;

	public PicobolPanel(PicobolWidget widget) {
		super(new BorderLayout());
		this.widget = widget;
		// The widget must be a Component, or the cast throws a ClassCastException.
		add((Component) widget, BorderLayout.CENTER);
	}

	/**
	 * The panel keeps no state of its own. Every call goes to the held widget, so the getters
	 * return the widget's values.
	 */
	public void setActiveAccept(boolean b) {
		widget.setActiveAccept(b);
	}

	public boolean getActiveAccept() {
		return widget.getActiveAccept();
	}

	public void setSelfAct(boolean b) {
		widget.setSelfAct(b);
	}

	public boolean getSelfAct() {
		return widget.getSelfAct();
	}

	public void asyncProcessEvent(AWTEvent e) {
		// The widget decides which of its parts the held-back event reaches.
		widget.asyncProcessEvent(e);
	}
}
