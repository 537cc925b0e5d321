/*
 * Declares one query, getSkippedLines, which returns a set of Integer values.
 */
package com.veltera.interfaces.compiler;

import java.util.Set;

public interface IPreProcessorExtension {

	public Set<Integer> getSkippedLines();
	
}
