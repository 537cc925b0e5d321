package com.veltera.interfaces.compiler;

/**
 * A SELECT entry of FILE-CONTROL.
 */
public interface ISelectExtension {
}
