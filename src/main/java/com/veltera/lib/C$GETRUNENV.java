package com.veltera.lib;

import com.veltera.gui.ClientCall;
import com.veltera.rts.RuntimeEnvironmentType;
import com.veltera.rts.RuntimeInfo;
import com.veltera.rts.VelteraSystem;
import com.veltera.types.NumericVar;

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
		if (VelteraSystem.get(ClientCall.class) != null) {
			return NumericVar.literal(4, false);
		}
		RuntimeInfo ri = (RuntimeInfo) VelteraSystem.get(RuntimeInfo.class);
		RuntimeEnvironmentType type = ri != null ? ri.getRuntimeEnvironmentType()
				: RuntimeEnvironmentType.STANDALONE;
		switch (type) {
		case THIN_CLIENT_REMOTE:
			return NumericVar.literal(5, false);
		case WEB_THIN_CLIENT:
		case WEB_THIN_CLIENT_REMOTE:
			return NumericVar.literal(10, false);
		default:
			return NumericVar.literal(1, false);
		}
	}

	public void perform(int a, int b) {
	}
}
