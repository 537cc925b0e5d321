package com.veltera.rpc.dualrpc.server;

import com.veltera.rpc.dualrpc.common.IRpcWorkerFactory;
import com.veltera.rpc.messageserver.common.IMessageSerializer;
import com.veltera.rpc.messageserver.common.RpcSocketFactory;
import com.veltera.rpc.messageserver.common.Session;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Accepts client connections on a port. Each connection gets a dispatcher and one instance of
 * every registered handler class, made with that dispatcher.
 */
public class DualRpcServer {

	private final String host;
	private final int port;
	private final String name;
	/**
	 * Classes are loaded at registration, so a wrong name fails there and not on a connection.
	 */
	private final List handlerClasses = new ArrayList();
	/**
	 * Live dispatchers, guarded by the list's own monitor; their count is checked against
	 * maxConnections.
	 */
	private final List connections = new ArrayList();
	/**
	 * No limit unless set.
	 */
	private int maxConnections = Integer.MAX_VALUE;
	private boolean keepAlive;
	private boolean ignoreMaxConnectionsLimit;
	private IRpcWorkerFactory workerFactory;
	private IMessageSerializer serializer;
	private ServerSocket serverSocket;
	/**
	 * Volatile because close() sets it on another thread while listen() loops.
	 */
	private volatile boolean closed;

	/**
	 * @param host the address to listen on; null or empty listens on every address.
	 * @param local passed on by the application server and the multitasking client, both false;
	 *            no caller says what true would change, so it changes nothing here.
	 * @param name the server's name, used for its threads.
	 */
	public DualRpcServer(String host, int port, boolean local, String name) {
		this.host = host;
		this.port = port;
		this.name = name;
	}

	public void setMaxConnections(int maxConnections) {
		this.maxConnections = maxConnections;
	}

	public int getMaxConnections() {
		return maxConnections;
	}

	public void setKeepAlive(boolean keepAlive) {
		this.keepAlive = keepAlive;
	}

	/**
	 * When true, connections beyond the maximum are still accepted but their session is marked,
	 * so the handlers can answer them with an error; when false they are closed at once.
	 */
	public void setIgnoreMaxConnectionsLimit(boolean ignore) {
		this.ignoreMaxConnectionsLimit = ignore;
	}

	public void registerServerSideHandlerClassname(String classname) throws ClassNotFoundException {
		handlerClasses.add(Class.forName(classname));
	}

	public void setRpcWorkerFactory(IRpcWorkerFactory workerFactory) {
		this.workerFactory = workerFactory;
	}

	public void setMessageSerializer(IMessageSerializer serializer) {
		this.serializer = serializer;
	}

	/**
	 * Listens and serves connections until {@link #close()}.
	 */
	public void listen() throws IOException {
		InetAddress bindAddr = null;
		// An empty host is treated like null: bind to every address.
		if (host != null && host.length() > 0) {
			bindAddr = InetAddress.getByName(host);
		}
		// Under the lock that close() takes. If close() ran first, closed is already set and the
		// loop ends at once.
		synchronized (this) {
			serverSocket = RpcSocketFactory.createServerSocket(port, 50, bindAddr);
		}
		try {
			while (!closed) {
				Socket socket;
				try {
					socket = serverSocket.accept();
				} catch (IOException e) {
					// close() closes the socket to unblock accept(), which then throws. That is a
					// shutdown, not a failure.
					if (closed) {
						break;
					}
					throw e;
				}
				// Runs on the listening thread, so slow handler constructors delay the next
				// accept.
				accept(socket);
			}
		} finally {
			serverSocket.close();
		}
	}

	private void accept(Socket socket) {
		try {
			socket.setKeepAlive(keepAlive);
			socket.setTcpNoDelay(true);
			boolean exceeded;
			synchronized (connections) {
				// Only the listening thread adds connections, so the count can only fall between
				// this check and the add below.
				exceeded = connections.size() >= maxConnections;
			}
			// With a maximum of 10 and 10 open, the 11th is closed, or is served with the flag set
			// when the limit is ignored.
			if (exceeded && !ignoreMaxConnectionsLimit) {
				socket.close();
				return;
			}
			Session session = new Session(socket, serializer);
			session.setMaxConnectionLimitExceeded(exceeded);
			DualRpcServerDispatcher dispatcher = new DualRpcServerDispatcher(this, session);
			dispatcher.setRpcWorkerFactory(workerFactory);
			// A fresh instance of every handler class for each connection.
			for (Object c : handlerClasses) {
				Class clazz = (Class) c;
				Constructor ctor = clazz.getConstructor(DualRpcServerDispatcher.class);
				dispatcher.putHandler(clazz.getName(), ctor.newInstance(dispatcher));
			}
			synchronized (connections) {
				// Added before the reader starts, so connectionClosed() always finds the entry it
				// removes.
				connections.add(dispatcher);
			}
			dispatcher.start(name + "-" + session.getRemoteHost() + ":" + session.getRemotePort());
		} catch (InvocationTargetException e) {
			// Reports the handler constructor's own exception; the connection is then dropped
			// along with any handlers already made.
			e.getTargetException().printStackTrace();
			closeQuietly(socket);
		} catch (Exception e) {
			e.printStackTrace();
			closeQuietly(socket);
		}
	}

	private static void closeQuietly(Socket socket) {
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	/**
	 * Called on the dispatcher's reader thread when its connection ends.
	 */
	void connectionClosed(DualRpcServerDispatcher dispatcher) {
		synchronized (connections) {
			connections.remove(dispatcher);
		}
	}

	/**
	 * Stops listening; open connections stay until their peers leave.
	 */
	public synchronized void close() throws IOException {
		// Set before the socket closes, so the failing accept() is read as a shutdown.
		closed = true;
		if (serverSocket != null) {
			serverSocket.close();
		}
	}
}
