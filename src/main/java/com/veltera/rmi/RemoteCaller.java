package com.veltera.rmi;

import com.veltera.logger.Logger;
import com.veltera.rpc.dualrpc.common.CallException;
import com.veltera.rpc.dualrpc.common.RpcCallPayload;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Makes the calls of the proxies of one connection's remote objects, and holds the connection's
 * loggers and compression settings.
 */
public abstract class RemoteCaller {

	protected Logger problemLog;
	protected Logger rpcCallLog;
	/** Deflate level for large messages; 0 sends them uncompressed. */
	protected int compressLevel;
	/** Messages of at least this many bytes are compressed. */
	protected int minSizeCompress = RemoteRegistry.MIN_SIZE_COMPRESS;

	/**
	 * Sends the call over the connection and waits for its answer.
	 */
	protected abstract Object call(RpcCallPayload payload, long timeout) throws CallException;

	/**
	 * Calls method methodId of the peer's object objectId and returns its result; a failure on
	 * the peer or of the connection comes back as a RemoteException.
	 */
	public Object invoke(int objectId, short methodId, Object[] args, long timeout) throws RemoteException {
		// A null args gives an empty parameter list; otherwise the arguments are copied into a new
		// list.
		ArrayList parameters = args != null ? new ArrayList(Arrays.asList(args)) : new ArrayList();
		if (rpcCallLog != null) {
			rpcCallLog.info("call object " + objectId + " method " + methodId);
		}
		try {
			return call(new RpcCallPayload(objectId, methodId, parameters, true), timeout);
		} catch (CallException e) {
			if (problemLog != null) {
				problemLog.info("call object " + objectId + " method " + methodId + " failed: " + e.getMessage());
			}
			// Connection or peer failures reach the caller only as RemoteException with the
			// CallException as cause, after being logged when problemLog is set.
			throw new RemoteException(e.getMessage(), e);
		}
	}
}
