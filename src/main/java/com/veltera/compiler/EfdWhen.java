package com.veltera.compiler;

import java.util.Vector;

/**
 * An EFD WHEN directive: the condition on fields of the record under which a record layout (or
 * a REDEFINES variant) applies, e.g. WHEN REC-TYPE = "A" TABLENAME=ORDERS. Conditions are joined
 * by AND / OR; WHEN field = OTHER applies when none of the other conditions of the file holds,
 * WHEN OTHER always. The EFD file gets it in its conditions, the EFC file in its filters.
 */
public class EfdWhen {

	private static class Cond {
		final String logic; // "and" / "or" before the condition, null for the first
		final String field;
		final String op;
		final String value;

		Cond(String logic, String field, String op, String value) {
			this.logic = logic;
			this.field = field;
			this.op = op;
			this.value = value;
		}
	}

	private final Vector<Cond> conds = new Vector<Cond>();
	/**
	 * The distinct field names the condition tests, compared ignoring case, in first-seen order.
	 */
	private final StringList fields = new StringList();
	private String tableName;
	private boolean other;
	private boolean otherAll;
	/**
	 * Stays 0 until a container numbers the condition; getCode then uses the position it is given.
	 */
	private int number;

	void addCondition(String logic, String field, String op, String value) {
		conds.addElement(new Cond(logic, field, op, value));
		boolean found = false;
		for (int i = 0; i < fields.getItemNum(); i++) {
			if (fields.getAt(i).equalsIgnoreCase(field)) {
				found = true;
			}
		}
		if (!found) {
			fields.addItem(field);
		}
	}

	/** WHEN field = OTHER: the record applies when no other condition of the file holds. */
	void setOther(String field) {
		other = true;
		// Added without the duplicate check that addCondition makes.
		fields.addItem(field);
	}

	/** WHEN OTHER: the record applies to every record. */
	void setOtherAll() {
		otherAll = true;
	}

	void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getTableName() {
		return tableName;
	}

	public boolean isOther() {
		return other;
	}

	public boolean isOtherAll() {
		return otherAll;
	}

	public int getNumber() {
		return number;
	}

	public void setNumber(int number) {
		this.number = number;
	}

	/** The names of the fields that the condition tests. */
	public StringList getFields() {
		return fields;
	}

	/** The operator with the opposite result: eq/ne, gt/le, lt/ge. */
	private static String negate(String op) {
		if (op.equals("eq")) {
			return "ne";
		} else if (op.equals("ne")) {
			return "eq";
		} else if (op.equals("gt")) {
			return "le";
		} else if (op.equals("le")) {
			return "gt";
		} else if (op.equals("lt")) {
			return "ge";
		} else {
			return "lt";
		}
	}

