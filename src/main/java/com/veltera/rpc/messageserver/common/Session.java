package com.veltera.rpc.messageserver.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

/**
 * One connection between two peers. Each message travels as a frame: a 4-byte big-endian length
 * followed by that many bytes made by the message serializer (plain Java serialization of the
 * message when none is set).
 */
public class Session {

	/**
	 * The classes that a message read without a serializer is made of; an object of any other is
	 * refused unread.
	 */
	private static final ObjectInputFilter MESSAGE_CLASSES = ObjectInputFilter.Config.createFilter(
		"com.veltera.rpc.messageserver.common.Message;com.veltera.rpc.dualrpc.common.RpcCallPayload;"
		+ "com.veltera.rpc.dualrpc.common.RpcResultPayload;java.util.ArrayList;java.lang.String;"
		+ "java.lang.Boolean;java.lang.Character;java.lang.Number;java.lang.Byte;java.lang.Short;"
		+ "java.lang.Integer;java.lang.Long;java.lang.Float;java.lang.Double;java.lang.Object;!*");

	private final Socket socket;
	private final DataInputStream in;
	private final DataOutputStream out;
	private IMessageSerializer serializer;
	private int sessionId;
	private boolean maxConnectionLimitExceeded;
	private volatile boolean closed;

	public Session(Socket socket, IMessageSerializer serializer) throws IOException {
		this.socket = socket;
		this.serializer = serializer;
		in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
	}

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public Socket getSocket() {
		return socket;
	}

	public String getRemoteHost() {
		return socket.getInetAddress().getHostAddress();
	}

	public int getRemotePort() {
		return socket.getPort();
	}

	/**
	 * True when the server accepted this connection beyond its maximum number of connections;
	 * the handlers then refuse the calls that would start work.
	 */
	public boolean isMaxConnectionLimitExceeded() {
		return maxConnectionLimitExceeded;
	}

	public void setMaxConnectionLimitExceeded(boolean exceeded) {
		maxConnectionLimitExceeded = exceeded;
	}

	public boolean isClosed() {
		return closed;
	}

	/**
	 * Sends one message; senders on several threads are serialized so frames never interleave.
	 */
	public void sendMessage(Message message) throws SessionException {
		if (closed) {
			throw new SessionException("Session closed");
		}
		byte[] data;
		try {
			data = serializer != null ? serializer.serialize(message, this) : javaSerialize(message);
		} catch (IOException e) {
			throw new SessionException("Cannot serialize message: " + e, e);
		}
		synchronized (out) {
			try {
				out.writeInt(data.length);
				out.write(data);
				out.flush();
			} catch (IOException e) {
				throw new SessionException("Cannot send message: " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Blocks until the next message arrives. Only the session's reader thread calls this.
	 */
	public Message receiveMessage() throws SessionException {
		byte[] data;
		try {
			int len = in.readInt();
			if (len < 0) {
				throw new SessionException("Invalid frame length: " + len);
			}
			data = new byte[len];
			in.readFully(data);
		} catch (EOFException e) {
			throw new SessionException("Connection closed by peer", e);
		} catch (SessionException e) {
			throw e;
		} catch (IOException e) {
			throw new SessionException("Cannot receive message: " + e.getMessage(), e);
		}
		try {
			return serializer != null ? serializer.deserialize(data, this) : javaDeserialize(data);
		} catch (IOException | ClassNotFoundException e) {
			throw new SessionException("Cannot read message: " + e, e);
		}
	}

	public void closeSession() {
		closed = true;
		try {
			socket.close();
		} catch (IOException e) {
			// already closed
		}
	}

	private static byte[] javaSerialize(Message message) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(bos);
		oos.writeObject(message);
		oos.close();
		return bos.toByteArray();
	}

	private static Message javaDeserialize(byte[] data) throws IOException, ClassNotFoundException {
		ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data));
		ois.setObjectInputFilter(MESSAGE_CLASSES);
		return (Message) ois.readObject();
	}
}
