package com.veltera.profiler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javassist.CannotCompileException;
import javassist.ClassPool;
import javassist.CtClass;
import javassist.CtMethod;

/**
 * Adds the profiler's calls to the paragraphs (methods) of a class: each method tells its
 * {@link Profiler} when it starts and when it ends, also by an exception. Which classes are
 * profiled is told by the includes and excludes (comma separated regular expressions matching the
 * whole class name, as the coverage settings).
 */
public class Transformer {

	/**
	 * The id is written as a literal into every profiled method, so those methods report to that
	 * profiler; once it is closed their calls are dropped.
	 */
	private final int profilerId;
	private final Pattern[] includes;
	private final Pattern[] excludes;

	public Transformer(int profilerId, String includes, String excludes) {
		this.profilerId = profilerId;
		this.includes = patterns(includes);
		this.excludes = patterns(excludes);
	}

	private static Pattern[] patterns(String list) {
		if (list == null) {
			return new Pattern[0];
		}
		// StringTokenizer skips empty tokens, so "a,,b" gives two patterns; spaces are not trimmed
		// and become part of a pattern.
		StringTokenizer st = new StringTokenizer(list, ",");
		Pattern[] p = new Pattern[st.countTokens()];
		for (int i = 0; st.hasMoreTokens(); i++) {
			p[i] = Pattern.compile(st.nextToken());
		}
		return p;
	}

	/**
	 * Whether the class is profiled: no includes or one that matches, and no exclude that matches.
	 */
	public boolean matches(String className) {
		// With no includes every class is a candidate, but the excludes still apply.
		boolean ok = includes.length == 0;
		for (Pattern p : includes) {
			if (p.matcher(className).matches()) {
				ok = true;
				break;
			}
		}
		if (ok) {
			for (Pattern p : excludes) {
				if (p.matcher(className).matches()) {
					return false;
				}
			}
		}
		return ok;
	}

	/**
	 * The class with the profiler's calls in each of its methods. In a class compiled for the
	 * debugger (isDebugger) the debug tables (get$... methods) are not paragraphs and stay as they
	 * are.
	 */
	public byte[] transformBytes(byte[] b, boolean isDebugger) throws IOException, CannotCompileException {
		ClassPool pool = ClassPool.getDefault();
		CtClass ctc = pool.makeClass(new ByteArrayInputStream(b));
		try {
			String className = ctc.getName();
			for (CtMethod m : ctc.getDeclaredMethods()) {
				int mod = m.getModifiers();
				if (Modifier.isAbstract(mod) || Modifier.isNative(mod)) {
					continue;
				}
				if (isDebugger && m.getName().startsWith("get$")) {
					continue;
				}
				m.insertBefore(Profiler.class.getName() + ".enter(" + profilerId + ", \""
						+ className + "\", \"" + m.getName() + "\");");
				// With asFinally true, exit also runs when the method ends by an exception, so
				// every enter is matched and the thread's frame stack stays balanced.
				m.insertAfter(Profiler.class.getName() + ".exit(" + profilerId + ");", true);
			}
			return ctc.toBytecode();
		} finally {
			// Detaching drops the class from the shared default pool, so the pool does not keep
			// every transformed class.
			ctc.detach();
		}
	}
}
