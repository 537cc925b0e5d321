/*
 * Extends IPccExtension6 with four boolean queries: nested, function, velteRaClass and interface.
 */
package com.veltera.interfaces.compiler;

public interface IPccExtension7 extends IPccExtension6 {

	public boolean isNested();

	public boolean isFunction();
	
	public boolean velteRaClass();
	
	public boolean isInterface();
	
}
