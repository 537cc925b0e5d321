package com.veltera.debugger.commands;

import com.veltera.debugger.Condition;
import com.veltera.debugger.VarName;
import com.veltera.interfaces.debugger.IVariableCommand;

/**
 * Sets a monitor on a hex-format or decimal display of the specified variable.
 */
public class SetMonitorCommand implements DebugCommand, IVariableCommand {
    /**
     * Only one of varname, the property name or envName is set, depending on which constructor
     * built the command.
     */
    private static final long serialVersionUID = 20L;
    private VarName varname;
    private String propertyName;
    private String className;
    /**
     * Set only by the variable constructor; the property and environment forms leave it false.
     */
    private boolean hexadecimal;
	private String envName;
    private Condition condition; 
    /**
     * True only in the no-argument form, which lists monitors instead of setting one.
     */
    private boolean listing;
	private boolean enabled;

    public static final int ID = 13;
    public static final String SHORT_DESCRIPTION = 
                    " : set a monitor on a specified variable (-l print list of monitors)";
    public static final String STRING_ID =
                    "monitor";
    public static final String HELP_PAGE =
                    "monitor.html";
    public static final String USAGE = 
        " usage:" + eol + "   " + STRING_ID + 
		" [" + "-d" + "] [" + "-x" + "] variable-name [when [=|!=|<|>|<=|>= const]|always|never]" + eol +
		"or "+STRING_ID+" [" + "-d" + "] control-name|control-handle|window-handle prop|property property-name [when [=|!=|<|>|<=|>= const]|always|never]" + eol +
        "or "+STRING_ID+" [" + "-d" + "] " + "-env" + " env-name" + eol + 
        "or "+STRING_ID+" " + "-l" + " (to list monitors)" + eol;

    /**
     * @param varname
     * @param className
     * @param hexadecimal
     * @param condition
     * @param enabled
     */
    public SetMonitorCommand(
        VarName varname,
        String className,
        boolean hexadecimal,
		Condition condition,
		boolean enabled) {
        super();
        this.varname = varname;
        this.className = className;
        this.hexadecimal = hexadecimal;
        this.condition = condition;
		this.enabled = enabled;
    }
    
    /**
     * @param varname
     * @param className
     * @param propertyName
     * @param condition
     * @param enabled
     */
    public SetMonitorCommand(
        VarName varname,
        String className,
        String propertyName,
		Condition condition,
		boolean enabled) {
        // The property form never sets the hexadecimal flag.
        super();
        this.varname = varname;
        this.className = className;
        this.propertyName = propertyName;
        this.condition = condition;
		this.enabled = enabled;
    }
    
	/**
	 * @param envName
	 * @param condition
	 * @param enabled
	 */
	public SetMonitorCommand(
		String envName,
		Condition condition,
		boolean enabled) {
		// Leaves varname and className null; only the environment name is monitored.
		super();
		this.condition = condition;
		this.envName = envName;
		this.enabled = enabled;
	}

    /**
     * Leaves every target and the condition null and enabled false; only the listing flag is set.
     */
    public SetMonitorCommand() {
        listing = true;
    }

    /* 	
     (non-Javadoc)
     * @see com.veltera.interfaces.debugger.IVariableCommand#getVarName()
     */
    public VarName getVarName() {
        return varname;
    }

    /**
     * @return The name of property of which display is to be monitored.
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * @return The name of class variable to be monitored.
     */
    public String getClassName() { return className; }

    public boolean isEnabled() { return enabled; }
    
    public boolean isHexadecimal() { return hexadecimal; }
    
	/**
	 * @return The name of Environment Variable to be monitored.
	 */
	public String getEnvName() {
		return envName;
	}

    public Condition getCondition() {
        return condition;
    }
    
    public boolean isListing() {
        return listing;
    }
    
    public int getId() { return ID; }
    public String getStringId() { return STRING_ID; }
    public String getShortDescription() { return SHORT_DESCRIPTION; }
    public String getUsage() { return USAGE; }
    public String getHelpPage() { return HELP_PAGE; }
    public boolean isWholeWord() { return false; }
}
