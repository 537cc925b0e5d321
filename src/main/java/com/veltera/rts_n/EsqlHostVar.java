/*
 * Binds one COBOL host variable of an embedded SQL statement to JDBC in both directions. A
 * constructor or setHostVar picks the JDBC type fSqlType from the host variable's class and the IO
 * mode from the mode string. fromVar then binds the value as a PreparedStatement parameter,
 * updateVar writes it into the current row of an updatable ResultSet, and toVar reads a column or
 * OUT parameter back into the variable while filling the indicator and length variables.
 * ResultContainer lets the one private toVar serve both a ResultSet and a CallableStatement, and
 * rtrim drops trailing blanks from character values according to a trim mode.
 */
package com.veltera.rts_n;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.Config;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;
import com.veltera.types_n.PicNativeDouble;
import com.veltera.types_n.PicNativeFloat;
import com.veltera.types_n.PicX;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 *  EsqlHostVar, instance of this class correspond to every hvar of esql statement
 *
 */
public class EsqlHostVar {
	final Logger log;

	// == Value for HostVar types
	public static final int HVT_UNKNOWN = 0;
	/**
	 * Codes kept in the type field; the conversions in this class choose their path by the runtime
	 * class of hostVar, not by this code.
	 */
	public static final int HVT_CSTRING = 1;
	public static final int HVT_SHORT = 2;
	public static final int HVT_LONG = 3;
	public static final int HVT_FLOAT = 4;
	public static final int HVT_DOUBLE = 5;
	public static final int HVT_CHARNUM = 6;
	public static final int HVT_COBALPHA = 7;
	public static final int HVT_PACKED = 8;
	public static final int HVT_BINARY = 9;

	// == Value for trim_mode
	public static final int TRIM_NONE = -1;
	/**
	 * Character trim modes: TRIM_NONE sends the text unchanged, TRIM_ALL and TRIM_ALL2 let rtrim
	 * drop every trailing blank, and any other value, TRIM_LEAVE1 included, keeps at least one
	 * character. In toVar, TRIM_ALL2 also changes how an over-long value is reported.
	 */
	public static final int TRIM_ALL = 0;
	public static final int TRIM_LEAVE1 = 1;
	public static final int TRIM_ALL2 = 2;

	// == Value for MODE
	public static final int MODE_IO_NONE = -1;
	/**
	 * The mode string maps to these values: null gives MODE_IO_NONE, "IN" and "OUT" their own
	 * values, and any other string MODE_IO_INOUT. fromVar skips OUT, while toVar on a
	 * CallableStatement and regOutVar skip IN.
	 */
	public static final int MODE_IO_IN = 1;
	public static final int MODE_IO_OUT = 2;
	public static final int MODE_IO_INOUT = 3;

	/** date manage */
	public static SimpleDateFormat dateFormat;

	public static SimpleDateFormat timeFormat;

	public static DateTimeFormatter timestampFormat;

	static {
		// Each pattern is read once, when the class loads, and is shared by every instance; a null
		// or invalid pattern leaves that format null, and toVar then turns values of that kind
		// into text with toString.
		try {
			dateFormat = new SimpleDateFormat(
					Config.a(".jdbc.dateformat", (String)null));
		} catch (NullPointerException e) {
			dateFormat = null;
		} catch (IllegalArgumentException e) {
			dateFormat = null;
		}

		try {
			timeFormat = new SimpleDateFormat(
					Config.a(".jdbc.timeformat", (String)null));
		} catch (NullPointerException e) {
			timeFormat = null;
		} catch (IllegalArgumentException e) {
			timeFormat = null;
		}

		try {
			timestampFormat = DateTimeFormatter.ofPattern(
									Config.a(".jdbc.timestampformat", (String)null));
		} catch (NullPointerException e) {
			timestampFormat = null;
		} catch (IllegalArgumentException e) {
			timestampFormat = null;
		}
	}

	//***********************************************************************

	// EsqlResultContainer, virtualize a ResultSet or CallableStatement
	public static class ResultContainer {
		/**
		 * Exactly one of rs and cs is non-null; every accessor tests cs first and otherwise
		 * delegates to rs.
		 */
		private final ResultSet rs;
		private final CallableStatement cs;
		final Logger log;

		ResultContainer(CallableStatement cs) {
			log = LoggerFactory.get(256);
			rs= null;
			this.cs= cs;
		}
		ResultContainer(ResultSet rs) {
			log = LoggerFactory.get(256);
			this.rs= rs;
			this.cs= null;
		}

