package com.veltera.rpc.dualrpc.client;

import com.veltera.rpc.dualrpc.common.AbstractRpcMessageDispatcher;
import com.veltera.rpc.dualrpc.common.CallException;
import com.veltera.rpc.dualrpc.common.IRpcWorkerFactory;
import com.veltera.rpc.dualrpc.common.RpcCallPayload;
import com.veltera.rpc.messageserver.common.IMessageSerializer;
import com.veltera.rpc.messageserver.common.RpcSocketFactory;
import com.veltera.rpc.messageserver.common.Session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The client end of a dual RPC connection: it calls the server's handlers by class and method
 * name, and the server can call back the handlers and exported objects of the client over the
 * same connection.
 */
public class DualRpcClient {

	private class ClientDispatcher extends AbstractRpcMessageDispatcher {
		ClientDispatcher(Session session) {
			super(session);
		}

		@Override
		protected void connectionClosed() {
			// Locks the client and clears the field only if it is still this dispatcher. A late
			// close of an older connection then leaves a newer one in place.
			synchronized (DualRpcClient.this) {
				if (dispatcher == this) {
					dispatcher = null;
				}
			}
			// The callback runs outside the client's lock.
			if (callbackHandler != null) {
				callbackHandler.brokenConnection();
			}
		}
	}

	private final String host;
	private final int port;
	private final Map handlers = new LinkedHashMap();
	private IMessageSerializer serializer;
	private IClientCallbackHandler callbackHandler;
	private IRpcWorkerFactory workerFactory;
	private ClientDispatcher dispatcher;

	public DualRpcClient(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public void registerClientSideHandler(AbstractClientRpcHandler handler) {
		// Keyed by class name: a second handler of the same class replaces the first.
		handlers.put(handler.getClass().getName(), handler);
	}

	public void setMessageSerializer(IMessageSerializer serializer) {
		this.serializer = serializer;
	}

	public void setCallbackHandler(IClientCallbackHandler callbackHandler) {
		this.callbackHandler = callbackHandler;
	}

	public void setRpcWorkerFactory(IRpcWorkerFactory workerFactory) {
		this.workerFactory = workerFactory;
	}

	public synchronized void connect() throws IOException {
		Session session = new Session(RpcSocketFactory.createSocket(host, port), serializer);
		ClientDispatcher d = new ClientDispatcher(session);
		d.setRpcWorkerFactory(workerFactory);
		// Handlers are copied at connect. One registered afterwards reaches only the next
		// connection.
		for (Object name : handlers.keySet()) {
			d.putHandler((String) name, handlers.get(name));
		}
		// Set before start, so a close during start already finds this dispatcher current.
		dispatcher = d;
		d.start("DualRpcClient-" + host + ":" + port);
	}

	public void disconnect() throws NotConnectedException {
		// The dispatcher field is cleared later, when connectionClosed runs.
		getDispatcher().getSession().closeSession();
	}

	public Session getSession() throws NotConnectedException {
		return getDispatcher().getSession();
	}

	/**
	 * Throws before the first connect and after a connection has closed.
	 */
	private synchronized ClientDispatcher getDispatcher() throws NotConnectedException {
		if (dispatcher == null) {
			throw new NotConnectedException("Not connected to " + host + ", port " + port);
		}
		return dispatcher;
	}

	/**
	 * Calls the method of the server handler with the arguments and waits for its result.
	 */
	public Object call(String handlerName, String methodName, Object... parameters) throws CallException {
		// Copies the arguments into a list the callee may change.
		return call(handlerName, methodName, new ArrayList(Arrays.asList(parameters)));
	}

	/**
	 * Calls the method of the server handler with the list as its arguments.
	 */
	public Object call(String handlerName, String methodName, ArrayList parameters) throws CallException {
		return call(new RpcCallPayload(handlerName, methodName, parameters, true), 0);
	}

	public Object call(RpcCallPayload payload, long timeout) throws CallException {
		return getDispatcher().call(payload, timeout);
	}
}
