package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.compiler.DoCodeBuild;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Calls between programs and the run unit they share: name resolution, CANCEL, STOP RUN, GOBACK
 * and CALL RUN.
 */
class RunUnitTest {

	/** A called program that ends the run unit. */
	public static class STOPPER implements VelteraCall, Finalizable {
		/**
		 * Static and counted across runs, so each test that checks it resets it first.
		 */
		static int finalized;

		public Object call(Object[] args) {
			throw new StopRunException(7);
		}

		public void perform(int from, int to) {
		}

		/**
		 * Empty, so the count kept by myFinalize is the only finalization effect the test sees.
		 */
		public void finalize() {
		}

		public void myFinalize() {
			finalized++;
		}
	}

	/** The compiled OCTAL2ASCII calls C$NARG and C$PARAMSIZE through Factory.call. */
	@Test
	void compiledRoutineCallsOthersAndGetsTheirResults() {
		PicX ascii = Factory.getVarAlphanum(Factory.getMem(2), 0, 2, false, null, null, null, "A",
				false, false);
		NumericVar oct = Factory.getVarDisplayAcu(Factory.getMem(8), 0, 8, false, null, null, null,
				"O", false, 8, 0, false, false, false);
		oct.set(20141L); // octal 20141 is 0x2061, the bytes " a"
		Object rc = Factory.call("OCTAL2ASCII", null, new Object[] { ascii.byRef(), oct.byRef() });
		assertEquals(1, ((CobolVar) rc).toint());
		assertEquals(" a", ascii.toString());
		// one argument: C$NARG gives 1 and the program returns 0 without touching it
		rc = Factory.call("OCTAL2ASCII", null, new Object[] { ascii.byRef() });
		assertEquals(0, ((CobolVar) rc).toint());
	}

	@Test
	void callNameResolution() {
		// Names are trimmed, upper-cased and have '-' turned into '_'; the NO_SUCH_PROGRAM message
		// below shows the same rule.
		assertEquals("C$LIST_ENVIRONMENT", Factory.prepareCallName(" c$list-environment "));
		// lower case and the library package
		Factory.call("octal2ascii", null, new Object[0]);
		Object kept = Factory.getCalls().get("OCTAL2ASCII");
		assertEquals("com.veltera.lib.OCTAL2ASCII", ((WithName) kept).getName()); // in its recursive-call wrapper
		Factory.call("OCTAL2ASCII", null, new Object[0]);
		// A second call reuses the instance kept in the calls table instead of making a new one.
		assertSame(kept, Factory.getCalls().get("OCTAL2ASCII"));
		Factory.cancel("octal2ascii");
		assertNull(Factory.getCalls().get("OCTAL2ASCII"));
		// An unknown name fails with ERR_CALL_NOT_FOUND and must leave no active call behind.
		CallOverflowException e = assertThrows(CallOverflowException.class,
				() -> Factory.call("NO-SUCH-PROGRAM", null, new Object[0]));
		assertEquals(RuntimeErrorsNumbers.ERR_CALL_NOT_FOUND, e.getErrNum());
		assertTrue(e.getMessage().contains("NO_SUCH_PROGRAM"));
		assertEquals(0, Factory.get().getTdd().activeCalls.size());
	}

	@Test
	void stopRunInACalledProgramEndsTheRunUnit() {
		Factory.preload();
		STOPPER.finalized = 0;
		// Stored under the lower-case name; the call below finds it under the upper-case one.
		Factory.storeCall(Factory.getCalls(), new STOPPER(), "stopper", Factory.get());
		StopRunException e = assertThrows(StopRunException.class,
				() -> Factory.call("STOPPER", null, new Object[0]));
		assertEquals(7, e.getExitCode());
		assertEquals(0, Factory.get().getTdd().activeCalls.size());
		// The exception ends the call but not the run unit: the program stays in the calls table
		// until stopRun.
		assertFalse(Factory.getCalls().isEmpty());
		Factory.stopRun(e.getExitCode());
		// stopRun finalizes the stored STOPPER exactly once.
		assertEquals(1, STOPPER.finalized);
		assertNull(Factory.getd(false));
	}

