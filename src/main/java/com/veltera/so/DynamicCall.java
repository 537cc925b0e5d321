package com.veltera.so;

import com.sun.jna.NativeLibrary;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Native shared libraries opened for calls of their functions (through JNA). An opened library
 * stays loaded for the life of the JVM.
 */
public class DynamicCall {

	/**
	 * A copy-on-write list lets several threads open libraries without a lock. Each library object
	 * stays referenced here.
	 */
	private static final List<NativeLibrary> libraries = new CopyOnWriteArrayList<NativeLibrary>();

	/**
	 * Opens the shared library of the given file name (e.g. "libdci.so"), searched as JNA searches
	 * (jna.library.path, the system's library path). Throws UnsatisfiedLinkError when it isn't there.
	 */
	public static void open(String libraryFileName) {
		// getInstance throws before the add, so a library that failed to open never enters the
		// list.
		libraries.add(NativeLibrary.getInstance(libraryFileName));
	}
}
