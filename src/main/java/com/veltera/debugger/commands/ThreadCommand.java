package com.veltera.debugger.commands;

/**
 * The thread command is issued to specify a specific thread to debug
 * in a multi-threaded program. Until this command is issued, all commands
 * are directed at the "current" thread.
 *
 */
public class ThreadCommand implements DebugCommand  {
    private static final long serialVersionUID = 20L;
    private String threadName;
    /**
     * True only through the no-argument constructor, which lists threads instead of switching to
     * one.
     */
    private boolean listing;
    
    public static final int ID=16; 
    public static final String SHORT_DESCRIPTION=
        " : choose thread to debug"; 
    public static final String STRING_ID=
        "thread"; 
    public static final String HELP_PAGE=
        "thread.html";
    public static final String USAGE =
        "usage:" + eol +
        "   " + STRING_ID + " threadname" + eol + 
        "or "+STRING_ID+" " + "-l" + " (to list threads)" + eol;

    /**
     * A null name is stored as is; listing stays false.
     */
    public ThreadCommand(String threadName) {
        this.threadName = threadName;
    }
    
	/**
	 * threadName stays null in the listing form.
	 */
	public ThreadCommand() {
        listing = true;
	}

    /*========================================
     * ACCESSOR METHODS
     *========================================*/

    /**
     * Gets the name of the thread to be debugged
     */
    public String getThreadName() {
        return threadName;
    }
    
    /**
     * Gets whether list all threads instead of performing a thread change.
     */
    public boolean isListing() {
        return listing;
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
