/*
 * Adapts the DJ Native Swing JWebBrowser to the program's browser widget interfaces and reports
 * browser activity to registered Cobol listeners as numbered events. When the page starts a
 * navigation and no target is pending, locationChanging holds the target in nextURL or
 * nextURLString, pushes event 16429 and cancels the navigation. The program then calls doOpenURL
 * to go ahead or abortOpenURL to drop it. Browser operations run inside SwingWorker launches. All
 * instances share one native interface through a static counter, raised by each constructor and
 * lowered by destroy.
 */
package com.veltera.browser.dj;

import chrriis.dj.nativeswing.NSOption;
import chrriis.dj.nativeswing.swtimpl.NativeInterface;
import chrriis.dj.nativeswing.swtimpl.components.JWebBrowser;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserCommandEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserListener;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserNavigationEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserWindowOpeningEvent;
import chrriis.dj.nativeswing.swtimpl.components.WebBrowserWindowWillOpenEvent;

import com.veltera.gui.Constants;
import com.veltera.gui.client.KeyboardBuffer;
import com.veltera.gui.client.PicobolWidget;
import com.veltera.gui.client.swing.CobolEvent;
import com.veltera.gui.client.swing.CobolEventListener;
import com.veltera.gui.client.swing.PicobolWebBrowser;
import com.veltera.gui.client.swing.SearchKeyEventListener;
import com.veltera.gui.client.swing.SwingWorker;

import java.awt.AWTEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * DJWebBrowser is the PicobolWebBrowser implementation using the
 * DJJava WebBrowser.
 */

