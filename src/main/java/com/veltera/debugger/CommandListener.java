/*
 * Reads framed, serialized debugger commands from an input stream on a daemon thread and copies
 * any other text lines into a pipe that getInputStream exposes. Suspend, exit, redirect-stream and
 * get-file commands are answered here. Breakpoint commands are also answered here when
 * blockingMode is 1 and the debugger status is not 1; every other command is queued for
 * getDebugCommand. run and getDebugCommand hand commands over through commandQueue's monitor: run
 * waits while a command is still queued, and getDebugCommand notifies it after taking one. End of
 * input calls cancel, which unattaches the debugger, closes the pipe and wakes every waiter.
 */
package com.veltera.debugger;

import com.veltera.debugger.commands.ClearBreakpointCommand;
import com.veltera.debugger.commands.CompositeCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.ExitCommand;
import com.veltera.debugger.commands.GetFileCommand;
import com.veltera.debugger.commands.MethodBreakpointCommand;
import com.veltera.debugger.commands.ProgramBreakpointCommand;
import com.veltera.debugger.commands.SetBreakpointCommand;
import com.veltera.debugger.commands.SetRedirectStreamsCommand;
import com.veltera.debugger.commands.SuspendCommand;
import com.veltera.rts.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

public class CommandListener extends Thread {

	/** The classes that the debugger's commands are made of; an object of any other is refused unread. */
	private static final ObjectInputFilter COMMAND_CLASSES = ObjectInputFilter.Config.createFilter(
			"com.veltera.debugger.commands.*;com.veltera.debugger.VarName;com.veltera.debugger.Expression;"
			+ "com.veltera.debugger.Condition;com.veltera.types.CobolNum;java.math.BigDecimal;"
			+ "java.math.BigInteger;java.lang.Number;java.util.Vector;java.lang.Object;java.lang.String;!*");

	private InputStream debuggerInput;

	/**
	 * Flushed before each read, so responses already written reach the client before this thread
	 * blocks on input.
	 */
	private Flushable debuggerOutput;

	/**
	 * Prints over ppos, so text lines found outside a command frame can be read back from ppis.
	 */
	private PrintStream outputStream;

	private PipedOutputStream ppos;

	private PipedInputStream ppis;

	/**
	 * Serves as the pending-command queue and also as the lock and wait/notify condition shared by
	 * run, setCommand, cancel and getDebugCommand.
	 */
	private LinkedList commandQueue;

	/**
	 * The value 1 lets breakpoint commands be answered on this thread instead of being queued.
	 */
	private int blockingMode;

	/**
	 * Set from the last ExitCommand and passed to Debugger.unattach when cancel runs.
	 */
	private boolean throwStopRunExceptionOnExit;

	/**
	 * Volatile because cancel may run on another thread while run's loop is reading it.
	 */
	private volatile boolean go;

	public CommandListener(InputStream debuggerInput,
			Flushable debuggerOutput, int blockingMode) {
		this.commandQueue = new LinkedList();
		this.go = true;
		// A daemon thread, so a listener blocked on input does not keep the JVM alive.
		setDaemon(true);
		this.debuggerInput = debuggerInput;
		this.debuggerOutput = debuggerOutput;
		ppos = new PipedOutputStream();
		outputStream = new PrintStream(ppos);
		this.blockingMode = blockingMode;
		try {
			ppis = new PipedInputStream(ppos);
		} catch (IOException e) {
			e.printStackTrace();
		}
		setName(getClass().getName());
	}

	public boolean isCanceled() {
		return !go;
	}

