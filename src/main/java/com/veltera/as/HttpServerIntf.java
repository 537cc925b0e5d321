package com.veltera.as;

import java.util.logging.Logger;

/**
 * An HTTP server started beside the application server (the software updater's file server).
 */
public interface HttpServerIntf {

	/**
	 * Starts serving on the port; relative names resolve against rootDir.
	 */
	void start(int port, String rootDir) throws Exception;

	/**
	 * AppServerImpl calls this before start.
	 */
	void setLogger(Logger log);
}
