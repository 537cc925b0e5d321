package com.veltera.rpc.messageserver.common;

import java.io.IOException;

/**
 * Turns a message into the bytes of one frame and back. The session is given so the serializer
 * can take per-connection settings (compression, exported objects) from it.
 */
public interface IMessageSerializer {

	/**
	 * Returns one frame body; the session adds the 4-byte length.
	 */
	byte[] serialize(Message message, Session session) throws IOException;

	/**
	 * Gets exactly the bytes of one frame, without the length.
	 */
	Message deserialize(byte[] data, Session session) throws IOException, ClassNotFoundException;
}
