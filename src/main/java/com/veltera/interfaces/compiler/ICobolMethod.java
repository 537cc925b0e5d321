package com.veltera.interfaces.compiler;

/**
 * A method of a CLASS-ID source.
 */
public interface ICobolMethod extends IPcc {
}
