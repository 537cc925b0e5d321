package com.veltera.rts;

/**
 * A national (PIC N) item: two bytes a character.
 */
public interface IPicN extends ICobolVar {
}
