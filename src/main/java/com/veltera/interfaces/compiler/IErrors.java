package com.veltera.interfaces.compiler;

/**
 * Collects and prints the diagnostics of a compilation.
 */
public interface IErrors {
}
