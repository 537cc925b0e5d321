package com.veltera.lib;

import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.ICobolVar;

/**
 * W$MOUSE op [value]: the mouse of the current window. Op 5 (SET-MOUSE-SHAPE) shows shape value
 * over it: 4 the wait pointer while a long job runs, 1 the arrow again (COBFILEIO, XML2WRK,
 * JDBC2FD, ISMIGRATECBL, ASA$GPANEL bracket their work with these two calls).
 */
public class W$MOUSE implements VelteraCall {
	private static final int SET_MOUSE_SHAPE = 5;

	public Object call(Object[] args) {
		int ret = 0;
		// Any op other than 5, or a call without a value, returns 0 and leaves the window alone.
		if (args != null && args.length > 1 && ((ICobolVar) args[0]).toint() == SET_MOUSE_SHAPE) {
			ScrFactory.getGUIEnviroment().getCurrentWindow().setMouseShape(((ICobolVar) args[1]).toint());
			ret = 1;
		}
		return Factory.getNumLiteral(ret, 1, 0, false);
	}

	public void perform(int arg0, int arg1) {
	}

	public void finalize() {
	}
}
