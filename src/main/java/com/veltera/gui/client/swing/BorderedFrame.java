/*
 * Keeps one window-like Swing container, chosen by a numeric type code, behind the MyWindow
 * interface: a frame, a dialog, an internal frame in an MDI desktop, a dockable panel or a corner
 * notification popup. Inside that container it builds a tool panel at the north and a scroll pane
 * around the main panel, and for plain types the main panel holds a character terminal. The nested
 * window classes send pack and setVisible back to this object, which sets decoration and size
 * rules and then calls myPack or mySetVisible to reach the Swing methods. Events from the window
 * go into a shared queue that a daemon thread, started in initialize, sends to the server one at a
 * time. Toolbars, ribbons, the menu bar and the status bar resize the tool panel and repack, while
 * mass-update mode records these changes and settles them when it is switched off.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.IsguiWorker;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ScreenInfo;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.client.Client;
import com.veltera.gui.client.VelteraWindow;
import com.veltera.gui.client.Justification;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.gui.client.Terminal;
import com.veltera.gui.client.TerminalModel;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;

import java.awt.AWTEventMulticaster;
import java.awt.AlphaComposite;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;
import java.awt.event.WindowListener;
import java.awt.event.WindowStateListener;
import java.awt.font.FontRenderContext;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayer;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.plaf.LayerUI;

/**
 * run() is the body of the event thread started in initialize, which drains the fifo filled by
 * push and pushWithPriority.
 */
public class BorderedFrame implements Constants, Runnable {
	public static final boolean DEF_INDEPENDENT_ICON = true;
	/**
	 * This formatter is shared by every instance and is only used when tracegui is set, to stamp
	 * the last event sent and the last event pushed.
	 */
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd - HH.mm.ss.SSSS");
	public static String eol = System.getProperty("line.separator", "\n");
	/**
	 * Holds the size changes put off while mass update is on. value is the on/off flag, toolHeight
	 * collects the heights of toolbars removed meanwhile, menuHeight holds the height of a removed
	 * menu bar and ribbonHeight the height of a removed ribbon. setMassUpdate(false) takes away
	 * whatever is left.
	 */
	private class MassUpdate {
		public boolean value;
		public Vector toolHeight = new Vector();
		public int menuHeight;
		public int ribbonHeight;
	}
	/**
	 * A panel shown in an undecorated, always-on-top JWindow stacked in one corner of the screen.
	 * Most MyWindow operations are no-ops or return fixed values because mySetVisible and dispose
	 * manage the popup themselves.
	 */
	private static class NotificationWindow extends JPanel implements MyWindow {
		/**
		 * Pixel gap both from the screen edge and between popups stacked in the same corner.
		 */
		private static final int INSET = 10;
		/**
		 * parent is the BorderedFrame that hosts this panel, and owner is the frame that receives
		 * its events and owns its popup.
		 */
		private BorderedFrame parent;
		private BorderedFrame owner;
		private JWindow popup;
		private boolean displayed;
		private boolean top = true;
		private boolean left;
		private int timeout;
		/**
		 * A press anywhere on the host's main panel, or on any of its children, closes the
		 * notification.
		 */
		private MouseListener ml = new MouseAdapter() {
			public void mousePressed(MouseEvent e) {
				sendWindowCloseDeferred();
			}
		};
		private Thread timer;
		/**
		 * Static, so all notifications share it. Each corner key maps to its popups in the order
		 * they were shown, and that order sets their offsets.
		 */
		private static Map<String, ArrayList<JWindow>> nwStacks = new HashMap<String, ArrayList<JWindow>>();
		/**
		 * Filled by BorderedFrame.setInitD and applied on each show; it also sets the offset from
		 * the right and bottom edges.
		 */
		private Dimension preferredSize = new Dimension();
		/**
		 * Keeps the close-on-press listener on children that are added to or removed from the main
		 * panel after the popup is shown.
		 */
		private ContainerListener cl = new ContainerListener() {
			public void componentRemoved(ContainerEvent e) {
				e.getChild().removeMouseListener(ml);
			}

			public void componentAdded(ContainerEvent e) {
				e.getChild().addMouseListener(ml);
			}
		};
		NotificationWindow(BorderedFrame parent, BorderedFrame owner) {
			this.parent = parent;
			// Each notification resolves its owner this way, so events go to the first window up
			// the chain that is not a notification.
			if (owner != null && owner.component instanceof NotificationWindow) {
				owner = ((NotificationWindow) owner.component).owner;
			}
			this.owner = owner;
			setLayout(new BorderLayout());
			setBorder(BorderFactory.createEtchedBorder(Color.white,
					Color.lightGray));
		}

		/**
		 * Needs popup to exist. It is only called from showPopup and hidePopup, which run after
		 * the popup has been created.
		 */
		private boolean isTraslucencySupported() {
			return popup.getGraphicsConfiguration().getDevice()
					.isWindowTranslucencySupported(
							GraphicsDevice.WindowTranslucency.TRANSLUCENT);
		}

		public void myPack() {
			// Do nothing
		}

		/**
		 * Maps the top and left flags to one of four corner keys, so popups in different corners
		 * are offset independently.
		 */
		private String getKey() {
			if (top) {
				if (left) {
					return "topleft";
				}
				return "topright";
			}
			if (left) {
				return "bottomleft";
			}
			return "bottomright";
		}

		/**
		 * Creates the JWindow lazily on the first show, owned by the owner's window when that is a
		 * Window. The displayed flag becomes true only after a call that found no popup, so the
		 * very first show appears at once and only later shows fade in.
		 */
		public void mySetVisible(boolean visible) {
			JWindow cw = popup;
			// True only when the state really changes: showing while hidden or absent, or hiding
			// while shown. Repeated calls with the same value do nothing.
			if ((!visible || popup == null || !popup.isVisible())
					&& (visible || popup != null && popup.isVisible())) {
				if (visible) {
					setPreferredSize(preferredSize);
					if (popup == null) {
						if (owner != null && owner.component instanceof Window) {
							popup = new JWindow((Window) owner.component);
						} else {
							popup = new JWindow();
						}
						if (popup.isAlwaysOnTopSupported()) {
							popup.setAlwaysOnTop(true);
						}
						popup.getContentPane().add(this);
						popup.pack();
					}
					showPopup();
				} else {
					hidePopup(false);
				}
			}
			if (cw == null && !displayed) {
				displayed = true;
			}
		}

		private void showPopup() {
			// The listeners go on the host's main panel, not the popup, and hidePopup removes them
			// again.
			BorderedFrame nwn = parent;
			nwn.mainPanel.addMouseListener(ml);
			nwn.mainPanel.addContainerListener(cl);
			String key = getKey();
			ArrayList<JWindow> stack = nwStacks.get(key);
			if (stack == null) {
				stack = new ArrayList<JWindow>();
				nwStacks.put(key, stack);
			}
			stack.add(popup);
			// The popup is counted before position is computed. The first popup in a corner gets
			// position 2 and an inset of 20 px, the second 30 px.
			int position = stack.size() + 1;
			int inset = INSET * position;
			int x = 0;
			int y = 0;
			Rectangle r = null;
			int screenindex;
			ScreenInfo monitorInfo;
			// Uses that monitor's bounds only for a screen index above zero with screen info
			// available. Otherwise it uses a rectangle at the origin the size of the screen minus
			// its insets.
			if (nwn.parentDW != null 
					&& ((screenindex = nwn.parentDW.screenindex) > 0) 
					&& (monitorInfo = parent.gf.getScreenInfo()) != null) {
				r = monitorInfo.getPhysicalMonitorBounds(screenindex);
			}
			if(r == null) {
				r = new Rectangle(new Point(0,0), nwn.maximumSize);
			}
			// At the bottom the popup's own height is also subtracted. With a rectangle at y 0 and
			// height 1040, a height of 100 and an inset of 20, y = 920.
			if (top) {
				y = r.y + inset;
			} else {
				y = r.y + r.height - preferredSize.height - inset;
			}
			if (left) {
				x = r.x + inset;
			} else {
				x = r.x + r.width - preferredSize.width - inset;
			}
			popup.setLocation(x, y);
			// The fade steps the opacity by 0.005 with a 2 ms sleep each time, about 199 steps and
			// at least 0.4 s, on the calling thread.
			if (displayed && isTraslucencySupported()) {
				popup.setOpacity(0f);
				popup.setVisible(true);
				for (float f = 0.005f; f < 1; f += 0.005f) {
					try {
						Thread.sleep(2);
						popup.setOpacity(f);
					} catch (InterruptedException e) {
					}
				}
			} else {
				popup.setVisible(true);
			}
			// timeout is counted in 10 ms units, so 300 closes the popup after 3 s. dispose
			// interrupts this thread, which ends it quietly.
			if (timeout > 0) {
				timer = new Thread() {
					@Override
					public void run() {
						try {
							Thread.sleep(timeout * 10);
							sendWindowClose();
						} catch (InterruptedException e) {
						}
					}
				};
				timer.start();
			}
		}

		/**
		 * Sends the close 500 ms after the press, from a new thread, so the mouse handler returns
		 * at once.
		 */
		private void sendWindowCloseDeferred() {
			new Thread(new Runnable() {
				public void run() {
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
					}
					sendWindowClose();
				}
			}).start();
		}

		/**
		 * Fires a fixed RemoteRecordAccept through the host window's event channel and then
		 * re-enables the keyboard buffer. An IOException is only printed.
		 */
		private void sendWindowClose() {
			try {
				parent.parentDW.getEvents().fireevent(
						new RemoteRecordAccept(21, 202, 0));
			} catch (IOException ioex) {
				ioex.printStackTrace();
			}
			KeyboardBuffer.enable(null);
		}

		/**
		 * The window operations from here to getFocusOwner do nothing or return constants; the
		 * popup window is only handled through mySetVisible and dispose.
		 */
		public void setUndecorated(boolean undecorated) {
		}

		public void setResizable(boolean resizable) {
		}

		/**
		 * The panel is its own content pane, so BorderedFrame builds its main panel directly
		 * inside it.
		 */
		public Container getContentPane() {
			return this;
		}

		public void setDefaultCloseOperation(int operation) {
		}

		public void setTitle(String title) {
		}

		public String getTitle() {
			return null;
		}

		public boolean isResizable() {
			return false;
		}

		public void setJMenuBar(JMenuBar mb) {
		}

		public boolean hasMenuBar() {
			return false;
		}

		public boolean isDestroyed() {
			return false;
		}

		public void addWindowListener(WindowListener wl) {
		}

