package com.veltera.debugger.commands;

/**
 * The string command is used to return a string from the client to the host
 * in response to another DebugCommand
 *
 */
public class StringCommand implements DebugCommand {
    private static final long serialVersionUID = 20L;
    private String cmdString;
    /**
     * Taken from the caller, so it can match the ID of the command this string answers.
     */
    private int id;
    
    public StringCommand(String cmdString, int id) {
        this.cmdString = cmdString;
        this.id = id;
    }
    
    public String getString() {
        return cmdString;
    }
    
    public int getId() {
        return id;
    }
    
    /**
     * Empty because this command is never typed by the user; it only carries a reply.
     */
    public String getStringId() {
        return "";
    }
    
    public String getShortDescription() {
        return "";
    }
    
    public String getUsage() {
        return "";
    }
    
    public String getHelpPage() {
        return "";
    }
    
    public boolean isWholeWord() {
        return false;
    }	
}
