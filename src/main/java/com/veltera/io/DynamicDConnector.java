/*
 * Routes dci_ routine calls and file operations to an external server program through the
 * IT.picosoft.iiop Corba classes. Server registers the remote method signatures. FileServer turns
 * ICobolVar arguments into Principal byte buffers, calls the server and reads results back out of
 * the params array. The static wrappers reach a per-context FileServer through checkConn, which
 * creates the connection once, stores it in VelteraSystem and registers a finalizer that closes
 * it. Instances extend DynamicConnector, share that same connection, and send writes with the
 * record length remembered at open.
 */
package com.veltera.io;

import IT.picosoft.iiop.CorbaArg;
import IT.picosoft.iiop.CorbaException;
import IT.picosoft.iiop.CorbaMethod;
import IT.picosoft.iiop.Principal;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.MonitorFinalize;

public class DynamicDConnector extends DynamicConnector {

	/**
	 * Read once when the class loads; when true, useMe selects this connector regardless of the
	 * file type manager.
	 */
	public static final boolean isDConnector = Config.b(".dci_routines.use_connector",
			false);
	/**
	 * Maximum record length from the last open; write and rewrite send it in place of the caller's
	 * recl, and it stays 0 until open runs.
	 */
	private int maxRec;

	// dcic server constants
	static class Server extends DynamicConnector.Server {

