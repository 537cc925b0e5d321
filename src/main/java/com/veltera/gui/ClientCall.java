package com.veltera.gui;

import java.io.IOException;

/**
 * Runs programs on the thin client for a program running on the application server (CALL CLIENT).
 */
public interface ClientCall {

	/**
	 * Calls the program with the arguments; isCp runs it in the second memory model. The answer
	 * holds one slot per argument (the by-reference ones changed by the program) and a last slot
	 * for the returned value or the error.
	 */
	Object[] call(String name, Object[] arg, boolean isNew, boolean isCp) throws IOException;

	/**
	 * Cancels the named program on the client in the memory model chosen by isCp.
	 */
	void cancel(String name, boolean isCp) throws IOException;

	/**
	 * Cancels every client program of that memory model at once.
	 */
	void cancelAll(boolean isCp) throws IOException;
}
