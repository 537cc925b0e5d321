package com.veltera.rts;

/**
 * A packed-decimal item whose positive sign nibble follows the sign option it was compiled with.
 */
public interface SignEncOpt {
}
