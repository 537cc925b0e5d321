/*
 * Describes a breakpoint at the start of a program. The three-argument constructor sets the
 * program name, an enabled flag and an optional condition together, and the accessors return them
 * unchanged. The DebugCommand methods return the fixed command word b0, its usage text, its help
 * page and identifier 19.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.Expression;

/**
 * A program breakpoint command. This is issued when the user sets a breakpoint
 * at the start of a program.
 *
 */
public class ProgramBreakpointCommand implements DebugCommand  {
	private static final long serialVersionUID = 20L;
	public static final int ID=19; 
	public static final String SHORT_DESCRIPTION=
		" : set a breakpoint at the start of 'classname'"; 
	public static final String STRING_ID=
		"b0"; 
	public static final String HELP_PAGE=
		"b0.html";
	/**
	 * Joins the pieces with eol, giving 'usage:', a line break, the indented b0 syntax and a
	 * closing line break.
	 */
	public static final String USAGE =
		"usage:" + eol +
        "   " + STRING_ID + " [" + "-d" + "] progname " +
        "[when variable-name [=|!=|<|>|<=|>=] const]"
        + eol;

	private String progName;
	private boolean enabled;
	private Expression condition;

	/**
	 * Leaves every field at its default: progName and condition null, enabled false.
	 */
	public ProgramBreakpointCommand() { 
	}
	
	public ProgramBreakpointCommand(String progName, boolean enabled, Expression condition) {
		this.progName = progName;
		this.enabled = enabled;
		this.condition = condition;
	}
	

	/*========================================
	 * ACCESSOR METHODS
	 *========================================*/
	public Expression getCondition() { return condition; }
     
    public String getProgName() {
        return progName;
    }

	public boolean isEnabled() { return enabled; }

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
