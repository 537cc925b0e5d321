/*
 * Carries a run-to-line request. The three-argument constructor stores the target line number
 * together with the file name and file index that locate it, and the getters return them unchanged
 * to whatever code executes the command.
 */
package com.veltera.debugger.commands;

/**
 * Continues program execution until the given line number is reached.
 */
public class StepToCommand implements DebugCommand {
    private static final long serialVersionUID = 20L;
    private int lineNo;
    private String filename;
    private int fileIndex;

    public static final int ID=12;
    public static final String SHORT_DESCRIPTION=
        " : continue execution until the given line number is reached";
    public static final String STRING_ID=
        "to";
    public static final String HELP_PAGE=
        "to.html";
    /**
     * Renders as 'usage:', a line break, then the indented 'to line-number [file-name]' line.
     */
    public static final String USAGE =
        "usage:" + eol +
        "   " + STRING_ID + " line-number [file-name]" + eol;
    
    /**
     * Leaves lineNo and fileIndex at 0 and filename null.
     */
    public StepToCommand() {}

    public StepToCommand(int lineNo, String filename, int fileIndex) {
        this.lineNo = lineNo;
        this.filename = filename;
        this.fileIndex = fileIndex;
    }

    public int getFileIndex() { return fileIndex; }
    public int getLineNumber() { return lineNo; }
    public String getFilename() { return filename; }
    public int getId() { return ID; }
    public String getStringId() { return STRING_ID; }
    public String getShortDescription() { return SHORT_DESCRIPTION; }
    public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
    public boolean isWholeWord() { return false; }	
}
