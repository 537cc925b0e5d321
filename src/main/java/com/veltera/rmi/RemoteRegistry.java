package com.veltera.rmi;

import com.veltera.logger.Logger;
import com.veltera.rmi.client.ClientCaller;
import com.veltera.rts.ArrayTable;

import java.util.Hashtable;

/**
 * Registry for server's remote objects.
 * 
 */
public class RemoteRegistry {

	/**
	 * Maps caller ids to remote callers. The id counter is static, so ids are unique across every
	 * table instance and keep growing for the life of the class loader.
	 */
	static class RemoteCallersTable extends Hashtable {
		private static int _idProg = 0;
		/**
		 * Synchronized on the class, so two threads calling nextProg at the same moment each get
		 * a distinct id.
		 */
		private static final synchronized int nextProg() {
			_idProg++;
			// After Integer.MAX_VALUE the increment wraps negative, so the counter restarts at 1.
			// Ids are then never zero or negative, but an id still held by a live caller can be
			// issued again and overwritten in put.
			if (_idProg < 0) {
				_idProg = 1;
			}
			return _idProg;
		}
		/**
		 * Returns the freshly issued id. A new id is drawn even when the same caller is already
		 * stored under another id.
		 */
		final int put(RemoteCaller caller) {
			int prog = nextProg();
			put(new Integer(prog), caller);
			return prog;
		}
		final RemoteCaller get(int callerId) {
			return (RemoteCaller) get(new Integer(callerId));
		}
		final RemoteCaller remove(int callerId) {
			return (RemoteCaller) remove(new Integer(callerId));
		}
	}
	
	/** The exported remote objects table. */
	private ArrayTable remoteObjectsTable = new ArrayTable();

	/** The shared remote registry for stateless object. */
	private static RemoteRegistry sharedRegistry;
	
	private static ClientCaller clientCaller;
	
	private static RemoteCallersTable remoteCallers = new RemoteCallersTable();

	/** Default minimum size for compression. */
	public static final int MIN_SIZE_COMPRESS = 32 * 1024; 

	/** Default time for {@link #awaitIdle()}. */
	public static final long DEFAULT_DRAIN_TIMEOUT = 5000;

	/**
	 * Gets the shared client caller.
	 * 
	 * @return the shared client caller.
	 */
	public static ClientCaller getClientCaller() {
		return clientCaller;
	}
	
	/**
	 * Gets problem logger set on the shared client caller.
	 * 
	 * @return the problem logger set on the shared client caller.
	 */
	public static Logger getClientProblemLogger() {
		if (clientCaller != null ) {
			return clientCaller.getProblemLog();
		}
		return null;
	}

	/**
	 * Gets RPC call logger set on the shared client caller.
	 * 
	 * @return the RPC call logger set on the shared client caller.
	 */
	public static Logger getClientRpcCallLogger() {
		if (clientCaller != null ) {
			return clientCaller.getRpcCallLog();
		}
		return null;
	}

	/**
	 * Sets the shared client caller.
	 * 
	 * @param caller the shared client caller.
	 */
	public static void setClientCaller(ClientCaller caller) {
		clientCaller = caller;
	}
	
	/**
	 * Sets problem logger on shared client caller.
	 * 
	 * @param logger problem logger.
	 */
	public static void setClientProblemLogger(Logger logger) {
		// Does nothing until setClientCaller has supplied a caller, so set the caller first.
		if (clientCaller != null ) {
			clientCaller.problemLog = logger;
		}
	}
	
	/**
	 * Sets RPC call logger on shared client caller.
	 * 
	 * @param logger RPC call logger.
	 */
	public static void setClientRpcCallLogger(Logger logger) {
		if (clientCaller != null ) {
			clientCaller.rpcCallLog = logger;
		}
	}
	
	/**
	 * Gets the remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of the caller.
	 * @return the remote caller, or null if none is registered.
	 */
	public static RemoteCaller getCaller(int callerId) {
		return remoteCallers.get(callerId);
	}

