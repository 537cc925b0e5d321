package com.veltera.rts;

/**
 * An object reference / handle item.
 */
public interface IObjectVar extends INumericVar {
	Object getId();

	Object getOId();

	void setId(Object o);

	void setOId(Object o);

	void free();
}
