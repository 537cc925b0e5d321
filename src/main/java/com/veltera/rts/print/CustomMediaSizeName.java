package com.veltera.rts.print;

import javax.print.attribute.EnumSyntax;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;

/**
 * A paper size that javax.print has no name for. Each instance gets its own enumeration value
 * and registers its MediaSize, so that MediaSize.getMediaSizeForName finds its dimensions.
 */
public class CustomMediaSizeName extends MediaSizeName {
	private static final long serialVersionUID = 1L;
	/**
	 * Values are shared by all instances and start at 1000. The synchronized counter keeps
	 * concurrent constructions distinct.
	 */
	private static int nextValue = 1000;
	private final String name;

	private static synchronized int nextValue() {
		return nextValue++;
	}

	public CustomMediaSizeName(String name, float x, float y, int units) {
		super(nextValue());
		this.name = name;
		// MediaSize requires x <= y; a landscape sheet is registered turned.
		new MediaSize(Math.min(x, y), Math.max(x, y), units, this);
	}

	@Override
	protected String[] getStringTable() {
		return new String[] {name};
	}

	@Override
	protected EnumSyntax[] getEnumValueTable() {
		return new EnumSyntax[] {this};
	}

	@Override
	protected int getOffset() {
		// The offset equals the value, so value minus offset is 0 and the one-entry tables map
		// this instance to its own name.
		return getValue();
	}
}
