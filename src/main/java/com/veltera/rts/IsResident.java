package com.veltera.rts;

/**
 * A RESIDENT program: CANCEL leaves it loaded, its storage keeps its state.
 */
public interface IsResident {
}
