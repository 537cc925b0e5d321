package com.veltera.interfaces.compiler;

/**
 * A class compiled from a CLASS-ID source.
 */
public interface ICobolClass extends IPcc {
}
