/*
 * Callback that supplies a display string and a name for a window, each computed from a given
 * name.
 */
package com.veltera.gui.client.swing;

public interface MyWindowHandler {

	public String toString(String name);
	public String getName(String name);

}
