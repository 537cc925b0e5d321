package com.veltera.interfaces.compiler;

/**
 * A declaration whose storage can be local to each thread.
 */
public interface ThreadLocal {
	/**
	 * This name hides java.lang.ThreadLocal within this package, so code that means the JDK class
	 * must name it in full.
	 */
	public boolean isThreadLocal();
}
