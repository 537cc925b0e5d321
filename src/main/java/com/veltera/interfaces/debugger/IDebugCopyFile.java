package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * A copy file of a program: where it is copied and its name.
 */
public interface IDebugCopyFile extends Serializable {
}
