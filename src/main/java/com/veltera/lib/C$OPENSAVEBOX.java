package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.RuntimeImpl;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

/**
 * <pre>
 *     CALL "C$OPENSAVEBOX" USING op-code, opensave-data GIVING status
 * </pre>
 * Shows the open/save file dialog (the main model's twin of lib_n's): op-code 1 answers 1; the
 * data block must be at least 1120 bytes, else -1. On Windows the native dialog (OPENSAVEDIALOGS)
 * is tried first, J$OPENSAVEBOX serving op-code 6 and whatever the native one can't; a server
 * of a thin client asks the client's C$OPENSAVEBOX; elsewhere J$OPENSAVEBOX shows it. An
 * unknown environment (C$GETRUNENV) gives -1.
 */
public class C$OPENSAVEBOX implements VelteraCall {
	public void finalize() {
	}

	public void perform(int a, int b) {
	}

	public Object call(Object[] args) {
		if (args == null || args.length < 1) {
			return NumericVar.literal(-1, false);
		}
		// Op-code 1 is answered before the argument count or the data block is checked, so it
		// works without a data block.
		int op = ((CobolVar) args[0]).toint();
		if (op == 1) {
			return NumericVar.literal(1, false);
		}
		// A data block under 1120 bytes is refused before any dialog is asked.
		if (args.length < 2 || ((CobolVar) args[1]).length() < 1120) {
			return NumericVar.literal(-1, false);
		}
		// The op-code goes on as a new numeric literal, while the caller's own data block item is
		// passed on, so the dialog's answer lands in it.
		Object[] pass = new Object[] {NumericVar.literal(op, false), args[1]};
		// when this setting is false every environment goes straight to the Java dialog
		if (!new RuntimeImpl().getProperty("veltera.m25616", true)) {
			return Factory.call("J$OPENSAVEBOX", null, pass);
		}
		// C$GETRUNENV is asked on every call. Only 1, 4, 5, 9 and 10 are known here; any other
		// value gives -1.
		switch (((CobolVar) Factory.call("C$GETRUNENV", null, null)).toint()) {
		case 1:
		case 9:
			// Op-code 6 always goes to J$OPENSAVEBOX. The native dialog is tried only on Windows.
			if (System.getProperty("os.name", "").startsWith("Windows") && op != 6) {
				try {
					// Any Throwable, not only an exception, sends the call on to the Java dialog.
					return Factory.call("OPENSAVEDIALOGS", null, pass);
				} catch (Throwable t) {
					// falls back to the Java dialog
				}
			}
			return Factory.call("J$OPENSAVEBOX", null, pass);
		case 4:
			// The client's own C$OPENSAVEBOX gets the same op-code and data block.
			return Factory.clientCall("C$OPENSAVEBOX", pass);
		case 5:
		case 10:
			return Factory.call("J$OPENSAVEBOX", null, pass);
		default:
			return NumericVar.literal(-1, false);
		}
	}
}
