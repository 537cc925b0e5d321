package com.veltera.interfaces.compiler;

/**
 * Told of each statement object the compiler parses; answering false skips the plain notice.
 */
public interface VerbNotifierExt extends VerbNotifier {
	/**
	 * Overloads foundVerb with the parsed statement object and is called before the token notice.
	 */
	public boolean foundVerb(IVerb verb);
}
