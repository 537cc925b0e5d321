package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

class ThreadTest {

	private static PicX alnum(int size) {
		return Factory.getVarAlphanum(Factory.getMem(size), 0, size, false, null, null, null, "X",
				false, false);
	}

	private static NumericVar handle() {
		return Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false,
				10, 0, false, false, false);
	}

	private static void pause() {
		try {
			// 200 ms is the margin these tests rely on for one thread to be past a given point
			// before the other acts.
			Thread.sleep(200);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** PERFORM THREAD as the compiled programs write it, then SEND, RECEIVE and WAIT. */
	@Test
	void sendReceiveAndWaitBetweenThreads() {
		final NumericVar main = handle();
		main.set(Factory.getCurrentThreadId());
		NumericVar th = handle();
		// start sets th to the new thread's handle; the SEND below and the check on from both rely
		// on it.
		new Monitor(th, Factory.getCurrentMonitor()) {
			public void launch() {
				// Four bytes, so "ping" fits exactly and the reply "got ping" is 8 bytes.
				PicX m = alnum(4);
				Factory.receive(main, m, false, null, null, null, null);
				Factory.send(main, Factory.getStrLiteral("got " + m.toString()), false);
				pause(); // still running when the WAIT starts
			}
		}.start();
		Factory.send(th, Factory.getStrLiteral("ping"), false);
		PicX answer = alnum(6);
		PicX status = alnum(2);
		NumericVar size = Factory.getVarDisplayAcu(Factory.getMem(3), 0, 3, false, null, null,
				null, "S", false, 3, 0, false, false, false);
		NumericVar from = handle();
		// RECEIVE from any thread, waiting; from and size are filled in with the sender and the
		// full message length.
		Factory.receive(null, answer, true, null, from, size, status);
		assertEquals("got pi", answer.toString());
		assertEquals("04", status.toString()); // 8 bytes into 6
		assertEquals(8, size.toint());
		assertEquals(th.toint(), from.toint());
		Factory.waitEnd(th, false, Factory.getNumLiteral(500, 3, 0, false), null, null, status);
		assertEquals("00", status.toString());
		// the thread has ended: it is waited for no more, and nothing more comes from it
		assertThrows(ThreadException.class, () -> Factory.waitEnd(th, false,
				Factory.getNumLiteral(0, 1, 0, false), null, null, status));
		assertEquals("10", status.toString());
		assertThrows(ThreadException.class, () -> Factory.receive(th, answer, false,
				Factory.getNumLiteral(1, 1, 0, false), null, null, status));
		assertEquals("10", status.toString());
		// NO WAIT from any thread: no message
		assertThrows(ThreadException.class, () -> Factory.receive(null, answer, false,
				Factory.getNumLiteral(0, 1, 0, false), null, null, status));
		// 99: no message arrived within the zero wait.
		assertEquals("99", status.toString());
	}

	@Test
	void stopThreadEndsTheWaitingThread() {
		NumericVar th = handle();
		new Monitor(th, Factory.getCurrentMonitor()) {
			public void launch() {
				// Waits for a message that never comes, so only STOP THREAD can end this thread.
				Factory.receive(null, alnum(1), false, null, null, null, null);
			}
		}.start();
		new Monitor(null, Factory.getCurrentMonitor()) {
			public void launch() {
				pause(); // the WAIT below starts first
				Factory.stopThread(th);
			}
		}.start();
		PicX status = alnum(2);
		Factory.waitEnd(th, false, Factory.getNumLiteral(500, 3, 0, false), null, null, status);
		// 00: the WAIT ends normally even though the thread was stopped and did not finish.
		assertEquals("00", status.toString());
		// STOP THREAD without a handle ends the current thread
		assertThrows(StopRunException.class, () -> Factory.stopThread(null));
	}
}
