package com.veltera.updater;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.updater.server.HttpServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The updater server on localhost serves its swupdater.properties (library paths hidden), the
 * files it lists, and the folders it lists as zips filtered by their item lists.
 */
class UpdaterHttpServerTest {

	@TempDir
	static Path root;
	static int port;

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(root.resolve("lib/jars/sub"));
		Files.writeString(root.resolve("lib/jars/a.jar"), "a");
		Files.writeString(root.resolve("lib/jars/sub/b.jar"), "b");
		Files.writeString(root.resolve("lib/jars/trace.log"), "log");
		Files.writeString(root.resolve("client.cfg"), "hello");
		// exclude_items_list=1 turns the items list into an exclusion list, so *.log files are
		// left out of the jars zip; the check on the zip's entries expects only a.jar and
		// sub/b.jar.
		Files.writeString(root.resolve("swupdater.properties"), "swupdater.version.app=2.0\n"
			+ "swupdater.file.cfg=client.cfg\nswupdater.zipfile.jars=lib/jars\n"
			+ "swupdater.exclude_items_list.jars=1\nswupdater.items_list.jars=*.log\n");
		// Binding port 0 yields a free port number; the socket is closed at once so that
		// HttpServer can bind that number itself.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// start must return while the server keeps serving, or @BeforeAll would never finish.
		new HttpServer().start(port, root.toString());
	}

	private static HttpURLConnection get(String name) throws Exception {
		return (HttpURLConnection) new URL("http://localhost:" + port + "/" + name).openConnection();
	}

	@Test
	void servesPropertiesFilesAndZippedFolders() throws Exception {
		Properties p = new Properties();
		try (InputStream in = get("swupdater.properties").getInputStream()) {
			p.load(in);
		}
		assertEquals("2.0", p.getProperty("swupdater.version.app"));
		// The served properties list the zipped folder under swupdater.lib.jars with an empty
		// value and drop the zipfile key, so the folder path is never sent.
		assertEquals("", p.getProperty("swupdater.lib.jars"));
		assertEquals(null, p.getProperty("swupdater.zipfile.jars"));
		try (InputStream in = get("swupdater.file.cfg").getInputStream()) {
			assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		TreeSet<String> names = new TreeSet<>();
		// The zip is fetched under the served lib key, not under the folder's path.
		try (ZipInputStream zin = new ZipInputStream(get("swupdater.lib.jars").getInputStream())) {
			for (ZipEntry e; (e = zin.getNextEntry()) != null;) {
				names.add(e.getName());
			}
		}
		assertEquals("[a.jar, sub/b.jar]", names.toString());
	}

	@Test
	void unknownKeysAndMissingFilesAreNotFound() throws Exception {
		assertEquals(HttpURLConnection.HTTP_NOT_FOUND, get("swupdater.nothing").getResponseCode());
		// An empty name (the bare root path) is a 404 as well.
		assertEquals(HttpURLConnection.HTTP_NOT_FOUND, get("").getResponseCode());
		assertTrue(get("swupdater.file.cfg").getResponseCode() == HttpURLConnection.HTTP_OK);
	}
}