		/**
		 * Refers to the last value read through this container, so it is only meaningful after the
		 * getter for that column; toVar calls it as its final step.
		 */
		boolean wasNull() throws SQLException {
			return (cs!=null)?cs.wasNull():rs.wasNull();
		}

		Object getObject(int i) throws SQLException {
			return (cs!=null)?cs.getObject(i):rs.getObject(i);
		}

		float getFloat(int i) throws SQLException {
			return (cs!=null)?cs.getFloat(i):rs.getFloat(i);
		}

		double getDouble(int i) throws SQLException {
			return (cs!=null)?cs.getDouble(i):rs.getDouble(i);
		}
		
		Blob getBlob(int i) throws SQLException {
			return (cs!=null)?cs.getBlob(i):rs.getBlob(i);
		}

		/**
		 * toVar calls this only when cs is null, i.e. for a ResultSet.
		 */
		ResultSetMetaData getMetaData() throws SQLException {
			return (cs!=null)?cs.getMetaData():rs.getMetaData();
		}
		
		byte[] getBytes(int i) throws SQLException {
			return (cs!=null)?cs.getBytes(i):rs.getBytes(i);
		}

	} // end - ResultContainer

	//***********************************************************************

	public CobolVar hostVar;

	public int type;

	public int col;

	/**
	 * JDBC type from java.sql.Types chosen from hostVar's class; setNull and OUT registration use
	 * it, and CHAR makes fromVar and updateVar use the string setter.
	 */
	public short fSqlType;

	/**
	 * Indicator variable: toVar stores -1 for SQL NULL, the text length when a character value is
	 * longer than the host variable, and 0 otherwise. fromVar and updateVar read it without a null
	 * check, so it must be set for them, and a negative value binds NULL.
	 */
	public NumericVar esqlInd;

	/**
	 * Set by toVar only when there is no indicator variable and the value read was SQL NULL;
	 * cleared at the start of every toVar.
	 */
	public boolean resultNull = false;

	/**
	 * Length variable: toVar stores the length of the text read, and fromVar and updateVar cut the
	 * text they send to this many characters when it is shorter.
	 */
	public NumericVar esqlLen;
	
	/**
	 * Filled by fromVar or updateVar when the ObjectVar holds an EsqlCursorHndl; toVar then hands
	 * a ResultSet value to it instead of to the host variable, and regOutVar registers its SQL
	 * type.
	 */
	public EsqlCursorHndl cursHndl;

	public int modeIO;

	/**
	 * Variable name
	 */
	private String name;
	
	/**
	 * Specific type
	 */
	private int specType;

	//***********************************************************************

	public EsqlHostVar()  {
		// Leaves hostVar, the indicator variables and fSqlType unset; setHostVar must run before
		// any bind or read.
		this.log = LoggerFactory.get(256);
	}

	public EsqlHostVar(CobolVar hostVar, int type, int col, NumericVar esqlInd, NumericVar esqlLen) {
		this(hostVar, type, col, esqlInd, esqlLen, null);
	}

	public EsqlHostVar(CobolVar hostVar, int type, int col, NumericVar esqlInd, NumericVar esqlLen, String mode)  {
		this.log = LoggerFactory.get(256);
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
		// The first matching instanceof test wins; any class not matched here is sent as CHAR.
		if (hostVar instanceof PicNativeFloat) {
			fSqlType = java.sql.Types.REAL;
		} else if (hostVar instanceof PicNativeDouble) {
			fSqlType = java.sql.Types.DOUBLE;
		} else if (hostVar instanceof ObjectVar) {
			fSqlType = java.sql.Types.LONGVARBINARY;
		} else if (hostVar instanceof NumericVar) {
			fSqlType = java.sql.Types.NUMERIC;
		} else {
			fSqlType = java.sql.Types.CHAR;
		}
	}