		/**
		 * Argument layouts for the remote methods. In every layout the first entry is a TCD_long,
		 * which FileServer reads back from params[0] as the Integer return code, and each layout's
		 * length matches the params array the matching FileServer method allocates.
		 */
		public static final CorbaArg dci_getenv_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 1),
				new CorbaArg(TCD_Principal, 0L, 3) };
		public static final CorbaArg dci_setenv_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 1),
				new CorbaArg(TCD_Principal, 0L, 1) };
		public static final CorbaArg dci_get_table_name_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 3) };
		public static final CorbaArg dci_disconnect_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 1) };
		public static final CorbaArg dci_set_table_cache_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 1),
				new CorbaArg(TCD_Principal, 0L, 1),
				new CorbaArg(TCD_Principal, 0L, 1) };
		public static final CorbaArg dci_blob_error_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_short, 0L, 2),
				new CorbaArg(TCD_short, 0L, 2) };
		public static final CorbaArg dci_blob_put_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 1),
				new CorbaArg(TCD_Principal, 0L, 1) };
		public static final CorbaArg dci_blob_get_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 1),
				new CorbaArg(TCD_Principal, 0L, 1),
				new CorbaArg(TCD_Principal, 0L, 1) };
		public static final CorbaArg dci_get_table_serial_value_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_long, 0L, 2) };
		public static final CorbaArg dci_free_xfd_params[] = new CorbaArg[] { new CorbaArg(
				TCD_long, 0L, 2) };
		public static final CorbaArg dci_set_where_constraint_params[] = new CorbaArg[] {
				new CorbaArg(TCD_long, 0L, 2),
				new CorbaArg(TCD_Principal, 0L, 1) };

		/**
		 * A CorbaException is passed to throwException; null is returned only if that call comes
		 * back normally.
		 */
		public static DynamicDConnector.Server get(String pgmName)
				throws VelteraRuntimeException {
			Server server = null;
			try {
				server = new Server(pgmName);
			} catch (CorbaException e) {
				throwException(e);
			}
			return server;
		}

		/**
		 * Registers the remote methods by name on top of the superclass setup; FileServer passes
		 * these exact names, prefix letters included, to call, so the two sets of strings must
		 * match.
		 */
		protected Server(String pgmName) throws CorbaException {
			super(pgmName);
			methods.put(new CorbaMethod("a_getenv", dci_getenv_params));
			methods.put(new CorbaMethod("b_setenv", dci_setenv_params));
			methods.put(new CorbaMethod("c_get_table_name", dci_get_table_name_params));
			methods.put(new CorbaMethod("d_disconnect", dci_disconnect_params));
			methods.put(new CorbaMethod("e_set_table_cache", dci_set_table_cache_params));
			methods.put(new CorbaMethod("f_blob_error", dci_blob_error_params));
			methods.put(new CorbaMethod("g_blob_put", dci_blob_put_params));
			methods.put(new CorbaMethod("h_blob_get", dci_blob_get_params));
			methods.put(new CorbaMethod("i_get_table_serial_value",
					dci_get_table_serial_value_params));
			methods.put(new CorbaMethod("j_free_xfd", dci_free_xfd_params));
			methods.put(new CorbaMethod("k_set_where_constraint",
					dci_set_where_constraint_params));
		}
	}

	static class FileServer extends DynamicConnector.FileServer {
		/**
		 * One-byte zero buffer sent in place of an empty value, so that a Principal does not wrap
		 * a zero-length array; DISCONNECT does not substitute it.
		 */
		static byte[] voidString = new byte[] { 0 };

		public static DynamicConnector.FileServer get(String pgmName)
				throws VelteraRuntimeException {
			return new DynamicDConnector.FileServer(pgmName);
		}

		/**
		 * Builds the Server for pgmName and passes it to the superclass constructor, so a
		 * CorbaException at that point surfaces through Server.get.
		 */
		protected FileServer(String pgmName) throws VelteraRuntimeException {
			super(DynamicDConnector.Server.get(pgmName));
		}

		/**
		 * After the call, valueByte is copied back into value, so the result is whatever that
		 * array holds once call returns, bounded by value's current length, or one byte if it was
		 * empty. params[0] is read after the call as the Integer return code.
		 */
		public int GET_ENV(ICobolVar name, ICobolVar value) {
			Object[] params = new Object[3];

			byte[] nameByte = name.getBytes();
			byte[] valueByte = value.getBytes();

			if (nameByte.length == 0) {
				nameByte = voidString;
			}
			if (valueByte.length == 0) {
				valueByte = voidString;
			}

			params[1] = new Principal(nameByte, 0, nameByte.length);
			params[2] = new Principal(valueByte, 0, valueByte.length);

			server.call("a_getenv", params);
			value.set(valueByte, 0, valueByte.length, true);
			return ((Integer) params[0]).intValue();
		}

		public int SET_ENV(ICobolVar name, ICobolVar value) {
			Object[] params = new Object[3];

			byte[] nameByte = name.getBytes();
			byte[] valueByte = value.getBytes();

			if (nameByte.length == 0) {
				nameByte = voidString;
			}
			if (valueByte.length == 0) {
				valueByte = voidString;
			}

			params[1] = new Principal(nameByte, 0, nameByte.length);
			params[2] = new Principal(valueByte, 0, valueByte.length);

			server.call("b_setenv", params);
			return ((Integer) params[0]).intValue();
		}

		/**
		 * name serves as both input and output: its bytes go out, and the same array is copied
		 * back into name after the call.
		 */
		public int GET_TABLE_NAME(ICobolVar name) {
			Object[] params = new Object[2];

			byte[] nameByte = name.getBytes();

			if (nameByte.length == 0) {
				nameByte = voidString;
			}

			params[1] = new Principal(nameByte, 0, nameByte.length);

			server.call("c_get_table_name", params);
			name.set(nameByte, 0, nameByte.length, true);
			return ((Integer) params[0]).intValue();
		}

		/**
		 * A null table is sent as an empty buffer; here an empty buffer is not replaced by
		 * voidString.
		 */
		public int DISCONNECT(ICobolVar table) {
			Object[] params = new Object[2];

			byte[] nameByte;
			if (table != null)
				nameByte = table.getBytes();
			else
				nameByte = new byte[0];

			params[1] = new Principal(nameByte, 0, nameByte.length);

			server.call("d_disconnect", params);
			return ((Integer) params[0]).intValue();
		}

		public int SET_TABLE_CACHE(ICobolVar sqlstmt, ICobolVar ncacheMinutes,
				ICobolVar nrecs) {
			Object[] params = new Object[4];

			byte[] sqlstmtByte = sqlstmt.getBytes();
			byte[] ncacheMinutesByte = ncacheMinutes.getBytes();
			byte[] nrecsByte = nrecs.getBytes();

			if (sqlstmtByte.length == 0) {
				sqlstmtByte = voidString;
			}
			if (ncacheMinutesByte.length == 0) {
				ncacheMinutesByte = voidString;
			}
			if (nrecsByte.length == 0) {
				nrecsByte = voidString;
			}

			params[1] = new Principal(sqlstmtByte, 0, sqlstmtByte.length);
			params[2] = new Principal(ncacheMinutesByte, 0, ncacheMinutesByte.length);
			params[3] = new Principal(nrecsByte, 0, nrecsByte.length);

			server.call("e_set_table_cache", params);
			return ((Integer) params[0]).intValue();
		}

		/**
		 * No inputs are sent; the call fills params[1] and params[2] as Short values, which are
		 * stored into result and position.
		 */
		public int BLOB_ERROR(ICobolVar result, ICobolVar position) {
			Object[] params = new Object[3];

			server.call("f_blob_error", params);
			result.set(((Short) params[1]).shortValue());
			position.set(((Short) params[2]).shortValue());
			return ((Integer) params[0]).intValue();
		}

		public int BLOB_PUT(ICobolVar filename, ICobolVar table_column_name) {
			Object[] params = new Object[3];

			byte[] filenameByte = filename.getBytes();
			byte[] table_column_nameByte = table_column_name.getBytes();

			if (filenameByte.length == 0) {
				filenameByte = voidString;
			}
			if (table_column_nameByte.length == 0) {
				table_column_nameByte = voidString;
			}

			params[1] = new Principal(filenameByte, 0, filenameByte.length);
			params[2] = new Principal(table_column_nameByte, 0, table_column_nameByte.length);

			server.call("g_blob_put", params);
			return ((Integer) params[0]).intValue();
		}

		public int BLOB_GET(ICobolVar table_column_name, ICobolVar filename,
				ICobolVar keycolumn) {
			Object[] params = new Object[4];

			byte[] table_column_nameByte = table_column_name.getBytes();
			byte[] filenameByte = filename.getBytes();
			byte[] keycolumnByte = keycolumn.getBytes();

			if (table_column_nameByte.length == 0) {
				table_column_nameByte = voidString;
			}
			if (filenameByte.length == 0) {
				filenameByte = voidString;
			}
			if (keycolumnByte.length == 0) {
				keycolumnByte = voidString;
			}

			params[1] = new Principal(table_column_nameByte, 0,
					table_column_nameByte.length);
			params[2] = new Principal(filenameByte, 0, filenameByte.length);
			params[3] = new Principal(keycolumnByte, 0, keycolumnByte.length);

			server.call("h_blob_get", params);
			return ((Integer) params[0]).intValue();
		}

		/**
		 * params[1] comes back as an Integer and is stored into serial_value.
		 */
		public int GET_TABLE_SERIAL_VALUE(ICobolVar serial_value) {
			Object[] params = new Object[2];
			server.call("i_get_table_serial_value", params);
			serial_value.set(((Integer) params[1]).intValue());
			return ((Integer) params[0]).intValue();
		}

		/**
		 * Only the return code comes back; no arguments are sent.
		 */
		public int FREE_XFD() {
			Object[] params = new Object[1];
			server.call("j_free_xfd", params);
			return ((Integer) params[0]).intValue();
		}

		/**
		 * The constraint goes through toString and trim, then getBytes with the platform default
		 * charset, so its leading and trailing spaces are not sent.
		 */
		public int DCI_SET_WHERE_CONSTRAINT(ICobolVar constraint) {
			Object[] params = new Object[2];

			byte[] constraintByte = constraint.toString().trim()
					.getBytes();

			if (constraintByte.length == 0) {
				constraintByte = voidString;
			}

			params[1] = new Principal(constraintByte, 0, constraintByte.length);
			server.call("k_set_where_constraint", params);
			return ((Integer) params[0]).intValue();
		}
	}

	/**
	 * The program name is the .file.connector.program.dcic setting (or dcic), then " 1:", then the
	 * current thread name with spaces turned into dashes; for example, a thread named "main
	 * worker" gives "dcic 1:main-worker".
	 */
	private static String _getServerPgm() {
		return Config.a(".file.connector.program.dcic", "dcic") + " 1:"
				+ Thread.currentThread().getName().replace(' ', '-');
	}

	/**
	 * Looks up the MyConn stored under this class in VelteraSystem. The first caller in a context
	 * builds the FileServer, calls init and stores the holder. Creation and the finalizer both
	 * lock exit, so the two never interleave.
	 */
	private static MyConn checkConn() {
		final Class index = DynamicDConnector.class;
		MyConn ret;
		synchronized (exit) {
			ret = (MyConn) VelteraSystem.get(index);
			if (ret == null) {
				final String pgm = _getServerPgm();
				final MyConn holder = new MyConn(FileServer.get(pgm), VelteraSystem
						.getContext());
				holder.conn.init();
				if ((ret = holder).conn != null) {
					VelteraSystem.set(index, holder);
					Factory.getCurrentMonitor().addObjToFinalize(
							new MonitorFinalize() {
								public void monitorFinalize() {
									synchronized (exit) {
										// The finalizer closes the connection only if it runs in
										// the context that created it, then clears conn; the
										// holder itself remains stored in VelteraSystem.
										if (VelteraSystem.getContext() == holder.cont) {
											holder.conn.exit();
											holder.conn = null;
										}
									}
								}
							});
				}
			}
		}
		return ret;
	}

	/**
	 * Every static wrapper below goes through here, so the first dci_ call in a context creates
	 * the connection.
	 */
	protected static FileServer getFS() {
		return (FileServer) (checkConn()).conn;
	}

	public static int GET_ENV(ICobolVar environment_name, ICobolVar environment_value) {
		return getFS().GET_ENV(environment_name, environment_value);
	}

	public static int SET_ENV(ICobolVar environment_name, ICobolVar environment_value) {
		return getFS().SET_ENV(environment_name, environment_value);
	}

	public static int GET_TABLE_NAME(ICobolVar file_name) {
		return getFS().GET_TABLE_NAME(file_name);
	}

	public static int DISCONNECT(ICobolVar file_name) {
		return getFS().DISCONNECT(file_name);
	}

	public static int SET_TABLE_CACHE(ICobolVar sql_stmt, ICobolVar max_mins,
			ICobolVar nrecs) {
		return getFS().SET_TABLE_CACHE(sql_stmt, max_mins, nrecs);
	}

	/**
	 * numPar receives the first Short and strPar the second, following the result and position
	 * order of FileServer.BLOB_ERROR.
	 */
	public static int BLOB_ERROR(ICobolVar numPar, ICobolVar strPar) {
		return getFS().BLOB_ERROR(numPar, strPar);
	}

	public static int BLOB_PUT(ICobolVar blobfile, ICobolVar tab_col_key) {
		return getFS().BLOB_PUT(blobfile, tab_col_key);
	}

	/**
	 * Arguments pass by position: sql goes as table_column_name, blobfile as filename and
	 * outputfile as keycolumn.
	 */
	public static int BLOB_GET(ICobolVar sql, ICobolVar blobfile,
			ICobolVar outputfile) {
		return getFS().BLOB_GET(sql, blobfile, outputfile);
	}

	public static int GET_TABLE_SERIAL_VALUE(ICobolVar serial_value) {

		return getFS().GET_TABLE_SERIAL_VALUE(serial_value);
	}

	public static int FREE_XFD() {
		return getFS().FREE_XFD();
	}

	public static int DCI_SET_WHERE_CONSTRAINT(ICobolVar where) {
		return getFS().DCI_SET_WHERE_CONSTRAINT(where);
	}

	/**
	 * True when a connection already exists in this context or the use_connector setting is on;
	 * otherwise true only when FileTypeManager's index is this class.
	 */
	public static boolean useMe() {
		final Class index = DynamicDConnector.class;
		if (VelteraSystem.get(index) == null && !isDConnector)
			return index.equals(FileTypeManager.getIndex());
		else
			return true;
	}

	/**
	 * Passes 0 to the superclass and takes the per-context connection from checkConn as theConn,
	 * so file instances and the static routines share one server.
	 */
	public DynamicDConnector() {
		super(0);
		theConn = checkConn(); 
	}

	/**
	 * Returns the same name that checkConn uses to start the server.
	 */
	protected String getServerPgm() {
		return _getServerPgm();
	}

	public int open(final String osName, final int fileStruct,
			final int lockMode, final KeyDescription[] keys, final int maxRec,
			final int minRecl, final int maxRecl, final int compress,
			final boolean variable, final boolean optional) {
		this.maxRec = maxRec;
		return super.open(osName, fileStruct, lockMode, keys, maxRec, minRecl,
				maxRecl, compress, variable, optional);
	}

	// records are always sent with the maximum record length given at open
	public long write(final byte[] record, final int lockMode, final int recl,
			final boolean lock) {
		return super.write(record, lockMode, this.maxRec, lock);
	}

	public long rewrite(final byte[] record, final int lockMode,
			final int recl, final boolean lock) {
		// Like write, rewrite ignores recl and sends maxRec.
		return super.rewrite(record, lockMode, this.maxRec, lock);
	}

}
