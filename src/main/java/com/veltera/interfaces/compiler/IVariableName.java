package com.veltera.interfaces.compiler;

/**
 * A reference to a data item in a statement.
 */
public interface IVariableName {
}
