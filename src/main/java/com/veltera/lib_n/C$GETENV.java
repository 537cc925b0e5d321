package com.veltera.lib_n;

import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

/**
 * <pre>
 *     CALL "C$GETENV" USING name, value
 * </pre>
 * Moves to {@code value} what ACCEPT FROM ENVIRONMENT gives for {@code name} (the runtime's
 * settings, then the environment of the process), else the Java system property of that name
 * (e.g. "os.name", "file.separator"). Returns 1 when the name has a value, 0 when it has none
 * ({@code value} is then blank), -1 without both arguments.
 */
public class C$GETENV implements com.veltera.rts.VelteraCall {
	public void finalize() {
	}

	@Override
	public Object call(Object[] argv) {
		if (argv == null || argv.length < 2 || !(argv[1] instanceof CobolVar)) {
			return NumericVar.literal(-1, true);
		}
		// Trimmed, so blank padding of a COBOL name item never becomes part of the name looked up.
		String name = argv[0].toString().trim();
		String value = Factory.acceptFromEnv(name, false);
		// An empty result counts as unset, and only then is the system property tried.
		if (value.length() == 0) {
			value = System.getProperty(name, "");
		}
		((CobolVar) argv[1]).set(value);
		return NumericVar.literal(value.length() > 0 ? 1 : 0, false);
	}

	public void perform(int a, int b) {
	}
}
