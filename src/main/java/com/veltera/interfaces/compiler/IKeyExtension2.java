package com.veltera.interfaces.compiler;

/**
 * A key of an indexed file.
 */
public interface IKeyExtension2 {
}
