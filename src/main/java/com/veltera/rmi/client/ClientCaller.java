package com.veltera.rmi.client;

import com.veltera.logger.Logger;
import com.veltera.rmi.RemoteCaller;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.common.CallException;
import com.veltera.rpc.dualrpc.common.RpcCallPayload;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;

/**
 * The client's caller: it calls the server's objects through the client connection, or, in a
 * client that serves a second channel, through that channel's dispatcher.
 */
public class ClientCaller extends RemoteCaller {

	/**
	 * Exactly one of client and dispatcher is set, depending on the constructor used.
	 */
	private DualRpcClient client;
	private DualRpcServerDispatcher dispatcher;

	public ClientCaller(DualRpcClient client) {
		this.client = client;
	}

	public ClientCaller(DualRpcServerDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	/**
	 * Exposes the inherited fields that RemoteRegistry writes directly.
	 */
	public Logger getProblemLog() {
		return problemLog;
	}

	public Logger getRpcCallLog() {
		return rpcCallLog;
	}

	@Override
	protected Object call(RpcCallPayload payload, long timeout) throws CallException {
		// Uses the client connection when one was given, otherwise the dispatcher.
		return client != null ? client.call(payload, timeout) : dispatcher.call(payload, timeout);
	}
}
