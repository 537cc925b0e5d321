package com.veltera.interfaces.compiler;

/**
 * Told of each statement the compiler parses; answering false ends the compilation.
 */
public interface VerbNotifier {
	/**
	 * Called once for each statement, with the tokens that bound it.
	 */
	public boolean foundVerb(IToken verb, IToken last, IToken lastRemoved);
}
