package com.veltera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.veltera.compiler.DoCodeBuild;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File verbs of COBOL programs on indexed files, with the ANSI 85 file status codes: programs
 * built past the licence check as CobolProgram.doCode writes them (com.veltera.compiler.DoCodeBuild),
 * and called. Each program takes the folder of its files from the environment (FVT_DIR) and keeps
 * the status of each verb logged in W-LOG.
 */
class FileVerbsTest {

	@TempDir
	Path dir;

	/** Compiles the program (PROGRAM-ID name) for the first model and gives a new instance. */
	private Object compile(String name, String... lines) throws Exception {
		return DoCodeBuild.build(dir, false, name, lines).getConstructor().newInstance();
	}

	/** Runs the program on the files of dir and gives the items named, as text, joined by '|'. */
	private static String run(Path dir, Object prog, String... items) throws Exception {
		// The program reads FVT_DIR at run time, so it is set before every call.
		com.veltera.rts.Factory.setEnv(new String[] { "FVT_DIR" }, new String[] { dir.toString() });
		com.veltera.rts.Factory.call(prog.getClass().getName(), prog, null);
		List<String> values = new ArrayList<>();
		for (String n : items) {
			// COBOL names are read as the program's fields, with hyphens turned to underscores:
			// W-LOG is W_LOG.
			java.lang.reflect.Field f = prog.getClass().getDeclaredField(n);
			f.setAccessible(true);
			// Values come with their trailing spaces, so callers trim them or drop spaces.
			values.add(f.get(prog).toString());
		}
		return String.join("|", values);
	}

	/** An indexed file of 8-byte records, key in the first 4, with the lines of the procedure. */
	private static String[] indexed(String name, String access, String record, String... procedure) {
		// Every program first creates the file holding keys 0002 and 0005, and leaves it open for
		// output. The declaratives catch errors, so statements without an INVALID KEY phrase do
		// not stop the run.
		List<String> l = new ArrayList<>(Arrays.asList(
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. " + name + ".",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT IX ASSIGN TO W-PATH ORGANIZATION INDEXED",
				"               ACCESS " + access + " RECORD KEY IK",
				"               ALTERNATE RECORD KEY IC WITH DUPLICATES",
				"               FILE STATUS FS.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  IX.",
				"       01  IR.",
				record,
				"       WORKING-STORAGE SECTION.",
				"       01  W-PATH   PIC X(200).",
				"       01  FS       PIC XX.",
				"       01  W-LOG    PIC X(20).",
				"       01  P        PIC 99 VALUE 1.",
				"       PROCEDURE DIVISION.",
				"       DECLARATIVES.",
				"       E SECTION.",
				"           USE AFTER STANDARD ERROR PROCEDURE ON IX.",
				"       E1.",
				"           CONTINUE.",
				"       END DECLARATIVES.",
				"       M SECTION.",
				"       M0.",
				"           ACCEPT W-PATH FROM ENVIRONMENT \"FVT_DIR\".",
				"           STRING W-PATH DELIMITED BY SPACE \"/ix\" DELIMITED BY SIZE",
				"               INTO W-PATH.",
				"           OPEN OUTPUT IX.",
				"           MOVE \"0002AAAA\" TO IR. WRITE IR.",
				"           MOVE \"0005BBBB\" TO IR. WRITE IR."));
		l.addAll(Arrays.asList(procedure));
		// LOG-FS comes after GOBACK and is reached only by PERFORM. It appends the 2-byte status
		// at P, so W-LOG holds up to ten statuses.
		l.addAll(Arrays.asList("           GOBACK.", "       LOG-FS.", "           MOVE FS TO W-LOG(P:2). ADD 2 TO P."));
		return l.toArray(new String[0]);
	}

	/**
	 * Sequential access keeps the primary key order (status 21, an INVALID KEY): a WRITE of a
	 * lower key, also the first WRITE after OPEN EXTEND below the file's highest key, and a
	 * REWRITE whose key is not the one read (which rewrites no other record).
	 */
	@Test
	void sequentialAccessKeepsTheKeyOrder() throws Exception {
		Object prog = compile("SEQKEY", indexed("SEQKEY", "SEQUENTIAL",
				"           05  IK   PIC X(4).  05  IC   PIC X(4).",
				"           MOVE \"0003CCCC\" TO IR.",
				"           WRITE IR INVALID KEY PERFORM LOG-FS END-WRITE.",
				"           CLOSE IX. OPEN EXTEND IX.",
				"           MOVE \"0004DDDD\" TO IR.",
				"           WRITE IR INVALID KEY PERFORM LOG-FS END-WRITE.",
				"           MOVE \"0009EEEE\" TO IR. WRITE IR. PERFORM LOG-FS.",
				"           CLOSE IX. OPEN I-O IX. READ IX.",
				"           MOVE \"0009\" TO IK.",
				"           REWRITE IR INVALID KEY PERFORM LOG-FS END-REWRITE.",
				"           READ IX. READ IX. PERFORM LOG-FS.",
				"           CLOSE IX."));
		// The WRITE of 0003 after 0005 gives 21, and so does the WRITE of 0004 after OPEN EXTEND,
		// since it is below 0005. The WRITE of 0009 gives 00. The REWRITE of 0002 changed to 0009
		// gives 21, and the two READs after it reach 0009 with 00.
		assertEquals("2121002100|0009EEEE", run(dir, prog, "W_LOG", "IR").replace(" ", ""));
	}

