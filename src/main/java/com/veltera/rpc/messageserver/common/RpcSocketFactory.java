package com.veltera.rpc.messageserver.common;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Creates the sockets that sessions run on.
 */
public class RpcSocketFactory {

	/**
	 * Opens a listening socket on the port; a null address listens on every local address.
	 */
	public static ServerSocket createServerSocket(int port, int backlog, InetAddress bindAddr) throws IOException {
		ServerSocket ss = new ServerSocket();
		// Must be set before bind to take effect. It lets the port be bound again soon after a
		// restart.
		ss.setReuseAddress(true);
		// A null address gives the wildcard address.
		ss.bind(new java.net.InetSocketAddress(bindAddr, port), backlog);
		return ss;
	}

	/**
	 * Connects to host and port; messages are small and answered at once, so Nagle is off.
	 */
	public static Socket createSocket(String host, int port) throws IOException {
		Socket socket = new Socket(host, port);
		socket.setTcpNoDelay(true);
		return socket;
	}
}
