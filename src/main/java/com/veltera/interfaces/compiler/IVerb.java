package com.veltera.interfaces.compiler;

/**
 * A statement of the procedure division.
 */
public interface IVerb {
}
