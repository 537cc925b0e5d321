package com.veltera.rts;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * What a thread of a run unit holds on its own: the stack of its active calls and its monitor. The
 * table of loaded programs is the run unit's.
 */
public class ThreadDependingData {

	/**
	 * The loaded programs of the run unit, by prepared CALL name.
	 */
	public final Hashtable calls;

	public final ActiveCalls activeCalls = new ActiveCalls();

	/**
	 * The thread as SEND, RECEIVE and WAIT see it (see {@link Factory#getCurrentMonitor()}).
	 */
	Monitor monitor;

	/**
	 * The class that the next CALL of this thread is made for (see
	 * {@link Factory#setCallerClass(Class)}).
	 */
	Class<?> callerClass;

	/** The THREAD-LOCAL-STORAGE of each program the thread ran, by its name. */
	final HashMap<String, Object> threadLocalStorages = new HashMap<String, Object>();

	/** The LOCAL-STORAGE and THREAD-LOCAL-STORAGE of each running method call, the most recent first. */
	final ArrayDeque<Object> methodLocalStorages = new ArrayDeque<Object>(), methodThreadLocalStorages = new ArrayDeque<Object>();

	ThreadDependingData(Hashtable calls) {
		// The table is passed in, not made here, so every thread of the run unit sees the same
		// one.
		this.calls = calls;
	}

	/**
	 * The programs running in a thread, the most recent last, each with the arguments it was
	 * called with.
	 */
	public static class ActiveCalls {

		private final ArrayList<Object> calls = new ArrayList<Object>();
		private final ArrayList<Object[]> params = new ArrayList<Object[]>();
		private final ArrayList<Boolean> called = new ArrayList<Boolean>();
		/** Each activation's own LOCAL-STORAGE (null for a program without one). */
		private final ArrayList<Object> localStorages = new ArrayList<Object>();

		/**
		 * The four lists stay parallel: each push and pop adds or removes the same index in all of
		 * them.
		 */
		void push(Object call, Object[] args, boolean byCall) {
			calls.add(call);
			params.add(args);
			called.add(Boolean.valueOf(byCall));
			// A fresh LOCAL-STORAGE per activation, so a recursive call does not share its
			// caller's.
			localStorages.add(call instanceof LocalStorageProvider ? ((LocalStorageProvider) call).newLocalStorage() : null);
		}

		void pop() {
			int n = calls.size() - 1;
			// Popping an empty stack does nothing.
			if (n >= 0) {
				calls.remove(n);
				params.remove(n);
				called.remove(n);
				localStorages.remove(n);
			}
		}

		public int size() {
			return calls.size();
		}

		/**
		 * The program running now.
		 */
		public Object peekCall() {
			return peekCall(1);
		}

		/**
		 * The program {@code level} steps down the stack: 1 is the one running now, 2 its caller.
		 */
		public Object peekCall(int level) {
			int i = calls.size() - level;
			// A level of 0 or less, or deeper than the stack, gives null.
			return i >= 0 && level > 0 ? calls.get(i) : null;
		}

		/** The LOCAL-STORAGE of the program running now. */
		public Object peekLocalStorage() {
			int i = localStorages.size() - 1;
			return i >= 0 ? localStorages.get(i) : null;
		}

		public Object[] peekParams(int level) {
			int i = params.size() - level;
			return i >= 0 && level > 0 ? params.get(i) : null;
		}

		/**
		 * Whether the most recent active program of class {@code name} came in through CALL (not as
		 * the program the run unit started with).
		 */
		boolean isCalled(String name) {
			for (int i = calls.size() - 1; i >= 0; i--) {
				Object c = calls.get(i);
				// The simple class name is compared in prepared form, so name must already be
				// prepared with Factory.prepareCallName.
				if (c != null && Factory.prepareCallName(c.getClass().getSimpleName()).equals(name)) {
					return called.get(i).booleanValue();
				}
			}
			return false;
		}
	}
}
