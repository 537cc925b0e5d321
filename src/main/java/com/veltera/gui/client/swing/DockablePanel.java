package com.veltera.gui.client.swing;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;
import java.awt.event.WindowStateListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * A dockable window (type 8): a panel with a root pane of its own (content, menu bar, default
 * button) that lies on a leaf of its docking window's DockingPanel while it is visible, under a
 * title strip with a close button. The window events of a frame reach its listeners with the
 * docking window as their source: opened and closed when it is shown first and disposed,
 * closing from the close button, focus changes of the docking window while it shows.
 */
public class DockablePanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private final DockingPanel dockingPanel;
	private final JRootPane rootPane = new JRootPane();
	private final JPanel titleStrip = new JPanel(new BorderLayout());
	private final JLabel titleLabel = new JLabel();
	private String port;
	private boolean resizable;
	private boolean opened;
	private int closeOperation = WindowConstants.HIDE_ON_CLOSE;
	private WindowListener windowListener;
	private WindowStateListener windowStateListener;
	private WindowFocusListener windowFocusListener;
	/**
	 * Registered on the docking window, which is shared by all its dockables. Only a panel that is
	 * showing passes a focus change on, always with the docking window as its source.
	 */
	private final WindowFocusListener focusRelay = new WindowFocusListener() {
		public void windowGainedFocus(WindowEvent e) {
			if (windowFocusListener != null && isShowing()) {
				windowFocusListener.windowGainedFocus(createWindowEvent(WindowEvent.WINDOW_GAINED_FOCUS));
			}
		}

		public void windowLostFocus(WindowEvent e) {
			if (windowFocusListener != null && isShowing()) {
				windowFocusListener.windowLostFocus(createWindowEvent(WindowEvent.WINDOW_LOST_FOCUS));
			}
		}
	};

	/** A dockable of the client gf, for the docking window whose main panel is dockingInfo. */
	public DockablePanel(GuiFactoryImpl gf, DockingPanel dockingInfo) {
		super(new BorderLayout());
		this.dockingPanel = dockingInfo;
		setBorder(BorderFactory.createEtchedBorder());
		JButton close = new JButton("x");
		// Clicking the close button leaves the keyboard focus where it was inside the dockable.
		close.setFocusable(false);
		close.setMargin(new java.awt.Insets(0, 4, 0, 4));
		close.addActionListener(e -> close());
		titleStrip.add(titleLabel, BorderLayout.CENTER);
		titleStrip.add(close, BorderLayout.EAST);
		add(titleStrip, BorderLayout.NORTH);
		add(rootPane, BorderLayout.CENTER);
	}

	/** The close button: the listeners hear windowClosing, then the close operation applies. */
	private void close() {
		// windowClosing is heard before the close operation is read, so a listener that calls
		// setDefaultCloseOperation decides this close. Any operation other than hide or dispose
		// leaves the panel as it is.
		if (windowListener != null) {
			windowListener.windowClosing(createWindowEvent(WindowEvent.WINDOW_CLOSING));
		}
		if (closeOperation == WindowConstants.HIDE_ON_CLOSE) {
			setVisible(false);
		} else if (closeOperation == WindowConstants.DISPOSE_ON_CLOSE) {
			dispose();
		}
	}

	/** The docking window that shows this panel (the source of its window events). */
	private Window dockingWindow() {
		// Null while the docking panel lies in no window.
		return SwingUtilities.getWindowAncestor(dockingPanel);
	}

	private WindowEvent createWindowEvent(int id) {
		Window w = dockingWindow();
		// The docking window stands as both the source and the opposite window of the event.
		return new WindowEvent(w, id, w);
	}

	public void setPort(String port) {
		this.port = port;
		// undock before dock moves the panel to the leaf of its new port; dock alone would do
		// nothing, since the panel is already docked. A hidden or unparented panel only keeps the
		// name for its next show.
		if (isVisible() && getParent() != null) {
			dockingPanel.undock(this);
			dockingPanel.dock(this);
		}
	}

	/** The leaf of the docking window this panel lies upon. */
	public String getPortName() {
		return port;
	}

	public JRootPane getRootPane() {
		return rootPane;
	}

	public Container getContentPane() {
		return rootPane.getContentPane();
	}

	public void setJMenuBar(JMenuBar jmb) {
		rootPane.setJMenuBar(jmb);
		revalidate();
	}

	/** Gives the panel its preferred size, in its leaf too. */
	public void pack() {
		setSize(getPreferredSize());
		validate();
		dockingPanel.revalidate();
	}

	/** Shown: the panel lies on its leaf (the first show is windowOpened); hidden: it leaves it. */
	public void setVisible(boolean visible) {
		super.setVisible(visible);
		if (visible) {
			// dock adds a panel only once, so showing an already shown panel does not place it
			// twice.
			dockingPanel.dock(this);
			Window w = dockingWindow();
			if (w != null) {
				// Removing the relay before adding it keeps one registration however often the
				// panel is shown.
				w.removeWindowFocusListener(focusRelay);
				w.addWindowFocusListener(focusRelay);
			}
			// opened is never reset, so windowOpened is heard on the first show only, even after a
			// dispose.
			if (!opened) {
				opened = true;
				if (windowListener != null) {
					windowListener.windowOpened(createWindowEvent(WindowEvent.WINDOW_OPENED));
				}
			}
		} else {
			dockingPanel.undock(this);
		}
	}

	/** The panel leaves its docking window for good; the listeners hear windowClosed. */
	public void dispose() {
		// The relay is removed here only; a panel that is merely hidden keeps it, and its
		// isShowing check silences it.
		dockingPanel.undock(this);
		Window w = dockingWindow();
		if (w != null) {
			w.removeWindowFocusListener(focusRelay);
		}
		if (windowListener != null) {
			windowListener.windowClosed(createWindowEvent(WindowEvent.WINDOW_CLOSED));
		}
	}

	public void toFront() {
		if (isShowing()) {
			// Brings the whole panel into view when a scrolling ancestor holds it.
			scrollRectToVisible(new java.awt.Rectangle(0, 0, getWidth(), getHeight()));
			requestFocusInWindow();
		}
	}

	public void setActive(boolean active) {
		// Only activation is told; setActive(false) does nothing.
		if (active && isShowing() && windowFocusListener != null) {
			windowFocusListener.windowGainedFocus(createWindowEvent(WindowEvent.WINDOW_GAINED_FOCUS));
		}
	}

	/** The frame at the top of the docking window's owners. */
	public Frame getRootWindow() {
		Window w = dockingWindow();
		// Null when there is no docking window or the topmost owner is not a Frame, such as an
		// ownerless dialog.
		while (w != null && w.getOwner() != null) {
			w = w.getOwner();
		}
		return w instanceof Frame ? (Frame) w : null;
	}

	/** The component inside this panel that has the keyboard focus, or null. */
	public Component getFocusOwner() {
		Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		// Focus held anywhere outside this panel counts as none.
		return c != null && SwingUtilities.isDescendingFrom(c, this) ? c : null;
	}

	public void setTitle(String title) {
		titleLabel.setText(title);
	}

	public String getTitle() {
		return titleLabel.getText();
	}

	/** Without decoration the panel shows no title strip. */
	public void setUndecorated(boolean undecorated) {
		titleStrip.setVisible(!undecorated);
	}

	/** The leaf sizes a dockable; resizable only tells what the program asked. */
	public void setResizable(boolean resizable) {
		this.resizable = resizable;
	}

	public boolean isResizable() {
		return resizable;
	}

	/** What the close button does after windowClosing (WindowConstants). */
	public void setDefaultCloseOperation(int operation) {
		closeOperation = operation;
	}

	public void addWindowListener(WindowListener wl) {
		// AWTEventMulticaster returns the other listener when one side is null, so a single
		// listener is kept as itself.
		windowListener = AWTEventMulticaster.add(windowListener, wl);
	}

	public void removeWindowListener(WindowListener wl) {
		windowListener = AWTEventMulticaster.remove(windowListener, wl);
	}

	public void addWindowStateListener(WindowStateListener wsl) {
		windowStateListener = AWTEventMulticaster.add(windowStateListener, wsl);
	}

	public void addWindowFocusListener(WindowFocusListener wfl) {
		windowFocusListener = AWTEventMulticaster.add(windowFocusListener, wfl);
	}

	public void removeWindowFocusListener(WindowFocusListener wfl) {
		windowFocusListener = AWTEventMulticaster.remove(windowFocusListener, wfl);
	}
}