	public void run() {
		Config.b();
		while (!isCanceled()) {
			// Waits until the consumer has taken the previous command; there is a single wait with
			// no loop, so any wakeup, including cancel's notifyAll, goes on to read the next
			// command.
			synchronized (commandQueue) {
				if (commandQueue.isEmpty() == false) {
					try {
						commandQueue.wait();
					} catch (InterruptedException e) {
					}
				}
			}
			// A null result means the input ended, and that cancels the listener.
			DebugCommand debugCommand = acceptCommand();
			if (debugCommand != null) {
				if (debugCommand instanceof SuspendCommand) {
					Debugger.suspending();
				} else if (debugCommand instanceof ExitCommand) {
					throwStopRunExceptionOnExit = ((ExitCommand) debugCommand)
							.isThrowStopRunException();
					Debugger.writeResponse(new DebugResponse(0, ""));
				} else if (debugCommand instanceof SetRedirectStreamsCommand) {
					Debugger
							.setRedirectStreams(((SetRedirectStreamsCommand) debugCommand)
									.getValue());
					Debugger.writeResponse(new DebugResponse(0, ""));
				} else if (debugCommand instanceof GetFileCommand) {
					DebugResponse r;
					// File contents are returned only when this configuration flag is true;
					// otherwise the response carries error 18.
					if (Config.b(".debug.remote_source_enabled", false)) {
						try {
							String contents = getFile((GetFileCommand) debugCommand);
							r = new DebugResponse(0, contents);
						} catch (DebuggerException e) {
							r = new DebugResponse(e.getErrorId(), e.getMessage());
						}
					} else {
						DebuggerException e = new DebuggerException(18);
						r = new DebugResponse(e.getErrorId(), e.getMessage());
					}
					Debugger.writeResponse(r);
				} else {
					// Breakpoint changes are applied at once without waiting for the program to
					// reach the point where it consumes commands.
					if (blockingMode == 1
							&& Debugger.getActiveDebuggerStatus() != 1) {
						DebugResponse response = null;
						switch (debugCommand.getId()) {
						case 0:
							response = setBreakpoint((SetBreakpointCommand) debugCommand);
							break;
						case 19:
							response = setProgramBreakpoint((ProgramBreakpointCommand) debugCommand);
							break;
						case 52:
							response = setMethodBreakpoint((MethodBreakpointCommand) debugCommand);
							break;	
						case 9:
							response = clearBreakpoint((ClearBreakpointCommand) debugCommand);
							break;
						case 1000:
							// handled here only if every sub-command is a breakpoint command
							boolean b = true;
							Vector v = ((CompositeCommand) debugCommand)
									.getCommandList();
							Iterator iterator = v.iterator();
							// Stops at the first sub-command that is not a breakpoint; for example
							// ids [0, 9, 5] continue past 0 and 9, then 5 clears b and the break
							// after the switch ends the loop. An empty list leaves b true.
							for (; iterator.hasNext();) {
								DebugCommand dc = (DebugCommand) iterator
										.next();
								switch (dc.getId()) {
								case 0:
								case 9:
								case 19:
								case 52:
									continue;
								default:
									b = false;
									break;
								}
								break;
							}
							if (b) {
								iterator = v.iterator();
								// Applies every sub-command, but only the last response is kept
								// and written; an empty list writes nothing.
								for (; iterator.hasNext();) {
									DebugCommand dc = (DebugCommand) iterator
											.next();
									switch (dc.getId()) {
									case 0:
										response = setBreakpoint((SetBreakpointCommand) dc);
										break;
									case 19:
										response = setProgramBreakpoint((ProgramBreakpointCommand) dc);
										break;
									case 52:
										response = setMethodBreakpoint((MethodBreakpointCommand) dc);
										break;
									case 9:
										response = clearBreakpoint((ClearBreakpointCommand) dc);
										break;
									default:
										response = null;
										break;
									}
								}
							} else {
								setCommand(debugCommand);
							}
							break;
						default:
							setCommand(debugCommand);
							break;
						}
						if (response != null) {
							Debugger.writeResponse(response);
						}
					} else {
						setCommand(debugCommand);
					}
				}
			} else {
				cancel();
			}
		}
	}

	/**
	 * Any DebuggerException is turned into an error response carrying its id and message, so a
	 * failure never ends the listener thread.
	 */
	private DebugResponse setBreakpoint(SetBreakpointCommand command) {
		try {
			return Debugger.getResponse(Debugger.setBreakpoint(
					command, "", 0, null), command.getId());
		} catch (DebuggerException e) {
			return new DebugResponse(e.getErrorId(), e.getMessage());
		}
	}

	private DebugResponse setProgramBreakpoint(ProgramBreakpointCommand command) {
		try {
			return Debugger.getResponse(Debugger.setProgramBreakpoint(command, null), command.getId());
		} catch (DebuggerException e) {
			return new DebugResponse(e.getErrorId(), e.getMessage());
		}
	}
	
	private DebugResponse setMethodBreakpoint(MethodBreakpointCommand command) {
		try {
			return Debugger.getResponse(Debugger.setMethodBreakpoint(command, null), command.getId());
		} catch (DebuggerException e) {
			return new DebugResponse(e.getErrorId(), e.getMessage());
		}
	}

