package com.veltera.debugger.commands;

/**
 * info command
 */
public class GetInfoCommand implements DebugCommand{

    private static final long serialVersionUID = 20L;
    public static final int ID = 30;
    public static final String STRING_ID = "_getinfo";

    /**
     * Meaning of the code value is decided by the receiver; zero when built with the no-argument
     * constructor.
     */
    private int code;
    private String className;
    public GetInfoCommand() {
    }

    public GetInfoCommand(int code) {
	this(code, null);
    }

    /**
     * The class name may be null; the single-argument constructor always passes null.
     */
    public GetInfoCommand(int code, String className) {
	this.code = code;
	this.className = className;
    }

    public int getCode() {
	return code;
    }

    public String getClassName() {
	return className;
    }

    /** 
     * Returns the command ID.
     */    
    public int getId() {
        return ID;
    }

    /** 
     * Returns the string command ID.
     */    
    public String getStringId() {
        return STRING_ID;
    }

    /** 
     * Returns the command short description.
     */    
    public String getShortDescription() {
        // Empty description, usage and help page suggest this command is internal rather than
        // typed at the console.
        return "";
    }

    /** 
     * Returns the command usage.
     */    
    public String getUsage() {
        return "";
    }

    /** 
     * Returns the command help page name.
     */    
    public String getHelpPage() {
        return "";
    }

    /** 
     * Returns whether this command name has to be typed 
     * wholly by the user at console.
     */    
    public boolean isWholeWord() {
        return false;
    }

}
