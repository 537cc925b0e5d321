package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.VelteraLayout;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;
import java.io.IOException;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.WindowConstants;

/**
 * The client side of a program's window: a frame whose content places the controls by the
 * bounds the program gave them, below the window's tool bars. Closing the frame is an event for
 * the program; a timer set by the program (P_W_TIMER_VALUE) ends the accept when the user does
 * nothing meanwhile.
 */
public class RemoteDisplayWindow extends RemoteBaseGUIWindow implements Constants {
	private final JFrame frame;
	private final Events target;
	private final BorderedPanel content = new BorderedPanel(new VelteraLayout(), true);
	/** The strip of the tool bars, made with the first one (then the frame's content holds both). */
	private JPanel toolPanel;
	private Timer timer;
	/** The client that shows this window. */
	private GuiFactoryImpl gf;
	/** The monitor (1..N) the program put the window on; 0: the primary screen. */
	public int screenindex;
	/** Milliseconds before the window shows the wait cursor while the program works on an event. */
	public int waitCursorDelay;
	/** The control the user moved the focus to, not yet told to the program. */
	private RemoteBaseGUIControl newLocalFocusOwner;
	/** The value of the control that lost the focus, not yet told to the program. */
	private Object oldFocusValues;
	/** The focus moved (newLocalFocusOwner, null for a widget of no control) and the program does not know yet. */
	private boolean focusMoveToTell;
	private volatile boolean destroyed;
	/** The control that has the focus, the one before it, and the one the program sends it to. */
	private RemoteBaseGUIControl focusOwner;
	private RemoteBaseGUIControl previousFocusOwner;
	private RemoteBaseGUIControl gotoControl;
	/** The control an accept entered, until the focus moves. */
	private RemoteBaseGUIControl enteredControl;
	/** The control that took the focus outside any accept (the window gave it when shown), until an accept enters it. */
	private RemoteBaseGUIControl focusBeforeAccept;
	/** Hears where the keyboard focus goes and tells the window's controls. */
	private final java.beans.PropertyChangeListener focusTracker = e -> focusMoved((java.awt.Component) e.getNewValue());
	/** A Tab (Shift+Tab) no field of the accept took (a push button, a tree, the frame) moves the focus as Swing does. */
	private final java.awt.KeyEventPostProcessor tabTraversal = e -> {
		java.awt.KeyboardFocusManager kfm = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
		java.awt.AWTKeyStroke ks = java.awt.AWTKeyStroke.getAWTKeyStrokeForEvent(e);
		// The processor is registered with the global focus manager, so it sees the keys of every
		// window. Keys that are consumed, have no source, or come from outside this frame return
		// false and are left to others.
		if (e.isConsumed() || e.getComponent() == null || javax.swing.SwingUtilities.getWindowAncestor(e.getComponent()) != getFrame() && e.getComponent() != getFrame()) {
			return false;
		} else if (kfm.getDefaultFocusTraversalKeys(java.awt.KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS).contains(ks)) {
			kfm.focusNextComponent(e.getComponent());
		} else if (kfm.getDefaultFocusTraversalKeys(java.awt.KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS).contains(ks)) {
			kfm.focusPreviousComponent(e.getComponent());
		} else {
			return false;
		}
		// Returning true ends post-processing. The consumed flag also makes the other windows'
		// processors return at once, so the focus moves only once.
		e.consume();
		return true;
	};

