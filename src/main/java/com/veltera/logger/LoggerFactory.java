package com.veltera.logger;

import com.veltera.rts.Config;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

/**
 * Hands out the runtime's log when the setting {@code veltera.logging} is on. The trace level
 * ({@code veltera.logging.trace_level}, a bit mask) says which kinds of lines are written, e.g.
 * 2 for the ENTER/EXIT PROGRAM lines, 64 for client problems, 128 for remote calls, 256 for SQL,
 * 512 for the GUI. The log goes to {@code veltera.logging.file}, or to standard error.
 */
public class LoggerFactory {

	/** Trace bit of the ENTER/EXIT PROGRAM lines. */
	public static final int TR_C_STACK = 2;

	/**
	 * Set at most once. It stays null when logging is off.
	 */
	private static Logger currLog;
	private static boolean loaded;

	/**
	 * The setting is read once, on the first call. Later changes to the logging switch or the file
	 * take no effect. The trace level, by contrast, is looked up on every call to get.
	 */
	private static synchronized Logger load() {
		if (!loaded) {
			// loaded is set before the file is opened, so a failed open is not retried on later
			// calls.
			loaded = true;
			if (Config.b(".logging", false)) {
				String file = Config.a(".logging.file", (String) null);
				PrintStream out = null;
				if (file != null) {
					try {
						// The file is opened for appending, with auto-flush on.
						out = new PrintStream(new FileOutputStream(file, true), true);
					} catch (IOException e) {
						// A file that cannot be opened falls back to standard error, so logging
						// still happens.
						System.err.println("Cannot open log file " + file + ": " + e);
					}
				}
				// Only the file stream is marked closeable. Standard error is never closed by the
				// logger.
				currLog = out != null ? new Logger(out, true) : new Logger(System.err, false);
			}
		}
		return currLog;
	}

	/**
	 * The log when logging is on, else null.
	 */
	public static Logger getCurrLog() {
		return load();
	}

	public static int getTraceLevel() {
		return Config.a(".logging.trace_level", 0);
	}

	/**
	 * The log when logging is on and the trace level holds one of the bits of {@code level}, else
	 * null.
	 */
	public static Logger get(int level) {
		Logger log = load();
		// Any shared bit is enough. For example, a trace level of 130 (2 + 128) returns the log
		// for level 2 or 128, and null for 256.
		if (log != null && (getTraceLevel() & level) != 0) {
			return log;
		}
		return null;
	}
}
