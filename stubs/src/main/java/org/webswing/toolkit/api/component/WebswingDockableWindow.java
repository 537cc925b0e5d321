// Stand-in for the web-deployment toolkit API (Webswing's WebswingDockableWindow), which no
// version of webswing-api on Maven Central holds (2.5.3 - 20.2.4 have only HtmlPanel/Dockable).
package org.webswing.toolkit.api.component;

/**
 * A window that the web deployment can dock into the browser page: it asks the window whether it
 * may be taken out of the page on its own.
 */
public interface WebswingDockableWindow {

	/** True when the web deployment may undock the window by itself. */
	boolean isAutoUndock();
}
