package com.veltera.io;

/**
 * A connection to a file connector program and the run unit context that made it: the
 * connection is ended when that context finishes.
 */
class MyConn {
	/**
	 * conn can be replaced, while cont stays fixed for the life of the object.
	 */
	DynamicConnector.FileServer conn;
	final Object cont;

	MyConn(DynamicConnector.FileServer conn, Object cont) {
		this.conn = conn;
		this.cont = cont;
	}
}
