package com.veltera.rpc.dualrpc.common;

import com.veltera.rpc.messageserver.common.Session;

/**
 * One end of a connection: it reads the session's messages, hands incoming calls to worker
 * threads and matches results to the calls made through it.
 */
public interface IRpcMessageDispatcher {

	/**
	 * Workers send results and faults on this session, the same one the dispatcher reads from.
	 */
	Session getSession();

	/**
	 * Gets the handler registered under the name (its class name), or null.
	 */
	Object getHandler(String name);

	/**
	 * Sends a call to the peer and, when the payload asks for results, waits for them.
	 *
	 * @param timeout milliseconds to wait; 0 waits without limit.
	 */
	Object call(RpcCallPayload payload, long timeout) throws CallException;
}
