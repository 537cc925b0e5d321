package com.veltera.logger;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The runtime's trace log: each line carries the time and the thread that wrote it.
 */
public class Logger {

	/**
	 * Either a file stream that this logger owns or standard error, as decided by the factory.
	 */
	private final PrintStream out;
	private final boolean closeable;
	/**
	 * SimpleDateFormat keeps mutable state. It is used only inside the synchronized methods, so
	 * one thread at a time formats with it.
	 */
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

	Logger(PrintStream out, boolean closeable) {
		this.out = out;
		this.closeable = closeable;
	}

	/**
	 * Synchronized so that lines from different threads never interleave.
	 */
	public synchronized void info(String msg) {
		out.println(format.format(new Date()) + " [" + Thread.currentThread().getName() + "] "
				+ msg);
		// Flushing after every line puts each line in the file at once, not when a buffer fills.
		out.flush();
	}

	public synchronized void close() {
		out.flush();
		// Only an owned stream is closed. When writing to standard error, the stream is flushed
		// but left open for the rest of the process.
		if (closeable) {
			out.close();
		}
	}
}
