package com.veltera.rmi.server;

import com.veltera.rmi.Remote;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Base of the objects a peer calls by reference. Their remote methods are the methods of their
 * public interfaces outside the JDK, numbered in the order of their signatures, so both peers
 * give a method the same number from the same interfaces.
 */
public abstract class ServerRemoteObject implements Remote, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Cache keyed by class, guarded by its own lock and never cleared.
	 */
	private static final Map methodTables = new HashMap();

	/**
	 * Gets the interfaces through which the peer sees an object of the class.
	 */
	public static Class[] getRemoteInterfaces(Class clazz) {
		Set result = new LinkedHashSet();
		// Walks superclasses too. The LinkedHashSet drops an interface seen twice and keeps
		// first-found order.
		for (Class c = clazz; c != null; c = c.getSuperclass()) {
			for (Class i : c.getInterfaces()) {
				String name = i.getName();
				// Leaves out Remote itself, non-public interfaces and JDK interfaces.
				if (i != Remote.class && Modifier.isPublic(i.getModifiers()) && !name.startsWith("java.")
					&& !name.startsWith("javax.")) {
					result.add(i);
				}
			}
		}
		return (Class[]) result.toArray(new Class[result.size()]);
	}

	/**
	 * Gets the remote methods of the interfaces, indexed by method id.
	 */
	public static Method[] getRemoteMethods(Class[] interfaces) {
		// Sorting by signature string makes ids independent of getMethods order, which is
		// unspecified. Example: close() gets 0 before open(java.lang.String,).
		TreeMap bySignature = new TreeMap();
		for (Class i : interfaces) {
			for (Method m : i.getMethods()) {
				if (!Modifier.isStatic(m.getModifiers())) {
					String key = signature(m);
					// The same signature in two interfaces keeps the first method and takes a
					// single id.
					if (!bySignature.containsKey(key)) {
						bySignature.put(key, m);
					}
				}
			}
		}
		return (Method[]) bySignature.values().toArray(new Method[bySignature.size()]);
	}

	/**
	 * Gets the method that the id names for objects of the class.
	 */
	public static Method getMethod(Class clazz, short methodId) throws NoSuchMethodException {
		Method[] methods;
		synchronized (methodTables) {
			methods = (Method[]) methodTables.get(clazz);
			if (methods == null) {
				methods = getRemoteMethods(getRemoteInterfaces(clazz));
				methodTables.put(clazz, methods);
			}
		}
		// Guards against ids sent by a peer that fall outside this class's table.
		if (methodId < 0 || methodId >= methods.length) {
			throw new NoSuchMethodException(clazz.getName() + ": no remote method " + methodId);
		}
		return methods[methodId];
	}

	/**
	 * Gets the id of the method in the table, or -1.
	 */
	public static short getMethodId(Method[] methods, Method method) {
		String key = signature(method);
		for (int i = 0; i < methods.length; i++) {
			// Matches by signature too, so an equal method declared in another interface finds the
			// same id.
			if (methods[i] == method || signature(methods[i]).equals(key)) {
				return (short) i;
			}
		}
		return -1;
	}

	private static String signature(Method m) {
		// The return type is left out. Example: get(int) becomes "get(int,)".
		StringBuilder sb = new StringBuilder(m.getName()).append('(');
		for (Class p : m.getParameterTypes()) {
			sb.append(p.getName()).append(',');
		}
		return sb.append(')').toString();
	}
}
