/*
 * Stops a worker by interrupting its thread t, if set, and raising the volatile stopRun flag.
 */
package com.veltera.debugger;

public abstract class Child {

	/**
	* when a thread must stop
	*/
	protected volatile boolean stopRun = false;

	protected Thread t;

	public synchronized void stop() {
		if (t != null) {
			t.interrupt();
		}
		stopRun = true;
	}

	public synchronized boolean isStopped() {
		return stopRun;
	}
}
