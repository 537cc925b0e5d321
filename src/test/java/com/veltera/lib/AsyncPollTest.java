package com.veltera.lib;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.rts.Monitor;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import org.junit.jupiter.api.Test;

/** C$ASYNCPOLL on the handle of a thread: running (0), ended (1), not a thread handle (1). */
class AsyncPollTest {

	private static NumericVar num(int digits) {
		return Factory.getVarDisplayAcu(Factory.getMem(digits), 0, digits, false, null, null, null,
				"N", false, digits, 0, true, false, false);
	}

	private static int poll(NumericVar handle) {
		NumericVar status = num(1);
		Factory.call("C$ASYNCPOLL", null, new CobolVar[] { handle.byRef(), status.byRef() });
		return status.toint();
	}

	private static NumericVar handle() {
		return Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false,
				10, 0, false, false, false);
	}

	@Test
	void tellsWhetherTheCallHasEnded() {
		NumericVar handle = handle();
		// The monitor blocks in receive until the send below, so the first poll sees a running
		// thread.
		Monitor m = new Monitor(handle, Factory.getCurrentMonitor()) {
			public void launch() {
				Factory.receive(null, num(1), false, null, null, null, null);
			}
		};
		m.start();
		assertEquals(0, poll(handle));
		Factory.send(handle, Factory.getStrLiteral("1"), false);
		// The thread has ended before the second poll, which must then give 1.
		m.waitFor();
		assertEquals(1, poll(handle));
		NumericVar other = handle();
		// A handle whose id names no thread also polls as ended, not as running.
		other.setId("not a thread");
		assertEquals(1, poll(other));
	}
}
