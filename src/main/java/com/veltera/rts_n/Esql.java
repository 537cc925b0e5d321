package com.veltera.rts_n;

import com.veltera.rts.UserHandles;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * The embedded-SQL runtime as the code compiled with -xms / -cp calls it: the same connections
 * of the run unit, statements, cursors, SQLCA handling and settings as
 * {@link com.veltera.rts.Esql}, which works on the items of either memory model; each statement
 * takes the program's SQLCA first, then its operands, and gives SQLCODE back. The host variables
 * of this model are bound by this package's {@link EsqlHostVar}.
 */
public class Esql {

	/**
	 * CONNECT {SQLCA, user, len, password, len, database (JDBC URL), len, name, len, ...}.
	 */
	public static int CONNECT(Object[] args) {
		return com.veltera.rts.Esql.CONNECT(args);
	}

	/**
	 * SET CONNECTION {SQLCA, name, len}.
	 */
	public static int SET_CONNECTION(Object[] args) {
		return com.veltera.rts.Esql.SET_CONNECTION(args);
	}

	/**
	 * DISCONNECT {SQLCA, all} or {SQLCA, 0, name, len}.
	 */
	public static int DISCONNECT(Object[] args) {
		return com.veltera.rts.Esql.DISCONNECT(args);
	}

	public static Connection GET_CONNECTION(Object[] args) {
		return com.veltera.rts.Esql.GET_CONNECTION(args);
	}

	public static int COMMIT(Object[] args) {
		return com.veltera.rts.Esql.COMMIT(args);
	}

	public static int ROLLBACK(Object[] args) {
		return com.veltera.rts.Esql.ROLLBACK(args);
	}

	public static int getSqlcode100() {
		return com.veltera.rts.Esql.getSqlcode100();
	}

	public static Object DECLARE_STMT(Object[] args) {
		return com.veltera.rts.Esql.DECLARE_STMT(args);
	}

	public static int SET_PARAM(Object[] args) {
		return com.veltera.rts.Esql.SET_PARAM(args);
	}

	public static int BIND_COL(Object[] args) {
		return com.veltera.rts.Esql.BIND_COL(args);
	}

	public static int EXECUTE(Object[] args) {
		return com.veltera.rts.Esql.EXECUTE(args);
	}

	public static int OPEN(Object[] args) {
		return com.veltera.rts.Esql.OPEN(args);
	}

	public static int OPEN_ROWSET(Object[] args) {
		return com.veltera.rts.Esql.OPEN_ROWSET(args);
	}

	public static int FETCH(Object[] args) {
		return com.veltera.rts.Esql.FETCH(args);
	}

	public static int FETCH_INTO(Object[] args) {
		return com.veltera.rts.Esql.FETCH_INTO(args);
	}

	public static int CLOSE(Object[] args) {
		return com.veltera.rts.Esql.CLOSE(args);
	}

	public static int CLOSE_HNDL(Object[] args) {
		return com.veltera.rts.Esql.CLOSE_HNDL(args);
	}

	public static int PREPARE(Object[] args) {
		return com.veltera.rts.Esql.PREPARE(args);
	}

	public static int PREPARE_QUERY(Object[] args) {
		return com.veltera.rts.Esql.PREPARE_QUERY(args);
	}

	public static int EXECUTE_QUERY(Object[] args) {
		return com.veltera.rts.Esql.EXECUTE_QUERY(args);
	}

	public static int CLOSEPREPARED_STAT(Object[] args) {
		return com.veltera.rts.Esql.CLOSEPREPARED_STAT(args);
	}

	/**
	 * ALLOCATE {HANDLE item, instance [, SQL type]}: a cursor given back by a stored procedure,
	 * held as this package's {@link EsqlCursorHndl} (the one this model's EsqlHostVar fills).
	 */
	public static Object ALLOCATE(Object[] args) {
		Object h = args.length > 0 ? args[0] : null;
		Object type = args.length > 2 ? args[2] : null;
		if (h instanceof CobolVar) {
			Object old = UserHandles.getId(((CobolVar) h).toint());
			if (old instanceof EsqlCursorHndl) {
				UserHandles.free(old);
			}
		}
		return Integer.valueOf(UserHandles.ssetId(new EsqlCursorHndl(
				type instanceof CobolVar ? ((CobolVar) type).toint() : Types.REF_CURSOR)));
	}

