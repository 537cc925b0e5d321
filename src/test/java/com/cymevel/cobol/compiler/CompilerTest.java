package com.cymevel.cobol.compiler;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The -zmf job: Pcc hands its command line to Compiler.main, which ends the process, so it runs in
 * a JVM of its own. The COBOL parser is a stand-in in this build, so every source ends with one
 * error after its directives have been read and listed.
 */
class CompilerTest {

    @TempDir
    Path dir;

    /**
     * Runs Compiler in a child JVM with this test's class path, inside the temp dir so relative
     * source names resolve there.
     */
    private String[] run(String... args) throws Exception {
        final List<String> cmd = new ArrayList<>(Arrays.asList(
            System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-cp", System.getProperty("java.class.path"), Compiler.class.getName()));
        cmd.addAll(Arrays.asList(args));
        // stdout and stderr are merged, so messages from both appear in one string in the order
        // written.
        final Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
        // Reading all output before waitFor keeps a full pipe from blocking the child.
        final String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(p.waitFor(60, TimeUnit.SECONDS));
        // Element 0 is the exit code as text, element 1 the combined output.
        return new String[]{String.valueOf(p.exitValue()), out};
    }

    @Test
    void compilesWithDialectAndListsSettings() throws Exception {
        Files.writeString(dir.resolve("PROG.cbl"), "       IDENTIFICATION DIVISION.\n       PROGRAM-ID. PROG.\n");
        final String[] r = run("-zmf", "-DIALECT\"OS390\"", "-SETTINGS\"COL\"", "PROG.cbl");
        final String out = r[1];
        assertTrue(out.contains("Compiling "), out);
        assertTrue(out.lines().anyMatch("DIALECT\"OS390\""::equals), out);
        // DIALECT"OS390" also sets DBCSSOSI"14" "15", and the listing shows it.
        assertTrue(out.lines().anyMatch("DBCSSOSI\"14\" \"15\""::equals), out);
        // Every source ends with this error, so the exit code is 1 even for a valid program.
        assertTrue(out.contains("the COBOL parser is not part of this build"), out);
        assertTrue(out.contains(String.format(Text.COMPILER_TOTALS, 1, 0)), out);
        assertEquals("1", r[0]);
    }

    @Test
    void reportsBadDirectivesAndMissingSources() throws Exception {
        Files.writeString(dir.resolve("PROG.cbl"), "");
        // A bad directive stops the run before the source is read: the output is only the message.
        String[] r = run("-zmf", "-DIALCT\"MF\"", "PROG.cbl");
        assertEquals("Directive DIALCT does not exist.", r[1].trim());
        assertEquals("1", r[0]);

        r = run("-zmf", "-DIALECT\"FOO\"", "PROG.cbl");
        assertEquals("Directive DIALECT: Invalid dialect 'FOO'.", r[1].trim());

        r = run("-zmf", "NOPE.cbl");
        assertTrue(r[1].startsWith("Cannot open source file: NOPE.cbl"), r[1]);

        // With no source file the usage text is printed and the exit code is 1.
        r = run("-zmf", "-DIALECT\"MF\"");
        assertEquals(String.format(Text.USAGE, Compiler.class.getName()), r[1].trim());
        assertEquals("1", r[0]);
    }
}
