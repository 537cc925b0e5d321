/*
 * Binds Oracle PL/SQL index tables for host variables that are COBOL tables. The driver classes
 * and methods are looked up by reflection when the class loads, and a failed lookup throws a
 * VelteraRuntimeException, so the class cannot load without the Oracle driver. regOutVar registers
 * an OUT index table sized by the first dimension of hostVar, _fromVar builds an oracle.sql.ARRAY
 * from the elements for input, and toVar copies the returned table back element by element. The
 * element type comes from specType and the array type name from the upper-cased variable name.
 */
package com.veltera.rts_n;

import com.veltera.rts.VelteraRuntimeException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class EsqlOraHostVar extends EsqlHostVar {
	private static Method registerIndexTableOutParameter;
	private static Method getOraclePlsqlIndexTable;
	private static Method createDescriptor;
	private static Method doubleValue;
	private static Method stringValue;
	private static Constructor newMet;

	/**
	 * Parameter lists for registerIndexTableOutParameter (parameter index, maximum length, element
	 * SQL type, element length) and for getOraclePlsqlIndexTable (parameter index).
	 */
	static Class[] mReturnOutPar = {
		Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE };
	static Class[] mGetOra = { Integer.TYPE };

	static Class oraClass;
	static Class[] createDescPar = { String.class, Connection.class };
	static Class arrayClass;
	static Class arrayDescClass;
	static Class datumClass;

	static {
		try {
			oraClass = Class.forName("oracle.jdbc.OracleCallableStatement");
			registerIndexTableOutParameter = oraClass.getMethod("registerIndexTableOutParameter",
					mReturnOutPar);
			getOraclePlsqlIndexTable = oraClass.getMethod("getOraclePlsqlIndexTable", mGetOra);
			arrayClass = Class.forName("oracle.sql.ARRAY");
			datumClass = Class.forName("oracle.sql.Datum");
			arrayDescClass = Class.forName("oracle.sql.ArrayDescriptor");
			createDescriptor = arrayDescClass.getMethod("createDescriptor", createDescPar);
			newMet = arrayClass.getConstructor(new Class[] { arrayDescClass, Connection.class,
					Object.class });
			doubleValue = datumClass.getMethod("doubleValue");
			stringValue = datumClass.getMethod("stringValue", new Class[] {});
		} catch (Exception e) {
			throw new VelteraRuntimeException(e);
		}
	}

	//***********************************************************************

	public EsqlOraHostVar(CobolVar hostVar, int type, int col, NumericVar esqlInd,
			NumericVar esqlLen, String mode) {
		// Assigns the fields itself instead of calling the superclass's six-argument constructor,
		// so the class-based type choice is skipped and fSqlType is always ARRAY; log is still set
		// by the implicit no-argument super call.
		this.hostVar = hostVar;
		this.type = type;
		this.col = col;
		this.type = type;
		this.esqlInd = esqlInd;
		this.esqlLen = esqlLen;
		if (mode == null) {
			modeIO = MODE_IO_NONE;
		} else {
			if ("IN".equals(mode)) {
				modeIO = MODE_IO_IN;
			} else if ("OUT".equals(mode)) {
				modeIO = MODE_IO_OUT;
			} else {
				modeIO = MODE_IO_INOUT;
			}
		}
		fSqlType = java.sql.Types.ARRAY;
	}

	//***********************************************************************

	boolean toVar(int count, CallableStatement stmt) throws SQLException {
		// trim_mode is not used when reading an array.
		return toVar(count, stmt, EsqlHostVar.TRIM_LEAVE1);
	}

	@Override
	boolean toVar(int count, CallableStatement stmt, int trim_mode) throws SQLException {
		if (modeIO == MODE_IO_IN) {
			return false;
		}
		Object[] obj;
		boolean found = false;
		try {
			// Only as many elements as both the returned table and the COBOL table hold are
			// copied: 3 values into a table of 10 fill items 1 to 3 and leave the rest unchanged.
			obj = (Object[]) getOraclePlsqlIndexTable.invoke(stmt.unwrap(oraClass), new Object[] { Integer.valueOf(count)});
			int dim = hostVar.getDimensions()[0];
			if (obj.length < dim) {
				dim = obj.length;
			}

			for (int i = 0; i < dim; i++) {
				// The listed types, ROWID and BINARY among them, are copied through the Datum's
				// double value and all others through its string value; COBOL items are 1-based,
				// hence i + 1.
				switch (getSpecType()) {
				case java.sql.Types.ROWID:
				case java.sql.Types.BIGINT:
				case java.sql.Types.BINARY:
				case java.sql.Types.NUMERIC:
				case java.sql.Types.DECIMAL:
				case java.sql.Types.INTEGER:
				case java.sql.Types.SMALLINT:
				case java.sql.Types.FLOAT:
				case java.sql.Types.REAL:
				case java.sql.Types.DOUBLE:
					hostVar.intAt(i + 1).set(((Double) doubleValue.invoke(obj[i], new Object[] {})).doubleValue());
					break;
				default:
					hostVar.intAt(i + 1).set((String) stringValue.invoke(obj[i], new Object[] {}));
					break;
				}
				// An empty index table leaves found false, so the call reports nothing read.
				found = true;
			}
		} catch (Exception e) {
			if (log != null)
				log.info("EsqlOraHostVar_n: excepition toVar parameter " + hostVar.getName() + e);
			// An SQLException from unwrap is rethrown as is; any other failure, reflection errors
			// included, is wrapped in a new SQLException.
			if (e instanceof SQLException)
				throw (SQLException) e;
			throw new SQLException(e);
		}
		return found;
	}

	@Override
	void fromVar(int count, PreparedStatement ps, int trim_mode) throws SQLException {
		if (modeIO != MODE_IO_OUT) {
			try {
				_fromVar(count, ps, trim_mode);
			} catch (SQLException e) {
				if (log != null)
					log.info("EsqlOraHostVar_n: excepition setting parameter " + hostVar.getName() + e);
				throw e;
			}
		}
	}
	
	private void _fromVar(int count, PreparedStatement ps, int trim_mode) throws SQLException {

		if (esqlInd.integer() < 0) {
			ps.setNull(count, fSqlType);
		} else {
			if (modeIO != MODE_IO_OUT) {
				try {
					// The full first dimension is always sent, numeric items as BigDecimal and
					// others as their text.
					int dim = hostVar.getDimensions()[0];
					Object[] obj = new Object[dim];
					for (int i = 0; i < obj.length; i++) {
						CobolVar item = hostVar.intAt(i + 1);
						obj[i] = (item instanceof NumericVar) ? ((NumericVar) item).num().bigDecimalValue() : item.toString();
					}
					// The array type is looked up by the upper-cased host variable name, and the
					// statement's connection is used both for the descriptor and to build the
					// ARRAY.
					ps.setArray(
							count,
							(Array) newMet.newInstance(new Object[] {
									(Object) createDescriptor.invoke(arrayDescClass, new Object[] {
											(Object) getName().toUpperCase(),
											(Object) ps.getConnection() }),
									(Object) ps.getConnection(), (Object) obj }));
				} catch (Exception e) {
					if (log != null)
						log.info("EsqlOraHostVar_n: excepition setting I parameter " + hostVar.getName() + e);
					if (e instanceof SQLException)
						throw (SQLException) e;
					throw new SQLException(e);
				}
			}
		}
	}

	@Override
	void regOutVar(int count, CallableStatement stmt) {
		// Unlike the base class, a failed registration is only logged and modeIO stays unchanged,
		// so toVar still tries to read the table.
		if (modeIO != MODE_IO_IN) {
			try {
				registerIndexTableOutParameter.invoke(stmt.unwrap(oraClass), new Object[] {
					(Object) Integer.valueOf(count),
					(Object) Integer.valueOf(hostVar.getDimensions()[0]),
					(Object) Integer.valueOf(getSpecType()),
					(Object) Integer.valueOf(hostVar.getLength()) });
			} catch (Exception e) {
				if (log != null)
					log.info("EsqlOraHostVar_n: excepition setting O parameter " + hostVar.getName() + e);
			}
		}
	}
}
