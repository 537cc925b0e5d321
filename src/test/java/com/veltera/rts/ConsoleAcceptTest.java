package com.veltera.rts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.jupiter.api.Test;

/**
 * ACCEPT FROM CONSOLE and ACCEPT with no item on the console take one line of standard input each
 * and leave the rest for the next reader; at the end of the input the item is blank.
 */
class ConsoleAcceptTest {

	@Test
	void eachAcceptTakesOneLine() throws Exception {
		// This is restored in finally, so later tests read the real standard input.
		InputStream in = System.in;
		try {
			// acceptOmitted takes "skip" with its CR LF. acceptFromConsole then gives "line" and
			// leaves "rest\n" unread.
			System.setIn(new ByteArrayInputStream("skip\r\nline\nrest\n".getBytes()));
			Factory.acceptOmitted(null);
			assertEquals("line", Factory.acceptFromConsole().toString());
			assertEquals("rest\n", new String(System.in.readAllBytes()));
			// The stream is now at its end, so the item is blank.
			assertEquals("", Factory.acceptFromConsole(null).toString());
		} finally {
			System.setIn(in);
		}
	}
}
