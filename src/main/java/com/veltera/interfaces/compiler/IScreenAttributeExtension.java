package com.veltera.interfaces.compiler;

/**
 * The attributes of a screen section item.
 */
public interface IScreenAttributeExtension extends IScreenAttribute {
}
