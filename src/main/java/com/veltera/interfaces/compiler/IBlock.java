package com.veltera.interfaces.compiler;

/**
 * A block of statements.
 */
public interface IBlock {
}
