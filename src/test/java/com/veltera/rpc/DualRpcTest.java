package com.veltera.rpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.client.NotConnectedException;
import com.veltera.rpc.dualrpc.common.CallException;
import com.veltera.rpc.dualrpc.server.AbstractServerRpcHandler;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A client calls a server handler by class and method name on localhost.
 */
class DualRpcTest {

	public static class Handler extends AbstractServerRpcHandler {
		/**
		 * The latch is static because the server constructs Handler itself, and the test can only
		 * reach it through the class.
		 */
		static final CountDownLatch broken = new CountDownLatch(1);

		public Handler(DualRpcServerDispatcher dispatcher) {
			super(dispatcher);
			// Called when the session breaks. The disconnect test waits on this.
			dispatcher.setCallbackHandler(broken::countDown);
		}

		public String join(String a, String[] b, int n) {
			return a + Arrays.toString(b) + n;
		}

		public String start(String cmd, String[] opts, String[] cfg, Object extra) {
			return cmd + opts.length + (cfg == null) + (extra == null);
		}

		public String fail() throws IOException {
			throw new IOException("refused\nsecond line");
		}
	}

	private DualRpcServer server;
	private DualRpcClient client;

	@BeforeEach
	void start() throws Exception {
		int port;
		// Binding to port 0 picks a free port, and the socket is closed before the server binds
		// it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = new DualRpcServer("localhost", port, false, "test");
		server.registerServerSideHandlerClassname(Handler.class.getName());
		Thread t = new Thread(() -> {
			try {
				server.listen();
			} catch (IOException e) {
				e.printStackTrace();
			}
		});
		t.setDaemon(true);
		t.start();
		client = new DualRpcClient("localhost", port);
		// Up to 52 tries, 100 ms apart, while the listener thread starts.
		for (int i = 0; ; i++) {
			try {
				client.connect();
				break;
			} catch (IOException e) {
				if (i > 50) throw e;
				Thread.sleep(100);
			}
		}
	}

	@AfterEach
	void stop() throws Exception {
		server.close();
	}

	@Test
	void callsByNameWithPrimitiveArrayAndNullArguments() throws Exception {
		String h = Handler.class.getName();
		assertEquals("x[a, b]7", client.call(h, "join", "x", new String[] {"a", "b"}, 7));
		// a list is the argument list itself, as ClientHandler passes it
		ArrayList<Object> l = new ArrayList<>(Arrays.asList("p", new String[0], null, null));
		// The list is spread out as the four arguments: opts is empty, and cfg and extra are null.
		assertEquals("p0truetrue", client.call(h, "start", l));
	}

	@Test
	void faultsComeBackAsCallExceptionsWithTheErrorFirst() throws Exception {
		String h = Handler.class.getName();
		CallException e = assertThrows(CallException.class, () -> client.call(h, "fail"));
		// The message starts with the handler's own message, newline included.
		assertTrue(e.getMessage().startsWith("refused\nsecond line"));
		e = assertThrows(CallException.class, () -> client.call(h, "getCSVersion"));
		// For a method the handler does not have, the message starts with the method name.
		assertTrue(e.getMessage().startsWith("getCSVersion"), e.getMessage());
		e = assertThrows(CallException.class, () -> client.call("no.such.Handler", "join"));
		// For an unknown handler class, the message starts with the class name.
		assertTrue(e.getMessage().startsWith("no.such.Handler"), e.getMessage());
	}

	@Test
	void disconnectEndsTheServerSessionAndLaterCallsFail() throws Exception {
		client.disconnect();
		assertTrue(Handler.broken.await(5, TimeUnit.SECONDS));
		// Polls up to 50 times, 50 ms apart, until the client notices the connection is gone.
		for (int i = 0; i < 50; i++) {
			try {
				client.getSession();
				Thread.sleep(50);
			} catch (NotConnectedException e) {
				break;
			}
		}
		// A call after that fails with NotConnectedException, not CallException.
		assertThrows(NotConnectedException.class, () -> client.call(Handler.class.getName(), "fail"));
	}
}