	private DebugResponse clearBreakpoint(ClearBreakpointCommand command) {
		try {
			return Debugger.getResponse(Debugger.clearBreakpoint(
					command, "", 0), command.getId());
		} catch (DebuggerException e) {
			return new DebugResponse(e.getErrorId(), e.getMessage());
		}
	}

	/**
	 * Resolves the path through the debugger's FileLoader and reads available() bytes with one
	 * read, decoding them with the platform default charset. Each failure raises error 18 with the
	 * quoted path, which shows 'null' when resolution returned null.
	 */
	private String getFile(GetFileCommand command) throws DebuggerException {
		FileLoader fileLoader = Debugger.getFileLoader();
		if (fileLoader == null) {
			throw new DebuggerException(18, "'"
					+ command.getPath() + "'");
		}
		String path = fileLoader.getAbsolutePath(command.getPath());
		if (path != null) {
			try {
				InputStream is = new FileInputStream(path);
				byte[] b = new byte[is.available()];
				is.read(b);
				is.close();
				return new String(b);
			} catch (IOException e) {
				throw new DebuggerException(18, "'" + path + "'");
			}
		}
		throw new DebuggerException(18, "'"
				+ path + "'");
	}

	private void setCommand(DebugCommand cmd) {
		synchronized (commandQueue) {
			commandQueue.addLast(cmd);
			// Wakes a consumer blocked in getDebugCommand.
			commandQueue.notify();
		}
	}

	/**
	 * Unattaches first, then stops the loop; closing the pipe ends readers of getInputStream, and
	 * notifyAll releases run and any getDebugCommand caller, which then returns null.
	 */
	public void cancel() {
		Debugger.unattach(throwStopRunExceptionOnExit);
		go = false;
		try {
			ppis.close();
			ppos.close();
		} catch (IOException e) {
		}
		synchronized (commandQueue) {
			commandQueue.notifyAll();
		}
	}

	/**
	 * A line accepted by isBeginCommand opens a frame; the lines that follow are buffered, each
	 * with '\n' added, until a line accepted by isEndCommand, and then the buffer is deserialized.
	 * Lines outside a frame go to the pipe, except for an empty first line. If deserialization
	 * fails, the stack trace is printed, the frame is dropped and reading continues. Returns null
	 * at end of input.
	 */
	private DebugCommand acceptCommand() {
		ByteArrayOutputStream command = null;
		int lineNo = 0;
		try {
			debuggerOutput.flush();
		} catch (IOException e1) {
		}
		ByteArrayOutputStream baos;
		while ((baos = DebugUtilities
				.readLine(debuggerInput, '\n')) != null) {
			byte[] b = baos.toByteArray();
			if (command == null) {
				if (DebugUtilities.isBeginCommand(b)) {
					command = new ByteArrayOutputStream();
				} else {
					if (lineNo > 0 || b.length > 0) {
						outputStream.println(new String(b, 0, b.length));
						outputStream.flush();
					}
				}
			} else {
				if (DebugUtilities.isEndCommand(b)) {
					try {
						ByteArrayInputStream bais = new ByteArrayInputStream(
								command.toByteArray());
						ObjectInputStream ois = new ObjectInputStream(bais);
						// Set before readObject so that an object of any class not in
						// COMMAND_CLASSES is refused before it is built.
						ois.setObjectInputFilter(COMMAND_CLASSES);
						DebugCommand debugCommand = (DebugCommand) ois
								.readObject();
						return debugCommand;
					} catch (Exception e) {
						e.printStackTrace();
						command = null;
					}
				} else {
					try {
						command.write(baos.toByteArray());
						command.write('\n');
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
			lineNo++;
		}
		return null;
	}

	public InputStream getInputStream() {
		return ppis;
	}

	/**
	 * Waits once if the queue is empty and returns null if it is still empty when woken, as after
	 * cancel. The notify afterwards releases run, which waits while a command is still queued.
	 */
	public DebugCommand getDebugCommand() {
		DebugCommand debugCommand = null;
		synchronized (commandQueue) {
			if (commandQueue.isEmpty()) {
				try {
					commandQueue.wait();
				} catch (InterruptedException e) {
				}
			}
			if (!commandQueue.isEmpty()) {
				debugCommand = (DebugCommand) commandQueue.removeFirst();
			}
			commandQueue.notify();
		}
		return debugCommand;
	}
}
