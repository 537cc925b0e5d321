package com.veltera.rmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rmi.client.ClientCaller;
import com.veltera.rmi.server.ServerCaller;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.server.AbstractServerRpcHandler;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;

import java.io.IOException;
import java.net.ServerSocket;
import java.rmi.RemoteException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Remote objects travel by reference and are called by object id and method id, in both
 * directions, set up the way the application server and the thin client set them up.
 */
class RemoteObjectCallTest {

	public interface Echo {
		String echo(String s) throws IOException;

		int add(int a, int b) throws IOException;
	}

	/**
	 * Extending UnicastRemoteObject makes the object travel by reference, and the other side calls
	 * it by object id and method id.
	 */
	public static class ClientEcho extends UnicastRemoteObject implements Echo {
		public String echo(String s) {
			return "client:" + s;
		}

		public int add(int a, int b) {
			return a + b;
		}
	}

	public static class ServerEcho extends UnicastRemoteObject implements Echo {
		public String echo(String s) {
			return "server:" + s.length();
		}

		public int add(int a, int b) throws IOException {
			throw new IOException("no add on the server");
		}
	}

	public static class Handler extends AbstractServerRpcHandler {
		private final ServerEcho echo = new ServerEcho();

		public Handler(DualRpcServerDispatcher dispatcher) {
			super(dispatcher);
			ServerCaller caller = new ServerCaller(dispatcher, new RemoteRegistry());
			// The caller is registered under the session id, which the worker factory uses to find
			// this session's registry.
			dispatcher.getSession().setSessionId(RemoteRegistry.setCaller(caller));
		}

		public String callBack(Echo e, String s) throws IOException {
			return e.echo(s) + "/" + e.add(2, 3);
		}

		public Echo getEcho() {
			return echo;
		}

		public boolean isMine(Echo e) {
			return e == echo;
		}

		public Echo same(Echo e) {
			return e;
		}
	}

	private static DualRpcServer server;
	private static DualRpcClient client;

	@BeforeAll
	static void start() throws Exception {
		int port;
		// Binding to port 0 picks a free port. The socket is closed again so the server can bind
		// it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = new DualRpcServer("localhost", port, false, "rmi-test");
		server.registerServerSideHandlerClassname(Handler.class.getName());
		server.setMessageSerializer(new VelteraMessageSerializer());
		server.setRpcWorkerFactory((d, m) -> {
			// This relies on the Handler constructor having registered the caller under this
			// session's id before the first worker is made.
			RemoteRegistry r = ((ServerCaller) RemoteRegistry.getCaller(d.getSession().getSessionId())).getRegistry();
			r.enter();
			return new Worker(d, m, r);
		});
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
		RemoteRegistry.setClientCaller(new ClientCaller(client));
		// On the client side every worker uses one shared registry.
		RemoteRegistry.setSharedRegistry(new RemoteRegistry());
		client.setMessageSerializer(new VelteraMessageSerializer());
		client.setRpcWorkerFactory((d, m) -> new Worker(d, m, RemoteRegistry.getSharedRegistry()));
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

	@AfterAll
	static void stop() throws Exception {
		client.disconnect();
		server.close();
	}

	@Test
	void objectsAreCalledByIdBothWaysAndComeBackAsThemselves() throws Exception {
		String h = Handler.class.getName();
		ClientEcho mine = new ClientEcho();
		// callBack runs on the server and calls mine back on the client, giving "client:hi" and
		// 2+3.
		assertEquals("client:hi/5", client.call(h, "callBack", mine, "hi"));
		// An object sent and handed back comes back as the same instance.
		assertSame(mine, client.call(h, "same", mine));
		Echo remote = (Echo) client.call(h, "getEcho");
		assertEquals("server:3", remote.echo("abc"));
		// The reference sent back to the server resolves to the server's own instance.
		assertEquals(Boolean.TRUE, client.call(h, "isMine", remote));
		// The server's IOException arrives as a RemoteException whose message starts with the
		// original one.
		RemoteException e = assertThrows(RemoteException.class, () -> remote.add(1, 2));
		assertTrue(e.getMessage().startsWith("no add on the server"), e.getMessage());
	}

	@Test
	void largeMessagesGoThroughWhenTheCallerAsksForCompression() throws Exception {
		// The client is static and shared by all tests, so the level is set back to 0 in finally.
		RemoteRegistry.getClientCaller().compressLevel = 6;
		try {
			String big = "x".repeat(100_000);
			Echo remote = (Echo) client.call(Handler.class.getName(), "getEcho");
			assertEquals("server:100000", remote.echo(big));
		} finally {
			RemoteRegistry.getClientCaller().compressLevel = 0;
		}
	}
}
