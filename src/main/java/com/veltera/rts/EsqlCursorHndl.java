package com.veltera.rts;

import java.sql.ResultSet;

/**
 * A cursor that a stored procedure hands back through a host variable (a handle item holding
 * this object): the result set it gives, and the SQL type under which the parameter is
 * registered.
 */
public class EsqlCursorHndl {
	private ResultSet rs;
	private final int curSqlType;

	/**
	 * The SQL type is fixed when the handle is made; the result set is filled in later, when the
	 * procedure's output is read back.
	 */
	public EsqlCursorHndl(int curSqlType) {
		this.curSqlType = curSqlType;
	}

	public void setRs(ResultSet rs) {
		this.rs = rs;
	}

	public ResultSet getRs() {
		return rs;
	}

	public int getCurSqlType() {
		return curSqlType;
	}
}
