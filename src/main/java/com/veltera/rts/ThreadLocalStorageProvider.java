package com.veltera.rts;

/**
 * A program with a THREAD-LOCAL-STORAGE SECTION: each thread that runs it gets its own storage
 * (see {@link Factory#peekCallThreadLocalStorage()}).
 */
public interface ThreadLocalStorageProvider {

	/** The name the storage is kept under in a thread. */
	String threadLocalStorageName();

	/** A new THREAD-LOCAL-STORAGE, for a thread that runs the program first. */
	Object newThreadLocalStorage();
}
