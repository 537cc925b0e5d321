package com.veltera.compiler;

import java.util.Vector;

/**
 * A statement that calls a stored procedure: its parameters, the JDBC call form
 * ({call proc(?, ...)} or {? = call proc(...)}) and, for a procedure configured as taking arrays
 * (.compiler.esql.procedure.NAME), the PL/SQL block "begin proc(...); end;" with the type and
 * direction of each parameter.
 */
public abstract class SqlStatPlsql extends SqlStatement {

	/** the procedures called as PL/SQL blocks in the program */
	protected static Vector<String> procNames;

	protected Vector parmVars;
	protected Vector parmInds;
	/** per parameter of a PL/SQL call: its SQL type, IN/OUT/INOUT, array or not, its name */
	protected Vector parmType;
	protected Vector parmIOUD;
	protected Vector parmOtherType;
	protected Vector parmNameType;

	protected SqlStatPlsql(ExecSql exec, Token tok, Block parent, Pcc pc, TokenManager tm,
			VariableName instanceName, int flags, Errors error) {
		super(exec, tok, parent, pc, tm, instanceName, flags, error);
	}

	/** The query becomes the JDBC call escape {call ...}. */
	protected void setAsCall() {
		setQuery("{call " + getQuery().trim() + "}");
	}

	/**
	 * The last parameter receives the procedure's return value: {? = call ...}, the parameter
	 * moved first, where its marker stands.
	 */
	protected void setAsCall(Vector vars, Vector inds) {
		String q = getQuery().trim();
		// The trailing '?' is the return value's marker. It is dropped here because the {? = call
		// ...} form puts that marker first.
		if (q.endsWith("?"))
			q = q.substring(0, q.length() - 1).trim();
		setQuery("{? = call " + q + "}");
		int last = vars.size() - 1;
		// vars and inds must be non-empty and of the same length. For example, [a, b, r] becomes
		// [r, a, b], so position 1 is bound to the return value's marker.
		vars.add(0, vars.remove(last));
		inds.add(0, inds.remove(last));
	}

	/**
	 * Records, from parameter first on, each parameter's SQL type (from its item), direction
	 * (INOUT: a procedure may set any of them), whether it is an array (an OCCURS item) and its
	 * name. at is the token where the list ended.
	 */
	protected void saveProcParms(int first, Token at) {
		for (int i = first; i < parmVars.size(); i++) {
			Object o = parmVars.elementAt(i);
			// Only an item with a declaration is typed from its item and made INOUT. Anything else
			// is passed as an IN VARCHAR2 under its name or its text.
			if (o instanceof VariableName && ((VariableName) o).getVarDecl() != null) {
				VariableName vn = (VariableName) o;
				parmType.add(vn.isNumeric() ? "NUMBER" : "VARCHAR2");
				parmIOUD.add("INOUT");
				parmOtherType.add(vn.getVarDecl().getOccursAll() != 0 ? "ARRAY" : "");
				parmNameType.add(vn.getName());
			} else {
				parmType.add("VARCHAR2");
				parmIOUD.add("IN");
				parmOtherType.add("");
				parmNameType.add(o instanceof VariableName ? ((VariableName) o).getName()
						: String.valueOf(o));
			}
		}
	}

	/**
	 * The PL/SQL block: declared, each parameter bound with its direction and type
	 * ("INOUT:NUMBER:ARRAY"), then run.
	 */
	protected String getPlsqlCode() {
		StringBuffer sb = new StringBuffer();
		String ind = parent != null ? parent.getIndent() : "      ";
		String hndl = "$sqlStmt$" + getUniqueId();
		String sqlca = sqlcapfx + pc.sqlca.SQLCA;
		sb.append(ind).append("{ final Object ").append(hndl).append(" = Esql.DECLARE_STMT(new Object[] {")
				.append(sqlca).append(", null, null, \"").append(getQuery().trim())
				.append("\", null, \"0,0,0,0\", ").append(getInstanceName()).append("});").append(eol);
		// parmType, parmIOUD and parmOtherType are read at the same index i as parmVars, so they
		// must hold one entry for each parameter, in the same order.
		for (int i = 0; i < parmVars.size(); i++) {
			Object v = parmVars.elementAt(i);
			Object in = parmInds.elementAt(i);
			sb.append(ind).append("   Esql.SET_PARAM(new Object[] {").append(sqlca).append(", ")
					.append(hndl).append(", Factory.getNumLiteral(").append(i + 1)
					.append(", 4, 0, false), ");
			sb.append(v instanceof VariableName ? ((VariableName) v).getCode() : "null");
			sb.append(", ").append(in != null ? ((VariableName) in).getCode() : "null");
			sb.append(", \"").append(parmIOUD.elementAt(i)).append(':').append(parmType.elementAt(i));
			// The third part is written only when it is set. This gives "IN:VARCHAR2" for a plain
			// value and "INOUT:NUMBER:ARRAY" for an OCCURS numeric item.
			if (((String) parmOtherType.elementAt(i)).length() > 0)
				sb.append(':').append(parmOtherType.elementAt(i));
			sb.append("\"});").append(eol);
		}
		sb.append(ind).append("   ").append(getReturnCode()).append(".set(Esql.EXECUTE(new Object[] {")
				.append(sqlca).append(", ").append(hndl).append("}));").append(eol);
		sb.append(ind).append("}").append(eol);
		addWhenever(sb);
		return sb.toString();
	}
}
