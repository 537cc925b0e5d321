package com.veltera.interfaces.compiler;

/**
 * The procedure division of a program.
 */
public interface IProcedureDivision {
}
