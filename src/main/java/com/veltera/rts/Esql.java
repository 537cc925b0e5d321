package com.veltera.rts;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The runtime of embedded SQL (EXEC SQL) over JDBC. Each statement is a static member that takes
 * the program's SQLCA first, then its operands (a value item followed by its length, 0 meaning
 * the item's whole value without trailing spaces); it sets SQLCODE, SQLERRML/SQLERRMC and
 * SQLSTATE in the SQLCA and gives SQLCODE back. The connections belong to the run unit, by name;
 * the last one made or set is the current one.
 * <p>
 * A statement is declared (DECLARE_STMT, PREPARE), given its host variables (SET_PARAM for the
 * values, always sent as parameters of the query; BIND_COL for the columns read into items) and
 * run (EXECUTE, or OPEN / FETCH / CLOSE for a cursor). A statement or cursor is named by its name,
 * by the handle that DECLARE_STMT / PREPARE / ALLOCATE give (a number kept in {@link UserHandles},
 * also held by HANDLE items), or by the HANDLE item itself.
 * <p>
 * CONNECT without a database takes the JDBC URL from the setting {@code veltera.jdbc.url} (the
 * driver class, when one must be loaded, from {@code veltera.jdbc.driver}); a connection commits
 * each statement unless {@code veltera.jdbc.autocommit} is false.
 */
public class Esql {

	/** SQLCODE of a FETCH or SELECT that finds no row. */
	private static final int SQLCODE_NO_DATA = 100;

	/** SQLCODE of an error that the driver reports without a code of its own. */
	private static final int SQLCODE_ERROR = -1;

	// SQLCA layout (1-based positions): SQLCODE 13 (4 bytes, native binary), SQLERRML 17 (2),
	// SQLERRMC 19 (254), SQLSTATE 313 (5)
	private static final int SQLCODE_POS = 13;
	private static final int SQLERRML_POS = 17;
	private static final int SQLERRMC_POS = 19;
	private static final int SQLERRMC_LEN = 254;
	private static final int SQLSTATE_POS = 313;

	// SQLERRD(3) 289 (4 bytes, native binary), SQLWARN0..SQLWARN7 305..312
	private static final int SQLERRD3_POS = 289;
	private static final int SQLWARN_POS = 305;
	private static final int SQLWARN_LEN = 8;

	// SQLCODEs of the runtime's own statement errors
	private static final int SQLCODE_NULL_NO_INDICATOR = -305;
	private static final int SQLCODE_CURSOR_NOT_OPEN = -501;
	private static final int SQLCODE_UNDECLARED = -504;
	private static final int SQLCODE_NOT_PREPARED = -518;
	private static final int SQLCODE_MORE_THAN_ONE_ROW = -811;

	private static final int WARN_TRUNCATED = 1;
	private static final int WARN_NULL = 2;

	private static final String DEFAULT_NAME = "DEFAULT";

	private static final Logger log = LoggerFactory.get(256);

	/**
	 * Traces, under the SQL trace (trace bit 256), which program the SQL statements belong to:
	 * compiled programs tell it when they start and end (Factory.esqlTrace).
	 */
	public static final class StatementTracer {
		private final ThreadLocal<java.util.ArrayDeque<String>> programs = ThreadLocal
				.withInitial(java.util.ArrayDeque::new);

		public void enterProgram(String name) {
			programs.get().push(name);
			if (log != null) {
				log.info("ESQL ENTER " + name);
			}
		}

		public void exitProgram(String name) {
			java.util.ArrayDeque<String> p = programs.get();
			p.remove(name);
			if (log != null) {
				log.info("ESQL EXIT " + name + (p.isEmpty() ? "" : ", back in " + p.peek()));
			}
		}
	}

	/** The connections of a run unit. */
	private static final class Connections {
		final Map<String, Connection> byName = new LinkedHashMap<String, Connection>();
		String current;
	}

	private static Connections connections() {
		synchronized (Connections.class) {
			Connections c = (Connections) VelteraSystem.get(Connections.class);
			if (c == null) {
				c = new Connections();
				VelteraSystem.set(Connections.class, c);
			}
			return c;
		}
	}

	public static int getSqlcode100() {
		return SQLCODE_NO_DATA;
	}

	// ---- SQLCA

