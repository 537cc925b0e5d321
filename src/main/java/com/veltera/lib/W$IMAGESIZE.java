/*
 * Reports the pixel width and height of an image registered under a handle, storing width in the
 * second argument and height in the third. The untyped entry casts its arguments to CobolVar and
 * hands them to the typed call, which looks the first argument up in UserHandles and does nothing
 * unless it maps to a FileImage. A fourth argument names a window handle whose cell size turns the
 * pixel sizes into cells. The call returns a literal 0.
 */
package com.veltera.lib;

import com.veltera.gui.server.BaseGUIWindow;
import com.veltera.rts.FileImage;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

public class W$IMAGESIZE implements VelteraCall {
	// USING bit-handle
	//       x
	//       y
	//       [idwin]
	// get the image size. 

	public void perform(int sentence, int paragraph) {
	}

	public Object call(Object[] args) {
		if (args == null) {
			return call((CobolVar[]) null);
		}
		CobolVar[] newArgs = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			newArgs[i] = (CobolVar) args[i];
		}
		return call(newArgs);
	}

	public Object call(CobolVar[] args) {
		if (args != null && args.length > 0) {
			Object id = UserHandles.getId(args[0].toint());
			if (id instanceof FileImage) {
				FileImage bitmap = (FileImage) id;
				double x = bitmap.getWidth();
				double y = bitmap.getHeight();
				switch (args.length) {
				// Cases fall through: with three arguments height goes to args[2], then width to
				// args[1]. One argument stores nothing, and four or more go to default.
				case 3:
					args[2].set(y);
				case 2:
					args[1].set(x);
				case 1:
					break;
				default:
					int idwin = args[3].toint();
					// A window handle of 0 skips the conversion, so pixel sizes are stored
					// unchanged.
					if (idwin != 0) {
						Object guiWindow = UserHandles.getId(idwin);
						if (guiWindow != null
								&& guiWindow instanceof BaseGUIWindow
								&& ((BaseGUIWindow) guiWindow).getEnv() != null) {
							((BaseGUIWindow) guiWindow).getEnv().refreshCurrent();
							// convert pixels to cells of the given window
							x /= ((BaseGUIWindow) guiWindow).getCellWidth();
							// Example: an image 160 pixels wide in a window with 8-pixel cells is
							// reported as 20 cells.
							y /= ((BaseGUIWindow) guiWindow).getCellHeight();
						}
					}
					if (args.length > 2) {
						args[2].set(y);
					}
					if (args.length > 1) {
						args[1].set(x);
					}
				}
			}
		}
		return NumericVar.literal(0.0, false);
	}

	/**
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() {
	}
}
