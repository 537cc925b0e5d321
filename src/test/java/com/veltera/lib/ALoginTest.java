package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.as.Login;
import com.veltera.rts.Auth;
import com.veltera.types.CobolVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HexFormat;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A$LOGIN without a user on the thin client's command line, in a JVM run headless
 * (java.awt.headless=true, what GraphicsEnvironment.isHeadless() tells A$LOGIN even under a display):
 * it reads the user and password from the console (rts.LoginUI.consoleLogin) and answers the
 * server's challenge so that the server's check (as.Login against the panel's password file)
 * accepts it. The login runs in its own JVM, ended after a minute, so a dialog can't hold the run.
 */
class ALoginTest {

	/**
	 * Builds the digest the way the A$ routines take it: the result item first, then the inputs,
	 * so the argument array is one longer than the inputs.
	 */
	private static PicXAnyLength digest(CobolVar... in) {
		PicXAnyLength out = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
		CobolVar[] v = new CobolVar[in.length + 1];
		v[0] = out;
		System.arraycopy(in, 0, v, 1, in.length);
		Auth.getDigest(v, "MD5");
		return out;
	}

	/** The headless JVM: A$LOGIN on the challenge args[0] (hex); prints return code, user, answer (hex). */
	public static void main(String[] args) {
		// A 20-byte user item. main trims it before printing, so its padding never reaches the
		// test.
		PicX user = new PicX(new byte[20], 0, 20, null, null, "USER", false, false);
		PicXAnyLength answer = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
		Object rc = new A$LOGIN().call(new Object[] { user, new PicX(HexFormat.of().parseHex(args[0])), answer,
				new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false) });
		// Ends whatever line the console prompts left open, so the result stands alone on the last
		// line, which login reads.
		System.out.println();
		System.out.println(((CobolVar) rc).toint() + " " + user.toString().trim() + " "
				+ HexFormat.of().formatHex(answer.getBytes()));
	}

	/** Runs the login with the typed lines; gives {return code, user, answer hex}. */
	private static String[] login(byte[] challenge, String typed) throws Exception {
		// The child runs this class's main on the same class path. Merging stderr into stdout puts
		// any failure text into the assertion messages below.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djava.awt.headless=true",
				"-cp", System.getProperty("java.class.path"), ALoginTest.class.getName(),
				HexFormat.of().formatHex(challenge)).redirectErrorStream(true).start();
		try {
			// Closing stdin after the typed lines gives the console an end of stream, so a prompt
			// that asks for more cannot wait for ever.
			try (OutputStream in = p.getOutputStream()) {
				in.write(typed.getBytes());
			}
			assertTrue(p.waitFor(60, TimeUnit.SECONDS), "A$LOGIN did not end");
			String[] lines = new String(p.getInputStream().readAllBytes()).split("\n");
			assertEquals(0, p.exitValue(), String.join("\n", lines));
			// The prompts are printed without line ends and the piped input is not echoed, so both
			// prompts stand on the first line.
			assertTrue(lines[0].startsWith("User: Password: "), lines[0]);
			return lines[lines.length - 1].split(" ");
		} finally {
			// Runs even when an assertion above fails, so no child outlives the test.
			p.destroyForcibly();
		}
	}

	@Test
	void consoleLoginAnswersTheChallenge(@TempDir Path dir) throws Exception {
		PicN pn = new PicN(new byte[12], 0, 12, null, null, "", false, false);
		pn.set("secret");
		Path f = dir.resolve("password.properties");
		// The entry is built with the same digest and encoding the login uses, so only the
		// password "secret" passes checkLogin.
		Files.writeString(f, "user.anna=0 " + Auth.encode(digest(pn).getBytes()) + "\n");
		byte[] challenge = Auth.newChallenge();

		// Both logins use the same challenge, so only the password can cause the null below.
		String[] res = login(challenge, "anna\nsecret\n");
		assertEquals("0", res[0]);
		assertEquals("anna", res[1]);
		assertEquals("anna", new Login().checkLogin("anna", HexFormat.of().parseHex(res[2]), challenge, f.toString()));

		// a wrong password gives an answer the server refuses
		res = login(challenge, "anna\nsecreT\n");
		assertNull(new Login().checkLogin("anna", HexFormat.of().parseHex(res[2]), challenge, f.toString()));
	}
}
