package com.veltera.interfaces.compiler;

/**
 * A CALL statement.
 */
public interface ICall extends IVerb {
	/**
	 * The called program, either as a token or as a data item reference.
	 */
	public IToken getNameToken();
	public IVariableName getNameVar();
	public Object getUsings();
	public IVariableName getReturning();
	public boolean isPropagate();
}
