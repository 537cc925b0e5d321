/*
 * Moves values between a COBOL host variable and JDBC: it binds statement parameters, reads result
 * columns and OUT parameters back, and writes into updatable result sets. The constructor or
 * setHostVar maps the mode string to modeIO and picks fSqlType from the variable's runtime class.
 * fromVar and updateVar push the value out, regOutVar registers OUT parameters, and toVar pulls a
 * column back in through ResultContainer. The indicator esqlInd is shared by both directions: a
 * negative value before binding means SQL NULL, and after reading it holds -1 for NULL or the full
 * length of text too long for the variable. The date, time and timestamp formatters are built once
 * at class load and stay null when not configured.
 */
package com.veltera.rts;

import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;
import com.veltera.types.PicNativeDouble;
import com.veltera.types.PicNativeFloat;
import com.veltera.types.PicX;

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
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class EsqlHostVar {
	final Logger log = LoggerFactory.get(256);

	////////////////
	// Constants //
	///////////////
	public static final int HVT_UNKNOWN = 0;
	public static final int HVT_CSTRING = 1;
	public static final int HVT_SHORT = 2;
	public static final int HVT_LONG = 3;
	public static final int HVT_FLOAT = 4;
	public static final int HVT_DOUBLE = 5;
	public static final int HVT_CHARNUM = 6;
	public static final int HVT_COBALPHA = 7;
	public static final int HVT_PACKED = 8;
	public static final int HVT_BINARY = 9;

	/**
	 * Trim modes passed as trimKeptSpace: TRIM_NONE sends text unchanged, TRIM_ALL and TRIM_ALL2
	 * right-trim and may produce an empty string, and TRIM_LEAVE1 always keeps the first
	 * character; when binding, any unlisted value behaves like TRIM_LEAVE1.
	 */
	public static final int TRIM_NONE = -1;
	public static final int TRIM_ALL = 0;
	public static final int TRIM_LEAVE1 = 1;
	public static final int TRIM_ALL2 = 2;

	/**
	 * MODE_IO_OUT stops fromVar from binding; MODE_IO_IN stops toVar from reading and regOutVar
	 * from registering; MODE_IO_NONE makes CHAR text go through setObject instead of setString.
	 */
	public static final int	MODE_IO_NONE = -1;
	public static final int MODE_IO_IN = 1;
	public static final int MODE_IO_OUT = 2;
	public static final int MODE_IO_INOUT = 3;

	public static SimpleDateFormat dateFormat;

	public static SimpleDateFormat timeFormat;

	public static DateTimeFormatter timestampFormat;

	static {
		// A null pattern from Config.a throws NullPointerException and a malformed one throws
		// IllegalArgumentException; either leaves the formatter null, so toVar falls back to
		// toString for that kind of value.
		try {
			dateFormat = new SimpleDateFormat(Config.a(".jdbc.dateformat",null));
		} catch (NullPointerException|IllegalArgumentException e) {
			dateFormat = null;
		}
		try {
			timeFormat = new SimpleDateFormat(Config.a(".jdbc.timeformat",null));
		} catch (NullPointerException|IllegalArgumentException e) {
			timeFormat = null;
		}
		try {
			timestampFormat = DateTimeFormatter.ofPattern(Config.a(".jdbc.timestampformat",null));
		} catch (NullPointerException|IllegalArgumentException e) {
			timestampFormat = null;
		}
	}
	/////////////
	// Members //
	//////////////
	public CobolVar hostVar;
	public int type;
	public int col;
	/**
	 * JDBC type code used for setNull and for registering OUT parameters, derived from hostVar's
	 * class.
	 */
	public short fSqlType;
	/**
	 * fromVar and updateVar read this without a null check, so it must be set before binding;
	 * toVar accepts null and then records NULL in resultNull instead.
	 */
	public NumericVar esqlInd;
	/**
	 * Holds exactly one of a ResultSet or a CallableStatement, so toVar reads result columns and
	 * OUT parameters with one code path; each getter delegates to whichever one is non-null.
	 */
	public static class ResultContainer{
		private final ResultSet rs;
		private final CallableStatement cs;
		ResultContainer(CallableStatement cs) {
			this.rs = null;
			this.cs = cs;
		}
		ResultContainer(ResultSet rs) {
			this.rs = rs;
			this.cs = null;
		}
		boolean wasNull() throws SQLException {
			return (cs!=null) ? cs.wasNull() : rs.wasNull();
		}
		Object getObject(int columnIndex) throws SQLException {
			return (cs!=null) ? cs.getObject(columnIndex) : rs.getObject(columnIndex);
		}
		float getFloat(int columnIndex) throws SQLException {
			return (cs!=null) ? cs.getFloat(columnIndex) : rs.getFloat(columnIndex);
		}
		double getDouble(int columnIndex) throws SQLException {
			return (cs!=null) ? cs.getDouble(columnIndex) : rs.getDouble(columnIndex);
		}
		Blob getBlob(int columnIndex) throws SQLException {
			return (cs!=null) ? cs.getBlob(columnIndex) : rs.getBlob(columnIndex);
		}
		ResultSetMetaData getMetaData() throws SQLException{
			return (cs!=null) ? cs.getMetaData() : rs.getMetaData();
		}
		byte[] getBytes(int columnIndex) throws SQLException {
			return (cs != null) ? cs.getBytes(columnIndex) : rs.getBytes(columnIndex); 
		}
	}
	/**
	 * Set only when no indicator is attached and the value read was NULL.
	 */
	public boolean resultNull = false;
	/**
	 * After a text read, it receives the converted string's length; when binding text, it caps how
	 * many characters are sent.
	 */
	public NumericVar esqlLen;
	/**
	 * Recorded when an ObjectVar parameter holds a cursor handle; toVar hands it a returned
	 * ResultSet, and regOutVar uses its SQL type.
	 */
	public EsqlCursorHndl cursHndl;
	public int modeIO;
	private String name; /* field name */
	/**
	 * The array subclass uses the declared SQL type and the upper-cased name to build and register
	 * index-table parameters.
	 */
	private int specType; /* declared SQL type */
	/////////////
	// Method //
	////////////
	public EsqlHostVar() {
	}
	/**
	 * A null mode gives MODE_IO_NONE, so CHAR text from this constructor is bound with setObject
	 * rather than setString.
	 */
	public EsqlHostVar( CobolVar hostVar, int type, int col, NumericVar esqlInd, NumericVar esqlLen) {
		this( hostVar, type, col, esqlInd, esqlLen, null);
	}
	public EsqlHostVar( CobolVar hostVar, int type , int col, NumericVar esqlInd, NumericVar esqlLen,String mode) {
		this.hostVar = hostVar;
		this.type = type;
		this.col = col;
		this.type = type;
		this.esqlInd = esqlInd; 
		this.esqlLen = esqlLen;
		// Any non-null string other than "IN" or "OUT" gives MODE_IO_INOUT.
		if (mode == null) { 
			this.modeIO = MODE_IO_NONE;
		} else if ("IN".equals(mode)) {
			this.modeIO = MODE_IO_IN;
		} else if ("OUT".equals(mode)) {
			this.modeIO = MODE_IO_OUT;
		} else {
			this.modeIO = MODE_IO_INOUT;
		}
		// The first matching class wins; anything that is not float, double, object or numeric is
		// bound as CHAR.
		if (hostVar instanceof com.veltera.types.PicNativeFloat) {
			fSqlType = Types.REAL;
		} else if (hostVar instanceof com.veltera.types.PicNativeDouble) {
			fSqlType = Types.DOUBLE;
		} else if (hostVar instanceof com.veltera.types.ObjectVar) {
			fSqlType = Types.LONGVARBINARY;
		} else if (hostVar instanceof NumericVar) {
			fSqlType = Types.NUMERIC;
		} else {
			fSqlType = Types.CHAR;
		}
	}
	/* 
	 * retrieve from result set
	 * must be calledd immediately after rs.next()
	 */
	private boolean toVar(int	colIdx	, ResultContainer rs, int trimKeptSpace)	throws SQLException{
		// actualLength becomes the indicator value: 0 when the value fits, -1 for NULL, or the
		// text length when it is longer than hostVar; the method returns true only in the last
		// case.
		int actualLength = 0;
		// Cleared on every call so a NULL from a previous row does not carry over.
		resultNull = false;
		if (hostVar instanceof com.veltera.types.PicNativeFloat) {
			((com.veltera.types.PicNativeFloat )hostVar).set(rs.getFloat(colIdx));
		} else if (hostVar instanceof com.veltera.types.PicNativeDouble) {
			((com.veltera.types.PicNativeDouble)hostVar).set(rs.getDouble(colIdx));
		} else if (hostVar instanceof com.veltera.types.ObjectVar) {
			// Metadata is taken only from a ResultSet; for a CallableStatement the BLOB check is
			// done on the returned object instead.
			ResultSetMetaData md = (rs.cs == null) ? rs.getMetaData() : null;
			Object o = null;
			if (md != null) {
				switch (md.getColumnType(colIdx)) {
				case Types.BLOB :
					Blob blob = rs.getBlob(colIdx); 
					// JDBC LOB positions start at 1, so the whole BLOB is read from position 1;
					// its length is narrowed to int.
					o = (blob != null) ? blob.getBytes(1L, (int)blob.length()) : null;
					break;
				default:
					o = rs.getObject(colIdx);
					break;
				}
			} else {
				o = rs.getObject(colIdx);
				if (o instanceof Blob) o = ((Blob)o).getBytes(1L, (int)((Blob)o).length());
			}
			if (o != null) {
				// With a cursor handle attached, a ResultSet result goes to the handle and any
				// other object clears it; the ObjectVar itself is not updated in that case.
				if (cursHndl != null ) {
					if (o instanceof ResultSet) {
						cursHndl.setRs((ResultSet)o);
					} else {
						cursHndl.setRs(null);
					}
				} else {
					((ObjectVar)hostVar).setId(o);
				}
			} else {
				actualLength = -1; 
			}
		} else if (hostVar instanceof NumericVar) {
			//if resultset has a null value for a colIdx x rs.getxxx(x) always return 0
			//so null decimal/int or any other returned as 0 wrongly
			Object o = rs.getObject(colIdx); 
			// A BigDecimal is stored directly, which keeps its scale; other types pass through
			// toString, for example Integer 42 becomes "42".
			if (o != null) {
				if (o instanceof BigDecimal) {
					((NumericVar)hostVar).set((BigDecimal)o);
				} else {
					((NumericVar)hostVar).set(o.toString());
				}
			} else {
				((NumericVar)hostVar).set(0);
				actualLength = -1;
			}
		} else if (hostVar instanceof PicX && hostVar.isSqlBinary()) {
			// Binary PicX receives the raw bytes; actualLength stays 0, so the indicator reports 0
			// unless the column was NULL.
			hostVar.sqlSetBytes(rs.getBytes(colIdx));
		} else {
			Object o = rs.getObject(colIdx);
			if (o != null) {
				String s = null;
				// java.sql.Time and Timestamp both extend java.util.Date, so they are tested
				// first, and the date branch excludes them; a Timestamp with no timestampFormat
				// falls through to toString.
				if (timeFormat != null 
						&& o instanceof Time ) {
					s = timeFormat.format(o);
				} else if (timestampFormat != null 
						&& o instanceof Timestamp ) {
					try {
						s = timestampFormat.format(((Timestamp)o).toLocalDateTime());
					} catch (Exception e) {
						if (log != null) log.info("EsqlHostVar: Exception on TimeStamp formatting, TimeStamp converted to String " 
									+ hostVar.getName() + e);
						s = o.toString();
					}
				} else if (dateFormat != null 
						&& o instanceof Date && !(o instanceof Time) && !(o instanceof Timestamp)) {
					s = dateFormat.format(o);
				} else if (o instanceof Clob) {
					// The whole CLOB is read from position 1, with its length narrowed to int.
					s = ((Clob)o).getSubString(1L, (int)((Clob)o).length());
				} else {
					s = o.toString();
				}
				// This is the converted string's full length, not hostVar's declared length.
				if (esqlLen != null) esqlLen.set(s.length());
				hostVar.set(s);
				// With TRIM_ALL2, trailing blanks do not count as overflow: for a 5-character
				// hostVar and s = "ABC   " (6 characters), sl drops to 3, so actualLength is 0;
				// other modes report 6. Setting i to 0 ends the scan at the first non-blank.
				if (trimKeptSpace == TRIM_ALL2) {
					int sl = s.length();
					for (int i = sl; i > 0; i--) {
						if (s.charAt(i - 1) == ' ') {
							sl--;
						} else {
							i = 0;
						}
					}
					actualLength = (sl > hostVar.getLength()) ? sl : 0;
				} else if (trimKeptSpace == 3) {
					actualLength = 0;
				} else {
					actualLength = (s.length() > hostVar.getLength()) ? s.length() : 0; 
				}
			} else {
				// A NULL text column leaves an empty string and an indicator of -1.
				hostVar.set("");
				actualLength = -1; 
			}
		}
		// wasNull applies to the last getter called above, so this check must come after the
		// branch has read the column.
		if (esqlInd != null) {
			if (rs.wasNull())
				esqlInd.set(-1);
			else
				esqlInd.set(actualLength);
		} else if (rs.wasNull()) {
			resultNull = true;
		}
		return (actualLength > 0 );
	}
	/*use column index instead of column label because in the select 
	 * of sqlda info the field can be duplicated and rs can return wrong data
	 * with the field name . 
	 */
	boolean toVar(int colIdx, ResultSet rs) throws SQLException {
		// Result-set reads use TRIM_LEAVE1, which compares the untrimmed length against hostVar
		// for overflow.
		return toVar(colIdx, new ResultContainer(rs), TRIM_LEAVE1);
	}
	boolean toVar(int colIdx, CallableStatement cs, int trimKeptSpace) throws SQLException {
		// IN-only parameters have no output value, so nothing is read and false is returned.
		if (modeIO != MODE_IO_IN) {
			return toVar(colIdx, new ResultContainer(cs), trimKeptSpace);
		} 
		return false;
	}

	/**
	 * Scans from the end down to index min and drops characters at or below a blank. Without
	 * TRIM_ALL2 the scan stops at a NUL character and keeps it; TRIM_ALL2 drops NUL too. Index 0
	 * is never examined when min is 1, so "   " gives " " with min 1 and "" with min 0.
	 */
	static public String rtrim(CobolVar var, int min, int trimKeptSpace) {
		char str[] = var.toString().toCharArray();
		int c;
		for (c = str.length-1; c >= min; c--) {
			if (trimKeptSpace == TRIM_ALL2) {
				if (str[c] > ' ') {
					break;
				}
			} else if (str[c] > ' ' || str[c] == 0) {
				break;
			}
		}
		return new String(str, 0, c+1);
	}
	/* 
	 * sets the statement parameter from the host variable,
	 * unless the variable is output only
	 */
	void fromVar(int parCol,PreparedStatement ps, int trimKeptSpace) throws SQLException {
		// OUT-only parameters are never bound as input; SQL errors are logged and passed on.
		if (modeIO != MODE_IO_OUT) {
			try {
				_fromVar(parCol, ps, trimKeptSpace);
			} catch (SQLException e) {
				if (log != null) log.info("EsqlHostVar: exception setting parameter "+hostVar.getName()+e);
				throw e;
			}
		}

	}

	private void _fromVar(int parCol,PreparedStatement ps, int trimKeptSpace) throws SQLException {
		// A negative indicator binds NULL with fSqlType, whatever the variable holds.
		if (esqlInd.integer() < 0) {
			ps.setNull(parCol, fSqlType);
		} else if (hostVar instanceof com.veltera.types.PicNativeFloat) { 
			ps.setFloat(parCol, ((PicNativeFloat)hostVar).tofloat());
		} else if (hostVar instanceof com.veltera.types.PicNativeDouble) {
			ps.setDouble(parCol, ((PicNativeDouble)hostVar).todouble());
		} else if (hostVar instanceof com.veltera.types.ObjectVar) {
			Object o = ((ObjectVar)hostVar).getId();
			if (o != null) {
				if (o instanceof EsqlCursorHndl) {
					// A cursor handle is not bound as a value here; it is only recorded, so
					// regOutVar must be called after fromVar to register with the cursor's SQL
					// type.
					cursHndl = (EsqlCursorHndl)o;
				} else if (o instanceof byte[]) {
					ps.setObject(parCol, (byte[])o);
				} else {
					ps.setObject(parCol, o);
				}
			} else {
				ps.setNull(parCol, fSqlType);
			}
		} else if (hostVar instanceof NumericVar) {
			ps.setBigDecimal(parCol, ((NumericVar)hostVar).num().bigDecimalValue());
		} else if (hostVar instanceof PicX && hostVar.isSqlBinary()) {
			// Streams exactly hostVar.length() bytes from the variable's backing memory, starting
			// at its offset.
			ps.setBinaryStream(parCol,
					new ByteArrayInputStream(
							hostVar.getMemory(), 
							hostVar.getOffset(),  
							hostVar.length()), 
					hostVar.length());
		} else {
			// it is a string assume type unknown is char
			if (fSqlType == Types.CHAR &&
					modeIO != MODE_IO_NONE) {
				// Text is trimmed and then cut to esqlLen when that is shorter: with TRIM_LEAVE1,
				// "AB   " becomes "AB", with esqlLen 1 it becomes "A", and with esqlLen 5 it stays
				// "AB".
				switch (trimKeptSpace) {
				case TRIM_NONE: 
					if (esqlLen != null && (esqlLen.toint() < hostVar.toString().length()))
						ps.setString(parCol, hostVar.toString().substring(0,esqlLen.toint()));
					else
						ps.setString(parCol, hostVar.toString());
					break;
				case TRIM_ALL: 
				case TRIM_ALL2: 
					if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 0, trimKeptSpace).length()))
						ps.setString(parCol, rtrim(hostVar,0, trimKeptSpace).substring(0,esqlLen.toint()));
					else
						ps.setString(parCol, rtrim(hostVar,0, trimKeptSpace));
					break;
				case TRIM_LEAVE1:
				default:
					if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 1, trimKeptSpace).length()) )
						ps.setString(parCol, rtrim(hostVar,1, trimKeptSpace).substring(0,esqlLen.toint()));
					else
						ps.setString(parCol, rtrim(hostVar,1, trimKeptSpace));
					break;
				}
			} else {
				// Same trimming and esqlLen cut as above, but setObject leaves the target type to
				// the driver.
				switch (trimKeptSpace) {
				case TRIM_NONE: 
					if (esqlLen != null && (esqlLen.toint() < hostVar.toString().length()))
						ps.setObject(parCol, hostVar.toString().substring(0,esqlLen.toint()));
					else
						ps.setObject(parCol, hostVar.toString());
					break;
				case TRIM_ALL: 
				case TRIM_ALL2: 
					if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 0, trimKeptSpace).length()))
						ps.setObject(parCol, rtrim(hostVar,0, trimKeptSpace).substring(0,esqlLen.toint()));
					else
						ps.setObject(parCol, rtrim(hostVar,0, trimKeptSpace));
					break;
				case TRIM_LEAVE1:
				default:
					if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 1, trimKeptSpace).length()) )
						ps.setObject(parCol, rtrim(hostVar,1, trimKeptSpace).substring(0,esqlLen.toint()));
					else
						ps.setObject(parCol, rtrim(hostVar,1, trimKeptSpace));
					break;
				}

			}
		}

	}

	CobolVar getVar() {
		return hostVar;
	}
	int getCol() {
		return col;
	}

	/**
	 * Once fromVar has recorded a cursor handle, the OUT parameter is registered with the cursor's
	 * SQL type instead of fSqlType.
	 */
	void regOutVar( int parCol,CallableStatement cs) {
		if (cursHndl == null) {
			regOutVar(parCol, cs, fSqlType);
		} else {
			regOutVar(parCol, cs, cursHndl.getCurSqlType());
		}
	}

	void regOutVar(int parCol, CallableStatement cs, int fSqlType) {
		if (modeIO != MODE_IO_IN) {
			try {
				cs.registerOutParameter(parCol, fSqlType);
			} catch (SQLException e) {
				// If registration fails, the parameter is quietly demoted to IN, so later toVar
				// calls skip it.
				modeIO = MODE_IO_IN;
			}
		} 
	}

	boolean isResultNull() {
		return resultNull;
	}

	/**
	 * Reinitialises this instance the same way the constructor does; cursHndl, resultNull, name
	 * and specType keep their old values.
	 */
	public void setHostVar(CobolVar hostVar,int type, int col, NumericVar esqlInd, NumericVar esqlLen, String mode) {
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
		if (hostVar instanceof com.veltera.types.PicNativeFloat) {
			fSqlType = Types.REAL;
		} else if (hostVar instanceof com.veltera.types.PicNativeDouble) {
			fSqlType = Types.DOUBLE;
		} else if (hostVar instanceof com.veltera.types.ObjectVar) {
			fSqlType = Types.LONGVARBINARY;
		} else if (hostVar instanceof NumericVar) {
			fSqlType = Types.NUMERIC;
		} else {
			fSqlType = Types.CHAR;
		}
	}
	public void updateVar(int colIdx, ResultSet rs) throws SQLException {
		// Mirrors _fromVar but writes into the current row of an updatable ResultSet; modeIO OUT
		// is not checked here.
		if (esqlInd.integer() < 0) {
			rs.updateNull(colIdx);
		} else {
			int trimKeptSpace = Config.a(".jdbc.kept_spaces", 1); // defaults to TRIM_LEAVE1
			if (hostVar instanceof com.veltera.types.PicNativeFloat) {
				rs.updateFloat(colIdx, ((PicNativeFloat)hostVar).tofloat());
			} else if (hostVar instanceof com.veltera.types.PicNativeDouble) {
				rs.updateDouble(colIdx, ((PicNativeDouble)hostVar).todouble());
			} else if (hostVar instanceof com.veltera.types.ObjectVar) {
				Object o = ((ObjectVar)hostVar).getId();
				if (o != null) {
					if (o instanceof EsqlCursorHndl) {
						// A cursor handle is only recorded, and the column is left unchanged.
						cursHndl = (EsqlCursorHndl)o;
					} else if (o instanceof byte[]) {
						rs.updateObject(colIdx, (byte[])o);
					} else {
						rs.updateObject(colIdx, o);
					}
				} else {
					rs.updateNull(colIdx);
				}
			} else if (hostVar instanceof NumericVar) {
				rs.updateBigDecimal(colIdx, ((NumericVar)hostVar).num().bigDecimalValue());
			} else if (hostVar instanceof PicX && hostVar.isSqlBinary()) {
				rs.updateBinaryStream(colIdx,
						new ByteArrayInputStream(
								hostVar.getMemory(), 
								hostVar.getOffset(),
								hostVar.length()), 
								hostVar.length());
			} else {
				// it is a string
				// assume type unknown is char
				if (fSqlType == Types.CHAR &&
						modeIO != MODE_IO_NONE) {
					// Same trimming and esqlLen cut as _fromVar, with the trim mode taken from
					// configuration on each call.
					switch (trimKeptSpace) {
					case TRIM_NONE: 
						if (esqlLen != null && (esqlLen.toint() < hostVar.toString().length()))
							rs.updateString(colIdx, hostVar.toString().substring(0,esqlLen.toint()));
						else
							rs.updateString(colIdx, hostVar.toString());
						break;
					case TRIM_ALL: 
					case TRIM_ALL2: 
						if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 0, trimKeptSpace).length()))
							rs.updateString(colIdx, rtrim(hostVar,0, trimKeptSpace).substring(0,esqlLen.toint()));
						else
							rs.updateString(colIdx, rtrim(hostVar,0, trimKeptSpace));
						break;
					case TRIM_LEAVE1:
					default:
						if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 1, trimKeptSpace).length()) )
							rs.updateString(colIdx, rtrim(hostVar,1, trimKeptSpace).substring(0,esqlLen.toint()));
						else
							rs.updateString(colIdx, rtrim(hostVar,1, trimKeptSpace));
						break;
					}
				} else {
					switch (trimKeptSpace) {
					case TRIM_NONE: 
						if (esqlLen != null && (esqlLen.toint() < hostVar.toString().length()))
							rs.updateObject(colIdx, hostVar.toString().substring(0,esqlLen.toint()));
						else
							rs.updateObject(colIdx, hostVar.toString());
						break;
					case TRIM_ALL: 
					case TRIM_ALL2: 
						if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 0, trimKeptSpace).length()))
							rs.updateObject(colIdx, rtrim(hostVar,0, trimKeptSpace).substring(0,esqlLen.toint()));
						else
							rs.updateObject(colIdx, rtrim(hostVar,0, trimKeptSpace));
						break;
					case TRIM_LEAVE1:
					default:
						if (esqlLen != null && (esqlLen.toint() < rtrim(hostVar, 1, trimKeptSpace).length()) )
							rs.updateObject(colIdx, rtrim(hostVar,1, trimKeptSpace).substring(0,esqlLen.toint()));
						else
							rs.updateObject(colIdx, rtrim(hostVar,1, trimKeptSpace));
						break;
					}

				}
			}
		}

	}
	public short getFSqlType() {
		return fSqlType;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return this.name;
	}
	public void setSpecType(int specType) {
		this.specType = specType;
	}
	public int getSpecType() {
		return specType;
	}
}
