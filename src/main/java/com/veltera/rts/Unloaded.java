package com.veltera.rts;

/**
 * Stands, in a COBOL stack trace, for a frame whose class cannot be loaded.
 */
final class Unloaded {

	/**
	 * The constructor is private and the class makes no instance.
	 */
	private Unloaded() {
	}
}
