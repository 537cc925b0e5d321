package com.veltera.rpc.dualrpc.server;

import com.veltera.rpc.dualrpc.common.AbstractRpcMessageDispatcher;
import com.veltera.rpc.messageserver.common.Session;

/**
 * The server end of one client connection, holding that connection's handlers.
 */
public class DualRpcServerDispatcher extends AbstractRpcMessageDispatcher {

	private final DualRpcServer server;
	private IServerCallbackHandler callbackHandler;

	public DualRpcServerDispatcher(DualRpcServer server, Session session) {
		super(session);
		this.server = server;
	}

	public DualRpcServer getDualRpcServer() {
		return server;
	}

	public void setCallbackHandler(IServerCallbackHandler callbackHandler) {
		this.callbackHandler = callbackHandler;
	}

	@Override
	protected void connectionClosed() {
		// Runs on the reader thread after every waiting call has failed. The server slot is freed
		// before the callback is told.
		server.connectionClosed(this);
		if (callbackHandler != null) {
			callbackHandler.brokenConnection();
		}
	}
}
