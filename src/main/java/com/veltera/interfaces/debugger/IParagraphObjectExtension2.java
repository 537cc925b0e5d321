/*
 * Extends IParagraphObjectExtension with a query for an entry point name string.
 */
package com.veltera.interfaces.debugger;

public interface IParagraphObjectExtension2 extends IParagraphObjectExtension {

	public String getEntryPointName();

}
