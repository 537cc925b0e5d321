package com.veltera.gui.client.swing;

import com.veltera.gui.FontAttribute;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.LocalFontCmp;
import com.veltera.rts.Config;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This class is used to display a nice dialog window when an exception is
 * intercepted in order to show the exception's stack trace.
 *
 */
public class SwingErrorBox extends javax.swing.JDialog {

	private static final long serialVersionUID = 1L;
	private static int defaultFontSize = 12;
	private static int MIN_BUTTON_WIDTH = 77;
	private String trace;
	private boolean showDetails;
	private boolean nullIcon;
	private java.awt.Color cBack;
	private java.awt.Color cFore;
	private Integer configBcolor;
	private Integer configFcolor;
	private String configFont;
	private Hashtable attrs;
	private LocalFontCmp font;
	private GuiFactoryImpl gf;
	private int timeout;

	/**
	 * Creates a new error box dialog showing the given header and trace.
	 * 
	 * @param header
	 *            The header to show inside the dialog box.
	 * @param trace
	 *            The <code>String</code> containing the stack trace to show
	 *            on the dialog box.
	 */
	public SwingErrorBox(GuiFactoryImpl gf, String header, String trace) {
		super();
		initialize(gf, header, trace);
	}

	public SwingErrorBox(GuiFactoryImpl gf, String header, String trace, java.awt.Frame frame) {
		super(frame);
		nullIcon = true;
		initialize(gf, header, trace);
	}

	public SwingErrorBox(GuiFactoryImpl gf, String header, String trace, java.awt.Dialog dialog) {
		super(dialog);
		nullIcon = true;
		initialize(gf, header, trace);
	}

	private SwingErrorBox(String header, String trace, String title, String iconPath, java.awt.Frame frame) {
		super(frame);
		initialize(null, header, trace, title, iconPath);
	}

	private SwingErrorBox(String header, String trace, String title, String iconPath, java.awt.Dialog dialog) {
		super(dialog);
		initialize(null, header, trace, title, iconPath);
	}

	private SwingErrorBox(String header, String trace, String title, String iconPath) {
		super();
		initialize(null, header, trace, title, iconPath);
	}

	/**
	 * This method initializes the error box.
	 * 
	 * @param trace
	 *            The <code>String</code> containing the stack trace of the
	 *            exception to show.
	 */
	private void initialize(GuiFactoryImpl gf, String header, String trace) {
		initialize(gf, header, trace, "Exception caught!", "Error.gif");
	}

	private void initialize(GuiFactoryImpl gf, String header, String trace, String title, String iconPath) {
		this.trace = trace;
		this.gf = gf;
		int bcolor = -1;
		int fcolor = -1;
		java.awt.Font font = null;
		// Only the public constructor without an owner leaves nullIcon false, so only that path
		// sets the application icon on the owner frame.
		if (getOwner() instanceof java.awt.Frame && !nullIcon) {
			((java.awt.Frame) getOwner()).setIconImage(createImage("veltera.png"));
		}
		// An explicit title is right-trimmed. Without one, the localized "Error" text is used when
		// gf exists, otherwise an empty title.
		if (title != null) {
			title = ScreenUtility.rightTrim(title);
		} else if (this.gf != null) {
			title = this.gf.getMessages().getMessage("Error");
		} else {
			title = "";
		}
		setTitle(title);

		
		String newline = System.getProperty("line.separator");
		// A separator found at index 0 does not count, so a header that only begins with a newline
		// stays single-line.
		boolean multiLine = header != null && header.indexOf(newline) > 0;
		// When the platform separator is two characters ("\r\n"), a header using bare '\n' is also
		// treated as multi-line.
		if (newline.length() == 2 && !multiLine) {
			multiLine = header != null && header.indexOf('\n') > 0;
		}
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				// Disposing here fires windowClosed, which releases the waiting caller.
				dispose();
			}

