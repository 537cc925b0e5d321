package com.veltera.interfaces.compiler;

/**
 * A compilation unit (fifth revision of the view).
 */
public interface IPccExtension5 extends IPcc {
}
