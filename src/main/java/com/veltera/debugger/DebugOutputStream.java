package com.veltera.debugger;

import com.veltera.interfaces.debugger.Appender;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The program's standard output or error while a debugger shows it: the bytes are gathered into
 * lines, and each whole line (without its line end) goes to the appender.
 */
public class DebugOutputStream extends OutputStream {

	private final Appender appender;

	private final ByteArrayOutputStream line = new ByteArrayOutputStream();

	public DebugOutputStream(Appender appender) {
		this.appender = appender;
	}

	/**
	 * Synchronized so bytes written from different threads do not mix inside one buffered line.
	 */
	public synchronized void write(int b) throws IOException {
		if (b == DebugUtilities.LINE_SEPARATOR) {
			byte[] bytes = line.toByteArray();
			int len = bytes.length;
			// A trailing '\r' is dropped, so "A\r\n" and "A\n" both hand on "A".
			if (len > 0 && bytes[len - 1] == '\r') {
				len--;
			}
			line.reset();
			// The buffer is reset before the appender runs, and the bytes are decoded with the
			// platform default charset.
			appender.appendLine(new String(bytes, 0, len));
		} else {
			line.write(b);
		}
	}

	/**
	 * Hands on the last line even without its line end.
	 */
	public synchronized void close() throws IOException {
		if (line.size() > 0) {
			write(DebugUtilities.LINE_SEPARATOR);
		}
	}
}
