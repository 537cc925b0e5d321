/*
 * Stand-in for the JxBrowser web engine (com.teamdev.jxbrowser, commercial, served by no registry):
 * a listener of one kind of engine event.
 */
package com.teamdev.jxbrowser.event;

public interface Observer<E> {

	void on(E event);
}
