package com.veltera.lib;

import com.veltera.io.DynamicRemote;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;

/**
 * <code>C$DISCONNECT</code> is called with 1 up to 2 arguments:
 * <ul>
 * <li>The first required argument is the address or name of the server
 * <li>The second optional argument is the port of the connection. If it is
 * omitted, the default port 10997 is used.
 * </ul>
 * 
 * The function returns 0 in case of success, 1 if the disconnection fails and
 * 2 if no argument is passed.
 */
public class C$DISCONNECT implements VelteraCall {

	public C$DISCONNECT() {
	}

	public Object call(Object[] gArg) {
		// A null argument array is passed on as null so the result is 2.
		if (gArg == null)
			return call((CobolVar[]) null);
		CobolVar[] gArgs = new CobolVar[gArg.length];
		// Each argument must be a CobolVar, otherwise the cast throws ClassCastException.
		for (int i = 0; i < gArg.length; i++)
			gArgs[i] = (CobolVar) gArg[i];
		return call(gArgs);
	}

	public CobolVar call(CobolVar[] gArgs) {
		long ret = 2;
		if (gArgs != null && gArgs.length >= 1) {
			String hostName = gArgs[0].toString().trim();
			String portString = gArgs.length > 1 ? gArgs[1].toString().trim()
					: null;
			// A missing or blank second argument falls back to port 10997.
			if (portString == null || portString.length() == 0) {
				portString = String.valueOf(10997);
			}
			// The result is 0 when the connection table reports a successful disconnect and 1
			// otherwise.
			ret = DynamicRemote.MyConnTable.get().disconnect(hostName,
					portString) ? 0 : 1;
		}
		return Factory.getNumLiteral(ret, 1, 0, false);
	}

	public void finalize() {
	}

	public void perform(int paragraphName, int throughName) {
	}
}
