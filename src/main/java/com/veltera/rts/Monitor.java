package com.veltera.rts;

import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A thread of a run unit: PERFORM THREAD and CALL THREAD start one (the subclass's {@link #launch()}
 * is its body); the thread the run unit started in has one too ({@link Factory#getCurrentMonitor()}).
 * A monitor is named by a thread handle: a number that the HANDLE item receives, which SEND,
 * RECEIVE, WAIT and STOP THREAD use to find it. Messages sent to a thread wait in its queue until
 * it receives them.
 */
public abstract class Monitor {

	/**
	 * A message in a queue: its bytes and the thread that sent it.
	 */
	static final class Message {
		final byte[] data;
		final Monitor from;

		Message(byte[] data, Monitor from) {
			this.data = data;
			this.from = from;
		}
	}

	private final Monitor parent;
	private final NumericVar handle = new ObjectVar(new byte[8], 0, 8, null, null, "THREAD");
	private final LinkedList<Message> queue = new LinkedList<Message>();
	private final List<MonitorFinalize> toFinalize = new ArrayList<MonitorFinalize>();
	private Thread thread;
	private Monitor lastStarted;
	private volatile boolean ended;
	private volatile boolean stopped;

	/**
	 * A thread to start, child of {@code parent}; {@code handle}, when given, receives its handle
	 * (an item of either memory model).
	 */
	public Monitor(ICobolVar handle, Monitor parent) {
		this.parent = parent;
		// Before the copy below, so the caller's item gets this monitor's number.
		this.handle.setId(this);
		if (handle != null) {
			handle.set(this.handle.tolong());
		}
		if (parent != null) {
			synchronized (parent) {
				// Set when the monitor is made, not when it starts.
				parent.lastStarted = this;
			}
		}
	}

	/**
	 * The monitor of a thread that runs already (the run unit's first thread).
	 */
	Monitor(Thread running) {
		this((ICobolVar) null, null);
		this.thread = running;
	}

	/**
	 * The monitor of a thread that runs already.
	 */
	static final class Running extends Monitor {
		Running(Thread t) {
			super(t);
		}

		/**
		 * The thread runs already: it cannot be started again.
		 */
		public void launch() {
			throw new IllegalStateException(Thread.currentThread().getName() + " runs already");
		}
	}

	/**
	 * The body of the thread.
	 */
	public abstract void launch();

	/**
	 * Starts the thread: it runs {@link #launch()} in the run unit of the thread that made it.
	 */
	public void start() {
		Thread t = new Thread(new Runnable() {
			public void run() {
				// In the new thread and before launch, so code in the body finds this monitor.
				Factory.setCurrentMonitor(Monitor.this);
				try {
					launch();
				} catch (StopRunException e) {
					// STOP THREAD ends this thread only
				} finally {
					// Runs even when launch throws. Exceptions other than StopRunException still
					// leave the thread after it.
					end();
				}
			}
		}, "velteRa thread " + getId());
		// thread is read under this lock by getThread and stop.
		synchronized (this) {
			thread = t;
		}
		// in the run unit's threads before it runs: a SEND to all threads reaches it
		Factory.get().addThread(this);
		t.start();
	}

	/**
	 * The thread handle, as a number.
	 */
	public int getId() {
		return handle.toint();
	}

	/**
	 * The handle item of this thread (ACCEPT ... FROM THREAD).
	 */
	NumericVar getHandle() {
		return handle;
	}

	/**
	 * The Java thread of this monitor (null before {@link #start()}).
	 */
	public synchronized Thread getThread() {
		return thread;
	}

	/**
	 * Waits until the thread ends.
	 */
	public void waitFor() {
		waitEnd(-1);
	}

	public Monitor getParent() {
		return parent;
	}

	/**
	 * The last thread that this one started (SEND/RECEIVE/WAIT ... LAST THREAD).
	 */
	synchronized Monitor getLastStarted() {
		return lastStarted;
	}

	/**
	 * Work to do when this thread ends.
	 */
	public synchronized void addObjToFinalize(MonitorFinalize mf) {
		toFinalize.add(mf);
	}

	/**
	 * The thread ends: its finalizations run and its waiters wake up.
	 */
	void end() {
		List<MonitorFinalize> l;
		synchronized (this) {
			// Copied and cleared under the lock, then run outside it. Each registered work runs
			// once, and one added after the copy is not run.
			l = new ArrayList<MonitorFinalize>(toFinalize);
			toFinalize.clear();
		}
		for (MonitorFinalize mf : l) {
			mf.monitorFinalize();
		}
		synchronized (this) {
			// Set only after the finalizations, so a waiter wakes to a thread whose work is done.
			ended = true;
			notifyAll();
		}
		Monitor p = parent;
		if (p != null) {
			synchronized (p) {
				// A parent waiting in take for a message from this thread wakes and sees that it
				// ended.
				p.notifyAll();
			}
		}
	}

	public boolean isEnded() {
		return ended;
	}

	/**
	 * STOP THREAD from another thread: this one ends at its next RECEIVE or WAIT, or at once when it
	 * waits in one.
	 */
	void stop() {
		// Set before the interrupt, so the woken thread finds it in checkStopped.
		stopped = true;
		Thread t;
		synchronized (this) {
			t = thread;
		}
		// A thread that stops itself is not interrupted: it ends at its next RECEIVE or WAIT.
		if (t != null && t != Thread.currentThread()) {
			t.interrupt();
		}
	}

	void checkStopped() {
		if (stopped) {
			throw new StopRunException();
		}
	}

	/**
	 * Queues a message from {@code from}.
	 */
	synchronized void post(byte[] data, Monitor from) {
		queue.add(new Message(data, from));
		notifyAll();
	}

	/**
	 * Takes the first message from {@code from} (any sender when null), waiting at most
	 * {@code millis} (no limit when negative); null when none came in time or when {@code from}
	 * ended without sending one.
	 */
	synchronized Message take(Monitor from, long millis) {
		// Long.MAX_VALUE keeps left positive, so a negative millis waits without end.
		long end = millis < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + millis;
		while (true) {
			checkStopped();
			for (java.util.Iterator<Message> it = queue.iterator(); it.hasNext();) {
				Message m = it.next();
				// Messages from other senders stay queued, in order.
				if (from == null || m.from == from) {
					it.remove();
					return m;
				}
			}
			// Checked after the queue, so a message sent before the sender ended is still taken.
			if (from != null && from.isEnded()) {
				return null;
			}
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				return null;
			}
			try {
				// a sender that ends wakes its parent only: look again now and then
				wait(Math.min(left, 100));
			} catch (InterruptedException e) {
				// An interrupt without STOP THREAD just goes on waiting.
				checkStopped();
			}
		}
	}

	/**
	 * Waits until the thread ends, at most {@code millis} (no limit when negative); whether it
	 * ended.
	 */
	boolean waitEnd(long millis) {
		long end = millis < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + millis;
		synchronized (this) {
			while (!ended) {
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					return false;
				}
				try {
					wait(left);
				} catch (InterruptedException e) {
					// This is the waiting thread's own stop flag, not this monitor's: a STOP
					// THREAD of the waiter ends its wait.
					Factory.getCurrentMonitor().checkStopped();
				}
			}
		}
		return true;
	}
}
