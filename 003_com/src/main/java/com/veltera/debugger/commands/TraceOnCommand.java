package com.veltera.debugger.commands;

/**
 * The tron command causes the COBOL program being executed to display or
 * log program flow information, including cobol file and line number and
 * paragraph being executed, and calls to procedures and functions.
 */
public class TraceOnCommand implements DebugCommand  {
	private static final long serialVersionUID = 20L;
    /**
     * Null when no logfile is named, as the usage allows.
     */
    private String logfile;
    /**
     * Zero after the no-argument constructor; the range is not checked here.
     */
    private int traceLevel;

    public static final int ID=17;
    public static final String SHORT_DESCRIPTION=
        " : start tracing program execution";
    public static final String STRING_ID=
        "tron";
    public static final String HELP_PAGE=
        "tron.html";
    public static final String USAGE =
        "usage: " + STRING_ID + " tracelevel [logfile]" + eol;
        
	public TraceOnCommand() {
	}
	
	/**
	 * Values are stored without checks; a null logfile is kept as null.
	 */
	public TraceOnCommand(int traceLevel, String logfile) {
		this.traceLevel = traceLevel;
		this.logfile = logfile;
	}

    /*========================================
     * ACCESSOR METHODS
     *========================================*/

     /**
      * Returns the trace level.
      */
    public int getTraceLevel() {
        return traceLevel;
    }

     /**
      * Returns the name of the logfile.
      */
     public String getLogfileName() {
         return logfile;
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