			@Override
			public void windowClosed(java.awt.event.WindowEvent e) {
				// Wakes the thread blocked in setVisible. Both must lock the same monitor, this
				// dialog, or the notify is lost.
				synchronized (SwingErrorBox.this) {
					SwingErrorBox.this.notify();
				}
			}
		});

		if (this.gf != null) {
			configFont = this.gf.getCsProperty().get("veltera.gui.messagebox.font", null);
		}
		if (configFont != null) {
			this.font = myGetFont(configFont, null, Font.PLAIN, defaultFontSize);
		}
		if (this.font == null) {
			font = getFont();
		} else {
			font = this.font.getFont();
		}
		JLabel header_label = new JLabel(header);
		if (font == null) {
			font = header_label.getFont();
		}

		// Fonts smaller than defaultFontSize are raised to 12 points, keeping family and style.
		if (font != null && font.getSize() < defaultFontSize) {
			font = new java.awt.Font(font.getFamily(), font.getStyle(), defaultFontSize);
		}

		if (multiLine) {
			header_label.setAlignmentY(Component.TOP_ALIGNMENT);
		} else {
			header_label.setAlignmentY(Component.CENTER_ALIGNMENT);
		}
		header_label.setAlignmentX(Component.LEFT_ALIGNMENT);

		boolean native_style = true;
		if (this.gf != null) {
			native_style = this.gf.getCsProperty().get("veltera.gui.messagebox.native_style", true);
		}
		
		Icon images = null;
		if (iconPath != null) {
			// The four known names map to the built-in message-box icons; any other name is loaded
			// as a class resource next to this class.
			switch (iconPath) {
			case "Error.gif":
				images = RemoteMessageBox.loadIcon(3, false, native_style);
				break;
			case "Warn.gif":
				images = RemoteMessageBox.loadIcon(JOptionPane.WARNING_MESSAGE, false, native_style);
				break;
			case "Question.gif":
				images = RemoteMessageBox.loadIcon(JOptionPane.INFORMATION_MESSAGE, true, native_style);
				break;
			case "Inform.gif":
				images = RemoteMessageBox.loadIcon(JOptionPane.INFORMATION_MESSAGE, false, native_style);
				break;
			default:
				images = new ImageIcon(createImage(iconPath));
			}
		}

		JPanel lblpn = new JPanel();
		lblpn.setAlignmentX(Component.LEFT_ALIGNMENT);
		lblpn.setLayout(new BoxLayout(lblpn, BoxLayout.X_AXIS));
		if (images != null) {
			JLabel icn_lbl = new JLabel();
			if (multiLine)
				icn_lbl.setAlignmentY(Component.TOP_ALIGNMENT);
			else
				icn_lbl.setAlignmentY(Component.CENTER_ALIGNMENT);
			icn_lbl.setAlignmentX(Component.LEFT_ALIGNMENT);
			icn_lbl.setIcon(images);
			lblpn.add(icn_lbl);
			lblpn.add(Box.createRigidArea(new Dimension(10, 0)));
		}
		lblpn.add(header_label);
		final JTextArea txtArea = new JTextArea(trace);
		txtArea.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		txtArea.setEditable(false);
		final JScrollPane scroll = new JScrollPane(txtArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		txtArea.setAlignmentX(Component.LEFT_ALIGNMENT);
		scroll.setAlignmentX(Component.LEFT_ALIGNMENT);

		javax.swing.JPanel MainPn = new javax.swing.JPanel();
		MainPn.setLayout(new javax.swing.BoxLayout(MainPn, javax.swing.BoxLayout.Y_AXIS));
		MainPn.setBorder(javax.swing.BorderFactory.createEmptyBorder(20, 23, 16, 23));
		MainPn.add(Box.createRigidArea(new Dimension(10, 0)));
		MainPn.add(lblpn);
		MainPn.add(Box.createRigidArea(new Dimension(0, 10)));
		MainPn.add(scroll);
		// The trace area starts hidden; the ">>" button reveals it.
		scroll.setVisible(false);
		javax.swing.JPanel bottomPanel = new javax.swing.JPanel();
		bottomPanel.setLayout(new javax.swing.BoxLayout(bottomPanel, javax.swing.BoxLayout.X_AXIS));
		bottomPanel.setBorder(BorderFactory.createEmptyBorder(8, 10, 8, 7));
		bottomPanel.add(Box.createHorizontalGlue());
		bottomPanel.add(javax.swing.Box.createRigidArea(new Dimension(10, 0)));
		final JButton details = new JButton(">>");
		details.addActionListener(e -> {
			if (showDetails) {
				details.setText(">>");
				showDetails = false;
				scroll.setVisible(false);
				// Repacking after changing visibility resizes the dialog to include or drop the
				// trace area.
				pack();
			} else {
				details.setText("<<");
				showDetails = true;
				scroll.setVisible(true);
				pack();
			}
			Dimension wndSize = getSize();
			Dimension screenSize = getToolkit().getScreenSize();
			// The dialog is recentred after each resize. A window wider than the screen, e.g. 2000
			// on 1920, gives x = -40, which is clamped to 0 so the title bar stays reachable.
			int x = (screenSize.width - wndSize.width) / 2;
			int y = (screenSize.height - wndSize.height) / 2;
			if (x < 0) {
				x = 0;
			}
			if (y < 0) {
				y = 0;
			}
			setLocation(x, y);
		});
		bottomPanel.add(details);
		bottomPanel.add(javax.swing.Box.createRigidArea(new Dimension(7, 0)));
		final JButton ok = new JButton("OK");
		ok.addActionListener(e -> dispose());
		bottomPanel.add(ok);
		bottomPanel.add(javax.swing.Box.createRigidArea(new Dimension(7, 0)));

		this.getContentPane().add("Center", MainPn);
		this.getContentPane().add("South", bottomPanel);

		if (font != null) {
			header_label.setFont(font);
			if (details != null) {
				details.setFont(font);
				FontMetrics fm = details.getFontMetrics(details.getFont());
				// Measured with the initial ">>" label. Switching to "<<" keeps the size chosen
				// here.
				int width = fm.stringWidth(details.getText());
				java.awt.Insets margin = details.getInsets();
				if (margin != null) {
					width += margin.left + margin.right;
				}
				// Buttons whose text plus insets is narrower than MIN_BUTTON_WIDTH (77) are
				// widened to 77. "OK" and ">>" are usually both widened, so the two buttons line
				// up.
				if (width < MIN_BUTTON_WIDTH) {
					details.setMinimumSize(new Dimension(MIN_BUTTON_WIDTH, details.getMinimumSize().height));
					details.setPreferredSize(new Dimension(MIN_BUTTON_WIDTH, details.getPreferredSize().height));
				}
			}
			if (ok != null) {
				ok.setFont(font);
				FontMetrics fm = ok.getFontMetrics(ok.getFont());
				int width = fm.stringWidth(ok.getText());
				java.awt.Insets margin = ok.getInsets();
				if (margin != null) {
					width += margin.left + margin.right;
				}
				if (width < MIN_BUTTON_WIDTH) {
					ok.setMinimumSize(new Dimension(MIN_BUTTON_WIDTH, ok.getMinimumSize().height));
					ok.setPreferredSize(new Dimension(MIN_BUTTON_WIDTH, ok.getPreferredSize().height));
				}
			}
		}

		// -1 means no colour is set. An empty or non-numeric property throws
		// NumberFormatException, which leaves configBcolor null and the default background in
		// place.
		if (bcolor == -1) {
			if (this.gf != null) {
				try {
					this.configBcolor = Integer
							.valueOf(this.gf.getCsProperty().get("veltera.gui.messagebox.bcolor", ""));
				} catch (NumberFormatException e) {
				}
			}
			if (configBcolor != null) {
				bcolor = configBcolor.intValue();
			}
		}
		// Palette colours need gf. The private constructors pass null, so boxes from the static
		// message methods never get configured colours, fonts or the localized title.
		if (bcolor != -1 && this.gf != null) {
			cBack = this.gf.getRemotePalette().getDefaultColor(bcolor);
		}
		// Same rule as the background: -1 or an unparsable property leaves the foreground
		// unchanged.
		if (fcolor == -1) {
			if (this.gf != null) {
				try {
					this.configFcolor = Integer
							.valueOf(this.gf.getCsProperty().get("veltera.gui.messagebox.fcolor", ""));
				} catch (NumberFormatException e) {
				}
			}
			if (this.configFcolor != null) {
				fcolor = this.configFcolor.intValue();
			}
		}
		if (fcolor != -1 && this.gf != null) {
			cFore = this.gf.getRemotePalette().getDefaultColor(fcolor);
		}

		if (cBack != null) {
			getContentPane().setBackground(cBack);
			lblpn.setBackground(cBack);
			MainPn.setBackground(cBack);
			bottomPanel.setBackground(cBack);
			if (details != null) {
				details.setBackground(cBack);
			}
			if (ok != null) {
				ok.setBackground(cBack);
			}
		}
		if (cFore != null) {
			getContentPane().setForeground(cFore);
			lblpn.setForeground(cFore);
			MainPn.setForeground(cFore);
			bottomPanel.setForeground(cFore);
			header_label.setForeground(cFore);
			if (details != null) {
				details.setForeground(cFore);
			}
			if (ok != null) {
				ok.setForeground(cFore);
			}
		}
		// Enter activates OK. Focus is requested after pack, once the components are realizable.
		this.getRootPane().setDefaultButton(ok);
		pack();
		ok.setSize(ok.getPreferredSize());
		ok.requestFocusInWindow();
		Dimension wndSize = getSize();
		Dimension screenSize = getToolkit().getScreenSize();
		// Same centring and clamping to the top-left corner as after toggling details.
		int x = (screenSize.width - wndSize.width) / 2;
		int y = (screenSize.height - wndSize.height) / 2;
		if (x < 0) {
			x = 0;
		}
		if (y < 0) {
			y = 0;
		}
		setLocation(x, y);
	}

	@Override
	public void setVisible(boolean b) {
		super.setVisible(b);
		if (b) {
			// Called after the box is shown and before blocking.
			KeyboardBuffer.enable(null);
			synchronized (this) {
				try {
					// With a timeout of 0, wait blocks until windowClosed calls notify, so the
					// call returns only after the user closes the box. A positive timeout returns
					// after that many milliseconds even if the box is still open.
					this.wait(timeout);
				} catch (InterruptedException e) {
					// Restore the interrupted status
					Thread.currentThread().interrupt();
				}
			}
			// Reached either on timeout with the box still open, or after it was already closed;
			// dispose is called only in the first case.
			if (isDisplayable()) {
				dispose();
			}
			// The trace is printed to stdout every time the box is shown, whether it was closed by
			// the user or by the timeout.
			System.out.println(trace);
		}
	}

	/**
	 * This static method shows an error message box with the
	 * <code>JOptionPane</code> Swing object.
	 * 
	 * @param title
	 *            The <code>String</code> containing the title to show on the
	 *            error title bar.
	 * @param s
	 *            The <code>String</code> containing the text to show on the
	 *            body of the error message box.
	 */
	public static void optionPaneMessage(String title, final String s) {
		// A positive timeout makes the dialog close itself after that many milliseconds; 0 or less
		// shows a standard dialog that waits for the user.
		final int timeout = Config.a("veltera.display_message_timeout", 0);
		KeyboardBuffer.enable(null);
		try {
			if (timeout > 0) {
				final javax.swing.JDialog dialog = (new JOptionPane(s, JOptionPane.ERROR_MESSAGE)
						.createDialog(title));
				// A one-element array is used because the lambda can only capture effectively
				// final locals. It also serves as the lock shared by both threads.
				final boolean[] done = new boolean[1];
				// Closes the dialog after the timeout from a separate thread, because
				// dialog.setVisible(true) blocks the calling thread until the dialog goes away.
				new Thread(() -> {
					try {
						// Gives the dialog a short head start before the timer begins.
						Thread.sleep(100);
					} catch (InterruptedException e) {
					}
					synchronized (done) {
						// If the user already closed the dialog, done is true and the thread skips
						// the wait. It then finds the dialog no longer displayable and does
						// nothing.
						if (!done[0]) {
							try {
								done.wait(timeout);
							} catch (InterruptedException e) {
							}
						}
					}
					if (dialog.isDisplayable()) {
						dialog.dispose();
					}
				}).start();
				dialog.setVisible(true);
				synchronized (done) {
					done[0] = true;
					done.notify();
				}
			} else {
				JOptionPane.showMessageDialog((java.awt.Frame) null, s, title, JOptionPane.ERROR_MESSAGE);
			}
		} catch (Throwable e) {
			System.err.println(SwingErrorBox.buildMessage(title, s));
		}
	}

	/**
	 * This method shows a non-modal dialog containing the exception's stack
	 * trace. The dialog window contains a detail button to show a text area
	 * containing the complete trace.
	 * 
	 * @param header
	 *            The header to show inside the dialog box.
	 * @param e
	 *            The intercepted <code>Exception</code>.
	 */
	public static void message(String header, Exception e) {
		message(header, (Throwable) e);
	}

	/**
	 * This method shows a non-modal dialog containing the exception's stack
	 * trace. The dialog window contains a detail button to show a text area
	 * containing the complete trace.
	 * 
	 * @param header
	 *            The header to show inside the dialog box.
	 * @param th
	 *            The intercepted <code>Throwable</code>.
	 */
	public static void message(String header, Throwable th) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		th.printStackTrace(pw);
		message(header, sw.toString(), false);
	}

	/**
	 * This method shows a non-modal dialog containing the exception's stack
	 * trace. The dialog window contains a detail button to show a text area
	 * containing the complete trace if required. The dialog box type can be one
	 * of the standard types: information or exception.
	 * 
	 * @param header
	 *            The header to show inside the dialog box.
	 * @param trace
	 *            The stack trace to show inside the detail text area.
	 * @param infoMsg
	 *            Whether this box contains an information or exception.
	 */
	public static void message(String header, String trace, boolean infoMsg) {
		message(header, trace, (infoMsg ? "Information" : "Exception caught!"), (infoMsg ? "Inform.gif" : "Error.gif"));
	}

	/**
	 * This method shows a non-modal dialog containing the exception's stack
	 * trace. The dialog window contains a detail button to show a text area
	 * containing the complete trace if required.
	 * 
	 * @param message
	 *            The header to show inside the dialog box.
	 * @param trace
	 *            The stack trace to show inside the detail text area.
	 * @param title
	 *            The string to be shown on the title bar of the dialog.
	 * @param iconPath
	 *            The name of the icon to show in the dialog box.
	 */
	public static void message(String message, String trace, String title, String iconPath) {
		message(message, trace, title, iconPath, Config.a(".display_message", 0),
				Config.a(".display_message_timeout", 0));
	}

	public static void message(String message, String trace, String title, String iconPath, int displayMessage) {
		message(message, trace, title, iconPath, displayMessage, Config.a(".display_message_timeout", 0));
	}

	/**
	 * This method shows a non-modal dialog containing the exception's stack
	 * trace. The dialog window contains a detail button to show a text area
	 * containing the complete trace if required.
	 * 
	 * @param message
	 *            The header to show inside the dialog box.
	 * @param trace
	 *            The stack trace to show inside the detail text area.
	 * @param title
	 *            The string to be shown on the title bar of the dialog.
	 * @param iconPath
	 *            The name of the icon to show in the dialog box.
	 * @param displayMessage
	 *            The place where to show the message.
	 * @param timeout
	 *            The timeout after which the dialog is closed.
	 * 
	 * @see Config
	 */
	private static void message(String message, String trace, String title, String iconPath, int displayMessage,
			int timeout) {
		// A displayMessage of 1, 2 or 3 sends the text to stdout, stderr or the dump file and no
		// dialog is built; any other value falls through to the dialog.
		if (SwingErrorBox.printMessage(message, trace, displayMessage)) {
			return;
		}
		try {
			// Show error message
			java.awt.KeyboardFocusManager manager = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
			java.awt.Component lastFocussedComponent = manager.getPermanentFocusOwner();
			Container parentWindow = null;
			if (lastFocussedComponent != null) {
				parentWindow = lastFocussedComponent.getParent();
				// Walks up from the focused component to its enclosing window, so the box is owned
				// by, and stays above, the window the user was working in.
				while (parentWindow != null && !(parentWindow instanceof java.awt.Window)) {
					parentWindow = parentWindow.getParent();
				}
			}
			SwingErrorBox sb;
			if (parentWindow instanceof java.awt.Frame) {
				sb = new SwingErrorBox(message, trace, title, iconPath, (java.awt.Frame) parentWindow);
			} else if (parentWindow instanceof java.awt.Dialog) {
				sb = new SwingErrorBox(message, trace, title, iconPath, (java.awt.Dialog) parentWindow);
			} else {
				// With no focused window the box gets no owner.
				sb = new SwingErrorBox(message, trace, title, iconPath);
			}
			sb.setTimeout(timeout);
			sb.setVisible(true);
		} catch (Throwable e) {
			System.err.print(buildMessage(message, trace));
		}
	}

	public static boolean printMessage(String message, String trace) {
		return printMessage(message, trace, Config.a(".display_message", 0));
	}

	private static boolean printMessage(String message, String trace, int displayMessage) {
		switch (displayMessage) {
		case 1:
			System.out.print(buildMessage(message, trace));
			return true;
		case 2:
			System.err.print(buildMessage(message, trace));
			return true;
		case 3:
			com.veltera.rts.ErrorBox.dumpfile("", buildMessage(message, trace));
			return true;
		}
		return false;
	}

	public static String buildMessage(String message, String trace) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		if (message != null) {
			String duplicate = "";
			// The loop runs length + 1 times, so "Error" (5 chars) is underlined with 6 dashes.
			for (int i = message.length(); i >= 0; i--) {
				duplicate += '-';
			}
			pw.println(message);
			pw.println(duplicate);
		}
		if (trace != null) {
			pw.println(trace);
		}
		pw.close();
		return sw.toString();
	}

	private static java.awt.Image createImage(String imageName) {
		// The image is looked up as a resource relative to this class's package.
		return java.awt.Toolkit.getDefaultToolkit().createImage(SwingErrorBox.class.getResource(imageName));
	}

	private SwingFontCmp callFontCmp(String family, int style, float size) {
		SwingFontCmp ret = null;
		attrs = new Hashtable();
		attrs.put(FontAttribute.FAMILY, family);
		attrs.put(FontAttribute.SIZE, new Float(size));

		// Only BOLD and ITALIC are mapped; other style bits are ignored.
		if ((style & Font.BOLD) != 0) {
			attrs.put(FontAttribute.WEIGHT, FontAttribute.WEIGHT_BOLD);
		}

		if ((style & Font.ITALIC) != 0) {
			attrs.put(FontAttribute.POSTURE, FontAttribute.POSTURE_OBLIQUE);
		}

		SwingFontCmp swingcmp = new SwingFontCmp(this.gf, attrs, false);
		// Returns null when no font could be built, so callers must null-check the result.
		if (swingcmp.getFont() != null) {
			ret = swingcmp;
		}
		return ret;
	}

	private SwingFontCmp myGetFont(String name, String inputFamily, int inputStyle, float inputSize) {
		String family = inputFamily;
		float size = inputSize;
		int style = inputStyle;

		if (name != null) {
			family = name;
			size = defaultFontSize;
			style = 0;

			int dash = name.indexOf('-');
			if (dash >= 0) {
				family = name.substring(0, dash);
				// Parses "family-style size". "Arial-bold-12" gives family "Arial", rest
				// "bold-12", then "12" after skipping "bold" and one separator. The result is bold
				// at 12.
				if (dash < name.length()) {
					String rest = name.substring(dash + 1).toLowerCase();

					if (rest.startsWith("bolditalic")) {
						style = Font.BOLD | Font.ITALIC;
						if (rest.length() > 11) {
							rest = rest.substring(11);
						}
					} else if (rest.startsWith("bold")) {
						style = Font.BOLD;
						if (rest.length() > 5) {
							rest = rest.substring(5);
						}
					} else if (rest.startsWith("italic")) {
						style = Font.ITALIC;
						if (rest.length() > 7) {
							rest = rest.substring(7);
						}
					}

					// A size that does not parse keeps defaultFontSize, which was set just above
					// when name was non-null.
					if (rest.length() > 0) {
						try {
							size = Float.valueOf(rest).floatValue();
						} catch (NumberFormatException e) {
						}
					}

					// A parsed size of 0 is replaced by defaultFontSize.
					if (size == 0) {
						size = defaultFontSize;
					}
				}
			}
		}
		return callFontCmp(family, style, size);
	}

	/**
	 * Set the timeout to automatically close the dialog.
	 * 
	 * @param timeout
	 *            The timeout in milliseconds.
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}
