package com.veltera.interfaces.runtime;

/**
 * The runtime as an extension sees it; {@link IRuntimeExtension2} adds the information query.
 */
public interface IRuntimeExtension {
}
