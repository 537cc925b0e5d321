package com.veltera.lib;

import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$GETPID" GIVING pid
 * </pre>
 * Gives the id of the process the runtime runs in.
 */
public class C$GETPID implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		return NumericVar.literal(ProcessHandle.current().pid(), false);
	}

	public void perform(int a, int b) {
	}
}
