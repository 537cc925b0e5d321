package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.veltera.rts.Config;

/** Compiler options: the command line, the ".compiler.options" setting and the -help list. */
class OptionListTest {

	@AfterEach
	void clearSetting() {
		Config.d(".compiler.options");
	}

	@Test
	void settingAddsQuotedOptionsAfterTheCommandLine() {
		Config.b(".compiler.options", "-od=\"out dir\"  -v");
		OptionList opts = new OptionList(new String[] { "-od=cmd", "hello.cbl" });
		assertFalse(opts.hasErrors(), opts.getErrors());
		// the value from the setting replaces the command line's, and keeps its blank
		assertEquals("out dir", opts.getOption("-od="));
		assertNotNull(opts.getOption("-v"));
	}

	@Test
	void unknownOptionIsAnError() {
		OptionList opts = new OptionList(new String[] { "-nosuchoption", "hello.cbl" });
		assertTrue(opts.hasErrors());
	}

	@Test
	void helpLeavesOutExperimentalOptionsAndUnlicensedJj() {
		OptionList opts = new OptionList(new String[] { "-help" });
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// System.out is swapped for a buffer so the printed help can be searched; autoflush makes
		// each println reach the buffer before it is read.
		System.setOut(new PrintStream(buf, true));
		try {
			opts.help(false, false);
		} finally {
			// Restored in finally, so a throwing help cannot leave later tests printing into this
			// buffer.
			System.setOut(old);
		}
		String text = buf.toString();
		assertTrue(text.contains("-od="), text);
		assertFalse(text.lines().anyMatch(l -> l.startsWith("-x")), text);
		assertFalse(text.lines().anyMatch(l -> l.startsWith("-jj ")), text);
	}
}
