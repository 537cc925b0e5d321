/*
 * Extends the external command interface with the option words the commands put into their usage
 * texts, such as "-a" for all, "-x" for hex and "-env" for environment names. It also provides the
 * line separator those texts are joined with.
 */
package com.veltera.debugger.commands;

import com.veltera.interfaces.debugger.IDebugCommand;

public interface DebugCommand extends IDebugCommand
{
	/**
	 * Fields in an interface are implicitly public, static and final, so constants declared
	 * without these modifiers behave exactly like PROP.
	 */
	static final String LIST = "-l";
	static final String DISABLE = "-d";
	static final String ENABLE = "-e";
	static final String HEX = "-x";
	static final String ENV = "-env";
	public static final String PROP = "property";
	public static final String SHORT_PROP = "prop";
	static final String ALL = "-a";
	static final String TREE = "-tree";
	static final String CLASS = "-c";
	static final String WHEN = "when";
	static final String FILE_INDEX = "-fi";
	static final String CLASSVERSION = "-classversion";
	static final String SET = "-set";
	static final String GET = "-get";
	public static final String FILELIST = "-f";
	public static final String OUTPAR = "-outpar";
	public static final String OUTPROG = "-outprog";

	/**
	 * Takes the platform line separator and falls back to "\n" when the property is unset. Every
	 * USAGE text in these commands is joined with it.
	 */
	final static String eol = System.getProperty("line.separator", "\n");
	
}
