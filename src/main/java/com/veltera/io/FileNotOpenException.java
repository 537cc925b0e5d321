package com.veltera.io;

import java.io.IOException;

/** An operation on a sort work file that is not open. */
public class FileNotOpenException extends IOException {
	private static final long serialVersionUID = 1L;

	public FileNotOpenException() {
		// The message is fixed and names no file.
		super("file not open");
	}
}
