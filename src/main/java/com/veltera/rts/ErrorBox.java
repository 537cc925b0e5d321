package com.veltera.rts;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Shows an error that ended a program: its message on standard error, with the stack trace when
 * the setting {@code veltera.exception.show_stack} is on.
 */
public class ErrorBox {

	/**
	 * The message shown for {@code t}: the message of the error the wrappers carry.
	 */
	static String message(Throwable t) {
		// Unwraps every wrapper that carries a cause; a wrapper without one is shown itself.
		while (t instanceof WrapperException && t.getCause() != null) {
			t = t.getCause();
		}
		String msg = t.getMessage();
		// For example "CallOverflowException: PROG"; without a message, toString() alone.
		return msg != null ? t.getClass().getSimpleName() + ": " + msg : t.toString();
	}

	public static void show(Throwable t) {
		System.err.println(message(t));
		if (Config.b(".exception.show_stack", false)) {
			t.printStackTrace();
		}
		System.err.flush();
	}

	/**
	 * Appends {@code text} under the title {@code title} to the file named by the setting
	 * {@code veltera.exception.dump_file}; without it, to standard error.
	 */
	public static void dumpfile(String title, String text) {
		String file = Config.a(".exception.dump_file", (String) null);
		if (file != null) {
			// Opened to append, so earlier dumps stay; the writer is closed before the return.
			try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
				out.println(title);
				out.println(text);
				return;
			} catch (IOException e) {
				// Falls through, so the dump still goes to standard error when the file cannot be
				// written.
				System.err.println("Cannot write " + file + ": " + e);
			}
		}
		System.err.println(title);
		System.err.println(text);
	}
}
