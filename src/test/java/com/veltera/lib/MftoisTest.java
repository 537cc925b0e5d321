package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.veltera.rts.OSValidator;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** MFTOIS as jutil -co runs it: rebuild reports the file, flattens it, and the load follows. */
class MftoisTest {
	@TempDir
	File dir;

	@Test
	void fileNamesReachRebuildAsTheyAre() throws Exception {
		assumeTrue(OSValidator.isUnix());
		File bin = new File(dir, "bin"), out = new File(dir, "out"), log = new File(dir, "log");
		bin.mkdir();
		out.mkdir();
		// a stand-in for rebuild: it logs its arguments, reports 20-byte records with one key and
		// writes the flat file
		File rebuild = new File(bin, "rebuild");
		Files.writeString(rebuild.toPath(), "#!/bin/sh\nfor a in \"$@\"; do echo \"[$a]\" >> '" + log + "'; done\n"
				+ "case \"$1\" in -n*) printf 'Maximum Record Length : 20\\nKey       Start     Length     Dupl\\n"
				+ "%13s%12s%11s%9s\\n none\\n' 0 1 4 N ;;\n*) printf '0001Milan           \\n' > \"$2\" ;; esac\n");
		assertTrue(rebuild.setExecutable(true));
		File in = new File(dir, "my file");
		Files.writeString(in.toPath(), "x");
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
				"-cp", System.getProperty("java.class.path"), JUTIL.class.getName(), "-co", in.getPath(), out.getPath())
				.redirectErrorStream(true).redirectOutput(new File(dir, "console"));
		pb.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
		Process p = pb.start();
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		assertEquals("[-n" + in + "]\n[" + in + ",]\n[" + new File(out, "my file.seq") + "]\n[-o:ind,seq]\n[-r:f0000000020]\n",
				Files.readString(log.toPath()));
		assertEquals(0, p.exitValue());
	}
}
