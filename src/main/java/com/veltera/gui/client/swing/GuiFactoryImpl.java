package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.Events;
import com.veltera.gui.ParamElement;
import com.veltera.gui.ParamElementPropArrayString;
import com.veltera.gui.ParamElementVector;
import com.veltera.gui.ParamVector;
import com.veltera.gui.ParamsValues;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.LocalImage;
import com.veltera.gui.client.Messages;
import com.veltera.gui.client.PicobolWidget;
import com.veltera.gui.client.VelteraLayout;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.GraphicsEnvironment;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * The Swing client: shows the program's screens in Swing windows on this machine.
 */
public class GuiFactoryImpl extends AbstractGuiFactoryImpl implements Constants {
	private StringBuilder recorded;
	private int recordMax;
	private final KeyEventDispatcher recorder = new KeyEventDispatcher() {
		public boolean dispatchKeyEvent(KeyEvent e) {
			synchronized (GuiFactoryImpl.this) {
				if (recorded != null && e.getID() == KeyEvent.KEY_TYPED && (recordMax <= 0 || recorded.length() < recordMax)) {
					recorded.append(e.getKeyChar());
				}
			}
			return false;
		}
	};

	private final RemotePalette remotePalette = new RemotePalette();
	private final Messages messages = new Messages();
	private SwingFontCmp defaultFont;

	/** The windows' icon (frames) and the MDI children's icon, when the program set none. */
	private java.awt.Image icon;
	private java.awt.Image internalFrameIcon;

	public GuiFactoryImpl(Properties settings) {
		super(settings);
	}

	/** The monitors of this machine. */
	public com.veltera.gui.ScreenInfo getScreenInfo() {
		return new com.veltera.gui.ScreenInfo();
	}

	/** The size of the primary screen. */
	public Dimension _getScreenSize() {
		return Toolkit.getDefaultToolkit().getScreenSize();
	}

	/** The part of the primary screen that task bars and docks take, at each edge. */
	public java.awt.Insets _getScreenInsets() {
		if (GraphicsEnvironment.isHeadless()) {
			return new java.awt.Insets(0, 0, 0, 0);
		}
		return Toolkit.getDefaultToolkit().getScreenInsets(
				GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDefaultConfiguration());
	}

	/** True when the client has the product's own window icon (swing/veltera.png). */
	public boolean haveDefaultIcon() {
		return GuiFactoryImpl.class.getResource("veltera.png") != null;
	}

	public synchronized java.awt.Image getIcon() {
		return icon;
	}

	public synchronized void setIcon(java.awt.Image icon) {
		this.icon = icon;
	}

	public synchronized java.awt.Image getInternalFrameIcon() {
		return internalFrameIcon;
	}

	public synchronized void setInternalFrameIcon(java.awt.Image icon) {
		internalFrameIcon = icon;
	}

	/**
	 * The place nearest to p where a window of the given size lies within the usable area (less
	 * task bars) of the screen that holds p, or of the primary screen when none does.
	 */
	public java.awt.Point adjustLocation(java.awt.Point p, Dimension size) {
		if (GraphicsEnvironment.isHeadless()) {
			return new java.awt.Point(p);
		}
		java.awt.GraphicsConfiguration gc = GraphicsEnvironment.getLocalGraphicsEnvironment()
				.getDefaultScreenDevice().getDefaultConfiguration();
		for (java.awt.GraphicsDevice gd : GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices()) {
			if (gd.getDefaultConfiguration().getBounds().contains(p)) {
				gc = gd.getDefaultConfiguration();
				break;
			}
		}
		Rectangle b = gc.getBounds();
		java.awt.Insets in = Toolkit.getDefaultToolkit().getScreenInsets(gc);
		int left = b.x + in.left;
		int top = b.y + in.top;
		int right = b.x + b.width - in.right;
		int bottom = b.y + b.height - in.bottom;
		int x = Math.max(left, Math.min(p.x, right - size.width));
		int y = Math.max(top, Math.min(p.y, bottom - size.height));
		return new java.awt.Point(x, y);
	}

	/** The texts of the message boxes' buttons. */
	public Messages getMessages() {
		return messages;
	}

	/** The colours of this client. */
	public RemotePalette getRemotePalette() {
		return remotePalette;
	}

	/** The font controls are shown with until the program gives one (Dialog 12). */
	public synchronized SwingFontCmp getDefaultFont() {
		if (defaultFont == null) {
			defaultFont = new SwingFontCmp(this, new Font(Font.DIALOG, Font.PLAIN, 12));
		}
		return defaultFont;
	}

	/**
	 * Setting veltera.m31715: a check box that edits a grid cell keeps the state the user clicked
	 * when the program answers its click.
	 */
	public boolean getM31715callsetstatecheckbox() {
		return getCsProperty().get("veltera.m31715", false);
	}

	/**
	 * How text is put in upper or lower case (setting veltera.gui.upper_lower_method): 0 by the
	 * Java locale rules, 1 ASCII letters only (see Factory.toUpperCase).
	 */
	public int getUpperLowerMethod() {
		return getCsProperty().get("veltera.gui.upper_lower_method", 0);
	}

