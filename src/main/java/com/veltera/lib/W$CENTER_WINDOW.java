/*
 * Centers a window, given by handle, on the screen, passing a numeric option through when one is
 * supplied. It ignores anything that is not a window and always returns 0.
 */
package com.veltera.lib;

import com.veltera.gui.server.DisplayWindow;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;

public class W$CENTER_WINDOW implements VelteraCall {
	public Object call(Object[] args) {
		if (args == null) {
			args = new Object[0];
		}
		CobolVar cobolArgs[] = new CobolVar[args.length];
		for (int i = 0; i < args.length; i++) {
			cobolArgs[i] = (CobolVar) args[i];	
		}
		return call(cobolArgs);
	}

	public CobolVar call(CobolVar[] args) {
		Object id = null;
		if (args != null && args.length >= 1) {
			id = getId(args[0]);
			if (id instanceof DisplayWindow) {
				// The option is used only when there are exactly two arguments and the second is
				// numeric. Otherwise the centering without an option is used.
				if (args.length == 2 && args[1] instanceof NumericVar) {
					int option = ((NumericVar)args[1]).integer();
					((DisplayWindow)id).centerScreen(option);
				} else {
					((DisplayWindow)id).centerScreen();
				}
			}
		}
		return Factory.getNumLiteral(0L, 1, 0, false);
	}

	public void finalize() {
	}

	public void perform(int fun_code, int lib_ret_code) {
	}
	
	/**
	 * An ObjectVar carries the object itself, while a numeric value is resolved through
	 * UserHandles. Any other variable yields null, which call ignores.
	 */
	private Object getId(CobolVar var) {
		if (var instanceof ObjectVar) {
			return ((ObjectVar)var).getId();
		} else if (var instanceof NumericVar) {		
			return UserHandles.getId(var.toint());
		}
		return null;
	}
}
