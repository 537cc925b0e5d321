package com.veltera.compiler;

public class SubValueList extends SubscriptList {

	/**
	 * Uses at most the first two subscripts, for example ".sub (3,5)". The list needs at least
	 * one.
	 */
	String getCode(boolean varLen) {
		StringBuffer sb = new StringBuffer();
		if (varLen) {
			sb.append(".subN (");
		} else {
			sb.append(".sub (");
		}
		Subscript s = getFirst();
		sb.append(s.getCode());

		s = getNext();
		if (s != null) {
			sb.append(",");
			sb.append(s.getCode());
		}
		sb.append(")");
		return sb.toString();
	}

	String getOffset() {
		Subscript s = getFirst();
		return s.getCode();
	}

	/**
	 * Returns the length only when there are exactly two subscripts; otherwise returns "".
	 */
	String getLen() {
		Subscript s;
		if (getItemNum() == 2 && (s = getLast()) != null) {
			return s.getCode();
		}
		return "";
	}

	/**
	 * Example: a non-literal second subscript (N) gives true; a literal one (5) gives false.
	 */
	boolean isVarLen() {
		Subscript s;
		// se ci sono 2 subscript e l'ultimo non e' un literal
		// allora siamo in presenza di un subvalue che genera strringhe a lunghezza variabile
		if (getItemNum() == 2 && (s = getLast()) != null && !s.isLiteral()) {
			return true;
		}
		return false;
	}
}
