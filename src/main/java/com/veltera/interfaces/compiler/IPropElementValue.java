package com.veltera.interfaces.compiler;

/**
 * A property value of a graphical control.
 */
public interface IPropElementValue {
}
