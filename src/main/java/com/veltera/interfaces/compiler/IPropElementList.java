package com.veltera.interfaces.compiler;

/**
 * A list of property values of a graphical control.
 */
public interface IPropElementList {
}