	/**
	 * Reads value count into hostVar with a getter chosen by its class, then sets esqlInd or
	 * resultNull. Returns true only on the character path, when the text is longer than
	 * hostVar.getLength(), with trailing blanks not counted under TRIM_ALL2.
	 */
	private boolean toVar(int count, ResultContainer rs, int trim_mode) throws SQLException {
		int length = 0;
		resultNull = false;
		if (hostVar instanceof PicNativeFloat) {
			((PicNativeFloat)hostVar).set(rs.getFloat(count));
		} else if (hostVar instanceof PicNativeDouble) {
			((PicNativeDouble)hostVar).set(rs.getDouble(count));
		} else if (hostVar instanceof ObjectVar) {
			Object object = null;
			// Column metadata is asked only of a ResultSet; for a CallableStatement the returned
			// object itself is tested for Blob instead.
			ResultSetMetaData metadata = (rs.cs == null) ? rs.getMetaData() : null;
			if (metadata != null) {
				switch (metadata.getColumnType(count)) {
				case java.sql.Types.BLOB:
					Blob blob = rs.getBlob(count);
					if (blob != null) {
						// The whole Blob is copied into a byte array; Blob positions start at 1.
						object = blob.getBytes(1L, (int) blob.length());
					}
					break;				
				default:
					object = rs.getObject(count);
				}
			} else {
				object = rs.getObject(count);
				if (object instanceof Blob)
					object = ((Blob) object).getBytes(1L, (int) ((Blob) object).length());
			}
			if (object != null) {
				// With a cursor handle present the value goes to the handle, a ResultSet becoming
				// its result set and anything else clearing it, while the ObjectVar is left
				// unchanged.
				if (cursHndl != null) {
					if (object instanceof ResultSet) {
						cursHndl.setRs((ResultSet) object);
					} else {
						cursHndl.setRs(null);
					}
				} else {
					((ObjectVar)hostVar).setId(object);
				}
			} else {
				length = -1;
			}
		} else if (hostVar instanceof NumericVar) {
			Object object;
			// A BigDecimal is set directly; any other object goes through its string form, so an
			// Integer 42 is set as "42". SQL NULL sets the variable to zero.
			if ((object = rs.getObject(count)) != null) {
				if (object instanceof BigDecimal) {
					((NumericVar)hostVar).set((BigDecimal) object);
				} else {
					((NumericVar)hostVar).set(object.toString());
				}
			} else {
				((NumericVar)hostVar).set(0);
				length = -1;
			}
		} else if (hostVar instanceof PicX && hostVar.isSqlBinary()) {
			// Raw bytes are copied in; length stays 0, so only wasNull can put a non-zero value
			// into esqlInd here.
			hostVar.sqlSetBytes(rs.getBytes(count));
		} else {
			Object object;
			if ((object = rs.getObject(count)) != null) {
				String value;

				// Time and Timestamp both extend java.util.Date, so they are tested first and
				// excluded from the date branch; without their own pattern they fall through to
				// toString.
				if (timeFormat != null && object instanceof Time) {	//using java 8 should be java.time.LocalTime
					value = timeFormat.format(object);
				} else if (timestampFormat != null && object instanceof Timestamp) {	//using java 8 should be java.time.LocalDateTime
					try {
						value = timestampFormat.format(((Timestamp)object).toLocalDateTime());
					} catch (Exception e) {
						//Exception because of unconventional patterns in the DateFormat
						if (log != null)
							log.info("EsqlHostVar: Exception on TimeStamp formatting, TimeStamp converted to String " + hostVar.getName() + e);
						value = object.toString(); 
					}
				} else if (dateFormat != null && object instanceof Date && !(object instanceof Time) && !(object instanceof Timestamp)) {	//using java 8 should be java.time.LocalDate
					value = dateFormat.format(object);
				} else if (object instanceof Clob) {
					// The whole Clob is read as text starting at position 1.
					value = ((Clob) object).getSubString(1, (int)((Clob) object).length());
				} else {
					value = object.toString();
				}

				// Gets the full length of the text before it is stored, so it can exceed the size
				// of the host variable.
				if (esqlLen != null) {
					esqlLen.set(value.length());
				}

				hostVar.set(value);

				// Trace for "ABC  " (5 characters): the loop counts length down to 3, so a
				// 2-character variable reports 3 and a 4-character one reports 0.
				if (trim_mode == TRIM_ALL2) {
					int stop = value.length();
					length = stop;
					int index = stop;
					while (index > 0) {
						if (value.charAt(index-1) == ' ') {
							length--;
							index--;
						} else {
							index = 0;
						}
					}
					// the trimmed length is reported only when it exceeds the host variable
					if (length <= hostVar.getLength()) {
						length = 0;
					}
				} else if (trim_mode == 3) {
					// as in the first model: mode 3 (no named constant) never reports truncation
					length = 0;
				} else {
					// The untrimmed text is compared: "ABC  " in a 4-character variable reports 5.
					if (value.length() > hostVar.getLength()) {
						length = value.length();
					} else {
						length = 0;
					}
				}
			} else {
				// SQL NULL sets the variable from an empty string and marks length -1.
				hostVar.set("");
				length = -1;
			}
		}
		// wasNull overrides length, so any SQL NULL gives -1; otherwise esqlInd gets length.
		// Without an indicator, NULL is recorded only in resultNull.
		if (esqlInd != null) {
			if (rs.wasNull()) {
				esqlInd.set(-1);
			} else {
				esqlInd.set(length);
			}
		} else if (rs.wasNull()) {
			resultNull = true;
		}
		return (length> 0);
	}
	