		public void addWindowFocusListener(WindowFocusListener wfl) {
		}

		public void addWindowStateListener(WindowStateListener wsl) {
		}

		public void removeWindowListener(WindowListener wl) {
		}

		public void removeWindowFocusListener(WindowFocusListener wfl) {
		}

		public void setActive(boolean active) {
		}

		public Component getFocusOwner() {
			return null;
		}

		/**
		 * Removes the listeners, fades out when translucency is supported, then disposes or hides
		 * the popup. Popups stacked after this one in the same corner then move one INSET toward
		 * the corner. Removing the first of three top-right popups moves the other two 10 px right
		 * and 10 px up.
		 */
		private void hidePopup(boolean destroy) {
			parent.mainPanel.removeMouseListener(ml);
			parent.mainPanel.removeContainerListener(cl);
			if(isTraslucencySupported()) {
				for (float f = 1f; f >= 0; f -= .005) {
					try {
						Thread.sleep(2);
						popup.setOpacity(f);
					} catch (InterruptedException e) {
					}
				}
			}
			if (destroy) {
				popup.dispose();
			} else {
				popup.setVisible(false);
			}
			ArrayList<JWindow> stack = nwStacks.get(getKey());
			// A popup that is not in its corner's stack leaves the other popups where they are.
			int startPos = stack.indexOf(popup);
			if (startPos < 0) {
				return;
			}
			for (int i = startPos + 1; i < stack.size(); i++) {
				JWindow w = stack.get(i);
				if (top) {
					if (left) {
						w.setLocation(w.getX() - INSET, w.getY() - INSET);
					} else {
						w.setLocation(w.getX() + INSET, w.getY() - INSET);
					}
				} else {
					if (left) {
						w.setLocation(w.getX() - INSET, w.getY() + INSET);
					} else {
						w.setLocation(w.getX() + INSET, w.getY() + INSET);
					}
				}
			}
			stack.remove(startPos);
		}

		/**
		 * The timer is stopped first so it cannot fire a close after the popup is gone. Resetting
		 * displayed makes the next show appear at once, without the fade.
		 */
		public void dispose() {
			if (popup != null) {
				if (timer != null) {
					timer.interrupt();
					timer = null;
				}
				hidePopup(true);
				popup = null;
				displayed = false;
			}
		}

		public void toFront() {
		}

		public Frame getRootWindow() {
			return null;
		}

