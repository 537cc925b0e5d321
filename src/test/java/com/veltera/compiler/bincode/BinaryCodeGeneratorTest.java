package com.veltera.compiler.bincode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.OptionList;
import com.veltera.rts.Config;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The step after the compiler has written a program's .java: the bincode compiler turns it into a
 * .class. (The licence check in CobolProgram.doCode comes before the .java is written; these tests
 * start past it, with a .java of the generated form.)
 */
class BinaryCodeGeneratorTest {

    /**
     * JUnit gives each test a new empty folder, so class files left by one test are never seen by
     * another.
     */
    @TempDir
    Path dir;

    /**
     * Writes the source into the test folder and returns its path. The class files asserted below
     * are expected next to the source.
     */
    private String write(String name, String text) throws Exception {
        Path p = dir.resolve(name + ".java");
        Files.writeString(p, text);
        return p.toString();
    }

    @Test
    void compilesAGeneratedProgramInProcess() throws Exception {
        String src = write("HELLO",
                "public class HELLO {\n"
                + "  int RETURN_CODE;\n"
                + "  public int perform(int from, int to) {\n"
                + "    RETURN_CODE = RETURN_CODE + 1;\n"
                + "    return 0;\n"
                + "  }\n"
                + "}\n");
        // With an empty option list and no configured javac, the factory must give the in-process
        // compiler.
        BinaryCodeGenerator bcg = BinaryCodeGeneratorFactory.create(new OptionList(new String[0]));
        assertInstanceOf(InProcessJavaCompiler.class, bcg);

        // call() gives 0 when every source compiled. The faulty-source test below expects 1.
        Object rc = bcg.getCompilationTask(src).call();

        assertEquals(0, rc);
        assertTrue(new File(dir.toFile(), "HELLO.class").isFile());
        assertTrue(bcg.getNotCompiledSources().isEmpty());
    }

    @Test
    void aFaultySourceFailsAndIsReported() throws Exception {
        String good = write("GOOD", "public class GOOD { }\n");
        String bad = write("BAD", "public class BAD { int x = ; }\n");
        BinaryCodeGenerator bcg = BinaryCodeGeneratorFactory.create(new OptionList(new String[0]));

        // Both sources go in one task. The good one must still be missing from the not-compiled
        // list, so failures are kept per file.
        Object rc = bcg.getCompilationTask(new String[] {good, bad}).call();

        assertEquals(1, rc);
        assertTrue(bcg.getNotCompiledSources().contains(bad));
        assertFalse(bcg.getNotCompiledSources().contains(good));
    }

    @Test
    void theConfiguredJavacRunsAsAnExternalProcess() throws Exception {
        String src = write("EXT", "public class EXT { }\n");
        // Uses the javac of the JVM running the test, so nothing outside it is needed.
        String javac = System.getProperty("java.home") + File.separator + "bin" + File.separator + "javac";
        Config.b(".compiler.javac", javac);
        // Config.d sits in finally so a failed assert cannot skip it, since the other tests expect
        // the in-process compiler.
        try {
            BinaryCodeGenerator bcg = BinaryCodeGeneratorFactory.create(new OptionList(new String[0]));
            assertInstanceOf(ExternalJavaCompiler.class, bcg);

            assertEquals(0, bcg.getCompilationTask(src).call());
            assertTrue(new File(dir.toFile(), "EXT.class").isFile());
        } finally {
            Config.d(".compiler.javac");
        }
    }
}
