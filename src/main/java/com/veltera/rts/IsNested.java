package com.veltera.rts;

/**
 * A nested program, known by its name inside the program that contains it.
 */
public interface IsNested {

	/** The instance of the program that contains this one. */
	Object getParentObject();
}
