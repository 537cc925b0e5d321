package com.veltera.gui.client;

import com.veltera.gui.GuiFactory;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import javax.imageio.ImageIO;

/**
 * What every client implementation of GuiFactory shares: the client settings, the objects the
 * program refers to by handle (fonts, images, windows), the font caches and the keyboard mapping.
 */
public abstract class AbstractGuiFactoryImpl extends com.veltera.rmi.server.UnicastRemoteObject implements GuiFactory {
	private ClientCallImpl.MessageLoop ccLoop;
	private ClientCallImpl clientCall;
	private com.veltera.gui.RemoteIO remoteIO;
	private final CsProperty csProperty;
	/**
	 * Handles map to fonts, images and windows. Hashtable locks each call itself, so getId and
	 * removeId can skip the factory lock.
	 */
	private final Hashtable<Integer, Object> ids = new Hashtable<Integer, Object>();
	/**
	 * Handles start at 1, and removeId never lowers nextId, so the next setId does not reuse a
	 * freed handle.
	 */
	private int nextId = 1;
	private final Hashtable allFonts = new Hashtable();
	private final Hashtable createdFonts = new Hashtable();
	private final Vector allLocalFonts = new Vector();
	private RemoteVirtualKeyboard virtualKeyboard;
	private String velteraEncoding;
	/**
	 * Static, so every factory built overwrites it, and the last one built sets it for all clients
	 * in the process.
	 */
	private static int fontHandling;

	/**
	 * The loop that runs the server's CALL CLIENT and file calls one at a time (one per factory,
	 * started on first use).
	 */
	public synchronized ClientCallImpl.MessageLoop getCCMessageLoop() {
		if (ccLoop == null) {
			ccLoop = new ClientCallImpl.MessageLoop();
			ccLoop.start();
		}
		return ccLoop;
	}

	/** The thin client's CALL CLIENT target (one per factory). */
	public synchronized com.veltera.gui.ClientCall getClientCall() throws IOException {
		if (clientCall == null) {
			clientCall = new ClientCallImpl(this);
		}
		return clientCall;
	}

	/** The thin client's file operations, run on the CALL CLIENT loop. */
	public synchronized com.veltera.gui.RemoteIO getRemoteIO() throws IOException {
		if (remoteIO == null) {
			remoteIO = new com.veltera.gui.client.io.ClientCallRemoteIO(getCCMessageLoop());
		}
		return remoteIO;
	}

	/** The prefix of the key settings: veltera.key.NAME says what key NAME does (RemoteVirtualKeyboard.modifyKey). */
	private static final String KEY_SETTING = "veltera.key.";
	private final Properties settings;

	protected AbstractGuiFactoryImpl(Properties settings) {
		// A null table becomes an empty one, so later lookups never need a null check on settings.
		this.settings = settings != null ? settings : new Properties();
		csProperty = new CsProperty(this.settings);
		// a key setting made later (the program's SET ENVIRONMENT "KEY...") goes to the keyboard
		csProperty.addPropertyChangeListener(e -> {
			// A removed key setting (null new value) is ignored, so the key keeps its last
			// mapping.
			if (e.getPropertyName().startsWith(KEY_SETTING) && e.getNewValue() != null) {
				getRemoteVirtualKeyboard().modifyKey(e.getPropertyName().substring(KEY_SETTING.length()),
						(String) e.getNewValue());
			}
		});
		velteraEncoding = csProperty.get("veltera.encoding", null);
		// Read once here; a later change of veltera.font.handling does not reach this field.
		fontHandling = csProperty.get("veltera.font.handling", 0);
	}

	/**
	 * The font handling of the client (setting veltera.font.handling); 3 draws text without the
	 * desktop's text rendering hints.
	 */
	public static int getFontHandlingProp() {
		return fontHandling;
	}

	public CsProperty getCsProperty() {
		return csProperty;
	}

	/** The client side of the connection: this factory, which holds the objects by handle. */
	public AbstractGuiFactoryImpl getClient() {
		return this;
	}

	/** The object handle stands for, or null. */
	public Object getId(int handle) {
		return ids.get(Integer.valueOf(handle));
	}

	/** Registers o and returns its new handle. */
	public synchronized int setId(Object o) {
		// Synchronized so two threads never take the same number.
		int h = nextId++;
		ids.put(Integer.valueOf(h), o);
		return h;
	}

	public Object removeId(int handle) {
		return ids.remove(Integer.valueOf(handle));
	}

	/** Fonts by attribute table, shared by all LocalFontCmp of this client. */
	public Hashtable getAllFonts() {
		return allFonts;
	}

	/** Fonts loaded from files (W$CREATEFONT), by family. */
	public Hashtable getCreatedFonts() {
		return createdFonts;
	}

	public Vector getAllLocalFonts() {
		return allLocalFonts;
	}

	/**
	 * The screen resolution in dots per inch (72 when there is no screen), which turns font
	 * points into pixels.
	 */
	public int getScreenRes() {
		try {
			return java.awt.Toolkit.getDefaultToolkit().getScreenResolution();
		} catch (java.awt.HeadlessException e) {
			// HeadlessException means no display; 72 makes one point one pixel.
			return 72;
		}
	}

	/** The charset of the program's data, or null for the platform's. */
	public String getVelteraEncoding() {
		return velteraEncoding;
	}

	public synchronized RemoteVirtualKeyboard getRemoteVirtualKeyboard() {
		if (virtualKeyboard == null) {
			virtualKeyboard = new RemoteVirtualKeyboard(this);
			// Key settings present when the keyboard is first built are applied here; later ones
			// come through the listener. For example, veltera.key.F1 gives modifyKey("F1", its
			// value).
			for (String n : settings.stringPropertyNames()) {
				if (n.startsWith(KEY_SETTING)) {
					virtualKeyboard.modifyKey(n.substring(KEY_SETTING.length()), settings.getProperty(n));
				}
			}
		}
		return virtualKeyboard;
	}

	/**
	 * The icon of the print preview, from the image file named by veltera.print.preview.icon, or
	 * null.
	 */
	public LocalImage getPrintPreviewIconImage() {
		String path = csProperty.get("veltera.print.preview.icon", null);
		if (path != null) {
			try {
				Image img = ImageIO.read(new File(path));
				// ImageIO.read gives null when no reader knows the file's format; that also ends
				// in a null icon.
				if (img != null) {
					return new LocalImage(img, 0);
				}
			} catch (IOException e) {
				// no icon
			}
		}
		return null;
	}
}
