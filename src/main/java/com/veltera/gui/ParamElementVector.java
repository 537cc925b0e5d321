package com.veltera.gui;

/**
 * An operation that carries a batch of operations for one client object (code 1026,
 * P_C_VECTOR_PARAM): the client applies the inner batch to object id, in order.
 */
public class ParamElementVector extends ParamElement {
	private static final long serialVersionUID = 1L;
	private final int id;
	private final ParamVector params;

	/**
	 * The code is passed through unchecked, so nothing here limits this class to 1026.
	 */
	public ParamElementVector(short code, int id, ParamVector params) {
		super(code);
		this.id = id;
		this.params = params;
	}

	public int getId() {
		return id;
	}

	public ParamVector getParams() {
		return params;
	}
}
