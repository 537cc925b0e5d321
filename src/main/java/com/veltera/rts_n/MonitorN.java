package com.veltera.rts_n;

import com.veltera.rts.Monitor;
import com.veltera.types_n.CobolVar;

/**
 * A thread of a run unit of the second memory model (see {@link Monitor}): the handle item that
 * receives the thread handle is a {@code types_n} item.
 */
public abstract class MonitorN extends Monitor {

	/**
	 * A thread to start, child of {@code parent}; {@code handle}, when given, receives its handle.
	 */
	public MonitorN(CobolVar handle, Monitor parent) {
		// All thread handling is Monitor's; this passes the types_n handle item and the parent on
		// to it.
		super(handle, parent);
	}
}
