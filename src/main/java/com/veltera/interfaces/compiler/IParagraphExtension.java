package com.veltera.interfaces.compiler;

/**
 * A paragraph of the procedure division.
 */
public interface IParagraphExtension {
}
