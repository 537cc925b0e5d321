package com.veltera.rts;

import java.util.Hashtable;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The data of one run unit: its command line, the programs it has loaded (shared by its threads)
 * and, for each of its threads, the stack of active calls.
 */
public class FactoryData {

	/**
	 * The run unit's command-line arguments (ACCEPT FROM COMMAND-LINE).
	 */
	public String[] gArgs;

	/**
	 * The recursive-call wrappers of the programs called while they are active.
	 */
	public final Hashtable recurCallList = new Hashtable();

	/**
	 * The loaded programs by their prepared CALL name.
	 */
	final Hashtable calls = new Hashtable();

	/**
	 * Weak keys let a thread's call stack be dropped once the thread itself is collected. getTdd
	 * is synchronized because a WeakHashMap is not safe for use from several threads at once.
	 */
	private final Map<Thread, ThreadDependingData> tdds = new WeakHashMap<Thread, ThreadDependingData>();

	/**
	 * The data of the current thread in this run unit.
	 */
	public synchronized ThreadDependingData getTdd() {
		Thread t = Thread.currentThread();
		ThreadDependingData tdd = tdds.get(t);
		if (tdd == null) {
			// Every thread gets its own call stack but the same calls table, so a program loaded
			// by one thread is found by the others.
			tdd = new ThreadDependingData(calls);
			tdds.put(t, tdd);
		}
		return tdd;
	}
}
