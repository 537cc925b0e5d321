package com.veltera.interfaces.compiler;

/**
 * The input-output section of the environment division.
 */
public interface IInputOutputSection {
	/**
	 * The entries of FILE-CONTROL.
	 */
	public ISelectList getSelectList();
}
