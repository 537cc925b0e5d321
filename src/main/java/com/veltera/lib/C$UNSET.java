package com.veltera.lib;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$UNSET" USING name
 * </pre>
 * Removes the runtime setting {@code name} ({@code veltera.NAME}, as set by SET ENVIRONMENT or
 * DISPLAY UPON ENVIRONMENT-VALUE), so ACCEPT FROM ENVIRONMENT no longer finds it there. Returns 0,
 * or -1 without a name.
 */
public class C$UNSET implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 1 || argv[0] == null) {
			return NumericVar.literal(-1, true);
		}
		// Factory.envName turns the name into the setting's key. 0 is returned whether or not the
		// setting existed.
		Config.d(Factory.envName(argv[0].toString()));
		return NumericVar.literal(0, false);
	}

	public void perform(int a, int b) {
	}
}
