package com.veltera.interfaces.compiler;

/**
 * A graphical control declared in the screen section.
 */
public interface IGUIControl {
	public IVariableName getVariableName();
	public IToken getToken();
	public Object getExpression();
	public boolean isRgb();
	public int getGraphicControlType();
}
