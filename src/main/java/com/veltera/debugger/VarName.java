package com.veltera.debugger;

import com.veltera.interfaces.debugger.IVarName;

import java.util.ArrayList;
import java.util.List;

/**
 * Name of a variable in a debugger command: {@code NAME [OF|IN PARENT ...] [(sub [sub ...])]},
 * or a dotted Java-like form {@code PARENT.NAME}.
 */
public class VarName implements IVarName {
	private static final long serialVersionUID = 20L;

	private final String name;

	private final String[] qualifiers;

	private final int[] indexes;

	/**
	 * Reads the name from tm's tokens. A missing name or qualifier raises error 2, and a subscript
	 * that is not an integer raises error 12 with that token.
	 */
	public VarName(DebugTM tm) throws DebuggerException {
		String t = tm.getToken();
		if (t == null) {
			throw new DebuggerException(2);
		}
		List quals = new ArrayList();
		String n = t;
		int dot;
		// Each dotted prefix goes to the front, so A.B.C gives name C and qualifiers B, A. A
		// leading or trailing dot stays in the name.
		while ((dot = n.indexOf('.')) > 0 && dot < n.length() - 1) {
			quals.add(0, n.substring(0, dot));
			n = n.substring(dot + 1);
		}
		name = n;
		List idx = new ArrayList();
		while ((t = tm.getToken()) != null) {
			if (t.equalsIgnoreCase("OF") || t.equalsIgnoreCase("IN")) {
				String q = tm.getToken();
				if (q == null) {
					throw new DebuggerException(2);
				}
				quals.add(q);
			} else if (t.equals("(")) {
				// Commas are skipped. A missing ')' ends the list at the last token, and a further
				// '(' group adds to the same list.
				while ((t = tm.getToken()) != null && !t.equals(")")) {
					if (t.equals(",")) {
						continue;
					}
					try {
						idx.add(Integer.valueOf(t));
					} catch (NumberFormatException e) {
						throw new DebuggerException(12, t);
					}
				}
			} else {
				// The token is no part of the name, so it goes back for the caller to read.
				tm.ungetToken();
				break;
			}
		}
		qualifiers = (String[]) quals.toArray(new String[quals.size()]);
		indexes = new int[idx.size()];
		for (int i = 0; i < indexes.length; i++) {
			indexes[i] = ((Integer) idx.get(i)).intValue();
		}
	}

	public String getName() {
		return name;
	}

	/**
	 * The qualifiers, nearest parent first.
	 */
	public String[] getQualifiers() {
		return qualifiers;
	}

	/**
	 * The subscripts, or an empty array.
	 */
	public int[] getIndexes() {
		return indexes;
	}

	public String getFullName() {
		StringBuffer sb = new StringBuffer(name);
		for (int i = 0; i < qualifiers.length; i++) {
			sb.append(" OF ").append(qualifiers[i]);
		}
		if (indexes.length > 0) {
			sb.append(" (");
			for (int i = 0; i < indexes.length; i++) {
				if (i > 0) {
					sb.append(' ');
				}
				sb.append(indexes[i]);
			}
			sb.append(")");
		}
		return sb.toString();
	}

	public String toString() {
		return getFullName();
	}
}