public class DJWebBrowser extends JWebBrowser 
	implements  Constants, 
				PicobolWidget, 
				PicobolWebBrowser
{
	/**
	 * One-element array that serves as both the live-instance counter and the lock, so the
	 * open/close checks and count changes happen as one step.
	 */
	private static final int[] activeBrowserCount = new int[1];
	private final String[] HTML_exts_names = { "html" };

	private boolean activated, selfAct;
	private Vector		listeners = new Vector();
	private URL 		Returnurl;
	private String  	progress = "";
	/**
	 * Set true on progress changes and on navigations that go ahead; set false on location changed
	 * or canceled, on an empty status text and in abortOpenURL. intsaveAs refuses to save while it
	 * is true.
	 */
	private boolean 	busy;
	/**
	 * Pending navigation target: nextURL when the location parses as a URL, otherwise
	 * nextURLString. locationChanging fills in only one of them.
	 */
	private URL nextURL; 
	private String saveasfilename;
	/**
	 * URL reported by getURL while a target is pending. It is kept null for any string containing
	 * "file:" and for raw HTML content.
	 */
	private URL saveValue;
	private String nextURLString;
	private boolean nomsgbeforenavigate;
	private WebBrowserListener wblistener;
	
	/**
	 * Registers the listener, opens the shared native interface (raising the count), starts the
	 * event pump if it is not running, then hides all bars.
	 */
	public DJWebBrowser(){
		super(new NSOption[0]);
		createAndAddListener();
		openNativeInterface();
		startev();
		setMenuBarVisible(false);
		setButtonBarVisible(false);
		setBarsVisible(false); //a helper method to manipulate all at once
	}

	/**
	 * Same setup as the default constructor, but navigates to url and leaves the bars as
	 * JWebBrowser shows them.
	 */
	protected DJWebBrowser(URL url) 
	{
		super (new NSOption[0]);
		createAndAddListener();
		openNativeInterface();
		startev();
		setURL (url);
	}

	private void createAndAddListener()
	{
		wblistener = new WebBrowserListener() {
			public void commandReceived(WebBrowserCommandEvent event) {
			}
			public void loadingProgressChanged(WebBrowserEvent event) {
				busy = true;
				printProgress("OO->LoadingProgressChanged ");
			}
			public void locationChangeCanceled(WebBrowserNavigationEvent event) {
				busy = false;
			}
			// Clears the pending target so the next page-initiated navigation is held again.
			public void locationChanged(WebBrowserNavigationEvent event) {
				busy = false;
                nextURL = null;
                nextURLString = null;
            	saveValue = null;
			}
			// A navigation goes ahead with event 16431 when nomsgbeforenavigate is set or a target
			// is already pending. The second case is the re-navigation that doOpenURL starts.
			public void locationChanging(WebBrowserNavigationEvent event) {
				if (nomsgbeforenavigate || nextURL != null || nextURLString != null) {
					busy = true;
					pushEvent(16431);
				} else {
					// hold the navigation until the program confirms it
					try {
						nextURL = new URL(event.getNewResourceLocation());
						saveValue = nextURL;
						nextURLString = null;
					} catch(MalformedURLException mue)
					{
						nextURL = null;
						saveValue = null;
						nextURLString = event.getNewResourceLocation();
					}
					pushEvent(16429);
					// Consuming the event cancels the navigation in the native browser.
					event.consume();
				}
			}
			public void statusChanged(WebBrowserEvent event) {
				printStatusText("OO->StatusChanged ");
			}
			public void titleChanged(WebBrowserEvent event) {
				printTitle("OO->TitleChanged ");
			}
			public void windowClosing(WebBrowserEvent event) {
			}
			public void windowOpening(WebBrowserWindowOpeningEvent event) {
			}
			public void windowWillOpen(WebBrowserWindowWillOpenEvent event) {
			}
		};
		this.addWebBrowserListener(wblistener);
	}
	
	class MyThreadNI extends Thread
	{
		public void run()
		{
			NativeInterface.runEventPump();
		}
	}
	
	/**
	 * Runs the native event pump on its own thread the first time it is needed.
	 */
	private void startev()
	{
		if (!NativeInterface.isEventPumpRunning())
			new MyThreadNI().start();
	}

    /**
     * Removes the listener so no more events reach Cobol listeners. It then disposes the peer and
     * polls every 500 ms until the peer is gone, and only after that releases this instance's
     * share of the native interface.
     */
    public void destroy() {
    	stopLoading();
    	if (wblistener != null)
    	{
    		removeWebBrowserListener(wblistener);
    		wblistener = null;
    	}
    	setFocusable(false);
		if (getWebBrowserWindow() != null) getWebBrowserWindow().dispose();
		disposeNativePeer(true);
		while (!isNativePeerDisposed()) 
		{
			try
			{
				Thread.sleep(500);
			}catch (InterruptedException ie){}
		}
		closeNativeInterface();
    }
	
	// open and close dj interface in a static manner
	private static void openNativeInterface() { 
		synchronized(activeBrowserCount) {
			if(!NativeInterface.isOpen()) {
				NativeInterface.open();
			}
			activeBrowserCount[0]++;
			};
	}
	/**
	 * Closes the interface only when this is the last instance, then lowers the count. With two
	 * browsers, the first destroy goes from 2 to 1 without closing; the second closes the
	 * interface and goes from 1 to 0.
	 */
	protected static void closeNativeInterface() {
		synchronized(activeBrowserCount) {
			if(activeBrowserCount[0] == 1) {
				if(NativeInterface.isOpen()) {
					NativeInterface.close();
					};
				};
			activeBrowserCount[0]--;
			};
	}

	public void addCobolEventListener(CobolEventListener listener) {
		listeners.addElement(listener);
	}
	public void removeCobolEventListener(CobolEventListener listener) {
		listeners.removeElement(listener);
	}
	public void addSearchKeyEventListener(SearchKeyEventListener listener) {
		// listener would never be activated
	}
	public void removeSearchKeyEventListener(SearchKeyEventListener listener) {
		// listener would never be activated
	}
	/**
	 * Visits listeners from last to first, so a listener that removes itself does not shift the
	 * ones not yet visited. Exceptions are swallowed, so every other listener still gets the
	 * event.
	 */
	private void pushEvent(int type) {
		CobolEvent cevt = new CobolEvent( this, 
									7, 
									type);
		for (int i = listeners.size()-1; i >= 0; i--) {
			try	{
				((CobolEventListener) listeners.elementAt(i)).cobolEvent(cevt);
			}catch (Exception e) {
			}
		}
	}
	/**
	 * Non-null only while a held target could not be parsed as a URL.
	 */
	public String getURLString() {
		return nextURLString;
	}
	
	/**
	 * While a parsed target is pending, returns the held URL. Otherwise it starts a worker that
	 * reads the current location into Returnurl and returns Returnurl as it stands once start()
	 * returns. A malformed location leaves the previous value.
	 */
	public URL getURL() 
	{
		if(nextURL != null) return saveValue;
		new SwingWorker(true){
			public void launch()
			{
				try
				{
					Returnurl = new URL(getResourceLocation());
				}catch (MalformedURLException mue) 
				{
				}
			}
		}.start();
		return Returnurl;
	}
	
	public void setURL(final URL u) 
	{
        if (u != null) {
		    // Matches "file:" anywhere in the string, not only as the scheme.
		    if (u != null && u.toString().indexOf("file:") >= 0) {
		        saveValue = null;
	    	} else {
		    	saveValue = u;
	    	}
			new SwingWorker(true) {
				public void launch()
				{
					navigate(u.toString());
				}
			}.start();
        }
		// Runs even when u is null, so any held string target is always forgotten.
		nextURLString = null;
	}
	
	/**
	 * String form of setURL. A malformed string leaves saveValue unchanged but is still passed to
	 * navigate.
	 */
	public void setValue(final String u) 
	{
		if (u != null) {
		    try {
		        if (u != null && u.indexOf("file:") >= 0) {
		            saveValue = null;
		        } else {
					saveValue = new URL(u);
		        }
			} catch (MalformedURLException e) { 
			}
			new SwingWorker(true) {
				public void launch()
				{
					navigate(u);
				}
			}.start();
		}
		nextURLString = null;
	}
	
	/** Shows html as the page; the value held is dropped (the page has no location). */
	public void setContent(final String html) 
	{
		if (html != null) {
			saveValue = null;
			new SwingWorker(true) {
				public void launch()
				{
					setHTMLContent(html);
				}
			}.start();
		}
		nextURLString = null;
	}
	
	public boolean isBusy() {
		return busy;
	}
	
	public String getProgress() {
		return progress;
	}
	
	public void back() 
	{
		new SwingWorker(true){
			public void launch()
			{
				navigateBack(); 
			}
		}.start();
	}
	
	public void forward() 
	{
		new SwingWorker(true){
			public void launch()
			{
				navigateForward();
			}
		}.start();		
	}
	
	/**
	 * Skips the reload when there is no location or the page is about:blank.
	 */
	public void refresh() 
	{
		new SwingWorker(true){
			public void launch()
			{
				String rl = getResourceLocation();
				if(rl != null && !rl.equals("about:blank")) 
				{
					reloadPage();
				}
			}
		}.start();
	}

	public void stop() 
	{
		new SwingWorker(true){
			public void launch()
			{
				stopLoading();
			}
		}.start(); 
	}

	/**
	 * Clears the pending target so later page navigations are held again. saveValue is left as it
	 * was.
	 */
	public void abortOpenURL() 
	{
		nextURL = null;
		nextURLString = null;
		busy = false;
		new SwingWorker(true){
			public void launch()
			{
				stopLoading();
			}
		}.start(); 
	}
	
	/**
	 * nextURL is still set when setURL navigates, so locationChanging lets the navigation through
	 * with 16431. locationChanged then clears the target.
	 */
	public void doOpenURL() 
	{
		if (nextURL != null) {
			setURL(nextURL);
		} else if (nextURLString != null) {
			final String u = nextURLString;
			new SwingWorker(true) {
				public void launch()
				{
					navigate(u);
				}
			}.start();
		}
	}
	
	public void setActiveAccept(boolean activated) 
	{ 
		this.activated = activated;
	}
	public void asyncProcessEvent(AWTEvent event) {
	}
	public boolean getActiveAccept() 
	{
		return activated;
	}
	public void setSelfAct(boolean selfAct) 
	{ 
		this.selfAct = selfAct;
	}
	public boolean getSelfAct() 
	{ 
		return selfAct; 
	}

	private void printStatusText(String txt) {
		String status = getStatusText();
		// An empty status text is taken as the end of loading.
		if (status == null || status.length() == 0) {
		    busy = false;
		}
		pushEvent(16434);
	}

	private void printTitle(String txt) {
		pushEvent(16435);
	}
	
	private void printProgress(String txt) 
	{
		// Loading progress as decimal text, e.g. 45 becomes "45".
		progress = (new Integer(getLoadingProgress())).toString();
		pushEvent(16433);
	}

	public void printContent(final boolean isshowingdialog)
	{
		new SwingWorker(true){
			public void launch()
			{
				print(isshowingdialog); 
			}
		}.start(); 
	}
	/**
	 * Passes the inverted flag: printNoPrompt(false) calls print(true).
	 */
	public void printNoPrompt(final boolean isshowingdialog)
	{
		new SwingWorker(true){
			public void launch()
			{
				print(!isshowingdialog); 
			}
		}.start(); 
	}
	/**
	 * Ignores its argument and never asks for a dialog, so a name set with setFileName is used
	 * directly.
	 */
	public void saveAsNoPrompt(final boolean isshowingdialog) 
	{
		intsaveAs(false);
	}
	public void setFileName(String s) 
	{
		saveasfilename = s; 
	}
	public void saveAs(final boolean isshowingdialog) 
	{
		intsaveAs(isshowingdialog);
	}
	
	/**
	 * Does nothing while busy. It writes the page HTML to the set file name or to the file the
	 * user picks. The name is cleared after every attempt, so it applies only once, and I/O errors
	 * are dropped silently.
	 */
	private void intsaveAs(final boolean isshowingdialog) 
	{
		if (!busy) {
			new SwingWorker(true) {
			    public void launch()
			    {
				    File file = null;
				    if(saveasfilename != null && ! isshowingdialog) 
				    {
					    file = new File(saveasfilename);
				    }
				    else
				    {
					    file = getFileFromChooser(".",
								      JFileChooser.SAVE_DIALOG,
								      HTML_exts_names,
								      "HTML Files");
				    }
				    if (file != null)
				    {
					    try
					    {
						    FileWriter out= new FileWriter(file);
						    out.write(getHTMLContent());
						    out.flush();
						    out.close();
					    }catch (IOException ie){}
				    }
				    saveasfilename = null;
			    }
			}.start();	
		}
	}
    
	/**
	 * Always shows a save dialog, whatever dialogtype is. Returns null unless the user approves.
	 */
	private File getFileFromChooser(String path, int dialogtype, String[] ext, String ext_name) 
	{
		JFileChooser chooser = new JFileChooser(path);
		chooser.setDialogType(dialogtype);
		chooser.setFileFilter(new ChooserFileFilter(ext, ext_name));
        int returnValue = JFileChooser.SAVE_DIALOG;
        KeyboardBuffer.enable(null); 
		returnValue = chooser.showSaveDialog(this);
		if (returnValue == JFileChooser.APPROVE_OPTION)
			return chooser.getSelectedFile();
		else
		    return null;
	}
	
    // a class to filter the extension file
    private class ChooserFileFilter extends FileFilter
    {
        private String[] arrayext;
        private String descriptor;

        /**
         * Builds the label, e.g. {"html"} with "HTML Files" gives "HTML Files (*.html)".
         */
        public ChooserFileFilter(String[] e, String d)
        {
            StringBuffer s = new StringBuffer(d + " (");            
            arrayext = e;
            for (int i = 0; i < arrayext.length; i++)
            {
                if(i > 0) s.append(", ");
                s.append("*."+arrayext[i]);
            }
            s.append(")");
            descriptor = s.toString();
        }

        /**
         * Directories are accepted so the user can browse into them. The text after the last dot
         * is lower-cased and compared, so "Page.HTML" matches. A name with no dot is compared
         * whole, so a file named "html" also matches.
         */
        public boolean accept(File f) 
        {
            boolean trovato = false;
            if (f.isDirectory())
            {
                return true;
            }

            String nome_file = f.getName();
            int cur_pos = nome_file.lastIndexOf(".");
            String ext_current_file = nome_file.substring(cur_pos+1, nome_file.length()).toLowerCase();
            if (ext_current_file != null)
            {
                for (int i = 0; i < arrayext.length; i++)
                {
                    if (ext_current_file.equals(arrayext[i]))
                    {
                        trovato = true;
                    }
                }
            }
            return trovato;
        }

        public String getDescription()
        {
            return descriptor;
        }
    }	
	public void setNoMsgBeforeNavigate(boolean nomsgbeforenavigate) 
	{
		this.nomsgbeforenavigate = nomsgbeforenavigate;
	}
	
	public void selectAll() 
	{
	}
	
	public void copySelection() 
	{
	}
	/**
	 * Title comes from the native browser's current page.
	 */
	public String getTitle() {
		return getPageTitle();
	}
}
