package com.veltera.rts;

/**
 * What a run unit knows of where it runs ({@link RuntimeEnvironmentType}) and how many run units it
 * started with CALL RUN are still running (C$NCALLRUN). It is kept in the run unit's environment
 * under {@code RuntimeInfo.class}.
 */
public class RuntimeInfo {

	private final RuntimeEnvironmentType type;
	private int aliveCallRun;

	private RuntimeInfo(RuntimeEnvironmentType type) {
		this.type = type;
	}

	/**
	 * The current run unit runs in {@code type}.
	 */
	public static RuntimeInfo set(RuntimeEnvironmentType type) {
		RuntimeInfo ri = new RuntimeInfo(type);
		// Replaces any earlier info, so the count of CALL RUN units starts again at 0.
		VelteraSystem.set(RuntimeInfo.class, ri);
		return ri;
	}

	/**
	 * As {@link #set(RuntimeEnvironmentType)}; with {@code newEnv} the current thread first gets an
	 * environment of its own, which the caller ends with
	 * {@link VelteraSystem#destroyAndFinalizeEnv(Object)}.
	 */
	public static RuntimeInfo set(RuntimeEnvironmentType type, boolean newEnv) {
		if (newEnv) {
			// Done first, so the info goes into the new environment and not into the caller's.
			VelteraSystem.newEnv();
		}
		return set(type);
	}

	/**
	 * The current run unit's, made (of an unknown environment) when CALL RUN needs one.
	 */
	static synchronized RuntimeInfo get() {
		RuntimeInfo ri = (RuntimeInfo) VelteraSystem.get(RuntimeInfo.class);
		return ri != null ? ri : set(RuntimeEnvironmentType.UNKNOWN);
	}

	public RuntimeEnvironmentType getRuntimeEnvironmentType() {
		return type;
	}

	/**
	 * How many run units started by CALL RUN from this one still run.
	 */
	public synchronized int getAliveCallRunCount() {
		return aliveCallRun;
	}

	synchronized void callRunStarted() {
		// Under the object's lock, as the getter reads it.
		aliveCallRun++;
	}

	synchronized void callRunEnded() {
		aliveCallRun--;
	}
}