	/**
	 * TRIM_LEAVE1 selects the plain over-length check of the private toVar.
	 */
	boolean toVar(int count, ResultSet rs) throws SQLException {
		return toVar(count, new ResultContainer(rs), TRIM_LEAVE1);
	}

	/**
	 * IN-only parameters have nothing to read back and return false without touching the
	 * statement.
	 */
	boolean toVar(int count, CallableStatement cs, int trim_mode) throws SQLException {
		if (modeIO != MODE_IO_IN) {
			return toVar(count, new ResultContainer(cs), trim_mode);
		}
		return false;
	}
	
	/**
	 * Drops trailing characters at or below a blank but never shortens the text below force_trim
	 * characters. Under trim_mode 2 NUL characters are trimmed as well; in other modes a NUL stops
	 * the trim. Example: "AB  " gives "AB", and "    " gives "" with force_trim 0 but " " with
	 * force_trim 1.
	 */
	public static String rtrim(CobolVar var, int force_trim, int trim_mode) {
		char[] chars = var.toString().toCharArray();
		int i = chars.length-1;
		while(i >= force_trim && (trim_mode == 2 && chars[i] <= ' ' || chars[i] <= ' ' && chars[i] != 0)) {
			i--;
		}
		return new String(chars, 0, i+1);
	}

	/**
	 * OUT-only parameters are never bound. An SQLException is logged and passed on, so the
	 * statement does not run with this parameter unset.
	 */
	void fromVar(int count, PreparedStatement ps, int trim_mode) throws SQLException {
		if (modeIO != MODE_IO_OUT) {
			try {
				_fromVar(count, ps, trim_mode);
			} catch (SQLException e) {
				if (log != null)
					log.info("EsqlHostVar_n: excepition setting parameter " + hostVar.getName() + e);
				throw e;
			}
		}
	}
	
