package com.veltera.interfaces.compiler;

/**
 * A data item declared in a program.
 */
public interface IVariableDeclaration {
}
