package com.veltera.as;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.gui.AppFactory;
import com.veltera.gui.Events;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.ParamVector;
import com.veltera.rmi.RemoteRegistry;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rmi.Worker;
import com.veltera.rmi.client.ClientCaller;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A thin client starts programs on the application server the way ClientHandler does: the program
 * runs in a run unit of its own with the client's GuiFactory and ClientInfo, and its end reaches
 * the client's AppFactory as the exit code.
 */
class AppServerStartTest {

	static final BlockingQueue<Object> seen = new ArrayBlockingQueue<Object>(10);

	public static class Prog implements VelteraCall {
		public Object call(Object[] args) {
			seen.add(VelteraSystem.get(GuiFactory.class));
			seen.add(VelteraSystem.get(ClientInfo.class));
			throw new StopRunException(7);
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	public static class Gf extends UnicastRemoteObject implements GuiFactory {
		public void enableKeyboard(int windowId) {
		}

		public String keybuf(int control, String[] msg) {
			return "0";
		}

		public String createFont(int type, byte[] data) {
			return null;
		}

		public byte[] videoCapture(int windowId, String fileName, String title) {
			return null;
		}

		public void exit(String message) {
		}

		public int create(int type, int windowId, Events target) {
			return 0;
		}

		public String setProp(int id, short code, int prop, String value) {
			return value;
		}

		public void sendParams(int id, ParamVector params) {
		}

		public void showMessageBox(String title, String text, int type, int icon, int defaultButton, Events target) {
		}
	}

	public static class Af extends UnicastRemoteObject implements AppFactory {
		final Gf gf = new Gf();
		final BlockingQueue<String> exits = new ArrayBlockingQueue<String>(5);

		public GuiFactory newGuiFactory() {
			return gf;
		}

		public void exit(String exitCode) {
			exits.add(exitCode);
		}

		public boolean getNoexit() {
			return false;
		}

		public String[][] getIsconfig() {
			return new String[0][];
		}
	}

	private static DualRpcServer server;
	private static DualRpcClient client;
	private static final String H = ServerHandler.class.getName();

	@BeforeAll
	static void start() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = ServerHandler.init("localhost", port, false, AppServerImpl.getLogger(), "AppServerTest");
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
		RemoteRegistry.setSharedRegistry(new RemoteRegistry());
		client.setMessageSerializer(new VelteraMessageSerializer());
		client.setRpcWorkerFactory((d, m) -> new Worker(d, m, RemoteRegistry.getSharedRegistry()));
		for (int i = 0;; i++) {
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
	void programRunsForTheClientAndItsExitCodeComesBack() throws Exception {
		assertEquals(Version.getCsVersion(), client.call(H, "getCSVersion"));
		Af af = new Af();
		client.call(H, "start", Prog.class.getName(), new String[0],
			new String[] { null, "tester", null, "false", "false", "" }, af);
		assertEquals("7", af.exits.poll(20, TimeUnit.SECONDS));
		Object gf = seen.poll(5, TimeUnit.SECONDS);
		ClientInfo ci = (ClientInfo) seen.poll(5, TimeUnit.SECONDS);
		assertEquals("tester", ci.getUserName());
		assertEquals(Prog.class.getName(), ci.getStartProgram());
		// the program's GuiFactory is the client's, reached through a proxy
		assertTrue(Proxy.isProxyClass(gf.getClass()));

		client.call(H, "start", "no.such.Program", new String[0], new String[6], af);
		assertEquals("255", af.exits.poll(20, TimeUnit.SECONDS));
		assertEquals(0, AppServerImpl.getClientListCount());
	}
}