	/**
	 * Binds hostVar as parameter count with a setter chosen by its class, testing the classes in
	 * the same order as the constructor that picked fSqlType.
	 */
	private void _fromVar(int count, PreparedStatement ps, int trim_mode) throws SQLException  {

		// A negative indicator binds a NULL typed with fSqlType, whatever the variable holds.
		if (esqlInd.integer() < 0) {
			ps.setNull(count, fSqlType);
		} else if (hostVar instanceof PicNativeFloat) {
			ps.setFloat(count, ((PicNativeFloat)hostVar).tofloat());
		} else if (hostVar instanceof PicNativeDouble) {
			ps.setDouble(count, ((PicNativeDouble)hostVar).todouble());
		} else if (hostVar instanceof ObjectVar) {
			Object obj = ((ObjectVar) hostVar).getId();
			if (obj != null) {
				// An EsqlCursorHndl binds nothing here; it is only kept in cursHndl for the later
				// regOutVar and toVar calls.
				if (obj instanceof EsqlCursorHndl) {
					cursHndl = (EsqlCursorHndl) obj;
				} else if (obj instanceof byte[]) {
					ps.setObject(count, (byte[]) obj);
				} else {
					ps.setObject(count, obj);
				}
			} else {
				ps.setNull(count, fSqlType);
			}
		} else if ((hostVar instanceof NumericVar)) {
			ps.setBigDecimal(count, ((NumericVar) hostVar).num().bigDecimalValue());
		} else if (hostVar instanceof PicX && hostVar.isSqlBinary()) {
			// Sends exactly length() bytes of the variable's storage, starting at its offset, as a
			// stream of known length.
			ps.setBinaryStream(count, new ByteArrayInputStream(hostVar.getMemory().toByteArray(hostVar.getOffset(), hostVar.length()), 0, hostVar.length()), hostVar.length());		
		} else {
			// CHAR with an IO mode uses setString; MODE_IO_NONE or another fSqlType goes through
			// setObject. In each trim mode, esqlLen cuts the text after trimming: "ABC  " with
			// TRIM_ALL and esqlLen 2 is sent as "AB".
			if (fSqlType == java.sql.Types.CHAR && modeIO != MODE_IO_NONE) {
				switch (trim_mode) {
				case TRIM_NONE:
					// no trim
					if (esqlLen != null 
							&& esqlLen.toint() < hostVar.toString().length()) {
						ps.setString(count, hostVar.toString().substring(0, esqlLen.toint()));
					} else {
						ps.setString(count, hostVar.toString());
					}
					break;
				case TRIM_ALL:
				case TRIM_ALL2:
					if (esqlLen != null 
							&& esqlLen.toint() < rtrim(hostVar, 0, trim_mode).length()) {
						ps.setString(count, rtrim(hostVar, 0, trim_mode).substring(0, esqlLen.toint()));
					} else {
						ps.setString(count, rtrim(hostVar, 0, trim_mode));
					}
					break;
				// Any trim value other than TRIM_NONE, TRIM_ALL and TRIM_ALL2 lands here, so a
				// blank field "   " is sent as " ".
				default:
					// leave 1 at right
					if (esqlLen != null 
							&& esqlLen.toint() < rtrim(hostVar, 1, trim_mode).length()) {
						ps.setString(count, rtrim(hostVar, 1, trim_mode).substring(0, esqlLen.toint()));
					} else {
						ps.setString(count, rtrim(hostVar, 1, trim_mode));
					}
					break;
				}
			} else {
				switch (trim_mode) {
				case TRIM_NONE:
					// no trim
					if (esqlLen != null 
							&& esqlLen.toint() < hostVar.toString().length()) {
						ps.setObject(count, hostVar.toString().substring(0, esqlLen.toint()));
					} else {
						ps.setObject(count, hostVar.toString());
					}
					break;
				case TRIM_ALL:
				case TRIM_ALL2:
					if (esqlLen != null 
							&& esqlLen.toint() < rtrim(hostVar, 0, trim_mode).length()) {
						ps.setObject(count, rtrim(hostVar, 0, trim_mode).substring(0, esqlLen.toint()));
					} else {
						ps.setObject(count, rtrim(hostVar, 0, trim_mode));
					}
					break;
				default:
					// leave 1 at right
					if (esqlLen != null 
							&& esqlLen.toint() < rtrim(hostVar, 1, trim_mode).length()) {
						ps.setObject(count, rtrim(hostVar, 1, trim_mode).substring(0, esqlLen.toint()));
					} else {
						ps.setObject(count, rtrim(hostVar, 1, trim_mode));
					}
					break;
				}
			}
		}
	}

	int getCol() {
		return col;
	}

	CobolVar getVar() {
		return hostVar;
	}

	void regOutVar(int count, CallableStatement stmt) {
		// A cursor handle supplies its own SQL type for the OUT registration; otherwise fSqlType
		// is used.
		if ( cursHndl == null ) {
			regOutVar(count, stmt, fSqlType);
		} else {
			regOutVar(count, stmt, cursHndl.getCurSqlType());
		}
	}
	
	void regOutVar(int count, CallableStatement stmt, int sqlType) {
			if (modeIO != MODE_IO_IN) {
				try {
					stmt.registerOutParameter(count, sqlType);
				} catch (SQLException e) {
					// A failed registration is swallowed and turns the variable into IN-only, so
					// later regOutVar and toVar calls on the CallableStatement skip it.
					modeIO = MODE_IO_IN;
				}
			}
		}

	boolean isResultNull() {
		return resultNull;
	}

	/**
	 * Retargets this object with the same rules as the six-argument constructor; cursHndl, name,
	 * specType and resultNull keep their previous values.
	 */
	public void setHostVar(CobolVar hostVar, int type, int col,
			NumericVar esqlInd, NumericVar esqlLen, String mode) {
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
		if (hostVar instanceof PicNativeFloat) {
			fSqlType = java.sql.Types.REAL;
		} else if (hostVar instanceof PicNativeDouble) {
			fSqlType = java.sql.Types.DOUBLE;
		} else if (hostVar instanceof ObjectVar) {
			fSqlType = java.sql.Types.LONGVARBINARY;
		} else if (hostVar instanceof NumericVar) {
			fSqlType = java.sql.Types.NUMERIC;
		} else {
			fSqlType = java.sql.Types.CHAR;
		}
	}

