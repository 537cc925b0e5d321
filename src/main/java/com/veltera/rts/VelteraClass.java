package com.veltera.rts;

/**
 * A compiled class that states the runtime build it was made for and the oldest build it needs;
 * {@link Version#checkVersion(VelteraClass)} compares them with this runtime.
 */
public interface VelteraClass {

	/**
	 * Build numbers, which Version.checkVersion compares with the running build.
	 */
	int velteraVersion();

	int velteraRequired();
}
