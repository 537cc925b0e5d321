package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * A source file name as the program recorded it.
 */
public interface IFilename extends Serializable {
}
