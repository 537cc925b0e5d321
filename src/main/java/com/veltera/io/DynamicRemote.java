package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;

import java.io.IOException;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

/**
 * A file handler whose files are kept by a file server: the hostname and fileserver.port settings
 * (port 10997 when not set), or the server of a "host:port:name" URL given with setFSUrl. The
 * connections to the servers are held per run unit in MyConnTable and ended by C$DISCONNECT.
 * A server that cannot be reached is runtime error 20 (communication exception); this build
 * holds no file server protocol, so a file on a server that answers fails with error 9D.
 */
public class DynamicRemote implements DynamicFile {
	public static final int DEFAULT_PORT = 10997;

	/**
	 * Instance fields, so setFSUrl changes only the server of this handler.
	 */
	private String host = Config.a(".hostname", "hostname", "localhost");
	private String port = Integer.toString(Config.a(".fileserver.port", "fileserver.port",
			DEFAULT_PORT));
	private int cobErrno;
	private String errMsg = "";

	/** The connections of a run unit to its file servers, by "host:port". */
	public static class MyConnTable {
		private final Map<String, Socket> conns = new HashMap<String, Socket>();

		/** The table of the current run unit. */
		public static MyConnTable get() {
			// The class lock keeps two threads from each making a table for the same run unit.
			synchronized (MyConnTable.class) {
				MyConnTable t = (MyConnTable) VelteraSystem.get(MyConnTable.class);
				if (t == null) {
					t = new MyConnTable();
					VelteraSystem.set(MyConnTable.class, t);
				}
				return t;
			}
		}

		/** The connection to host:port, made when there is none. */
		synchronized Socket connect(String host, String port) {
			String key = host + ":" + port;
			Socket s = conns.get(key);
			// A closed socket is replaced by a new one under the same key.
			if (s == null || s.isClosed()) {
				try {
					s = new Socket(host, Integer.parseInt(port.trim()));
				} catch (IOException e) {
					// Unreachable servers raise runtime error 20 rather than setting an errno, so
					// no file status is set for them.
					throw new VelteraRuntimeException(20, key + ": " + e.getMessage());
				} catch (NumberFormatException e) {
					// A port that is not a number fails the same way, with error 20.
					throw new VelteraRuntimeException(20, key);
				}
				conns.put(key, s);
			}
			return s;
		}

		/** Ends the connection to host:port; false when there is none or it does not close. */
		public synchronized boolean disconnect(String host, String port) {
			Socket s = conns.remove(host + ":" + port.trim());
			if (s == null)
				return false;
			try {
				s.close();
				return true;
			} catch (IOException e) {
				return false;
			}
		}
	}

	/** The file server of the next file: url is "host:port:name" (the name is not kept here). */
	public void setFSUrl(String url) {
		// The limit of 3 keeps any colons of the name in the third part; with fewer than two parts
		// host and port stay as they are.
		String[] p = url.split(":", 3);
		if (p.length >= 2) {
			host = p[0];
			port = p[1];
		}
	}

	/** Connects to the server; the file itself then fails, as no protocol speaks to it. */
	private int serve(String op) {
		// connect throws when the server cannot be reached, so errno 147 (status 9D) is only set
		// when the server answers.
		MyConnTable.get().connect(host, port);
		cobErrno = 147;
		errMsg = host + ":" + port + ": " + op + ": no file server protocol";
		return 0;
	}

	/**
	 * Only open gets through to serve(), and it never succeeds, so every later operation finds the
	 * file not open (101).
	 */
	private int notOpen() {
		cobErrno = 101;
		errMsg = "";
		return 0;
	}

	public int open(String name, int openMode, int lockMode, KeyDescription[] keys, int maxRec,
			int minRec, int numKeys, int compress, boolean variable, boolean optional) {
		return serve("open " + name);
	}

	public int build(String name, String params, int blockSize, int options, int reserved1,
			int reserved2, int flags, int maxRec, int minRec, KeyDescription[] keys,
			byte[] collating, boolean variable) {
		return serve("make " + name);
	}

	public int remove(String name) {
		return serve("remove " + name);
	}

	public int close() {
		return notOpen();
	}

	public long next(byte[] record, int offset, int lockMode) {
		return notOpen();
	}

	public long previous(byte[] record, int offset, int lockMode) {
		return notOpen();
	}

	public long read(byte[] record, int keyNum, int lockMode) {
		return notOpen();
	}

	public int start(byte[] record, int keyNum, int keyLen, int mode) {
		return notOpen();
	}

	public long write(byte[] record, int lockMode, int recl, boolean lock) {
		return notOpen();
	}

	public long rewrite(byte[] record, int lockMode, int recl, boolean lock) {
		return notOpen();
	}

	public int delete(byte[] record) {
		return notOpen();
	}

	public int unlock() {
		return notOpen();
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
		notOpen();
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
