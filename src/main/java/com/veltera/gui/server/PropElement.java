package com.veltera.gui.server;

import com.veltera.rts.ICobolVar;

/**
 * One property a control's statement gives (DISPLAY, MODIFY): the property (its name or code),
 * its value, and the items of its LENGTH and GIVING phrases, with the moment it was given
 * (0 while the control is declared, then the display count). The control keeps these and replays
 * them to the client when it is displayed.
 */
public class PropElement {

	/**
	 * The int moment (0 in the declaration, then the display count), not the opTime object below.
	 */
	private final int opTim;
	private final Object prop;
	private final Object adValue;
	private final boolean giving;
	private final Object reserved;
	private final Object opTime;
	private final ICobolVar valueCVar;
	private final ICobolVar lengthCVar;
	private final ICobolVar givingCVar;

	public PropElement(int opTim, Object prop, Object adValue, boolean giving, Object reserved, Object opTime) {
		// With no items the value is adValue, the length is -1 and the GIVING item can only come
		// from reserved.
		this(null, null, null, opTim, prop, adValue, giving, reserved, opTime);
	}

	public PropElement(ICobolVar valueCVar, ICobolVar lengthCVar, ICobolVar givingCVar, int opTim, Object prop,
			Object adValue, boolean giving, Object reserved, Object opTime) {
		this.valueCVar = valueCVar;
		this.lengthCVar = lengthCVar;
		this.givingCVar = givingCVar;
		this.opTim = opTim;
		this.prop = prop;
		this.adValue = adValue;
		this.giving = giving;
		this.reserved = reserved;
		this.opTime = opTime;
	}

	/** The moment the property was given (0: in the declaration). */
	public int getOpTim() {
		return opTim;
	}

	/** The property: its name (String) or its code (Integer). */
	public Object getProp() {
		return prop;
	}

	/** The value: the item given, or the value object of the declaration. */
	public Object getValue() {
		// An item given in the statement wins over the declaration's value object.
		return valueCVar != null ? valueCVar : adValue;
	}

	public boolean isGiving() {
		return giving;
	}

	/** The item that receives the client's answer (GIVING), or null. */
	public ICobolVar getGivingVar() {
		if (givingCVar != null) {
			return givingCVar;
		}
		// reserved stands in as the GIVING item only when it is an ICobolVar; any other object
		// gives null.
		return reserved instanceof ICobolVar ? (ICobolVar) reserved : null;
	}

	/** The number of characters to send (LENGTH), -1 for all. */
	public int getLength() {
		// The item is read on each call, so a LENGTH item changed after the statement counts at
		// replay.
		return lengthCVar != null ? lengthCVar.toint() : -1;
	}

	/** The operation time named in the statement ("DISPLAY"), or null. */
	public Object getOpTime() {
		return opTime;
	}
}
