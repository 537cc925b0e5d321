package com.veltera.rts;

/**
 * A national (PIC N) item: two bytes a character.
 */
public interface IPicN extends ICobolVar {
	/** The characters of the item, as they are held. */
	String basicToString();
}
