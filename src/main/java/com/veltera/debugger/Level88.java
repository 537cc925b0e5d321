/*
 * Models a condition name over a parent variable. It is true when the parent's current value
 * equals one of the registered single values, or falls inside an inclusive from–to range. Values
 * are added with addInterval and the value for false with setFalseValue, and both return this so
 * calls can be chained. Setting it to true moves the first interval's lower bound into the parent.
 * intAt builds a copy bound to one indexed element of the parent.
 */
package com.veltera.debugger;

import com.veltera.rts.Handle;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types.CobolVar;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class Level88 implements Handle, Serializable {

	private static final long serialVersionUID = 1000002L;

	private static class Interval {
		ICobolVar from;
		ICobolVar to;

		Interval(ICobolVar from, ICobolVar to) {
			this.from = from;
			this.to = to;
		}
	}

	private String name;
	private ICobolVar parent;
	private Vector trueIntervals = new Vector();
	private ICobolVar falseValue;

	public Level88(String name, CobolVar parent) {
		this(name, (ICobolVar)parent);
	}

	public Level88(String name, ICobolVar parent) {
		this.name = name;
		this.parent = parent;
	}

	private Level88(String name, ICobolVar parent, Vector intervals,
			ICobolVar falseValue) {
		this(name, parent);
		trueIntervals = intervals;
		this.falseValue = falseValue;
	}

	public ICobolVar getParent() {
		return parent;
	}

	/**
	 * When both sides are numeric they are compared by numeric value, not by their stored form;
	 * any other pair uses the parent's own compare.
	 */
	private int CompareTo(ICobolVar c) {
		if (parent instanceof INumericVar &&
			c instanceof INumericVar) {
			int result = ((INumericVar)parent).num().compareTo(((INumericVar)c).num());
			return result;
		} else {
			return parent.compare(c);
		}
	}

	private void moveFrom(ICobolVar c) {
		parent.setValue(c);
	}

	/**
	 * Any exception during evaluation reads as false rather than reaching the caller.
	 */
	public boolean getValue() {
		try {
			return(intGetValue());
		} catch (Exception e) {
			return(false);
		}
	}

	private boolean intGetValue() throws Exception {
		for (Enumeration e = trueIntervals.elements(); e.hasMoreElements();) {
			Interval i = (Interval)e.nextElement();
			// A null upper bound marks a single value that must match exactly; otherwise both
			// bounds count as inside the range.
			if (i.to == null) {
				if (CompareTo(i.from) == 0) {
					return(true);
				}
			} else {
				if (CompareTo(i.from) >= 0 && CompareTo(i.to) <= 0) {
					return(true);
				}
			}
		}
		return(false);
	}

	public String getName() {
		return(name);
	}

	public int getDimCount() {
		return((parent.getDimensions() != null) ?
			parent.getDimensions().length : 0);
	}

	/**
	 * The copy shares this object's interval Vector, so a later addInterval on either one is seen
	 * by both.
	 */
	public Level88 intAt(int[] dims) {
		return(new Level88(name, parent.intIAt(dims), trueIntervals,
			falseValue));
	}

	public void setValue(boolean value) {
		if (value) {
			// At least one interval must have been added first, or elementAt(0) throws.
			moveFrom(((Interval)trueIntervals.elementAt(0)).from);
		} else if (falseValue != null) {
			moveFrom(falseValue);
		}
	}

	public Level88 addInterval(CobolVar var1, CobolVar var2) {
		return(addInterval((ICobolVar)var1, (ICobolVar)var2));
	}

	public Level88 addInterval(ICobolVar var1, ICobolVar var2) {
		trueIntervals.addElement(new Interval(var1, var2));
		return(this);
	}

	public Level88 setFalseValue(CobolVar value) {
		return(setFalseValue((ICobolVar)value));
	}
	public Level88 setFalseValue(ICobolVar value) {
		falseValue = value;
		return(this);
	}

	public String toString() {
		return(toString(-1));
	}

	public String toString(int length) {
		boolean value = false;
		String s = DebuggerConstants.NULL_VALUE;
		// If evaluation throws, value stays false and s keeps the null marker, unless the runtime
		// error number is 31.
		try {
			value = intGetValue();
			s = DebugUtilities.toString(parent, length);
		} catch (VelteraRuntimeException ire) {
			if (ire.getErrNum() == 31) {
				s = DebuggerConstants.NON_NUMERIC_VALUE;
			}
		} catch (Exception e) {
		}
		return("" + value + " [" + s + "]");
	}

	public int type() {
		return(8);
	}

}
