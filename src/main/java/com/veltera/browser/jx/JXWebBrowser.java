/*
 * Embeds a Chromium browser engine in a Swing panel and adapts it to the runtime's widget and
 * web-browser interfaces. The constructor reads optional settings from an attribute map, builds
 * one engine and one browser, and registers callbacks whose effects reach the program only through
 * pushEvent, which sends numbered events to the registered CobolEventListeners. Main-frame
 * navigations that the page or user starts are held back: the target is parked in
 * beforeNavigateUrl and the program answers with doOpenURL or abortOpenURL. Navigations the
 * program starts itself pass once through the startNavigationCbEnabled flag. Status text, download
 * progress and the current URL are cached in fields so the getters can answer between events, and
 * destroy closes both the browser and the engine.
 */
package com.veltera.browser.jx;

import com.veltera.gui.client.PicobolWidget;
import com.veltera.gui.client.swing.CobolEvent;
import com.veltera.gui.client.swing.CobolEventListener;
import com.veltera.gui.client.swing.PicobolWebBrowser;
import com.veltera.gui.client.swing.SearchKeyEvent;
import com.veltera.gui.client.swing.SearchKeyEventListener;
import com.veltera.rts.FindDialog;
import com.teamdev.jxbrowser.browser.Browser;
import com.teamdev.jxbrowser.browser.SavePageType;
import com.teamdev.jxbrowser.browser.callback.StartDownloadCallback;
import com.teamdev.jxbrowser.browser.callback.input.PressKeyCallback;
import com.teamdev.jxbrowser.browser.callback.input.PressMouseCallback;
import com.teamdev.jxbrowser.browser.event.StatusChanged;
import com.teamdev.jxbrowser.browser.event.TitleChanged;
import com.teamdev.jxbrowser.download.Download;
import com.teamdev.jxbrowser.download.event.DownloadCanceled;
import com.teamdev.jxbrowser.download.event.DownloadFinished;
import com.teamdev.jxbrowser.download.event.DownloadInterrupted;
import com.teamdev.jxbrowser.download.event.DownloadUpdated;
import com.teamdev.jxbrowser.engine.Engine;
import com.teamdev.jxbrowser.engine.EngineOptions;
import com.teamdev.jxbrowser.engine.RenderingMode;
import com.teamdev.jxbrowser.event.Observer;
import com.teamdev.jxbrowser.frame.EditorCommand;
import com.teamdev.jxbrowser.frame.Frame;
import com.teamdev.jxbrowser.navigation.Navigation;
import com.teamdev.jxbrowser.navigation.callback.StartNavigationCallback;
import com.teamdev.jxbrowser.navigation.event.NavigationFinished;
import com.teamdev.jxbrowser.navigation.event.NavigationRedirected;
import com.teamdev.jxbrowser.navigation.event.NavigationStarted;
import com.teamdev.jxbrowser.navigation.event.NavigationStopped;
import com.teamdev.jxbrowser.search.FindOptions;
import com.teamdev.jxbrowser.search.FindResult;
import com.teamdev.jxbrowser.ui.MouseButton;
import com.teamdev.jxbrowser.ui.event.KeyPressed;
import com.teamdev.jxbrowser.ui.event.MousePressed;
import com.teamdev.jxbrowser.view.swing.BrowserView;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Listener, focus and enabled calls are forwarded to the embedded view once it exists, so they act
 * on the component that actually receives input.
 */
public class JXWebBrowser extends JPanel implements PicobolWidget, PicobolWebBrowser, FindDialog.FindListener {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Created in createBrowser and closed in destroy; the browser and view below depend on it.
	 */
	private Engine engine;
	private Browser browser;
	private BrowserView browserComponent;
	/**
	 * Updated after a navigation stops or finishes, and by setURL(URL); null until the first of
	 * these.
	 */
	private URL url;
	/**
	 * Set only when a main-frame navigation is held, and cleared by doOpenURL or abortOpenURL; a
	 * later held navigation overwrites it.
	 */
	private String beforeNavigateUrl;
	/**
	 * Target path for saveAsNoPrompt, which saves nothing while this is null.
	 */
	private String fileName;
	/**
	 * When true, main-frame navigations start at once and push 16431 instead of being held with
	 * 16429.
	 */
	private boolean noMsgBeforeNavigate;
	/**
	 * One-shot bypass: cleared by loadURL and setContent, and set back to true by the next
	 * start-navigation callback, which then lets that navigation start unheld.
	 */
	private boolean startNavigationCbEnabled = true;
	/**
	 * This flag and selfAct are only stored and returned by their accessors.
	 */
	private boolean activeAccept;
	private boolean selfAct;
	private String statusText;
	/**
	 * Download progress as a whole-number percentage string; getProgress reports "0" while it is
	 * null.
	 */
	private String progress;
	
