package com.veltera.compiler;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/** Parsing errors: how a misplaced token is reported, counted and limited, and how words get their numbers. */
class ErrorsTest {

	@Test
	void unexpectedTokenIsPrintedWithFileLineAndColumn() {
		Errors err = new Errors();
		Token t = new Token(CobolToken.USER_DEFINED_WORD, "DISPLY", 12, 8, "hello.cbl");
		new UnexpectedTokenException(t, err);
		assertEquals(1, err.getErrorCount(4));
		assertEquals("--S: #15 Unexpected token DISPLY; file = hello.cbl, line = 12, col 8",
				err.getAllMessages().lastElement());
		// the same message at the same place is counted once
		new UnexpectedTokenException(t, err);
		assertEquals(1, err.getTotalErrorCount());
	}

	@Test
	void errorLimitEndsTheCompile() {
		Errors err = new Errors(2);
		new SyntaxErrorException(new Token(CobolToken.USER_DEFINED_WORD, "X", 1, 8, "p.cbl"), "X", err);
		assertThrows(ErrorLimitReachedException.class,
				() -> new SyntaxErrorException(new Token(CobolToken.USER_DEFINED_WORD, "Y", 2, 8, "p.cbl"), "Y", err));
	}

	@Test
	void wordsTakeTheNumbersTheParserTests() {
		String[][] pinned = { { "else", "419" }, { "END-IF", "435" }, { "then", "765" }, { "Move", "593" },
				{ "TO", "776" }, { "GIVING", "507" }, { "PROCEDURE", "654" }, { "PIC", "636" },
				{ "WORKING-STORAGE", "817" }, { "OCCURS", "611" } };
		for (String[] p : pinned) {
			Token t = new Token(10000, p[0], 1, 1, "f");
			t.putKeyword(null);
			assertEquals(Integer.parseInt(p[1]), t.getToknum(), p[0]);
		}
		Hashtable notReserved = new Hashtable();
		notReserved.put("TITLE", "TITLE");
		Token t = new Token(10000, "title", 1, 1, "f");
		t.putKeyword(notReserved);
		assertEquals(CobolToken.USER_DEFINED_WORD, t.getToknum());
	}

	@Test
	void warningsOfTheParserHaveTheirTexts() {
		Errors err = new Errors();
		Token t = new Token(CobolToken.USER_DEFINED_WORD, "F1", 10, 4, "msg.cbl");
		err.print(294, 3, t, "F1");
		err.print(327, 2, t, null);
		assertEquals("--E: #294 THREAD-LOCAL ignored for an EXTERNAL file: F1; file = msg.cbl, line = 10, col 4",
				err.getAllMessages().get(0));
		assertEquals("--W: #327 STOP literal pauses only when debugging (-d); file = msg.cbl, line = 10, col 4",
				err.getAllMessages().get(1));
		for (int code : new int[] { 292, 299, 300, 321 }) {
			err.print(code, 2, new Token(CobolToken.USER_DEFINED_WORD, "X", code, 8, "msg.cbl"), "X");
			assertFalse(err.getAllMessages().lastElement().toString().contains("null"), "#" + code);
		}
	}
}
