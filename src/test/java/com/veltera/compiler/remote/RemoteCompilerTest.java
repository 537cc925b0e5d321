package com.veltera.compiler.remote;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.veltera.compiler.OptionList;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.remote.server.RemoteCompiler;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rts.Config;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Pcc.executeRemoteCompilation against the remote compiler on this machine. The sources go back
 * translated (no compile on the server: the client compiles them itself, where the licence check
 * stops it).
 */
class RemoteCompilerTest {

	@TempDir
	Path dir;

	private DualRpcServer server;

	@AfterEach
	void stop() throws Exception {
		Config.d(".remotecompiler.port");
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
