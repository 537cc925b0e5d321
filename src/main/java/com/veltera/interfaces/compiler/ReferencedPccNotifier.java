package com.veltera.interfaces.compiler;

/**
 * Names the output folder of a program that the one being compiled refers to.
 */
public interface ReferencedPccNotifier {
	/**
	 * pcc is the unit that is referred to, not the one being compiled.
	 */
	public String getOutputDir(IPcc pcc);
}
