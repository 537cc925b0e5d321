package com.veltera.java;

import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.StopRunException;
import com.veltera.types.PicX;

/**
 * Calls COBOL programs from Java code: the Java program is the run unit, the COBOL programs it
 * calls belong to it until {@link #tidy()} ends it.
 */
public class VelteRa {

	/**
	 * Calls the program {@code name} with {@code args} (a String is handed over as an
	 * alphanumeric item) and gives its RETURN-CODE, or the code of its STOP RUN.
	 */
	public static int call(String name, Object[] args) {
		Object[] params = new Object[args == null ? 0 : args.length];
		for (int i = 0; i < params.length; i++) {
			params[i] = args[i] instanceof String ? new PicX((String) args[i]) : args[i];
		}
		try {
			Object rc = Factory.call(name, null, params);
			return rc instanceof ICobolVar ? ((ICobolVar) rc).toint() : 0;
		} catch (StopRunException e) {
			Factory.stopRun(e.getExitCode());
			return e.getExitCode();
		}
	}

	/**
	 * Ends the run unit of the calling Java code: the programs it called end (their files
	 * closed) and its COBOL threads stop.
	 */
	public static void tidy() {
		Factory.stopRun(0);
	}
}
