package com.veltera.io;

import IT.picosoft.iiop.CorbaException;
import IT.picosoft.iiop.CorbaMethod;

import com.veltera.rts.Config;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.VelteraRuntimeException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A file handler whose files are kept by a file connector program (the file.connector.program
 * setting), reached over the IIOP channel of IT.picosoft.iiop: each file operation is a call of
 * the program's methods. Without the program, or without the channel, the connection fails with
 * runtime error 20 (communication exception) when the file is opened.
 */
public class DynamicConnector implements DynamicFile {
	/** Connections are made and ended under this lock. */
	protected static final Object exit = new Object();

	/** The connection to the connector program. */
	protected MyConn theConn;
	/**
	 * Part of the program name: the connector is started as "program instance:thread".
	 */
	private final int instance;
	private int cobErrno;
	private String errMsg = "";

	/** The connector program and its method table. */
	static class Server {
		public static final int TCD_short = 2;
		public static final int TCD_long = 3;
		public static final int TCD_Principal = 13;

		/** The methods of the program, by name. */
		static class Methods {
			private final Map<String, CorbaMethod> map = new HashMap<String, CorbaMethod>();

			void put(CorbaMethod m) {
				map.put(m.getName(), m);
			}

			CorbaMethod get(String name) {
				return map.get(name);
			}
		}

		protected final Methods methods = new Methods();
		private final String pgm;

		/**
		 * Connects to the connector program pgmName ("program instance:thread"): the program is
		 * looked for as given, then along the PATH.
		 */
		protected Server(String pgmName) throws CorbaException {
			// The first word is the program; the rest ("1:main", say) is instance and thread.
			String p = pgmName.trim();
			int sp = p.indexOf(' ');
			pgm = sp < 0 ? p : p.substring(0, sp);
			// This constructor never returns: it throws when the program is not found, and when it
			// is found as well, so connect always ends in runtime error 20.
			if (find(pgm) == null)
				throw new CorbaException(pgm + ": file connector program not found");
			// this build holds no IIOP channel to speak to the program with
			throw new CorbaException(pgm + ": no IIOP channel to the file connector");
		}

		private static File find(String pgm) {
			File f = new File(pgm);
			// Taken as given when it is a file; a match on the PATH must also be executable.
			if (f.isFile())
				return f;
			String path = System.getenv("PATH");
			if (path != null)
				for (String d : path.split(File.pathSeparator)) {
					f = new File(d, pgm);
					if (f.isFile() && f.canExecute())
						return f;
				}
			return null;
		}

		/** The runtime error of a failed connection or call. */
		static void throwException(CorbaException e) {
			throw new VelteraRuntimeException(20, e.getMessage());
		}

		/**
		 * Calls method name of the program; params[0] gets the return code, the out arguments
		 * their values.
		 */
		public void call(String name, Object[] params) {
			CorbaMethod m = methods.get(name);
			// Runtime error 6 when the method is unknown or is given the wrong number of
			// arguments.
			if (m == null || m.getArgs().length != params.length)
				throw new VelteraRuntimeException(6, pgm + "." + name);
			throwException(new CorbaException(pgm + "." + name + ": not connected"));
		}
	}

	/** The file services of a connection. */
	static class FileServer {
		protected Server server;

		protected FileServer(Server server) {
			this.server = server;
		}

		/** Starts the session with the program. */
		public void init() {
			if (server == null)
				Server.throwException(new CorbaException("no connector program"));
		}

		/** Ends the session. */
		public void exit() {
			server = null;
		}
	}

	public DynamicConnector() {
		this(1);
	}

	protected DynamicConnector(int instance) {
		this.instance = instance;
	}

	/** The connector program with its instance and the thread it serves. */
	protected String getServerPgm() {
		// Spaces in the thread name become '-', since Server splits the name at the first space:
		// with the default program, instance 1 and thread "pool worker", this gives "fscsc
		// 1:pool-worker".
		return Config.a(".file.connector.program", "fscsc") + " " + instance + ":"
				+ Thread.currentThread().getName().replace(' ', '-');
	}

	private void connect() {
		// The lock is static, so connections for every instance are made one at a time.
		synchronized (exit) {
			if (theConn == null) {
				FileServer fs = null;
				try {
					fs = new FileServer(new Server(getServerPgm()));
				} catch (CorbaException e) {
					Server.throwException(e);
				}
				// Reached only when the constructor succeeded, since throwException always throws.
				fs.init();
				theConn = new MyConn(fs, com.veltera.rts.VelteraSystem.getContext());
			}
		}
	}

	private int notConnected() {
		cobErrno = 101;
		errMsg = "no connection";
		return 0;
	}

	public int open(String name, int openMode, int lockMode, KeyDescription[] keys, int maxRec,
			int minRec, int numKeys, int compress, boolean variable, boolean optional) {
		// open, build and remove connect first, so a missing program shows as error 20; the other
		// calls only report errno 101.
		connect();
		return notConnected();
	}

	public int build(String name, String params, int blockSize, int options, int reserved1,
			int reserved2, int flags, int maxRec, int minRec, KeyDescription[] keys,
			byte[] collating, boolean variable) {
		connect();
		return notConnected();
	}

	public int close() {
		return notConnected();
	}

	public int remove(String name) {
		connect();
		return notConnected();
	}

	public long next(byte[] record, int offset, int lockMode) {
		return notConnected();
	}

	public long previous(byte[] record, int offset, int lockMode) {
		return notConnected();
	}

	public long read(byte[] record, int keyNum, int lockMode) {
		return notConnected();
	}

	public int start(byte[] record, int keyNum, int keyLen, int mode) {
		return notConnected();
	}

	public long write(byte[] record, int lockMode, int recl, boolean lock) {
		return notConnected();
	}

	public long rewrite(byte[] record, int lockMode, int recl, boolean lock) {
		return notConnected();
	}

	public int delete(byte[] record) {
		return notConnected();
	}

	public int unlock() {
		return notConnected();
	}

	public int getMaxRecordSize() {
		return 0;
	}

	public int getMinRecordSize() {
		return 0;
	}

	public int getNumKeys() {
		return 0;
	}

	public KeyDescription getKey(int keyNum) {
		notConnected();
		return null;
	}

	public byte[] getSequence() {
		return null;
	}

	public int getCobErrno() {
		return cobErrno;
	}

	public String getSysErrno() {
		return cobErrno == 0 ? "" : Integer.toString(cobErrno);
	}

	public String getErrMsg() {
		return errMsg;
	}

	public boolean isDuplicate() {
		return false;
	}
}
