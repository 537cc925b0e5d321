package com.veltera.rts;

/**
 * A double-byte (PIC G) item.
 */
public interface IPicG extends ICobolVar {
}
