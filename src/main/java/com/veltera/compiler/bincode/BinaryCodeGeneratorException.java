package com.veltera.compiler.bincode;

/**
 * Failure of the binary code generation step.
 */
public class BinaryCodeGeneratorException extends Exception {

}
