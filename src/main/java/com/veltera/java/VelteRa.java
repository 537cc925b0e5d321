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
	 * alphanumeric item) and gives its RETURN-CODE, or the code of its STOP RUN. Arguments of
	 * the second memory model (an array of {@code com.veltera.types_n} items, even an empty one,
	 * or such an item among them) call the program of the second model.
	 */
	public static int call(String name, Object[] args) {
		// A null argument list calls the first model, and an array typed as a second-model
		// CobolVar[] calls the second model even when it is empty.
		boolean second = isSecondModel(args);
		// A null argument list counts as no arguments. params is a new array, so the String
		// conversion below leaves the caller's array as it is.
		Object[] params = new Object[args == null ? 0 : args.length];
		for (int i = 0; i < params.length; i++) {
			if (args[i] instanceof String) {
				// Each String becomes a PicX of the same model as the call. Every other argument
				// is passed on as it is.
				params[i] = second ? new com.veltera.types_n.PicX((String) args[i]) : new PicX((String) args[i]);
			} else {
				params[i] = args[i];
			}
		}
		try {
			Object rc = second ? com.veltera.rts_n.Factory.call(name, null, params)
					: Factory.call(name, null, params);
			// A program whose result is not an ICobolVar, null included, reports 0.
			return rc instanceof ICobolVar ? ((ICobolVar) rc).toint() : 0;
		} catch (StopRunException e) {
			// A STOP RUN ends the whole run unit, as tidy() does, before its code is handed back,
			// so every program this caller started ends here too.
			Factory.stopRun(e.getExitCode());
			return e.getExitCode();
		}
	}

	private static boolean isSecondModel(Object[] args) {
		if (args == null) {
			return false;
		}
		// This test looks at the array's component type, not its elements, so a second-model
		// CobolVar[] matches even when it is empty or holds only nulls. A plain Object[] never
		// matches here and falls to the element scan.
		if (com.veltera.types_n.CobolVar.class.isAssignableFrom(args.getClass().getComponentType())) {
			return true;
		}
		for (Object a : args) {
			// One second-model element anywhere is enough. The remaining elements are not looked
			// at.
			if (a instanceof com.veltera.types_n.CobolVar) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Ends the run unit of the calling Java code: the programs it called end (their files
	 * closed) and its COBOL threads stop.
	 */
	public static void tidy() {
		Factory.stopRun(0);
	}
}
