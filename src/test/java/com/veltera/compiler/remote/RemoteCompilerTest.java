package com.veltera.compiler.remote;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.OptionList;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.remote.server.RemoteCompiler;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rts.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pcc.executeRemoteCompilation against the remote compiler on this machine. The sources go back
 * translated (no compile on the server: the client compiles them itself, where the licence check
 * stops it), or are compiled on the server up to its licence check.
 */
class RemoteCompilerTest {

	@TempDir
	Path dir;

	private DualRpcServer server;

	@AfterEach
	void stop() throws Exception {
		Config.d(".remotecompiler.port");
		Config.d(".remotecompiler.compileonserver");
		Config.d(".remotecompiler.createlistingfiles");
		if (server != null) {
			server.close();
		}
	}

	private int start() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = new DualRpcServer("localhost", port, false, "RemoteCompilerTest");
		server.setMessageSerializer(new VelteraMessageSerializer());
		server.registerServerSideHandlerClassname(RemoteCompiler.class.getName());
		Thread t = new Thread(() -> {
			try {
				server.listen();
			} catch (Exception e) {
				// closed
			}
		});
		t.setDaemon(true);
		t.start();
		for (int i = 0; i < 50 && !isOpen(port); i++) {
			Thread.sleep(100);
		}
		Config.b(".remotecompiler.port", String.valueOf(port));
		return port;
	}

	private static boolean isOpen(int port) {
		try (java.net.Socket s = new java.net.Socket("localhost", port)) {
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Pcc.executeRemoteCompilation of sources with options; gives what it wrote (out and err). */
	private static String compileOnServer(String[] sources, String... options) throws Exception {
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		PrintStream out = System.out;
		PrintStream err = System.err;
		System.setOut(new PrintStream(shown, true));
		System.setErr(new PrintStream(shown, true));
		try {
			Pcc.executeRemoteCompilation("localhost", null, null, sources, new OptionList(options));
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		return shown.toString();
	}

	@Test
	void theServerSendsTheSourcesBackTranslated() throws Exception {
		start();
		byte[] text = Files.readAllBytes(new File("examples/hello.cbl").toPath());
		Path src = dir.resolve("hello.cbl");
		Files.write(src, text);
		Path out = Files.createDirectory(dir.resolve("translated"));

		PPFileOutput[] result = Pcc.executeRemoteCompilation("localhost", null, out.toString(),
				new String[] {src.toString()}, new OptionList(new String[0]));

		assertNotNull(result);
		assertEquals(1, result.length);
		assertEquals(src.toString(), result[0].getSourceFileName());
		assertArrayEquals(text, Files.readAllBytes(out.resolve("hello.cbl")));
	}

	/**
	 * Compiled on the server: the COPY book goes along from the client's -sp= folder, the listing
	 * comes back, and the compile ends at the licence check with the messages of a local compile.
	 */
	@Test
	void theServerCompilesWithTheCopyBookUpToTheLicenceCheck() throws Exception {
		start();
		Config.b(".remotecompiler.compileonserver", "true");
		Config.b(".remotecompiler.createlistingfiles", "true");
		Files.createDirectory(dir.resolve("cpy"));
		Files.writeString(dir.resolve("cpy/ORDREC.cpy"), "       01  ORD-REC.\n           05  ORD-NAME  PIC X(20).\n");
		Path src = dir.resolve("ORDERS.cbl");
		Files.writeString(src, String.join("\n",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. ORDERS.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       COPY ORDREC.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           MOVE \"ROSSI\" TO ORD-NAME.",
				"           GOBACK.", ""));
		String text = compileOnServer(new String[] {src.toString()}, "-sp=" + dir.resolve("cpy"), "-ce=cpy", "-jj", "-lf");
		assertTrue(text.contains("License expired!"), text);
		assertTrue(text.contains("Exception in thread \"PCC\" java.lang.ExceptionInInitializerError: no licence key"), text);
		assertTrue(!text.contains("#3 "), text);
		assertTrue(Files.readString(dir.resolve("ORDERS.list")).contains("05  ORD-NAME  PIC X(20)."));
	}

	/**
	 * Two sound sources compiled on the server: as locally, the first ends at the licence check and
	 * the second is not compiled; the answer still comes back (it held a null for the second).
	 */
	@Test
	void twoSourcesEndAtTheFirstLicenceStopAsLocally() throws Exception {
		start();
		Config.b(".remotecompiler.compileonserver", "true");
		Path a = dir.resolve("hello.cbl");
		Path b = dir.resolve("verbs.cbl");
		Files.copy(new File("examples/hello.cbl").toPath(), a);
		Files.copy(new File("examples/verbs.cbl").toPath(), b);
		String text = compileOnServer(new String[] {a.toString(), b.toString()}, "-jj");
		assertTrue(!text.contains("IOException"), text);
		assertEquals(1, text.split("ExceptionInInitializerError: no licence key", -1).length - 1, text);
	}

	/** A source that isn't there gives #10 as locally, and the next one is still compiled. */
	@Test
	void aMissingSourceGivesFileNotFoundAndTheNextIsCompiled() throws Exception {
		start();
		Config.b(".remotecompiler.compileonserver", "true");
		Path a = dir.resolve("hello.cbl");
		Files.copy(new File("examples/hello.cbl").toPath(), a);
		String missing = dir.resolve("NOSUCH.cbl").toString();
		String text = compileOnServer(new String[] {missing, a.toString()}, "-jj");
		assertTrue(text.contains("--S: #10 File not found; file = " + missing), text);
		assertTrue(text.contains("ExceptionInInitializerError: no licence key"), text);
	}

	/** Two CLASS-ID sources compiled on the server with -jj, in either order: each Java comes back. */
	@Test
	void eachSourceGetsItsOwnJavaBack() throws Exception {
		start();
		Config.b(".remotecompiler.compileonserver", "true");
		for (String name : new String[] { "Aa", "Cc" }) {
			Files.writeString(dir.resolve(name + ".cbl"), String.join("\n",
					"       IDENTIFICATION DIVISION.",
					"       CLASS-ID. " + name + " AS \"" + name + "\".",
					"       IDENTIFICATION DIVISION.",
					"       FACTORY.",
					"       PROCEDURE DIVISION.",
					"       END FACTORY.",
					"       END CLASS " + name + ".", ""));
		}
		String a = dir.resolve("Aa.cbl").toString();
		String c = dir.resolve("Cc.cbl").toString();
		for (String[] sources : new String[][] { { a, c }, { c, a } }) {
			Path out = Files.createTempDirectory(dir, "out");
			String text = compileOnServer(sources, "-jj", "-od=" + out);
			assertTrue(Files.exists(out.resolve("Aa.java")) && Files.exists(out.resolve("Cc.java")), text);
		}
	}

	/**
	 * A bridge among the class files keeps its kind on the way back. A compile here stops at the
	 * licence check before the bridges are made, so the case starts at the answer the server sends.
	 */
	@Test
	void aBridgeComesBackWithItsKind() throws Exception {
		Path link = dir.resolve("linkHELLO.java");
		Files.writeString(link, "class linkHELLO {}\n");
		PPFileOutput sent = new PPFileOutput();
		sent.setClassFiles(new RemoteFile[] { new RemoteFile("HELLO.class", new byte[] { 1 }),
				RemoteCompiler.createRemoteFile(link.toString(), "linkHELLO.java", RemoteBridgeFile.EASYLINKAGE_BRIDGE) });
		OutputData answer = new OutputData();
		answer.setPreProcessorFilesOutput(new PPFileOutput[] { sent });
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(answer);
		}
		OutputData got = (OutputData) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

		RemoteFile[] files = got.getPreProcessorFilesOutput()[0].getClassFiles();
		assertTrue(!(files[0] instanceof RemoteBridgeFile));
		assertEquals(RemoteBridgeFile.EASYLINKAGE_BRIDGE, ((RemoteBridgeFile) files[1]).getKind());
		assertEquals("linkHELLO.java", files[1].getPath());
		assertArrayEquals(Files.readAllBytes(link), files[1].getContent());
	}

	@Test
	void theFinderGivesOnlyFilesTheClientSent() throws Exception {
		Path src = Files.createDirectory(dir.resolve("src"));
		Files.writeString(src.resolve("REC.cpy"), "       01  REC PIC X.\n");
		Files.writeString(dir.resolve("SECRET.cpy"), "x\n");
		RemoteFileFinder finder = new RemoteFileFinder(src.toString());

		assertEquals(src.resolve("REC.cpy").toFile(), finder.findFile("REC.cpy"));
		assertEquals(src.resolve("REC.cpy").toFile(), finder.findFile("copy/REC.cpy"));
		assertNull(finder.findFile("../SECRET.cpy"));
	}
}
