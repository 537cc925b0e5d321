package com.veltera.as;

import java.io.Serializable;

/**
 * A program that the application server runs for a client: who started it, from where, and
 * when. A$CURRENT_USER reads the one of the current run unit, A$LIST_USERS all of them.
 */
public class ClientInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	private final int userId;
	private final String userName;
	private final String hostAddress;
	private final String hostName;
	private final int threadId;
	private final String startProgram;
	private final int flags;
	/**
	 * Kept as text in the start format, so it sorts in time order.
	 */
	private final String timestamp;

	/**
	 * userName is "" when the client sent none, and hostName is the address itself when the name
	 * lookup fails (see ClientThread).
	 */
	public ClientInfo(int userId, String userName, String hostAddress, String hostName, int threadId,
			String startProgram, int flags, String timestamp) {
		this.userId = userId;
		this.userName = userName;
		this.hostAddress = hostAddress;
		this.hostName = hostName;
		this.threadId = threadId;
		this.startProgram = startProgram;
		this.flags = flags;
		this.timestamp = timestamp;
	}

	/** The session id of the client's connection. */
	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getHostAddress() {
		return hostAddress;
	}

	public String getHostName() {
		return hostName;
	}

	/** The run id of the program (what A$SEND_MESSAGE and kill take). */
	public int getThreadId() {
		return threadId;
	}

	public String getStartProgram() {
		return startProgram;
	}

	/** 1 for a program started from the IDE, else 0. */
	public int getFlags() {
		return flags;
	}

	/** The start time, yyyyMMddHHmmss. */
	public String getTimestamp() {
		return timestamp;
	}
}