	/**
	 * Setting veltera.gui.fields_unboxed: entry fields have no box unless their BOXED style
	 * asks for one.
	 */
	public boolean getFieldsUnboxed() {
		return getCsProperty().get("veltera.gui.fields_unboxed", false);
	}

	/** Setting veltera.gui.kbd_upper: what the user types into list and combo boxes goes upper case. */
	public boolean getGuiKdbUpper() {
		return getCsProperty().get("veltera.gui.kbd_upper", false);
	}

	/** Setting veltera.gui.kbd_lower: what the user types into list and combo boxes goes lower case. */
	public boolean getGuiKdbLower() {
		return getCsProperty().get("veltera.gui.kbd_lower", false);
	}

	/**
	 * The space between the columns of a list box, in tenths of a cell (setting
	 * veltera.gui.column_separation, 5 when not set).
	 */
	public int getColumnSeparation() {
		return getCsProperty().get("veltera.gui.column_separation", 5);
	}

	/** The Swing window of a client object: a program window's frame, or the object itself. */
	private Object swingOf(Object o) {
		return o instanceof RemoteDisplayWindow ? ((RemoteDisplayWindow) o).getFrame() : o;
	}

	public void enableKeyboard(int windowId) throws IOException {
		Object w = swingOf(getId(windowId));
		KeyboardBuffer.enable(w instanceof Window ? (Window) w : null);
	}

	public String keybuf(int control, String[] msg) throws IOException {
		switch (control) {
			case 1: {
				Object w = msg.length > 0 ? swingOf(getId(Integer.parseInt(msg[0].trim()))) : null;
				if (!(w instanceof Window) || msg.length < 2) {
					return "1";
				}
				// typed ahead: the next ACCEPT takes them (KeyboardBuffer.enable)
				KeyboardBuffer.put((Window) w, msg[1]);
				return "0";
			}
			case 4:
				synchronized (this) {
					recorded = new StringBuilder();
					recordMax = msg.length > 0 ? Integer.parseInt(msg[0].trim()) : 0;
				}
				KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(recorder);
				KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(recorder);
				return "0";
			case 5: {
				KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(recorder);
				synchronized (this) {
					String rv = recorded != null ? recorded.toString() : "";
					recorded = null;
					return rv;
				}
			}
			default:
				return "1";
		}
	}

	public String createFont(int type, byte[] data) throws IOException {
		try {
			Font f = Font.createFont(type == 1 ? Font.TYPE1_FONT : Font.TRUETYPE_FONT, new ByteArrayInputStream(data));
			GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(f);
			getCreatedFonts().put(f.getFamily(), f);
			return f.getFamily();
		} catch (FontFormatException e) {
			return null;
		}
	}

	public byte[] videoCapture(int windowId, String fileName, String title) throws IOException {
		Object w = windowId != 0 ? swingOf(getId(windowId)) : null;
		Rectangle r = w instanceof Component && ((Component) w).isShowing()
				? new Rectangle(((Component) w).getLocationOnScreen(), ((Component) w).getSize())
				: new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
		BufferedImage img;
		try {
			img = new Robot().createScreenCapture(r);
		} catch (AWTException | SecurityException e) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		if (fileName != null && fileName.trim().length() > 0) {
			ImageIO.write(img, "png", new File(fileName.trim()));
		}
		return out.toByteArray();
	}

	public void exit(String message) throws IOException {
		runOnEdt(() -> {
			if (!java.awt.GraphicsEnvironment.isHeadless()) {
				JOptionPane.showMessageDialog(null, message, "Veltera", JOptionPane.ERROR_MESSAGE);
			}
			for (Window w : Window.getWindows()) {
				w.dispose();
			}
			return null;
		});
		System.err.println(message);
		System.exit(1);
	}

