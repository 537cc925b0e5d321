package com.veltera.interfaces.debugger;

/**
 * Value of a variable as sent back by the debugged program.
 */
public interface IVarValue {

	/**
	 * The type code and the OCCURS count of the value as the debugged program sent them.
	 */
	public int getType();

	public int getOccurs();

	public String getHexDump();

	public String getTextValue();
}
