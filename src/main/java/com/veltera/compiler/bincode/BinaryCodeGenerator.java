package com.veltera.compiler.bincode;

import java.util.Collections;
import java.util.Set;

/**
 * Java binary code generator.
 */
public interface BinaryCodeGenerator {

    /**
     * Return the sources that were not compiled.
     */
    default Set<String> getNotCompiledSources() {
        // Implementations that do not track failures report an empty set.
        return Collections.EMPTY_SET;
    }

    /**
     * Returns a task that runs the binary code generation process.
     * 
     * @return a task yielding 0 if the compilation is successful
     */
    Callable getCompilationTask(String[] sources);

    /**
     * Returns a task that runs the binary code generation process.
     * 
     * @return a task yielding 0 if the compilation is successful
     */
    Callable getCompilationTask(String sources);

}
