package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * A breakpoint on a line, a paragraph, a program or a method.
 */
public interface IBreakpoint extends Serializable {
}
