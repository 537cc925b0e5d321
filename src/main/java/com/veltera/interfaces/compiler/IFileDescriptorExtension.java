package com.veltera.interfaces.compiler;

/**
 * An FD or SD entry of the file section.
 */
public interface IFileDescriptorExtension {
}
