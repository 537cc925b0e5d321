package com.veltera.rpc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.veltera.rpc.dualrpc.common.RpcCallPayload;
import com.veltera.rpc.messageserver.common.Message;
import com.veltera.rpc.messageserver.common.Session;
import com.veltera.rpc.messageserver.common.SessionException;

import java.io.DataOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Messages travel as length-prefixed frames; broken frames and a closed peer end the session.
 */
class SessionFramingTest {

	@Test
	void framesCarryMessagesAndBadFramesFail() throws Exception {
		// Port 0 lets the system pick a free port; the socket is bound to loopback with a backlog
		// of one, enough for the single connecting socket.
		try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket a = new Socket(InetAddress.getLoopbackAddress(), ss.getLocalPort());
				Socket b = ss.accept()) {
			Session sa = new Session(a, null);
			Session sb = new Session(b, null);
			ArrayList<Object> params = new ArrayList<>(List.of("x", new byte[] {1, 2}));
			// The four-argument payload carries no object id, and the receiver sees -1 for it.
			sa.sendMessage(new Message(7, Message.TYPE_CALL, new RpcCallPayload("H", "m", params, true)));
			// This is sent before anything is read, so the receiver must split the two frames
			// apart and return them in order.
			sa.sendMessage(new Message(-1, Message.TYPE_RESULT, "second"));
			Message m = sb.receiveMessage();
			assertEquals(7, m.getId());
			assertEquals(Message.TYPE_CALL, m.getType());
			RpcCallPayload p = (RpcCallPayload) m.getPayload();
			assertEquals(-1, p.getObjectId());
			assertArrayEquals(new byte[] {1, 2}, (byte[]) p.getParameters().get(1));
			assertEquals("second", sb.receiveMessage().getPayload());

			DataOutputStream raw = new DataOutputStream(a.getOutputStream());
			// A negative length prefix is no valid frame and must end in SessionException.
			raw.writeInt(-5);
			raw.flush();
			assertThrows(SessionException.class, sb::receiveMessage);
		}
	}

	@Test
	void closedPeerAndClosedSessionRaiseSessionException() throws Exception {
		try (ServerSocket ss = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket a = new Socket(InetAddress.getLoopbackAddress(), ss.getLocalPort());
				Socket b = ss.accept()) {
			Session sa = new Session(a, null);
			Session sb = new Session(b, null);
			// Closing one end makes the peer's next receive fail with a message naming the closed
			// session, and the closed session can no longer send.
			sa.closeSession();
			SessionException e = assertThrows(SessionException.class, sb::receiveMessage);
			assertTrue(e.getMessage().contains("closed"), e.getMessage());
			assertThrows(SessionException.class, () -> sa.sendMessage(new Message(1, Message.TYPE_CALL, null)));
		}
	}
}
