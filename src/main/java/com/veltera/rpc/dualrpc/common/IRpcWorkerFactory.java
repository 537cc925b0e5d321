package com.veltera.rpc.dualrpc.common;

import com.veltera.rpc.messageserver.common.Message;

/**
 * Gives the thread that runs one incoming call; the dispatcher starts it.
 */
public interface IRpcWorkerFactory {

	/**
	 * Return the thread unstarted; the dispatcher calls start() itself.
	 */
	Thread getRpcWorkerThread(IRpcMessageDispatcher dispatcher, Message message);
}
