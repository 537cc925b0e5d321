package com.veltera.rpc.dualrpc.server;

/**
 * Told by a server connection when its client is gone.
 */
public interface IServerCallbackHandler {

	/**
	 * Runs on the connection's reader thread after its waiting calls have failed.
	 */
	void brokenConnection();
}
