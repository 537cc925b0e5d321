package com.veltera.ant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The iscc Ant task from a build file, as a build runs it: the compiler's messages go to Ant's
 * log, and the compile of a sound source ends at the compiler's licence check (CobolProgram.doCode),
 * which the task reports as a failed build.
 */
class IsccTest {

	@TempDir
	Path dir;

	@Test
	void theTaskCompilesItsFilesetAndReportsTheMessages() throws Exception {
		Files.createDirectories(dir.resolve("src"));
		Files.createDirectories(dir.resolve("out"));
		// hello-errors.cbl fails to compile. hello.cbl compiles cleanly and only stops at the
		// licence check.
		Files.copy(Path.of("examples/hello-errors.cbl"), dir.resolve("src/BAD.cbl"));
		Files.copy(Path.of("examples/hello.cbl"), dir.resolve("src/HELLO.cbl"));
		// Both targets pass -jj: "bad" as the options attribute, "hello" as a nested option
		// element. Both forms have to reach the compiler.
		Files.writeString(dir.resolve("build.xml"), String.join("\n",
				"<project name='t' default='bad'>",
				"  <taskdef name='iscc' classname='com.veltera.ant.iscc'/>",
				"  <target name='bad'>",
				"    <iscc destdir='out' failonerror='true' options='-jj'>",
				"      <fileset dir='src' includes='BAD.cbl'/>",
				"    </iscc>",
				"  </target>",
				"  <target name='hello'>",
				"    <iscc destdir='out' failonerror='true'>",
				"      <options><option value='-jj'/></options>",
				"      <fileset dir='src' includes='HELLO.cbl'/>",
				"    </iscc>",
				"  </target>",
				"</project>", ""));
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		DefaultLogger logger = new DefaultLogger();
		// The compiler's messages come through at info level. Error and output share one buffer,
		// so a single string holds all of them for the checks below.
		logger.setMessageOutputLevel(Project.MSG_INFO);
		logger.setOutputPrintStream(new PrintStream(log, true));
		logger.setErrorPrintStream(new PrintStream(log, true));
		Project project = new Project();
		project.addBuildListener(logger);
		project.init();
		// init copies the system properties in; Surefire sets basedir (the Maven project's folder),
		// which would win over the build file's folder, so the build's folder is set here
		project.setBasedir(dir.toString());
		ProjectHelper.configureProject(project, dir.resolve("build.xml").toFile());

		// failonerror='true' turns the compiler's end status 4 into a BuildException carrying that
		// status.
		BuildException bad = assertThrows(BuildException.class, () -> project.executeTarget("bad"));
		assertEquals("Compile failed: compilation ended with status 4", bad.getMessage());
		// The message names the file by its canonical path, so the expected text is built the same
		// way.
		String src = dir.resolve("src").toFile().getCanonicalPath() + File.separator + "BAD.cbl";
		assertTrue(log.toString().contains("--S: #35 Undefined data item TOTAL-C; file = " + src
				+ ", line = 19"), log.toString());

		// The same project runs a second target. A source with no errors gets as far as the
		// licence check, and that failure is reported as a failed build too.
		BuildException hello = assertThrows(BuildException.class, () -> project.executeTarget("hello"));
		assertEquals("Compile failed: no licence key", hello.getMessage());
	}
}
