package com.veltera.rpc.messageserver.common;

import java.io.Serializable;

/**
 * One message exchanged on a session: an id, a type and a payload. A call message carries the
 * call id as its id; result and fault messages carry id -1 and name the call in their payload.
 */
public class Message implements Serializable {

	/**
	 * Sent by Java serialization when no serializer is set. Changing the fields breaks peers that
	 * still read the old form.
	 */
	private static final long serialVersionUID = 1L;

	/** A call to run on the peer: the payload is an RpcCallPayload. */
	public static final byte TYPE_CALL = 1;
	/** The result of a call: the payload is an RpcResultPayload. */
	public static final byte TYPE_RESULT = 2;
	/** A call that failed on the peer: the payload is an RpcResultPayload holding the fault text. */
	public static final byte TYPE_FAULT = 3;

	/**
	 * The call id on call messages, -1 on results and faults.
	 */
	private final int id;
	/**
	 * One of the TYPE_ constants. The dispatcher ends the connection on any other value.
	 */
	private final byte type;
	private final Object payload;

	public Message(int id, byte type, Object payload) {
		this.id = id;
		this.type = type;
		this.payload = payload;
	}

	public int getId() {
		return id;
	}

	public byte getType() {
		return type;
	}

	public Object getPayload() {
		return payload;
	}
}