	public RemoteDisplayWindow(Events target) {
		this.target = target;
		frame = new JFrame();
		frame.setContentPane(content);
		// Tab and Shift+Tab reach the controls as keys: the next/previous field of the accept (intKeyPressed)
		com.veltera.gui.ScreenUtility.disableFocusTraversalKeys(frame);
		// The frame stays open on the close box. The program gets CMD_CLOSE and decides whether to
		// destroy the window.
		frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				send(new RemoteRecordAccept(RT_WINDOW, W_EVENT, CMD_CLOSE, false, false, true));
			}
		});
		// Both hooks live on the global focus manager and keep this window reachable until
		// destroy() removes them.
		java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusOwner", focusTracker);
		java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(tabTraversal);
	}

	/** A window of the client gf. */
	public RemoteDisplayWindow(Events target, GuiFactoryImpl gf) {
		this(target);
		this.gf = gf;
	}

	public GuiFactoryImpl getGuiFactory() {
		return gf;
	}

	/** Where the window's events go (as getEventTarget). */
	public Events getEvents() {
		return target;
	}

	/** The keys held while the program worked go on to the window. */
	public void enableKeyboard() {
		KeyboardBuffer.enable(frame);
	}

	/**
	 * True once the window is destroyed: the end of its events then gives the keyboard back,
	 * since no answer of the program will.
	 */
	public boolean isKeyboardEnabWhenDestroy() {
		return destroyed;
	}

	public RemoteBaseGUIControl getNewLocalFocusOwner() {
		return newLocalFocusOwner;
	}

	public void resetNewLocalFocusOwner() {
		newLocalFocusOwner = null;
	}

	public Object getOldFocusValues() {
		return oldFocusValues;
	}

	public void resetOldFocusValues() {
		oldFocusValues = null;
	}

	/**
	 * The focus move not yet told to the program goes with rra (the control that has the focus
	 * now, 0 for a widget of no control such as a push button; the value of the one that lost it);
	 * then it counts as told.
	 */
	public void putNewLocalControlFocused(RemoteRecordAccept rra) {
		if (rra != null && focusMoveToTell) {
			rra.setNewControlFocused(newLocalFocusOwner != null ? newLocalFocusOwner.getServerId() : 0);
			rra.setOldFocusValues(getOldFocusValues());
			focusMoveToTell = false;
			resetNewLocalFocusOwner();
			resetOldFocusValues();
		}
	}

	/**
	 * Tells the program at once, through sender, that the focus moved to rc while it accepts (its
	 * AFTER and BEFORE procedures run then): a record that does not end the accept.
	 */
	void sendFocusMoved(RemoteBaseGUIControl rc, RemoteBaseGUIControl sender) {
		if (focusMoveToTell && rc == newLocalFocusOwner) {
			// The all-zero record has no event of its own and does not end the accept. It is sent
			// only while the move to rc is still untold.
			sender.pushEvent(new CobolEventCouple(sender, new RemoteRecordAccept(0, 0, 0, false, false, false)));
		}
	}

	/**
	 * The keyboard focus went to c: when c belongs to this window, the control that had the focus
	 * hears focusLost and c's control (none for a widget of no control) focusGained (goto when the
	 * program sent the focus there, alt when an Alt+mnemonic did); the program is told the move.
	 */
	private void focusMoved(java.awt.Component c) {
		// The focus listener is global, so focus changes in other windows are ignored.
		if (c == null || javax.swing.SwingUtilities.getWindowAncestor(c) != frame) {
			return;
		}
		RemoteBaseGUIControl rc = RemoteBaseGUIControl.controlOf(c);
		// Focus moving between widgets of the same control, or between two widgets of no control,
		// is not a move.
		if (rc == focusOwner) {
			return;
		}
		boolean isGoto = rc != null && rc == gotoControl;
		// A pending goto is used up by the first move, so a later move by the user does not count
		// as a goto.
		gotoControl = null;
		enteredControl = null;
		focusBeforeAccept = rc != null && !rc.getActiveAccept() ? rc : null;
		java.awt.AWTEvent cur = java.awt.EventQueue.getCurrentEvent();
		boolean alt = cur instanceof java.awt.event.KeyEvent && ((java.awt.event.KeyEvent) cur).isAltDown();
		RemoteBaseGUIControl old = focusOwner;
		focusOwner = rc;
		newLocalFocusOwner = rc;
		focusMoveToTell = true;
		if (old != null) {
			// The old control's value is read before its focusLost runs.
			oldFocusValues = old.getValue();
			old.focusLost(new com.veltera.gui.CobolFocusEvent(old, isGoto, alt));
		}
		if (rc != null) {
			rc.focusGained(new com.veltera.gui.CobolFocusEvent(rc, isGoto, alt));
		}
		previousFocusOwner = old;
		// When neither side is in an active accept, the move waits and rides along with the next
		// record sent (putNewLocalControlFocused).
		if (rc != null && rc.getActiveAccept() || old != null && old.getActiveAccept()) {
			sendFocusMoved(rc, rc != null ? rc : old);
		}
	}

	/** The program puts the cursor on control rc: it takes the focus (a goto for rc). */
	public void gotoControl(RemoteBaseGUIControl rc) {
		// No request is made when rc already has the focus. No focus change would follow, and
		// gotoControl would stay set for a later move by the user.
		if (rc.getComponent() == null || rc == focusOwner) {
			return;
		}
		gotoControl = rc;
		rc.getComponent().requestFocusInWindow();
	}

	/**
	 * An accept starts on control rc: it takes the focus unless an active field of the accept has it
	 * or is about to get it. No goto of the program: a field selects its text (typing replaces it).
	 */
	public void enterControl(RemoteBaseGUIControl rc) {
		// enteredControl covers a focus request still in flight, because requestFocusInWindow acts
		// later.
		RemoteBaseGUIControl owner = enteredControl != null ? enteredControl : getFocusOwner();
		if (owner == rc && rc == focusBeforeAccept && rc instanceof RemoteEntryField) {
			// it has had the focus since before the accept: it selects its text now
			focusBeforeAccept = null;
			rc.setAction(7);
		} else if ((owner == null || !owner.getActiveAccept()) && frame.isShowing() && rc.getComponent() != null) {
			enteredControl = rc;
			rc.getComponent().requestFocusInWindow();
		}
	}

	/** The control that had the focus before the one that has it now. */
	public RemoteBaseGUIControl getPreviousFocusOwner() {
		return previousFocusOwner;
	}

	/**
	 * Makes c count as the control the focus came from (a notify event of c: the program's answer
	 * that puts the focus back on c is not a new arrival).
	 */
	public void setPreviousFocusOwner(RemoteBaseGUIControl c) {
		previousFocusOwner = c;
	}

	private void send(RemoteRecordAccept rra) {
		// Every record the window sends carries any focus move not yet told.
		putNewLocalControlFocused(rra);
		try {
			target.fireevent(rra);
		} catch (IOException e) {
			// On an IOException the record is printed and dropped. The window stays as it is.
			e.printStackTrace();
		}
	}

	/** Where the window's events go. */
	public Events getEventTarget() {
		return target;
	}

	/** The window's menu bar (W$MENU), or none for null. */
	public void setMenu(RemoteMenu menu) {
		frame.setJMenuBar(menu != null ? menu.getMenuBar() : null);
		frame.getRootPane().revalidate();
		// pack() would make a frame that is not shown yet displayable. Until then, the layout runs
		// when the frame is shown.
		if (frame.isDisplayable()) {
			frame.pack();
		}
	}

	public JFrame getFrame() {
		return frame;
	}

	public Window getWindow() {
		return frame;
	}

	public Container getContainer() {
		return content;
	}

	/** Puts tool bar tb below those the window has; the frame grows by its height. */
	public void addToolBar(RemoteDisplayToolBar tb) {
		// The first tool bar moves the content under a new pane. The strips stack vertically in
		// NORTH, and the content fills CENTER.
		if (toolPanel == null) {
			toolPanel = new JPanel();
			toolPanel.setLayout(new BoxLayout(toolPanel, BoxLayout.Y_AXIS));
			JPanel pane = new JPanel(new BorderLayout());
			pane.add(toolPanel, BorderLayout.NORTH);
			pane.add(content, BorderLayout.CENTER);
			frame.setContentPane(pane);
		}
		toolPanel.add(tb.getContainer());
		toolPanel.revalidate();
		if (frame.isDisplayable()) {
			frame.pack();
		}
	}

	/** Takes tool bar tb out of the window. */
	public void removeToolBar(RemoteDisplayToolBar tb) {
		// With no tool bar ever added there is nothing to remove.
		if (toolPanel == null) {
			return;
		}
		toolPanel.remove(tb.getContainer());
		toolPanel.revalidate();
		if (frame.isDisplayable()) {
			frame.pack();
		}
	}

	/**
	 * Starts the accept timer: after hundredths (1/100 s) without user action the accept ends with
	 * the time-out status (99). 0 stops it.
	 */
	public void setTimer(int hundredths) {
		stopTimer();
		if (hundredths > 0) {
			// Hundredths become milliseconds, so 250 gives 2500 ms.
			timer = new Timer(hundredths * 10, e -> {
				stopTimer();
				send(new RemoteRecordAccept(RT_WINDOW, 99, 0, false, false, true));
			});
			timer.setRepeats(false);
			timer.start();
		}
	}

	/** The user acted: the accept timer stops. */
	public synchronized void stopTimer() {
		if (timer != null) {
			timer.stop();
			timer = null;
		}
	}

	/**
	 * An event goes to the program (stop: the accept ends, the timer with it) or the user acted
	 * (the time-out counts again from now).
	 */
	public synchronized void stopTimer(boolean stop) {
		if (stop) {
			stopTimer();
		} else if (timer != null) {
			timer.restart();
		}
	}

	public void destroy() {
		// The flag is set first, so events still finishing see the window as destroyed. It is
		// volatile because other threads read it.
		destroyed = true;
		stopTimer();
		java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().removePropertyChangeListener("focusOwner", focusTracker);
		java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventPostProcessor(tabTraversal);
		focusOwner = null;
		previousFocusOwner = null;
		super.destroy();
		// The frame is disposed last, after the global focus hooks are gone.
		frame.dispose();
	}
}
