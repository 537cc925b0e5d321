package com.veltera.rpc.dualrpc.client;

import com.veltera.rpc.dualrpc.common.CallException;

/**
 * The client has no open connection.
 */
public class NotConnectedException extends CallException {

	private static final long serialVersionUID = 1L;

	/**
	 * A CallException, so callers of call handle it with other call failures.
	 */
	public NotConnectedException(String message) {
		super(message);
	}
}
