/*
 * Carries a request to read a saved debugger session, holding only an optional file name along
 * with the fixed identifier, command word, usage text and help page that the DebugCommand methods
 * return unchanged.
 */
package com.veltera.debugger.commands;

/**
 * Reads session information from a file.
 *
 */
public class LoadCommand  implements DebugCommand  {
    private static final long serialVersionUID = 20L;
    public static final int ID=22; 
    public static final String SHORT_DESCRIPTION=
                " : load debugger session"; 
    public static final String STRING_ID=
                "readsession"; 
    public static final String HELP_PAGE=
                "readsession.html";
    public static final String USAGE =
            "usage: " + STRING_ID + " [filename]" + eol;
    
    private String filename;
    
	/**
	 * Leaves filename null, matching the optional [filename] shown in USAGE.
	 */
	public LoadCommand() {
	}
    
    public LoadCommand(String filename) {
        this.filename = filename;
    }
    
    public String getFilename() { return filename; }
    public int getId() { return ID; }
    public String getStringId() { return STRING_ID; }
    public String getShortDescription() { return SHORT_DESCRIPTION; }
    public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
    public boolean isWholeWord() { return false; }
}
