package com.veltera.rts;

import com.veltera.types.CobolNum;

import java.util.Enumeration;

/**
 * A COBOL data item as code outside the types package sees it (debugger, GUI, file I/O).
 */
public interface ICobolVar extends CobValue {
	/** A data item is its own value. */
	default ICobolVar ieval() {
		// Callers may call ieval on any value; for an item no evaluation is needed, so the item
		// itself is the result.
		return this;
	}

	/** Storage that holds the item: a byte[], or a Memory in the second memory model. */
	Object getMemory();

	/** The item's first byte in getMemory(). */
	int getOffset();

	/** Size in bytes. */
	int length();

	/** Size in characters. */
	int getLength();

	String getName();

	byte[] getBytes();

	String toString();

	String toStringNoGui();

	int toint();

	long tolong();

	void set(long v);

	void set(int v);

	void set(short v);

	void set(String s);

	/** Stores the number v (MOVE of a numeric value). */
	void set(CobolNum v);

	boolean set(byte[] b);

	boolean set(byte[] b, int off, int len, boolean pad);

	boolean setUsingMaxLen(byte[] b);

	/**
	 * The int... methods give items located by the given subscripts or positions; callers pass
	 * 1-based COBOL values only where the implementation says so.
	 */
	ICobolVar intIAt(int i);

	ICobolVar intIAt(int[] idx);

	ICobolVar intISub(int from);

	ICobolVar intISub(int from, int len);

	/** The XML/JSON description of the item (IDENTIFIED BY ...), or null. */
	IXMLAttributes getIXMLAttributes();

	/** The items directly under this group, in order (no REDEFINES); empty for an elementary item. */
	Enumeration<ICobolVar> getChildren();

	/** The group the item belongs to, or null for a level 01/77 item. */
	ICobolVar getIParent();

	/** OCCURS counts, outer first (null when the item does not occur). */
	int[] getDimensions();

	/**
	 * Current number of occurrences of an OCCURS DYNAMIC table (whose count in getDimensions is
	 * 0) at idx, the subscripts of the dynamic tables that hold it; 0 for another item.
	 */
	default int getDynamicCapacity(int[] idx) {
		// Items that are not OCCURS DYNAMIC tables keep this default; an implementation with
		// dynamic tables must override it, or their count reads as 0.
		return 0;
	}

	/** The items that REDEFINE this one, in order (empty when none). */
	Enumeration<ICobolVar> getRedefines();

	/** Size of the whole storage the item lives in. */
	int getMemoryLength();

	/** Copies the first len bytes of the item into dest. */
	void getBytes(byte[] dest, int len);

	/** The object a handle item names; null for any other item. */
	Object getOId();

	/** The relation condition: negative, zero or positive as this is less, equal or greater. */
	int compare(ICobolVar other);

	/** Numeric comparison of the item's value with n. */
	int compareTo(CobolNum n);

	/** MOVE of v to this item. */
	void setValue(ICobolVar v);

	/** INITIALIZE ... REPLACING ALPHANUMERIC BY alphaValue NUMERIC BY numValue [WITH FILLER]. */
	void initialize(ICobolVar alphaValue, ICobolVar numValue, boolean withFiller);

	/** DECIMAL-POINT IS COMMA holds for the item. */
	boolean isDecimalPointComma();
}
