package com.veltera.rts;

/**
 * A COMMON nested program, callable by its siblings.
 */
public interface IsCommon {
}
