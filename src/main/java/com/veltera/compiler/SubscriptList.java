/*
 * Typed Subscript view over PList. Each code builder walks the items through the shared
 * getFirst/getNext cursor, so each one restarts from getFirst and leaves the cursor moved. The
 * do-while builders call getCode on getFirst() and so need at least one subscript. The output
 * takes one of four forms: array indexing, .at-style calls, a trailing int[] argument, or a plain
 * parenthesized list.
 */
package com.veltera.compiler;

import com.veltera.interfaces.compiler.ISubscriptList;

public class SubscriptList extends PList implements ISubscriptList {

	void addItem(Subscript s) {
		addItemObject(s);
	}

	@Override
	public Subscript getFirst() {
		return (Subscript)getFirstObject();
	}

	@Override
	public Subscript getLast() {
		return (Subscript)getLastObject();
	}

	@Override
	public Subscript getNext() {
		return (Subscript)getNextObject();
	}

	@Override
	public Subscript getPrevious() {
		return (Subscript)getPreviousObject();
	}

	@Override
	public Subscript getCurrent() {
		return (Subscript)getCurrentObject();
	}

	@Override
	public Subscript getAt(int idx) {
		return (Subscript)getAtObject(idx);
	}

	public Subscript deleteCurrent() {
		return (Subscript)deleteCurrentObject();
	}

	public String getCode(boolean dimensional, boolean normalize, boolean noAll) {
		return getCode(dimensional, normalize, noAll, false);
	}

	/**
	 * With subscripts 2 and 3, dimensional with normalize gives "[(2-1)][3]", where only the first
	 * is lowered by one; non-dimensional gives ".at (new int[] {2,3})". noAll takes precedence
	 * over noCheck.
	 */
	String getCode(boolean dimensional, boolean normalize, boolean noAll, boolean noCheck) {
		StringBuffer sb = new StringBuffer();

		if (dimensional) {
			// controllo se il primo subscript e' uguale a quello corrente
			Subscript min = getFirst();
			Subscript s = min;
			while (s != null) {
				sb.append("[");
				if (normalize && s == min) {
					// generazione codice con -1
					sb.append("("); // aggiungo le parentesi
					sb.append(s.getCode());
					sb.append("-1)");
				} else {
					sb.append(s.getCode());
				}
				sb.append("]");

				s = getNext();
			}
		} else {
			if (noAll) {
				sb.append(".atEdit");
			} else if (noCheck) {
				sb.append(".atNC");
			} else {
				sb.append(".at");
			}
			getCodeNum(sb);
		}
		return sb.toString();
	}

	void getCodeNum(StringBuffer sb) {
		getCodeNum(sb, false);
	}

	/**
	 * One subscript without useArray gives " (2 )"; several subscripts, or useArray, give the "
	 * (new int[] {2,3})" form.
	 */
	void getCodeNum(StringBuffer sb, boolean useArray) {
		if (getItemNum() != 1 || useArray) {
			sb.append(" (new int[] {");
			Subscript s = getFirst();
			do {
				sb.append(s.getCode());
				s = getNext();
				if (s != null) {
					sb.append(",");
				} else {
					break;
				}
			} while (true);
			sb.append("})");
		} else {
			sb.append(" (");
			sb.append(getFirst().getCode());
			sb.append(" )");
		}
	}

	/**
	 * The leading comma lets this follow another argument; ALL subscripts appear here as 0 through
	 * Subscript.getCode.
	 */
	String getCodeWithAll() {
		StringBuffer sb = new StringBuffer();
		// generazione solo codice su una riga
		sb.append(", new int[] {");
		Subscript s = getFirst();
		do {
			sb.append(s.getCode());
			s = getNext();
			if (s != null) {
				sb.append(",");
			} else {
				break;
			}
		} while (true);
		sb.append("}");
		return sb.toString();
	}

	String getCodeIde() {
		StringBuffer sb = new StringBuffer();
		// Two subscripts give " (2,3)" and one gives " (2 )".
		if (getItemNum() != 1) { // multiple dimension
			sb.append(" (");
			Subscript s = getFirst();
			do {
				sb.append(s.getCode());
				s = getNext();
				if (s != null) {
					sb.append(",");
				} else {
					break;
				}
			} while (true);
			sb.append(")");
		} else { // single dimension
			sb.append(" (");
			sb.append(getFirst().getCode());
			sb.append(" )");
		}
		return sb.toString();

	}

}
