package com.veltera.interfaces.compiler;

/**
 * A section of the data division that holds data declarations.
 */
public interface IDataSection {
	public IVariableDeclarationList getVariableDeclarationList();
	/**
	 * First and last tokens bound the section in the source.
	 */
	public IToken getFirstToken();
	public IToken getLastToken();
}
