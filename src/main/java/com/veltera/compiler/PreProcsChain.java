package com.veltera.compiler;

import java.io.IOException;
import java.io.Reader;
import java.util.LinkedList;

/**
 * The source read through the -exec= handlers, one after the other: each handler's
 * preprocess() wraps the reader the one before gives. A copy file is read through a chain of
 * its own (duplicate()).
 */
public class PreProcsChain extends Reader {
	/**
	 * The handlers are applied in array order, so the first handler reads the raw source and the
	 * last handler's reader is the one read here.
	 */
	private final ExecHandlerIntf[] handlers;
	private final OptionList options;
	private final LinkedList execLines;
	private Reader in;

	public PreProcsChain(ExecHandlerIntf[] handlers, OptionList options, LinkedList execLines) {
		this.handlers = handlers;
		this.options = options;
		this.execLines = execLines;
	}

	/** Puts the handlers on the source; the chain is the reader to read then. */
	public Reader init(Reader source) {
		Reader r = source;
		try {
			for (ExecHandlerIntf h : handlers) {
				r = h.preprocess(r, options, execLines);
			}
		} catch (IOException e) {
			// preprocess may throw IOException, which init rethrows unchecked because it declares
			// none.
			throw new IllegalStateException(e);
		}
		in = r;
		return this;
	}

	/** A new chain with the same handlers, for another source (a copy file). */
	public PreProcsChain duplicate() {
		// The new chain shares handlers, options and execLines, but has no reader until init is
		// called on it.
		return new PreProcsChain(handlers, options, execLines);
	}

	@Override
	public int read(char[] cbuf, int off, int len) throws IOException {
		// init must run first, since in is assigned only there.
		return in.read(cbuf, off, len);
	}

	@Override
	public void close() throws IOException {
		in.close();
	}
}
