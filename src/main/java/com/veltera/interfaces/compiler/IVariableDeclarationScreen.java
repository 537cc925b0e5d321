package com.veltera.interfaces.compiler;

/**
 * A data item declared in the screen section.
 */
public interface IVariableDeclarationScreen extends IVariableDeclaration {
}
