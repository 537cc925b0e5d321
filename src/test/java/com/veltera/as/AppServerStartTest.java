package com.veltera.as;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.gui.AppFactory;
import com.veltera.gui.Events;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.ParamVector;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.rmi.RemoteRegistry;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rmi.Worker;
import com.veltera.rmi.client.ClientCaller;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.debugger.Debugger;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.types.CobolVar;
import com.veltera.types.PicX;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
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

	/**
	 * Shared by Prog and Debugged and drained by the tests. add throws once ten items are waiting,
	 * so every test polls what its program adds.
	 */
	static final BlockingQueue<Object> seen = new ArrayBlockingQueue<Object>(10);

	public static class Prog implements VelteraCall {
		public Object call(Object[] args) {
			seen.add(VelteraSystem.get(GuiFactory.class));
			seen.add(VelteraSystem.get(ClientInfo.class));
			// STOP RUN with code 7 reaches the client's AppFactory.exit as the string "7".
			throw new StopRunException(7);
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	/** Runs until released, so the routines find it among the server's programs. */
	public static class Waits implements VelteraCall {
		static final CountDownLatch running = new CountDownLatch(1);
		static final CountDownLatch release = new CountDownLatch(1);

		public Object call(Object[] args) {
			running.countDown();
			try {
				// The wait is bounded so a failed test cannot keep the run unit alive. A normal
				// return ends the run with exit code "0".
				release.await(20, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				// ends
			}
			return null;
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	/** As a program compiled with -d: its class waits for the debugger when it is set up. */
	public static class Debugged implements VelteraCall {
		static {
			// Runs when the class is set up, before call, so the program waits for a debugger
			// before it does anything.
			Debugger.activeRemoteDebugging();
		}

		public static Object get$DebuggerHelper() {
			return null;
		}

		public Object call(Object[] args) {
			// True only if a debugger connected before the program ran.
			seen.add(Boolean.valueOf(Debugger.isAttached()));
			return null;
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	public static class Gf extends UnicastRemoteObject implements GuiFactory {
		final BlockingQueue<String> boxes = new ArrayBlockingQueue<String>(5);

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

		public com.veltera.gui.ClientCall getClientCall() {
			return null; // no CALL CLIENT in this test
		}

		public com.veltera.gui.RemoteIO getRemoteIO() {
			return null;
		}

		public int create(int type, int windowId, Events target) {
			return 0;
		}

		public String setProp(int id, short code, int prop, String value) {
			return value;
		}

		public void sendParams(int id, ParamVector params) {
		}

		public void showMessageBox(String title, String text, int type, int icon, int defaultButton, Events target)
				throws IOException {
			// Recorded as "title: text" so the tests can compare a single string.
			boxes.add(title + ": " + text);
			target.fireevent(new RemoteRecordAccept(7, 1, 0, false, false, true)); // the user pressed OK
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
		// Port 0 lets the system pick a free port. It is closed again here so the server can bind
		// it.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = ServerHandler.init("localhost", port, false, AppServerImpl.getLogger(), "AppServerTest");
		// listen blocks, so it gets its own thread. The thread is a daemon so it cannot keep the
		// test JVM alive.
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
		// The client side needs a caller and a registry. Without them the server could not call
		// back into Af and Gf, which are passed as remote objects.
		RemoteRegistry.setClientCaller(new ClientCaller(client));
		RemoteRegistry.setSharedRegistry(new RemoteRegistry());
		client.setMessageSerializer(new VelteraMessageSerializer());
		client.setRpcWorkerFactory((d, m) -> new Worker(d, m, RemoteRegistry.getSharedRegistry()));
		// The server thread may not be listening yet. Connecting is retried every 100 ms, up to 52
		// attempts (about 5 s), and then the last failure is thrown.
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
		// In these start strings, index 1 is the user name and index 3 is the debug flag, which
		// the debug tests set to "true".
		client.call(H, "start", Prog.class.getName(), new String[0],
			new String[] { null, "tester", null, "false", "false", "" }, af);
		assertEquals("7", af.exits.poll(20, TimeUnit.SECONDS));
		Object gf = seen.poll(5, TimeUnit.SECONDS);
		ClientInfo ci = (ClientInfo) seen.poll(5, TimeUnit.SECONDS);
		assertEquals("tester", ci.getUserName());
		assertEquals(Prog.class.getName(), ci.getStartProgram());
		// the program's GuiFactory is the client's, reached through a proxy
		assertTrue(Proxy.isProxyClass(gf.getClass()));

		// A program class that cannot be loaded ends the run with exit code "255".
		client.call(H, "start", "no.such.Program", new String[0], new String[6], af);
		assertEquals("255", af.exits.poll(20, TimeUnit.SECONDS));
		// the client shows why
		assertEquals("no.such.Program: ClassNotFoundException: no.such.Program", af.gf.boxes.poll(5, TimeUnit.SECONDS));
		// Both runs have ended, so the server keeps no client in its list.
		assertEquals(0, AppServerImpl.getClientListCount());
	}

	private static PicX item(String text) {
		PicX x = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "X", false, false);
		x.set(text);
		return x;
	}

	/**
	 * The administration routines reach a program running for a client by its run id: A$GET_USER
	 * (through A$LIST-USERS) tells who runs it, A$SEND_MESSAGE shows a message box on its client,
	 * whose answer comes back to the server.
	 */
	@Test
	void routinesFindTheProgramAndMessageItsClient() throws Exception {
		Af af = new Af();
		// start answers with the run id that the administration routines look the run up by.
		int runId = (Integer) client.call(H, "start", Waits.class.getName(), new String[0],
			new String[] { null, "tester", null, "false", "false", "" }, af);
		// The routines only find the run while Waits is inside call.
		assertTrue(Waits.running.await(20, TimeUnit.SECONDS));
		try {
			PicX uid = item(""), uname = item(""), uaddr = item(""), ucomp = item(""), prog = item("");
			// The run id goes in as text. The other items are passed by reference and receive the
			// user's details and the program's name.
			Factory.call("A$GET_USER", null, new Object[] { item(String.valueOf(runId)).byRef(), uid.byRef(),
				uname.byRef(), uaddr.byRef(), ucomp.byRef(), prog.byRef() });
			assertEquals("tester", uname.toString().trim());
			assertEquals(Waits.class.getName(), prog.toString().trim());

			// Here the run id is a numeric literal of 9 digits with no decimals.
			Object rc = Factory.call("A$SEND_MESSAGE", null, new Object[] { Factory.getNumLiteral(runId, 9, 0, false),
				item("Server stops at 18:00").byRef(), item("Administrator").byRef() });
			assertEquals(0, ((CobolVar) rc).toint());
			assertEquals("Administrator: Server stops at 18:00", af.gf.boxes.poll(10, TimeUnit.SECONDS));
			// No run has this id, so the routine answers -1 and shows no box.
			rc = Factory.call("A$SEND_MESSAGE", null, new Object[] { Factory.getNumLiteral(runId + 100, 9, 0, false),
				item("nobody").byRef() });
			assertEquals(-1, ((CobolVar) rc).toint());
		} finally {
			// Release happens in finally, so Waits ends even when an assertion fails.
			Waits.release.countDown();
		}
		assertEquals("0", af.exits.poll(20, TimeUnit.SECONDS));
	}

	/**
	 * A client started with -d (its start's debug flag) gets the program started with remote
	 * debugging: it waits on the loopback port veltera.debug.port until the debugger connects.
	 */
	@Test
	void debugFlagStartsTheProgramWaitingForTheDebugger() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// The program waits on a free port found just above, so tests cannot collide on a fixed
		// port.
		Config.b(".debug.port", String.valueOf(port));
		Af af = new Af();
		try {
			client.call(H, "start", Debugged.class.getName(), new String[0],
				new String[] { null, "tester", null, "true", "false", "" }, af);
			Socket debuggerSide = null;
			// The program opens the port only once it starts. The connection is retried every 100
			// ms, for about 10 s.
			for (int i = 0; debuggerSide == null; i++) {
				try {
					debuggerSide = new Socket(InetAddress.getLoopbackAddress(), port);
				} catch (IOException e) {
					if (i > 100) throw e;
					Thread.sleep(100);
				}
			}
			try {
				// The program ran after the debugger connected, so it saw a debugger attached.
				assertEquals(Boolean.TRUE, seen.poll(20, TimeUnit.SECONDS));
				assertEquals("0", af.exits.poll(20, TimeUnit.SECONDS));
			} finally {
				debuggerSide.close();
			}
		} finally {
			Config.d(".debug.port");
		}
		// only that start debugs: the setting is back as it was
		assertFalse(Config.b(".debug.remote", false));
	}

	private static Socket connectDebugger(int port) throws Exception {
		for (int i = 0;; i++) {
			try {
				return new Socket(InetAddress.getLoopbackAddress(), port);
			} catch (IOException e) {
				if (i > 100) throw e;
				Thread.sleep(100);
			}
		}
	}

	/**
	 * A debugged run's end ends its debug session: its debugger is told and let go while it is
	 * still connected, and the next debugged run waits for a debugger of its own.
	 */
	@Test
	void eachDebuggedRunGetsItsDebugger() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Config.b(".debug.port", String.valueOf(port));
		try {
			// Two runs in a row: the second must wait for a debugger of its own and not reuse the
			// first one's.
			for (int run = 0; run < 2; run++) {
				Af af = new Af();
				client.call(H, "start", Debugged.class.getName(), new String[0],
					new String[] { null, "tester", null, "true", "false", "" }, af);
				try (Socket debuggerSide = connectDebugger(port)) {
					assertEquals(Boolean.TRUE, seen.poll(20, TimeUnit.SECONDS));
					assertEquals("0", af.exits.poll(20, TimeUnit.SECONDS));
					// the program's end comes to the debugger, then the connection closes
					debuggerSide.setSoTimeout(20000);
					String told = new String(debuggerSide.getInputStream().readAllBytes());
					assertTrue(told.length() > 0, "run " + run);
				}
			}
		} finally {
			Config.d(".debug.port");
		}
	}
}