	public static int RS_UPDATE_COL(Object[] args) {
		return com.veltera.rts.Esql.RS_UPDATE_COL(args);
	}

	public static int RS_UPDATE_COL_ROWSET(Object[] args) {
		return com.veltera.rts.Esql.RS_UPDATE_COL_ROWSET(args);
	}

	public static int RS_UPDATE_COL_DB2REG(Object[] args) {
		return com.veltera.rts.Esql.RS_UPDATE_COL_DB2REG(args);
	}

	public static int RS_UPDATE_NULL(Object[] args) {
		return com.veltera.rts.Esql.RS_UPDATE_NULL(args);
	}

	public static int RS_UPDATE_ROW(Object[] args) {
		return com.veltera.rts.Esql.RS_UPDATE_ROW(args);
	}

	public static int RS_UPDATE_ROW_ROWSET(Object[] args) {
		return com.veltera.rts.Esql.RS_UPDATE_ROW_ROWSET(args);
	}

	public static int RS_DELETE_ROW(Object[] args) {
		return com.veltera.rts.Esql.RS_DELETE_ROW(args);
	}

	public static int RS_DELETE_ROWSET(Object[] args) {
		return com.veltera.rts.Esql.RS_DELETE_ROWSET(args);
	}

	public static int GET_SQL_NO_DATA_INNER(Object[] args) {
		return com.veltera.rts.Esql.GET_SQL_NO_DATA_INNER(args);
	}

	public static void LOG_SQLJ(String line) {
		com.veltera.rts.Esql.LOG_SQLJ(line);
	}

	/**
	 * The binding of an item of this model (see {@link com.veltera.rts.Esql}): a value sent to
	 * the database without an indicator gets one of its own (0, or -1 for a LOW-VALUE under
	 * -xlvnull).
	 */
	public static com.veltera.rts.Esql.HostVar hostVar(Object item, Object ind, Object len, String mode) {
		CobolVar v = (CobolVar) item;
		NumericVar i = (NumericVar) ind;
		if (i == null && mode != null) {
			i = Factory.getVarNativeBinary(Factory.getMem(2), 0, 2, false, null, null, null, "SQL-IND",
					false, 4, 0, true, false, false, false);
			if (com.veltera.rts.Esql.isLowValueNull(v, mode)) {
				i.set(-1);
			}
		}
		String m = com.veltera.rts.Esql.hostVarMode(mode);
		EsqlHostVar hv = m != null && m.endsWith(":ARRAY")
				? new EsqlOraHostVar(v, EsqlHostVar.HVT_UNKNOWN, 0, i, (NumericVar) len, m)
				: new EsqlHostVar(v, EsqlHostVar.HVT_UNKNOWN, 0, i, (NumericVar) len, m);
		return new HostVar(hv);
	}

	private static final class HostVar implements com.veltera.rts.Esql.HostVar {
		private final EsqlHostVar hv;

		HostVar(EsqlHostVar hv) {
			this.hv = hv;
		}

		public void toParam(int pos, PreparedStatement ps) throws SQLException {
			hv.fromVar(pos, ps, com.veltera.rts.Esql.trimMode());
		}

		public void registerOut(int pos, CallableStatement cs) {
			hv.regOutVar(pos, cs);
		}

		public boolean fromOut(int pos, CallableStatement cs) throws SQLException {
			return hv.toVar(pos, cs, com.veltera.rts.Esql.trimMode());
		}

		public boolean fromColumn(int col, ResultSet rs) throws SQLException {
			return hv.toVar(col, rs);
		}

		public boolean isResultNull() {
			return hv.isResultNull();
		}

		public void updateColumn(int col, ResultSet rs) throws SQLException {
			hv.updateVar(col, rs);
		}
	}
}
