package com.veltera.lib_n;

import com.veltera.gui.ClientCall;
import com.veltera.rts.RuntimeEnvironmentType;
import com.veltera.rts.RuntimeInfo;
import com.veltera.rts.VelteraSystem;
import com.veltera.types_n.NumericVar;

/**
 * <pre>
 *     CALL "C$GETRUNENV" GIVING environment
 * </pre>
 * Tells where the program runs, as C$OPENSAVEBOX chooses its dialog by it: 4 on the application
 * server for a thin client (CALL CLIENT reaches the client), 5 in the thin client running a
 * program part for the server, 10 in the web thin client doing so, 1 on its own.
 */
public class C$GETRUNENV implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		return NumericVar.literal(environment(), false);
	}

	static int environment() {
		// Checked first, so a registered ClientCall gives 4 whatever RuntimeInfo reports.
		if (VelteraSystem.get(ClientCall.class) != null) {
			return 4;
		}
		RuntimeInfo ri = (RuntimeInfo) VelteraSystem.get(RuntimeInfo.class);
		// Without RuntimeInfo the type counts as STANDALONE, which gives 1.
		RuntimeEnvironmentType type = ri != null ? ri.getRuntimeEnvironmentType()
				: RuntimeEnvironmentType.STANDALONE;
		switch (type) {
		case THIN_CLIENT_REMOTE:
			return 5;
		case WEB_THIN_CLIENT:
		case WEB_THIN_CLIENT_REMOTE:
			return 10;
		// Every type not listed above, STANDALONE included, gives 1.
		default:
			return 1;
		}
	}

	public void perform(int a, int b) {
	}
}