	private static byte[] binary(long v, int len) {
		ByteBuffer bb = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder());
		bb.putLong(v);
		byte[] all = bb.array();
		byte[] b = new byte[len];
		// the low-order bytes of the long
		System.arraycopy(all, ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN ? 0 : 8 - len, b, 0, len);
		return b;
	}

	private static int setSqlca(Object sqlca, int sqlcode, String message, String sqlstate) {
		if (sqlca instanceof ICobolVar) {
			ICobolVar ca = (ICobolVar) sqlca;
			ca.intISub(SQLCODE_POS, 4).set(binary(sqlcode, 4));
			byte[] msg = (message == null ? "" : message).getBytes(StandardCharsets.ISO_8859_1);
			int ml = Math.min(msg.length, SQLERRMC_LEN);
			ca.intISub(SQLERRML_POS, 2).set(binary(ml, 2));
			ca.intISub(SQLERRMC_POS, SQLERRMC_LEN).set(msg, 0, ml, true);
			ca.intISub(SQLSTATE_POS, 5).set(sqlstate == null ? "00000" : sqlstate);
			if (ca.length() >= SQLWARN_POS + SQLWARN_LEN - 1) {
				ca.intISub(SQLERRD3_POS, 4).set(binary(0, 4));
				ca.intISub(SQLWARN_POS, SQLWARN_LEN).set("");
			}
		}
		return sqlcode;
	}

	/**
	 * A statement that ran: SQLCODE 0, the rows it read or changed in SQLERRD(3), and, when a
	 * value was cut to fit its host variable, SQLWARN0 and SQLWARN1 'W' (SQLSTATE 01004). A NULL
	 * read into a host variable without an indicator is an error instead.
	 */
	private static int done(Object sqlca, int rows, int warn) {
		if ((warn & WARN_NULL) != 0) {
			return error(sqlca, new SQLException("null value without an indicator variable", "22002",
					-SQLCODE_NULL_NO_INDICATOR));
		}
		setSqlca(sqlca, 0, null, (warn & WARN_TRUNCATED) != 0 ? "01004" : "00000");
		if (sqlca instanceof ICobolVar && ((ICobolVar) sqlca).length() >= SQLWARN_POS + SQLWARN_LEN - 1) {
			ICobolVar ca = (ICobolVar) sqlca;
			ca.intISub(SQLERRD3_POS, 4).set(binary(rows, 4));
			if ((warn & WARN_TRUNCATED) != 0) {
				ca.intISub(SQLWARN_POS, 2).set("WW");
			}
		}
		return 0;
	}

	private static int noData(Object sqlca, int rows) {
		setSqlca(sqlca, SQLCODE_NO_DATA, null, "02000");
		if (rows > 0 && sqlca instanceof ICobolVar && ((ICobolVar) sqlca).length() >= SQLWARN_POS + SQLWARN_LEN - 1) {
			((ICobolVar) sqlca).intISub(SQLERRD3_POS, 4).set(binary(rows, 4));
		}
		return SQLCODE_NO_DATA;
	}

	/** A native binary field of the SQLCA (SQLCODE, SQLERRD). */
	private static int readBinary(Object sqlca, int pos) {
		if (!(sqlca instanceof ICobolVar)) {
			return 0;
		}
		byte[] b = new byte[4];
		((ICobolVar) sqlca).intISub(pos, 4).getBytes(b, 4);
		return ByteBuffer.wrap(b).order(ByteOrder.nativeOrder()).getInt();
	}

	private static int ok(Object sqlca) {
		return setSqlca(sqlca, 0, null, "00000");
	}

	/**
	 * Puts a driver's error in the SQLCA: its vendor code as a negative SQLCODE (-1 when it has
	 * none), its message and SQLSTATE.
	 */
	private static int error(Object sqlca, SQLException e) {
		int code = e.getErrorCode();
		if (code > 0) {
			code = -code;
		} else if (code == 0) {
			code = SQLCODE_ERROR;
		}
		if (log != null) {
			log.info("ESQL error " + code + " [" + e.getSQLState() + "] " + e.getMessage());
		}
		return setSqlca(sqlca, code, e.getMessage(), e.getSQLState() == null ? "HY000" : e.getSQLState());
	}

	/**
	 * The text of an operand: the value, cut to {@code len} when it is given (above zero),
	 * without trailing spaces; null when empty.
	 */
	private static String text(Object value, Object len) {
		if (value == null) {
			return null;
		}
		String s = value instanceof ICobolVar ? ((ICobolVar) value).toString() : value.toString();
		int l = len instanceof ICobolVar ? ((ICobolVar) len).toint() : 0;
		if (l > 0 && l < s.length()) {
			s = s.substring(0, l);
		}
		s = Factory.rightTrim(s).trim();
		return s.length() == 0 ? null : s;
	}

	private static Object arg(Object[] args, int i) {
		return args != null && i < args.length ? args[i] : null;
	}

	private static SQLException notConnected(String name) {
		return new SQLException(name == null ? "not connected" : "connection " + name + " does not exist",
				"08003");
	}

	private static Connection current() throws SQLException {
		Connections cs = connections();
		synchronized (cs) {
			Connection c = cs.current == null ? null : cs.byName.get(cs.current);
			if (c == null) {
				throw notConnected(null);
			}
			return c;
		}
	}

	// ---- connections

	/**
	 * CONNECT {SQLCA, user, len, password, len, database (JDBC URL), len, name, len, ...}: a new
	 * connection, which becomes the current one.
	 */
	public static int CONNECT(Object[] args) {
		Object sqlca = arg(args, 0);
		String user = text(arg(args, 1), arg(args, 2));
		String password = text(arg(args, 3), arg(args, 4));
		String url = text(arg(args, 5), arg(args, 6));
		String name = text(arg(args, 7), arg(args, 8));
		if (url == null) {
			url = Config.a(".jdbc.url", (String) null);
		}
		if (name == null) {
			name = DEFAULT_NAME;
		}
		try {
			if (url == null) {
				throw new SQLException("no database: set veltera.jdbc.url", "08001");
			}
			String driver = Config.a(".jdbc.driver", (String) null);
			if (driver != null && driver.trim().length() > 0) {
				try {
					Factory.classForName(driver.trim());
				} catch (ClassNotFoundException e) {
					throw new SQLException("driver " + driver + " not found", "08001", e);
				}
			}
			Connection c = user == null ? DriverManager.getConnection(url)
					: DriverManager.getConnection(url, user, password);
			c.setAutoCommit(Config.b(".jdbc.autocommit", true));
			Connections cs = connections();
			Connection old;
			synchronized (cs) {
				old = cs.byName.put(name, c);
				cs.current = name;
			}
			if (old != null) {
				old.close();
			}
			if (log != null) {
				log.info("ESQL CONNECT " + name + " " + url);
			}
			return ok(sqlca);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * SET CONNECTION {SQLCA, name, len}: the named connection becomes the current one.
	 */
	public static int SET_CONNECTION(Object[] args) {
		Object sqlca = arg(args, 0);
		String name = text(arg(args, 1), arg(args, 2));
		Connections cs = connections();
		synchronized (cs) {
			if (name == null || !cs.byName.containsKey(name)) {
				return error(sqlca, notConnected(name == null ? "" : name));
			}
			cs.current = name;
		}
		return ok(sqlca);
	}

	/**
	 * The current connection (for code that runs its own JDBC calls); null, with the error in the
	 * SQLCA, when there is none.
	 */
	public static Connection GET_CONNECTION(Object[] args) {
		try {
			Connection c = current();
			ok(arg(args, 0));
			return c;
		} catch (SQLException e) {
			error(arg(args, 0), e);
			return null;
		}
	}

	/**
	 * DISCONNECT {SQLCA, all}: 1 ends every connection, 0 the current one;
	 * {SQLCA, 0, name, len} ends the named one.
	 */
	public static int DISCONNECT(Object[] args) {
		Object sqlca = arg(args, 0);
		boolean all = arg(args, 1) instanceof ICobolVar && ((ICobolVar) arg(args, 1)).toint() == 1;
		String name = text(arg(args, 2), arg(args, 3));
		Connections cs = connections();
		List<Connection> ending = new ArrayList<Connection>();
		synchronized (cs) {
			if (all) {
				ending.addAll(cs.byName.values());
				cs.byName.clear();
				cs.current = null;
			} else {
				if (name == null) {
					name = cs.current;
				}
				Connection c = name == null ? null : cs.byName.remove(name);
				if (c == null) {
					return error(sqlca, notConnected(name));
				}
				ending.add(c);
				if (name.equals(cs.current)) {
					cs.current = null;
				}
			}
		}
		SQLException failed = null;
		for (Connection c : ending) {
			try {
				c.close();
			} catch (SQLException e) {
				failed = e;
			}
		}
		return failed != null ? error(sqlca, failed) : ok(sqlca);
	}

	/**
	 * COMMIT {SQLCA}: the work of the current connection.
	 */
	public static int COMMIT(Object[] args) {
		Object sqlca = arg(args, 0);
		try {
			Connection c = current();
			if (!c.getAutoCommit()) {
				c.commit();
			}
			return ok(sqlca);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * ROLLBACK {SQLCA}: the work of the current connection is undone.
	 */
	public static int ROLLBACK(Object[] args) {
		Object sqlca = arg(args, 0);
		try {
			Connection c = current();
			if (!c.getAutoCommit()) {
				c.rollback();
			}
			return ok(sqlca);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	// ---- host variables

	/**
	 * A host variable of a statement, as the EsqlHostVar of its memory model binds it: a value
	 * sent as a parameter (and taken back from an OUT parameter of a call), a column read into
	 * the item, or the new value of a column of a positioned UPDATE.
	 */
	public interface HostVar {
		void toParam(int pos, PreparedStatement ps) throws SQLException;

		void registerOut(int pos, CallableStatement cs);

		boolean fromOut(int pos, CallableStatement cs) throws SQLException;

		/** Reads the column into the item; true when the value was cut to fit. */
		boolean fromColumn(int col, ResultSet rs) throws SQLException;

		/** The column read was NULL and the item has no indicator. */
		boolean isResultNull();

		void updateColumn(int col, ResultSet rs) throws SQLException;
	}

	/** How the text of a host variable loses its trailing spaces (EsqlHostVar.TRIM_...). */
	public static int trimMode() {
		return Config.a(".jdbc.kept_spaces", EsqlHostVar.TRIM_LEAVE1);
	}

	/**
	 * The mode that EsqlHostVar takes: "IN", "OUT", "INOUT" (PL/SQL forms "INOUT:NUMBER",
	 * "INOUT:VARCHAR2"... are in-out), null for a column; "-LVNULL" is the runtime's own.
	 */
	public static String hostVarMode(String mode) {
		return mode != null && mode.endsWith("-LVNULL") ? mode.substring(0, mode.length() - 7) : mode;
	}

	/**
	 * -xlvnull ("IN-LVNULL"): a value that holds LOW-VALUE only is NULL.
	 */
	public static boolean isLowValueNull(ICobolVar item, String mode) {
		if (mode == null || !mode.endsWith("-LVNULL")) {
			return false;
		}
		byte[] bytes = new byte[item.length()];
		item.getBytes(bytes, bytes.length);
		for (byte b : bytes) {
			if (b != 0) {
				return false;
			}
		}
		return true;
	}

	private static final class RtsHostVar implements HostVar {
		private final EsqlHostVar hv;

		RtsHostVar(EsqlHostVar hv) {
			this.hv = hv;
		}

		public void toParam(int pos, PreparedStatement ps) throws SQLException {
			hv.fromVar(pos, ps, trimMode());
		}

		public void registerOut(int pos, CallableStatement cs) {
			hv.regOutVar(pos, cs);
		}

		public boolean fromOut(int pos, CallableStatement cs) throws SQLException {
			return hv.toVar(pos, cs, trimMode());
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

	/**
	 * The binding of an item (or of a literal text) with its indicator and length items; a value
	 * sent to the database (mode not null) without an indicator gets one of its own, 0, or -1
	 * when -xlvnull makes it NULL. Items of the second memory model are bound by
	 * {@link com.veltera.rts_n.Esql#hostVar}.
	 */
	static HostVar hostVar(Object item, Object ind, Object len, String mode) {
		if (item instanceof com.veltera.types_n.CobolVar) {
			return com.veltera.rts_n.Esql.hostVar(item, ind, len, mode);
		}
		CobolVar v = item instanceof CobolVar ? (CobolVar) item : Factory.getStrLiteral(String.valueOf(item));
		NumericVar i = (NumericVar) ind;
		if (i == null && mode != null) {
			i = Factory.getVarNativeBinary(Factory.getMem(2), 0, 2, false, null, null, null, "SQL-IND",
					false, 4, 0, true, false, false, false);
			if (isLowValueNull(v, mode)) {
				i.set(-1);
			}
		}
		String m = hostVarMode(mode);
		EsqlHostVar hv = m != null && m.endsWith(":ARRAY")
				? new EsqlOraHostVar(v, EsqlHostVar.HVT_UNKNOWN, 0, i, (NumericVar) len, m)
				: new EsqlHostVar(v, EsqlHostVar.HVT_UNKNOWN, 0, i, (NumericVar) len, m);
		return new RtsHostVar(hv);
	}

	// ---- statements and cursors

	/**
	 * A statement of the run unit: a cursor (declared by name or HANDLE item), a PREPAREd
	 * statement or a statement run at once; its SQL, options, host variables and JDBC objects.
	 */
	private static final class Stmt {
		String name;
		boolean cursor;
		boolean immediate;
		String sql;
		String preparedName;
		Object preparedHandle;
		Object procName;
		int hold;
		int type;
		boolean currentOf;
		/** a cursor that a stored procedure gives back (EsqlCursorHndl of either model) */
		Object cursorHndl;
		final TreeMap<Integer, Object[]> params = new TreeMap<Integer, Object[]>();
		final TreeMap<Integer, Object[]> cols = new TreeMap<Integer, Object[]>();
		/** new values of a positioned UPDATE: {column, value (null: NULL), indicator, length} */
		final List<Object[]> updates = new ArrayList<Object[]>();
		boolean callable;
		PreparedStatement ps;
		ResultSet rs;
		/** EXECUTE_QUERY stands on the row: BIND_COL reads it at once */
		boolean onRow;
		int rowsetFirst;
		int rowsetCount;
		int handle;

		int handle() {
			if (handle == 0) {
				handle = UserHandles.ssetId(this);
			}
			return handle;
		}

		ResultSet rs() {
			if (cursorHndl instanceof EsqlCursorHndl) {
				return ((EsqlCursorHndl) cursorHndl).getRs();
			}
			if (cursorHndl instanceof com.veltera.rts_n.EsqlCursorHndl) {
				return ((com.veltera.rts_n.EsqlCursorHndl) cursorHndl).getRs();
			}
			return rs;
		}

		void close() throws SQLException {
			ResultSet r = rs();
			rs = null;
			onRow = false;
			if (cursorHndl instanceof EsqlCursorHndl) {
				((EsqlCursorHndl) cursorHndl).setRs(null);
			} else if (cursorHndl instanceof com.veltera.rts_n.EsqlCursorHndl) {
				((com.veltera.rts_n.EsqlCursorHndl) cursorHndl).setRs(null);
			}
			PreparedStatement p = ps;
			ps = null;
			try {
				if (r != null) {
					r.close();
				}
			} finally {
				if (p != null) {
					p.close();
				}
			}
		}

		String what() {
			return name != null ? name : "statement " + handle;
		}
	}

	/** The cursors and prepared statements of a run unit, by name. */
	private static final class Statements {
		final Map<String, Stmt> cursors = new HashMap<String, Stmt>();
		final Map<String, Stmt> prepared = new HashMap<String, Stmt>();
		/** the statements that read the cursors given back by stored procedures */
		final Map<Object, Stmt> procCursors = new java.util.IdentityHashMap<Object, Stmt>();
	}

	private static Statements statements() {
		synchronized (Statements.class) {
			Statements s = (Statements) VelteraSystem.get(Statements.class);
			if (s == null) {
				s = new Statements();
				VelteraSystem.set(Statements.class, s);
			}
			return s;
		}
	}

	private static void release(Stmt s) {
		try {
			s.close();
		} catch (SQLException e) {
			if (log != null) {
				log.info("ESQL close " + s.what() + ": " + e.getMessage());
			}
		}
		if (s.handle != 0) {
			UserHandles.free(s.handle);
		}
	}

	/** A new statement under a name, in place of the one that had it. */
	private static void put(Map<String, Stmt> map, String name, Stmt s) {
		Stmt old;
		synchronized (statements()) {
			old = map.put(name, s);
		}
		if (old != null && old != s) {
			release(old);
		}
	}

	/**
	 * The statement a handle argument names: a name (cursors first, or prepared statements first),
	 * a handle number, a HANDLE item, or the statement itself.
	 */
	private static Stmt resolve(Object h, boolean preparedFirst) throws SQLException {
		Statements st = statements();
		Object o = h;
		if (h instanceof String) {
			String name = ((String) h).trim();
			synchronized (st) {
				Stmt s = preparedFirst ? st.prepared.get(name) : st.cursors.get(name);
				if (s == null) {
					s = preparedFirst ? st.cursors.get(name) : st.prepared.get(name);
				}
				o = s;
			}
			if (o == null) {
				throw new SQLException("cursor or statement " + name + " is not declared", "34000",
						-SQLCODE_UNDECLARED);
			}
		} else if (h instanceof Integer) {
			o = UserHandles.getId((Integer) h);
		} else if (h instanceof ICobolVar) {
			o = UserHandles.getId(((ICobolVar) h).toint());
		}
		if (o instanceof EsqlCursorHndl || o instanceof com.veltera.rts_n.EsqlCursorHndl) {
			synchronized (st) {
				Stmt s = st.procCursors.get(o);
				if (s == null) {
					s = new Stmt();
					s.cursor = true;
					s.cursorHndl = o;
					st.procCursors.put(o, s);
				}
				o = s;
			}
		}
		if (!(o instanceof Stmt)) {
			throw new SQLException("no cursor or statement " + (h instanceof ICobolVar ? ((ICobolVar) h).getName() : String.valueOf(h)),
					"34000", -SQLCODE_UNDECLARED);
		}
		return (Stmt) o;
	}

	private static int toint(Object o, int def) {
		return o instanceof ICobolVar ? ((ICobolVar) o).toint() : o instanceof Number ? ((Number) o).intValue() : def;
	}

	/** The SQL a statement runs: its own, or that of the statement PREPAREd for it. */
	private static String sqlOf(Stmt s) throws SQLException {
		String sql = s.sql;
		if (sql == null) {
			Stmt p = null;
			if (s.preparedName != null) {
				Statements st = statements();
				synchronized (st) {
					p = st.prepared.get(s.preparedName);
				}
			} else if (s.preparedHandle != null) {
				p = resolve(s.preparedHandle, true);
			}
			if (p == null || p.sql == null) {
				throw new SQLException("statement " + (s.preparedName != null ? s.preparedName : "") + " is not prepared",
						"07003", -SQLCODE_NOT_PREPARED);
			}
			sql = p.sql;
		}
		if (s.procName != null) {
			// {call ? (...)}: the procedure named by the host variable
			int q = sql.indexOf('?');
			if (q >= 0) {
				sql = sql.substring(0, q) + text(s.procName, null) + sql.substring(q + 1);
			}
		}
		return sql;
	}

	/** A stored procedure call or a PL/SQL block runs as a CallableStatement. */
	private static boolean isCall(String sql) {
		String t = sql.trim().toLowerCase();
		return t.startsWith("{") || t.startsWith("begin") || t.startsWith("declare");
	}

	/** Prepares the statement on the current connection (again when that changed). */
	private static void prepare(Stmt s) throws SQLException {
		Connection c = current();
		if (s.ps != null && !s.ps.isClosed() && s.ps.getConnection() == c) {
			return;
		}
		s.close();
		String sql = sqlOf(s);
		s.callable = isCall(sql);
		if (log != null) {
			log.info("ESQL PREPARE " + s.what() + ": " + sql);
		}
		if (!s.cursor) {
			s.ps = s.callable ? c.prepareCall(sql) : c.prepareStatement(sql);
			return;
		}
		int type = s.type == 2 ? ResultSet.TYPE_SCROLL_SENSITIVE : ResultSet.TYPE_SCROLL_INSENSITIVE;
		int conc = s.currentOf ? ResultSet.CONCUR_UPDATABLE : ResultSet.CONCUR_READ_ONLY;
		if (s.hold == 0) {
			s.ps = s.callable ? c.prepareCall(sql, type, conc) : c.prepareStatement(sql, type, conc);
		} else {
			int hold = s.hold == 1 ? ResultSet.HOLD_CURSORS_OVER_COMMIT : ResultSet.CLOSE_CURSORS_AT_COMMIT;
			s.ps = s.callable ? c.prepareCall(sql, type, conc, hold) : c.prepareStatement(sql, type, conc, hold);
		}
	}

	/**
	 * Runs the prepared statement with the values of its host variables; a call gives its OUT
	 * parameters back to the items. Gives whether a result set came, and the warnings.
	 */
	private static int run(Stmt s) throws SQLException {
		Map<Integer, HostVar> bound = new TreeMap<Integer, HostVar>();
		for (Map.Entry<Integer, Object[]> e : s.params.entrySet()) {
			Object[] p = e.getValue();
			HostVar hv = hostVar(p[0], p[1], p[3], (String) p[2]);
			hv.toParam(e.getKey(), s.ps);
			if (s.callable) {
				hv.registerOut(e.getKey(), (CallableStatement) s.ps);
			}
			bound.put(e.getKey(), hv);
		}
		boolean isRs = s.ps.execute();
		int warn = 0;
		if (s.callable) {
			for (Map.Entry<Integer, HostVar> e : bound.entrySet()) {
				if (e.getValue().fromOut(e.getKey(), (CallableStatement) s.ps)) {
					warn |= WARN_TRUNCATED;
				}
			}
		}
		return (isRs ? 4 : 0) | warn;
	}

	/** Reads the current row into the columns; occurrence above 0: that occurrence of tables. */
	private static int fillRow(Stmt s, ResultSet rs, int occurrence) throws SQLException {
		int warn = 0;
		for (Map.Entry<Integer, Object[]> e : s.cols.entrySet()) {
			Object item = e.getValue()[0];
			Object ind = e.getValue()[1];
			Object len = e.getValue()[2];
			if (occurrence > 0) {
				item = occurrence(item, occurrence);
				ind = occurrence(ind, occurrence);
				len = occurrence(len, occurrence);
			}
			HostVar hv = hostVar(item, ind, len, null);
			if (hv.fromColumn(e.getKey(), rs)) {
				warn |= WARN_TRUNCATED;
			}
			if (hv.isResultNull()) {
				warn |= WARN_NULL;
			}
		}
		return warn;
	}

	private static Object occurrence(Object item, int k) {
		if (item instanceof ICobolVar && ((ICobolVar) item).getDimensions() != null) {
			return ((ICobolVar) item).intIAt(k);
		}
		return item;
	}

	private static String option(String[] opts, int i) {
		return i < opts.length ? opts[i].trim() : "0";
	}

	/**
	 * DECLARE_STMT {SQLCA, cursor (name, HANDLE item or null), prepared HANDLE item|null, query
	 * (text or item)|null, prepared name|null, "hold,cursorType,withReturn,currentOf", instance
	 * [, procedure name item]}: declares a cursor, or (no cursor) a statement that EXECUTE runs
	 * once. Gives the statement's handle (a HANDLE item takes it).
	 */
	public static Object DECLARE_STMT(Object[] args) {
		Object target = arg(args, 1);
		Stmt s = new Stmt();
		s.preparedHandle = arg(args, 2);
		Object query = arg(args, 3);
		s.sql = query instanceof String ? (String) query : query != null ? text(query, null) : null;
		Object pn = arg(args, 4);
		s.preparedName = pn == null ? null : pn instanceof String ? ((String) pn).trim() : text(pn, null);
		String[] opts = String.valueOf(arg(args, 5) == null ? "0" : arg(args, 5)).split(",");
		s.hold = Integer.parseInt(option(opts, 0));
		s.type = Integer.parseInt(option(opts, 1));
		s.currentOf = "1".equals(option(opts, 3));
		s.procName = arg(args, 7);
		if (target instanceof String) {
			s.name = ((String) target).trim();
			s.cursor = true;
			put(statements().cursors, s.name, s);
		} else if (target instanceof ICobolVar) {
			s.cursor = true;
			ICobolVar h = (ICobolVar) target;
			Object old = UserHandles.getId(h.toint());
			if (old instanceof Stmt) {
				release((Stmt) old);
			}
			h.set((long) s.handle());
		} else {
			s.immediate = true;
		}
		return Integer.valueOf(s.handle());
	}

	/**
	 * SET_PARAM {SQLCA, statement, position, value (item or text), indicator|null, mode [, length
	 * item]}: the host variable whose value the statement's parameter takes when it runs ("IN",
	 * "OUT", "INOUT", "IN-LVNULL" ...); the length item (of a VARCHAR) caps the text sent.
	 */
	public static int SET_PARAM(Object[] args) {
		try {
			Stmt s = resolve(arg(args, 1), false);
			s.params.put(toint(arg(args, 2), 1), new Object[] { arg(args, 3), arg(args, 4), (String) arg(args, 5), arg(args, 6) });
			return 0;
		} catch (SQLException e) {
			return error(arg(args, 0), e);
		}
	}

	/**
	 * BIND_COL {SQLCA, statement, position, item, indicator|null [, length item]}: the item that
	 * takes the column of the rows read (EXECUTE, FETCH, EXECUTE_QUERY: at once when it stands on
	 * its row); the length item (of a VARCHAR) takes the value's length.
	 */
	public static int BIND_COL(Object[] args) {
		Object sqlca = arg(args, 0);
		try {
			Stmt s = resolve(arg(args, 1), false);
			int pos = toint(arg(args, 2), 1);
			s.cols.put(pos, new Object[] { arg(args, 3), arg(args, 4), arg(args, 5) });
			if (s.onRow && s.rs() != null) {
				HostVar hv = hostVar(arg(args, 3), arg(args, 4), arg(args, 5), null);
				int warn = (hv.fromColumn(pos, s.rs()) ? WARN_TRUNCATED : 0) | (hv.isResultNull() ? WARN_NULL : 0);
				if (warn != 0) {
					return done(sqlca, 1, warn);
				}
			}
			return 0;
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * EXECUTE {SQLCA, statement}: runs a statement (declared at once, or PREPAREd, by name or
	 * handle). A query reads its one row into the bound columns (SQLCODE 100 when there is none,
	 * an error when there are more); another statement puts the rows it changed in SQLERRD(3).
	 */
	public static int EXECUTE(Object[] args) {
		Object sqlca = arg(args, 0);
		Stmt s = null;
		try {
			s = resolve(arg(args, 1), true);
			prepare(s);
			int r = run(s);
			int warn = r & 3;
			if ((r & 4) == 0) {
				return done(sqlca, Math.max(s.ps.getUpdateCount(), 0), warn);
			}
			try (ResultSet rs = s.ps.getResultSet()) {
				if (!rs.next()) {
					return noData(sqlca, 0);
				}
				warn |= fillRow(s, rs, 0);
				if (rs.next()) {
					throw new SQLException("the query gives more than one row", "21000",
							-SQLCODE_MORE_THAN_ONE_ROW);
				}
			}
			return done(sqlca, 1, warn);
		} catch (SQLException e) {
			return error(sqlca, e);
		} finally {
			if (s != null && s.immediate) {
				release(s);
			}
		}
	}

	/**
	 * OPEN {SQLCA, cursor}: runs the cursor's query with the values its host variables hold now.
	 */
	public static int OPEN(Object[] args) {
		Object sqlca = arg(args, 0);
		try {
			Stmt s = resolve(arg(args, 1), false);
			s.close();
			prepare(s);
			int r = run(s);
			ResultSet rs = (r & 4) != 0 ? s.ps.getResultSet() : null;
			while (rs == null && (s.ps.getMoreResults() || s.ps.getUpdateCount() != -1)) {
				rs = s.ps.getResultSet();
			}
			if (rs == null) {
				throw new SQLException("the statement of cursor " + s.what() + " gives no rows", "24501",
						-SQLCODE_CURSOR_NOT_OPEN);
			}
			s.rs = rs;
			s.rowsetCount = 0;
			return done(sqlca, 0, r & 3);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * OPEN_ROWSET {SQLCA, cursor}: a cursor WITH ROWSET POSITIONING, whose FETCH reads several rows.
	 */
	public static int OPEN_ROWSET(Object[] args) {
		return OPEN(args);
	}

	/**
	 * FETCH {SQLCA, cursor, rows [, orientation, offset]}: moves the cursor (NEXT, PRIOR, FIRST,
	 * LAST, CURRENT, ABSOLUTE n, RELATIVE n) and reads the row into the bound columns; with more
	 * than one row, row k goes to occurrence k of the items. SQLCODE 100 when no row is left.
	 */
	public static int FETCH(Object[] args) {
		Object sqlca = arg(args, 0);
		try {
			Stmt s = resolve(arg(args, 1), false);
			ResultSet rs = s.rs();
			if (rs == null) {
				throw new SQLException("cursor " + s.what() + " is not open", "24501", -SQLCODE_CURSOR_NOT_OPEN);
			}
			int rows = toint(arg(args, 2), 1);
			Object o = arg(args, 3);
			String orientation = o == null ? "NEXT" : o.toString().trim().toUpperCase();
			int offset = toint(arg(args, 4), 0);
			s.onRow = false;
			int warn = 0;
			int got = 0;
			while (got < Math.max(rows, 1) && move(rs, got == 0 ? orientation : "NEXT", offset)) {
				if (got == 0) {
					s.rowsetFirst = rs.getRow();
				}
				got++;
				warn |= fillRow(s, rs, rows > 1 ? got : 0);
			}
			s.rowsetCount = got;
			if (got < Math.max(rows, 1)) {
				if (got > 0 && (warn & WARN_NULL) != 0) {
					return done(sqlca, got, warn);
				}
				return noData(sqlca, got);
			}
			return done(sqlca, got, warn);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * FETCH_INTO {SQLCA, cursor, rows [, orientation, offset]}: FETCH after BIND_COL of the INTO
	 * items.
	 */
	public static int FETCH_INTO(Object[] args) {
		return FETCH(args);
	}

	private static boolean move(ResultSet rs, String orientation, int offset) throws SQLException {
		switch (orientation) {
		case "PRIOR":
			return rs.previous();
		case "FIRST":
			return rs.first();
		case "LAST":
			return rs.last();
		case "CURRENT":
			return rs.getRow() > 0;
		case "ABSOLUTE":
			return rs.absolute(offset);
		case "RELATIVE":
			return rs.relative(offset);
		default:
			return rs.next();
		}
	}

	/**
	 * CLOSE {SQLCA, "name", null, instance}: closes the named cursor.
	 */
	public static int CLOSE(Object[] args) {
		return close(arg(args, 0), arg(args, 1));
	}

	/**
	 * CLOSE_HNDL {SQLCA, handle [, instance]}: closes the cursor of a HANDLE item.
	 */
	public static int CLOSE_HNDL(Object[] args) {
		return close(arg(args, 0), arg(args, 1));
	}

	private static int close(Object sqlca, Object h) {
		try {
			Stmt s = resolve(h, false);
			if (s.rs() == null) {
				throw new SQLException("cursor " + s.what() + " is not open", "24501", -SQLCODE_CURSOR_NOT_OPEN);
			}
			s.close();
			return done(sqlca, 0, 0);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * PREPARE {SQLCA, name|HANDLE item, null, text (item or literal), null}: the statement text that
	 * EXECUTE name or a cursor declared for it runs, checked by the database now.
	 */
	public static int PREPARE(Object[] args) {
		Object sqlca = arg(args, 0);
		Object target = arg(args, 1);
		Stmt s = new Stmt();
		Object text = arg(args, 3);
		s.sql = text instanceof String ? ((String) text).trim() : text(text, null);
		try {
			if (s.sql == null) {
				throw new SQLException("no statement to prepare", "42617");
			}
			if (target instanceof String) {
				s.name = ((String) target).trim();
			}
			prepare(s);
			if (s.name != null) {
				put(statements().prepared, s.name, s);
			} else if (target instanceof ICobolVar) {
				ICobolVar h = (ICobolVar) target;
				Object old = UserHandles.getId(h.toint());
				if (old instanceof Stmt) {
					release((Stmt) old);
				}
				h.set((long) s.handle());
			}
			return done(sqlca, 0, 0);
		} catch (SQLException e) {
			release(s);
			return error(sqlca, e);
		}
	}

	/**
	 * PREPARE_QUERY {SQLCA, cursor name|handle, item naming the table, "Class_selN", query, null,
	 * "hold", instance}: a SELECT ... FROM :item, the table named by the item's value; the
	 * statement is declared like DECLARE_STMT's cursors.
	 */
	public static int PREPARE_QUERY(Object[] args) {
		Object sqlca = arg(args, 0);
		Object from = arg(args, 2);
		String query = String.valueOf(arg(args, 4));
		String table = from instanceof String ? ((String) from).trim() : text(from, null);
		if (table == null) {
			return error(sqlca, new SQLException("no table named in " + (from instanceof ICobolVar ? ((ICobolVar) from).getName() : "FROM"), "42602"));
		}
		Object hold = arg(args, 6);
		DECLARE_STMT(new Object[] { sqlca, arg(args, 1), null, query.replace("--isFromVar--", table), null,
				(hold == null ? "0" : hold.toString().trim()) + ",0,0,0", arg(args, 7) });
		return 0;
	}

	/**
	 * EXECUTE_QUERY {SQLCA, statement}: runs the query of PREPARE_QUERY and stands on its first
	 * row, which the BIND_COL that follow read (SQLCODE 100 when there is none).
	 */
	public static int EXECUTE_QUERY(Object[] args) {
		Object sqlca = arg(args, 0);
		int code = OPEN(args);
		if (code != 0) {
			return code;
		}
		try {
			Stmt s = resolve(arg(args, 1), false);
			if (!s.rs.next()) {
				return noData(sqlca, 0);
			}
			s.onRow = true;
			return done(sqlca, 1, 0);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * CLOSEPREPARED_STAT {SQLCA, statement}: ends the query of PREPARE_QUERY; the SQLCA keeps what
	 * the query and its columns gave.
	 */
	public static int CLOSEPREPARED_STAT(Object[] args) {
		Object sqlca = arg(args, 0);
		try {
			resolve(arg(args, 1), false).close();
			return readBinary(sqlca, SQLCODE_POS);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	/**
	 * ALLOCATE {HANDLE item, instance [, SQL type]}: a cursor that a stored procedure gives back
	 * through the item (an OUT parameter of the call registered under the type, REF_CURSOR when
	 * none is given); FETCH and CLOSE then take the item. Gives the new handle.
	 */
	public static Object ALLOCATE(Object[] args) {
		Object h = arg(args, 0);
		if (h instanceof ICobolVar) {
			Object old = UserHandles.getId(((ICobolVar) h).toint());
			if (old instanceof EsqlCursorHndl) {
				UserHandles.free(old);
			}
		}
		return Integer.valueOf(UserHandles.ssetId(new EsqlCursorHndl(toint(arg(args, 2), Types.REF_CURSOR))));
	}

	// ---- UPDATE / DELETE ... WHERE CURRENT OF

	/**
	 * RS_UPDATE_COL {SQLCA, cursor, "column", value, bindType, position, length item|null, null,
	 * indicator|null [, d64]}: the new value of a column of the cursor's row, written by
	 * RS_UPDATE_ROW.
	 */
	public static int RS_UPDATE_COL(Object[] args) {
		return updateCol(args, arg(args, 3));
	}

	/** RS_UPDATE_COL of a rowset cursor (rows last): the value goes to each row of the rowset. */
	public static int RS_UPDATE_COL_ROWSET(Object[] args) {
		return updateCol(args, arg(args, 3));
	}

	/**
	 * RS_UPDATE_COL_DB2REG: the value is a special register ("CURRENT TIMESTAMP" ...), read from
	 * the database.
	 */
	public static int RS_UPDATE_COL_DB2REG(Object[] args) {
		Object sqlca = arg(args, 0);
		String reg = String.valueOf(arg(args, 3)).trim();
		try (Statement q = current().createStatement(); ResultSet r = q.executeQuery("VALUES " + reg)) {
			return updateCol(args, r.next() ? r.getString(1) : null);
		} catch (SQLException e) {
			return error(sqlca, e);
		}
	}

	private static int updateCol(Object[] args, Object value) {
		try {
			Stmt s = resolve(arg(args, 1), false);
			s.updates.add(new Object[] { String.valueOf(arg(args, 2)).trim(), value, arg(args, 8), arg(args, 6) });
			return 0;
		} catch (SQLException e) {
			return error(arg(args, 0), e);
		}
	}

	/**
	 * RS_UPDATE_NULL {SQLCA, cursor, "column"}: the column becomes NULL.
	 */
	public static int RS_UPDATE_NULL(Object[] args) {
		return updateCol(new Object[] { arg(args, 0), arg(args, 1), arg(args, 2) }, null);
	}

	/**
	 * RS_UPDATE_ROW {SQLCA, cursor}: writes the new column values to the cursor's row.
	 */
	public static int RS_UPDATE_ROW(Object[] args) {
		return positioned(args, false, false);
	}

	/** RS_UPDATE_ROW {SQLCA, cursor, rows}: to each row of the last rowset fetched. */
	public static int RS_UPDATE_ROW_ROWSET(Object[] args) {
		return positioned(args, false, true);
	}

	/** RS_DELETE_ROW {SQLCA, cursor}: deletes the cursor's row. */
	public static int RS_DELETE_ROW(Object[] args) {
		return positioned(args, true, false);
	}

	/** RS_DELETE_ROWSET {SQLCA, cursor, rows}: deletes the rows of the last rowset fetched. */
	public static int RS_DELETE_ROWSET(Object[] args) {
		return positioned(args, true, true);
	}

	private static int positioned(Object[] args, boolean delete, boolean rowset) {
		Object sqlca = arg(args, 0);
		Stmt s = null;
		try {
			s = resolve(arg(args, 1), false);
			ResultSet rs = s.rs();
			if (rs == null) {
				throw new SQLException("cursor " + s.what() + " is not open", "24501", -SQLCODE_CURSOR_NOT_OPEN);
			}
			int first = rs.getRow();
			int count = 1;
			if (rowset && s.rowsetCount > 0) {
				first = s.rowsetFirst;
				count = s.rowsetCount;
			}
			// a rowset is deleted from its last row, so that the row numbers before it stay
			for (int k = 0; k < count; k++) {
				if (rowset) {
					rs.absolute(delete ? first + count - 1 - k : first + k);
				}
				if (delete) {
					rs.deleteRow();
				} else {
					for (Object[] u : s.updates) {
						int col = rs.findColumn((String) u[0]);
						if (u[1] == null) {
							rs.updateNull(col);
						} else {
							hostVar(u[1], u[2], u[3], "IN").updateColumn(col, rs);
						}
					}
					rs.updateRow();
				}
			}
			return done(sqlca, count, 0);
		} catch (SQLException e) {
			return error(sqlca, e);
		} finally {
			if (s != null) {
				s.updates.clear();
			}
		}
	}

	/**
	 * GET_SQL_NO_DATA_INNER {SQLCA}: after INSERT ... SELECT, SQLCODE 100 when it inserted no row.
	 */
	public static int GET_SQL_NO_DATA_INNER(Object[] args) {
		Object sqlca = arg(args, 0);
		int code = readBinary(sqlca, SQLCODE_POS);
		if (code == 0 && readBinary(sqlca, SQLERRD3_POS) == 0) {
			return noData(sqlca, 0);
		}
		return code;
	}

	/**
	 * A line of the SQL trace (trace bit 256).
	 */
	public static void LOG_SQLJ(String line) {
		if (log != null) {
			log.info(line);
		}
	}
}
