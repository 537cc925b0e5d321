package com.veltera.gui.client;

import com.veltera.gui.ClientCall;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.Memory;
import com.veltera.rts.RuntimeEnvironmentType;
import com.veltera.rts.RuntimeInfo;
import com.veltera.rts.StopRunException;
import com.veltera.types.CobolVar;

import java.io.IOException;
import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * This class implements a client call.
 *
 */
public class ClientCallImpl extends UnicastRemoteObject implements ClientCall {

	/**
	 * Fixed value so that both ends of the remote link see the same serialized form of this class.
	 */
	private static final long serialVersionUID = 22222222999999999L;
	private AbstractGuiFactoryImpl clientContext = null;

	/**
	 * This class represents a generic message with the captured method
	 * while Runnable interface allow to run the implemented method  
	 * in the dedicated thread
	 */
	public static abstract class Message implements Runnable {
		private boolean done = false;
		private Object result;

		/**
		 * run at every method call 
		 */
		public void run() {
			// The result is stored before done() signals, so a caller that reads it after waitFor
			// sees the finished value.
			try {
				result = callMethod();
			} finally {
				done();
			}
		}
		
		/**
		 * Wait until message has been processed
		 * 
		 * @return the message result  
		 */
		public synchronized Object getResult() {
			waitFor();
			return result;
		}

		/**
		 * Implement the method understood by the queue in a transparent way 
		 */
		public abstract Object callMethod();

		/**
		 * Notify to thread in wait of the message result_
		 */
		public synchronized void done() {
			done = true;
			notify();
		}
		
