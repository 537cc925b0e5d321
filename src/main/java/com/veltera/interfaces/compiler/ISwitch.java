package com.veltera.interfaces.compiler;

/**
 * A switch declared in SPECIAL-NAMES.
 */
public interface ISwitch {
	public String getName();
	public IVariableDeclaration getVariableDeclaration();
	/**
	 * The number of the switch in SPECIAL-NAMES.
	 */
	public int getNum();
}
