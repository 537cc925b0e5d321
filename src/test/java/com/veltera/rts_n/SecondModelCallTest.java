package com.veltera.rts_n;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.veltera.compiler.DoCodeBuild;
import com.veltera.gui.server.ScrFactory;
import com.veltera.types_n.PicX;

import java.awt.Cursor;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Programs of the second memory model (-xms), built past the licence check as
 * CobolProgram.doCode writes them (DoCodeBuild: finalize code included), run on this package's
 * Factory: CALL of the first model's library routines, CALL THREAD, and a LINKAGE item set to
 * the ADDRESS held in a POINTER; and messages between threads, PERFORM THREAD and POINTER = NULL
 * in either model; ALLOCATE and FREE in each.
 */
class SecondModelCallTest {

	@TempDir
	Path dir;

	/** The value of the program's item name, as text. */
	private static String field(Object prog, String name) throws Exception {
		// Items are fields of the built class, with the hyphens of the COBOL name turned into
		// underscores (W-RC is W_RC).
		java.lang.reflect.Field f = prog.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(prog).toString();
	}

	/**
	 * CALL of routines that only com.veltera.lib holds: SYSTEM runs the command line the program
	 * was called with and gives its exit status, W$MOUSE shows the wait pointer over the window;
	 * each takes the program's items as they are and gives back a number the program moves.
	 */
	@Test
	void firstModelRoutinesRunForTheSecondModel() throws Exception {
		// Without a display the test is skipped, not failed.
		assumeFalse(GraphicsEnvironment.isHeadless(), "W$MOUSE needs a display");
		Object prog = DoCodeBuild.build(dir, true, "LIBCALL",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. LIBCALL.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-RC     PIC S9(4) COMP.",
				"       77  W-M      PIC 9.",
				"       LINKAGE SECTION.",
				"       01  L-CMD    PIC X(200).",
				"       PROCEDURE DIVISION USING L-CMD.",
				"       MAIN.",
				"           CALL \"SYSTEM\" USING L-CMD GIVING W-RC.",
				"           CALL \"W$MOUSE\" USING 5 4 GIVING W-M.",
				"           GOBACK.").getConstructor().newInstance();
		PicX cmd = Factory.getVarAlphanum(Factory.getMem(200), 0, 200, false, null, null, null, "CMD", false, false);
		// The command writes out.txt and then exits with status 3. SYSTEM's GIVING moves that 3
		// into W-RC, which reads back as "0003".
		cmd.set("echo ran > " + dir.resolve("out.txt") + "; exit 3");
		final Object[] cursor = new Object[1];
		// a run unit (and window) of its own, as a program started by the user
		Thread t = new Thread(() -> {
			Factory.call("LIBCALL", prog, new Object[] { cmd });
			// This polls for at most 50 times 100 ms, about five seconds, until some showing
			// window has the wait pointer.
			for (int i = 0; i < 50 && cursor[0] == null; i++) {
				for (Window w : Window.getWindows()) {
					if (w.isShowing() && w.getCursor().getType() == Cursor.WAIT_CURSOR) {
						cursor[0] = w.getCursor();
					}
				}
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					break;
				}
			}
			// The window the call left current is destroyed here, at the end of the thread, after
			// the polling.
			ScrFactory.getGUIEnviroment().getCurrentWindow().destroy();
		});
		t.start();
		// The join has a 20 s limit, so a hung thread makes the assertions below fail instead of
		// blocking the test run.
		t.join(20000);
		assertEquals("ran\n", Files.readString(dir.resolve("out.txt")));
		// W-M holds the 1 that W$MOUSE gave.
		assertEquals("0003|1", field(prog, "W_RC") + "|" + field(prog, "W_M"));
		assertNotNull(cursor[0], "no window shows the wait pointer");
	}

	/**
	 * CALL of the first model's routines that read their arguments as that model's items:
	 * C$FSDELETE deletes the file the program made (the data file of the name, as the indexed
	 * file handler names it), C$DELTREE the folder it made (with a folder in it); each gives 0,
	 * and 1 when called again on what is gone.
	 */
	@Test
	void firstModelRoutinesGetItemsOfTheirModel() throws Exception {
		// From the given folder D the program makes D/sub/deep and the file D/sub/a.dat. It passes
		// D/sub/a, without ".dat", to C$FSDELETE.
		Object prog = DoCodeBuild.build(dir, true, "DEL",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. DEL.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  W-NAME   PIC X(200).",
				"       77  W-DIR    PIC X(200).",
				"       77  W-CMD    PIC X(200).",
				"       01  W-RC.",
				"           05  W-R  PIC 9 OCCURS 4.",
				"       LINKAGE SECTION.",
				"       01  L-DIR    PIC X(150).",
				"       PROCEDURE DIVISION USING L-DIR.",
				"       MAIN.",
				"           STRING L-DIR DELIMITED BY SPACE \"/sub\" DELIMITED BY SIZE",
				"               INTO W-DIR.",
				"           STRING W-DIR DELIMITED BY SPACE \"/a\" DELIMITED BY SIZE",
				"               INTO W-NAME.",
				"           STRING \"mkdir -p \" DELIMITED BY SIZE W-DIR DELIMITED BY SPACE",
				"               \"/deep; echo x > \" DELIMITED BY SIZE",
				"               W-NAME DELIMITED BY SPACE \".dat\" INTO W-CMD.",
				"           CALL \"SYSTEM\" USING W-CMD.",
				"           CALL \"C$FSDELETE\" USING W-NAME GIVING W-R(1).",
				"           CALL \"C$FSDELETE\" USING W-NAME GIVING W-R(2).",
				"           CALL \"C$DELTREE\" USING W-DIR GIVING W-R(3).",
				"           CALL \"C$DELTREE\" USING W-DIR GIVING W-R(4).",
				"           GOBACK.").getConstructor().newInstance();
		PicX d = Factory.getVarAlphanum(Factory.getMem(150), 0, 150, false, null, null, null, "DIR", false, false);
		// L-DIR is PIC X(150) and the STRING statements stop at the first space. The temporary
		// folder's path must therefore be at most 150 characters and hold no space.
		d.set(dir.toString());
		Factory.call("DEL", prog, new Object[] { d });
		// W-R(1) to W-R(4) read 0, 1, 0, 1: each first call succeeds and each repeat finds
		// nothing.
		assertEquals("0101", field(prog, "W_RC"));
		// The whole tree under sub is gone, including the nested deep folder.
		assertFalse(Files.exists(dir.resolve("sub")));
	}

	/**
	 * CALL THREAD of a nested program: it runs in a thread of its own, HANDLE IN names it, and
	 * WAIT FOR THREAD waits until it has added to the caller's item.
	 */
	@Test
	void callThreadRunsTheProgramInAThread() throws Exception {
		Object prog = DoCodeBuild.build(dir, true, "THR",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. THR.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  H        USAGE HANDLE OF THREAD.",
				"       77  W-N      PIC 9(3) VALUE 1.",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           CALL THREAD \"NESTED-T\" HANDLE IN H USING W-N.",
				"           WAIT FOR THREAD H.",
				"           GOBACK.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. NESTED-T.",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       77  L-N      PIC 9(3).",
				"       PROCEDURE DIVISION USING L-N.",
				"           CALL \"C$SLEEP\" USING 0.2.",
				"           ADD 1 TO L-N.",
				"           GOBACK.",
				"       END PROGRAM NESTED-T.",
				"       END PROGRAM THR.").getConstructor().newInstance();
		// There are no USING arguments, so null is passed.
		Factory.call("THR", prog, null);
		// W-N goes from 1 to 2. This shows the nested program's ADD reached the caller's item, and
		// that WAIT held the caller until it had.
		assertEquals("002", field(prog, "W_N"));
		// CALL THREAD stored a nonzero handle in H.
		assertNotEquals("0", field(prog, "H"));
	}

	/**
	 * A POINTER takes the ADDRESS OF the caller's item; the called program sets the ADDRESS OF its
	 * LINKAGE item TO it, and a MOVE to that item changes the caller's.
	 */
	@Test
	void linkageItemSetToAPointerWritesTheCallersItem() throws Exception {
		Object prog = DoCodeBuild.build(dir, true, "PTR",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. PTR.",
				"       DATA DIVISION.",
				"       WORKING-STORAGE SECTION.",
				"       77  P        USAGE POINTER.",
				"       01  W-REC.",
				"           05  W-A  PIC X(2) VALUE \"..\".",
				"           05  W-X  PIC X(4) VALUE \"ABCD\".",
				"       PROCEDURE DIVISION.",
				"       MAIN.",
				"           SET P TO ADDRESS OF W-X.",
				"           CALL \"NESTED-P\" USING P.",
				"           GOBACK.",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. NESTED-P.",
				"       DATA DIVISION.",
				"       LINKAGE SECTION.",
				"       77  L-P      USAGE POINTER.",
				"       01  LK       PIC X(4).",
				"       PROCEDURE DIVISION USING L-P.",
				"           SET ADDRESS OF LK TO L-P.",
				"           MOVE \"WXYZ\" TO LK.",
				"           GOBACK.",
				"       END PROGRAM NESTED-P.",
				"       END PROGRAM PTR.").getConstructor().newInstance();
		Factory.call("PTR", prog, null);
		// Only the four bytes at W-X's address were replaced, so W-A keeps "..".
		assertEquals("..WXYZ", field(prog, "W_REC"));
	}

	/**
	 * In each model: CALL THREAD of a nested program with RETURNING, a SEND to all threads right
	 * after it starts, which the new thread receives from the caller and sends back changed, and
	 * the caller's RECEIVE from it, while both wait for each other's messages. After WAIT the
	 * RETURNING item holds the program's RETURN-CODE.
	 */
	@Test
	void threadsSendAndReceiveAndCallThreadReturns() throws Exception {
		// The same source is built for each model. Only the runtime Factory used for the call
		// differs.
		for (boolean xms : new boolean[] { false, true }) {
			Object prog = DoCodeBuild.build(dir, xms, "MSG",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. MSG.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       77  H        USAGE HANDLE OF THREAD.",
					"       77  ME       USAGE HANDLE OF THREAD.",
					"       77  W-MSG    PIC X(6).",
					"       77  W-ST     PIC XX.",
					"       77  W-R      PIC 9(3) VALUE 0.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           ACCEPT ME FROM THREAD.",
					"           CALL THREAD \"ECHOER\" HANDLE IN H USING ME RETURNING W-R.",
					"           SEND \"PING\" TO ALL THREADS.",
					"           RECEIVE W-MSG FROM THREAD H STATUS IN W-ST.",
					"           WAIT FOR THREAD H.",
					"           GOBACK.",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. ECHOER.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       77  E-MSG    PIC X(4).",
					"       LINKAGE SECTION.",
					"       77  L-ME     USAGE HANDLE OF THREAD.",
					"       PROCEDURE DIVISION USING L-ME.",
					"           RECEIVE E-MSG FROM THREAD L-ME.",
					"           INSPECT E-MSG REPLACING ALL \"I\" BY \"O\".",
					"           SEND E-MSG TO THREAD L-ME.",
					"           MOVE 42 TO RETURN-CODE.",
					"           GOBACK.",
					"       END PROGRAM ECHOER.",
					"       END PROGRAM MSG.").getConstructor().newInstance();
			// The call runs on a thread of its own that is joined with a 20 s limit. If SEND and
			// RECEIVE wait on each other forever, the assertion fails instead of hanging.
			Thread t = new Thread(() -> {
				if (xms) {
					Factory.call("MSG", prog, null);
				} else {
					com.veltera.rts.Factory.call("MSG", prog, null);
				}
			});
			t.start();
			t.join(20000);
			assertEquals("PONG  |00|042", field(prog, "W_MSG") + "|" + field(prog, "W_ST") + "|" + field(prog, "W_R"),
					xms ? "-xms" : "first model");
		}
	}

	/**
	 * In each model: PERFORM THREAD of a paragraph with HANDLE IN, which receives from the
	 * caller, adds to the program's item and sends back; and an inline PERFORM THREAD that the
	 * caller waits for through its handle.
	 */
	@Test
	void performThreadRunsTheParagraphInAThread() throws Exception {
		for (boolean xms : new boolean[] { false, true }) {
			// W-N starts at 1, WORK adds 1 and the inline PERFORM THREAD adds 10. The expected
			// result is 012.
			Object prog = DoCodeBuild.build(dir, xms, "PTH",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. PTH.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       77  H        USAGE HANDLE OF THREAD.",
					"       77  ME       USAGE HANDLE OF THREAD.",
					"       77  W-MSG    PIC X(4).",
					"       77  T-MSG    PIC X(4).",
					"       77  W-N      PIC 9(3) VALUE 1.",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           ACCEPT ME FROM THREAD.",
					"           PERFORM THREAD WORK HANDLE IN H.",
					"           SEND \"PING\" TO THREAD H.",
					"           RECEIVE W-MSG FROM THREAD H.",
					"           WAIT FOR THREAD H.",
					"           PERFORM THREAD HANDLE IN H",
					"               CALL \"C$SLEEP\" USING 0.2",
					"               ADD 10 TO W-N",
					"           END-PERFORM.",
					"           WAIT FOR THREAD H.",
					"           GOBACK.",
					"       WORK.",
					"           RECEIVE T-MSG FROM THREAD ME.",
					"           INSPECT T-MSG REPLACING ALL \"I\" BY \"O\".",
					"           ADD 1 TO W-N.",
					"           SEND T-MSG TO THREAD ME.").getConstructor().newInstance();
			Thread t = new Thread(() -> {
				if (xms) {
					Factory.call("PTH", prog, null);
				} else {
					com.veltera.rts.Factory.call("PTH", prog, null);
				}
			});
			t.start();
			t.join(20000);
			// The first WAIT comes before the inline thread starts. Both additions are done by the
			// second WAIT, so W_N is read only after both.
			assertEquals("PONG|012", field(prog, "W_MSG") + "|" + field(prog, "W_N"), xms ? "-xms" : "first model");
		}
	}

	/**
	 * In each model: a POINTER is NULL until SET to the ADDRESS OF an item, then it is not; a
	 * LINKAGE POINTER tests against NULL too, before and after SET TO NULL.
	 */
	@Test
	void pointerComparesWithNull() throws Exception {
		for (boolean xms : new boolean[] { false, true }) {
			// Each of the four checks writes its own position of W-R. A failed check leaves that
			// position as '.'.
			Object prog = DoCodeBuild.build(dir, xms, "PNULL",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. PNULL.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       77  P        USAGE POINTER.",
					"       77  W-X      PIC X(4).",
					"       77  W-R      PIC X(4) VALUE \"....\".",
					"       PROCEDURE DIVISION.",
					"       MAIN.",
					"           IF P = NULL MOVE \"Y\" TO W-R(1:1) END-IF.",
					"           SET P TO ADDRESS OF W-X.",
					"           IF P = NULL MOVE \"N\" TO W-R(2:1) END-IF.",
					"           IF P NOT = NULL MOVE \"Y\" TO W-R(2:1) END-IF.",
					"           CALL \"NESTED-N\" USING P W-R.",
					"           GOBACK.",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. NESTED-N.",
					"       DATA DIVISION.",
					"       LINKAGE SECTION.",
					"       77  L-P      USAGE POINTER.",
					"       77  L-R      PIC X(4).",
					"       PROCEDURE DIVISION USING L-P L-R.",
					"           IF NULL NOT = L-P MOVE \"Y\" TO L-R(3:1) END-IF.",
					"           SET L-P TO NULL.",
					"           IF L-P = NULL MOVE \"Y\" TO L-R(4:1) END-IF.",
					"           GOBACK.",
					"       END PROGRAM NESTED-N.",
					"       END PROGRAM PNULL.").getConstructor().newInstance();
			if (xms) {
				Factory.call("PNULL", prog, null);
			} else {
				com.veltera.rts.Factory.call("PNULL", prog, null);
			}
			assertEquals("YYYY", field(prog, "W_R"), xms ? "-xms" : "first model");
		}
	}

	/**
	 * In each model (first, -xms, -cp): a based item SET to the pointer that ALLOCATE ... RETURNING
	 * gave uses its storage, FREE makes the pointer NULL; ALLOCATE of a based item RETURNING gives
	 * the item storage and the pointer its address.
	 */
	@Test
	void allocateReturningAndFree() throws Exception {
		// null builds the first model and calls it through com.veltera.rts.Factory. "-xms" and
		// "-cp" use this package's Factory.
		for (String model : new String[] { null, "-xms", "-cp" }) {
			// The program has no MAIN paragraph. Its statements start right after PROCEDURE
			// DIVISION.
			Object prog = DoCodeBuild.build(dir, model, "ALLOC",
					"       IDENTIFICATION DIVISION.",
					"       PROGRAM-ID. ALLOC.",
					"       DATA DIVISION.",
					"       WORKING-STORAGE SECTION.",
					"       77  P        USAGE POINTER.",
					"       77  W-R      PIC X(17).",
					"       LINKAGE SECTION.",
					"       01  L-X      PIC X(10).",
					"       01  L-Y.",
					"           05 L-Y1  PIC 9(3).",
					"           05 L-Y2  PIC X(4).",
					"       PROCEDURE DIVISION.",
					"           ALLOCATE 10 CHARACTERS RETURNING P.",
					"           SET ADDRESS OF L-X TO P.",
					"           MOVE \"HELLO\" TO L-X.",
					"           MOVE L-X TO W-R.",
					"           FREE P.",
					"           IF P = NULL MOVE \"N\" TO W-R(10:1).",
					"           ALLOCATE L-Y INITIALIZED RETURNING P.",
					"           MOVE 7 TO L-Y1. MOVE \"ABCD\" TO L-Y2.",
					"           SET ADDRESS OF L-X TO P.",
					"           MOVE L-X(1:7) TO W-R(11:7).",
					"           FREE P.",
					"           GOBACK.").getConstructor().newInstance();
			if (model == null) {
				com.veltera.rts.Factory.call("ALLOC", prog, null);
			} else {
				Factory.call("ALLOC", prog, null);
			}
			// W-R is built in three steps. "HELLO" padded to ten characters fills W-R first, then
			// position 10 becomes "N" once FREE has set P to NULL. Positions 11 to 17 take
			// "007ABCD", the first seven bytes of the INITIALIZED L-Y seen through L-X.
			assertEquals("HELLO    N007ABCD", field(prog, "W_R"), model);
		}
	}
}
