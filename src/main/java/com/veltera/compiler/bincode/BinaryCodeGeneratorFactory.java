package com.veltera.compiler.bincode;

import com.veltera.compiler.OptionList;
import com.veltera.rts.Config;

/**
 * Chooses the Java compiler that turns the generated sources into classes.
 */
public class BinaryCodeGeneratorFactory {

    /**
     * The compiler named by the ".compiler.javac" setting (set also by the Ant task's javac
     * attribute) runs as an external process; without it the system compiler runs in this JVM.
     */
    public static BinaryCodeGenerator create(OptionList options) {
        String javac = Config.a(".compiler.javac", (String)null);
        // An empty setting counts as unset, so the in-process compiler runs; only a non-empty path
        // starts an external process.
        if (javac != null && javac.length() > 0) {
            return new ExternalJavaCompiler(options, javac);
        }
        return new InProcessJavaCompiler(options);
    }

}
