package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;

/**
 * Base of the library routines that load files (images, fonts) bundled with the program that
 * calls them: the resources are looked up next to the calling program's class.
 */
public abstract class ResourceLoader implements VelteraCall {

	public abstract Object call(Object[] args);

	/**
	 * The class of the program that called this routine (the frame below the routine's own on the
	 * call stack), or null when the routine was not called by a program.
	 */
	protected Class getCallerClass() {
		// A null caller gives a null class, so subclasses have to handle a routine run outside any
		// program.
		Object caller = Factory.peekCall(2);
		return caller != null ? caller.getClass() : null;
	}

	/** A routine written in Java has no paragraphs to perform. */
	public void perform(int from, int to) {
	}

	/**
	 * Public and empty, so finalizing a loader releases nothing; a subclass holding resources has
	 * to override it.
	 */
	public void finalize() {
	}
}
