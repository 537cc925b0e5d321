/*
 * Returns the thread id of the ClientInfo held by VelteraSystem as a numeric literal, or 0 when
 * none is registered. Arguments are ignored, so it may be called with none, as A$USERINFO does.
 */
package com.veltera.lib;

import com.veltera.as.ClientInfo;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.NumericVar;

public class A$GETTHREAD implements VelteraCall, RuntimeErrorsNumbers {
	public A$GETTHREAD() {
	}

	public Object call(Object[] argv) {
		ClientInfo ci = (ClientInfo) VelteraSystem.get(ClientInfo.class);
		if (ci != null) {
			return NumericVar.literal(ci.getThreadId(), false);
		}
		return NumericVar.literal(0.0, false);
	}

	public void finalize() {
	}
	public void perform(int paragraph, int exitparagraph) {
	}
}
