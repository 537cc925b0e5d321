package com.veltera.interfaces.compiler;

/**
 * Told of each inline invocation the compiler parses; answering false ends it.
 */
public interface InvokeNotifier {
	/**
	 * Called once for each inline invocation as it is parsed.
	 */
	public boolean foundInlineInvoke(IInlineInvoke invoke);
}
