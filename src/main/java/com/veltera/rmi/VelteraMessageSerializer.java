package com.veltera.rmi;

import com.veltera.rmi.server.ServerCaller;
import com.veltera.rmi.server.ServerRemoteObject;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rpc.dualrpc.common.RpcResultPayload;
import com.veltera.rpc.messageserver.common.IMessageSerializer;
import com.veltera.rpc.messageserver.common.Message;
import com.veltera.rpc.messageserver.common.Session;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;
import java.util.zip.Deflater;

/**
 * The messages of the thin client and the servers: a flag byte (0 plain, 1 deflated) and then,
 * in Java serialization, the message id, its type and its payload. A remote object in a message
 * is exported to the connection's registry and travels as a reference; the receiver gets a proxy
 * that calls it, or its own object back when the reference names one of its objects.
 */
public class VelteraMessageSerializer implements IMessageSerializer {

	/**
	 * The classes that messages are made of: the payloads and what the remote interfaces and
	 * handlers take and give (items, events, batches of operations, compile data, exceptions).
	 */
	private static final ObjectInputFilter PAYLOAD_CLASSES = ObjectInputFilter.Config.createFilter(
		"com.veltera.rmi.VelteraMessageSerializer$RemoteRef;com.veltera.rpc.dualrpc.common.RpcCallPayload;"
		+ "com.veltera.rpc.dualrpc.common.RpcResultPayload;com.veltera.types.*;com.veltera.gui.RemoteRecordAccept;"
		+ "com.veltera.gui.ParamVector;com.veltera.gui.ParamElement;com.veltera.gui.ParamElementVector;"
		+ "com.veltera.gui.ParamElementPropArrayString;com.veltera.gui.ParamElementSize;"
		+ "com.veltera.gui.ParamVElement;com.veltera.compiler.remote.InputData;"
		+ "com.veltera.compiler.remote.OutputData;java.math.BigDecimal;java.math.BigInteger;java.util.ArrayList;"
		+ "java.util.Vector;java.util.IdentityHashMap;java.util.Collections$EmptyList;java.lang.StackTraceElement;"
		+ "java.lang.String;java.lang.Boolean;java.lang.Character;java.lang.Number;java.lang.Byte;"
		+ "java.lang.Short;java.lang.Integer;java.lang.Long;java.lang.Float;java.lang.Double;java.lang.Object;!*");

	/**
	 * Admits the payload classes; any exception, since the answer of a failed CALL CLIENT holds its
	 * exception with whatever cause the program failed with; and what a remote reference resolves
	 * to (this side's own object or a proxy), which the stream shows the filter too. An object of
	 * any other class is refused unread.
	 */
	private static final ObjectInputFilter MESSAGE_CLASSES = info -> info.serialClass() != null
		&& (Throwable.class.isAssignableFrom(info.serialClass())
			|| Remote.class.isAssignableFrom(info.serialClass()) || Proxy.isProxyClass(info.serialClass()))
		? ObjectInputFilter.Status.ALLOWED : PAYLOAD_CLASSES.checkInput(info);

	/** A remote object as it travels. */
	static class RemoteRef implements Serializable {
		private static final long serialVersionUID = 1L;
		int objectId;
		String[] interfaces;
		int callTimeout;
		/** True when the object lives on the receiving side (a proxy sent back). */
		boolean receiverObject;
	}

	/** Runs a proxy's calls on the peer's object. */
	static class RemoteHandler implements InvocationHandler {
		private final RemoteCaller caller;
		private final int objectId;
		private final Method[] methods;
		private final long timeout;

