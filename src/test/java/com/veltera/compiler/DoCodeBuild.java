package com.veltera.compiler;

import com.veltera.compiler.bincode.BinaryCodeGeneratorFactory;
import com.veltera.compiler.phases.Phases;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Tests' build of a COBOL program past the licence check, as CobolProgram.doCode writes it: the
 * whole class, with its finalize code (myFinalize, programFinalize) and its main.
 *
 * A compile ends at doCode's check (Config.a(5)), which the first program of a source makes
 * before the .java of any program is written; the programs after it in the same source are
 * written by their own doCode, past the check. So the lines are compiled as the second program
 * of a source whose first program, an empty one, is parsed but never written: the tests start
 * past the check, at the doCode of the program itself.
 */
public final class DoCodeBuild {
	private DoCodeBuild() {
	}

	/** The source's first program, whose doCode (with the check) is not run. */
	private static final String FIRST = String.join("\n",
			"       IDENTIFICATION DIVISION.",
			"       PROGRAM-ID. DOCODE-FIRST.",
			"       PROCEDURE DIVISION.",
			"           GOBACK.",
			"       END PROGRAM DOCODE-FIRST.", "");

	/**
	 * Compiles the lines of the program name (its PROGRAM-ID, its contained programs included)
	 * in dir, with -xms when xms is set (else for the first model), into dir/name.java as doCode
	 * writes it, and that into dir/name.class; gives the class, loaded by a new loader over dir.
	 * Fails with the compiler's messages, or with javac's and the Java.
	 */
	public static Class<?> build(Path dir, boolean xms, String name, String... lines) throws Exception {
		return build(dir, xms ? "-xms" : null, name, lines);
	}

	/** The same with the model's option (-xms or -cp; null for the first model). */
	public static Class<?> build(Path dir, String model, String name, String... lines) throws Exception {
		Pcc.resetAllCounters();
		Path src = dir.resolve("DOCODE_FIRST.cbl");
		Files.writeString(src, FIRST + String.join("\n", lines) + "\n");
		Phases phases = new Phases() {
			public void generateSourceCode(Pcc pcc) throws GeneralErrorException {
				if (((CobolProgram) pcc).isNested()) {
					((CobolProgram) pcc).doCode();
				}
			}

			public int generateBinaryCode(Pcc pcc) {
				return 0;
			}
		};
		Errors errors = new Errors();
		try {
			Pcc.run(src.toString(), dir + File.separator, new OptionList(model != null
					? new String[] { "-jj", "-sp=" + dir, model } : new String[] { "-jj", "-sp=" + dir }),
					phases, errors, null, true);
		} catch (ErrorInCompilationException e) {
			// the messages are in errors
		}
		Path java = dir.resolve(name + ".java");
		if (errors.getErrorCount(3) + errors.getErrorCount(4) > 0 || !Files.exists(java)) {
			throw new AssertionError(String.join("\n", errors.getAllMessages()));
		}
		if (!BinaryCodeGeneratorFactory.create(new OptionList(new String[0])).getCompilationTask(java.toString())
				.call().equals(0)) {
			throw new AssertionError("javac refused " + java + ":\n" + Files.readString(java));
		}
		return new URLClassLoader(new URL[] { dir.toUri().toURL() }, DoCodeBuild.class.getClassLoader()).loadClass(name);
	}

	/**
	 * Runs java with args (options, then a class of dir or of the tests' class path, and its
	 * arguments) in a new JVM, in dir, with dir first on the class path: e.g. a program's own
	 * main. Gives what it wrote (out and err); fails when its exit code is not 0.
	 */
	public static String runMain(Path dir, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-cp",
				dir + File.pathSeparator + System.getProperty("java.class.path")));
		cmd.addAll(List.of(args));
		Process p = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		if (p.waitFor() != 0) {
			throw new AssertionError("exit " + p.exitValue() + " of java " + String.join(" ", args) + ":\n" + out);
		}
		return out;
	}
}
