package com.veltera.interfaces.compiler;

/**
 * The REPOSITORY paragraph of the configuration section.
 */
public interface IRepository {
}
