package com.veltera.gui.client;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Type-ahead buffer of the client. While the runtime works on an event the keyboard is disabled:
 * key events are kept instead of being delivered, and after the given delay the window shows the
 * wait cursor. When the runtime waits for input again, enable replays the kept keys to the
 * component that then has the focus. setBufferOff/setBufferOn suspend the buffering around dialogs
 * of the runtime's own (print setup, print preview, file choosers) that must take keys at once.
 */
public class KeyboardBuffer {
	/**
	 * All this state is static and shared by every window; it is read and written only while
	 * holding the class lock.
	 */
	private static final List<KeyEvent> buffer = new ArrayList<KeyEvent>();
	private static boolean disabled;
	private static int bufferOffCount;
	private static Window waitWindow;
	private static Cursor savedCursor;
	private static Timer waitTimer;
	private static boolean installed;
	private static final boolean debug = Boolean.getBoolean("veltera.gui.keyboard.debug");

	private static final KeyEventDispatcher dispatcher = new KeyEventDispatcher() {
		public boolean dispatchKeyEvent(KeyEvent e) {
			synchronized (KeyboardBuffer.class) {
				// Returning true tells the focus manager the event is handled, so it goes no
				// further; while a setBufferOff is pending, keys pass at once.
				if (disabled && bufferOffCount == 0) {
					buffer.add(e);
					return true;
				}
			}
			return false;
		}
	};

	/**
	 * The dispatcher is added once, on the first disable, and stays registered.
	 */
	private static synchronized void install() {
		if (!installed) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(dispatcher);
			installed = true;
		}
	}

	/**
	 * Disables the keyboard of root: keys are buffered until enable; after delay milliseconds
	 * (none if not positive) root shows the wait cursor.
	 */
	public static synchronized void disable(Window root, int delay) {
		install();
		disabled = true;
		waitWindow = root;
		// A timer left from an earlier disable is stopped so its delay cannot set the wait cursor
		// for this one.
		if (waitTimer != null) {
			waitTimer.stop();
			waitTimer = null;
		}
		if (root != null && delay > 0) {
			waitTimer = new Timer(delay, e -> showWaitCursor());
			waitTimer.setRepeats(false);
			waitTimer.start();
		}
	}

	private static synchronized void showWaitCursor() {
		// The cursor is saved only once per disable, so the wait cursor is never saved as the one
		// to restore; after enable a late timer does nothing.
		if (disabled && waitWindow != null && savedCursor == null) {
			savedCursor = waitWindow.getCursor();
			waitWindow.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		}
	}

	/**
	 * Enables the keyboard again and replays the buffered keys to the focus owner (or to the
	 * component the keys were first meant for when nothing has the focus).
	 */
	public static void enable(Window w) {
		final List<KeyEvent> keys;
		synchronized (KeyboardBuffer.class) {
			disabled = false;
			if (waitTimer != null) {
				waitTimer.stop();
				waitTimer = null;
			}
			if (waitWindow != null && savedCursor != null) {
				waitWindow.setCursor(savedCursor);
			}
			savedCursor = null;
			waitWindow = null;
			// The keys are copied and the buffer cleared under the lock; the replay then runs on
			// the event thread without it.
			keys = new ArrayList<KeyEvent>(buffer);
			buffer.clear();
		}
		if (!keys.isEmpty()) {
			SwingUtilities.invokeLater(() -> {
				for (KeyEvent e : keys) {
					// The focus owner is looked up for each key, so a key that moves the focus
					// sends the keys after it to the new owner.
					Component target = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
					if (target == null) {
						target = e.getComponent();
					}
					if (target != null) {
						// A new event with the target as source keeps the original ID, time,
						// modifiers, code, char and location.
						target.dispatchEvent(new KeyEvent(target, e.getID(), e.getWhen(), e.getModifiersEx(), e.getKeyCode(), e.getKeyChar(), e.getKeyLocation()));
					}
				}
			});
		}
	}

	/**
	 * Keys put for window w (W$KEYBUF): they wait with the keys typed ahead for the next enable;
	 * a carriage return is the Enter key.
	 */
	public static synchronized void put(Window w, String keys) {
		for (int i = 0; i < keys.length(); i++) {
			char c = keys.charAt(i);
			// This adds to the buffer even while the keyboard is enabled; the keys are replayed
			// only by the next enable.
			buffer.add(c == '\r' ? new KeyEvent(w, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n')
					: new KeyEvent(w, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, c));
		}
	}

	/** Suspends buffering, so that a dialog of the runtime gets the keys at once. */
	public static synchronized void setBufferOff() {
		// A counter, so nested setBufferOff/setBufferOn pairs work: buffering resumes only after
		// as many setBufferOn calls.
		bufferOffCount++;
	}

	/** Ends a setBufferOff. */
	public static synchronized void setBufferOn() {
		// An unmatched setBufferOn is ignored, so the count never drops below zero.
		if (bufferOffCount > 0) {
			bufferOffCount--;
		}
	}

	/** True when the system property veltera.gui.keyboard.debug asks for a trace of the GUI events. */
	public static boolean isDebugEnabled() {
		return debug;
	}
}
