/*
 * Declares the operations a web browser control offers: navigation, printing and saving, loading
 * content, selecting and copying, and status queries, plus registration of CobolEventListener and
 * SearchKeyEventListener listeners. Implementations must supply every method except
 * setPopupMenuEnabled, whose default does nothing.
 */
package com.veltera.gui.client.swing;

import java.net.URL;

/**
 * This is the base interface implemented by a web browser control.
 */
public interface PicobolWebBrowser {
	
	/**
	 * Modifier-key bit flags; as distinct powers of two they combine with bitwise OR, so CTRL with
	 * SHIFT gives 5.
	 */
	public final static int CTRL_DOWN_MASK = 1;
	public final static int ALT_DOWN_MASK = 2;
	public final static int SHIFT_DOWN_MASK = 4;
	

	public void addCobolEventListener(CobolEventListener listener);

	public void removeCobolEventListener(CobolEventListener listener);

	public void addSearchKeyEventListener(SearchKeyEventListener listener);

	public void removeSearchKeyEventListener(SearchKeyEventListener listener);

	public URL getURL();

	public String getURLString();

	public void setURL(URL myurl);

	public boolean isBusy();

	public String getStatusText();

	public String getProgress();

	public void back();

	public void forward();

	public void refresh();

	public void stop();

	public void abortOpenURL();

	public void doOpenURL();

	public void destroy();

	public void printContent(boolean showPrintDialog);

	public void printNoPrompt(boolean f);

	public void saveAs(boolean showSaveDialog);

	public void saveAsNoPrompt(boolean f);

	public void setFileName(String name);

	public void setValue(String val);	

	public void setContent(String html);

	public void setNoMsgBeforeNavigate(boolean f);

	public void selectAll();

	public void copySelection();

	public String getTitle();
	
	/**
	 * Default is NO-OP.
	 */
	public default void setPopupMenuEnabled(boolean active) {}
}
