package com.veltera.rts;

/**
 * An INITIAL program: each CALL works on a new instance, so CALL never reuses the kept one.
 */
public interface IsInitial {
}
