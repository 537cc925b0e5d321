package com.veltera.compiler;

import java.util.Vector;

/**
 * Holder of the key hints (EFD HINT directives) that the records of a file description declare:
 * the file description, whose SELECT writes them into the key descriptions of the EFD file.
 */
public interface EfdHintContainer {
	/** The next hint number; the first is 1. */
	int getHintCounter();

	/**
	 * Hints are kept in the order added, as getHints returns them.
	 */
	void addHint(EfdHint hint);

	/** The hints added, in order, or null when there is none. */
	Vector getHints();
}
