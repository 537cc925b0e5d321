package com.veltera.interfaces.compiler;

/**
 * One subscript of a table reference.
 */
public interface ISubscript {
}
