/*
 * Describes a breakpoint at the start of a method. The three-argument constructor captures the
 * method name, whether the breakpoint starts enabled, and an optional condition, and the accessors
 * return them unchanged. The DebugCommand methods return the fixed identifier 52, the command word
 * m0, its usage text and its help page.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.Expression;

/**
 * A method breakpoint command. This is issued when the user sets a breakpoint
 * at the start of a method.
 *
 */
public class MethodBreakpointCommand implements DebugCommand  {
	private static final long serialVersionUID = 20L;
	public static final int ID=52; 
	public static final String SHORT_DESCRIPTION=
		" : set a breakpoint at the start of 'classname.methodname'"; 
	public static final String STRING_ID=
		"m0"; 
	public static final String HELP_PAGE=
		"m0.html";
	/**
	 * Built once from STRING_ID and the inherited eol, so the text reads 'usage:', a line break,
	 * then the indented m0 syntax ending in a line break.
	 */
	public static final String USAGE =
		"usage:" + eol + 
        "   " + STRING_ID + " [" + "-d" + "] [classname.]methodname[(signature)] " +
        "[when variable-name [=|!=|<|>|<=|>=] const]" + eol;

	private String methodName;
	private boolean enabled;
    private Expression condition;

	/**
	 * Leaves methodName and condition null and enabled false.
	 */
	public MethodBreakpointCommand() {	
	}
    
	public MethodBreakpointCommand(String methodName, boolean enabled, Expression condition) {
		this.methodName = methodName;
		this.enabled = enabled;
		this.condition = condition;
	}
	
	

	/*========================================
	 * ACCESSOR METHODS
	 *========================================*/
     
     public Expression getCondition() { 
       // Null when the object came from the no-argument constructor or was given a null condition.
       return condition; 
     }
     
     
     public String getMethodName() {
        return methodName;
     }
     
     public boolean isEnabled() {
     	return enabled;
     }

	/*========================================
	 * DEBUGCOMMAND
	 *========================================*/
	public int getId() { return ID; }
	public String getStringId() { return STRING_ID; }
	public String getShortDescription() { return SHORT_DESCRIPTION; }
	public String getUsage() { return USAGE; }
	public String getHelpPage() { return HELP_PAGE; }
	public boolean isWholeWord() { return false; }
}