	/**
	 * Never null after construction, so createBrowser can look keys up without checks.
	 */
	private Map<String,String> attributes;
	private Vector<CobolEventListener> listeners = new Vector<CobolEventListener>();
	private Vector<SearchKeyEventListener> searchListeners= new Vector<SearchKeyEventListener>();
	/**
	 * Built lazily on the first find() and reused afterwards.
	 */
	private FindDialog findDialog;

	public JXWebBrowser() {
		this(null);
	}

	public JXWebBrowser(Map<String,String> attributes) {
		super();
		this.attributes = attributes;
		if (this.attributes == null) this.attributes = new HashMap<String, String>();
		setLayout(new BorderLayout());
		createBrowser();
	}
	
	private void createBrowser() {
		// Each attribute is optional, and an absent key leaves the engine default in place.
		EngineOptions.Builder builder = EngineOptions.newBuilder(RenderingMode.HARDWARE_ACCELERATED);
		String licenseKey = attributes.get("licenseKey");
		if (licenseKey != null) {
			builder = builder.licenseKey(licenseKey);
			// The key is also published as a system property, in addition to being set on the
			// builder.
			System.setProperty("jxbrowser.license.key", licenseKey);
		}
		String chromiumDir = attributes.get("chromiumDir");
		if (chromiumDir != null) {
			builder = builder.chromiumDir(new File(chromiumDir).toPath());
		}
		String chromiumSwitches = attributes.get("chromiumSwitches");
		if (chromiumSwitches != null) {
			// Switches are split on commas and passed on untrimmed, so "a,b" gives two switches
			// while "a, b" gives "a" and " b".
			String[] switches = chromiumSwitches.split("\\,");
			for (String s : switches) {
				builder = builder.addSwitch(s);
			}
		}
		String dataDir = attributes.get("dataDir");
		if (dataDir != null) {
			builder = builder.userDataDir(new File(dataDir).toPath());
		}
		String userAgent = attributes.get("userAgent");
		if (userAgent != null) {
			builder = builder.userAgent(userAgent);
		}
		
		// The order matters: the browser needs the engine and the view needs the browser.
		// Callbacks are attached before the view is added to the panel.
		engine = Engine.newInstance(builder.build());
		browser = engine.newBrowser();
		browserComponent = BrowserView.newInstance(browser);

		// Every download gets four observers that update progress and push an event before the
		// save location is asked for. Finished sets 100, while interrupted or cancelled sets 0,
		// all with 16432. Updates push 16433.
		browser.set(StartDownloadCallback.class, new StartDownloadCallback() {
			public void on(Params params, StartDownloadCallback.Action action) {
				Download download = params.download();
				download.on(DownloadFinished.class, new Observer<DownloadFinished>() {
	        @Override
	        public void on(DownloadFinished event) {
	        	progress = "100";
	    		pushEvent(16432);
	        }
	      });
				download.on(DownloadInterrupted.class, new Observer<DownloadInterrupted>() {
	        @Override
	        public void on(DownloadInterrupted event) {
	        	progress = "0";
	    		pushEvent(16432);
	        }
	      });
				download.on(DownloadCanceled.class, new Observer<DownloadCanceled>() {
	        @Override
	        public void on(DownloadCanceled event) {
	        	progress = "0";
	    		pushEvent(16432);
	        }
	      });
				download.on(DownloadUpdated.class, new Observer<DownloadUpdated>() {
	        @Override
	        public void on(DownloadUpdated event) {
	        	// The reported fraction is rounded, for example 42.6 becomes "43". When no
	        	// progress is known yet, the value is "0".
	        	progress = Integer.toString(event.progress().isPresent() ? Math.round(event.progress().get().value()): 0);
	    			pushEvent(16433);
	        }
	      });
				// The save dialog opens on the Swing event thread and the download waits for the
				// user's choice. If the dialog is cancelled, the download is cancelled.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						JFileChooser fileChooser = new JFileChooser();
						// The chooser starts on the name the download suggests.
						fileChooser.setSelectedFile(new File(params.download().target().suggestedFileName()));
						File selectedFile = null;
						if (fileChooser.showSaveDialog(JXWebBrowser.this) == JFileChooser.APPROVE_OPTION) {
							selectedFile = fileChooser.getSelectedFile();
						}
						if (selectedFile != null) {
							action.download(selectedFile.toPath());
						} else {
							action.cancel();
						}
					}
				});
    	}
	  });

  	// Only the event is pushed here; listeners read the title itself through getTitle.
  	browser.on(TitleChanged.class, new Observer<TitleChanged>() {
    	@Override
    	public void on(TitleChanged event) {
    		pushEvent(16435);
    }
  });
  	
  	browser.on(StatusChanged.class, new Observer<StatusChanged>() {
    	@Override
    	public void on(StatusChanged event) {
    		// The text is cached before the push so that listeners calling getStatusText see the
    		// new value.
    		statusText = event.statusText();
    		pushEvent(16434);
    }
  });

  	Navigation navigation = browser.navigation();
  	// This decides whether each navigation starts or is held for the program's confirmation.
  	navigation.set(StartNavigationCallback.class, new StartNavigationCallback() {
    	@Override
    	public Response on(Params params) {
    		// A navigation the program started through loadURL or setContent passes here once and
    		// re-arms the hold for the next one.
    		if (!startNavigationCbEnabled) {
    			startNavigationCbEnabled = true;
    			return StartNavigationCallback.Response.start();
    		}
    		if (params.isMainFrame()) {
    			// Main-frame loads of extension pages always start and push no event.
    			if (params.url().startsWith("chrome-extension://")) {
    				return StartNavigationCallback.Response.start();
    			} 
    			if (noMsgBeforeNavigate) { // without the before-navigate message the started event is pushed here
    				pushEvent(16431);
     				return StartNavigationCallback.Response.start();
    			}
    			// hold the navigation until the program confirms it through doOpenURL
    			beforeNavigateUrl = params.url();
    			// Ignoring cancels this navigation. If the program later calls doOpenURL, the
    			// parked URL is loaded again through setURL and loadURL, which clears the flag, so
    			// that second pass starts unheld.
    			pushEvent(16429);
    			return StartNavigationCallback.Response.ignore();    			
    		} else {
    			// Navigations in subframes always start and are never reported.
    			return StartNavigationCallback.Response.start();
    		}
    	}
  	});
  	// Start and redirect both push 16432, the same code used when a download ends.
  	navigation.on(NavigationStarted.class, new Observer<NavigationStarted>() {
    	@Override
    	public void on(NavigationStarted event) {
    		pushEvent(16432);
    }
  	});
  	navigation.on(NavigationStopped.class, new Observer<NavigationStopped>() {
    	@Override
    	public void on(NavigationStopped event) {
    		// The URL is cached before the push so that listeners see the page that just loaded.
    		setURL();
    		pushEvent(16430);
    }
  	});
  	navigation.on(NavigationFinished.class, new Observer<NavigationFinished>() {
    	@Override
    	public void on(NavigationFinished event) {
    		setURL();
    		pushEvent(16430);
    }
  	});
  	navigation.on(NavigationRedirected.class, new Observer<NavigationRedirected>() {
    	@Override
    	public void on(NavigationRedirected event) {
    		pushEvent(16432);
    	}
  	});

  	// Every key press is offered to the search listeners and checked for Ctrl+C, then always
  	// passed on to the page.
  	browser.set(PressKeyCallback.class, new PressKeyCallback() {
      @Override
      public Response on(Params params) {
        KeyPressed event = params.event();
        boolean ret = false;
        // A throwing listener is skipped. The result of the last listener that returned is what
        // counts.
        for (SearchKeyEventListener l : searchListeners) {
        	try {
        		ret = l.isSearchKeyEvent(new SearchKeyEvent(this, event.keyChar(), event.keyModifiers().isShiftDown(), event.keyModifiers().isControlDown(), event.keyModifiers().isAltDown()));
        	} catch (Exception e) {}
        }
      	if (ret) {
      		// The find dialog is a Swing window, so it is opened on the event thread.
      		javax.swing.SwingUtilities.invokeLater(new Runnable() {
        		public void run() {
        			find();
      			}
		      });
      	}
        // Ctrl+C copies the selection of the focused or main frame, and the key still reaches the
        // page.
        if (event.keyModifiers().isControlDown()) {
	      	switch (event.keyCode()) {
	    			case KEY_CODE_C:
	    				copySelection();
	        	default:
	        		break;
	    		}
      	}
        
        return Response.proceed();
      }
    });
    
  	// The context menu is only installed when lightweight popups are disabled by default;
  	// otherwise this class adds no right-click menu.
  	if (!JPopupMenu.getDefaultLightWeightPopupEnabled()) {
  		addPopupMenu();
  	}
  	
  	// The view fills the panel, and from here on the delegating overrides target it.
  	add(browserComponent, BorderLayout.CENTER);
  }

	/**
	 * Builds a fixed context menu and a mouse callback that shows it on secondary-button presses.
	 */
	private void addPopupMenu() {
		final JPopupMenu popup = new JPopupMenu();
      
		JMenuItem menuitem = new JMenuItem("Reload");
		menuitem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		    refresh();
		  }
		});
		popup.add(menuitem);
		popup.add(new JPopupMenu.Separator());
		menuitem = new JMenuItem("Back");
		menuitem.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		    if (canGoBack())
		    	back();
		  }
		});
		popup.add(menuitem);
		// Back and Forward are kept so that their enabled state can be refreshed each time the
		// menu opens.
		final JMenuItem backItem = menuitem;
		menuitem = new JMenuItem("Forward");
		menuitem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	if (canGoForward())
      		forward();
      }
		});
		popup.add(menuitem);
		final JMenuItem forwardItem = menuitem;
		popup.add(new JPopupMenu.Separator());
		menuitem = new JMenuItem("Copy");
		menuitem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	copySelection();
      }
		});
		popup.add(menuitem);
		menuitem = new JMenuItem("Select All");
		menuitem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	selectAll();
      }
		});
		popup.add(menuitem);
		popup.add(new JPopupMenu.Separator());
		menuitem = new JMenuItem("Find");
		menuitem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	find();
      }
		});
		popup.add(menuitem);
		popup.add(new JPopupMenu.Separator());
		menuitem = new JMenuItem("Print");
		menuitem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	print();
      }
		});
		popup.add(menuitem);
		menuitem = new JMenuItem("Save As");
		menuitem.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
      	saveAs(true);
      }
		});
		popup.add(menuitem);

    browser.set(PressMouseCallback.class, new PressMouseCallback() {
      @Override
      public Response on(Params params) {
      	MousePressed mouseEvent = params.event();
        // Only the secondary button opens the menu. The press location is relative to the view,
        // which is also the menu's invoker.
        if (mouseEvent.button() == MouseButton.SECONDARY) {
        	javax.swing.SwingUtilities.invokeLater(new Runnable() {
          	public void run() {
							backItem.setEnabled(canGoBack());
							forwardItem.setEnabled(canGoForward());
        			popup.show(browserComponent, mouseEvent.location().x(), mouseEvent.location().y());
        		}
  	      });
        }
        // The press is always passed to the page as well.
        return Response.proceed();
      }
    });
	}

	/**
	 * Opens a non-modal find dialog owned by the nearest enclosing window.
	 */
	private void find() {
		JFrame frame = null;
		JDialog dialog = null;
		// The first ancestor that is a JFrame or JDialog wins. For example, a panel in a JDialog
		// inside a JFrame gets the dialog as owner.
		for (Container c = getParent(); c != null; c = c.getParent()) {
			if (c instanceof JFrame) {
				frame = (JFrame)c;
				break;
			} else if (c instanceof JDialog) {
				dialog = (JDialog)c;
				break;
			}
		}
		
		// The owner is fixed when the dialog is first built, so later reparenting of this panel
		// does not change it.
		if (findDialog == null) {
			if (frame != null) { 
				findDialog = new FindDialog(frame, "Find", false, false);
			} else if (dialog != null) {
				findDialog = new FindDialog(dialog, "Find", false, false);
			} else {
				findDialog = new FindDialog((JFrame)null, "Find", false, false);
			}
			// Searches from the dialog come back through find(FindParam).
			findDialog.setFindListener(this);
		}
		// A dialog that is already showing is left where it is.
		if (!findDialog.isVisible()) {
			findDialog.setLocationRelativeTo(this);
			findDialog.open();
			findDialog.toFront();
		}
	}
	
	/**
	 * browserComponent is still null while the JPanel constructor runs and until createBrowser
	 * finishes, so such early calls fall back to the panel itself.
	 */
	@Override
	public void addMouseListener(MouseListener l) {
		if (browserComponent != null)
			browserComponent.addMouseListener(l);
		else
			super.addMouseListener(l);
	}

	@Override
	public void removeMouseListener(MouseListener l) {
		if (browserComponent != null)
			browserComponent.removeMouseListener(l);
		else
			super.removeMouseListener(l);
	}

	@Override
	public void addMouseMotionListener(MouseMotionListener l) {
		if (browserComponent != null)
			browserComponent.addMouseMotionListener(l);
		else
			super.addMouseMotionListener(l);
	}

	@Override
	public void removeMouseMotionListener(MouseMotionListener l) {
		if (browserComponent != null)
			browserComponent.removeMouseMotionListener(l);
		else
			super.removeMouseMotionListener(l);
	}

	@Override
	public void addKeyListener(KeyListener l) {
		if (browserComponent != null)
			browserComponent.addKeyListener(l);
		else
			super.addKeyListener(l);
	}

	@Override
	public void removeKeyListener(KeyListener l) {
		if (browserComponent != null)
			browserComponent.removeKeyListener(l);
		else
			super.removeKeyListener(l);
	}

	@Override
	public void addFocusListener(FocusListener l) {
		if (browserComponent != null)
			browserComponent.addFocusListener(l);
		else
			super.addFocusListener(l);
	}

	@Override
	public void removeFocusListener(FocusListener l) {
		if (browserComponent != null)
			browserComponent.removeFocusListener(l);
		else
			super.removeFocusListener(l);
	}

	@Override
	public void setFocusable(boolean focusable) {
		if (browserComponent != null)
			browserComponent.setFocusable(focusable);
		else
			super.setFocusable(focusable);
	}

	@Override
	public boolean isFocusable() {
		if (browserComponent != null)
			return browserComponent.isFocusable();
		else
			return super.isFocusable();
	}

	@Override
	public void setEnabled(boolean enabled) {
		if (browserComponent != null)
			browserComponent.setEnabled(enabled);
		else
			super.setEnabled(enabled);
	}

	@Override
	public boolean isEnabled() {
		if (browserComponent != null)
			return browserComponent.isEnabled();
		else
			return super.isEnabled();
	}

	@Override
	public void requestFocus() {
		if (browserComponent != null)
			browserComponent.requestFocus();
		else
			super.requestFocus();
	}

	/**
	 * Returns <code>true</code> if the browser can navigate back.
	 * 
	 * @return <code>true</code> if the browser can navigate back
	 * @see com.veltera.browser.jx.JXWebBrowser#back
	*/
	public boolean canGoBack() {
		return browser.navigation().canGoBack();
	}
	/**
	 * Returns <code>true</code> if the browser can navigate forward.
	 * 
	 * @return <code>true</code> if the browser can navigate forward
	 * @see com.veltera.browser.jx.JXWebBrowser#forward
	*/
	public boolean canGoForward() {
		return browser.navigation().canGoForward();
	}
	
	/**
	 * Acts on the focused frame, or else the main frame, and does nothing when neither exists.
	 */
	public void selectAll() {
		Frame f = getFocusedOrMainFrame();
		if (f != null) {
			f.execute(EditorCommand.selectAll());
		}
	}
	
	public void copySelection() {
		Frame f = getFocusedOrMainFrame();
		if (f != null) {
			f.execute(EditorCommand.copy());
		}
	}

	/**
	 * Gets the document title of the current page.
	 * 
	 * @return The <code>String</code> containing the document title.
	 */
	public String getTitle() {
		return browser.title();
	}

	/**
	 * Tells whether this web browser has been closed.
	 * 
	 * @return <code>true</code> if the browser is closed otherwise <code>false</code>.
	 */
	public boolean isDisposed() {
		return browser.isClosed();
	}

	/**
	 * Navigates to a URL asynchronously. Returns immediately.
	 * <p>
	 * If the string contains no "://" and does not start with "file:", "http://" is
	 * prepended. File URLs are loaded through the browser navigation, any other URL
	 * is loaded in the focused frame or, if none, in the main frame.
	 * </p>
	 *  
	 * @param url - the address to load
	 */
	public void loadURL(String url) {
		url = checkUrl(url);
		// Marks the coming navigation as program-started so that the start callback does not hold
		// it. If no frame is found below, the flag stays cleared until the next navigation of any
		// origin.
		startNavigationCbEnabled = false;
		if (url.startsWith("file:")) {
			browser.navigation().loadUrl(url);		
		} else {
			Frame mainframe = getFocusedOrMainFrame();
			if (mainframe != null) {
				mainframe.loadUrl(url);
			}
		}
	}

	private String checkUrl(String urlString) {
		String s = urlString.toLowerCase();
		if(s.toLowerCase().indexOf("://") < 0 &&
		   !s.startsWith("file:")) {
			urlString = "http://" + urlString;
		}
		return urlString;
	}

	/**
	 * The focused frame is preferred, so loads, commands and printing follow the frame the user
	 * last worked in.
	 */
	private Frame getFocusedOrMainFrame() {
		if (browser.focusedFrame().isPresent())
			return browser.focusedFrame().get();
		if (browser.mainFrame().isPresent())
			return browser.mainFrame().get();
		return null;
	}

	private void print() {
		Frame f = getFocusedOrMainFrame();
		if (f != null) {
			f.print();
		}
	}	
	/**
	 * Reloads the current page.
	 * 
     * @param checkForRepost if <code>true</code> the browser checks whether post data
	 * would be retransmitted before reloading.
	 * @see #addCobolEventListener
	 * @see #doOpenURL
	 * @see #abortOpenURL
	 */
	public void reload(boolean checkForRepost) {
		// With the check on, the browser is asked to detect resubmission of form data before
		// reloading.
		if (checkForRepost) {
			browser.navigation().reloadAndCheckForRepost();
		} else {
			browser.navigation().reload();
		}
	}

	@Override
	public void addCobolEventListener(CobolEventListener listener) {
		// Duplicates are not filtered, so a listener added twice is called twice per event.
		listeners.addElement(listener);		
	}

	@Override
	public void removeCobolEventListener(CobolEventListener listener) {
		listeners.removeElement(listener);		
	}

	@Override
	public void addSearchKeyEventListener(SearchKeyEventListener l) {
		// Unlike the event listeners, a search listener is registered at most once.
		if (!searchListeners.contains(l)) {
			searchListeners.addElement(l);
		}
	}

	@Override
	public void removeSearchKeyEventListener(
			SearchKeyEventListener l) {
		searchListeners.removeElement(l);
	}

	/**
	 * Returns the URL of the navigation waiting for confirmation, if any,
	 * otherwise the URL of the current page.
	 * 
	 * @see #setURL
	 */
	public URL getURL() {
		// A pending URL that does not parse falls through to the current page's URL.
		if (beforeNavigateUrl != null) {
			try {
				return new URL(beforeNavigateUrl);
			} catch (MalformedURLException e) {
			}
		}
		return url;
	}
	
	public String getURLString() {
		// Returns "" rather than null before any URL is known.
		return (url != null ? url.toString() : "");
	}
	
	/**
	 * Sets the URL to be loaded by this web browser.
	 * 
	 * @see #getURL()
	 * @see #loadURL
	 */
	public void setURL(URL url) {
		// The stored URL is replaced again by the browser's own URL once the navigation stops or
		// finishes.
		this.url = url;
		loadURL(this.url.toString());
	}
	
	@Override
	public boolean isBusy() {
		return browser.navigation().isLoading();
	}


	@Override
	public void asyncProcessEvent(AWTEvent event) {
	}

	@Override
	public String getStatusText() {
		return (statusText != null ? statusText : "");
	}
	
	@Override
	public String getProgress() {
		return (progress != null ? progress : "0");
	}
	
	@Override
	public void back() {
		browser.navigation().goBack();
	}

	@Override
	public void forward() {
		browser.navigation().goForward();
	}

	@Override
	public void refresh() {
		browser.navigation().reload();
	}

	@Override
	public void abortOpenURL() {
		// The pending URL is dropped first, so getURL reports the current page again; any load in
		// progress is then stopped.
		beforeNavigateUrl = null;
		browser.navigation().stop();
	}
	
	@Override
	public void doOpenURL() {
		// The pending URL is taken and cleared before loading, so the hold callback never sees it
		// as still pending. A URL that does not parse is passed to loadURL as a string, where
		// checkUrl may add a scheme.
		if (beforeNavigateUrl != null) {
			String pendingUrl = beforeNavigateUrl;
			beforeNavigateUrl = null;
			try {
				setURL(new URL(pendingUrl));
			} catch (MalformedURLException e) {
				loadURL(pendingUrl);
			}
		}
	}

	@Override
	public void destroy() {
		// Closing twice is avoided by checking isClosed first. The browser and the engine this
		// widget created are both closed here.
		if (!browser.isClosed())
			browser.close();
		// Each widget owns its engine, so closing it here frees the browser process this widget
		// started.
		if (!engine.isClosed())
			engine.close();
	}
	
	@Override
	public void printContent(boolean prompt) {
		// Both print methods ignore their argument and print the focused or main frame.
		print();
	}

	@Override
	public void printNoPrompt(boolean prompt) {
		print();
	}

	@Override
	public void saveAs(boolean prompt) {
		// The chooser runs on the event thread. The page is saved as complete HTML, with its
		// resources placed in the chosen file's parent directory.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
    	public void run() {
    		JFileChooser fileChooser = new JFileChooser();
    		if (fileChooser.showSaveDialog(JXWebBrowser.this) == JFileChooser.APPROVE_OPTION) {
    			File selectedFile = fileChooser.getSelectedFile();
    			if (selectedFile != null) {
    				browser.saveWebPage(selectedFile.toPath(), selectedFile.getParentFile().toPath(), SavePageType.COMPLETE_HTML);
    			}
    		}
			}
    });

	}

	@Override
	public void saveAsNoPrompt(boolean prompt) {
		// Nothing happens unless setFileName was called. A bare file name without a directory
		// passes a null resource directory.
		if (fileName != null) {
			File file = new File(fileName);
			File dir = file.getParentFile();
			browser.saveWebPage(file.toPath(), dir != null ? dir.toPath() : null, SavePageType.COMPLETE_HTML);
		}

	}

	@Override
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	
	@Override
	public void setValue(String value) {
		// A value that is not a valid URL is ignored, and nothing is loaded.
		try {
			setURL(new URL(value));
		} catch (MalformedURLException e) {
		}
	}

	@Override
	public void setContent(String html) {
		// a page given by the program, like loadURL: not held for confirmation
		startNavigationCbEnabled = false;
		// If no frame exists, the HTML is dropped and the bypass flag stays cleared.
		Frame f = getFocusedOrMainFrame();
		if (f != null) {
			f.loadHtml(html);
		}
	}

	private void setURL() {
		try {
			// A browser URL that does not parse leaves the previously cached URL in place.
			url = new URL(browser.url());
		} catch (MalformedURLException e) {
		}
	}

	@Override
	public void setNoMsgBeforeNavigate(boolean noMsg) {
		noMsgBeforeNavigate = noMsg;		
	}

	@Override
	public void setActiveAccept(boolean activeAccept) {
		this.activeAccept = activeAccept;
	}
	
	@Override
	public boolean getActiveAccept() {
		return activeAccept;
	}
	
	@Override
	public void setSelfAct(boolean selfAct) {
		this.selfAct = selfAct;
	}

	@Override
	public boolean getSelfAct() {
		return selfAct;
	}
	
	/**
	 * Every event carries the fixed source code 7 and the given type. Exceptions from a listener
	 * are swallowed so that the remaining listeners still receive the event.
	 */
	private void pushEvent(int eventType) {
		CobolEvent event = new CobolEvent(this, 7, eventType);
		for (CobolEventListener listener : listeners) {
			try {
				listener.cobolEvent(event);
			} catch (Exception e) {}
		}
	}

	@Override
	public void stop() {
		// Stopping also discards any held navigation.
		abortOpenURL();		
	}

	@Override
	public void find(FindDialog.FindParam param) {
		// Case matching and direction come from the dialog. The find result is not used here, and
		// any highlighting is left to the browser.
		FindOptions.Builder builder = FindOptions.newBuilder().matchCase(param.matchCase).searchBackward(param.backSearch);
		browser.textFinder().find(param.toSearch, builder.build(), new Consumer<FindResult>() {
			@Override
			public void accept(FindResult result) {
			}
    });
	}

}
