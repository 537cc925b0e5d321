package com.veltera.interfaces.compiler;

/**
 * The keys of an indexed file.
 */
public interface IKeyList {
}
