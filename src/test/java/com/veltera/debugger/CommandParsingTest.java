package com.veltera.debugger;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Command lines of the debugger: tokens, command words (whole or abbreviated) and variable names.
 */
class CommandParsingTest {

	/**
	 * The index of a command is its place in this array, the null slot included. "step", "stoff"
	 * and "ston" share the prefix "st".
	 */
	private static final String[] WORDS = { "break", "continue", null, "step", "stoff", "ston" };

	@Test
	void tokensSkipBlanksAndKeepQuotedTextWhole() {
		// The second argument lists the separators. Quoted text comes back whole, quotes included,
		// and ">=" comes back as two tokens.
		DebugTM tm = new DebugTM("break  \"my prog.cbl\" when X>=5", " ,;(:=)+*\"<>", WORDS);
		assertEquals("break", tm.getToken());
		assertEquals("\"my prog.cbl\"", tm.getToken());
		assertEquals("when", tm.getToken());
		assertEquals("X", tm.getToken());
		assertEquals(">", tm.getToken());
		assertEquals("=", tm.getAllToken());
		// Puts back the token getAllToken took, so getToken reads the same "=" again.
		tm.ungetAllToken();
		assertEquals("=", tm.getToken());
		assertEquals("5", tm.getToken());
		assertNull(tm.getToken());
	}

	@Test
	void commandWordsWholeAbbreviatedAmbiguousUnknown() throws DebuggerException {
		DebugTM tm = new DebugTM("", " ", WORDS);
		assertEquals(0, tm.getCommand("break"));
		// The match ignores case, and a prefix that fits one command only is taken.
		assertEquals(1, tm.getCommand("CONT"));
		assertEquals(3, tm.getCommand("step"));
		// A prefix of several commands is error 17; a word that starts no command is error 1.
		assertEquals(17, assertThrows(DebuggerException.class, () -> tm.getCommand("st")).getErrorId());
		assertEquals(1, assertThrows(DebuggerException.class, () -> tm.getCommand("xyz")).getErrorId());
	}

	@Test
	void wholeCommandIsTakenAfterLongerOnesStartingWithIt() throws DebuggerException {
		DebugTM tm = new DebugTM("", " ", new String[] { "outpar", "outprog", "out" });
		// "out" starts all three commands but is whole only at index 2, so it is not ambiguous.
		assertEquals(2, tm.getCommand("out"));
	}

	@Test
	void variableNamesWithQualifiersSubscriptsAndDots() throws DebuggerException {
		DebugTM tm = new DebugTM("WS-X OF GRP IN REC (2, 3) = 5");
		VarName vn = new VarName(tm);
		assertEquals("WS-X", vn.getName());
		assertArrayEquals(new String[] { "GRP", "REC" }, vn.getQualifiers());
		assertArrayEquals(new int[] { 2, 3 }, vn.getIndexes());
		// The full name joins the qualifiers with OF and lists the subscripts space-separated.
		assertEquals("WS-X OF GRP OF REC (2 3)", vn.getFullName());
		assertEquals("=", tm.getToken());

		// The dotted form names the outermost group first; the qualifiers still come back
		// innermost first.
		VarName dotted = new VarName(new DebugTM("REC.GRP.WS-X"));
		assertEquals("WS-X", dotted.getName());
		assertArrayEquals(new String[] { "GRP", "REC" }, dotted.getQualifiers());

		// A subscript that is not a number is error 12.
		assertEquals(12, assertThrows(DebuggerException.class,
				() -> new VarName(new DebugTM("T (A)"))).getErrorId());
	}
}
