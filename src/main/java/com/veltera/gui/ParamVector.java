package com.veltera.gui;

import java.util.Vector;

/**
 * A batch of operations for the client, sent in one call. On the application server (isAS) the
 * batch travels over the connection.
 */
public class ParamVector extends Vector<ParamElement> {
	private static final long serialVersionUID = 1L;
	private final boolean remote;

	/**
	 * The flag is fixed here, and Vector.equals compares elements only, ignoring it.
	 */
	public ParamVector(boolean isAS) {
		this.remote = isAS;
	}

	public boolean isRemote() {
		return remote;
	}
}
