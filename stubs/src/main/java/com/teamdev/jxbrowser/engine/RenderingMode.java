/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * how the browser view is drawn. The stand-in always draws through a Swing text pane.
 */
package com.teamdev.jxbrowser.engine;

public enum RenderingMode {
	HARDWARE_ACCELERATED, OFF_SCREEN
}
