package com.veltera.rmi.server;

import com.veltera.rmi.RemoteCaller;
import com.veltera.rmi.RemoteRegistry;
import com.veltera.rpc.dualrpc.common.CallException;
import com.veltera.rpc.dualrpc.common.RpcCallPayload;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;

/**
 * The caller of one server connection: it calls the client's objects, and its registry holds the
 * server objects exported to that client.
 */
public class ServerCaller extends RemoteCaller {

	private final DualRpcServerDispatcher dispatcher;
	/**
	 * One registry per connection. The serializer exports objects sent on this connection into it.
	 */
	private final RemoteRegistry registry;

	public ServerCaller(DualRpcServerDispatcher dispatcher, RemoteRegistry registry) {
		this.dispatcher = dispatcher;
		this.registry = registry;
	}

	public RemoteRegistry getRegistry() {
		return registry;
	}

	@Override
	protected Object call(RpcCallPayload payload, long timeout) throws CallException {
		// Calls go through the server's dispatcher to the client's objects.
		return dispatcher.call(payload, timeout);
	}
}
