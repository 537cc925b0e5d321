package com.veltera.rpc.dualrpc.client;

/**
 * Told by the client when its connection to the server ends.
 */
public interface IClientCallbackHandler {

	/**
	 * Called after the client has dropped its dispatcher, outside the client's lock.
	 */
	void brokenConnection();
}
