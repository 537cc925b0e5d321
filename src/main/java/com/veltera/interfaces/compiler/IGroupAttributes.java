package com.veltera.interfaces.compiler;

/**
 * Attributes that a screen group hands on to its items.
 */
public interface IGroupAttributes {
}
