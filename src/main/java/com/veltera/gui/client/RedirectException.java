package com.veltera.gui.client;

/**
 * The server, or a failed connection with an alternate address, sends the thin client to another
 * host and port.
 */
public class RedirectException extends Exception {

	private static final long serialVersionUID = 1L;
	private final String host;
	/**
	 * The port is kept as text and not parsed, so any string is accepted.
	 */
	private final String port;

	public RedirectException(String host, String port) {
		super("Redirect to " + host + ", port " + port);
		this.host = host;
		this.port = port;
	}

	public String getHost() {
		return host;
	}

	public String getPort() {
		return port;
	}
}
