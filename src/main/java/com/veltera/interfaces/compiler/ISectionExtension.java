/*
 * Extends ISection so a section can report its parameters, a returning declaration and its name
 * token.
 */
package com.veltera.interfaces.compiler;

public interface ISectionExtension extends ISection {

	public boolean isParameterized();
	
	public IVariableDeclarationList getParameters();
	
	public IVariableDeclaration getReturning();
	
	public IToken getNameToken();
	
}
