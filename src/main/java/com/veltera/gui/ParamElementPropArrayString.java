package com.veltera.gui;

/**
 * A property set with several strings at once (code 1055, P_C_PROPERTY_AS), e.g. an item of a
 * list given with its number: prop is the property's A_ code, size the most characters of each
 * string (0: all), valueIsString false when the strings are numbers.
 */
public class ParamElementPropArrayString extends ParamElement {
	private static final long serialVersionUID = 1L;
	private final short prop;
	private final String[] values;
	private final short size;
	private final boolean valueIsString;

	public ParamElementPropArrayString(short code, short prop, String[] values, short size, boolean valueIsString) {
		super(code);
		this.prop = prop;
		// The array is kept, not copied, so changing it afterward changes what getValues returns.
		this.values = values;
		// 0 keeps each string whole; otherwise this is the most characters taken from each.
		this.size = size;
		this.valueIsString = valueIsString;
	}

	public short getProp() {
		return prop;
	}

	public String[] getValues() {
		return values;
	}

	public short getSize() {
		return size;
	}

	public boolean isValueIsString() {
		return valueIsString;
	}
}
