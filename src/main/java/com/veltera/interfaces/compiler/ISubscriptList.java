package com.veltera.interfaces.compiler;

/**
 * The subscripts of a table reference.
 */
public interface ISubscriptList {
	public ISubscript getFirst();
	public ISubscript getLast();
	/**
	 * getNext and getPrevious move from the current subscript, the one getCurrent returns.
	 */
	public ISubscript getNext();
	public ISubscript getPrevious();
	public ISubscript getCurrent();
	public ISubscript getAt(int idx);
}
