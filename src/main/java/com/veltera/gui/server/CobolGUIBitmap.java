package com.veltera.gui.server;

import com.veltera.gui.ScreenUtility;

import java.io.IOException;

/**
 * A BITMAP control: shows the image its BITMAP-HANDLE holds (W$BITMAP displays one for a loaded
 * image); when the image is destroyed the control goes from the screen with it.
 */
public class CobolGUIBitmap extends BaseGUIControl {

	CobolGUIBitmap(String name, BaseGUIControl parent, CobolGUIEnvironment env) {
		super(name, parent, env, T_BITMAP);
	}

	/** The image shown was destroyed (W$BITMAP 2): the control leaves the screen. */
	public void imageDestroyed() {
		// destroy throws IOException; it is handled here so callers of imageDestroyed need not.
		try {
			destroy();
		} catch (IOException e) {
			ScreenUtility.handleIOException(e);
		}
	}
}