	/** Runs task on the Swing event thread and waits for its result. */
	private static <T> T runOnEdt(Callable<T> task) throws IOException {
		if (SwingUtilities.isEventDispatchThread()) {
			try {
				return task.call();
			} catch (RuntimeException e) {
				throw e;
			} catch (Exception e) {
				throw new IOException(e);
			}
		}
		final Object[] result = new Object[1];
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result[0] = task.call();
				} catch (RuntimeException e) {
					throw e;
				} catch (Exception e) {
					throw new IllegalStateException(e);
				}
			});
		} catch (InterruptedException e) {
			throw new IOException(e);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IOException(e.getCause());
		}
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/** The pixels of one screen cell of window w: as given, else the width of "0" and the line height. */
	private static Dimension cell(Component w) {
		Object given = w instanceof JFrame ? ((JFrame) w).getRootPane().getClientProperty(RemoteBaseGUIWindow.CELL_KEY) : null;
		if (given instanceof Dimension) {
			return (Dimension) given;
		}
		java.awt.FontMetrics fm = w.getFontMetrics(w.getFont() != null ? w.getFont() : new Font(Font.DIALOG, Font.PLAIN, 12));
		return new Dimension(fm.charWidth('0'), fm.getHeight() + 4);
	}

	/**
	 * Puts control c at r: the bounds the window's layout keeps for it at the window's base size.
	 */
	private static void place(Component c, Rectangle r) {
		c.setBounds(r);
		java.awt.Container p = c.getParent();
		if (p != null && p.getLayout() instanceof VelteraLayout) {
			((VelteraLayout) p.getLayout()).getLayoutData(c).setOrigBounds(r);
			p.revalidate();
		}
	}

	/** The window that control c lies in (c itself for a window). */
	private static JFrame frameOf(Component c) {
		return c instanceof JFrame ? (JFrame) c : (JFrame) SwingUtilities.getWindowAncestor(c);
	}

	/**
	 * Sends rra through the event queue of window windowId (a tool bar's: of its window), after the
	 * records queued before it, with the focus move not yet told.
	 */
	private void queue(int windowId, Events target, RemoteRecordAccept rra) {
		Object w = getId(windowId);
		RemoteDisplayWindow dw = w instanceof RemoteDisplayToolBar ? ((RemoteDisplayToolBar) w).getParentWindow() : (RemoteDisplayWindow) w;
		dw.putNewLocalControlFocused(rra);
		dw.pushEvent(new CobolEventCouple(null, rra) {
			public boolean sendToServer() {
				fire(target, rra);
				return true;
			}
		});
	}

	private static void fire(Events target, RemoteRecordAccept rra) {
		try {
			target.fireevent(rra);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the Swing object of the program's window or control: a window is a frame whose
	 * content places controls by screen cells; a control goes into window windowId. The user's
	 * actions go to target: closing a window (event CMD-CLOSE), Enter in a field (key 13), a push
	 * button (event CMD-CLICKED; the program turns it into the button's exception value).
	 */
	public int create(int type, int windowId, Events target) throws IOException {
		return runOnEdt(() -> {
			Component comp;
			switch (type) {
				case T_WINDOW:
					return setId(new RemoteDisplayWindow(target, this));
				case T_TOOL_BAR: {
					Object w = getId(windowId);
					if (!(w instanceof RemoteDisplayWindow)) {
						throw new IllegalArgumentException("no window " + windowId);
					}
					RemoteDisplayToolBar tb = new RemoteDisplayToolBar((RemoteDisplayWindow) w);
					((RemoteDisplayWindow) w).addToolBar(tb);
					return setId(tb);
				}
				case T_CHECK_BOX:
					return newControl(new RemoteCheckBox(this), windowId, target);
				case T_RADIO_BUTTON:
					return newControl(new RemoteRadioButton(this), windowId, target);
				case T_TREE_VIEW:
					return newControl(new RemoteTreeView(this), windowId, target);
				case T_GRID:
					return newControl(new RemoteGrid(this), windowId, target);
				case T_TAB:
					return newControl(new RemoteTab(this), windowId, target);
				case T_WEB_BROWSER:
					// the browser class the setting veltera.gui.webbrowser.class names
					return newControl(new RemoteWebBrowser(this), windowId, target);
				case T_LABEL:
					comp = new JLabel();
					break;
				case T_ENTRY_FIELD:
					return newControl(new RemoteEntryField(this), windowId, target);
				case T_LIST_BOX:
					// built once its styles are known (UNSORTED, PAGED, CHECK-LIST shape the list)
					return newControl(new RemoteListBox(this), windowId, target, false);
				case T_CHIPS_BOX:
					return newControl(new RemoteChipsBox(this), windowId, target);
				case T_COMBO_BOX:
					// built once its size is known (its list shows LINES - 1 rows)
					return newControl(new RemoteComboBox(this), windowId, target, false);
				case T_PUSH_BUTTON: {
					PicobolButton b = new PicobolButton();
					// later: the focus move that the press started (posted behind the release) is told first
					b.addActionListener(e -> SwingUtilities.invokeLater(() -> queue(windowId, target,
							new RemoteRecordAccept(RT_CONTROL, W_EVENT, CMD_CLICKED, false, false, true))));
					comp = b;
					break;
				}
				case T_FRAME: {
					JPanel p = new JPanel(null);
					p.setOpaque(false);
					p.setBorder(new TitledBorder(""));
					comp = p;
					break;
				}
				case T_BAR:
					comp = new JSeparator();
					break;
				case T_JAVA_BEAN:
					// hosts the class its CLSID names (P_C_PROPERTY_S A_CLSID)
					comp = new PicobolJavaBean(null, null, null, true, true, true, false, true);
					break;
				default:
					comp = new JLabel();
					break;
			}
			Object w = getId(windowId);
			if (!(w instanceof RemoteDisplayWindow) && !(w instanceof RemoteDisplayToolBar)) {
				throw new IllegalArgumentException("no window " + windowId);
			}
			java.awt.Container content = ((RemoteBaseGUIWindow) w).getContainer();
			// frames go behind the controls they surround
			content.add(comp, type == T_FRAME ? -1 : 0);
			return setId(comp);
		});
	}

	/**
	 * Puts control rc into window (or tool bar) windowId, its events going to target, and builds
	 * its widget.
	 *
	 * @return the id of the control
	 */
	private int newControl(RemoteBaseGUIControl rc, int windowId, Events target) {
		return newControl(rc, windowId, target, true);
	}

	/**
	 * As newControl(rc, windowId, target), building the widget now only when build; else it is
	 * built when the program shows, enables, asks or accepts on the control.
	 */
	private int newControl(RemoteBaseGUIControl rc, int windowId, Events target, boolean build) {
		Object w = getId(windowId);
		if (!(w instanceof RemoteDisplayWindow) && !(w instanceof RemoteDisplayToolBar)) {
			throw new IllegalArgumentException("no window " + windowId);
		}
		rc.setEventTarget(target);
		rc.setParentWindow(windowId);
		if (build) {
			rc.initialize();
		}
		int id = setId(rc);
		rc.setServerId(id);
		return id;
	}

	public String setProp(int id, short code, int prop, String value) throws IOException {
		if (code == ParamsValues.P_FLUSH_PROPERTIES) {
			// settings the program made ("name=value" lines), e.g. its keys
			for (String line : value.split("\n")) {
				int eq = line.indexOf('=');
				if (eq > 0) {
					getCsProperty().set(line.substring(0, eq), line.substring(eq + 1));
				}
			}
			return "1";
		}
		return runOnEdt(() -> {
			Object o = getId(id);
			if (o instanceof RemoteDisplayWindow) {
				return setWindowProp((RemoteDisplayWindow) o, id, code, value);
			}
			if (o instanceof RemoteDisplayToolBar) {
				return setToolBarProp((RemoteDisplayToolBar) o, id, code, value);
			}
			if (o instanceof RemoteBaseGUIControl) {
				return setControlProp((RemoteBaseGUIControl) o, id, code, prop, value);
			}
			if (!(o instanceof JComponent)) {
				return "0";
			}
			JComponent c = (JComponent) o;
			if (isTabGroup(code, prop)) {
				return setTabGroup(c, prop, value);
			}
			switch (code) {
				case ParamsValues.P_C_TITLE: {
					String t = value;
					int amp = t.indexOf('&');
					if (amp >= 0 && amp + 1 < t.length()) {
						t = t.substring(0, amp) + t.substring(amp + 1);
					}
					if (c instanceof JLabel) {
						((JLabel) c).setText(RemoteBaseGUIControl.buildTitle(t, -1, ((JLabel) c).getVerticalAlignment() == JLabel.TOP));
					} else if (c instanceof MyButton || c instanceof MyCheckBox || c instanceof RadioButton) {
						// the widget takes the '&' mnemonic marker out itself
						char m;
						if (c instanceof MyButton) {
							((MyButton) c).setTitle(value);
							m = ((MyButton) c).getMnemonicChar();
						} else if (c instanceof MyCheckBox) {
							((MyCheckBox) c).setTitle(value);
							m = ((MyCheckBox) c).getMnemonicChar();
						} else {
							((RadioButton) c).setTitle(value);
							m = ((RadioButton) c).getMnemonicChar();
						}
						if (m != 0) {
							((AbstractButton) c).setMnemonic(m);
						}
					} else if (c instanceof AbstractButton) {
						((AbstractButton) c).setText(t);
						if (amp >= 0 && amp < t.length()) {
							((AbstractButton) c).setMnemonic(t.charAt(amp));
						}
					} else if (c.getBorder() instanceof TitledBorder) {
						((TitledBorder) c.getBorder()).setTitle(t);
					}
					break;
				}
				case ParamsValues.P_C_VALUE:
				case ParamsValues.P_C_REFRESH_VALUE:
					if (c instanceof EntryField) {
						((EntryField) c).setText(value);
					} else if (c instanceof JTextField) {
						((JTextField) c).setText(value);
					} else if (c instanceof JCheckBox || c instanceof JRadioButton) {
						((AbstractButton) c).setSelected(value.trim().length() > 0 && !value.trim().equals("0"));
					}
					break;
				case ParamsValues.P_C_GET_VALUE:
					if (c instanceof EntryField) {
						return ((EntryField) c).getText();
					}
					if (c instanceof JTextField) {
						return ((JTextField) c).getText();
					}
					if (c instanceof JCheckBox || c instanceof JRadioButton) {
						return ((AbstractButton) c).isSelected() ? "1" : "0";
					}
					return "";
				case ParamsValues.P_C_LOCATION: {
					String[] lc = value.split(",");
					Dimension cell = cell(frameOf(c));
					place(c, new Rectangle(Math.round((Float.parseFloat(lc[1]) - 1) * cell.width) + 4,
							Math.round((Float.parseFloat(lc[0]) - 1) * cell.height) + 4, c.getWidth(), c.getHeight()));
					break;
				}
				case ParamsValues.P_C_SIZE: {
					// lines, size, lines in cells (1) or pixels, size in cells (1) or pixels
					String[] v = value.split(",");
					float lines = Float.parseFloat(v[0]);
					float size = Float.parseFloat(v[1]);
					Dimension cell = cell(frameOf(c));
					Dimension pref = c.getPreferredSize();
					int w = size > 0 ? Math.round(v[3].equals("1") ? size * cell.width : size) : pref.width;
					int h = lines > 0 ? Math.round(v[2].equals("1") ? lines * cell.height : lines) : pref.height;
					boolean text = c instanceof JTextField || c instanceof EntryField;
					// a height in pixels (a bitmap control's) is kept as given
					place(c, new Rectangle(c.getX(), c.getY(), text ? w + 8 : w,
							Math.max(h, c instanceof JSeparator ? 2 : lines > 0 && !v[2].equals("1") ? 0
									: Math.min(pref.height, cell.height))));
					if (c instanceof JLabel && lines > 1 && v[2].equals("1")) {
						// a label of several lines shows its text from the top, wrapped within its width
						((JLabel) c).setVerticalAlignment(JLabel.TOP);
						((JLabel) c).setText(RemoteBaseGUIControl.buildTitle(((JLabel) c).getText()));
					}
					break;
				}
				case ParamsValues.P_C_IMAGE:
					// the image kept under id value (BITMAP-HANDLE); one bitmap is as wide and
					// high as the button, unless BITMAP-WIDTH says otherwise
					if (c instanceof Button) {
						Object li = getId(Integer.parseInt(value.trim()));
						Button b = (Button) c;
						String t = b.getText();
						java.awt.Image img = li instanceof LocalImage ? ((LocalImage) li).getImage() : null;
						if (img == null && b.getIcon() == null) {
							// no image (handle 0 or not loaded) on a button that shows none
							break;
						}
						b.setImage(img, c.getWidth(), c.getHeight(), b.getTransparentColor());
						if (img != null && t != null && t.length() > 0) {
							// with a bitmap the title becomes the tool tip
							b.setTitle(t);
						}
					} else if (c instanceof JLabel) {
						// a BITMAP control (W$BITMAP 1) shows the image itself
						Object li = getId(Integer.parseInt(value.trim()));
						((JLabel) c).setIcon(li instanceof LocalImage ? new javax.swing.ImageIcon(((LocalImage) li).getImage()) : null);
					}
					break;
				case ParamsValues.P_C_FONT:
					// the font kept under id value (FontCmp.getFontId)
					if (getId(Integer.parseInt(value.trim())) instanceof Font) {
						c.setFont((Font) getId(Integer.parseInt(value.trim())));
					}
					break;
				case ParamsValues.P_C_ENABLED:
					c.setEnabled(value.equals("1"));
					break;
				case ParamsValues.P_C_VISIBLE:
					c.setVisible(value.equals("1"));
					break;
				case ParamsValues.P_C_COLOR_FOREGROUND_IDX:
				case ParamsValues.P_C_COLOR_BACKGROUND_IDX: {
					// a colour number 1..16 or "#RRGGBB"; a background makes the widget opaque
					java.awt.Color col = value.startsWith("#") ? java.awt.Color.decode(value)
							: getRemotePalette().getDefaultColor(Integer.parseInt(value.trim()) - 1);
					if (col != null && code == ParamsValues.P_C_COLOR_FOREGROUND_IDX) {
						c.setForeground(col);
					} else if (col != null) {
						c.setBackground(col);
						c.setOpaque(true);
					}
					break;
				}
				case ParamsValues.P_C_ACTIVE_ACCEPT:
					if (c instanceof PicobolWidget) {
						((PicobolWidget) c).setActiveAccept(value.equals("1"));
					}
					if (value.equals("1") && (c instanceof JTextField || c instanceof EntryField) && c.isShowing()) {
						JFrame f = frameOf(c);
						if (f.getFocusOwner() == null || !(f.getFocusOwner() instanceof JTextField)) {
							c.requestFocusInWindow();
						}
					}
					break;
				case ParamsValues.P_C_PROPERTY_S:
					if (c instanceof PicobolJavaBean && prop == ParamsValues.A_CLSID) {
						((PicobolJavaBean) c).load(value, null, null);
						c.revalidate();
						return "1";
					}
					// fall through: a button's bitmap properties come as text or number
				case ParamsValues.P_C_PROPERTY_I:
					if (prop == ParamsValues.A_HINT) {
						c.setToolTipText(value.trim().length() > 0 ? value : null);
					} else if (c instanceof MyButton && (prop == ParamsValues.A_BITMAP_NUMBER || prop == ParamsValues.A_BITMAP_WIDTH)) {
						int n = Integer.parseInt(value.trim());
						if (prop == ParamsValues.A_BITMAP_NUMBER) {
							((MyButton) c).setBitmapNumber(n);
						} else {
							((MyButton) c).setBitmapWidth(n);
						}
					}
					break;
				case ParamsValues.P_C_INT_STYLE_SET:
					// a push button's or label's style, by its name
					if (c instanceof PicobolButton && value.equals("DEFAULT-BUTTON")) {
						frameOf(c).getRootPane().setDefaultButton((PicobolButton) c);
					} else if (c instanceof PicobolButton && value.equals("SELF-ACT")) {
						((PicobolButton) c).setSelfAct(true);
					} else if (c instanceof JLabel && value.equals("UNDERLINE")) {
						c.setFont(c.getFont().deriveFont(java.util.Map.of(java.awt.font.TextAttribute.UNDERLINE,
								java.awt.font.TextAttribute.UNDERLINE_ON)));
					}
					break;
				case ParamsValues.P_C_INQUIRE:
					if (prop == ParamsValues.A_HINT) {
						return c.getToolTipText() != null ? c.getToolTipText() : "";
					}
					break;
				case ParamsValues.P_C_DESTROY: {
					java.awt.Container parent = c.getParent();
					removeId(id);
					if (parent != null) {
						parent.remove(c);
						parent.repaint();
					}
					break;
				}
				default:
					break;
			}
			c.repaint();
			return "0";
		});
	}

	/** The location of a control (line,column in the window's cells) in pixels. */
	private static java.awt.Point location(JFrame f, String value) {
		String[] lc = value.split(",");
		Dimension cell = cell(f);
		return new java.awt.Point(Math.round((Float.parseFloat(lc[1]) - 1) * cell.width) + 4,
				Math.round((Float.parseFloat(lc[0]) - 1) * cell.height) + 4);
	}

	/** The operation gives TAB-GROUP or TAB-GROUP-VALUE. */
	private static boolean isTabGroup(short code, int prop) {
		return (code == ParamsValues.P_C_PROPERTY_S || code == ParamsValues.P_C_PROPERTY_I)
				&& (prop == ParamsValues.A_TAB_GROUP || prop == ParamsValues.A_TAB_GROUP_VALUE);
	}

	/**
	 * TAB-GROUP (the id of a tab control) or TAB-GROUP-VALUE (its page, from 1; 1 until given) of
	 * the control whose widget is c: c goes on that page of the tab.
	 */
	private String setTabGroup(JComponent c, int prop, String value) {
		int n;
		try {
			n = Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return "0";
		}
		if (prop == ParamsValues.A_TAB_GROUP) {
			Object tab = getId(n);
			c.putClientProperty(RemoteTab.class, tab instanceof RemoteTab ? tab : null);
		} else {
			c.putClientProperty(ParamsValues.class, Integer.valueOf(n));
		}
		Object tab = c.getClientProperty(RemoteTab.class);
		Object page = c.getClientProperty(ParamsValues.class);
		if (!(tab instanceof RemoteTab)) {
			return "0";
		}
		((RemoteTab) tab).putOnPage(c, page instanceof Integer ? ((Integer) page).intValue() : 1);
		return "1";
	}

	/** An operation on a control of the Remote... kind: the control turns it into widget calls. */
	private String setControlProp(RemoteBaseGUIControl rc, int id, short code, int prop, String value) {
		if (rc.getComponent() == null && (code == ParamsValues.P_C_ENABLED || code == ParamsValues.P_C_VISIBLE
				|| code == ParamsValues.P_C_ACTIVE_ACCEPT || code == ParamsValues.P_C_GET_VALUE
				|| code == ParamsValues.P_C_INQUIRE || code == ParamsValues.P_C_DISPLAY_PROP || isTabGroup(code, prop))) {
			rc.initialize();
		}
		if (isTabGroup(code, prop) && rc.getComponent() instanceof JComponent) {
			String r = setTabGroup((JComponent) rc.getComponent(), prop, value);
			rc.setUponCtrl((RemoteBaseGUIControl) ((JComponent) rc.getComponent()).getClientProperty(RemoteTab.class));
			return r;
		}
		switch (code) {
			case ParamsValues.P_C_TITLE:
				rc.setTitle(value);
				break;
			case ParamsValues.P_C_VALUE:
				rc.setValue(value);
				break;
			case ParamsValues.P_C_REFRESH_VALUE:
				rc.refreshValue(value);
				break;
			case ParamsValues.P_C_GET_VALUE: {
				String v = rc.getValue();
				return v != null ? v : "";
			}
			case ParamsValues.P_C_LOCATION: {
				RemoteBaseGUIWindow w = rc.getParentWindow();
				if (w instanceof RemoteDisplayWindow) {
					java.awt.Point p = location(((RemoteDisplayWindow) w).getFrame(), value);
					rc.setLocation(p.x, p.y);
				}
				break;
			}
			case ParamsValues.P_C_SIZE:
				rc.setSize(com.veltera.gui.ParamElementSize.parse(code, value));
				break;
			case ParamsValues.P_C_COLOR_FOREGROUND_IDX:
				// a colour number 1..16 or "#RRGGBB", as for a plain component above
				if (value.startsWith("#")) {
					java.awt.Color col = java.awt.Color.decode(value);
					rc.setColorForeground(col.getRed(), col.getGreen(), col.getBlue());
				} else
					rc.setColorForegroundIdx(Integer.parseInt(value.trim()) - 1);
				break;
			case ParamsValues.P_C_COLOR_BACKGROUND_IDX:
				if (value.startsWith("#")) {
					java.awt.Color col = java.awt.Color.decode(value);
					rc.setColorBackground(col.getRed(), col.getGreen(), col.getBlue());
				} else
					rc.setColorBackgroundIdx(Integer.parseInt(value.trim()) - 1);
				break;
			case ParamsValues.P_C_FONT:
				if (getId(Integer.parseInt(value.trim())) instanceof Font) {
					rc.font = new SwingFontCmp(this, (Font) getId(Integer.parseInt(value.trim())));
					if (rc.getComponent() != null) {
						rc.getComponent().setFont(rc.font.getFont());
					}
				}
				break;
			case ParamsValues.P_C_ENABLED:
				rc.setEnabled(value.equals("1"));
				break;
			case ParamsValues.P_C_VISIBLE:
				rc.setVisible(value.equals("1"));
				break;
			case ParamsValues.P_C_FOCUSABLE:
				rc.setProtectedField(value.equals("0"));
				break;
			case ParamsValues.P_C_MENU:
				// the menu as W$MENU describes it; no menu for "0" or nothing
				if (value.indexOf('\t') >= 0 && rc.getParentWindow() instanceof RemoteDisplayWindow) {
					rc.setPopupMenu(new RemoteMenu(value, ((RemoteDisplayWindow) rc.getParentWindow()).getEventTarget()));
				} else if (value.trim().isEmpty() || value.trim().equals("0")) {
					rc.setPopupMenu(null);
				}
				break;
			case ParamsValues.P_C_REQUEST_FOCUS:
				// the accept starts on this control
				if (rc.getParentWindow() instanceof RemoteDisplayWindow) {
					((RemoteDisplayWindow) rc.getParentWindow()).gotoControl(rc);
				}
				break;
			case ParamsValues.P_C_ACTIVE_ACCEPT:
				rc.setActiveAccept(value.equals("1"));
				// the accept starts on the first text field: the cursor goes there unless an
				// active field of the window has it
				if (value.equals("1") && (rc instanceof RemoteEntryField || rc instanceof RemoteComboBox)
						&& rc.getParentWindow() instanceof RemoteDisplayWindow) {
					((RemoteDisplayWindow) rc.getParentWindow()).enterControl(rc);
				}
				break;
			case ParamsValues.P_C_PROPERTY_S:
			case ParamsValues.P_C_PROPERTY_I: {
				String r = rc.setProp(Integer.valueOf(prop), value, 0);
				return r != null ? r : "0";
			}
			case ParamsValues.P_C_PROPERTY_AS: {
				// several strings, sent separated by NUL characters
				String r = rc.setProp(Integer.valueOf(prop), value.split("\0", -1));
				return r != null ? r : "0";
			}
			case ParamsValues.P_C_IMAGE:
				// the image kept under id value (BITMAP-HANDLE), the third argument of each kind's setImage
				rc.setImage(0, 0, Integer.parseInt(value.trim()), prop);
				break;
			case ParamsValues.P_C_INT_STYLE_SET:
			case ParamsValues.P_C_INT_STYLE_UNSET:
				// prop: the style's bits in the control's kind
				rc.setStyle(prop, code == ParamsValues.P_C_INT_STYLE_SET);
				break;
			case ParamsValues.P_C_INQUIRE: {
				// an item's HIDDEN-DATA is an object the control keeps (tree view, list and combo box)
				Object o = prop == ParamsValues.A_HIDDEN_DATA ? rc.getPropObject(prop) : null;
				String r = o != null ? o.toString() : rc.getProp(prop);
				return r != null ? r : "";
			}
			case ParamsValues.P_C_EVENT_RESPONSE: {
				// prop: the program's EVENT-ACTION; value: the fields of the event it answers
				String[] f = value.split(",");
				rc.handleResponse(prop, new RemoteRecordAccept(Integer.parseInt(f[0]), Integer.parseInt(f[1]),
						Integer.parseInt(f[2]), Short.parseShort(f[3]), Integer.parseInt(f[4]),
						Boolean.parseBoolean(f[5]), Boolean.parseBoolean(f[6]), Boolean.parseBoolean(f[7])));
				break;
			}
			case ParamsValues.P_C_DESTROY:
				rc.destroy();
				removeId(id);
				break;
			case ParamsValues.P_C_ADD_C:
				// DISPLAY control value UPON this grid's cells: it edits them
				if (rc instanceof RemoteGrid && getId(Integer.parseInt(value.trim())) instanceof RemoteBaseGUIControl) {
					((RemoteGrid) rc).addCellEditor((RemoteBaseGUIControl) getId(Integer.parseInt(value.trim())));
				}
				break;
			default:
				break;
		}
		return "0";
	}

	/** A tool bar takes its height (P_W_SIZE "lines,columns"), is shown, hidden or destroyed. */
	private String setToolBarProp(RemoteDisplayToolBar tb, int id, short code, String value) {
		JFrame f = tb.getParentWindow().getFrame();
		switch (code) {
			case ParamsValues.P_W_SIZE:
				tb.setSize(Float.parseFloat(value.split(",")[0]), cell(f).height);
				if (f.isDisplayable()) {
					f.pack();
				}
				break;
			case ParamsValues.P_W_VISIBLE:
				tb.getContainer().setVisible(value.equals("1"));
				break;
			case ParamsValues.P_W_DESTROY:
				removeId(id);
				tb.destroy();
				break;
			default:
				break;
		}
		return "0";
	}

	private String setWindowProp(RemoteDisplayWindow dw, int id, short code, String value) {
		JFrame f = dw.getFrame();
		switch (code) {
			case ParamsValues.P_W_MENU:
				// the menu as W$MENU describes it; nothing hides the menu bar
				dw.setMenu(value.trim().isEmpty() ? null : new RemoteMenu(value, dw.getEventTarget()));
				break;
			case ParamsValues.P_W_TIMER_VALUE:
				dw.setTimer(Integer.parseInt(value.trim()));
				break;
			case ParamsValues.P_W_TITLE:
				f.setTitle(value);
				break;
			case ParamsValues.P_W_SIZE: {
				String[] lc = value.split(",");
				Dimension cell = cell(f);
				Dimension d = new Dimension(Math.round(Float.parseFloat(lc[1]) * cell.width) + 8,
						Math.round(Float.parseFloat(lc[0]) * cell.height) + 8);
				dw.getContainer().setPreferredSize(d);
				if (dw.getContainer().getLayout() instanceof VelteraLayout) {
					((VelteraLayout) dw.getContainer().getLayout()).setBaseSize(d);
				}
				f.pack();
				break;
			}
			case ParamsValues.P_W_RESIZABLE:
				f.setResizable(value.equals("1"));
				break;
			case ParamsValues.P_W_VISIBLE:
				if (value.equals("1") && !f.isVisible()) {
					f.setLocationRelativeTo(null);
				}
				f.setVisible(value.equals("1"));
				break;
			case ParamsValues.P_W_DESTROY:
				removeId(id);
				dw.destroy();
				break;
			case ParamsValues.P_W_MASS_UPDATE:
				if (value.trim().equals("0") && f.isShowing()) {
					f.getRootPane().paintImmediately(f.getRootPane().getBounds());
				}
				break;
			case ParamsValues.P_W_CELL_WIDTH:
			case ParamsValues.P_W_CELL_HEIGHT: {
				// CELL WIDTH / CELL HEIGHT in pixels (the window's cells from then on); "" asks for them
				Dimension cell = cell(f);
				float px = value.trim().isEmpty() ? 0 : Float.parseFloat(value.trim());
				if (px > 0) {
					cell = code == ParamsValues.P_W_CELL_WIDTH ? new Dimension(Math.round(px), cell.height)
							: new Dimension(cell.width, Math.round(px));
					f.getRootPane().putClientProperty(RemoteBaseGUIWindow.CELL_KEY, cell);
				}
				return String.valueOf(code == ParamsValues.P_W_CELL_WIDTH ? cell.width : cell.height);
			}
			case ParamsValues.P_W_CENTER_SCREEN: {
				// 1..N: the screen device of that number; -1: the default screen
				int n = Integer.parseInt(value.trim());
				java.awt.GraphicsDevice[] gs = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
				if (n >= 1 && n <= gs.length) {
					dw.screenindex = n;
					Rectangle b = gs[n - 1].getDefaultConfiguration().getBounds();
					f.setLocation(b.x + (b.width - f.getWidth()) / 2, b.y + (b.height - f.getHeight()) / 2);
				} else if (n == -1) {
					f.setLocationRelativeTo(null);
				}
				break;
			}
			case ParamsValues.P_W_CURSOR:
				// W$MOUSE: 4 the wait pointer, else the arrow
				f.setCursor(value.trim().equals("4") ? java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR)
						: java.awt.Cursor.getDefaultCursor());
				break;
			case ParamsValues.P_W_ENABLE_KEYBOARD:
				KeyboardBuffer.enable(f);
				break;
			default:
				break;
		}
		return "0";
	}

	public void sendParams(int id, ParamVector params) throws IOException {
		for (ParamElement p : params) {
			if (p instanceof ParamElementVector) {
				// a batch of its own for another object: applied to that object
				sendParams(((ParamElementVector) p).getId(), ((ParamElementVector) p).getParams());
			} else if (p instanceof ParamElementPropArrayString) {
				ParamElementPropArrayString a = (ParamElementPropArrayString) p;
				setProp(id, p.getCode(), a.getProp(), String.join("\0", a.getValues()));
			} else {
				setProp(id, p.getCode(), 0, "");
			}
		}
		Object o = getId(id);
		if (o instanceof RemoteBaseGUIControl) {
			runOnEdt(() -> {
				((RemoteBaseGUIControl) o).endloadParams();
				return null;
			});
		}
	}

	/**
	 * Shows the message box without blocking the caller; the answer goes to target when the user
	 * closes it.
	 */
	public void showMessageBox(String title, String text, int type, int icon, int defaultButton, Events target)
			throws IOException {
		SwingUtilities.invokeLater(() -> {
			int answer = RemoteMessageBox.show(null, title, text, type, icon, defaultButton,
					getCsProperty().get("veltera.gui.messagebox.native_style", true));
			fire(target, new RemoteRecordAccept(RT_MSGBOX, answer, 0, false, false, true));
		});
	}
}
