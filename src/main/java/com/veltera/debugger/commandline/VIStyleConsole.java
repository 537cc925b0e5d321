package com.veltera.debugger.commandline;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Line input with vi-style editing and history for the command-line debugger (option -vi, Unix):
 * the terminal is put in raw mode while a line is read; typing inserts, ESC enters command mode,
 * where h/l move, x deletes, i/a insert again, k/j walk the history, and Enter ends the line.
 */
public class VIStyleConsole {

	private static final int ESC = 27;

	private final String prompt;
	private final PrintStream out;
	private final InputStream in;
	private final List history = new ArrayList();

	public VIStyleConsole(String prompt, PrintStream out, InputStream in) {
		this.prompt = prompt;
		this.out = out;
		this.in = in;
	}

	public String readLine() throws IOException {
		// Raw mode delivers each key at once and -echo stops the terminal echoing it, so redraw is
		// the only display. The finally restores "sane" on every return or exception.
		stty("raw -echo");
		try {
			StringBuffer line = new StringBuffer();
			int cursor = 0;
			boolean command = false;
			// History index: size stands for the fresh, empty line, so the first k shows the
			// newest entry.
			int hist = history.size();
			while (true) {
				int c = in.read();
				if (c < 0) {
					// At end of input a partial line is still returned, but is not added to
					// history. Null comes only when nothing was typed.
					return line.length() > 0 ? line.toString() : null;
				}
				if (c == '\r' || c == '\n') {
					out.print("\r\n");
					String s = line.toString();
					// Blank lines are not kept in history; the line itself is returned untrimmed.
					if (s.trim().length() > 0) {
						history.add(s);
					}
					return s;
				}
				// As in vi, leaving insert mode steps the cursor back onto the last typed
				// character.
				if (c == ESC) {
					command = true;
					if (cursor > 0) {
						cursor--;
					}
				} else if (c == 127 || c == 8) {
					if (cursor > 0) {
						line.deleteCharAt(--cursor);
					}
				} else if (command) {
					switch (c) {
					case 'h':
						if (cursor > 0) {
							cursor--;
						}
						break;
					case 'l':
						// In command mode the cursor rests on a character, so l stops at length-1;
						// a can then move it to length to append.
						if (cursor < line.length() - 1) {
							cursor++;
						}
						break;
					case 'x':
						if (cursor < line.length()) {
							line.deleteCharAt(cursor);
						}
						break;
					case 'a':
						cursor = Math.min(cursor + 1, line.length());
						command = false;
						break;
					case 'i':
						command = false;
						break;
					case 'k':
					case 'j':
						hist += c == 'k' ? -1 : 1;
						// Clamped to 0..size. With 3 entries, k from 3 gives 2, and j from 2 gives
						// 3, which clears the line.
						hist = Math.max(0, Math.min(hist, history.size()));
						line.setLength(0);
						if (hist < history.size()) {
							line.append((String) history.get(hist));
						}
						cursor = line.length();
						break;
					default:
						break;
					}
				} else {
					line.insert(cursor++, (char) c);
				}
				redraw(line, cursor);
			}
		} finally {
			stty("sane");
		}
	}

	private void redraw(StringBuffer line, int cursor) {
		// \r returns to column 0 and ESC[K clears the rest before rewriting. For "abcd" with
		// cursor 1, back is 3 and "\033[3D" moves left 3.
		out.print("\r\033[K" + prompt + line);
		int back = line.length() - cursor;
		if (back > 0) {
			out.print("\033[" + back + "D");
		}
		out.flush();
	}

	private static void stty(String mode) {
		try {
			// The redirect makes stty act on the controlling terminal. waitFor completes the mode
			// change before the next read. Errors are dropped silently.
			new ProcessBuilder("sh", "-c", "stty " + mode + " < /dev/tty").inheritIO().start()
					.waitFor();
		} catch (Exception e) {
		}
	}
}
