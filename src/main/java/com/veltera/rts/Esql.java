package com.veltera.rts;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The runtime of embedded SQL (EXEC SQL) over JDBC. Each statement is a static member that takes
 * the program's SQLCA first, then its operands (a value item followed by its length, 0 meaning
 * the item's whole value without trailing spaces); it sets SQLCODE, SQLERRML/SQLERRMC and
 * SQLSTATE in the SQLCA and gives SQLCODE back. The connections belong to the run unit, by name;
 * the last one made or set is the current one.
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
		}
		return sqlcode;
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
}
