/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * the mouse button of a mouse event.
 */
package com.teamdev.jxbrowser.ui;

public enum MouseButton {
	PRIMARY, MIDDLE, SECONDARY
}
