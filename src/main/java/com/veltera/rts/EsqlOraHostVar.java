/*
 * Binds a COBOL table variable as an Oracle array or PL/SQL index-table parameter, using Oracle
 * driver classes found by reflection at class load; if any lookup fails, class initialisation
 * throws VelteraRuntimeException. fromVar copies elements 1..dim into an Object[] and wraps it in
 * an ARRAY whose type name is the upper-cased name. regOutVar registers an index-table OUT
 * parameter sized by the first dimension and specType, and toVar copies the returned table back
 * element by element. setName and setSpecType must be called before these methods.
 */
package com.veltera.rts;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public class EsqlOraHostVar extends EsqlHostVar {
	private static Method registerIndexTableOutParameter;
	private static Method getOraclePlsqlIndexTable;
	private static Method createDescriptor;
	private static Method doubleValue;
	private static Method stringValue;
	private static Constructor newMet;
	static Class[] mReturnOutPar = {int.class,int.class,int.class,int.class};
	static Class[] mGetOra = {int.class};
	static Class oraClass;
	static Class[] createDescPar = {String.class,Connection.class};
	static Class arrayClass;
	static Class arrayDescClass;
	static Class datumClass;

	static {
		try {
			oraClass = Class.forName("oracle.jdbc.OracleCallableStatement");
			registerIndexTableOutParameter = oraClass.getMethod("registerIndexTableOutParameter", mReturnOutPar);
			getOraclePlsqlIndexTable =  oraClass.getMethod("getOraclePlsqlIndexTable", mGetOra);

			arrayClass = Class.forName("oracle.sql.ARRAY");
			datumClass = Class.forName("oracle.sql.Datum");
			arrayDescClass = Class.forName("oracle.sql.ArrayDescriptor");
			createDescriptor = arrayDescClass.getMethod("createDescriptor",createDescPar);
			newMet = arrayClass.getConstructor(new Class[] {arrayDescClass,Connection.class,Object.class});
			doubleValue = datumClass.getMethod("doubleValue", new Class[] {});
			stringValue = datumClass.getMethod("stringValue",  new Class[] {});
		} catch (Exception e) {
			throw new VelteraRuntimeException(e);
		}
	}
	/**
	 * Does not use the base class-based mapping; fSqlType is fixed at 2003, the value of
	 * java.sql.Types.ARRAY.
	 */
	public EsqlOraHostVar( CobolVar hostVar, int type, int col, NumericVar esqlInd, NumericVar esqlLen, String mode) {
		this.hostVar = hostVar;
		this.type = type;
		this.col = col;
		this.type = type;
		this.esqlInd = esqlInd; 
		this.esqlLen = esqlLen;
		if (mode == null) { 
			this.modeIO = MODE_IO_NONE;
		} else if ("IN".equals(mode)) {
			this.modeIO = MODE_IO_IN;
		} else if ("OUT".equals(mode)) {
			this.modeIO = MODE_IO_OUT;
		} else {
			this.modeIO = MODE_IO_INOUT;
		}
		fSqlType = 2003;
	}

	boolean toVar(int	colIdx	, CallableStatement cs)	throws SQLException {
		return toVar(colIdx, cs, TRIM_LEAVE1);
	}
	boolean toVar(int colIdx, CallableStatement cs,int trimStar) throws SQLException {
		if (modeIO == MODE_IO_IN) return false;
		int actualLength = 0;
		try {
			// Copies min(returned length, first dimension) elements: with a dimension of 10 and 3
			// returned entries, elements 4 to 10 keep their old values.
			Object[] t = (Object[])getOraclePlsqlIndexTable.invoke(cs.unwrap(oraClass), colIdx);
			int dim = hostVar.getDimensions()[0];
			if (t.length < dim ) dim = t.length;
			for (int cont = 0; cont < dim; cont++) {
				// Numeric declared types are read through doubleValue and all others through
				// stringValue; COBOL element indices start at 1, hence cont + 1.
				switch (getSpecType()) {
				case Types.ROWID:
				case Types.BIGINT:
				case Types.BINARY:
				case Types.NUMERIC:
				case Types.DECIMAL:
				case Types.INTEGER:
				case Types.SMALLINT:
				case Types.FLOAT:
				case Types.REAL:
				case Types.DOUBLE:
					Double d = (Double)doubleValue.invoke(t[cont]);
					hostVar.intAt(cont + 1).set(d.doubleValue());
					break;
				default:
					hostVar.intAt(cont + 1).set((String)stringValue.invoke(t[cont]));
					break;
				}
				// Returns true when at least one element was copied.
				actualLength = 1;
			}
		} catch (Exception e) {
			if (log != null) log.info("EsqlOraHostVar: excepition toVar parameter "+hostVar.getName()+e);
			// Reflection and cast failures are logged and wrapped in SQLException so callers
			// handle a single exception type.
			if (e instanceof SQLException) throw (SQLException) e;
			throw new SQLException(e);
		}
		return (actualLength > 0 ) ;
	}
	/* 
	 * sets the statement parameter from the host variable array,
	 * unless the variable is output only
	 */
	void fromVar(int parCol,PreparedStatement ps, int trimKeptSpace) throws SQLException {
		if (modeIO != MODE_IO_OUT) {
			try {
				_fromVar(parCol, ps, trimKeptSpace);
			} catch (SQLException e) {
				if (log != null) log.info("EsqlOraHostVar: excepition setting parameter "+hostVar.getName()+e);
				throw e;
			}
		}
	}
	private void _fromVar(int parCol,PreparedStatement pst, int trimStar) throws SQLException {
		if (esqlInd.integer() < 0) {
			pst.setNull(parCol, fSqlType);
		} else if (modeIO != MODE_IO_OUT) {
			try {

				int dim = hostVar.getDimensions()[0];
				Object[] arr = new Object[dim];

				for (int cont = 0; cont < dim; cont++) {
					CobolVar item = hostVar.intAt(cont + 1);
					// Numeric elements are sent as BigDecimal and all others as their string form.
					arr[cont] = (item instanceof NumericVar) ? ((NumericVar)item).num().bigDecimalValue() : item.toString(); 

				}
				// The array type descriptor is looked up on the statement's connection by the
				// upper-cased name.
				pst.setArray(parCol,(Array)newMet.newInstance(new Object[] {createDescriptor.invoke(arrayDescClass,getName().toUpperCase(), pst.getConnection()), pst.getConnection(), arr}));
			} catch (Exception e) {
				if (log != null) log.info("EsqlOraHostVar: excepition setting I parameter "+hostVar.getName()+e);
				if (e instanceof SQLException) throw (SQLException) e;
				throw new SQLException(e);
			}
		}
	}

	void regOutVar(int parCol,CallableStatement cs) {
		if (modeIO != MODE_IO_IN) {
			try {
				// Registers the first dimension as the maximum element count, with specType as the
				// element type and hostVar's length as the element length.
				registerIndexTableOutParameter.invoke(cs.unwrap(oraClass), 
						parCol, 
						hostVar.getDimensions()[0], 
						getSpecType(),
						hostVar.getLength()); 
			} catch (Exception e) {
				// Unlike the base class, a registration failure is only logged and modeIO is left
				// unchanged.
				if (log != null) log.info("EsqlOraHostVar: excepition setting O parameter "+hostVar.getName()+e);
			}
		} 
	}
}
