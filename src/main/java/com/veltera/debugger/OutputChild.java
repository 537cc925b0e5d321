/*
 * Reads a child debugger process's output on a daemon thread and splits it into plain output and
 * serialized responses. Lines between the begin and end response markers are collected,
 * deserialized into a DebugResponse and queued. Error lines go to stderr, and other lines go to
 * out, or to System.out when out is null. getResponse blocks until a matching response is queued;
 * stop and read failures queue a response with code 103 so that waiters wake up.
 */
package com.veltera.debugger;

import com.veltera.rts.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class OutputChild extends Child implements Runnable {
	private PrintStream out;

	private InputStream in;

	private Vector responseQueue = new Vector();

	private boolean alive;

	/**
	 * Byte that ends a line; once the first response header names a charset, it is replaced by
	 * that charset's encoding of a newline.
	 */
	private int lineSeparator = '\n';

	/**
	 * Null until the first begin-response line; an empty string when that line named no charset,
	 * which means the platform default is used.
	 */
	private String remoteEncoding;

	public OutputChild(InputStream in, PrintStream out) {
		this.in = in;
		this.out = out;
		this.alive = true;

		t = new Thread(this);
		t.setDaemon(true);
		t.start();
	}

	private PrintStream getOut() {
		return (out != null) ? out : System.out;
	}

	public void run() {
		Config.b();
		ByteArrayOutputStream baos = null;
		while (!isStopped()) {
			// Without an input stream the loop keeps spinning until stopped.
			if (in == null) {
				continue;
			}
			ByteArrayOutputStream line;
			if ((line = DebugUtilities.readLine(in, lineSeparator)) == null) {
				// out of the while loop if error occurs
				setResponse(new DebugResponse(103, ""));
				break;
			}
			// check if the line contains only a message
			byte[] b;
			b = line.toByteArray();
			if (baos == null) {
				if (DebugUtilities.isBeginResponse(b)) {
					if (remoteEncoding == null) {
						remoteEncoding = DebugUtilities.getCharset(b);
						if (remoteEncoding != null) {
							try {
								b = "\n".getBytes(remoteEncoding);
								lineSeparator = b[0];
							} catch (UnsupportedEncodingException e) {
								e.printStackTrace();
							}
						} else {
							remoteEncoding = "";
						}
					}
					// Starts buffering a response body, which the next end marker completes.
					baos = new ByteArrayOutputStream();
				} else if (DebugUtilities.isError(b)) {
					// Forward the error coming from the child process
					System.err.println(DebugUtilities.getErrorMessage(b, remoteEncoding));
				} else {
					// Forward the data coming from the child process
					String tmp;
					try {
						tmp = (remoteEncoding != null && remoteEncoding.length() > 0) ?
								new String(b, remoteEncoding) : new String(b);
					} catch (UnsupportedEncodingException e) {
						tmp = new String(b);
					}
					// Empty lines are dropped until the first response header has set
					// remoteEncoding.
					if (tmp.length() > 0 || remoteEncoding != null) {
						getOut().println(tmp);
					}
				}
			} else {
				if (DebugUtilities.isEndResponse(b)) {
					makeResponse(baos);
					baos = null;
				} else {
					try {
						baos.write(line.toByteArray());
						baos.write(lineSeparator);
					} catch (IOException e) {
					}
				}
			}
		}
	}

	public synchronized void stop() {
		super.stop();
		responseQueue.addElement(new DebugResponse(103, ""));
		notifyAll();
	}

	/**
	 * A body that cannot be deserialized is still queued, as a 103 response carrying the stack
	 * trace, so a waiting getResponse returns.
	 */
	private void makeResponse(ByteArrayOutputStream baos) {
		try {
			InputStream in = new ByteArrayInputStream(baos.toByteArray());
			ObjectInputStream ois = new ObjectInputStream(in);
			DebugResponse resp = (DebugResponse) ois.readObject();
			setResponse(resp);
		} catch (Exception e) {
			System.err.println("Error reading the debug response: "
					+ e.getMessage());
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			setResponse(new DebugResponse(103, sw.toString()));
		}
	}

	private synchronized void setResponse(DebugResponse resp) {
		responseQueue.addElement(resp);
		notifyAll();
	}

	/**
	 * Returns the first queued response whose first block mode equals type, or the oldest one when
	 * type is negative. It waits again while no queued response matches and returns null if
	 * interrupted.
	 */
	public synchronized DebugResponse getResponse(int type) {
		if (responseQueue.isEmpty()) {
			try {
				wait();
			} catch (InterruptedException e) {
				return null;
			}
		}

		while (true) {
			for (int i = 0, size = responseQueue.size(); i < size; i++) {
				DebugResponse resp;
				if (((resp = (DebugResponse) responseQueue.elementAt(i)).getFirstBlockMode() == type) || (type < 0)) {
					responseQueue.removeElementAt(i);
					return resp;
				}
			}
			try {
				wait();
			} catch (InterruptedException e) {
				return null;
			}
		}
	}

	public boolean isAlive() {
		return alive;
	}
}
