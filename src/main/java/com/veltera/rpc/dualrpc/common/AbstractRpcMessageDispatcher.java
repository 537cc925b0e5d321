package com.veltera.rpc.dualrpc.common;

import com.veltera.rpc.messageserver.common.Message;
import com.veltera.rpc.messageserver.common.Session;
import com.veltera.rpc.messageserver.common.SessionException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The part both ends share: a reader thread takes the session's messages, starts a worker for
 * each incoming call and hands results and faults to the calls waiting for them. Both peers can
 * call each other on the one connection.
 */
public abstract class AbstractRpcMessageDispatcher implements IRpcMessageDispatcher, Runnable {

	/** A call waiting for its answer. */
	private static class PendingCall {
		/**
		 * Guarded by this object's own monitor. done is set last, so a waiter that sees it also
		 * sees fault and result.
		 */
		private boolean done;
		private boolean fault;
		private Object result;
	}

	private final Session session;
	/**
	 * Guarded by the dispatcher's monitor through getHandler and putHandler.
	 */
	private final Map handlers = new HashMap();
	/**
	 * Guarded by its own monitor, as is nextCallId. Only calls that want results are entered,
	 * keyed by their Integer call id.
	 */
	private final Map pendingCalls = new HashMap();
	private int nextCallId = 0;
	private IRpcWorkerFactory workerFactory;
	/**
	 * Volatile because the reader thread sets it and calling threads read it.
	 */
	private volatile boolean broken;

	protected AbstractRpcMessageDispatcher(Session session) {
		this.session = session;
	}

	public Session getSession() {
		return session;
	}

	public synchronized Object getHandler(String name) {
		return handlers.get(name);
	}

	public synchronized void putHandler(String name, Object handler) {
		handlers.put(name, handler);
	}

	public void setRpcWorkerFactory(IRpcWorkerFactory workerFactory) {
		this.workerFactory = workerFactory;
	}

	/**
	 * Called once when the connection ends, after every waiting call has failed.
	 */
	protected abstract void connectionClosed();

	/**
	 * Starts the reader thread.
	 */
	public void start(String name) {
		Thread reader = new Thread(this, name);
		// Daemon, so an open connection never keeps the JVM alive.
		reader.setDaemon(true);
		reader.start();
	}

	public void run() {
		try {
			while (true) {
				Message message = session.receiveMessage();
				switch (message.getType()) {
				case Message.TYPE_CALL:
					// Each call runs on its own thread. A handler that calls back into this peer
					// then waits without blocking the reader that must deliver its answer.
					Thread worker = workerFactory != null ? workerFactory.getRpcWorkerThread(this, message)
						: new RpcWorker(this, message);
					worker.start();
					break;
				case Message.TYPE_RESULT:
				case Message.TYPE_FAULT:
					RpcResultPayload payload = (RpcResultPayload) message.getPayload();
					// An answer to an unknown or timed-out call finds no entry and is dropped in
					// complete().
					complete(payload.getCallId(), message.getType() == Message.TYPE_FAULT, payload.getResult());
					break;
				default:
					throw new SessionException("Unknown message type: " + message.getType());
				}
			}
		} catch (SessionException e) {
			// a peer that leaves ends the stream; only other failures are reported
			if (!session.isClosed() && !(e.getCause() instanceof java.io.EOFException)) {
				System.err.println(getClass().getName() + ": " + e.getMessage());
			}
		} finally {
			// Order matters: new calls fail fast first, then the socket closes, then waiters fail,
			// and connectionClosed() runs last, as its contract says.
			broken = true;
			session.closeSession();
			failPendingCalls();
			connectionClosed();
		}
	}

	public Object call(RpcCallPayload payload, long timeout) throws CallException {
		if (broken || session.isClosed()) {
			throw new CallException(describe(payload) + ": connection closed");
		}
		PendingCall pending = null;
		int callId;
		synchronized (pendingCalls) {
			callId = ++nextCallId;
			// Entered before sending, so an answer that arrives at once still finds its entry.
			if (payload.isSendResults()) {
				pending = new PendingCall();
				pendingCalls.put(Integer.valueOf(callId), pending);
			}
		}
		try {
			session.sendMessage(new Message(callId, Message.TYPE_CALL, payload));
		} catch (SessionException e) {
			synchronized (pendingCalls) {
				pendingCalls.remove(Integer.valueOf(callId));
			}
			throw new CallException(describe(payload) + ": " + e.getMessage(), e);
		}
		if (pending == null) {
			return null;
		}
		synchronized (pending) {
			// A timeout of 0 or less gives wait(0), which waits without limit.
			long deadline = timeout > 0 ? System.currentTimeMillis() + timeout : 0;
			while (!pending.done) {
				long wait = 0;
				if (timeout > 0) {
					wait = deadline - System.currentTimeMillis();
					if (wait <= 0) {
						break;
					}
				}
				try {
					pending.wait(wait);
				} catch (InterruptedException e) {
					// The interrupt flag is restored, and the call then fails like a timeout.
					Thread.currentThread().interrupt();
					break;
				}
			}
			if (!pending.done) {
				synchronized (pendingCalls) {
					// Removed so that a late answer is dropped rather than kept.
					pendingCalls.remove(Integer.valueOf(callId));
				}
				throw new CallException(describe(payload) + ": no answer within " + timeout + " ms");
			}
			if (pending.fault) {
				throw new CallException(String.valueOf(pending.result));
			}
			return pending.result;
		}
	}

	private static String describe(RpcCallPayload payload) {
		return payload.getObjectId() >= 0 ? "object " + payload.getObjectId() + " method " + payload.getMethodId()
			: payload.getMethodName();
	}

	private void complete(int callId, boolean fault, Object result) {
		PendingCall pending;
		synchronized (pendingCalls) {
			// The map lock is released before the call's lock is taken. call() takes the two
			// nested in the opposite order, so holding both here could deadlock.
			pending = (PendingCall) pendingCalls.remove(Integer.valueOf(callId));
		}
		if (pending != null) {
			synchronized (pending) {
				pending.fault = fault;
				pending.result = result;
				pending.done = true;
				pending.notifyAll();
			}
		}
	}

	private void failPendingCalls() {
		Object[] calls;
		synchronized (pendingCalls) {
			// Copied and cleared under the map lock; each waiter is then woken under its own lock.
			calls = pendingCalls.values().toArray();
			pendingCalls.clear();
		}
		for (int i = 0; i < calls.length; i++) {
			PendingCall pending = (PendingCall) calls[i];
			synchronized (pending) {
				pending.fault = true;
				pending.result = "Connection closed";
				pending.done = true;
				pending.notifyAll();
			}
		}
	}
}
