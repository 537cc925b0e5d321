package com.veltera.compiler.bincode;

/**
 * Thrown by a compilation task when the running Java has no system compiler (a JRE without javac).
 */
public class NoJavaCompilerException extends BinaryCodeGeneratorException {

}
