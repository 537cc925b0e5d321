package com.veltera.interfaces.compiler;

/**
 * The FD/SD entries of the file section.
 */
public interface IFileDescriptorList {
}
