package com.veltera.rpc.dualrpc.common;

import com.veltera.rpc.messageserver.common.Message;
import com.veltera.rpc.messageserver.common.Session;
import com.veltera.rpc.messageserver.common.SessionException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

/**
 * Runs one incoming call message on its own thread and sends back its result or fault. This
 * class calls named handlers; subclasses add calls to exported objects.
 */
public class RpcWorker extends Thread {

	private final IRpcMessageDispatcher dispatcher;
	private final Message message;

	public RpcWorker(IRpcMessageDispatcher dispatcher, Message message) {
		this.dispatcher = dispatcher;
		this.message = message;
		// Daemon, so a running call never keeps the JVM alive.
		setDaemon(true);
	}

	public IRpcMessageDispatcher getDispatcher() {
		return dispatcher;
	}

	public Message getMessage() {
		return message;
	}

	/**
	 * Prepares the worker thread; runs on the worker thread itself, before the call.
	 */
	protected void configureThread() {
		// Names the thread after the session and the call, for example RpcWorker-7-42.
		setName("RpcWorker-" + dispatcher.getSession().getSessionId() + "-" + message.getId());
	}

	@Override
	public void run() {
		configureThread();
		try {
			// Only sending the answer throws SessionException; faults from the call itself are
			// sent as fault messages.
			processRpcCallMessage(message);
		} catch (SessionException e) {
			// the peer is gone: nobody is left to tell
		}
	}

	public void processRpcCallMessage(Message message) throws SessionException {
		Session session = dispatcher.getSession();
		// The peer waits on this id. Answers carry -1 as their message id and repeat the call id
		// in the payload.
		int callId = message.getId();
		RpcCallPayload callPayload = null;
		try {
			// A payload of another class fails this cast with callPayload still null, so no fault
			// is sent.
			callPayload = (RpcCallPayload) message.getPayload();
			ArrayList parameters = callPayload.getParameters();
			Object[] args = parameters != null ? parameters.toArray() : new Object[0];
			// A call by object id has no handler name, so in this class it ends in
			// ClassNotFoundException.
			Object handler = dispatcher.getHandler(callPayload.getHandlerName());
			if (handler == null) {
				throw new ClassNotFoundException(callPayload.getHandlerName());
			}
			Class[] types = new Class[args.length];
			for (int i = 0; i < args.length; i++) {
				// Runtime classes, not declared ones. A null argument gives a null type, which
				// fits any reference parameter.
				types[i] = args[i] != null ? args[i].getClass() : null;
			}
			Method method = findMethod(handler.getClass(), callPayload.getMethodName(), types);
			if (method == null) {
				throw new NoSuchMethodException(callPayload.getMethodName());
			}
			// An exception thrown by the method arrives wrapped in InvocationTargetException and
			// is unwrapped below, so the fault names the handler's own error.
			Object result = method.invoke(handler, args);
			if (callPayload.isSendResults()) {
				session.sendMessage(new Message(-1, Message.TYPE_RESULT, new RpcResultPayload(result, callId,
					"getCsVersion".equals(callPayload.getMethodName()))));
			}
		} catch (InvocationTargetException e) {
			if (callPayload != null && callPayload.isSendResults()) {
				sendFaultMessage(callId, buildFaultErrorMessage(session.getSessionId(), e.getTargetException()));
			}
		} catch (Exception e) {
			if (callPayload != null && callPayload.isSendResults()) {
				// Missing handler or method, a failed cast and reflection errors go back to the
				// peer as faults as well.
				sendFaultMessage(callId, buildFaultErrorMessage(session.getSessionId(), e));
			}
		}
	}

	/**
	 * Tells the peer that its call failed.
	 */
	protected void sendFaultMessage(int callId, String faultMessage) throws SessionException {
		dispatcher.getSession().sendMessage(new Message(-1, Message.TYPE_FAULT,
			new RpcResultPayload(faultMessage, callId, false)));
	}

	/**
	 * The fault text: the error's message on the first line (its class name when it has none),
	 * then the session and the stack trace as the detail.
	 */
	protected String buildFaultErrorMessage(long sessionId, Throwable t) {
		String msg = t.getMessage();
		// With no message the first line is toString(), for example
		// "java.lang.IllegalStateException".
		if (msg == null) {
			msg = t.toString();
		}
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		pw.println("session " + sessionId + ": " + t);
		t.printStackTrace(pw);
		pw.flush();
		return msg + "\n" + sw;
	}

	/**
	 * Finds the public method with the name whose parameters take the argument types; a null
	 * type (a null argument) fits any non-primitive parameter, and a wrapper fits its primitive.
	 */
	protected static Method findMethod(Class clazz, String name, Class[] types) {
		// getMethods() lists public methods, inherited ones included, in no fixed order. When two
		// overloads both fit, for example with a null argument, either may win.
		for (Method m : clazz.getMethods()) {
			// Static methods are skipped even when public.
			if (!m.getName().equals(name) || Modifier.isStatic(m.getModifiers())) {
				continue;
			}
			Class[] params = m.getParameterTypes();
			if (params.length != types.length) {
				continue;
			}
			boolean fits = true;
			for (int i = 0; i < params.length && fits; i++) {
				fits = fits(params[i], types[i]);
			}
			if (fits) {
				return m;
			}
		}
		return null;
	}

	private static boolean fits(Class param, Class arg) {
		if (arg == null) {
			// A null cannot be unboxed into a primitive parameter.
			return !param.isPrimitive();
		}
		if (param.isPrimitive()) {
			// Only the exact wrapper fits, with no widening: an Integer does not fit a long
			// parameter.
			return (param == boolean.class && arg == Boolean.class) || (param == int.class && arg == Integer.class)
				|| (param == long.class && arg == Long.class) || (param == short.class && arg == Short.class)
				|| (param == byte.class && arg == Byte.class) || (param == char.class && arg == Character.class)
				|| (param == double.class && arg == Double.class) || (param == float.class && arg == Float.class);
		}
		// A reference parameter takes the argument's class or any subtype.
		return param.isAssignableFrom(arg);
	}
}
