package com.veltera.interfaces.compiler;

/**
 * A property value of a graphical control: a data item, a literal or an expression.
 */
public interface IPropElementValue {
	public IVariableName getVariableName();
	public IToken getToken();
	public Object getExpression();
	/**
	 * Whether the value is an RGB colour rather than a plain value.
	 */
	public boolean isRgb();
}
