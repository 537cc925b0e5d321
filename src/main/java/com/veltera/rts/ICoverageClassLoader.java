package com.veltera.rts;

/**
 * A class loader of a coverage session: the classes it defines are instrumented, and it keeps
 * their bytes as compiled (LayoutExceptionCobol reads the debug tables from them).
 */
public interface ICoverageClassLoader {

	/** The class file as compiled, before instrumentation, or null when not known. */
	byte[] getOriginalBytes(String name);
}
