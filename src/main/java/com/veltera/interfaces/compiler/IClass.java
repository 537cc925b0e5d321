package com.veltera.interfaces.compiler;

/**
 * A Java class as the compiler sees it.
 */
public interface IClass {
}
