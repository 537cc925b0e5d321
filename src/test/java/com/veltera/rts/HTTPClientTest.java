package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

/**
 * HTTPClient against a server on localhost: a record sent as JSON, the JSON answer read back into
 * it; a GET with parameters read as plain text.
 */
class HTTPClientTest {

	private HttpServer server;
	private String received;

	/**
	 * Port 0 picks a free port. The handler records method, URI and body; a POST gets a JSON
	 * answer, anything else gets plain "pong".
	 */
	private String start() throws Exception {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", ex -> {
			received = ex.getRequestMethod() + " " + ex.getRequestURI() + " "
					+ new String(ex.getRequestBody().readAllBytes(), "UTF-8");
			boolean json = "POST".equals(ex.getRequestMethod());
			byte[] b = (json ? "{\"order\":{\"item\":\"reply\"}}" : "pong").getBytes("UTF-8");
			ex.getResponseHeaders().add("Content-Type", json ? "application/json" : "text/plain");
			// The answer is sent with its exact length.
			ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, b.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
		});
		server.start();
		return "http://localhost:" + server.getAddress().getPort() + "/";
	}

	@AfterEach
	void stop() {
		server.stop(0);
	}

	@Test
	void postRecordAsJsonAndReadTheAnswer() throws Exception {
		String url = start();
		PicX order = Factory.getVarAlphanum(Factory.getMem(6), 0, 6, false, null, null, null, "ORDER", false, false);
		order.setIdentifier(Factory.getStrLiteral("order"), false);
		// ORDER and this item share the same 6 bytes. The JSON names "order" and "item" come from
		// setIdentifier, and ITEM below gives the value.
		PicX itemElement = Factory.getVarAlphanum(order, 0, 6, false, null, null, null, null, false, false);
		itemElement.setIdentifier(Factory.getStrLiteral("item"), false);
		CobolVar item = Factory.getVarAlphanum(itemElement, 0, 6, false, null, null, null, "ITEM", false, false);
		item.set("pen");

		HTTPClient http = new HTTPClient();
		http.doPostEx(new PicX(url + "orders"), new PicX("application/json"), order);
		// The value keeps its padding to 6 bytes.
		assertEquals("POST /orders {\"order\":{\"item\":\"pen   \"}}", received);
		CobolVar code = Factory.getVarInt(Factory.getMem(4), 0, 4, false, null, null, null, "CODE", false, 9, 0,
				false, false, false);
		http.getResponseCode(code);
		assertEquals(HttpURLConnection.HTTP_OK, code.toint());
		http.getResponseEx(order);
		// "reply" comes back into ITEM, padded to 6.
		assertEquals("reply ", item.toString());
	}

	@Test
	void getWithParameters() throws Exception {
		String url = start();
		HTTPClient http = new HTTPClient();
		// The space goes out as "+" in the query string.
		http.setParameter(new PicX("q"), new PicX("a b"));
		http.doGet(url + "find");
		PicX answer = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null, "ANSWER", false,
				false);
		http.getResponsePlain(answer);
		// A GET has no body, hence the space at the end.
		assertEquals("GET /find?q=a+b ", received);
		assertEquals("pong      ", answer.toString());
	}

	@Test
	void multipartAttachmentKeepsItsBytes() throws Exception {
		String url = start();
		// The longer context path wins over "/" for /parts.
		server.createContext("/parts", ex -> {
			// start=<root> names the JSON part; the attachment's Content-ID is <a1>.
			byte[] b = ("--B\r\nContent-ID: <root>\r\nContent-Type: application/json\r\n\r\n"
					+ "{\"order\":{\"item\":\"reply\"}}\r\n--B\r\nContent-ID: <a1>\r\n\r\nabc\r\n--B--\r\n")
					.getBytes("UTF-8");
			ex.getResponseHeaders().add("Content-Type", "multipart/related; start=<root>; boundary=B");
			ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, b.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
		});
		HTTPClient http = new HTTPClient();
		http.doGet(url + "parts");
		PicX answer = Factory.getVarAlphanum(Factory.getMem(10), 0, 10, false, null, null, null, "ANSWER", false,
				false);
		http.getResponseEx(answer);
		PicX body = Factory.getVarAlphanum(Factory.getMem(6), 0, 6, false, null, null, null, "BODY", false, false);
		// The attachment is looked up by its Content-ID, angle brackets included, and "abc" is
		// padded to 6.
		http.getResponseAttachmentBody(new PicX("<a1>"), body);
		assertEquals("abc   ", body.toString());
	}

	@Test
	void aPostAfterAMultipartOneIsUrlEncoded() throws Exception {
		String url = start();
		// A one-element array lets the handler lambda hand the header back.
		String[] type = new String[1];
		server.createContext("/form", ex -> {
			type[0] = ex.getRequestHeaders().getFirst("Content-Type");
			// 204 with length -1 sends no body.
			ex.sendResponseHeaders(HttpURLConnection.HTTP_NO_CONTENT, -1);
			ex.close();
		});
		HTTPClient http = new HTTPClient();
		http.setParameter(new PicX("a"), new PicX("1"));
		http.doPostMultipart(new PicX(url + "form"));
		assertTrue(type[0].startsWith("multipart/form-data"), type[0]);
		http.setParameter(new PicX("a"), new PicX("2"));
		// The multipart form of the earlier POST is not kept, so this one goes URL-encoded.
		http.doPost(new PicX(url + "form"));
		assertEquals("application/x-www-form-urlencoded", type[0]);
	}
}
