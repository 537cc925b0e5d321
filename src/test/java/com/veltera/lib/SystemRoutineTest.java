package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.veltera.rts.Factory;
import com.veltera.rts.OSValidator;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** CALL "SYSTEM": a command line through the shell, its exit status back. */
class SystemRoutineTest {
	@TempDir
	File dir;

	private static int system(String line, int size) {
		PicX cmd = Factory.getVarAlphanum(Factory.getMem(size), 0, size, false, null, null, null,
				"CMD", false, false);
		cmd.set(line);
		return ((CobolVar) Factory.call("SYSTEM", null, new CobolVar[] { cmd.byRef() })).toint();
	}

	@Test
	void runsTheCommandLineAndGivesItsExitStatus() throws Exception {
		assumeTrue(OSValidator.isUnix());
		File out = new File(dir, "out.txt");
		// the line may end with a LOW-VALUE in place of the trailing spaces
		assertEquals(0, system("echo hello > '" + out.getPath() + "'\0", 200));
		assertEquals("hello\n", new String(Files.readAllBytes(out.toPath())));
		assertEquals(3, system("exit 3", 20));
		assertEquals(-1, system("", 5));
	}
}
