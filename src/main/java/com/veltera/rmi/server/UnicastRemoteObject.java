package com.veltera.rmi.server;

import com.veltera.rmi.RemoteRegistry;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A remote object exported when it is first sent to a peer; it keeps its id in each registry it
 * was exported to, so sending it again gives the peer the same reference.
 */
public abstract class UnicastRemoteObject extends ServerRemoteObject {

	private static final long serialVersionUID = 1L;

	/** Milliseconds the peer waits for a call to this object; 0 waits without limit. */
	private int callTimeout;
	/**
	 * Transient and keyed by registry identity, so a deserialized copy starts with no exports.
	 */
	private transient Map exports;

	protected UnicastRemoteObject() {
	}

	public void setCallTimeout(int callTimeout) {
		this.callTimeout = callTimeout;
	}

	public int getCallTimeout() {
		return callTimeout;
	}

	/**
	 * Exports this object to the registry, once, and gives its id there.
	 */
	public synchronized int exportTo(RemoteRegistry registry) {
		if (exports == null) {
			exports = new IdentityHashMap();
		}
		Integer id = (Integer) exports.get(registry);
		// Exports again when the registry no longer holds this object under the id, for example
		// after remove or clear.
		if (id == null || registry.get(id.intValue()) != this) {
			id = Integer.valueOf(registry.put(this));
			exports.put(registry, id);
		}
		return id.intValue();
	}
}
