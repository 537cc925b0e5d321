package com.veltera.rpc.dualrpc.common;

import java.io.Serializable;

/**
 * The answer to a call: its result (or, in a fault message, the fault text) and the call id.
 * The answer to the version query is flagged so the serializer sends it uncompressed, readable by
 * any release of the peer.
 */
public class RpcResultPayload implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Object result;
	private final int callId;
	/**
	 * RpcWorker sets this only for a result of a method named getCsVersion. Fault payloads always
	 * carry false.
	 */
	private final boolean getCsVersion;

	public RpcResultPayload(Object result, int callId, boolean isGetCsVersion) {
		this.result = result;
		this.callId = callId;
		this.getCsVersion = isGetCsVersion;
	}

	public Object getResult() {
		return result;
	}

	public int getCallId() {
		return callId;
	}

	public boolean isGetCsVersion() {
		return getCsVersion;
	}
}
