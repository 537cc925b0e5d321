/*
 * Describes the "unmonitor" command, which removes a monitor in one of three forms chosen by
 * constructor: a variable or control (optionally with a class and property name), an environment
 * variable, or all monitors. Each constructor sets only its own fields. The fields of the other
 * forms stay null, and clearAll stays false except in the no-argument form. The receiver can pick
 * the form from isClearAll() and from which name getters return non-null. The variable name is
 * also exposed through the variable-command interface via getVarName().
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.VarName;
import com.veltera.interfaces.debugger.IVariableCommand;

public class ClearMonitorCommand implements DebugCommand, IVariableCommand
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 14;

	public static final String SHORT_DESCRIPTION 
					= " : clear the monitor on a specified variable";

	public static final String STRING_ID = "unmonitor";

	public static final String HELP_PAGE = "unmonitor.html";

	public static final String USAGE 
					= " usage:" + eol
					+ "   unmonitor variable-name" + eol
					+ "or unmonitor control-name|control-handle|window-handle "
					+ SHORT_PROP + "|" + PROP + " property-name" + eol 
					+ "or unmonitor " + ENV + " env-name" + eol 
					+ "or unmonitor " + ALL + " (to clear all monitors)" + eol;

	private VarName varname;
	private String propertyName;
	private String className;
	private String envName;
	private boolean clearAll;
		
	/**
	 * Serves both the plain variable form and the control-property form of USAGE; cls and prop are
	 * stored as given, and envName stays null.
	 */
	public ClearMonitorCommand(VarName vn, String cls, String prop) 
	{
		this.varname = vn;
		this.className = cls;
		this.propertyName = prop;
	}

	/**
	 * Environment-variable form: varname, className and propertyName stay null, and clearAll stays
	 * false.
	 */
	public ClearMonitorCommand(String envProp) 
	{
		this.envName = envProp;
	}

	/**
	 * Clear-all form: every name field stays null, so only isClearAll() carries meaning.
	 */
	public ClearMonitorCommand()
	{
		this.clearAll = true;
	}

	public VarName getVarName() 
	{
		return this.varname;
	}

	public String getPropertyName() 
	{
		return this.propertyName;
	}

	public String getClassName() 
	{
		return this.className;
	}

	public String getEnvName() 
	{
		return this.envName;
	}

	public boolean isClearAll()
	{
		return this.clearAll;
	}

	public int getId()
	{
		return ID;
	}

	public String getStringId()
	{
		return STRING_ID;
	}

	public String getShortDescription()
	{
		return SHORT_DESCRIPTION;
	}

	public String getUsage()
	{
		return USAGE;
	}

	public String getHelpPage()
	{
		return HELP_PAGE;
	}

	public boolean isWholeWord()
	{
		return false;
	}
}
