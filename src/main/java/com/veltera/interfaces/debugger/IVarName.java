package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * Name of a variable as the debugger commands carry it (name, qualifiers and subscripts).
 */
public interface IVarName extends Serializable {
}
