/*
 * Describes the "ston" command, which starts automatic stepping in one of three forms. The
 * no-argument and one-argument constructors build a plain start with a delay that defaults to 1.0.
 * Get() builds a query of the delay, and Set(delay) builds a change of it. The receiver tells the
 * forms apart through isGet() and isSet(): the factories set exactly one of the two flags, and a
 * plain start leaves both false.
 */
package com.veltera.debugger.commands;

public class AutoOnCommand implements DebugCommand 
{
	private static final long serialVersionUID = 20L;

	public static final int ID = 39;
	
	public static final String SHORT_DESCRIPTION 
				= " : start autostep";

	public static final String STRING_ID = "ston";

	public static final String HELP_PAGE = "ston.html";

	public static final String USAGE 
				= "usage:" + eol
				+ "   ston [delay]" + eol
				+ "or ston -get" + eol
				+ "or ston -set delay" ;

	public int getId()
	{
		return ID;
	}

	public String getStringId()
	{
		return STRING_ID;
	}

	public String getShortDescription()
	{
		return SHORT_DESCRIPTION;
	}

	public String getUsage()
	{
		return "";
	}

	public String getHelpPage()
	{
		return HELP_PAGE;
	}

	public boolean isWholeWord()
	{
		return true;
	}

	/**
	 * Stays 1.0 unless a constructor or Set() replaces it, so Get() reports 1.0 through
	 * getDelay().
	 */
	private double delay = 1.0;
	private boolean get;
	private boolean set;

	public AutoOnCommand()
	{
	}

	public AutoOnCommand(double delay)
	{
		this.delay = delay;
	}

	/**
	 * Builds the "-get" form: get is true, set stays false and delay keeps its 1.0 default.
	 */
	static public AutoOnCommand Get()
	{
		AutoOnCommand Return = new AutoOnCommand();
		Return.get = true;
		return Return;
	}

	/**
	 * Builds the "-set" form. For example, Set(0.5) gives set true, get false and getDelay() 0.5.
	 */
	static public AutoOnCommand Set(double delay)
	{
		AutoOnCommand Return = new AutoOnCommand();
		Return.set = true;
		Return.delay = delay;
		return Return;
	}

	public double getDelay()
	{
		return this.delay;
	}

	public boolean isGet() {
		return get;
	}

	public boolean isSet() {
		return set;
	}

}
