package com.veltera.rpc.dualrpc.server;

/**
 * Base of the handlers a server offers: one instance per connection, made with the connection's
 * dispatcher; clients call its public methods by the handler's class name and the method name.
 */
public abstract class AbstractServerRpcHandler {

	private final DualRpcServerDispatcher dispatcher;

	/**
	 * DualRpcServer looks this constructor up by reflection. A subclass without a public one of
	 * this signature fails on every connection.
	 */
	public AbstractServerRpcHandler(DualRpcServerDispatcher dispatcher) {
		this.dispatcher = dispatcher;
	}

	public DualRpcServerDispatcher getDispatcher() {
		return dispatcher;
	}
}
