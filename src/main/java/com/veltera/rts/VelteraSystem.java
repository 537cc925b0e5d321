package com.veltera.rts;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The environment of a run unit: objects kept by key (usually a class) for the run unit, shared
 * with the threads it starts. Each remote session of the application server gets its own.
 */
public class VelteraSystem {

	/**
	 * One run unit's environment; its identity is the context that {@link #getContext()} gives.
	 */
	static final class Env {
		final Map<Object, Object> values = new HashMap<Object, Object>();
	}

	/**
	 * Inheritable: a thread started by a run unit's thread begins in the same Env, so the two
	 * share its values.
	 */
	private static final InheritableThreadLocal<Env> current = new InheritableThreadLocal<Env>();
	/**
	 * Lets getIfExists reach another thread's Env. The map is weak, so an entry goes once its
	 * Thread object is collected.
	 */
	private static final Map<Thread, Env> byThread = new WeakHashMap<Thread, Env>();

	/**
	 * Makes the Env on first use and records the current thread on every call.
	 */
	private static Env env() {
		Env e = current.get();
		if (e == null) {
			e = new Env();
			current.set(e);
		}
		synchronized (byThread) {
			byThread.put(Thread.currentThread(), e);
		}
		return e;
	}

	public static Object get(Object key) {
		Env e = env();
		// Each Env is locked on itself, since all threads of a run unit share it.
		synchronized (e) {
			return e.values.get(key);
		}
	}

	public static void set(Object key, Object value) {
		Env e = env();
		synchronized (e) {
			e.values.put(key, value);
		}
	}

	public static Object remove(Object key) {
		Env e = env();
		synchronized (e) {
			return e.values.remove(key);
		}
	}

	/**
	 * The object kept under {@code key} in the environment of {@code thread}, without making one.
	 */
	public static Object getIfExists(Object key, Thread thread) {
		Env e;
		synchronized (byThread) {
			e = byThread.get(thread);
		}
		// A thread with an inherited Env is not in byThread until it calls env(); for the current
		// thread, current covers that case.
		if (e == null && thread == Thread.currentThread()) {
			e = current.get();
		}
		if (e == null) {
			return null;
		}
		synchronized (e) {
			return e.values.get(key);
		}
	}

	/**
	 * The environment of the current run unit.
	 */
	public static Object getContext() {
		return env();
	}

	/**
	 * The current thread leaves its run unit's environment for a new one (a new run unit); the
	 * threads it starts share the new one. Returns the environment it left.
	 */
	static Object newEnv() {
		Env old = current.get();
		Env e = new Env();
		// Threads started from now on inherit the new Env; threads already running keep the old
		// one.
		current.set(e);
		synchronized (byThread) {
			byThread.put(Thread.currentThread(), e);
		}
		return old;
	}

	/**
	 * The current thread goes back to an environment that {@link #newEnv()} gave.
	 */
	static void restoreEnv(Object env) {
		// A null Env is what newEnv gave when the thread had none, so the thread goes back to
		// having none.
		if (env == null) {
			destroyEnv(Thread.currentThread());
			return;
		}
		current.set((Env) env);
		synchronized (byThread) {
			byThread.put(Thread.currentThread(), (Env) env);
		}
	}

	/**
	 * Ends the run unit of the current thread's environment, as STOP RUN does (its programs end and
	 * its threads' final work runs), then drops the environment. {@code worker} is the current
	 * thread.
	 */
	public static void destroyAndFinalizeEnv(Object worker) {
		// STOP RUN runs only on the current thread; for another thread the Env is only dropped.
		if (worker == Thread.currentThread()) {
			Factory.stopRun(0);
		}
		destroyEnv(worker);
	}

	/**
	 * Drops the environment of a worker thread once its work is done.
	 */
	public static void destroyEnv(Object worker) {
		synchronized (byThread) {
			byThread.remove(worker);
		}
		if (worker == Thread.currentThread()) {
			current.remove();
		}
	}

	/**
	 * The coverage or profiling session of the JVM (see {@link ICoverage}), null without one.
	 */
	private static ICoverage coverage;

	public static synchronized void setCoverage(ICoverage c) {
		coverage = c;
	}

	public static synchronized ICoverage getCoverage() {
		return coverage;
	}

	/**
	 * Whether the programs run under a unit test (setting {@code veltera.unittest}).
	 */
	public static boolean isUnitTest() {
		return Config.b(".unittest", false);
	}

	/**
	 * Whether the runtime serves thin clients as application server (setting {@code veltera.as},
	 * set by the server when it starts).
	 */
	public static boolean isAS() {
		return Config.b(".as", false);
	}
}
