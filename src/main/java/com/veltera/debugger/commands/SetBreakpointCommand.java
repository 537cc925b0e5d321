/*
 * Describes a request either to set a breakpoint or, through the no-argument constructor, to list
 * breakpoints. Location data goes to BreakpointCommand through one of two super constructors: one
 * keyed by line number, file name and file index, the other by program, method, line, paragraph
 * and source name. This class adds the enabled flag, an optional condition and the listing flag,
 * and returns the fixed break command word, usage text and help page.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.Expression;

/**
 * Represents a command to set a breakpoint at a line or in a method.
 *
 */
public class SetBreakpointCommand extends BreakpointCommand {
    private static final long serialVersionUID = 20L;
    private boolean listing;
    private boolean enabled;
    private Expression condition;

    public static final int ID=0; 
    public static final String STRING_ID=
            "break"; 
    public static final String SHORT_DESCRIPTION=
            " : set a breakpoint at a line or in a method";
    public static final String USAGE =
        " usage:" + 
        eol + "   " + STRING_ID + " [" + "-d" + "] line-number|paragraph [cobolfile] [when variable-name [=|!=|<|>|<=|>=] const]" + 
        eol + "or "+STRING_ID+" " + "-l" + " (to list breakpoints)" + eol;
    public static final String HELP_PAGE=
            "break.html";
    
    /**
     * Line-and-file form with no condition, so condition stays null. Paragraph is assigned to the
     * inherited field directly because this super call does not take it.
     */
    public SetBreakpointCommand(
            int lineNumber,
            String paragraph,
            int fileIndex,
            String fileName,
            boolean enabled,
            String programName)
    {
        super(lineNumber, fileName, fileIndex, programName, null);
        this.paragraph = paragraph;
        this.enabled = enabled;
    }
    
    public SetBreakpointCommand(
            int lineNumber,
            String paragraph,
            int fileIndex,
            String fileName,
            boolean enabled,
            String programName,
            Expression condition)
    {
        super(lineNumber, fileName, fileIndex, programName, null);
        this.paragraph = paragraph;
        this.enabled = enabled;
        this.condition = condition;
    }
    
    /**
     * Program-and-method form. Paragraph and sourceName go straight to the superclass here, so no
     * separate assignment is needed.
     */
    public SetBreakpointCommand(
            String programName,
            String methodName,
            int lineNumber,
            String paragraph,
            boolean enabled,
            String sourceName,
            Expression condition)
    {
        super(programName, methodName, lineNumber, paragraph, sourceName);
        this.enabled = enabled;
        this.condition = condition;
    }
    
    public SetBreakpointCommand(
            String programName,
            String methodName,
            int lineNumber,
            String paragraph,
            boolean enabled,
            String sourceName
            )
    {
        super(programName, methodName, lineNumber, paragraph, sourceName);
        this.enabled = enabled;
    }
    
    public SetBreakpointCommand() {
        super(0,null,-1,null,null);
        listing = true;
    }
    
    /*========================================
     * ACCESSOR METHODS
     *========================================*/

    public boolean isListing() {
        return listing;
    }
    
    public boolean isEnabled() {return enabled;}
    
    public Expression getCondition() {
        return condition;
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
