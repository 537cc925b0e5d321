/*
 * Runtime exception for file I/O errors on a DataStream that carries the stream and a snapshot of
 * the file status, extended status and status message taken when it is built. The static get
 * methods ask a configurable FileStatus mapper to turn a raw error number or a caught Exception
 * into a status number. A nonzero result becomes an exception, which getEx may narrow to
 * AtEndException or InvalidKeyException; it is then stored as the stream's last exception, logged
 * and thrown. The isErrorsOk overloads read configuration to decide whether errors may be ignored.
 */
package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.VelteraRuntimeException;

public class CobolIOException extends VelteraRuntimeException {

    final String initialMessage;
	final transient DataStream ds;
	final String fs, extFs, stMsg;

	/**
	 * Mapper shared by every get call: it is FileStatusDefault unless the .file.status setting
	 * names a class, which is loaded by reflection; if loading fails, the stack trace is printed
	 * and the default stays.
	 */
	static FileStatus status = new FileStatusDefault();
	static {
		String fs = Config.a(".file.status", (String) null);
		if (fs != null) {
			try {
				status = (FileStatus) Class.forName(fs).newInstance();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Builds text such as CUST (/data/cust) FS=[35]; ,EXFS=[..] is appended only when the extended
	 * status is non-null, and ": message" only when a status message exists.
	 */
	protected static String buildMsg(DataStream ds) {
		String fs = ds.getFileStatus();
		String extFs = ds.getExtendedStatus();
		String stMsg = ds.getStatusMessage();
		StringBuffer buf = new StringBuffer(ds.getLogicName());
		buf.append(" (");
		buf.append(ds.getOsPath());
		buf.append(") FS=[");
		buf.append(fs);
		buf.append("]");
		buf.append(extFs == null ? "" : ",EXFS=[" + extFs + "]");
		if (stMsg != null) {
			buf.append(": ");
			buf.append(stMsg);
		}
		return buf.toString();
	}

	/**
	 * The delegated constructor reads fs, extFs and stMsg from the stream again, so the copy
	 * reflects the stream's current status and not the snapshot held in ex.
	 */
	public CobolIOException(CobolIOException ex) {
		this(ex.getErrNum(), ex.getInitialMessage(), ex.ds);
	}

	protected CobolIOException(int file_status, String msg, DataStream td) {
		super(file_status, msg);
		this.initialMessage = msg;
		this.ds = td;
		this.fs = this.ds.getFileStatus();
		String extFs = this.ds.getExtendedStatus();
		// An empty extended status is stored as null, so throwMe does not write it back; null
		// stays null.
		this.extFs = extFs == null || extFs.length() != 0 ? extFs : null;
		this.stMsg = this.ds.getStatusMessage();
	}

	/**
	 * Writes the construction-time snapshot back onto the stream before throwing, so the stream
	 * reports this error even if later operations changed its status.
	 */
	final void throwMe() {
		ds.setFileStatus(fs);
		ds.setStatusMessage(stMsg);
		if (extFs != null) {
			ds.setExtendedStatus(extFs);
		}
		ds.setLastException(this);
		if (ds.getLogger() != null) {
			ds.getLogger().info(getMessage());
		}
		throw this;
	}

	public String getInitialMessage() {
		return initialMessage;
	}

	/*
	 * Maps 100 and the sequence error (status 21) to InvalidKeyException, 110 to AtEndException and 111 to
	 * AtEndException for modes 6 and 7, InvalidKeyException otherwise.
	 */
	private CobolIOException getEx(int mode) {
		switch (getErrNum()) {
		case 110:
			return new AtEndException(this);
		case 100:
		case FileStatusDefault.SEQUENCE_ERROR:
			return new InvalidKeyException(this);
		case 111:
			if (mode == 6 || mode == 7) {
				return new AtEndException(this);
			} else {
				return new InvalidKeyException(this);
			}
		default:
			// Any other number keeps the plain CobolIOException.
			return this;
		}
	}

	public static void get(final int errNum, final String extKey, final DataStream ds,
			int type) {
		int num;
		// A zero from the mapper means no error and the method returns normally; otherwise the
		// number becomes the error number, buildMsg supplies the text, and type selects the
		// subclass in getEx.
		if ((num = status.map(errNum, extKey, ds, type)) != 0) {
			final CobolIOException ex = new CobolIOException(num,
					buildMsg(ds), ds).getEx(type);
			ds.setLastException(ex);
			if (ds.getLogger() != null) {
				ds.getLogger().info(ex.getMessage());
			}
			throw ex;
		}
	} 

	public static void get(Exception ex, DataStream ds) {
		get(ex, ds, 0);
	}
 
	public static void get(Exception ex, DataStream ds, int type) {
		int num;
		if ((num = status.map(ex, ds, type)) != 0) {
			final CobolIOException t = new CobolIOException(num, ex
					.getMessage(), ds).getEx(type);
			ds.setLastException(t);
			if (ds.getLogger() != null) {
				ds.getLogger().info(ex.getMessage());
			}
			throw t;
		}
	}

	/**
	 * Reads an integer setting under .file.errors_ok or .errors_ok, with 0 passed as the default.
	 * 1 ignores every error; 2 ignores only end of file; 3 ignores end of file or any non-empty
	 * status that sorts at or below "29" as a string, so "23" passes and "30" does not. Any other
	 * value ignores nothing.
	 */
	public static boolean isErrorsOk(boolean eof, String fs) {
		int errcode = Config.a(".file.errors_ok", ".errors_ok", 0);
		if (errcode == 1)
			return true;
		if (errcode == 2 && eof)
			return true;
		if (errcode == 3 && fs.length() > 0) {
			if (eof || fs.compareTo("29") <= 0)
				return true;
		}
		return false;
	}

	/**
	 * Because the status passed is empty, setting value 3 always yields false through this
	 * overload.
	 */
	public static boolean isErrorsOk(boolean eof) {
		return isErrorsOk(eof, "");
	}

	/**
	 * Reads the same keys as a boolean rather than an integer, with false as the default.
	 */
	public static boolean isErrorsOk() {
		return Config.a(".file.errors_ok", ".errors_ok", false);
	}

}
