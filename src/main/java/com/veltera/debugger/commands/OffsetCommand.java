/*
 * Requests the offset of one variable. The constructor stores the parsed variable name, which
 * getVarName returns to callers that handle the command through IVariableCommand. The other
 * methods return this command's fixed identifier 55, command word, usage text and help page.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.VarName;
import com.veltera.interfaces.debugger.IVariableCommand;

public class OffsetCommand  implements DebugCommand, IVariableCommand {
    private static final long serialVersionUID = 20L;
    private VarName varname;
    private String className;

    public static final int ID=55; 
    public static final String SHORT_DESCRIPTION=
                    " : display offset of variable"; 
    public static final String STRING_ID=
                    "offset"; 
    public static final String HELP_PAGE=
                    "offset.html";

    /**
     * Unlike the other usage strings in this package, this one has no trailing eol.
     */
    public static final String USAGE =
        "usage:" + eol + "   " + STRING_ID + " variable-name";

    /**
     * Leaves varname null.
     */
    public OffsetCommand() { }
    
    public OffsetCommand(VarName varname) { 
        this.varname = varname;
    }
    
    public VarName getVarName() { 
        return varname;
    }
    
    public String getClassName() { return className; }
    public int getId() { return ID; }
    public String getStringId() { return STRING_ID; }
    public String getShortDescription() { return SHORT_DESCRIPTION; }
    public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
    public boolean isWholeWord() { return false; }
}
