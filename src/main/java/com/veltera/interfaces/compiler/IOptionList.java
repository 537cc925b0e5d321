package com.veltera.interfaces.compiler;

/**
 * The options of a compilation.
 */
public interface IOptionList {
}
