package com.veltera.compiler;

/**
 * Holder of the record conditions (EFD WHEN directives) of a file description: each WHEN gets the
 * next number and is written in the conditions (EFD) or filters (EFC) of the file.
 */
public interface EfdWhenContainer {
	/** The next condition number; the first is 1. */
	int getEfdCounter();

	/** Numbers the condition and keeps it. */
	void addWhen(EfdWhen when);

	/** The table that receives the fields marked ALWAYS. */
	void setAlways(String table);
}
