package com.veltera.gui.client.swing;

import com.veltera.gui.client.PicobolWidget;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * The entry field of a program's screen that takes typing only while the program accepts on it
 * (or while it acts by itself); keys typed at other times are dropped.
 */
public class PicobolEntryField extends EntryField implements PicobolWidget {
	private static final long serialVersionUID = 1L;

	private boolean activated;
	private boolean selfAct;

	public PicobolEntryField(GuiFactoryImpl gf) {
		super(gf);
		init();
	}

	public PicobolEntryField(GuiFactoryImpl gf, char echo) {
		super(gf, echo);
		init();
	}

	public PicobolEntryField(GuiFactoryImpl gf, String value, int rows, int cols) {
		super(gf, value, rows, cols);
		init();
	}

	/** A spinner (see EntryField). */
	public PicobolEntryField(GuiFactoryImpl gf, boolean autoSpin) {
		super(gf, autoSpin);
		init();
	}

	/** A formatted field (see EntryField). */
	public PicobolEntryField(GuiFactoryImpl gf, int formatType, String formatString, char fillChar) {
		super(gf, formatType, formatString, fillChar);
		init();
	}

	private void init() {
		// The listener sits on the text component, which is the one the keys are delivered to.
		getTextComponent().addKeyListener(new KeyListener() {
			// All three key phases are filtered, so a dropped key leaves neither a character nor a
			// press or release action.
			public void keyTyped(KeyEvent e) {
				filter(e);
			}

			public void keyPressed(KeyEvent e) {
				filter(e);
			}

			public void keyReleased(KeyEvent e) {
				filter(e);
			}
		});
	}

	/** Outside an accept the key does not reach the text. */
	private void filter(KeyEvent e) {
		if (!activated && !selfAct) {
			// A consumed key is skipped by the text component's own handling. Other key listeners
			// still receive it, marked consumed.
			e.consume();
		}
	}

	public void setActiveAccept(boolean b) {
		activated = b;
	}

	public boolean getActiveAccept() {
		return activated;
	}

	public void setSelfAct(boolean b) {
		selfAct = b;
	}

	public boolean getSelfAct() {
		return selfAct;
	}

	/** Hands a held-back event to the text component. */
	public void asyncProcessEvent(AWTEvent e) {
		// The replayed event goes through the key filter above, so it reaches the text only if an
		// accept or self-act is on at replay time.
		getTextComponent().dispatchEvent(e);
	}
}
