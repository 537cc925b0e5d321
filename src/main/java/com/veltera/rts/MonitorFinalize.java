package com.veltera.rts;

/**
 * Work to do when a thread of the run unit ends (see {@link Monitor#addObjToFinalize}), e.g.
 * closing a connection that the thread opened.
 */
public interface MonitorFinalize {

	/**
	 * Called once for each registration, from Monitor.end, outside the monitor's lock and before
	 * its waiters wake.
	 */
	void monitorFinalize();
}