	/**
	 * Gets problem logger set on the remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of the caller.
	 * @return the problem logger set on the remote caller registered with the given ID.
	 */
	public static Logger getProblemLogger(int callerId) {
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			return caller.problemLog;
		}
		return null;
	}

	/**
	 * Gets RPC call logger set on the remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of the caller.
	 * @return the RPC call logger set on the remote caller registered with the given ID.
	 */
	public static Logger getRpcCallLogger(int callerId) {
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			return caller.rpcCallLog;
		}
		return null;
	}

	/**
	 * Gets compressed level set on the remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of the caller.
	 * @return the compress level set on the remote caller registered with the given ID.
	 */
	public static int getCompressLevel(int callerId) {
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			return caller.compressLevel;
		} 
		// With no caller registered under the id, 0 is returned rather than a caller's own level.
		return 0;
	}
	
	/**
	 * Gets minimum compression size set on the remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of the caller.
	 * @return the minimum compression size set on the remote caller registered with the given ID.
	 */
	public static int getMinSizeCompress(int callerId) {
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			return caller.minSizeCompress;
		}
		// With no caller registered, the class default of 32 * 1024 = 32768 bytes applies.
		return MIN_SIZE_COMPRESS;
	}
	
	/**
	 * Sets problem logger on remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of th caller.
	 * @param logger problem logger.
	 */
	public static void setProblemLogger(int callerId, Logger logger) {
		// Setters on an unknown id do nothing and report nothing.
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			caller.problemLog = logger;
		}
	}

	/**
	 * Sets RPC call logger on remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of th caller.
	 * @param logger RPC call logger.
	 */
	public static void setRpcCallLogger(int callerId, Logger logger) {
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			caller.rpcCallLog = logger;
		}
	}

	/**
	 * Sets the compressed level for the remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of the caller.
	 * @param compressLevel the compress level.
	 */
	public static void setCompressLevel(int callerId, int compressLevel) {
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			caller.compressLevel = compressLevel;
		}
	}
	
	/**
	 * Sets the minimum compression size for the remote caller registered with the given ID.
	 * 
	 * @param callerId the ID of the caller.
	 * @param minSizeCompress the minimum compression size.
	 */
	public static void setMinSizeCompress(int callerId, int minSizeCompress) {
		RemoteCaller caller = remoteCallers.get(callerId);
		if (caller != null) {
			caller.minSizeCompress = minSizeCompress;
		}
	}
	
	/**
	 * Gets remote object exported with the given ID.
	 * 
	 * @param id the ID under which it is exported.
	 * @return the exported remote object.
	 */
	public Remote get(int id) {
		return (Remote) remoteObjectsTable.get(id);
	}
	
	/**
	 * Puts a remote object on the exported remote object table.
	 * and retrieves the next available key against which the 
	 * object was stored.
	 * 
	 * @param remote the remote object to export.
	 * @return the unique ID.
	 */
	public int put(Remote remote) {
		return remoteObjectsTable.put(remote);
	}
	
	/**
	 * Removes a remote object exported with the given ID.
	 * 
	 * @param id the ID correponding to the exported remote object to remove.
	 * @return the removed remote object.
	 */
	public Remote remove(int id) {
		return (Remote) remoteObjectsTable.remove(id);
	}
	
	/**
	 * Removes a remote object exported with the given ID.
	 * 
	 * @param id the ID correponding to the exported remote object to remove.
	 * @return the removed remote object.
	 */
	public Remote remove(Integer id) {
		return (Remote) remoteObjectsTable.remove(id);
	}
	
	/**
	 * Empties the exported remote object table.
	 */
	public void clear() {
		remoteObjectsTable.clear();
	}

	/**
	 * Guarded by this object's monitor; only enter, leave and awaitIdle touch it.
	 */
	private int activeWorkers = 0;

	/**
	 * Marks that a worker is about to process a call. Increases the active workers count.
	 */
	public synchronized void enter() {
		activeWorkers++;
	}

	/**
	 * Marks that a worker is done. Decreases the active workers count.
	 * Notifies the waiting threads when it reaches zero.
	 */
	public synchronized void leave() {
		activeWorkers--;
		// Uses <= rather than == so waiters are still woken if leave is called more often than
		// enter and the count goes negative.
		if (activeWorkers <= 0) {
			notifyAll();
		}
	}

	/**
	 * Blocks until {@link #activeWorkers} reaches zero or the timeout expires.
	 *
	 * @param timeoutMs maximum time to wait in milliseconds.
	 */
	public synchronized void awaitIdle(long timeoutMs) {
		// The deadline is fixed once, so each spurious or early wake-up waits only for the time
		// left. For a timeout of 5000 ms woken after 1200 ms, the next wait is for about 3800 ms.
		long deadline = System.currentTimeMillis() + timeoutMs;
		while (activeWorkers > 0) {
			long remaining = deadline - System.currentTimeMillis();
			// Returns quietly on timeout; the caller cannot tell whether the workers actually
			// finished.
			if (remaining <= 0) break;
			try {
				wait(remaining);
			} catch (InterruptedException e) {
				// Restores the interrupt flag so code further up still sees the interruption after
				// the wait gives up.
				Thread.currentThread().interrupt();
				break;
			}
		}
	}

	/**
	 * Blocks until {@link #activeWorkers} reaches zero or the default timeout expires.
	 */
	public void awaitIdle() {
		awaitIdle(DEFAULT_DRAIN_TIMEOUT);
	}

	/**
	 * Retrieves the shared remote registry used for stateless objects.
	 * 
	 * @return the shared remote registry.
	 */
	public static RemoteRegistry getSharedRegistry() {
		return sharedRegistry;
	}
	
	/**
	 * Sets the remote registry used as the shared remote registry for stateless objects.
	 * 
	 * @param registry the remote registry to set as the shared remote registry.
	 */
	public static void setSharedRegistry(RemoteRegistry registry) {
		sharedRegistry = registry;
	}


	public static int setCaller(RemoteCaller caller) {
		return remoteCallers.put(caller);
	}
	
	public static RemoteCaller removeCaller(int callerId) {
		return remoteCallers.remove(callerId);
	}

	/**
	 * Consumes one value from the caller-id counter without registering a caller.
	 *
	 * @return the consumed id.
	 */
	public static int skipProg() {
		return RemoteCallersTable.nextProg();
	}

}
