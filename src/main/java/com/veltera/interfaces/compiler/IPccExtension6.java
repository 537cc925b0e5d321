/*
 * Extends IPccExtension5 with hasNested and getPrograms, which returns further IPccExtension6
 * instances.
 */
package com.veltera.interfaces.compiler;

public interface IPccExtension6 extends IPccExtension5 {

	public boolean hasNested();

	public IPccExtension6[] getPrograms();

}
