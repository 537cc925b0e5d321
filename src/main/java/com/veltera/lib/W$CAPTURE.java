/*
 * Captures the contents of a window, or a window id of 0 when no window is given, through the GUI
 * factory, optionally passing a file name and title. It wraps the captured bytes as an image and
 * returns a new handle for it, or 0 when nothing usable was captured.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.FileImage;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.types.CobolVar;

public class W$CAPTURE implements VelteraCall {
	public Object call(Object[] args) {
		String fileName = null;
		String title = null;
		int handle = 0;
		int windowId = 0;
		Object id = null;
		if (args != null && args.length > 0) {
			// Only a positive handle is resolved, and only a DisplayWindow supplies an object id.
			// Anything else leaves the window id at 0.
			if (args[0] instanceof CobolVar && (handle = ((CobolVar) args[0]).toint()) > 0) {
				id = UserHandles.getId(handle);
				if (id != null && id instanceof DisplayWindow) {
					windowId = ((DisplayWindow) id).getTheObjectId();
				}
			}
			if (args.length > 1) {
				fileName = args[1].toString().trim();
				// A non-empty file name also needs a non-empty title in a third argument.
				// Otherwise 0 is returned before any capture is attempted.
				if (fileName.length() > 0) {
					if (args.length > 2) {
						title = args[2].toString().trim();
						if (title.length() <= 0) {
							return Factory.getNumLiteral(0L, 1, 0, false);
						}
					} else {
						return Factory.getNumLiteral(0L, 1, 0, false);
					}
				}
			}
		}
		byte arr[] = null;
		try {
			if (id != null && id instanceof DisplayWindow) {
				// The window is refreshed before it is captured.
				ScrFactory.getGUIEnviroment().refreshWin((DisplayWindow) id);
			}
			arr = ScreenUtility.getGuiFactory().videoCapture(windowId,
					fileName, title);
		} catch (Exception e) {
		}
		// Any exception during refresh or capture leaves the bytes null, so the handle stays 0.
		handle = 0;
		if (arr != null) {
			FileImage img = new FileImage(arr);
			// Bytes that do not decode to an image also give 0.
			if (img.getImage() != null) {
				handle = UserHandles.ssetId(img);
			}
		}
		return Factory.getNumLiteral(handle, 10, 0, false);
	}

	public void finalize() {
	}

	public void perform(int fun_code, int lib_ret_code) {
	}

}
