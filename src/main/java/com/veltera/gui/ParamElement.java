package com.veltera.gui;

import java.io.Serializable;

/**
 * One operation of a batch sent to the client: its code (a P_ code of ParamsValues) and what it
 * needs.
 */
public abstract class ParamElement implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Fixed at construction and serialized along with the subclass fields.
	 */
	private final short code;

	protected ParamElement(short code) {
		this.code = code;
	}

	public short getCode() {
		return code;
	}
}
