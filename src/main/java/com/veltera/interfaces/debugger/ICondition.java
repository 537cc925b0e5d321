package com.veltera.interfaces.debugger;

import java.io.Serializable;

/**
 * Condition of a monitor or breakpoint.
 */
public interface ICondition extends Serializable {
}
