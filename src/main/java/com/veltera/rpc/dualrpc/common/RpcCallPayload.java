package com.veltera.rpc.dualrpc.common;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A call: either to an exported object, by object id and method id, or to a named handler, by
 * handler (class) name and method name; the object id is then -1.
 */
public class RpcCallPayload implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int objectId;
	private final short methodId;
	private final String handlerName;
	private final String methodName;
	/**
	 * May be null; RpcWorker then calls with no arguments.
	 */
	private final ArrayList parameters;
	/**
	 * False makes the call one-way: call() returns null at once, and the worker sends neither
	 * result nor fault.
	 */
	private final boolean sendResults;

	/**
	 * Named-handler call. Object id and method id are -1, and describe() uses the sign of the
	 * object id to tell the two kinds apart.
	 */
	public RpcCallPayload(String handlerName, String methodName, ArrayList parameters, boolean sendResults) {
		this.objectId = -1;
		this.methodId = -1;
		this.handlerName = handlerName;
		this.methodName = methodName;
		this.parameters = parameters;
		this.sendResults = sendResults;
	}

	/**
	 * Exported-object call; handler and method names stay null.
	 */
	public RpcCallPayload(int objectId, short methodId, ArrayList parameters, boolean sendResults) {
		this.objectId = objectId;
		this.methodId = methodId;
		this.handlerName = null;
		this.methodName = null;
		this.parameters = parameters;
		this.sendResults = sendResults;
	}

	public int getObjectId() {
		return objectId;
	}

	public short getMethodId() {
		return methodId;
	}

	public String getHandlerName() {
		return handlerName;
	}

	public String getMethodName() {
		return methodName;
	}

	public ArrayList getParameters() {
		return parameters;
	}

	public boolean isSendResults() {
		return sendResults;
	}
}