		RemoteHandler(RemoteCaller caller, int objectId, Method[] methods, long timeout) {
			this.caller = caller;
			this.objectId = objectId;
			this.methods = methods;
			this.timeout = timeout;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getDeclaringClass() == Object.class) {
				String name = method.getName();
				if ("equals".equals(name)) {
					return Boolean.valueOf(proxy == args[0]);
				} else if ("hashCode".equals(name)) {
					return Integer.valueOf(System.identityHashCode(proxy));
				}
				return "Remote[" + objectId + "]";
			}
			short methodId = ServerRemoteObject.getMethodId(methods, method);
			if (caller == null) {
				throw new java.rmi.RemoteException("No connection for remote object " + objectId);
			}
			return caller.invoke(objectId, methodId, args, timeout);
		}
	}

	private class RefOutputStream extends ObjectOutputStream {
		private final Session session;

		RefOutputStream(ByteArrayOutputStream out, Session session) throws IOException {
			super(out);
			this.session = session;
			enableReplaceObject(true);
		}

		@Override
		protected Object replaceObject(Object obj) throws IOException {
			if (obj != null && Proxy.isProxyClass(obj.getClass())
				&& Proxy.getInvocationHandler(obj) instanceof RemoteHandler) {
				RemoteRef ref = new RemoteRef();
				ref.objectId = ((RemoteHandler) Proxy.getInvocationHandler(obj)).objectId;
				ref.receiverObject = true;
				return ref;
			}
			if (obj instanceof Remote) {
				RemoteRegistry registry = getRegistry(session);
				if (registry == null) {
					throw new NotSerializableException(obj.getClass().getName() + ": no registry to export to");
				}
				RemoteRef ref = new RemoteRef();
				if (obj instanceof UnicastRemoteObject) {
					ref.objectId = ((UnicastRemoteObject) obj).exportTo(registry);
					ref.callTimeout = ((UnicastRemoteObject) obj).getCallTimeout();
				} else {
					ref.objectId = registry.put((Remote) obj);
				}
				Class[] interfaces = ServerRemoteObject.getRemoteInterfaces(obj.getClass());
				ref.interfaces = new String[interfaces.length];
				for (int i = 0; i < interfaces.length; i++) {
					ref.interfaces[i] = interfaces[i].getName();
				}
				return ref;
			}
			return obj;
		}
	}

	private class RefInputStream extends ObjectInputStream {
		private final Session session;

		RefInputStream(ByteArrayInputStream in, Session session) throws IOException {
			super(in);
			this.session = session;
			enableResolveObject(true);
		}

		@Override
		protected Object resolveObject(Object obj) throws IOException {
			if (!(obj instanceof RemoteRef)) {
				return obj;
			}
			RemoteRef ref = (RemoteRef) obj;
			if (ref.receiverObject) {
				RemoteRegistry registry = getRegistry(session);
				Remote remote = registry != null ? registry.get(ref.objectId) : null;
				if (remote == null) {
					throw new InvalidObjectException("Remote object " + ref.objectId + " is not registered");
				}
				return remote;
			}
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null) {
				loader = VelteraMessageSerializer.class.getClassLoader();
			}
			List interfaces = new ArrayList();
			for (String name : ref.interfaces) {
				try {
					interfaces.add(Class.forName(name, false, loader));
				} catch (ClassNotFoundException e) {
					// an interface this side does not know is left out of the proxy
				}
			}
			Class[] types = (Class[]) interfaces.toArray(new Class[interfaces.size()]);
			return Proxy.newProxyInstance(loader, types, new RemoteHandler(getCaller(session), ref.objectId,
				ServerRemoteObject.getRemoteMethods(types), ref.callTimeout));
		}
	}

	/**
	 * The caller of the connection: the server's caller registered under the session id, else
	 * the client's.
	 */
	static RemoteCaller getCaller(Session session) {
		RemoteCaller caller = RemoteRegistry.getCaller(session.getSessionId());
		return caller != null ? caller : RemoteRegistry.getClientCaller();
	}

	/**
	 * The registry that the connection's objects are exported to: the server caller's, else the
	 * shared one.
	 */
	static RemoteRegistry getRegistry(Session session) {
		RemoteCaller caller = RemoteRegistry.getCaller(session.getSessionId());
		if (caller instanceof ServerCaller) {
			return ((ServerCaller) caller).getRegistry();
		}
		return RemoteRegistry.getSharedRegistry();
	}

	public byte[] serialize(Message message, Session session) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new RefOutputStream(bos, session);
		oos.writeInt(message.getId());
		oos.writeByte(message.getType());
		oos.writeObject(message.getPayload());
		oos.close();
		byte[] data = bos.toByteArray();
		RemoteCaller caller = getCaller(session);
		int level = caller != null ? caller.compressLevel : 0;
		int minSize = caller != null ? caller.minSizeCompress : RemoteRegistry.MIN_SIZE_COMPRESS;
		boolean version = message.getPayload() instanceof RpcResultPayload
			&& ((RpcResultPayload) message.getPayload()).isGetCsVersion();
		ByteArrayOutputStream frame = new ByteArrayOutputStream(data.length + 1);
		if (level > 0 && data.length >= minSize && !version) {
			frame.write(1);
			Deflater deflater = new Deflater(level);
			DeflaterOutputStream dos = new DeflaterOutputStream(frame, deflater);
			dos.write(data);
			dos.close();
			deflater.end();
		} else {
			frame.write(0);
			frame.write(data);
		}
		return frame.toByteArray();
	}

	public Message deserialize(byte[] data, Session session) throws IOException, ClassNotFoundException {
		if (data.length == 0 || (data[0] != 0 && data[0] != 1)) {
			throw new IOException("Invalid message frame");
		}
		byte[] body;
		if (data[0] == 1) {
			InflaterInputStream iis = new InflaterInputStream(new ByteArrayInputStream(data, 1, data.length - 1));
			body = iis.readAllBytes();
			iis.close();
		} else {
			body = new byte[data.length - 1];
			System.arraycopy(data, 1, body, 0, body.length);
		}
		ObjectInputStream ois = new RefInputStream(new ByteArrayInputStream(body), session);
		ois.setObjectInputFilter(MESSAGE_CLASSES);
		int id = ois.readInt();
		byte type = ois.readByte();
		Object payload = ois.readObject();
		ois.close();
		return new Message(id, type, payload);
	}

	/**
	 * Writes a string of any length, or null.
	 */
	public static void writeUTF(String value, ObjectOutput out) throws IOException {
		if (value == null) {
			out.writeInt(-1);
			return;
		}
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		out.writeInt(bytes.length);
		out.write(bytes);
	}

	/**
	 * Reads a string written by {@link #writeUTF(String, ObjectOutput)}.
	 */
	public static String readUTF(ObjectInput in) throws IOException {
		int len = in.readInt();
		if (len < 0) {
			return null;
		}
		byte[] bytes = new byte[len];
		in.readFully(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
