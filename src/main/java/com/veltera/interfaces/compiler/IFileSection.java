package com.veltera.interfaces.compiler;

/**
 * The file section of the data division.
 */
public interface IFileSection {
}
