package com.veltera.as;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.gui.client.Client;
import com.veltera.rts.Auth;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.PicN;
import com.veltera.types.PicXAnyLength;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The login of a program's start, with veltera.as.authentication 2: the thin client (Client with
 * -user and -password, run headless, its messages on standard error) answers the server's
 * challenge, and the application server (AppServerImpl) starts the program only when the answer
 * fits the user's entry in its users/passwords file; else the client shows the server's refusal
 * and ends with 2. Server and clients run in JVMs of their own.
 */
class LoginStartTest {

	/** Ends with 7: the client ends with 7 when it ran. */
	public static class Prog implements VelteraCall {
		public Object call(Object[] args) {
			throw new StopRunException(7);
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	private static Process java(Path dir, String... args) throws IOException {
		// The same java and classpath as the test, so the child JVMs can load Prog.
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-Djava.awt.headless=true", "-Dveltera.display_message=2", "-cp", System.getProperty("java.class.path")));
		cmd.addAll(Arrays.asList(args));
		// Standard output is discarded, so that pipe can never fill and stall the child.
		return new ProcessBuilder(cmd).directory(dir.toFile()).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
	}

	/** Runs the client; gives its exit code and what it wrote on standard error. */
	private static String client(Path dir, int port, String user, String password) throws Exception {
		Process p = java(dir, Client.class.getName(), "-hostname", "localhost", "-port", String.valueOf(port), "-user",
				user, "-password", password, Prog.class.getName());
		try {
			// Standard error is read to its end before waiting, so a full error pipe cannot block
			// the client.
			String err = new String(p.getErrorStream().readAllBytes());
			assertTrue(p.waitFor(60, TimeUnit.SECONDS), "the client did not end");
			return p.exitValue() + " " + err;
		} finally {
			// Killed in finally in case the client hung and the wait timed out.
			p.destroyForcibly();
		}
	}

	@Test
	void onlyTheRightLoginStartsTheProgram(@TempDir Path dir) throws Exception {
		// A national item takes two bytes per character: "secret" is 6 characters, so 12 bytes.
		PicN pn = new PicN(new byte[12], 0, 12, null, null, "", false, false);
		pn.set("secret");
		PicXAnyLength digest = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
		Auth.getDigest(new CobolVar[] { digest, pn }, "MD5");
		Path f = dir.resolve("users.properties");
		// The entry has the form user.NAME=ID HEXDIGEST, as the server reads it.
		Files.writeString(f, "user.anna=1 " + Auth.encode(digest.getBytes()) + "\n");
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Process server = java(dir, "-Dveltera.as.authentication=2", "-Dveltera.as.password_file=" + f,
				AppServerImpl.class.getName(), "-hostname", "localhost", "-port", String.valueOf(port));
		try {
			// The server JVM needs time to start. The port is probed every 100 ms, for about 30 s.
			for (int i = 0;; i++) {
				try (Socket s = new Socket("localhost", port)) {
					break;
				} catch (IOException e) {
					if (i > 300) throw e;
					Thread.sleep(100);
				}
			}
			// Exit code 7 and nothing on standard error: the program ran.
			assertEquals("7 ", client(dir, port, "anna", "secret"));
			String refused = client(dir, port, "anna", "wrong");
			// A wrong password ends the client with 2, and it shows the server's refusal.
			assertTrue(refused.startsWith("2 Authentication failed anna"), refused);
		} finally {
			server.destroyForcibly();
		}
	}
}
