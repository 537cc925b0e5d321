package com.veltera.interfaces.compiler;

/**
 * The SELECT entries of FILE-CONTROL.
 */
public interface ISelectList {
}