		public BorderedFrame getBorderedFrame() {
			return parent;
		}
	}
	/**
	 * Common surface of all hosted window kinds. myPack and mySetVisible reach the Swing
	 * behaviour, while pack and setVisible on the implementations are sent to BorderedFrame.
	 */
	interface MyWindow extends VelteraWindow {
		public void setJMenuBar(JMenuBar jmb);

		public BorderedFrame getBorderedFrame();

		public void setActive(boolean active);

		public Container getContentPane();

		public void setDefaultCloseOperation(int operation);

		public Frame getRootWindow();

		public void addWindowListener(WindowListener wl);

		public void addWindowStateListener(WindowStateListener wsl);

		public void addWindowFocusListener(WindowFocusListener wfl);

		public void removeWindowListener(WindowListener wl);

		public void removeWindowFocusListener(WindowFocusListener wfl);

		public void setResizable(boolean resizable);

		public boolean isResizable();

		public void setUndecorated(boolean undecorated);

		public void setTitle(String title);

		public String getTitle();

		public void myPack();

		public void mySetVisible(boolean visible);

		public Component getFocusOwner();

		public void dispose();

		public boolean isDestroyed();

		public void toFront();
	}
	/**
	 * Top-level frame host. Its pack and setVisible are sent to the BorderedFrame, which calls
	 * myPack and mySetVisible back; that is how super is reached without a loop.
	 */
	static class MyJFrame extends JFrame implements MyWindow {
		BorderedFrame parent;
		private boolean isDestroyed;
		private MyWindowHandler handler;

		MyJFrame(BorderedFrame parent) {
			this.parent = parent;
		}

		MyJFrame(BorderedFrame parent, MyWindowHandler handler) {
			this.parent = parent;
			this.handler = handler;
		}

		/**
		 * When a handler is set, the name and the toString text come from the handler, which gets
		 * the Swing value as input.
		 */
		public String getName() {
			return handler != null ? handler.getName(super.getName()) : super.getName();
		}

		public String toString() {
			return handler != null ? handler.toString(super.toString()) : super.toString();
		}

		public boolean hasMenuBar() {
			return getJMenuBar() != null;
		}

		public void pack() {
			parent.pack();
		}

		public void setVisible(boolean visible) {
			parent.setVisible(visible);
		}

		public void myPack() {
			super.pack();
		}

		public void mySetVisible(boolean visible) {
			super.setVisible(visible);
		}

		public void dispose() {
			isDestroyed = true;
			super.dispose();
		}

		public boolean isDestroyed() {
			return isDestroyed;
		}

		/**
		 * Posts a synthetic gained-focus event to the system queue only when the frame is visible.
		 * Passing false does nothing.
		 */
		public void setActive(boolean active) {
			if (active && isVisible()) {
				Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
						new WindowEvent(this, WindowEvent.WINDOW_GAINED_FOCUS));
			}
		}

		/**
		 * Walks the owner chain to the topmost window. The top of the chain must be a Frame for
		 * the cast.
		 */
		public Frame getRootWindow() {
			Window w = this;
			Window owner;
			while ((owner = w.getOwner()) != null) {
				w = owner;
			}
			return (Frame) w;
		}
		/**
		 * Skipped for hidden or iconified frames. The focus event is posted before the frame is
		 * raised.
		 */
		public void toFront() {
			if (isVisible() && getExtendedState() != JFrame.ICONIFIED) {
				Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
						new WindowEvent(this, WindowEvent.WINDOW_GAINED_FOCUS));
				super.toFront();
			}
		}
		/**
		 * Keeps only the owned windows that are MyWindow hosts, and returns an empty array when
		 * there are none.
		 */
		public Window[] getOwnedMyWindows() {
			Window winArray[] = new Window[0];
			Window vWindows[] = super.getOwnedWindows();
			Vector v = new Vector();
			for (int i = 0; i < vWindows.length; i++) {
				if (vWindows[i] instanceof BorderedFrame.MyWindow) {
					v.add(vWindows[i]);
				}
			}
			if (v.size() > 0) {
				winArray = new Window[v.size()];
				for (int i = 0; i < v.size(); i++) {
					winArray[i] = (Window) v.elementAt(i);
				}
			}
			return winArray;
		}

		public BorderedFrame getBorderedFrame() {
			return parent;
		}
	}
	/**
	 * Dialog host, used for floating windows. It takes its owner's cursor, and it reorders itself
	 * when it becomes focusable again after having been hidden.
	 */
	static class MyJDialog extends JDialog implements MyWindow {
		private final BorderedFrame parent;
		private final MyWindowHandler handler;
		private boolean isDestroyed;
		/**
		 * Set when the dialog is hidden, and used up by the next setFocusableWindowState(true).
		 */
		private boolean adjustmentNeeded;

		MyJDialog(BorderedFrame parent, MyWindowHandler handler) {
			this.parent = parent;
			this.handler = handler;
		}

		MyJDialog(JFrame owner, BorderedFrame parent, MyWindowHandler handler) {
			super(owner);
			this.parent = parent;
			this.handler = handler;
			setCursor(owner.getCursor());
		}

		MyJDialog(JDialog owner, BorderedFrame parent, MyWindowHandler handler) {
			super(owner);
			this.parent = parent;
			this.handler = handler;
			setCursor(owner.getCursor());
		}

		public void pack() {
			parent.pack();
		}

		public void setVisible(boolean visible) {
			parent.setVisible(visible);
		}

		public String getName() {
			return handler != null ? handler.getName(super.getName()) : super.getName();
		}

		public boolean hasMenuBar() {
			return getJMenuBar() != null;
		}

		/**
		 * The Exception is only built to read the current call stack and is never thrown. If any
		 * caller's class starts with the package prefix below and the dialog lacks focus, toBack
		 * then toFront reorders it once.
		 */
		public void setFocusableWindowState(boolean b) {
			super.setFocusableWindowState(b);
			if (adjustmentNeeded && b) {
				adjustmentNeeded = false;
				if (!hasFocus()) {
					Exception ex = new Exception("toBack/toFront " + getTitle());
					for (StackTraceElement st : ex.getStackTrace()) {
						if (st.getClassName().startsWith(
								"chrriis.dj.nativeswing.")) {
							toBack();
							toFront();
							return;
						}
					}
				}
			}
		}

		public void myPack() {
			super.pack();
		}

		/**
		 * Hiding arms the reorder check in setFocusableWindowState.
		 */
		public void mySetVisible(boolean visible) {
			super.setVisible(visible);
			if (!visible) {
				adjustmentNeeded = true;
			}
		}

		public void dispose() {
			isDestroyed = true;
			super.dispose();
		}

		public boolean isDestroyed() {
			return isDestroyed;
		}

		public void setActive(boolean active) {
			if (active && isVisible()) {
				Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(
						new WindowEvent(this, WindowEvent.WINDOW_GAINED_FOCUS));
			}
		}
		public Frame getRootWindow() {
			Window w = this;
			Window owner;
			while ((owner = w.getOwner()) != null) {
				w = owner;
			}
			return (Frame) w;
		}

		public Window[] getOwnedMyWindows() {
			Window winArray[] = new Window[0];
			Window vWindows[] = super.getOwnedWindows();
			Vector v = new Vector();
			for (int i = 0; i < vWindows.length; i++) {
				if (vWindows[i] instanceof BorderedFrame.MyWindow) {
					v.add(vWindows[i]);
				}
			}
			if (v.size() > 0) {
				winArray = new Window[v.size()];
				for (int i = 0; i < v.size(); i++) {
					winArray[i] = (Window) v.elementAt(i);
				}
			}
			return winArray;
		}

		public BorderedFrame getBorderedFrame() {
			return parent;
		}
		/**
		 * With tracing on and no handler, the text also shows the owning frame's last event sent
		 * and last event pushed, with their times.
		 */
		public String toString() { 
			if (handler != null) {
				return handler.toString(super.toString());}
			if (!parent.tracegui) {
				return super.toString();}
			return "MYJDIALOG"
			+ " Last event sent [" + parent.lasteventsentdate + "] [" + (parent.lasteventsent != null ? parent.lasteventsent.debug() : "") + "]"
			+ eol + " last event pushed [" + parent.lasteventpusheddate + "] [" + (parent.lasteventpushed != null ? parent.lasteventpushed.debug() : "") + "]"
			+ eol + " MyJDialog.super ==> [" + super.toString() + "]" + eol;}
	}
	/**
	 * Internal frame shown in the owner's MDI desktop. It turns internal-frame events and desktop
	 * selection changes into WindowEvents whose source is the owner's window, so listeners written
	 * for windows work unchanged.
	 */
	private static class MyJInternalFrame extends JInternalFrame implements
			MyWindow, InternalFrameListener, PropertyChangeListener {
		private boolean isDestroyed;
		private final BorderedFrame parent;
		private final BorderedFrame owner;
		private WindowListener windowListener;
		private WindowStateListener windowStateListener;
		private WindowFocusListener windowFocusListener;

		public MyJInternalFrame(BorderedFrame parent, BorderedFrame owner) {
			// Title empty, not resizable, but closable, maximizable and iconifiable.
			super("", false, true, true, true);
			this.parent = parent;
			this.owner = owner;
			addInternalFrameListener(this);
			// The owner's main panel must be an MDIPanel; the constructor that builds this frame
			// checks that first.
			final MDIPanel mdi = (MDIPanel) owner.mainPanel;
			mdi.addPropertyChangeListener(this);
			// Passes the owner window's focus changes on to this frame's listeners only while this
			// frame is the desktop's selected frame.
			owner.getMyWindow().addWindowFocusListener(new WindowFocusListener(){
				@Override
				public void windowLostFocus(WindowEvent e) {
					if(mdi.getDesktopPane().getSelectedFrame() == MyJInternalFrame.this 
							&& windowFocusListener != null) {
						windowFocusListener.windowLostFocus(createWindowEvent(WindowEvent.WINDOW_LOST_FOCUS));
					}	
				}

				@Override
				public void windowGainedFocus(WindowEvent e) {
					if(mdi.getDesktopPane().getSelectedFrame() == MyJInternalFrame.this 
							&& windowFocusListener != null) {
						windowFocusListener.windowGainedFocus(createWindowEvent(WindowEvent.WINDOW_GAINED_FOCUS));
					}
				}
			});	
		}

		/**
		 * Fires gained-focus before raising and selecting the frame. A vetoed selection is only
		 * printed.
		 */
		public void toFront() {
			if (isVisible()) { 
				if(windowFocusListener != null) {
					windowFocusListener.windowGainedFocus(createWindowEvent(WindowEvent.WINDOW_GAINED_FOCUS));
				}
				super.toFront();
				try {
					setSelected(true);
				} catch (PropertyVetoException e) {
					e.printStackTrace();
				}
			}
		}
		
		public boolean hasMenuBar() {
			return getJMenuBar() != null;
		}

		/**
		 * Both the source and the opposite window are the owner's window, which must be a Window.
		 */
		private WindowEvent createWindowEvent(int id) {
			return new WindowEvent((Window)owner.component, id, (Window)owner.component);
		}

		public void setBounds(int x, int y, int width, int height) {
			super.setBounds(x, y, width, height);
		}

		/**
		 * Without a parent, the Swing pack and setVisible are used directly.
		 */
		public void pack() {
			if (parent != null) {
				parent.pack();
			} else {
				super.pack();
			}
		}

		public void setVisible(boolean visible) {
			if (parent != null) {
				parent.setVisible(visible);
			} else {
				super.setVisible(visible);
			}
		}

		public void myPack() {
			super.pack();
		}

		public void dispose() {
			isDestroyed = true;
			super.dispose();
		}

		public void mySetVisible(boolean visible) {
			super.setVisible(visible);
		}

		public void setUndecorated(boolean undecorated) {
			// Do nothing
		}

		public boolean isDestroyed() {
			return isDestroyed;
		}

		/**
		 * Listeners are chained through AWTEventMulticaster, so any number can be added, and a
		 * field stays null while none are registered.
		 */
		public void addWindowListener(WindowListener wl) {
			windowListener = AWTEventMulticaster.add(windowListener, wl);
		}

		public void addWindowFocusListener(WindowFocusListener wfl) {
			windowFocusListener = AWTEventMulticaster.add(windowFocusListener,
					wfl);
		}

		public void addWindowStateListener(WindowStateListener wsl) {
			windowStateListener = AWTEventMulticaster.add(windowStateListener,
					wsl);
		}

		public void removeWindowListener(WindowListener wl) {
			windowListener = AWTEventMulticaster.remove(windowListener, wl);
		}

		public void removeWindowFocusListener(WindowFocusListener wfl) {
			windowFocusListener = AWTEventMulticaster.remove(
					windowFocusListener, wfl);
		}

		/**
		 * Activation is handled by desktop selection, so this is a no-op.
		 */
		public void setActive(boolean active) {
			// Do nothing
		}

		/**
		 * Uses the owner window's root, since an internal frame has no owner window of its own.
		 */
		public Frame getRootWindow() {
			return ((MyWindow) owner.component).getRootWindow();
		}

		public BorderedFrame getBorderedFrame() {
			return parent;
		}

		@Override
		public void internalFrameOpened(InternalFrameEvent e) {
			if (windowListener != null) {
				windowListener.windowOpened(createWindowEvent(WindowEvent.WINDOW_OPENED));
			}
		}

		@Override
		public void internalFrameClosing(InternalFrameEvent e) {
			if (windowListener != null) {
				windowListener.windowClosing(createWindowEvent(WindowEvent.WINDOW_CLOSING));
			}
		}

		@Override
		public void internalFrameClosed(InternalFrameEvent e) {
			if (windowListener != null) {
				windowListener.windowClosed(createWindowEvent(WindowEvent.WINDOW_CLOSED));
			}
			// Closing also re-enables the keyboard of the owner's display window.
			owner.parentDW.enableKeyboard();
		}

		@Override
		public void internalFrameIconified(InternalFrameEvent e) {
			if (windowListener != null) {
				windowListener.windowIconified(createWindowEvent(WindowEvent.WINDOW_ICONIFIED));
			}
		}

		@Override
		public void internalFrameDeiconified(InternalFrameEvent e) {
			if (windowListener != null) {
				windowListener.windowDeiconified(createWindowEvent(WindowEvent.WINDOW_DEICONIFIED));
			}
		}

		@Override
		public void internalFrameActivated(InternalFrameEvent e) {
			if (windowListener != null) {
				windowListener.windowActivated(createWindowEvent(WindowEvent.WINDOW_ACTIVATED));
			}
		}

		@Override
		public void internalFrameDeactivated(InternalFrameEvent e) {
			if (windowListener != null) {
				windowListener.windowDeactivated(createWindowEvent(WindowEvent.WINDOW_DEACTIVATED));
			}
		}

		/**
		 * The event's property name is not checked: any change whose old value is this frame
		 * counts as lost focus, and any whose new value is this frame counts as gained focus.
		 */
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			if (windowFocusListener != null) {
				if (evt.getOldValue() == this) {
					windowFocusListener.windowLostFocus(createWindowEvent(WindowEvent.WINDOW_LOST_FOCUS));
				} else if (evt.getNewValue() == this) {
					windowFocusListener.windowGainedFocus(createWindowEvent(WindowEvent.WINDOW_GAINED_FOCUS));
				}
			}
		}
	}
	/**
	 * Paints the component, then a full-size overlay in the foreground colour when dark is set or
	 * the background colour otherwise, at alpha opacity. With alpha 0 nothing visible changes.
	 */
	private static class BrightnessLayerUI extends LayerUI<JComponent> {
		float alpha;
		boolean dark;
		@Override
		public void paint(Graphics g, JComponent c) {
			super.paint(g, c);
			Graphics2D g2d = (Graphics2D) g.create();
			g2d.setColor(dark ? c.getForeground() : c.getBackground());
			g2d.setComposite(AlphaComposite.SrcOver.derive(alpha));
			g2d.fillRect(0, 0, c.getWidth(), c.getHeight());
			g2d.dispose();
		}
	}
	/**
	 * Any resize, show or hide of the window or a scrollbar, and any scroll change, repositions
	 * the status bar.
	 */
	private class MyListener implements AdjustmentListener, ComponentListener {
		public void componentResized(ComponentEvent ce) {
			updateStatusBarBounds();
		}

		public void componentMoved(ComponentEvent ce) {
		}

		public void componentShown(ComponentEvent ce) {
			updateStatusBarBounds();
		}

		public void componentHidden(ComponentEvent ce) {
			updateStatusBarBounds();
		}
		
		public void adjustmentValueChanged(AdjustmentEvent adjustmentevent) {
			updateStatusBarBounds();
		}
	}

	/**
	 * An inner class, so its pack, setVisible and menu-bar query go through the enclosing
	 * BorderedFrame.
	 */
	private class MyDockablePanel extends DockablePanel implements MyWindow {
		private boolean isDestroyed;

		public MyDockablePanel(GuiFactoryImpl gf,
				DockingPanel dockingInfo) {
			super(gf, dockingInfo);
		}
		
		public void pack() {
			BorderedFrame.this.pack();
		}
		public void setVisible(boolean visible){
			if(BorderedFrame.this != null) {
				BorderedFrame.this.setVisible(visible);
			}
		}
		public void myPack() {
			super.pack();
		}
		public void mySetVisible(boolean visible){
			super.setVisible(visible);
		}
		public void dispose() {
			isDestroyed = true;
			super.dispose();
		}
		
		public boolean hasMenuBar() {
			return BorderedFrame.this.getJMenuBar() != null;
		}
		
		public boolean isDestroyed() {
			return isDestroyed;
		}

		public BorderedFrame getBorderedFrame() {
			return BorderedFrame.this;
		}
	}
	
	// Viewed component: a JFrame, a JDialog, a JInternalFrame, a dockable panel or a notification panel
	private Container component;
	/**
	 * Created on the first setInitD by installListeners, and removed again in dispose.
	 */
	private MyListener myListener;
	private MainPanel mainPanel;
	private BorderedPanel toolPanel;
	private PicobolStatusBar statusPanel;
	private BorderedScrollPane panelScroll;
	/**
	 * Package-visible; notifications read its screen index and use its event channel.
	 */
	RemoteDisplayWindow parentDW;
	FontRenderContext frc;
	/**
	 * Layout of the content pane, or of layeredPane when darkening is on.
	 */
	BorderLayout mainLayout = new BorderLayout(0, 0);
	/**
	 * Only set when darkening is on: the content lives in layeredPane, which the JLayer wraps.
	 */
	private JPanel layeredPane;
	private BrightnessLayerUI layerUi;
	private JLayer layer;
	/**
	 * Window type code. createFloatingWindow changes it to 5 when type 8 or 10 falls back to a
	 * dialog.
	 */
	private int type;
	/**
	 * Hash of the GUI factory, so all frames that share a factory get the same suffix in
	 * web-client names.
	 */
	private long currentTreadId;
	/**
	 * Last known extended state. The window-state listener and setState update it, and the pack
	 * decisions read it.
	 */
	private int extState = JFrame.NORMAL;
	private boolean autoResize;
	private boolean listenersInstalled;
	private boolean isActive;
	private boolean isActiveAccept;
	/**
	 * Starts undecorated. setTitle clears it, and setTitleBar sets it for types other than 2.
	 */
	private boolean isUndecorated = true;
	private boolean undecoratedStyle;
	private Thread eventThread;
	private Terminal charTerminal;
	/**
	 * Screen size minus screen insets, such as 1920x1080 with a 40 px bottom inset giving
	 * 1920x1040. It stays null when either value is unknown, and pack reads it in auto-resize
	 * mode.
	 */
	private Dimension maximumSize;
	private PropertyChangeListener cspListener;
	private PropertyChangeListener kfmListener;
	private boolean independentwithicon;
	private GuiFactoryImpl gf;
	private Logger guiLog;
	private JMenuBar jmenubar;
	/**
	 * Kept for the trace output of toString; the dates are only filled when tracegui is set.
	 */
	private CobolEventCouple lasteventsent;
	private CobolEventCouple lasteventpushed;
	private String lasteventsentdate;
	private String lasteventpusheddate;
	private boolean tracegui;
	/**
	 * Document-modal dialogs are used only if the property allows it and the toolkit supports that
	 * modality.
	 */
	private boolean windowsModality;
	/**
	 * Darkening strength in percent. Positive values darken with the foreground colour, negative
	 * ones lighten with the background colour, and zero turns the layer off.
	 */
	private int windowsDarkening;
	/**
	 * Shared by the pushing threads and the event thread, and guarded by its own monitor.
	 */
	private LinkedList fifo = new LinkedList();
	private BorderedFrame.MassUpdate massupdate = new MassUpdate();

	/**
	 * Builds the host window for the type, then its panels and the event thread in initialize.
	 * Types 2, 3, 6, 7 and 9 make a frame, 5 a dialog, 8 a dockable panel, 10 an internal frame,
	 * and 11 a notification.
	 */
	public BorderedFrame(RemoteDisplayWindow ddw, BorderedFrame owner,
			int wType) {
		type = wType;
		parentDW = ddw;
		gf = parentDW.getGuiFactory();
		currentTreadId = gf.hashCode();
		windowsModality = gf.getCsProperty().get(
				"veltera.gui.windows_modality", true)
				&& Toolkit.getDefaultToolkit().isModalityTypeSupported(
						Dialog.ModalityType.DOCUMENT_MODAL);
		windowsDarkening = gf.getCsProperty().get(
				"veltera.gui.windows_darkening", 0);
		if (windowsDarkening != 0) {
			layeredPane = new JPanel();
			layerUi = new BrightnessLayerUI();
			layer = new JLayer(layeredPane, layerUi);
		}
		java.awt.Dimension d = gf._getScreenSize();
		java.awt.Insets i = gf._getScreenInsets();
		if (d != null && i != null) {
			maximumSize = new Dimension(d.width - i.right - i.left, d.height
					- i.top - i.bottom);
		}
		switch (wType) {
		case 2:
		case 3:
		case 6:
		case 7:
		case 9:
			component = new MyJFrame(this) {
				public String toString() {
					if (!tracegui) {
						return super.toString();
					}
					return "MYJFRAME"
							+ " Last event sent ["
							+ lasteventsentdate
							+ "] ["
							+ (lasteventsent != null ? lasteventsent.debug()
									: "")
							+ "]"
							+ eol
							+ " last event pushed ["
							+ lasteventpusheddate
							+ "] ["
							+ (lasteventpushed != null ? lasteventpushed
									.debug() : "") + "]" + eol
							+ " MyJFrame.super ==> [" + super.toString() + "]"
							+ eol;
				};
				// In the web client types 2, 3 and 6 get a leading underscore and every frame gets
				// "|" plus the factory hash. A name "frame0" of type 2 becomes "_frame0|" followed
				// by that hash.
				public String getName() {
					return Client.isWebClient() ? (wType == 2
							|| wType == 3 || wType == 6 ? "_"
							: "")
							+ super.getName() + "|" + currentTreadId
							: super.getName();
				};
			};
			break;
		case 5:
			createFloatingWindow(owner);
			break;
		case 8:
			// A dockable panel needs an owner whose main panel is a DockingPanel; otherwise a
			// dialog is created.
			if (owner != null && (owner.mainPanel instanceof DockingPanel)) {
				component = new MyDockablePanel(gf, (DockingPanel) owner.mainPanel);
				break;
			}
			createFloatingWindow(owner);
			break;
		case 10:
			// An internal frame needs an owner that is a frame with an MDI main panel; otherwise a
			// dialog is created.
			if (owner == null || !(owner.component instanceof MyJFrame)
					|| !(owner.mainPanel instanceof MDIPanel)) {
				createFloatingWindow(owner);
				break;
			}
			component = new MyJInternalFrame(this, owner);
			((MDIPanel) owner.mainPanel).getDesktopPane().add(component);
			break;
		case 11:
			component = new NotificationWindow(this, owner);
			break;
		}
		// Created for every type, but only the default main panel in initialize adds it.
		charTerminal = new Terminal(gf);
		initialize(ddw);
		// Tracing is on when bit 512 of the trace level is set.
		tracegui = (LoggerFactory.getTraceLevel() & 512) == 512;
		if (windowsDarkening != 0) {
			// On every change of the focused window the value is clamped to -100..100 and its sign
			// chooses dark or light. The overlay shows at |value|/100 only while this window is
			// blocked by a modal dialog. For example, 40 darkens at 0.4, and -150 lightens at 1.0.
			KeyboardFocusManager.getCurrentKeyboardFocusManager().addPropertyChangeListener("focusedWindow",
					kfmListener = event -> {
						float darkping = windowsDarkening;
						if (darkping > 100) {
							darkping = 100f;
						} else if (darkping < -100) {
							darkping = -100f;
						}
						layerUi.dark = darkping > 0;
						if (darkping < 0) {
							darkping = -darkping;
						}
						layerUi.alpha = isBlockedByModalDialog() ? darkping/100f : 0f;
						layer.repaint();
					});
		}
	}

	/**
	 * Only dialogs and frames can be blocked. With document modality only the windows this one
	 * owns are searched; otherwise any showing modal dialog outside this window's owner chain
	 * blocks it.
	 */
	private boolean isBlockedByModalDialog() {
		if (component instanceof MyJDialog || component instanceof MyJFrame) {
			if (windowsModality) {
				return isBlockedByModalDialog((Window)component);
			}
			HashSet<Window> owners = new HashSet<Window>();
			Window toCheck = (Window)component;
			do {
				owners.add(toCheck);
			} while ((toCheck=toCheck.getOwner()) != null);
			for (Window w : Window.getWindows()) {
				if (w.isShowing() && !owners.contains(w) && w instanceof Dialog && ((Dialog)w).isModal()) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Depth-first search of showing owned windows for a modal dialog. Hidden windows and their
	 * subtrees are skipped.
	 */
	private boolean isBlockedByModalDialog(Window toCheck) {
		for (Window w : toCheck.getOwnedWindows()) {
			if (w.isShowing()) {
				if (w instanceof Dialog && ((Dialog)w).isModal()) {
					return true;
				}
				if (isBlockedByModalDialog(w)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * The dialog's owner is a frame owner's frame, or the root frame of an internal-frame owner,
	 * or otherwise the owner's component cast to JDialog. A notification owner is first replaced
	 * by its own owner.
	 */
	private void createFloatingWindow(BorderedFrame owner) {
		type = 5;
		if (owner != null && owner.component instanceof NotificationWindow) {
			owner = ((NotificationWindow) owner.component).owner;
		}
		if (owner == null) {
			component = new MyJDialog(this, null);
		} else if (owner.component instanceof JFrame) {
			component = new MyJDialog((JFrame) owner.component, this, null);
		} else if (owner.component instanceof MyJInternalFrame) {
			component = new MyJDialog((MyJFrame) ((MyJInternalFrame) owner.component)
					.getRootWindow(), this, null);
		} else {
			component = new MyJDialog((JDialog) owner.component, this, null);
		}
		// After the type is set to document modal, isModal is already true, so setModal(true)
		// below leaves that modality unchanged. Without it, setModal makes the dialog modal the
		// default way.
		if (windowsModality) {
			((JDialog) component).setModalityType(Dialog.ModalityType.DOCUMENT_MODAL);
		}
		this.setModal(true);
	}

	public boolean isJFrame() {
		return component instanceof JFrame;
	}
	
	public boolean isJDialog() {
		return component instanceof JDialog;
	}
	
	public boolean isDockable() {
		return component instanceof DockablePanel;
	}

	public boolean isMDIChild() {
		return component instanceof JInternalFrame;
	}
	
	public boolean isNotification() {
		return component instanceof NotificationWindow;
	}
	
	/**
	 * Valid only for notifications; on any other type the cast fails.
	 */
	public BorderedFrame getNotificationOwner() {
		return ((NotificationWindow)component).owner;
	}
	
	public JFrame getJFrame() {
		if (component instanceof JFrame) {
			return (JFrame) component;
		}
		return null;
	}

	public JDialog getJDialog() {
		if (component instanceof JDialog) {
			return (JDialog) component;
		}
		return null;
	}

	public DockablePanel getDockable() {
		if (component instanceof DockablePanel) {
			return (DockablePanel)component;
		}
		return null;
	}
	
	public BorderedPanel getToolPanel() {
		return toolPanel;
	}

	public Container getWindow() {
		return component;
	}

	public MyWindow getMyWindow() {
		return (MyWindow) component;
	}

	/**
	 * The main panel expands only in auto-resize mode without a fixed size.
	 */
	public void setFixedAutoResizeDim(boolean resize) {
		mainPanel.setExpandable(autoResize && !resize);
	}

	/**
	 * Runs once from the constructor, after component is chosen.
	 */
	private void initialize(RemoteDisplayWindow ddw) {
		ScreenUtility.disableFocusTraversalKeys(component);
		((MyWindow) component).addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				// Closing pushes the last event without disabling the keyboard.
				push(CobolEventCouple.getLastEvent(), false);
			};
		});
		if (isJFrame()) {
			((MyWindow) component).addWindowStateListener(new WindowStateListener() {
				public void windowStateChanged(WindowEvent e) {
					extState = getJFrame().getExtendedState();
					updateStatusBarBounds();
				}
			});
		}
		// The default icon is loaded once into the factory and then shared by every window that
		// uses it.
		if(gf.haveDefaultIcon()) {
			if (component instanceof JFrame) {
				if (gf.getIcon() == null) {
					gf.setIcon(component.getToolkit().getImage(
							getClass().getResource("veltera.png")));
				}
			} else if (component instanceof JInternalFrame) {
				if (gf.getInternalFrameIcon() == null) {
					gf.setInternalFrameIcon(component.getToolkit().getImage(
							getClass().getResource("veltera16x16.png")));
				}
			}
		}
		((MyWindow) component).setResizable(false);
		// Closing is left to the registered window listeners.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		Container pane;
		// With darkening the layer goes into the content pane and the panels go into layeredPane
		// beneath it.
		if (windowsDarkening != 0) {
			getContentPane().add(layer);
			pane = layeredPane;
		} else {
			pane = getContentPane();
		}
		pane.setLayout(mainLayout);
		// A notification gets only a main panel, with no tool panel, scroll pane or event thread,
		// so its push calls go to its owner.
		if (type == 11) {
			mainPanel = new MainPanel(ddw, true);
			mainPanel.setLayout(null);
			pane.add(mainPanel, BorderLayout.CENTER);
		} else {
			toolPanel = new BorderedPanel(null, true);
			switch (type) {
			case 7:
				mainPanel = new DockingPanel(ddw, true);
				break;
			case 9:
				mainPanel = new MDIPanel(ddw);
				break;
			default:
				mainPanel = new MainPanel(ddw, true);
				mainPanel.setLayout(null);
				mainPanel.add(charTerminal);
				break;
			}
			// Scrollbars start off, and setAutoResize(true) switches them to as-needed.
			panelScroll = new BorderedScrollPane(mainPanel,
					ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
					ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			pane.add(toolPanel, BorderLayout.NORTH);
			pane.add(panelScroll, BorderLayout.CENTER);
			panelScroll.getVerticalScrollBar().setFocusable(false);
			panelScroll.getHorizontalScrollBar().setFocusable(false);
			toolPanel.setLayout(new BorderLayout(0, 0));
			// Stretches every tool panel child to the panel's full width and keeps each child's
			// height.
			toolPanel.addComponentListener(new ComponentAdapter() {
				public void componentResized(ComponentEvent e) {
					Container c = (Container) e.getSource();
					int w = c.getSize().width;
					Component components[] = c.getComponents();
					for (int i = 0; i < components.length; i++) {
						Dimension d = components[i].getSize();
						components[i].setSize(w, d.height);
					}
				}
			});
			// Frames of type 3 or 6 always use the independent icon. Other frames and internal
			// frames follow the property, which defaults to true.
			boolean listenIcon = false;
			if (component instanceof JFrame) {
				independentwithicon = 
					type == 6 || type == 3 ||
					gf.getCsProperty().get(
						"veltera.gui.independent.icon", true);
				listenIcon = true;
			} else if (component instanceof JInternalFrame) {
				independentwithicon = gf.getCsProperty().get(
						"veltera.gui.independent.icon", true);
				listenIcon = true;
			}
			if (listenIcon) {
				// On a change the flag is reread and, when true, the current factory icon is
				// applied at once. Turning it off keeps the icon that is already shown.
				cspListener = (PropertyChangeEvent evt) -> {
					String ppn = evt.getPropertyName();
					if (gf != null
							&& ppn.equals("veltera.gui.independent.icon")) {
						independentwithicon = gf.getCsProperty().get(
								"veltera.gui.independent.icon", true);
						if (independentwithicon) {
							if (BorderedFrame.this.component instanceof JFrame) {
								Image icon = gf.getIcon();
								((JFrame) BorderedFrame.this.component)
										.setIconImage(icon);
							} else if (BorderedFrame.this.component instanceof JInternalFrame) {
								Image icon = gf.getInternalFrameIcon();
								((JInternalFrame) BorderedFrame.this.component)
										.setFrameIcon(icon != null ? new ImageIcon(
												icon)
												: null);

							}
						}
					}
				};
				gf.getCsProperty().addPropertyChangeListener(cspListener);
			}
			// The tool panel starts at zero height and grows by each toolbar or ribbon height that
			// is added.
			toolPanel.setSize(0, 0);
			// A daemon thread, so it does not keep the JVM running. It starts only after all
			// panels exist.
			eventThread = new Thread(this);
			eventThread.setDaemon(true);
			eventThread.setName("Picobol-" + eventThread.getName());
			eventThread.start();
		}
	}

	/**
	 * Takes events from the tail of the queue. push adds at the head and pushWithPriority at the
	 * tail. After push A, push B and priority P the queue is [B, A, P] and the sends run P, A, B.
	 */
	public void run() {
		boolean inputflag = false;
		CobolEventCouple cc = null;
		while (eventThread != null) {
			synchronized (fifo) {
				// Waiting in a loop covers spurious wake-ups, and interrupts are ignored.
				while (fifo.isEmpty()) {
					try {
						fifo.wait();
					} catch (InterruptedException ie) {
					}
				}
				cc = (CobolEventCouple) fifo.removeLast();
			}
			if (guiLog != null) {
				guiLog.info("BorderedFrame: before send to server cc ["
						+ cc.hashCode() + "] [" + cc.debug() + "]");
			}
			lasteventsent = cc;
			if (tracegui) {
				lasteventsentdate = sdf.format(new java.util.Date());
			}
			// The send runs outside the lock so that pushers are not held up while it runs.
			inputflag = cc.sendToServer();
			if (guiLog != null) {
				guiLog.info("BorderedFrame: after send to server ["
						+ inputflag + "] cc [" + cc.hashCode() + "] ["
						+ cc.debug() + "] date [" + lasteventsentdate + "]");
			}
			// A false result ends the loop and the thread, after re-enabling the keyboard if the
			// display window asks for that.
			if (!inputflag) {
				if (parentDW.isKeyboardEnabWhenDestroy()) {
					KeyboardBuffer.enable(null);
				}
				break;
			}
		}
	}

	/**
	 * The flag is set inside an IsguiWorker launch rather than on the calling thread.
	 */
	public void setActiveAccept(final boolean active) {
		new IsguiWorker(true) {
			public void launch() {
				isActiveAccept = active;
			}
		}.start();
	}

	public boolean isActiveAccept() {
		return isActiveAccept;
	}

	/**
	 * Stores the flag and forwards it; only frames and dialogs act on it.
	 */
	public void setActive(boolean active) {
		isActive = active;
		((MyWindow) component).setActive(active);
	}

	public boolean isActive() {
		return isActive;
	}

	/**
	 * Copies the newly focused local control's server id and the old focus values into the event,
	 * then clears both on the display window so they are sent once.
	 */
	public void putNewLocalControlFocused(CobolEventCouple action) {
		if (action != null && parentDW != null
				&& action.getRemoteRecordAccept() != null) {
			RemoteBaseGUIControl rbg = parentDW.getNewLocalFocusOwner();
			if (rbg != null) {
				action.getRemoteRecordAccept().setNewControlFocused(
						rbg.getServerId());
			}
			parentDW.resetNewLocalFocusOwner();
			action.getRemoteRecordAccept().setOldFocusValues(
					parentDW.getOldFocusValues());
			parentDW.resetOldFocusValues();
		}
	}

	/**
	 * The one-argument push always disables the keyboard.
	 */
	protected void push(CobolEventCouple action) {
		push(action, true);
	}

	/**
	 * Goes to the tail of the queue, so the event thread sends it next. Notifications hand it to
	 * their owner, and drop it when there is none.
	 */
	protected void pushWithPriority(CobolEventCouple action) {
		if (type == 11) {
			NotificationWindow w = (NotificationWindow) component;
			if (w.owner != null) {
				w.owner.pushWithPriority(action);
			}
		} else {
			KeyboardBuffer.disable(getMyWindow().getRootWindow(), parentDW.waitCursorDelay);
			parentDW.stopTimer(true);
			putNewLocalControlFocused(action);
			if (KeyboardBuffer.isDebugEnabled()) {
				if (guiLog == null) {
					guiLog = LoggerFactory.get(512);
				}
				if (guiLog != null) {
					guiLog.info("BorderedFrame: push priority ["
							+ action.debug() + "]");
				}
			}
			synchronized (fifo) {
				lasteventpushed = action;
				if (tracegui) {
					lasteventpusheddate = sdf.format(new java.util.Date());
				}
				fifo.addLast(action);
				fifo.notify();
			}
		}
	}

	/**
	 * Notifications hand the event to their owner. Otherwise the keyboard is disabled only when
	 * asked, the timer stops, focus data is attached, and the event joins the head of the queue.
	 */
	protected void push(CobolEventCouple action, boolean disablekeys) {
		if (type == 11) {
			NotificationWindow w = (NotificationWindow) component;
			if (w.owner != null) {
				w.owner.push(action, disablekeys);
			}
		} else {
			if (disablekeys) {
				KeyboardBuffer.disable(getMyWindow().getRootWindow(), parentDW.waitCursorDelay);
			}
			parentDW.stopTimer(true);
			putNewLocalControlFocused(action);
			if (KeyboardBuffer.isDebugEnabled()) {
				if (guiLog == null) {
					guiLog = LoggerFactory.get(512);
				}
				if (guiLog != null) {
					guiLog.info("BorderedFrame: push disablekey ["
							+ disablekeys + "] cc [" + action.hashCode()
							+ "] [" + action.debug() + "]");
				}
			}
			synchronized (fifo) {
				lasteventpushed = action;
				if (tracegui) {
					lasteventpusheddate = sdf.format(new java.util.Date());
				}
				fifo.addFirst(action);
				fifo.notify();
			}
		}
	}

	/**
	 * Ignored in auto-resize mode. Visible windows are changed inside a SwingWorker launch, hidden
	 * ones at once.
	 */
	public void setResizable(final boolean setting) {
		if (!autoResize) { 
			if(!component.isVisible()){
			((MyWindow) component).setResizable(setting);
			}else{
				new SwingWorker(false) {
					public void launch() {
						((MyWindow) component).setResizable(setting);	
					}
				}.start();
			}
		}
	}

	/**
	 * The icon is stored in the factory, shared by all windows of that kind, and applied on the
	 * next setVisible(true).
	 */
	public void setIcon(Image icon) {
		if (component instanceof JFrame) {
			gf.setIcon(icon);
		} else if (component instanceof JInternalFrame) {
			gf.setInternalFrameIcon(icon);
		}
	}

	public Container getContentPane() {
		return ((MyWindow) component).getContentPane();
	}

	public void setDefaultCloseOperation(int op) {
		((MyWindow) component).setDefaultCloseOperation(op);
	}

	void setInitD(int width, int height) {
		setInitD(width, height, false);
	}

	/**
	 * A notification only stores the popup size. Otherwise the tool panel width, the main panel
	 * and the scroll pane (size plus its insets, so 640x400 with 1 px insets gives 642x402) are
	 * set, and a character window is made resizable for the duration. Listeners are installed on
	 * the first call, then the window is packed.
	 */
	void setInitD(int width, int height, boolean isChar) {
		if (type == 11) {
			((NotificationWindow) component).preferredSize = new Dimension(
					width, height);
		} else {
			boolean resizable = isResizable();
			if (isChar && !resizable) {
				setResizable(true);
			}
			toolPanel.setSize(width, toolPanel.getHeight());
			mainPanel.setInitD(width, height);
			Insets i = panelScroll.getInsets();
			panelScroll.setInitD(width + i.right + i.left, height + i.top
					+ i.bottom);
			if (!listenersInstalled) {
				installListeners();
			}
			if (isChar && !resizable) {
				setResizable(false);
			}
			pack();
			// The menu bar's layout gets a synthetic COMPONENT_RESIZED event (id 101), then the
			// bar is sized to its preferred size but at least the given width.
			if (jmenubar != null
					&& (jmenubar.getLayout() instanceof java.awt.event.ComponentListener)) {
				((java.awt.event.ComponentListener) jmenubar.getLayout())
						.componentResized(new java.awt.event.ComponentEvent(
								jmenubar, 101));
				Dimension dimension = jmenubar.getLayout()
						.preferredLayoutSize(jmenubar);
				if (dimension.width < width) {
					dimension.width = width;
				}
				jmenubar.setSize(dimension);
			}
		}
	}

	/**
	 * Sets up the terminal with the cell size, font and grid, then passes the same two counts on
	 * as the terminal bounds and the initial size.
	 */
	public void setInitD(int nccol, int nclin, float w, float h,
			LocalFontCmp lf) {
		charTerminal.init(w, h, lf, nccol, nclin);
		charTerminal.setBounds(0, 0, nccol, nclin);
		setInitD(nccol, nclin, true);
	}

	private void installListeners() {
		if (listenersInstalled) {
			// Prevent from being called more than once
			return;
		}
		listenersInstalled = true;
		myListener = new MyListener();
		component.addComponentListener(myListener);
		if (panelScroll != null) {
			panelScroll.getVerticalScrollBar().addAdjustmentListener(
					myListener);
			panelScroll.getHorizontalScrollBar().addAdjustmentListener(
					myListener);
			panelScroll.getVerticalScrollBar().addComponentListener(myListener);
			panelScroll.getHorizontalScrollBar().addComponentListener(
					myListener);
		}
	}

	/**
	 * In MDI windows the status bar sits in the main panel's south, so a relayout is enough; other
	 * types place it by hand.
	 */
	private void updateStatusBarBounds() {
		if (type == 9) {
			mainPanel.doLayout();
		} else {
			updateStatusBarBounds(0);
		}
	}

	public PicobolStatusBar getStatusBar() {
		return statusPanel;
	}

	/**
	 * Keeps the status bar on the visible bottom of the viewport by adding the scroll values. With
	 * an 800x600 scroll pane, 1 px insets and a 20 px bar, bounds are (0, 578, 798, 20). A visible
	 * vertical bar with value 100 and width 15 gives y 678 and width 783.
	 */
	private void updateStatusBarBounds(int statusBarHeight) {
		if (statusPanel != null && type != 11) {
			// Get the status bar effective height
			if (statusBarHeight <= 0) {
				statusBarHeight = statusPanel.getHeight();
			}
			Rectangle bounds = new Rectangle();
			Dimension d = panelScroll.getSize();
			Insets insets = panelScroll.getInsets();
			// X
			bounds.x = 0;
			if (panelScroll.getHorizontalScrollBar().isVisible()) {
				bounds.x += panelScroll.getHorizontalScrollBar().getValue();
			}
			// Y
			bounds.y = d.height - insets.top - insets.bottom - statusBarHeight;
			if (panelScroll.getHorizontalScrollBar().isVisible()) {
				bounds.y -= panelScroll.getHorizontalScrollBar().getSize()
						.getHeight();
			}
			if (panelScroll.getVerticalScrollBar().isVisible()) {
				bounds.y += panelScroll.getVerticalScrollBar().getValue();
			}
			// Width
			bounds.width = d.width - insets.left - insets.right;
			if (panelScroll.getVerticalScrollBar().isVisible()) {
				bounds.width -= panelScroll.getVerticalScrollBar().getSize()
						.getWidth();
			}
			// Height
			bounds.height = statusBarHeight;
			statusPanel.setBounds(bounds);
			statusPanel.doLayout();
		}
	}

	public MainPanel getPanel() {
		return mainPanel;
	}

	public BorderedScrollPane getPanelScroll() {
		return panelScroll;
	}

	/**
	 * If mass update is on and a toolbar of the same height was removed meanwhile, the new one
	 * reuses that space below the existing children. Otherwise the tool panel grows by its height,
	 * and so do the frame's maximized bounds when set.
	 */
	public void addToolBar(final RemoteDisplayToolBar comp) {
		if (type == 11) {
			return;
		}
		final int dim = comp.getToolBarHeight();
		final MyToolBar tb = comp.getMainPanel();
		new SwingWorker(true) {
			public void launch() {
				Dimension d = toolPanel.getSize();
				toolPanel.setParent(comp);
				if (massupdate.value
						&& massupdate.toolHeight.contains(new Integer(dim))) {
					int nc = toolPanel.getComponentCount();
					int base = 0;
					for (int i = 0; i < nc; i++) {
						base += toolPanel.getComponent(i).getHeight();
					}
					toolPanel.add(BorderLayout.PAGE_END, (Component) tb);
					tb.setLocation(0, base);
				} else {
					toolPanel.setSize(d.width, d.height + dim);
					toolPanel.add(BorderLayout.PAGE_END, (Component) tb);
				}
				tb.setSize(d.width, dim);
				// Removes only the first matching height, so each re-added toolbar uses up one
				// recorded removal.
				massupdate.toolHeight.remove(new Integer(dim));
				if (isJFrame()) {
					java.awt.Rectangle maxBounds = ((JFrame) component)
							.getMaximizedBounds();
					if (maxBounds != null) {
						maxBounds.height = maxBounds.height + dim;
						((JFrame) component)
								.setMaximizedBounds(maxBounds);
					}
				}
				// Packing is put off during mass update and for maximized or iconified frames.
				if (!massupdate.value
						&& (!isJFrame() || extState == JFrame.NORMAL)) {
					pack();
				}
				if (autoResize && component instanceof JFrame
						&& component.isVisible()
						&& extState == JFrame.MAXIMIZED_BOTH) {
					((MyJFrame) component).myPack();
				}
			}
		}.start();
	}

	/**
	 * With no ribbon removal pending, the height is taken off at once, or recorded while mass
	 * update is on. The maximized bounds shrink either way.
	 */
	public void removeToolBar(RemoteDisplayToolBar comp) {
		if (type == 11) {
			return;
		}
		final MyToolBar tb = comp.getMainPanel();
		new SwingWorker(true) {
			public void launch() {
				Dimension d = toolPanel.getSize();
				int tbh = tb.getSize().height;
				if (massupdate.ribbonHeight == 0) {
					if (!massupdate.value) {
						toolPanel.setSize(d.width,
								d.height - tb.getSize().height);
					} else {
						massupdate.toolHeight.addElement(new Integer(tbh));
					}
				}
				toolPanel.remove((Component) tb);
				toolPanel.setParent(null);
				if (isJFrame()) {
					java.awt.Rectangle maxBounds = ((JFrame) component)
							.getMaximizedBounds();
					if (maxBounds != null) {
						maxBounds.height = maxBounds.height - tbh;
						((JFrame) component)
								.setMaximizedBounds(maxBounds);
					}
				}
				if (!massupdate.value && massupdate.ribbonHeight == 0
						&& (!isJFrame() || extState == JFrame.NORMAL)) {
					pack();
				}
			}
		}.start();
	}

	/**
	 * The field is set at once; adding to the main panel happens later inside the worker.
	 */
	public void addStatusBar(PicobolStatusBar panel, final int statusBarHeight) {
		this.statusPanel = panel;
		new SwingWorker(true) {
			public void launch() {
				if (type == 9) {
					// MDI: the status bar gets a fixed preferred height at the south of the main panel
					int sh = statusBarHeight;
					if (sh <= 0) {
						sh = statusPanel.getHeight();
					}
					statusPanel.setPreferredHeight(sh);
					mainPanel.add(statusPanel, BorderLayout.SOUTH);
					updateStatusBarBounds();
				} else {
					int nc = mainPanel.getComponentCount();
					if (nc > 0) {
						// With only the terminal in the panel (one child) the bar goes to index 0.
						mainPanel.add(statusPanel, nc - 1);// If there is a
															// charterminal the
															// earlier on top of
															// z-order
					} else {
						mainPanel.add(statusPanel);
					}
					updateStatusBarBounds(statusBarHeight);
				}
			}
		}.start();
	}

	/**
	 * Removes the bar at once, with no relayout.
	 */
	public void removeStatusBar() {
		if (statusPanel != null) {
			mainPanel.remove(statusPanel);
			statusPanel = null;
		}
	}

	protected JMenuBar getJMenuBar() {
		return jmenubar;
	}

	/**
	 * While mass update is on, removing a bar keeps the old bar and only records its height, and a
	 * later bar then replaces it without a full resize. Otherwise the bar is stored and set in a
	 * worker. For a resizable window not in auto-resize mode, the scroll pane grows by the bar
	 * height before packing and is then set to its preferred size plus that height.
	 */
	public void setJMenuBar(final JMenuBar jmb) {
		if (type == 11) {
			return;
		}
		if (massupdate.value && jmb == null && jmenubar != null) {
			massupdate.menuHeight = jmenubar.getHeight();
			return;
		}
		if (massupdate.value && jmb != null && massupdate.menuHeight > 0) {
			massupdate.menuHeight = 0;
			((MyWindow) component).setJMenuBar(jmb);
			new SwingWorker(false) {
				public void launch() {
					JFrame frame;
					if ((frame = getJFrame()) != null
							&& frame.getExtendedState() == JFrame.MAXIMIZED_BOTH) {
						frame.validate();
					} else {
						((MyWindow) component).myPack();
					}
				}
			}.start();
			return;
		}
		jmenubar = jmb;
		new SwingWorker(false) {
			public void launch() {
				((MyWindow) component).setJMenuBar(jmb);
				if (!massupdate.value
						|| (jmb != null && massupdate.menuHeight == 0)) {
					Dimension d = null;
					if (isResizable() && !autoResize) {
						d = panelScroll.getPreferredSize();
						if (jmb != null) {
							d.height += jmb.getHeight();
						}
						panelScroll.setWidthHeight(panelScroll.getSize().width, 
								panelScroll.getSize().height + (jmb != null ? jmb.getHeight() : 0));
					}
					pack();
					if (d != null) {
						panelScroll.setWidthHeight(d.width,
								d.height);
					}
					if (autoResize && component instanceof JFrame
							&& component.isVisible()
							&& extState == JFrame.MAXIMIZED_BOTH) {
						((MyJFrame) component).myPack();
					}
				}
			}
		}.start();
	}

	/**
	 * autoResize is cleared first because setResizable ignores calls while it is set; without
	 * that, the window would not become resizable.
	 */
	public void setAutoResize(boolean autoReSize) {
		if (type == 11) {
			return;
		}
		this.autoResize = false;
		if (autoReSize) {
			setResizable(true);
			addScrollbars();
		} else {
			removeScrollbars();
		}
		this.autoResize = autoReSize;
	}

	private void addScrollbars() {

		panelScroll
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		panelScroll
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	}

	private void removeScrollbars() {
		panelScroll
				.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		panelScroll
				.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	}

	/**
	 * Decoration can only change before the window is displayable. Maximized frames are only
	 * validated so they keep their size. In auto-resize mode the size is capped, so 2000x900 on a
	 * 1920x1040 screen becomes 1920x900.
	 */
	public void pack() {
		if (!component.isDisplayable()) {
			((MyWindow) component).setUndecorated(isUndecorated
					|| undecoratedStyle);
		}
		JFrame frame;
		if ((frame = getJFrame()) != null
				&& frame.getExtendedState() == JFrame.MAXIMIZED_BOTH) {
			frame.validate();
		} else {
			((MyWindow) component).myPack();
		}
		if (autoResize) {
			Dimension size = component.getSize();
			if (size.width > maximumSize.width) {
				size.width = maximumSize.width;
			}
			if (size.height > maximumSize.height) {
				size.height = maximumSize.height;
			}
			component.setSize(size);
		}
	}

	/**
	 * Only acts when Enter activates push buttons. Internal frames and notifications are not given
	 * a default button.
	 */
	void setDefaultButton(final JButton btn) {
		if (!gf.getRemoteVirtualKeyboard().isPushButtonActivatedByEnter()) {
			return;
		}
		new IsguiWorker(false) {
			public void launch() {
				if (isJFrame()) {
					getJFrame().getRootPane().setDefaultButton(btn);
				} else if (isJDialog()) {
					getJDialog().getRootPane().setDefaultButton(btn);
				} else if (isDockable()) {
					getDockable().getRootPane().setDefaultButton(btn);
				}
			}
		}.start();
	}

	/**
	 * On showing, frames and internal frames take the factory icon when they use the independent
	 * icon, and dialogs copy their owner's first icon through reflection, ignoring any failure.
	 * Dialogs are shown later on the event queue; hiding and all other types run at once.
	 */
	public void setVisible(boolean visible) {
		if (component == null) {
			return;
		}
		if (visible) {
			if (component instanceof JFrame) {
				if (independentwithicon) {
					((JFrame) component).setIconImage(gf.getIcon());
				}
			} else if (component instanceof JDialog) {
				JDialog dialog = ((JDialog) component);
				Window owner = dialog.getOwner();
				if (owner != null) {
					try {
						@SuppressWarnings("unchecked")
						List<Image> imgList = (List<Image>) owner.getClass()
								.getMethod("getIconImages").invoke(owner);
						if (!imgList.isEmpty()) {
							dialog.getClass().getMethod("setIconImage",
									Image.class).invoke(dialog, imgList.get(0));
						}
					} catch (Exception ex) {
					}
				}
			} else if (component instanceof JInternalFrame) {
				if (independentwithicon) {
					Image icon = gf.getInternalFrameIcon();
					((JInternalFrame) component).setFrameIcon(icon != null ? new ImageIcon(
							icon) : null);
				}
			}
		}
		if (!component.isDisplayable()) {
			((MyWindow) component).setUndecorated(isUndecorated
					|| undecoratedStyle);
		}
		if (!(component instanceof JDialog) || !visible) {
			((MyWindow) component).mySetVisible(visible);
		} else {
			setVisibleSeparateThread();
		}
	}

	/**
	 * A modal dialog's setVisible(true) blocks until it closes, so running it from the event queue
	 * lets this call return.
	 */
	private void setVisibleSeparateThread() {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				((MyWindow) component).mySetVisible(true);
			}
		});
	}
	
	public Rectangle getBounds() {
		return component.getBounds();
	}

	public void debugSetEnabled(final boolean enabled) {
		new IsguiWorker(true) {
			public void launch() {
				component.setEnabled(enabled);
			}
		}.start();
	}

	public void setEnabled(boolean enabled) {
		component.setEnabled(enabled);
	}

	public boolean isEnabled() {
		return component.isEnabled();
	}

	public Component getFocusOwner() {
		return ((MyWindow) component).getFocusOwner();
	}

	public void setBackground(Color color) {
		charTerminal.setBackground(color);
	}

	public void setBackColor(Color color){
		charTerminal.setBackColor(color);
	}

	public void setForeground(Color color) {
		charTerminal.setForeColor(color);
	}

	/**
	 * Forwards to the terminal model with a fixed true placed before isTB.
	 */
	public void box(int line, int col, int nLin, int nCol, Color s1Color,
			int type, Color shadingColor, String title[], int tPos[],
			boolean isTB) {
		charTerminal.getTerminalModel().box(line, col, nLin, nCol, s1Color, type,
				shadingColor, title, tPos, true, isTB);
	}

	public void keisen(int left, int upper, int right, int bottom, int type,
			int kfmode) {
		charTerminal.getTerminalModel().keisen(left, upper, right, bottom, type, kfmode);
	}

	public Rectangle display(int uL, int uC, String str, int len, Color fgColor,
			int type, Color bgColor, Justification just) {
		return display(uL, uC, str, len, fgColor, type, bgColor, just, false);
	}

	public Rectangle display(int uL, int uC, String str, int len, Color fgColor,
			int type, Color bgColor, Justification just, boolean isread) {
		return charTerminal.display(uL, uC, str, len, fgColor, type, bgColor,
				just, isread);
	}

	public Terminal getCharTerminal() {
		return charTerminal;
	}

	/**
	 * 1 clears from row and column to the bottom and may first set the back colour. 2 clears to
	 * the end of the line and ignores the colour. 3 clears everything after setting the
	 * background. Other codes do nothing.
	 */
	public void erase(int type, int row, int col, Color bgColor) {
		TerminalModel  mdl = charTerminal.getTerminalModel();
		switch (type) {
		case 1:
			mdl.move(row, col);
			if (bgColor != null) {
				mdl.setBackColor(bgColor);
			}
			mdl.clrtobot();
			break;
		case 2:
			mdl.move(row, col);
			mdl.clrtoeol();
			break;
		case 3:
			if (bgColor != null) {
				mdl.setBackground(bgColor);
			}
			mdl.erase();
			break;
		}
	}

	/**
	 * Scrolls the terminal model by the line count, then repaints.
	 */
	public void scroll(int lines, int margin1, int margin2) {
		charTerminal.getTerminalModel().scroll(lines);
		charTerminal.repaint();
	}

	/**
	 * Writes at the terminal cursor, with a CR/LF after it when asked, and returns the area that
	 * addstr reports.
	 */
	public Rectangle display(String str, boolean cr) {
		TerminalModel tm = charTerminal.getTerminalModel();
		Rectangle result = tm.addstr(str.toCharArray());
		if (cr) {
			tm.crlf();
		}
		return result;
	}

	/**
	 * Dialogs only, and only when the value differs, so an existing document modality is kept.
	 */
	public void setModal(boolean setting) {
		if (component instanceof JDialog) {
			if (setting != ((JDialog) component).isModal()) {
				((JDialog) component).setModal(setting);
			}
		}
	}

	public boolean isModal() {
		if (component instanceof JDialog) {
			return ((JDialog) component).isModal();
		}
		return false;
	}

	/**
	 * A null title is passed through, and other titles lose their trailing blanks.
	 */
	public void setTitle(String title) {
		// With a title the window should be decorated
		isUndecorated = false;
		if(title != null) {
			title = ScreenUtility.rightTrim(title);
		}
		((MyWindow) component).setTitle(title);
	}

	/**
	 * Type 2 keeps whatever decoration setTitle gives it.
	 */
	public void setTitleBar(boolean withTitleBar) {
		if (type != 2) {
			isUndecorated = !withTitleBar;
		}
	}

	public void setLocation(int x, int y) {
		// Dockable panels (type 8) are placed as given. Other windows are moved onto the screen
		// unless veltera.gui.windows_uncropped is false.
		if(type != 8 
				&& gf.getCsProperty().get("veltera.gui.windows_uncropped", true)) {
			// The adjusted position is worked out from the window's current size.
			Point p = gf.adjustLocation(new Point(x, y), component.getSize());
			x = p.x;
			y = p.y;
		}			
		component.setLocation(x, y);
	}

	public boolean isResizable() {
		return ((MyWindow) component).isResizable();
	}

	public String getTitle() {
		return ((MyWindow) component).getTitle();
	}

	public Insets getInsets() {
		return component.getInsets();
	}

	public java.awt.Dimension getSize() {
		return component.getSize();
	}

	/**
	 * extState is stored first. Visible frames apply it later inside a worker that reads the field
	 * then, so the last setState call wins. Internal frames map normal, iconified and maximized
	 * onto icon and maximum flags and ignore vetoes and other values. Other kinds only store the
	 * value.
	 */
	public void setState(final int state) {
		extState = state;	
		if (component instanceof JFrame) {
			if(!component.isVisible()){
				((JFrame) component).setExtendedState(state);
			}else{
				new SwingWorker(false) {
				public void launch() {
					((JFrame) component).setExtendedState(extState);
					if (autoResize) {
						pack();
						if (extState == JFrame.MAXIMIZED_BOTH) {
							((MyJFrame) component).myPack();
						}
					}
				}
				}.start();
			}
		} else if (component instanceof JInternalFrame) {
			new SwingWorker(false) {
			public void launch() {
				JInternalFrame frame = (JInternalFrame) component;
				switch (state) {
				case JFrame.NORMAL:
					try {
						frame.setIcon(false);
						frame.setMaximum(false);
					} catch (PropertyVetoException pve) {
						// Nothing to do
					}
					break;
				case JFrame.ICONIFIED:
					try {
						frame.setIcon(true);
					} catch (PropertyVetoException pve) {
						// Nothing to do
					}
					break;
				case JFrame.MAXIMIZED_BOTH:
					try {
						frame.setIcon(false);
						frame.setMaximum(true);
					} catch (PropertyVetoException pve) {
						// Nothing to do
					}
					break;
				}
			}
			}.start();
		}
	}
	/**
	 * Removes the listeners this object added, disposes the host window and ends the terminal,
	 * after which any terminal call here would fail.
	 */
	public void dispose() {
		if (component instanceof JFrame && cspListener != null) {
			gf.getCsProperty().removePropertyChangeListener(cspListener);
		}
		if (myListener != null) {
			component.removeComponentListener(myListener);
			if (panelScroll != null) {
				panelScroll.getVerticalScrollBar().removeAdjustmentListener(myListener);
				panelScroll.getHorizontalScrollBar().removeAdjustmentListener(myListener);
				panelScroll.getVerticalScrollBar().removeComponentListener(	myListener);
				panelScroll.getHorizontalScrollBar().removeComponentListener(myListener);
			}
		}
		getMyWindow().dispose();
		charTerminal.end();
		charTerminal = null;
		if(kfmListener != null) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager()
					.removePropertyChangeListener("focusedWindow", kfmListener);
			kfmListener = null;
		}
	}

	/**
	 * A docking host takes the string as its layout, and a dockable panel as its port; other kinds
	 * ignore it.
	 */
	public void setDockInfo(String dockInfo) {
		if (mainPanel instanceof DockingPanel) {
			((DockingPanel) mainPanel).setDockLayout(dockInfo);
		} else if (component instanceof DockablePanel) {
			((DockablePanel) component).setPort(dockInfo);
		}
	}

	public String getDockInfo() {
		if (mainPanel instanceof DockingPanel) {
			return ((DockingPanel) mainPanel).getDockLayout();
		} else if (component instanceof DockablePanel) {
			return ((DockablePanel) component).getPortName();
		}
		return null;
	}

	/**
	 * While mass update is on and a ribbon of the same height was removed, the new one takes its
	 * place with no resize. Otherwise the tool panel grows and gets a new BorderLayout, then the
	 * frame grows. The pending ribbon height is cleared either way.
	 */
	public void addRibbon(RemoteDisplayToolBar comp) {
		if (type == 11) {
			return;
		}
		final int dim = comp.getToolBarHeight();
		final MyToolBar tb = comp.getMainPanel();
		new SwingWorker(true) {
			public void launch() {
				Dimension d = toolPanel.getSize();
				toolPanel.setParent(comp);
				if (massupdate.value && massupdate.ribbonHeight == dim) {
					toolPanel.add((Component) tb, BorderLayout.CENTER);
				} else {
					toolPanel.setSize(d.width, d.height + dim);
					toolPanel.setLayout(new BorderLayout());
					toolPanel.add((Component) tb, BorderLayout.CENTER);
					resizedFrame(dim);
					if (autoResize && component instanceof JFrame
							&& component.isVisible()
							&& extState == JFrame.MAXIMIZED_BOTH) {
						((MyJFrame) component).myPack();
					}
				}
				massupdate.ribbonHeight = 0;
			}
		}.start();
	}

	/**
	 * Only records the ribbon height while mass update is on, and does nothing otherwise.
	 */
	public void removeRibbon(RemoteDisplayToolBar comp) {
		if (type == 11) {
			return;
		}
		int dimFinale = comp.getToolBarHeight();
		if (massupdate.value) {
			massupdate.ribbonHeight = dimFinale;
		}
	}

	/**
	 * Sets the tool panel width to the given length and adds the height, then resizes the frame
	 * with a plain validate or pack.
	 */
	public void resizeToolBar(final int toolBarHeight, final int toolBarLength) {
		if (type == 11) {
			return;
		}
		new SwingWorker(true) {
			public void launch() {
				Dimension d = toolPanel.getSize();
				toolPanel.setSize(toolBarLength, d.height + toolBarHeight);
				resizedFrame(toolBarHeight, false);
			}
		}.start();
	}

	private void resizedFrame(int toolBarHeight) {
		resizedFrame(toolBarHeight, true);
	}

	/**
	 * A frame with maximized bounds has those bounds grown, and otherwise its size is grown. With
	 * pack set, packing happens only for non-frames or normal-state frames; without it, a
	 * maximized frame is validated and anything else packed.
	 */
	private void resizedFrame(int toolBarHeight, boolean pack) {
		if (isJFrame()) {
			java.awt.Rectangle maxBounds = ((JFrame) component)
					.getMaximizedBounds();
			if (maxBounds != null) {
				maxBounds.height = maxBounds.height + toolBarHeight;
				((JFrame) component).setMaximizedBounds(maxBounds);
			} else {
				Dimension d = component.getSize();
				d.height += toolBarHeight;
				component.setSize(d);
			}
		}
		if (pack) {
			if (!isJFrame() || extState == JFrame.NORMAL) {
				pack();
			}
		} else {
			JFrame frame;
			if ((frame = getJFrame()) != null
					&& frame.getExtendedState() == JFrame.MAXIMIZED_BOTH) {
				frame.validate();
			} else {
				((MyWindow) component).myPack();
			}
		}
	}

	public boolean isUndecoratedStyle() {
		return undecoratedStyle;
	}

	public void setUndecoratedStyle(boolean undecoratedStyle) {
		this.undecoratedStyle = undecoratedStyle;
	}

	/**
	 * scrnCenter is a 1-based screen number: 2 with two screens centres on the second device, by
	 * way of a temporary frame there. -1 centres on the default screen, and other values are
	 * ignored. A visible window is hidden during the move.
	 */
	public void centerScreen(int scrnCenter) {
		Window win = null;
		if (getJFrame() != null) {
			win = getJFrame();
		} else if (getJDialog() != null) {
			win = getJDialog();
		}
		if (win != null && scrnCenter >= 1) {
			GraphicsDevice[] gs = GraphicsEnvironment
					.getLocalGraphicsEnvironment().getScreenDevices();
			if (scrnCenter <= gs.length) {
				boolean appWasVisible = win.isVisible();
				if (appWasVisible) {
					win.setVisible(false);
				}
				JFrame frame = new JFrame(gs[scrnCenter - 1]
						.getDefaultConfiguration());
				win.setLocationRelativeTo(frame);
				frame.dispose();
				if (appWasVisible) {
					win.setVisible(true);
				}
			}
		} else if (win != null && scrnCenter == -1) {
			boolean appWasVisible = win.isVisible();
			if (appWasVisible) {
				win.setVisible(false);
			}
			win.setLocationRelativeTo(null);
			if (appWasVisible) {
				win.setVisible(true);
			}
		}
	}

	public int getType() {
		return type;
	}

	/**
	 * Used only for notifications; these setters cast without checking.
	 */
	void setTopNotificationWindow(boolean top) {
		((NotificationWindow) component).top = top;
	}

	void setLeftNotificationWindow(boolean left) {
		((NotificationWindow) component).left = left;
	}

	void setNotificationWindowTimeout(int timeout) {
		((NotificationWindow) component).timeout = timeout;
	}

	public Logger getGuiLog() {
		return guiLog;
	}

	/**
	 * The work happens only on a switch from on to off. Heights of toolbars removed but not
	 * re-added are subtracted, so leftovers of 30 and 25 px shrink the tool panel by 55. A pending
	 * ribbon height is subtracted, and a pending menu height grows the scroll pane before packing.
	 */
	public void setMassUpdate(final boolean mu) {
		final boolean checkmu = massupdate.value != mu && !mu;
		massupdate.value = mu;
		new SwingWorker(true) {
			public void launch() {
				int n = 0;
				boolean repack = false;
				boolean packed = false;
				if (checkmu) {
					Dimension d;
					if ((n = massupdate.toolHeight.size()) > 0) {
						n = 0;
						repack = true;
						d = toolPanel.getSize();
						for (int i = 0; i < massupdate.toolHeight.size(); i++) {
							n += ((Integer) massupdate.toolHeight
									.elementAt(i)).intValue();
						}
						if (n > 0) {
							toolPanel.setSize(d.width, d.height - n);
						}
						massupdate.toolHeight.removeAllElements();
						if (!isJFrame() || extState == JFrame.NORMAL) {
							packed = true;
							pack();
						}
					}
					if (massupdate.ribbonHeight > 0) {
						repack = true;
						d = toolPanel.getSize();
						toolPanel.setSize(d.width, d.height
								- massupdate.ribbonHeight);
						massupdate.ribbonHeight = 0;
						if (!isJFrame() || extState == JFrame.NORMAL) {
							packed = true;
							pack();
						}
					}
					if (massupdate.menuHeight > 0) {
						repack = true;
						packed = true;
						Dimension pref = null;
						if (isResizable() && !autoResize) {
							pref = panelScroll.getPreferredSize();
							pref.height += massupdate.menuHeight;
							panelScroll.setWidthHeight(panelScroll.getSize().width, 
									panelScroll.getSize().height + massupdate.menuHeight);
						}
						pack();
						if (pref != null) {
							panelScroll.setWidthHeight(pref.width, pref.height);
						}
						if (autoResize && component instanceof JFrame
								&& component.isVisible()
								&& extState == JFrame.MAXIMIZED_BOTH) {
							((MyJFrame) component).myPack();
						}
					}
				}
				// Covers maximized frames, where the steps above skipped pack; pack then only
				// validates.
				if (repack && !packed) {
					pack();
				}
			}
		}.start();
	}

	public boolean getMassUpdate() {
		return massupdate.value;
	}
}
