package com.veltera.rts_n;

/**
 * The embedded-SQL runtime as the code compiled with -xms / -cp calls it: the same connections
 * of the run unit, SQLCA handling and settings as {@link com.veltera.rts.Esql}, which works on
 * the items of either memory model; each statement takes the program's SQLCA first, then its
 * operands, and gives SQLCODE back.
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
}
