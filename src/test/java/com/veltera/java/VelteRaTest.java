package com.veltera.java;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import org.junit.jupiter.api.Test;

/** Java code calls COBOL programs and ends their run unit. */
class VelteRaTest {

	/** A program that stops the run unit with the code it is given. */
	public static class STOPWITH implements VelteraCall {
		public Object call(Object[] args) {
			throw new StopRunException(Integer.parseInt(((PicX) args[0]).toString().trim()));
		}

		public void perform(int from, int to) {
		}

		public void finalize() {
		}
	}

	@Test
	void callGivesTheReturnCodeOrTheStopRunCode() {
		PicX ascii = new PicX("  ");
		NumericVar oct = Factory.getVarDisplayAcu(Factory.getMem(8), 0, 8, false, null, null, null, "O",
				false, 8, 0, false, false, false);
		oct.set(20141L);
		assertEquals(1, VelteRa.call("OCTAL2ASCII", new Object[] { ascii, oct }));
		assertEquals(" a", ascii.toString());
		Factory.storeCall(Factory.getCalls(), new STOPWITH(), "STOPWITH", Factory.get());
		assertEquals(3, VelteRa.call("STOPWITH", new String[] { "3" }));
		// STOP RUN ended the run unit
		assertNull(Factory.getd(false));
		VelteRa.call("OCTAL2ASCII", null);
		VelteRa.tidy();
		assertNull(Factory.getd(false));
	}

	/** Second-model items (an empty array of them too) call the program of the second model. */
	@Test
	void secondModelArgumentsCallTheSecondModel() {
		com.veltera.types_n.PicX ascii = new com.veltera.types_n.PicX("  ");
		com.veltera.types_n.NumericVar oct = com.veltera.rts_n.Factory.getVarDisplayAcu(
				com.veltera.rts_n.Factory.getNotOptmzdMem(8), 0, 8, false, null, null, null, "O", false, 8, 0,
				false, false, false);
		oct.set(20141L);
		assertEquals(1, VelteRa.call("OCTAL2ASCII", new Object[] { ascii, oct }));
		assertEquals(" a", ascii.toString());
		VelteRa.tidy();
		VelteRa.call("OCTAL2ASCII", new com.veltera.types_n.PicX[0]);
		assertTrue(Factory.getCalls().get("com.veltera.lib_n.OCTAL2ASCII") instanceof com.veltera.lib_n.OCTAL2ASCII);
		VelteRa.tidy();
	}
}
