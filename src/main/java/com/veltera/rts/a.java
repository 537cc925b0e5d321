package com.veltera.rts;

/**
 * Licence member: decodes the licence ID held in the licence information (the compiler's
 * copyright banner shows it). There is no licence key, so it refuses as Config.a(int) does and
 * decodes nothing.
 */
public class a {

	private a() {
	}

	/**
	 * The licence ID of the licence information field: refuses, there is no licence key.
	 */
	public static String a(String field, boolean id) {
		// Every call throws, whatever the arguments, so callers never get a string back.
		throw new ExceptionInInitializerError("no licence key");
	}
}
