package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * A monitor (watch) on a variable, a control property or an environment entry.
 */
public interface IWatch extends Serializable, Comparable {
}
