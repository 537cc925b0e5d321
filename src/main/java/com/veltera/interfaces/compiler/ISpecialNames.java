package com.veltera.interfaces.compiler;

/**
 * The SPECIAL-NAMES paragraph.
 */
public interface ISpecialNames {
	public boolean hasSwitches();
	public Object[] getAlphabets();
	public ISwitch[] getSwitches();
	/**
	 * The currency sign; the decimal-point setting next to it changes how numbers are edited.
	 */
	public char getCurrency();
	public boolean isDecimalPointIsComma();
	public IToken getFirstToken();
}
