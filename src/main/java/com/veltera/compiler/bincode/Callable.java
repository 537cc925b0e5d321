package com.veltera.compiler.bincode;

/**
 * A compilation task made by a {@link BinaryCodeGenerator}: calling it runs the Java compiler.
 */
public interface Callable {

    /**
     * Runs the task.
     * 
     * @return the compiler's exit code as an Integer, 0 when the compilation is successful
     */
    Object call() throws Exception;

}
