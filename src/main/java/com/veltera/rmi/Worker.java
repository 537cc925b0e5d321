/*
 * Runs one incoming RPC call on its own thread. It finds the target either by numeric object id in
 * the RemoteRegistry or by handler name from the dispatcher, then invokes the method by
 * reflection. A result or fault is sent back only when the call payload asks for results. When run
 * ends, it destroys the thread's environment and calls registry.leave(), so the enter/leave count
 * returns to zero only if enter() was called once for this worker.
 */
package com.veltera.rmi;

import com.veltera.rmi.server.ServerRemoteObject;
import com.veltera.rpc.dualrpc.common.IRpcMessageDispatcher;
import com.veltera.rpc.dualrpc.common.RpcCallPayload;
import com.veltera.rpc.dualrpc.common.RpcResultPayload;
import com.veltera.rpc.dualrpc.common.RpcWorker;
import com.veltera.rpc.messageserver.common.Message;
import com.veltera.rpc.messageserver.common.Session;
import com.veltera.rpc.messageserver.common.SessionException;
import com.veltera.rts.Config;
import com.veltera.rts.VelteraSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.util.ArrayList;

public class Worker extends RpcWorker {

	private RemoteRegistry registry;

	public Worker(IRpcMessageDispatcher dispatcher, Message message, RemoteRegistry registry) {
		super(dispatcher, message);
		this.registry = registry;
	}

	@Override
	protected void configureThread() {
		super.configureThread();
		Config.c();
	}
	
	@Override
	public void run() {
		try {
			super.run();
		} finally {
			// These steps sit in finally so they happen even when super.run throws; leave() may
			// wake threads blocked in awaitIdle.
			VelteraSystem.destroyEnv(this);
			registry.leave();
		}
	}

	@Override
	public void processRpcCallMessage(Message message) throws SessionException {
		IRpcMessageDispatcher dispatcher = getDispatcher();
		Session session = dispatcher.getSession();
		long sessionId = session.getSessionId();
		RpcCallPayload callPayload = null;
		int callId = message.getId();
		try {
			callPayload = (RpcCallPayload) message.getPayload();
			ArrayList parameters = callPayload.getParameters();
			Object[] parametersArray = null;
			if (parameters != null) {
				parametersArray = new Object[parameters.size()];
				parameters.toArray(parametersArray);
			}
			Class classType;
			Object handler;
			Method method;
			
			// A non-negative id selects an exported object and resolves its method by numeric
			// method id; a negative id resolves the handler and method by name instead.
			int objectId = callPayload.getObjectId();
			boolean isGetCsVersion = false;
			if (objectId >= 0) {
				handler = registry.get(objectId);
				if (handler == null) {
					// The object is no longer registered: report it to the client as a fault.
					throw new NoSuchObjectException("Remote object " + objectId
						+ " is no longer registered (already unexported or session closed)");
				}
				classType = handler.getClass();
				short methodId = callPayload.getMethodId();
				method = ServerRemoteObject.getMethod(classType, methodId);
			} else {
				String handlerName = callPayload.getHandlerName();
				String methodName = callPayload.getMethodName();
				isGetCsVersion = "getCsVersion".equals(methodName);
				handler = dispatcher.getHandler(handlerName);
				if (handler == null) {
					throw new ClassNotFoundException(handlerName);
				}
				// Parameter types come from the runtime classes of the arguments, so a null
				// argument leaves a null entry; for example, arguments ("a", null) give
				// [String.class, null].
				Class[] parametersClassTypes = parameters != null ? new Class[parameters.size()] : new Class[0];
				for (int i = 0; i < parametersClassTypes.length; i++) {
					Object arg = parameters.get(i);
					parametersClassTypes[i] = arg != null ? arg.getClass() : null;
				}
				method = findMethod(handler.getClass(), methodName, parametersClassTypes);
				if (method == null) {
					throw new NoSuchMethodException(methodName);
				}
			}
			// parametersArray stays null when the payload has no parameter list, which
			// Method.invoke treats as no arguments.
			Object result = method.invoke(handler, parametersArray);
			// Send results only if peer is waiting for them
			if (callPayload.isSendResults()) {
				RpcResultPayload resultsPayload = new RpcResultPayload(result, callId, isGetCsVersion);
				session.sendMessage(new Message(-1, (byte) 2, resultsPayload));
			}
		} catch (NoSuchObjectException t) {
			if (callPayload != null && callPayload.isSendResults()) {
				sendFaultMessage(callId, buildFaultErrorMessage(sessionId, t));
			}
		} catch (InvocationTargetException t) {
			// The wrapper is unwrapped so that the fault carries the exception thrown by the
			// invoked method itself.
			if (t.getTargetException() != null) {
				t.getTargetException().printStackTrace();
			}
			if (callPayload != null && callPayload.isSendResults()) {
				sendFaultMessage(callId, buildFaultErrorMessage(sessionId, t.getTargetException()));
			}
		} catch (Exception t) {
			t.printStackTrace();
			// If the payload cast fails, callPayload is still null and no fault is sent.
			if (callPayload != null && callPayload.isSendResults()) {
				sendFaultMessage(callId, buildFaultErrorMessage(sessionId, t));
			}
		}
	}

}
