package com.veltera.report;

import com.veltera.rts.CobValue;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IOUtil;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;

import java.math.BigDecimal;

/**
 * One entry of a report group description (the compiler's ReportVariable.getCode builds it and
 * hands it to ReportWriter.addVar): a LINE entry, which brings the line's storage, and/or a
 * printable item placed on the current line, filled from its SOURCE, its SUM counter or its VALUE
 * each time the group is presented.
 */
public class ReportVariable {

	final int level;
	/** The printable item (null for an entry that only gives a LINE). */
	final ICobolVar item;
	CobValue source;
	/** LINE number with the compiler's ReportGroup.LINE_PLUS / LINE_PAGE flags, 0 if none. */
	int line;
	/** Storage of the line that this entry starts. */
	ICobolVar buffer;
	int column;
	boolean groupIndicate;
	CobValue[] sum;
	ReportGroup[] upon;
	boolean sumReset;
	ICobolVar resetOn;
	/** The item's bytes as built (its VALUE), put back at each presentation. */
	byte[] value;
	/** The SUM counter. */
	BigDecimal counter = BigDecimal.ZERO;
	/** Control level after whose footing the counter is cleared (-1 FINAL). */
	int resetLevel;

	public ReportVariable(int level) {
		this(level, null);
	}

	public ReportVariable(int level, ICobolVar item) {
		this.level = level;
		this.item = item;
		if (item != null) {
			// The VALUE is taken when the entry is built; later changes to the item do not alter
			// what fill puts back.
			value = new byte[item.length()];
			IOUtil.get(item.getMemory(), item.getOffset(), value, 0, value.length);
		}
	}

	public ReportVariable setSource(CobValue source) {
		this.source = source;
		return this;
	}

	public ReportVariable setLine(int line, ICobolVar buffer) {
		this.line = line;
		this.buffer = buffer;
		return this;
	}

	public ReportVariable setColumn(int column) {
		this.column = column;
		return this;
	}

	public ReportVariable setGroupIndicate() {
		groupIndicate = true;
		return this;
	}

	public ReportVariable setSum(CobValue[] operands, ReportGroup[] upon) {
		this.sum = operands;
		this.upon = upon;
		return this;
	}

	/** RESET ON control (null: RESET ON FINAL). */
	public ReportVariable setReset(ICobolVar control) {
		this.sumReset = true;
		this.resetOn = control;
		return this;
	}

	/** Puts the item's value in its place on the line (indicate false: leaves it blank). */
	void fill(boolean indicate) {
		// Reads as item == null || (groupIndicate && !indicate); when it returns, the item keeps
		// the blanks Line.text wrote.
		if (item == null || groupIndicate && !indicate) {
			return;
		}
		// A SUM counter takes precedence over SOURCE, and SOURCE over VALUE.
		if (sum != null) {
			item.set(CobolNum.noo(counter));
		} else if (source != null) {
			item.setValue(source.ieval());
		} else {
			IOUtil.set(item.getMemory(), item.getOffset(), value, 0, value.length);
		}
	}

	void add(BigDecimal v) {
		counter = counter.add(v);
		// The item is updated at once, so it always shows the counter, even before the group is
		// presented.
		item.set(CobolNum.noo(counter));
	}

	void clear() {
		counter = BigDecimal.ZERO;
		item.set(CobolNum.noo(counter));
	}

	/** The numeric value of a SUM operand. */
	static BigDecimal valueOf(ICobolVar v) {
		if (v instanceof INumericVar) {
			return ((INumericVar) v).num().bigDecimalValue();
		}
		if (v instanceof CobolVar) {
			return ((CobolVar) v).num().bigDecimalValue();
		}
		// Parsed from the item's text, honoring DECIMAL-POINT IS COMMA; the flag array is not read
		// here.
		return CobolNum.valueOf(v.toString(), v.isDecimalPointComma(), new boolean[1])
				.bigDecimalValue();
	}
}
