package com.veltera.interfaces.compiler;

/**
 * An inline method invocation used as a data item.
 */
public interface IInlineInvoke extends IVariableDeclaration {
	/**
	 * The last token of the invocation in the source text.
	 */
	public IToken getLastToken();
	public boolean isInteger();
	public boolean isField();
	public Object getInvoke();
	public String getTypeName();
	public boolean isObjectReference();
	public boolean isBoolean();
	public String getUnivoqueName();
	public boolean isLocal();
}