	/**
	 * In each model, from the first program's own main: a CALLed program's STOP RUN ends the
	 * first program too, so its indexed file is closed (JUTIL -check finds no fault). Both
	 * programs are built as doCode writes them, finalize code included (past the licence check:
	 * DoCodeBuild).
	 */
	@Test
	void stopRunInACalledProgramClosesTheFirstProgramsFiles(@TempDir Path tmp) throws Exception {
		// Both memory models, each in its own directory so the two builds never mix their classes.
		for (boolean xms : new boolean[] { false, true }) {
			Path dir = Files.createDirectory(tmp.resolve(xms ? "xms" : "first"));
			DoCodeBuild.build(dir, xms, "SUBSTOP",
					"       PROGRAM-ID. SUBSTOP.",
					"       PROCEDURE DIVISION.",
					"           STOP RUN.");
			DoCodeBuild.build(dir, xms, "MAINFILE",
					"       PROGRAM-ID. MAINFILE.",
					"       ENVIRONMENT DIVISION.",
					"       INPUT-OUTPUT SECTION.",
					"       FILE-CONTROL.",
					"           SELECT CUST ASSIGN TO \"cust\" ORGANIZATION INDEXED",
					"               ACCESS DYNAMIC RECORD KEY CU-ID.",
					"       DATA DIVISION.",
					"       FILE SECTION.",
					"       FD  CUST.",
					"       01  CU-REC.",
					"           05  CU-ID    PIC 9(4).",
					"           05  CU-NAME  PIC X(16).",
					"       PROCEDURE DIVISION.",
					"           OPEN OUTPUT CUST.",
					"           PERFORM VARYING CU-ID FROM 1 BY 1 UNTIL CU-ID > 3",
					"              WRITE CU-REC",
					"           END-PERFORM.",
					"           CALL \"SUBSTOP\".",
					"           GOBACK.");
			DoCodeBuild.runMain(dir, "-Djava.awt.headless=true", "MAINFILE");
			// A second JVM, started after MAINFILE's has ended, so the check sees the file as that
			// run left it on disk.
			String check = DoCodeBuild.runMain(dir, "com.veltera.lib.JUTIL", "-check", "cust");
			assertTrue(check.contains("no faults found"), check);
		}
	}

	@Test
	void gobackCarriesItsValue() {
		NumericVar rc = Factory.getNumLiteral(4, 1, 0, false);
		assertSame(rc, new GobackException(rc).getReturnValue());
		// The shared go instance carries no value.
		assertNull(GobackException.go.getReturnValue());
	}

	/** CALL RUN: the program runs in a run unit of its own and gives its result back. */
	@Test
	void callRunHasItsOwnRunUnit() {
		Factory caller = Factory.get();
		// Drops any instance an earlier test left, so the null check at the end shows that CALL
		// RUN keeps none.
		Factory.cancel("OCTAL2ASCII");
		PicX ascii = Factory.getVarAlphanum(Factory.getMem(2), 0, 2, false, null, null, null, "A",
				false, false);
		NumericVar oct = Factory.getVarDisplayAcu(Factory.getMem(8), 0, 8, false, null, null, null,
				"O", false, 8, 0, false, false, false);
		oct.set(20141L);
		NumericVar rc = Factory.getVarDisplayAcu(Factory.getMem(2), 0, 2, false, null, null, null,
				"RC", false, 2, 0, false, false, false);
		Factory.callRun("OCTAL2ASCII", null, new Object[] { ascii.byRef(), oct.byRef() }, rc);
		assertEquals(1, rc.toint());
		assertEquals(" a", ascii.toString());
		// After CALL RUN the caller's run unit is current again.
		assertSame(caller, Factory.get());
		assertNull(Factory.getCalls().get("OCTAL2ASCII"));
	}

	@Test
	void programsForTheOtherMemoryModelAreRefused() {
		// -sysc is accepted here; -cp marks the other memory model and is refused.
		Factory.checkCompileFlags(new String[] { "P", "-g", "-sysc" });
		VelteraRuntimeException e = assertThrows(VelteraRuntimeException.class,
				() -> Factory.checkCompileFlags(new String[] { "P", "-g", "-cp" }));
		assertEquals(RuntimeErrorsNumbers.ERR_PROHIBITED_FLAG, e.getErrNum());
	}
}
