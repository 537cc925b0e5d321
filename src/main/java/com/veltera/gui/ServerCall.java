package com.veltera.gui;

import java.io.IOException;

/**
 * Runs programs on the application server for a program running on the client (CALL SERVER):
 * the counterpart of {@link ClientCall}. The programs of one ServerCall share a run unit.
 */
public interface ServerCall {

	/**
	 * Calls the program with the arguments. The answer holds one slot per argument (as the
	 * program left it) and a last slot for the returned value or the error.
	 */
	Object[] call(String name, Object[] arg, boolean isNew) throws IOException;

	/**
	 * cancel acts on one program by name; cancelAll acts on every program of this ServerCall's run
	 * unit.
	 */
	void cancel(String name) throws IOException;

	void cancelAll() throws IOException;
}