	/**
	 * apply changes present in a cobolVar to the resultSet
	 * @param count - column number
	 * @param rs - the result set
	 */
	public void updateVar(int count, ResultSet rs) throws SQLException {

		if (esqlInd.integer() < 0) {
			rs.updateNull(count);
		} else {
			// The trim mode comes from the .jdbc.kept_spaces setting, with TRIM_LEAVE1 passed as
			// the fallback, instead of from the caller; the branches then mirror _fromVar.
			int keptSpaces = Config.a(".jdbc.kept_spaces", TRIM_LEAVE1);
			if (hostVar instanceof PicNativeFloat) {
				rs.updateFloat(count, ((PicNativeFloat)hostVar).tofloat());
			} else if (hostVar instanceof PicNativeDouble) {
				rs.updateDouble(count, ((PicNativeDouble)hostVar).todouble());
			} else if (hostVar instanceof ObjectVar) {
				Object obj = ((ObjectVar) hostVar).getId();
				if (obj != null) {
					if (obj instanceof EsqlCursorHndl) {
						// As in _fromVar, a cursor handle is only kept, and the column is not
						// updated.
						cursHndl = (EsqlCursorHndl) obj;
					} else if (obj instanceof byte[]) {
						rs.updateObject(count, (byte[]) obj);
					} else {
						rs.updateObject(count, obj);
					}
				} else {
					rs.updateNull(count);
				}
			} else if ((hostVar instanceof NumericVar)) {
				rs.updateBigDecimal(count, ((NumericVar)hostVar).num().bigDecimalValue());
			} else if (hostVar instanceof PicX && hostVar.isSqlBinary()) {
				rs.updateBinaryStream(count, new ByteArrayInputStream(hostVar.getMemory().toByteArray(hostVar.getOffset(), hostVar.length()), 0, hostVar.length()), hostVar.length());		
			} else {
				if (fSqlType == java.sql.Types.CHAR && modeIO != MODE_IO_NONE) {
					switch (keptSpaces) {
					case TRIM_NONE:
						// no trim
						if (esqlLen != null && esqlLen.toint() < hostVar.toString().length()) {
							rs.updateString(count, hostVar.toString().substring(0, esqlLen.toint()));
						} else {
							rs.updateString(count, hostVar.toString());
						}
						break;
					case TRIM_ALL:
					case TRIM_ALL2:
						if (esqlLen != null && esqlLen.toint() < rtrim(hostVar, 0, keptSpaces).length()) {
							rs.updateString(count, rtrim(hostVar, 0, keptSpaces).substring(0, esqlLen.toint()));
						} else {
							rs.updateString(count, rtrim(hostVar, 0, keptSpaces));
						}
						break;
					default:
						// leave 1 at right
						if (esqlLen != null && esqlLen.toint() < rtrim(hostVar, 1, keptSpaces).length()) {
							rs.updateString(count, rtrim(hostVar, 1, keptSpaces).substring(0, esqlLen.toint()));
						} else {
							rs.updateString(count, rtrim(hostVar, 1, keptSpaces));
						}
						break;
					}
				} else {
					switch (keptSpaces) {
					case TRIM_NONE:
						// no trim
						if (esqlLen != null && esqlLen.toint() < hostVar.toString().length()) {
							rs.updateObject(count, hostVar.toString().substring(0, esqlLen.toint()));
						} else {
							rs.updateObject(count, hostVar.toString());
						}
						break;
					case TRIM_ALL:
					case TRIM_ALL2:
						if (esqlLen != null && esqlLen.toint() < rtrim(hostVar, 0, keptSpaces).length()) {
							rs.updateObject(count, rtrim(hostVar, 0, keptSpaces).substring(0, esqlLen.toint()));
						} else {
							rs.updateObject(count, rtrim(hostVar, 0, keptSpaces));
						}
						break;
					default:
						// leave 1 at right
						if (esqlLen != null && esqlLen.toint() < rtrim(hostVar, 1, keptSpaces).length()) {
							rs.updateObject(count, rtrim(hostVar, 1, keptSpaces).substring(0, esqlLen.toint()));
						} else {
							rs.updateObject(count, rtrim(hostVar, 1, keptSpaces));
						}
						break;
					}
				}
			}
		}
	}

	public short getFSqlType() {
		return fSqlType;
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param specType the specType to set
	 */
	public void setSpecType(int specType) {
		this.specType = specType;
	}

	/**
	 * @return the specType
	 */
	public int getSpecType() {
		return specType;
	}

} // end - EsqlHostVar