	/** After a READ by key that finds no record there is no next record (status 46). */
	@Test
	void noNextRecordAfterAFailedRead() throws Exception {
		Object prog = compile("RDFAIL", indexed("RDFAIL", "DYNAMIC",
				"           05  IK   PIC X(4).  05  IC   PIC X(4).",
				"           CLOSE IX. OPEN INPUT IX.",
				"           MOVE \"0003\" TO IK. READ IX. PERFORM LOG-FS.",
				"           READ IX NEXT. PERFORM LOG-FS.",
				"           CLOSE IX."));
		// Reading key 0003, which is missing, gives 23. READ NEXT then gives 46.
		assertEquals("2346", run(dir, prog, "W_LOG").trim());
	}

	/**
	 * START and READ KEY name an item that begins a key: a part of the alternate key and of the
	 * primary key (the item's record is found under the file's level-0 entry).
	 */
	@Test
	void keyPhraseOnThePartOfAKey() throws Exception {
		// The alternate keys are AAAA, BBBB and BBAA. The START on IC1 = "BB" gives 00, the READ
		// NEXT gives 00, and READ KEY IK1 finds 0002AAAA with 00.
		Object prog = compile("KEYPART", indexed("KEYPART", "DYNAMIC",
				"           05  IK.  10  IK1 PIC X(2).  10  FILLER PIC X(2).\n"
						+ "           05  IC.  10  IC1 PIC X(2).  10  FILLER PIC X(2).",
				"           MOVE \"0004BBAA\" TO IR. WRITE IR.",
				"           CLOSE IX. OPEN INPUT IX.",
				"           MOVE \"BB\" TO IC1. START IX KEY = IC1. PERFORM LOG-FS.",
				"           READ IX NEXT. PERFORM LOG-FS.",
				"           MOVE \"0002\" TO IK. READ IX KEY IK1. PERFORM LOG-FS.",
				"           CLOSE IX."));
		assertEquals("000000|0002AAAA", run(dir, prog, "W_LOG", "IR").replace(" ", ""));
	}

	/**
	 * SORT USING/GIVING: the FILE STATUS items of the USING and GIVING files take the status of
	 * their last operation (the CLOSE the sort makes, 00).
	 */
	@Test
	void sortSetsTheStatusOfItsFiles() throws Exception {
		Object prog = compile("SRTFS",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SRTFS.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT FI ASSIGN TO W-IN FILE STATUS SI.",
				"           SELECT FO ASSIGN TO W-OUT FILE STATUS SO.",
				"           SELECT SF ASSIGN TO \"srt\".",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  FI.",
				"       01  RI   PIC X(4).",
				"       FD  FO.",
				"       01  RO   PIC X(4).",
				"       SD  SF.",
				"       01  RS   PIC X(4).",
				"       WORKING-STORAGE SECTION.",
				"       01  W-IN     PIC X(200).",
				"       01  W-OUT    PIC X(200).",
				"       01  SI       PIC XX.",
				"       01  SO       PIC XX.",
				"       01  W-LOG    PIC X(4).",
				"       PROCEDURE DIVISION.",
				"           ACCEPT W-IN FROM ENVIRONMENT \"FVT_DIR\".",
				"           STRING W-IN DELIMITED BY SPACE \"/in\" DELIMITED BY SIZE",
				"               INTO W-IN.",
				"           STRING W-IN DELIMITED BY SPACE \"o\" DELIMITED BY SIZE",
				"               INTO W-OUT.",
				"           OPEN OUTPUT FI. MOVE \"BBBB\" TO RI. WRITE RI.",
				"           MOVE \"AAAA\" TO RI. WRITE RI. CLOSE FI.",
				"           MOVE \"xx\" TO SI SO.",
				"           SORT SF ON ASCENDING KEY RS USING FI GIVING FO.",
				"           STRING SI SO DELIMITED BY SIZE INTO W-LOG.",
				"           OPEN INPUT FO. READ FO. CLOSE FO.",
				"           GOBACK.");
		// The records are written as BBBB, AAAA; ascending order puts AAAA first in the GIVING
		// file.
		assertEquals("0000|AAAA", run(dir, prog, "W_LOG", "RO"));
	}

	/** -cv: a sequential WRITE runs its NOT INVALID KEY phrase (no END-OF-PAGE phrase). */
	@Test
	void sequentialWriteRunsItsNotInvalidKeyPhrase() throws Exception {
		Object prog = DoCodeBuild.build(dir, "-cv", "SEQINV",
				"       IDENTIFICATION DIVISION.",
				"       PROGRAM-ID. SEQINV.",
				"       ENVIRONMENT DIVISION.",
				"       INPUT-OUTPUT SECTION.",
				"       FILE-CONTROL.",
				"           SELECT SQ ASSIGN TO W-PATH ORGANIZATION SEQUENTIAL.",
				"       DATA DIVISION.",
				"       FILE SECTION.",
				"       FD  SQ.",
				"       01  SR   PIC X(4).",
				"       WORKING-STORAGE SECTION.",
				"       01  W-PATH   PIC X(200).",
				"       01  W-LOG    PIC X(4) VALUE \"NONE\".",
				"       PROCEDURE DIVISION.",
				"           ACCEPT W-PATH FROM ENVIRONMENT \"FVT_DIR\".",
				"           STRING W-PATH DELIMITED BY SPACE \"/sq\" DELIMITED BY SIZE",
				"               INTO W-PATH.",
				"           OPEN OUTPUT SQ. MOVE \"AAAA\" TO SR.",
				"           WRITE SR INVALID KEY MOVE \"BAD\" TO W-LOG",
				"               NOT INVALID KEY MOVE \"OK\" TO W-LOG END-WRITE.",
				"           CLOSE SQ.",
				"           GOBACK.").getConstructor().newInstance();
		// W-LOG is PIC X(4), so "OK" comes back padded and is trimmed.
		assertEquals("OK", run(dir, prog, "W_LOG").trim());
	}
}
