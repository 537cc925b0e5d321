/*
 * Describes the "display" command, which shows a value in one of several forms chosen by
 * constructor: a variable (optionally in hex or as a tree), a control property, an environment
 * variable, or the class version. Several constructors chain, each adding fields to the one it
 * calls. Fields belonging to other forms stay null or false. The text, hex and deferral flags can
 * also be changed after construction through setters.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.VarName;
import com.veltera.interfaces.debugger.IVariableCommand;

public class DisplayCommand implements DebugCommand, IVariableCommand
{
	private static final long serialVersionUID = 20L;

	private VarName varname;

	private String propertyName;
	private boolean showHex;
	private boolean showText;
	private boolean tree;
	/**
	 * Set only by the six-argument constructor or by setDeferredIfNotRunning(); every other
	 * constructor leaves it false.
	 */
	private boolean deferredIfNotRunning;
	private boolean displayClassVersion;
	private String envName;
	private String className;

	public static final int ID = 5;

	public static final String SHORT_DESCRIPTION 
					= " : display value of variable"
					+ " ("+HEX+" display in base 16)";

	public static final String STRING_ID = "display";

	public static final String HELP_PAGE = "display.html";

	public static final String USAGE 
					= "usage:" + eol
					+ "   display [" + TREE + "] [" + HEX + "] variable-name" + eol
					+ "or display control-name|control-handle|window-handle " + SHORT_PROP + "|" + PROP 
					+ " property-name" + eol
					+ "or display " + ENV + " env-name" + eol
					+ "or display " + CLASSVERSION;


	/**
	 * Class-version form: this is the only constructor that sets displayClassVersion, and it
	 * leaves every name null.
	 */
	public DisplayCommand()
	{
		this.displayClassVersion = true;
	}

	/**
	 * Chains to the (vn, hex) constructor and then sets tree. For example, (vn, true, false) asks
	 * for hex output without the tree.
	 */
	public DisplayCommand(VarName vn, boolean hex, boolean tr)
	{
		this(vn, hex);
		this.tree = tr;
	}

	/**
	 * Display of an item of the class {@code className} (null for the current program), as the
	 * graphical debugger asks for its variable trees; the answer holds the whole tree whatever
	 * {@code level} of it the caller shows.
	 */
	public DisplayCommand(VarName vn, String className, boolean tr, boolean hex,
			boolean deferredIfNotRunning, short level)
	{
		// The called constructor takes hex before tree, the reverse of this one's parameter order,
		// so the two flags are passed swapped back into place.
		this(vn, hex, tr);
		this.className = className;
		this.deferredIfNotRunning = deferredIfNotRunning;
	}

	/**
	 * Property form: vn names the control and propName the property; hex, tree and the other flags
	 * stay false.
	 */
	public DisplayCommand(VarName vn, String propName)
	{
		this.varname = vn;
		this.propertyName = propName;
	}

	public DisplayCommand(VarName vn, boolean hex)
	{
		this.varname = vn;
		this.showHex = hex;
	}

	/**
	 * Environment-variable form: varname, propertyName and className stay null.
	 */
	public DisplayCommand(String envProp)
	{
		this.envName = envProp;
	}

	public VarName getVarName()
	{
		return this.varname;
	}

	public String getClassName()
	{
		return this.className;
	}

	public String getEnvName()
	{
		return this.envName;
	}

	public String getPropertyName()
	{
		return this.propertyName;
	}

	public boolean displayAsHex()
	{
		return this.showHex;
	}

	/**
	 * The text and hex flags are separate fields, so setting one leaves the other unchanged.
	 */
	public void setDisplayAsText(boolean set)
	{
		this.showText = set;
	}

	public boolean displayAsText()
	{
		return this.showText;
	}

	public void setDisplayAsHex(boolean set)
	{
		this.showHex = set;
	}

	public boolean displayAsTree()
	{
		return this.tree;
	}

	public boolean displayClassVersion()
	{
		return this.displayClassVersion;
	}

	public boolean isDeferredIfNotRunning() {
		return deferredIfNotRunning;
	}

	public void setDeferredIfNotRunning(boolean deferredIfNotRunning) {
		this.deferredIfNotRunning = deferredIfNotRunning;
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
