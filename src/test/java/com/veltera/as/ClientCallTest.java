package com.veltera.as;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.veltera.gui.AppFactory;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.client.ClientCallImpl;
import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.rmi.RemoteRegistry;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rmi.Worker;
import com.veltera.rmi.client.ClientCaller;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Properties;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * CALL CLIENT from a program that the application server runs for a thin client: the program is
 * called on the client (the client's ClientCallImpl runs it on its message loop) and the item
 * passed by reference comes back to the server with what the client's program put in it.
 */
class ClientCallTest {

	/**
	 * The server's program: CALL CLIENT "CLIENTWHERE" USING W-WHERE W-AMT (S9(5) COMP-3, -1234)
	 * W-CNT (S9(4) COMP, -7), then STOP RUN.
	 */
	public static class Prog implements VelteraCall {
		public Object call(Object[] args) {
			// Sizes follow the pictures. S9(5) COMP-3 is 5 digits plus a sign nibble, so 3 bytes;
			// S9(4) COMP is 2 bytes.
			PicX where = Factory.getVarAlphanum(Factory.getMem(60), 0, 60, false, null, null, null, "W-WHERE", false, false);
			NumericVar amt = Factory.getVarPackedAcu(Factory.getMem(3), 0, 3, false, null, null, null, "W-AMT", false, 5, 0, true, false, false);
			NumericVar cnt = Factory.getVarBinary(Factory.getMem(2), 0, 2, false, null, null, null, "W-CNT", false, 4, 0, true, false, false);
			amt.set(-1234);
			cnt.set(-7);
			// Passed by reference so the client program's changes come back into these items.
			Factory.clientCall("CLIENTWHERE", new Object[] { where.byRef(), amt.byRef(), cnt.byRef() });
			// The client program writes where it ran into W-WHERE and lowers both numbers by one:
			// -1234 becomes -1235 and -7 becomes -8.
			seen.add(where.toString().trim() + " " + amt.tolong() + " " + cnt.tolong());
			throw new StopRunException(0);
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	/** Prog in the second memory model (-xms): its CALL CLIENT (items in a CobolVar[], as compiled) runs the program in that model there. */
	public static class ProgN implements VelteraCall {
		public Object call(Object[] args) {
			com.veltera.types_n.CobolVar where = com.veltera.rts_n.Factory.getVarAlphanum(com.veltera.rts_n.Factory.getMem(60), 0, 60, false, null, null, null, "W-WHERE", false, false);
			com.veltera.types_n.NumericVar amt = com.veltera.rts_n.Factory.getVarPackedAcu(com.veltera.rts_n.Factory.getMem(3), 0, 3, false, null, null, null, "W-AMT", false, 5, 0, true, false, false);
			com.veltera.types_n.NumericVar cnt = com.veltera.rts_n.Factory.getVarBinary(com.veltera.rts_n.Factory.getMem(2), 0, 2, false, null, null, null, "W-CNT", false, 4, 0, true, false, false);
			amt.set(-1234);
			cnt.set(-7);
			// In this memory model the items are passed as a CobolVar[], not an Object[].
			com.veltera.rts_n.Factory.clientCall("CLIENTWHERE", new com.veltera.types_n.CobolVar[] { where.byRef(), amt.byRef(), cnt.byRef() });
			seen.add(where.toString().trim() + " " + amt.tolong() + " " + cnt.tolong());
			throw new StopRunException(0);
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	/**
	 * Capacity 5. Each test polls everything its program adds.
	 */
	static final BlockingQueue<String> seen = new ArrayBlockingQueue<String>(5);

	public static class Af extends UnicastRemoteObject implements AppFactory {
		/**
		 * The real Swing GuiFactoryImpl is used, so CALL CLIENT runs on that factory's own message
		 * loop.
		 */
		final GuiFactory gf = new GuiFactoryImpl(new Properties());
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

	/** CALL CLIENT of a program that ends with STOP RUN 9 (CLIENTWHERE given no items). */
	public static class Stops implements VelteraCall {
		public Object call(Object[] args) {
			// Given no items, CLIENTWHERE ends with STOP RUN 9, so control never comes back here.
			Factory.clientCall("CLIENTWHERE", new Object[0]);
			seen.add("not stopped");
			return null;
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	private static DualRpcServer server;
	private static DualRpcClient client;

	@BeforeAll
	static void start() throws Exception {
		int port;
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		server = ServerHandler.init("localhost", port, false, AppServerImpl.getLogger(), "ClientCallTest");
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

	private static Af start(Class<?> prog) throws Exception {
		Af af = new Af();
		client.call(ServerHandler.class.getName(), "start", prog.getName(), new String[0],
			new String[] { null, "tester", null, "false", "false", "" }, af);
		return af;
	}

	@Test
	void clientCallRunsOnTheClientAndItsItemComesBack() throws Exception {
		// Both memory models must give the same exit code and the same values.
		for (Class<?> prog : new Class<?>[] { Prog.class, ProgN.class }) {
			assertEquals("0", start(prog).exits.poll(20, TimeUnit.SECONDS), prog.getName());
			// the client's message loop ran the program; signed COMP-3 and COMP items came back
			assertEquals("com.veltera.gui.client.ClientCallImpl$MessageLoop -1235 -8", seen.poll(5, TimeUnit.SECONDS));
		}
	}

	/** The client's program's STOP RUN ends the server's program with its code, as a local CALL's does. */
	@Test
	void stopRunOfTheClientsProgramEndsTheRun() throws Exception {
		assertEquals("9", start(Stops.class).exits.poll(20, TimeUnit.SECONDS));
		// A one-second poll shows that the line after the CALL CLIENT never ran.
		assertNull(seen.poll(1, TimeUnit.SECONDS));
	}

	/** A call that fails on the client's loop (a CANCEL of the client's program) still answers, and the loop goes on. */
	@Test
	void aFailingCallOnTheClientsLoopAnswersAndTheLoopGoesOn() throws Exception {
		// A loop of its own, driven directly without the server.
		ClientCallImpl.MessageLoop loop = new GuiFactoryImpl(new Properties()).getCCMessageLoop();
		ClientCallImpl.Message failing = new ClientCallImpl.Message() {
			public Object callMethod() {
				throw new IllegalStateException("cancel failed");
			}
		};
		ClientCallImpl.Message next = new ClientCallImpl.Message() {
			public Object callMethod() {
				return "next";
			}
		};
		// The failing message is queued first, so next is only answered if the loop survives the
		// exception.
		loop.putMessage(failing);
		loop.putMessage(next);
		BlockingQueue<Object> answers = new ArrayBlockingQueue<>(2);
		Thread caller = new Thread(() -> {
			// waitFor has to return even though callMethod threw.
			failing.waitFor();
			answers.add("failing");
			// next's result only arrives if the loop went on after the failure.
			answers.add(next.getResult());
		});
		caller.setDaemon(true);
		caller.start();
		assertEquals("failing", answers.poll(5, TimeUnit.SECONDS));
		assertEquals("next", answers.poll(5, TimeUnit.SECONDS));
	}
}