	private static String xml(String s) {
		// '&' is replaced first, so the entities written for '<' and '>' are not escaped a second
		// time.
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void simpleCondition(StringBuffer b, String indentation, Cond c, String op,
			VariableDeclaration root) {
		b.append(indentation);
		b.append("  <simple_condition name='");
		// COBOL names become XML names, e.g. REC-TYPE is written rec_type. Locale.US keeps the
		// lower-casing the same whatever the default locale is.
		b.append(c.field.replace('-', '_').toLowerCase(java.util.Locale.US));
		b.append("' op='");
		b.append(op);
		b.append("'");
		if (root != null) {
			// The field is looked up by its data name first, then by its EFD NAME alias.
			VariableDeclaration f = root.searchChild(c.field, root);
			if (f == null) {
				f = root.searchEfdAlias(c.field, root);
			}
			if (f != null) {
				b.append(" offset='");
				// The offset is relative to the record: a field at 110 in a record at 100 gets
				// offset='10'.
				b.append(f.getOffset() - root.getOffset());
				b.append("' size='");
				b.append(f.getPhysicLen());
				b.append("'");
			}
		}
		b.append(">");
		b.append(xml(c.value));
		b.append("</simple_condition>");
	}

	/**
	 * The condition in the conditions of the EFD file. A WHEN field = OTHER gets the marker
	 * %%other%%, which the file replaces with orCode: the negation of the other conditions, to
	 * which this one adds its own.
	 */
	public void getCode(StringBuffer code, String eol, String indentation, StringBuffer orCode, int idx) {
		code.append(indentation);
		code.append(" <condition number='");
		// An unnumbered condition (0) takes idx from the caller.
		code.append(number != 0 ? number : idx);
		code.append("'");
		if (tableName != null) {
			code.append(" table='");
			code.append(tableName);
			code.append("'");
		}
		if (other) {
			code.append(">%%other%%</condition>");
		} else if (otherAll || conds.isEmpty()) {
			code.append("/>");
		} else if (conds.size() == 1) {
			Cond c = conds.elementAt(0);
			code.append(" name='");
			code.append(c.field.replace('-', '_').toLowerCase(java.util.Locale.US));
			code.append("' op='");
			code.append(c.op);
			code.append("'>");
			code.append(xml(c.value));
			code.append("</condition>");
		} else {
			code.append(">");
			code.append(eol);
			for (int i = 0; i < conds.size(); i++) {
				Cond c = conds.elementAt(i);
				if (c.logic != null) {
					code.append(indentation + "  <" + c.logic + "/>" + eol);
				}
				// A null root means the EFD conditions carry no offset or size.
				simpleCondition(code, indentation, c, c.op, null);
				code.append(eol);
			}
			code.append(indentation);
			code.append(" </condition>");
		}
		code.append(eol);
		// orCode gets the negation of this condition: each operator negated and AND/OR swapped.
		// For example, A = 1 AND B > 2 adds A ne 1 <or/> B le 2. Conditions marked OTHER add
		// nothing.
		if (!other && !otherAll) {
			for (int i = 0; i < conds.size(); i++) {
				Cond c = conds.elementAt(i);
				if (c.logic != null) {
					orCode.append(eol + indentation + "  <" + (c.logic.equals("and") ? "or" : "and") + "/>" + eol);
				}
				simpleCondition(orCode, indentation, c, negate(c.op), null);
			}
		}
	}

	/**
	 * The filter of the EFC file for this condition, into mexpr: the filter before it is closed
	 * here, the last one by the file. root is the record holding the condition fields (their
	 * offsets and sizes are written), negated gives the opposite condition.
	 */
	public void getCodeCtree(StringBuffer code, String eol, String indentation, StringBuffer mexpr,
			VariableDeclaration root, boolean negated) {
		// A non-empty mexpr still holds the open filter of an earlier condition, so that filter is
		// closed before this one starts.
		if (mexpr.length() > 0) {
			mexpr.append("  </filter>");
			mexpr.append(eol);
			mexpr.append(indentation);
		}
		mexpr.append("<filter number='");
		mexpr.append(number);
		mexpr.append("' table='");
		mexpr.append(tableName);
		mexpr.append("'>");
		mexpr.append(eol);
		if (root != null) {
			// Offsets are measured from root's getParentRoot(), not from root itself.
			root = root.getParentRoot();
		}
		if (otherAll || conds.isEmpty()) {
			// With no conditions the filter matches every record.
			mexpr.append(indentation + "  <always/>" + eol);
		}
		for (int i = 0; i < conds.size(); i++) {
			Cond c = conds.elementAt(i);
			if (c.logic != null) {
				// negated swaps AND/OR and negates each operator, which gives the opposite filter.
				String logic = negated ? (c.logic.equals("and") ? "or" : "and") : c.logic;
				mexpr.append(indentation + "  <" + logic + "/>" + eol);
			}
			simpleCondition(mexpr, indentation, c, negated ? negate(c.op) : c.op, root);
			mexpr.append(eol);
		}
	}
}
