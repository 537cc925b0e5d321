package com.veltera.gui;

import java.util.EventListener;

/**
 * Hears an entry field: its text changed, its spinner steps up or down, its input ended by
 * itself (AUTO: the field is full), one of its icons was clicked.
 */
public interface PicobolTextListener extends EventListener {

	public void textChanged(PicobolTextEvent e);

	public void valueIncrementing(PicobolTextEvent e);

	public void valueDecrementing(PicobolTextEvent e);

	/**
	 * Input that ends by itself, such as an AUTO field filling up, ends here.
	 */
	public void inputTerminated(PicobolTextEvent e);

	/**
	 * The event's detail tells which icon: 0 the leading one, 1 the trailing one.
	 */
	public void iconClicked(PicobolTextEvent e);

	public void iconDoubleClicked(PicobolTextEvent e);
}
