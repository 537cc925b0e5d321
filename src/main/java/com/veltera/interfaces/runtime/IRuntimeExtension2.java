/*
 * Extends IRuntimeExtension with info, which returns a String for a given Class.
 */
package com.veltera.interfaces.runtime;

public interface IRuntimeExtension2 extends IRuntimeExtension {
    public String info(Class clazz);
}
