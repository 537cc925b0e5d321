package com.veltera.gui.client.swing;

import java.awt.Container;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Hashtable;
import java.util.LinkedList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * The client side of a program's window or tool bar: the Swing container its controls lie in,
 * the mnemonics of its controls, the radio button groups, and the queue that sends the events of
 * its controls to the program in order, on a thread of its own.
 */
public abstract class RemoteBaseGUIWindow implements Runnable {
	private final Hashtable<Character, RemoteBaseGUIControl> mnemonics = new Hashtable<Character, RemoteBaseGUIControl>();
	private final Hashtable radioButtonGroupList = new Hashtable();
	private final LinkedList<CobolEventCouple> fifo = new LinkedList<CobolEventCouple>();
	private Thread eventThread;
	private final KeyEventDispatcher mnemonicDispatcher = new KeyEventDispatcher() {
		public boolean dispatchKeyEvent(KeyEvent e) {
			if (e.getID() != KeyEvent.KEY_PRESSED || !e.isAltDown() || e.isControlDown()) {
				return false;
			}
			Window w = getWindow();
			// The dispatcher is global, so only the focused window acts on it; returning false
			// leaves the key to normal handling.
			if (w == null || !w.isFocused()) {
				return false;
			}
			// For letters and digits the key code equals the upper-case character, e.g. VK_A is
			// 'A', so lower-casing it matches the keys stored by addMnemonic.
			char c = Character.toLowerCase((char) e.getKeyCode());
			final RemoteBaseGUIControl ctrl = mnemonics.get(Character.valueOf(c));
			if (ctrl == null) {
				return false;
			}
			SwingUtilities.invokeLater(() -> ctrl.processMnemonic(c));
			return true;
		}
	};

	/** The Swing window that shows this one. */
	public abstract Window getWindow();

	/** The container the controls are added to. */
	public abstract Container getContainer();

	/**
	 * The control whose widget holds the keyboard focus in this window (a control that names
	 * itself as its widget's client property RemoteBaseGUIControl.class, as the grid does), or null.
	 */
	public RemoteBaseGUIControl getFocusOwner() {
		Window w = getWindow();
		for (java.awt.Component c = w != null ? w.getFocusOwner() : null; c != null; c = c.getParent()) {
			Object o = c instanceof JComponent ? ((JComponent) c).getClientProperty(RemoteBaseGUIControl.class) : null;
			if (o instanceof RemoteBaseGUIControl) {
				return (RemoteBaseGUIControl) o;
			}
		}
		return null;
	}

	/** Alt+mnemonic in this window activates ctrl. */
	public void addMnemonic(char mnemonic, RemoteBaseGUIControl ctrl) {
		// The dispatcher is registered once, for the first mnemonic, and removed again when the
		// last one goes.
		if (mnemonics.isEmpty()) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(mnemonicDispatcher);
		}
		mnemonics.put(Character.valueOf(Character.toLowerCase(mnemonic)), ctrl);
	}

	/** Forgets every mnemonic of ctrl. */
	public void removeMnemonic(RemoteBaseGUIControl ctrl) {
		mnemonics.values().removeIf(c -> c == ctrl);
		if (mnemonics.isEmpty()) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(mnemonicDispatcher);
		}
	}

	/** The radio button groups of this window by group number (RadioButtonGroup values). */
	public Hashtable getRadioButtonGroupList() {
		return radioButtonGroupList;
	}

	/** Scrolls the window so that the widget of ctrl is in sight. */
	public void showVisible(RemoteBaseGUIControl ctrl) {
		if (ctrl.getComponent() instanceof JComponent) {
			JComponent c = (JComponent) ctrl.getComponent();
			c.scrollRectToVisible(new Rectangle(0, 0, c.getWidth(), c.getHeight()));
		}
	}

	/** Queues an event for the program; the window's event thread sends it. */
	public void pushEvent(CobolEventCouple couple) {
		synchronized (fifo) {
			// The thread starts on the first event and clears this field when it ends, so a later
			// push starts a new one.
			if (eventThread == null) {
				eventThread = new Thread(this, "veltera-events");
				// A daemon thread does not keep the JVM running on exit.
				eventThread.setDaemon(true);
				eventThread.start();
			}
			// New events go in at the head and run takes them from the tail, so they are sent in
			// the order they were pushed.
			fifo.addFirst(couple);
			fifo.notify();
		}
	}

	/** Sends the queued events, oldest first, until the last event (the window was closed). */
	public void run() {
		while (true) {
			CobolEventCouple cc;
			synchronized (fifo) {
				while (fifo.isEmpty()) {
					try {
						fifo.wait();
					} catch (InterruptedException ie) {
						// keep waiting for the next event
					}
				}
				cc = fifo.removeLast();
			}
			if (cc == CobolEventCouple.getLastEvent()) {
				break;
			}
			// Sending happens outside the lock, so pushEvent is not blocked while an event goes to
			// the server.
			cc.sendToServer();
		}
		synchronized (fifo) {
			eventThread = null;
		}
	}

	/** Ends the event thread once the events queued before are sent. */
	public void destroy() {
		KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(mnemonicDispatcher);
		mnemonics.clear();
		synchronized (fifo) {
			if (eventThread != null) {
				// The end marker is queued behind any pending events, so those are still sent
				// first.
				fifo.addFirst(CobolEventCouple.getLastEvent());
				fifo.notify();
			}
		}
	}

	/** The root-pane key of the cell size (a Dimension) given by the window's CELL WIDTH / CELL HEIGHT. */
	static final String CELL_KEY = "veltera.cell";

	/** The cell size in pixels the window's CELL WIDTH / CELL HEIGHT gave; null when none was given. */
	public java.awt.Dimension getGivenCell() {
		javax.swing.JRootPane rp = SwingUtilities.getRootPane(getContainer());
		Object given = rp != null ? rp.getClientProperty(CELL_KEY) : null;
		return given instanceof java.awt.Dimension ? (java.awt.Dimension) given : null;
	}

	/** The height in pixels of one line (a screen cell) of the window: as given, else its font's line height. */
	public int getCellHeight() {
		if (getGivenCell() != null) {
			return getGivenCell().height;
		}
		Container c = getContainer();
		java.awt.Font f = c.getFont() != null ? c.getFont() : new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 12);
		// Adds 4px of spacing, e.g. a 15px font line gives 19.
		return c.getFontMetrics(f).getHeight() + 4;
	}
}