		/**
		 * Wait until done  
		 */
		public synchronized void waitFor() {
			// Returns at once if done() already ran, so a message finished before the caller waits
			// does not block it.
			if (!done) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}
		}
	}

	// Collects incoming calls in a central queue and processes them one by one
	// in a single thread.
	public static class MessageLoop extends Thread {
		LinkedList messageQueue = new LinkedList();

		/**
		 * Daemon thread, so a loop still waiting on the queue does not keep the JVM alive.
		 */
		MessageLoop() {
			setName(this.getClass().getName());
			setDaemon(true);
		}

		/**
		 * Start the queue
		 */
		public void run() {			
			// Runs on this thread, so every queued call executes with the thin-client environment
			// type.
			RuntimeInfo.set(Client.isWebClient() ? RuntimeEnvironmentType.WEB_THIN_CLIENT_REMOTE : RuntimeEnvironmentType.THIN_CLIENT_REMOTE);
			while (true) {			
				Runnable message = null;
				synchronized (messageQueue) {
					if (messageQueue.isEmpty()) {
						try {
							// An interrupt while waiting ends the loop for good, and later
							// messages are never run.
							messageQueue.wait();
						} catch (InterruptedException e) {
							return;
						}
					}
					// After waking, the queue may still be empty; the exception is ignored and the
					// loop waits again.
					try {
						message = (Runnable) messageQueue.removeFirst();
					} catch (NoSuchElementException e) {
					}
				}
				if (message != null) {
					try {
						message.run();
					} catch (RuntimeException e) {
					}
				}
			}
		}

		/**
		 * Put an incoming message into the queue.
		 * 
		 * @param message message to put into the queue
		 */
		public void putMessage(Runnable message) {
			synchronized (messageQueue) {
				messageQueue.addLast(message);
				messageQueue.notify();
			}
		}
	}

	/**
	 * Constructor
	 */
	public ClientCallImpl() {
		super();
		setCallTimeout(0);
	}

	/**
	 * Constructor
	 * 
	 * @param clientContext the client call context
	 * @exception IOException 
	 */
	public ClientCallImpl(AbstractGuiFactoryImpl clientContext) throws IOException {
		this();
		this.clientContext = clientContext;
	}

	/**
	 * The call runs on the single loop thread, so calls from the server execute one at a time in
	 * arrival order. Any failure comes back as a one-element array holding an
	 * VelteraRuntimeException; a STOP RUN of the called program as its StopRunException, which
	 * ends the server's run unit as it would a local CALL's.
	 */
	public Object[] call(final String name, final Object[] arg, final boolean isNew, final boolean isCp) throws IOException {
		Message message = new Message() {
			@Override
			public Object callMethod() {
				try {
					return isCp ? myCallCp(name, arg, isNew) : myCall(name, arg, isNew);
				} catch (VelteraRuntimeException | StopRunException e) {
					return new Object[] {e};
				} catch (Exception e) {
					return new Object[] {new VelteraRuntimeException(e)};
				}
			}
		};
		clientContext.getCCMessageLoop().putMessage(message);
		message.waitFor();
		// Safe to read here because waitFor and done() synchronize on the same message.
		return (Object[]) message.result;
	}

	private Object[] myCall(String name, Object[] args, boolean isNew) {
		int i = 0;
		int len = (args == null) ? 0 : args.length;
		// One slot per argument plus a final slot for the return value or the thrown exception.
		Object[] returnvals = new Object[len + 1];
		for (; i < len; i++) {
			// By-value slots stay null, so nothing is sent back for them.
			if (args[i] instanceof CobolVar && ((CobolVar) args[i]).isByVal()) {
				// don't propagate call by value items to server!
			} else {
				returnvals[i] = args[i];
			}
		}
		try {
			returnvals[i] = Factory.call(name, null, args, isNew);
		} catch (VelteraRuntimeException e) {
			returnvals[len] = e;
		}
		return returnvals;
	}

	private Object[] myCallCp(String name, Object[] args, boolean isNew) {
		int i = 0;
		int len = (args == null) ? 0 : args.length;
		// Each CobolVar is passed as a new PicX of the same byte length holding a copy of its
		// bytes.
		Object[] array = new Object[len];
		Object[] returnvals = new Object[len + 1];
		for (; i < len; i++) {
			if (args[i] instanceof CobolVar) {
				byte[] data = ((CobolVar) args[i]).getBytes();
				int l = data.length;
				Memory m = com.veltera.rts_n.Factory.getNotOptmzdMem(l);
				array[i] = new com.veltera.types_n.PicX(m, 0, l, null, null, null, false, false);
				((com.veltera.types_n.PicX) array[i]).set(data, 0, l, false);
			} else {
				array[i] = args[i];
			}
		}
		try {
			returnvals[len] = com.veltera.rts_n.Factory.call(name, null, array, isNew);
			if (returnvals[len] instanceof com.veltera.types_n.CobolVar) {
				// A numeric return is returned as an 18-digit literal with no decimals.
				returnvals[len] = Factory.getNumLiteral(((com.veltera.types_n.CobolVar) returnvals[len]).toint(), 18, 0, false);
			}
			for (i = 0; i < len; i++) {
				if (array[i] instanceof com.veltera.types_n.CobolVar && !((CobolVar) args[i]).isByVal()) {
					com.veltera.types_n.CobolVar v1 = (com.veltera.types_n.CobolVar) array[i];
					CobolVar v2 = (CobolVar) args[i];
					// The copy stops at the shorter of the two lengths, e.g. 12 bytes returned
					// into a 10-byte item copies 10.
					int l = Math.min(v1.length(), v2.length());
					v2.set(v1.getBytes(), 0, l, true);
					returnvals[i] = v2;
				}
			}
		} catch (VelteraRuntimeException e) {
			returnvals[len] = e;
		}
		return returnvals;
	}

	/**
	 * Uses the same loop, so a cancel runs only after the calls queued before it.
	 */
	public void cancel(final String name, final boolean isCp) throws IOException {
		Message message = new Message() {
			@Override
			public Object callMethod() {
				if (isCp) {
					com.veltera.rts_n.Factory.cancel(name);
				} else {
					Factory.cancel(name);
				}
				return null;
			}
		};
		clientContext.getCCMessageLoop().putMessage(message);
		message.waitFor();
	}

	public void cancelAll(final boolean isCp) throws IOException {
		Message message = new Message() {
			@Override
			public Object callMethod() {
				if (isCp) {
					com.veltera.rts_n.Factory.cancelAll();
				} else {
					Factory.cancelAll();
				}
				return null;
			}
		};
		clientContext.getCCMessageLoop().putMessage(message);
		message.waitFor();
	}
}
