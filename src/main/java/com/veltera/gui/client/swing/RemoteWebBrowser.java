/*
 * Wraps a web browser implementation, chosen by class name from client properties, as a GUI
 * control that the runtime drives through value, property and style calls. The constructor reads
 * settings, splits optional "?key=value&key" attributes off the class name, maps legacy class
 * names and keeps search, home and navigation settings current through a property listener.
 * init(), reached through initialize(), instantiates the browser by reflection, loads the initial
 * value as HTML, a URL or a raw value, wraps it in a panel and wires event and search-key
 * listeners. Browser events are pushed as accept records, and replies come back through
 * handleResponse to open or abort navigation. destroy() detaches the listeners and disposes the
 * browser on a worker.
 */
package com.veltera.gui.client.swing;

import com.veltera.gui.Constants;
import com.veltera.gui.IsguiWorker;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.client.PicobolWidget;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.OSValidator;

import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public class RemoteWebBrowser extends RemoteBaseGUIControl implements Constants {
	
	/**
	 * Legacy class names still accepted from configuration; the constructor rewrites them to the
	 * current DJ and JavaFX class names.
	 */
	private static final String DJ_WEBBROWSER_OLDCLASSNAME  = "com.veltera.dj.DJWebBrowser";
	private static final String JAVAFX_WEBBROWSER_OLDCLASSNAME  = "com.veltera.fx.JFXWebBrowser";
	
	public static final String JDIC_WEBBROWSER_CLASSNAME    = "com.veltera.gui.client.swing.JDICWebBrowser";
	public static final String DJ_WEBBROWSER_CLASSNAME      = "com.veltera.browser.dj.DJWebBrowser";
	public static final String JAVAFX_WEBBROWSER_CLASSNAME  = "com.veltera.browser.fx.JFXWebBrowser";
	public static final String JX_WEBBROWSER_CLASSNAME      = "com.veltera.browser.jx.JXWebBrowser";
	public static final String SWT_WEBBROWSER_CLASSNAME     = "com.veltera.browser.swt.SWTWebBrowser";
	public static final String DEFAULT_SEARCH_URL = "www.google.com";
	public static final String DEFAULT_HOME_URL   = "www.homepage.example";

	private float rows;
	private float cols;

	private String value;
	//velteRa properties
	private String fileName;
	
	/**
	 * Created by reflection in init(), so it is null until then; most methods here check for null
	 * before using it.
	 */
	private PicobolWebBrowser webBrowser;
	private boolean useReturn;
	private boolean useTab;
	private boolean useAlt;
	private boolean noMsgBeforeNavigate;
	private String searchUrl;
	private String homeUrl;
	private String webBrowserClassName;
	/**
	 * Attributes parsed from the text after '?' in the class property; null when there is no '?',
	 * which makes init() use the no-argument constructor.
	 */
	private Map<String, String> webBrowserAttrs;
	private PropertyChangeListener pcListener;
	private CobolEventListener ceListener;
	private SearchKeyEventListener shListener;

	public RemoteWebBrowser(GuiFactoryImpl gf) {
		super(gf);
		noMsgBeforeNavigate = gf.getCsProperty().get("veltera.gui.webbrowser.no_msg_before_navigate", false);
		searchUrl = gf.getCsProperty().get("veltera.gui.web_browser.search", DEFAULT_SEARCH_URL);
		homeUrl = gf.getCsProperty().get("veltera.gui.web_browser.home", DEFAULT_HOME_URL);
		webBrowserClassName = gf.getCsProperty().get("veltera.gui.webbrowser.class", SWT_WEBBROWSER_CLASSNAME);
		// Example: "com.x.Browser?debug=1&kiosk" gives the class "com.x.Browser" and the
		// attributes {debug=1, kiosk=""}, because a token without '=' maps to an empty string.
		int i = webBrowserClassName.indexOf('?');
		if (i >= 0) {
			String attrs = webBrowserClassName.substring(i + 1);
			webBrowserAttrs = new HashMap<>();
			webBrowserClassName = webBrowserClassName.substring(0, i);
			StringTokenizer st = new StringTokenizer(attrs, "&");
			while (st.hasMoreTokens()) {
				String attr = st.nextToken();
				int ix = attr.indexOf('=');
				if (ix >= 0) {
					webBrowserAttrs.put(attr.substring(0, ix), attr.substring(ix + 1));
				} else {
					webBrowserAttrs.put(attr, "");
				}
			}
		}

		// Automatically replace obsolete browsers
		if (DJ_WEBBROWSER_OLDCLASSNAME.equals(webBrowserClassName)) {
			webBrowserClassName = DJ_WEBBROWSER_CLASSNAME;
                }else if (JAVAFX_WEBBROWSER_OLDCLASSNAME.equals(webBrowserClassName)) {
			webBrowserClassName = JAVAFX_WEBBROWSER_CLASSNAME;
		}
		if (SWT_WEBBROWSER_CLASSNAME.equals(webBrowserClassName)) {
			System.setProperty("sun.awt.noerasebackground", "true");
		}
		
		// The listener is kept in pcListener so destroy() can remove it from the factory's
		// property source.
		gf.getCsProperty().addPropertyChangeListener(pcListener = new PropertyChangeListener() {
			
			@Override
			public void propertyChange(PropertyChangeEvent evt) {
				String name = evt.getPropertyName();
				if (name.equals("veltera.gui.webbrowser.no_msg_before_navigate")) {
					noMsgBeforeNavigate = gf.getCsProperty().get("veltera.gui.webbrowser.no_msg_before_navigate", false);
				} else if (name.equals("veltera.gui.web_browser.search")) {
					searchUrl = gf.getCsProperty().get("veltera.gui.web_browser.search", DEFAULT_SEARCH_URL);
				} else if (name.equals("veltera.gui.web_browser.home")) {
					homeUrl = gf.getCsProperty().get("veltera.gui.web_browser.home", DEFAULT_HOME_URL);
				}
			}
		});
	}

	@Override
	public float getDefaultWidth() {
		return 1;
	}

	@Override
	public float getDefaultHeight() {
		return 1;
	}

	/**
	 * Each single setter keeps the other stored dimension unchanged.
	 */
	public void setCols(float cols) {
		setRowsCols(rows, cols);
	}

	public void setRows(float rows) {
		setRowsCols(rows, cols);
	}

	public void setRowsCols(float rows, float cols) {
		this.rows = rows;
		this.cols = cols;
	}

	/**
	 * guiComponent is set during init(), so a second call returns without building another
	 * browser.
	 */
	public void initialize() {
		if (guiComponent != null) {
			return;
		}
		init();
	}
	
	private static URL getUrl(String value) {
		URL url = null;
		if(value != null) {
			boolean isWin = OSValidator.isWindows();
			String lowerCase = value.toLowerCase();
			if(isWin && lowerCase.startsWith("file:")) {
				// Avoid an uppercase file: protocol on Windows
				value = lowerCase;
			}
			try {
				url = new URL(value);
			} catch (MalformedURLException me) {
				// A malformed string that already contains "://" is not retried and yields null.
				if(value.indexOf("://") == -1) {
					File f = new File(value);
					if(f != null && f.exists()) {
						String urlString;
						if(OSValidator.isWindows()) {
							urlString = "file:///" + lowerCase;
						} else {
							urlString = "file://" + value;
						}
						try {
							url = new URL(urlString);
						} catch (MalformedURLException e) {
							// ignore
						};
					} else {
						try {
							url = new URL("http://" + value);
						} catch (MalformedURLException e1) {
							// ignore
						}						
					}
				}
			}
		}
		return url;
	}

	void init() {
		String content = null;
		URL url = null;
		// HTML is detected only by a case-insensitive "<html" prefix; text with leading whitespace
		// takes the URL path instead.
		if(value != null && value.toLowerCase().startsWith("<html")) {
			content = value;
		} else {
			url = getUrl(value);
		}
		try {
			Class<?> klass = Class.forName(webBrowserClassName);
		    Object obj = null;
		    if(klass != null) {
		    		// With attributes, the Map constructor is tried first; any failure there falls
		    		// back to the no-argument constructor.
		    		if (webBrowserAttrs != null) {
		    			try {
		    				obj = klass.getConstructor(Map.class).newInstance(webBrowserAttrs);
		    			} catch (Exception e) {
		    				obj = klass.getConstructor().newInstance();
		    			}
		    		} else {
		    			obj = klass.getConstructor().newInstance();
		    		}
		    }
		    webBrowser = (PicobolWebBrowser) obj;
		} catch(Throwable t) {
			//SWT WebBrowser is supported only from JDK-17 up
			if(t instanceof UnsupportedClassVersionError && SWT_WEBBROWSER_CLASSNAME.equals(webBrowserClassName)) {
				// This message is used only for an UnsupportedClassVersionError from the SWT
				// class; every other failure, including a failed cast, is wrapped in
				// VelteraRuntimeException.
				throw new UnsupportedClassVersionError("The SWT WebBrowser requires Java-17 or higher.\nPlease upgrade your Java version or consider using a different WebBrowser implementation.");
			}
			throw new VelteraRuntimeException(t);
	    }
	    // State set before init is applied now. A URL wins over HTML content, and a non-empty
	    // value that resolved to neither is passed to setValue as is.
	    webBrowser.setFileName(fileName);
	    webBrowser.setNoMsgBeforeNavigate(noMsgBeforeNavigate);
	    if(url != null) {
	    		webBrowser.setURL(url);
	    } else if(content != null) {
	    		webBrowser.setContent(content);
	    } else if(value != null && value.length() > 0) {
			webBrowser.setValue(value);
		}
		setComponent(new PicobolPanel((PicobolWidget) webBrowser));
		webBrowser.addCobolEventListener(ceListener = new CobolEventListener() {
			
			@Override
			public void cobolEvent(com.veltera.gui.client.swing.CobolEvent e) {
				// Each browser event becomes an accept record with the event's type and id; the
				// last flag is true only for id 16429, the same value handleResponse checks.
				CobolEventCouple couple = new CobolEventCouple(RemoteWebBrowser.this, 
						new RemoteRecordAccept(e.getType(), 0, e.getId(), (short)0, 0, false, false,
						e.getId() == 16429));
				pushEvent(couple);
			}
		});
		webBrowser.addSearchKeyEventListener(shListener = new SearchKeyEventListener() {
			
			@Override
			public boolean isSearchKeyEvent(SearchKeyEvent e) {
				return gf.getRemoteVirtualKeyboard().isSearchKey(e.getCode(), e.isShiftDown(), 
						e.isControlDown(), e.isAltDown(), "web-browser");
			}
		});
		guiComponent.addKeyListener(this);
		super.intInitialize();
	}

	/**
	 * Example: a font height of 16 and a charHeight of 2.5 give 40 pixels, truncated toward zero;
	 * the result is 0 when no font is set.
	 */
	public int getGUIControlHeight(float charHeight) {
		int height = 0;
		if (font != null) {
			height = (int) (font.getHeight() * charHeight);
		}
		return height;
	}

	public int getGUIControlWidth(float charWidth) {
		int width = 0;
		if (font != null) {
			width = (int)(font.getWidth() * charWidth);
		}
		return width;
	}

	/**
	 * Prefers the browser's URL object, then its URL string, then the stored value, and returns ""
	 * instead of null. When the location equals the stored value ignoring case and surrounding
	 * spaces, or names the same file, the stored value is returned so the runtime gets back
	 * exactly the text it set.
	 */
	public String getValue() {
		String val = "";
		if(webBrowser != null) {
			if(webBrowser.getURL() != null) {
				URL url = webBrowser.getURL();
				val = url.toString();
				if(value != null) {
					String tmpVal = value.trim();
					if(val.equalsIgnoreCase(tmpVal)) {
						val = value;
					} else {
						String path = url.getFile();
						// Example: a value of "/tmp/a.html" and a URL of "file:/tmp/a.html" differ
						// as text but share the file path, so the value is returned.
						if(path.length() > 0 && (new File(path)).equals(new File(tmpVal))) {
							val = value;
						}
					}
				}
			} else if(webBrowser.getURLString() != null) {
				val = webBrowser.getURLString();
				if(value != null && val.equalsIgnoreCase(value.trim())) {
					val = value;
				}
			} else {
				val = value;
			}
		} else {
			val = value;
		}
		return val != null ? val : "";
	}

	/**
	 * The value is stored even without a browser so init() can apply it later. The method returns
	 * the applied text, or null when there is no browser yet or the value is null or empty.
	 */
	public String setValue(String val) {
		value = val;
		if(webBrowser != null) {
			if(val != null && val.toLowerCase().startsWith("<html")) {
				webBrowser.setContent(val);
				return val;
			} else {
				URL url = val != null && val.length() > 0 ? getUrl(value) : null;
				if(url != null) {
					webBrowser.setURL(url);
					return val;
				} else if(val != null) {
					if(val.length() > 0) {
						webBrowser.setValue(val);
						return val;
					}
				}
			}
		}
		return null;
	}

	public void setTitle(String title) {
	}
	
	/**
	 * Each bit is tested on its own, so one call can set or clear several flags. Example: a style
	 * of 0x300 with set true turns on both useReturn and useTab.
	 */
	public void setStyle(int style, boolean set) {
		if((style & 0x100) == 0x100) {
			useReturn = set;
		}
		if((style & 0x200) == 0x200) {
			useTab = set;
		}
		if((style & 0x400) == 0x400) {
			useAlt = set;
		}
		if((style & 0x800) == 0x800) {
			noMsgBeforeNavigate = set;
			if(webBrowser != null) {
				webBrowser.setNoMsgBeforeNavigate(set);
			}
		}
	}

	public String getTitle() {
		String title = "";
		if(webBrowser != null) {
			if(webBrowser.getTitle() != null) {
				title = webBrowser.getTitle();
			}
		}
		return title;
	}

	protected void intFocusGained(boolean state) {
	}

	public void setElementAt(int[] rc) {
	}

	public void setImage(int xSource, int ySource, int destWidth, int destHeight) {
	}

	public void setSize(int width, int height, boolean preferredSize) {
		super.setSize(width, height, preferredSize);
		if(guiComponent != null && preferredSize) {
			((PicobolPanel)guiComponent).doLayout();
		}
	}

	public void setBorder(boolean b) {
	}

	public boolean isSelfAct() {
		return false;
	}

	public boolean isInputField() {
		boolean res = false;
		if(webBrowserClassName != null) {
			if(!webBrowserClassName.equalsIgnoreCase(JAVAFX_WEBBROWSER_CLASSNAME)) {
				res = true;
			}
		}
		return true;		
	}

	public void displayProp() {
	}

	/**
	 * Before init, reads fall back to "0" or ""; id 146 always reads "100", and unknown ids go to
	 * the base class.
	 */
	public String getProp(int propId) {
		switch (propId) {
		case 24:
			return webBrowser != null ? (webBrowser.isBusy() ? 
				"1" : "0") : "0";
		case 175:
			return webBrowser != null ? webBrowser.getProgress() : "0";
		case 146:
			return "100";
		case 228:
			return webBrowser != null ? webBrowser.getStatusText() : "";
		case 282:
			return (fileName != null ? fileName : "");
		// Unlike getValue, this does no matching against the stored value: it returns the URL
		// string first, then the URL.
		case 155:
			if(webBrowser != null) {
				String urlString = webBrowser.getURLString();
				if(urlString != null) {
					return urlString;
				} else {
					URL url = webBrowser.getURL();
					if(url != null) {
						return url.toString();
					}
				}
			}
			return "";
		default:
			return super.getProp(propId);
		}
	}

    /**
     * Non-numeric or null text parses as -1. Action ids run only when the browser exists and the
     * value is exactly 1, returning "1" when done and "0" otherwise.
     */
    public String setProp(Integer propId, String value, int isLocalChange) {
    		int val;
    		try {
    			val = Integer.parseInt(value.trim());
    		} catch (Exception e) {
    			val = -1;
    		}
        switch (propId.intValue()) {
		case 99:
			if(webBrowser != null && val == 1) {
				webBrowser.back();
				return "1";
			}
			return "0";
		case 100:
			if(webBrowser != null && val == 1) {
				webBrowser.forward();
				return "1";
			}
			return "0";
		case 181:
			if(webBrowser != null && val == 1) {
				webBrowser.refresh();
				return "1";
			}
			return "0";
		case 229:
			if(webBrowser != null && val == 1) {
				webBrowser.stop();
				return "1";
			}
			return "0";
		case 311:
			if(webBrowser != null && val == 1) {
				webBrowser.selectAll();
				return "1";
			}
			return "0";
		case 312:
			if(webBrowser != null && val == 1) {
				webBrowser.copySelection();
				return "1";
			}
			return "0";
		case 278:
			if(webBrowser != null && val == 1) {
				webBrowser.printContent(true);
				return "1";
			}
			return "0";
		case 279:
			if(webBrowser != null && val == 1) {
				webBrowser.printNoPrompt(true);
				return "1";
			}
			return "0";

		case 280:
			if(webBrowser != null && val == 1) {
				webBrowser.saveAs(true);
				return "1";
			}
			return "0";
		case 281:
			if(webBrowser != null && val == 1) {
				webBrowser.saveAsNoPrompt(true);
				return "1";
			}
			return "0";

		// Search and home load the configured string through setValue, so a bare host without a
		// scheme is accepted.
		case 102:
			if(webBrowser != null && val == 1 && searchUrl != null) {
				webBrowser.setValue(searchUrl);
				return "1";
			}
			return "0";
		case 101:
			if(webBrowser != null && val == 1 && homeUrl != null) {
				webBrowser.setValue(homeUrl);
				return "1";
			}
			return "0";
		// The filename is trimmed and kept even before init, which later passes it to the browser.
		case 282:
			fileName = value != null ? value.trim() : null;
			if(webBrowser != null) {
				webBrowser.setFileName(fileName);
			}
			return "1";
		default:
		        return super.setProp(propId, value, isLocalChange);
        }
    }

	/**
	 * When a flag is on, the matching key is swallowed here and never reaches the base handler;
	 * the Alt flag applies only to keys other than Enter and Tab.
	 */
	@Override
	public void keyPressed(KeyEvent e) {
		switch(e.getKeyCode()) {
		case KeyEvent.VK_ENTER:
			if(useReturn) {
				return;
			}
			break;
		case KeyEvent.VK_TAB:
			if(useTab) {
				return;
			}
			break;
		default:
			if(e.isAltDown() && useAlt) {
				return;
			}
			break;
		}
		super.keyPressed(e);
	}

	public void handleResponse(int id, int g) {
	}

	/**
	 * Only replies to event type 16429 act: ids 4 and 7 abort the pending navigation, and any
	 * other id lets it proceed.
	 */
	public void handleResponse(int id, RemoteRecordAccept rra) {
		if(webBrowser != null && rra.getEventType() == 16429) {
			if(id == 4 || id == 7) {
				webBrowser.abortOpenURL();
			} else {
				webBrowser.doOpenURL();
			}
		}
	}

	@Override
	public String getType() {
		return "webbrowser";
	}

	@Override
	public void destroy() {
		// Listeners are detached first. The browser's own destroy runs on an IsguiWorker, and a
		// failure to start that worker is only printed.
		if(gf != null && gf.getCsProperty() != null) {
			gf.getCsProperty().removePropertyChangeListener(pcListener);
		}
		pcListener = null;
		if(guiComponent != null) {
			guiComponent.removeKeyListener(this);
		}
		if (webBrowser != null) {
			if(ceListener != null) {
				webBrowser.removeCobolEventListener(ceListener);
			}
			if (shListener != null) {
			webBrowser.removeSearchKeyEventListener(shListener);
			}
			try {
				new IsguiWorker(true, () -> {
					webBrowser.destroy();
				}).start();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		super.destroy();
	}

	@Override
	public void setPopupMenu(RemoteMenu menu) {
		// The browser's own popup menu is enabled only while a menu is attached.
		super.setPopupMenu(menu);
		webBrowser.setPopupMenuEnabled(menu != null);
	}
}
