package com.veltera.gui.client.swing;

import com.veltera.gui.client.AbstractGuiFactoryImpl;
import com.veltera.gui.client.KeyboardBuffer;

import java.awt.AWTException;
import java.awt.Component;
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
import java.util.Properties;

import javax.imageio.ImageIO;
import javax.swing.SwingUtilities;

/**
 * The Swing client: shows the program's screens in Swing windows on this machine.
 */
public class GuiFactoryImpl extends AbstractGuiFactoryImpl {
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

	public GuiFactoryImpl(Properties settings) {
		super(settings);
	}

	public void enableKeyboard(int windowId) throws IOException {
		Object w = getId(windowId);
		KeyboardBuffer.enable(w instanceof Window ? (Window) w : null);
	}

	public String keybuf(int control, String[] msg) throws IOException {
		switch (control) {
			case 1: {
				Object w = msg.length > 0 ? getId(Integer.parseInt(msg[0].trim())) : null;
				if (!(w instanceof Window) || msg.length < 2) {
					return "1";
				}
				final String keys = msg[1];
				SwingUtilities.invokeLater(() -> {
					Component target = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
					if (target == null) {
						target = (Window) w;
					}
					for (int i = 0; i < keys.length(); i++) {
						target.dispatchEvent(new KeyEvent(target, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, keys.charAt(i)));
					}
				});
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
		Object w = windowId != 0 ? getId(windowId) : null;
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
}
