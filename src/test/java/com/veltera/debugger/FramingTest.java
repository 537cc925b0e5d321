package com.veltera.debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.debugger.commands.ContinueCommand;
import com.veltera.debugger.commands.DebugCommand;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;

/**
 * The framing between debugger and program: commands between $$BEGIN_COMMAND$$/$$END_COMMAND$$
 * (other lines are the program's input), answers between $$BEGIN_RESP$$/$$END_RESP$$ (other lines
 * are the program's output), serialized objects that may hold line ends themselves.
 */
class FramingTest {

	@Test
	void commandIsReadBackAndOtherLinesGoToProgramInput() throws Exception {
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		// Lines outside the command frame are the program's input.
		wire.write("typed input\n".getBytes());
		DebugUtilities.writeCommand(new ContinueCommand(), wire, true);
		PipedOutputStream debugger = new PipedOutputStream();
		CommandListener l = new CommandListener(new PipedInputStream(debugger), () -> { }, 1);
		l.start();
		debugger.write(wire.toByteArray()); // the stream stays open, as the debugger's socket
		DebugCommand c = l.getDebugCommand();
		assertEquals(ContinueCommand.ID, c.getId());
		// 11 is the length of "typed input"; the line end after it is left unread.
		byte[] in = new byte[11];
		l.getInputStream().read(in);
		assertEquals("typed input", new String(in));
	}

	@Test
	void responseWithLineEndsInsideIsRebuiltAndOutputIsForwarded() throws Exception {
		ByteArrayOutputStream wire = new ByteArrayOutputStream();
		wire.write("program output\n".getBytes());
		// The message ends in line ends, so the frame cannot end at the first line end inside the
		// object.
		DebugResponse r = new DebugResponse(0, "line 1\nline 2\n\n");
		r.setPosition("PROG", "PROG.cbl", 0, 10);
		DebugUtilities.writeResponse(r, wire, true);
		ByteArrayOutputStream shown = new ByteArrayOutputStream();
		OutputChild child = new OutputChild(new ByteArrayInputStream(wire.toByteArray()),
				new PrintStream(shown, true));
		DebugResponse back = child.getResponse(-1);
		assertEquals("line 1\nline 2\n\n", back.getMessage());
		assertEquals(10, back.getLastLine());
		// Output written before the response frame reaches the PrintStream.
		assertTrue(shown.toString().startsWith("program output"));
		// end of the stream: the program has gone
		assertEquals(DebuggerConstants.PROGRAM_FINISHED, child.getResponse(-1).getReturnCode());
	}
}
