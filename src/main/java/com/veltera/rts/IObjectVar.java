package com.veltera.rts;

/**
 * An object reference / handle item.
 */
public interface IObjectVar extends INumericVar {
	Object getId();

	/**
	 * Redeclared from ICobolVar; for this item it gives the object its handle names.
	 */
	Object getOId();

	/** Keeps o under a new handle stored in the item; gives the item. */
	INumericVar setId(Object o);

	void setOId(Object o);

	void free();
}
