package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * A reference to a line of a COBOL source file.
 */
public interface ICobolRef extends Serializable {
}
