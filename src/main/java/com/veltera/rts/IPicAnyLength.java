package com.veltera.rts;

/**
 * An ANY LENGTH item: its size follows the value moved in.
 */
public interface IPicAnyLength extends ICobolVar {
	/** Gives the item n characters, all spaces. */
	void setSize(int n);
}
