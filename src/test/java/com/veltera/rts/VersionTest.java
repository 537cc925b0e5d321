package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

class VersionTest {

	/**
	 * An object whose velteraVersion and velteraRequired return the given numbers.
	 */
	static VelteraClass obj(int version, int required) {
		return new VelteraClass() {
			public int velteraVersion() {
				return version;
			}

			public int velteraRequired() {
				return required;
			}
		};
	}

	@Test
	void versionPrintsTheRuntime() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			Version.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		// Only the first line of the output is compared, and it must be the full version number.
		assertEquals(RuntimeProperties.getFullVersionNumber(), out.toString().split("\\R")[0]);
	}

	@Test
	void checkVersionRefusesAnObjectNeedingALaterBuild() {
		// 1188 is accepted and 1189 refused with error 13; obj(260, 1) shows that a low
		// requirement alone does not pass.
		Version.checkVersion(obj(1188, 1188));
		VelteraRuntimeException e = assertThrows(VelteraRuntimeException.class,
				() -> Version.checkVersion(obj(1189, 1189)));
		assertEquals(13, e.getErrNum());
		assertThrows(VelteraRuntimeException.class, () -> Version.checkVersion(obj(260, 1)));
	}

	/** The licence check refuses: there is no licence key, and loading licence data adds none. */
	@Test
	void licenceCheckRefuses() {
		Config.a(new byte[0], new byte[0]);
		assertThrows(ExceptionInInitializerError.class, () -> Config.a(5));
	}
}
