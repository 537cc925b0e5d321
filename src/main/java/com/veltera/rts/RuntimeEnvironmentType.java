package com.veltera.rts;

/**
 * Where the runtime runs: on its own, on the application server for a thin client, or as the thin
 * client (also the web one) running a part of a program for the server.
 */
public enum RuntimeEnvironmentType {
	/**
	 * UNKNOWN is what RuntimeInfo.get falls back to when no type was set.
	 */
	UNKNOWN, STANDALONE, THIN_CLIENT_REMOTE, WEB_THIN_CLIENT, WEB_THIN_CLIENT_REMOTE
}
