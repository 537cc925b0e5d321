package com.veltera.debugger;

import com.veltera.debugger.commands.ClearBreakpointCommand;
import com.veltera.debugger.commands.ClearMonitorCommand;
import com.veltera.debugger.commands.CompositeCommand;
import com.veltera.debugger.commands.ContinueCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.commands.DownCommand;
import com.veltera.debugger.commands.EnvCommand;
import com.veltera.debugger.commands.GCCommand;
import com.veltera.debugger.commands.GetInfoCommand;
import com.veltera.debugger.commands.MethodBreakpointCommand;
import com.veltera.debugger.commands.ProgramBreakpointCommand;
import com.veltera.debugger.commands.SetBreakpointCommand;
import com.veltera.debugger.commands.SetMonitorCommand;
import com.veltera.debugger.commands.StepToCommand;
import com.veltera.debugger.commands.StringCommand;
import com.veltera.debugger.commands.ThreadCommand;
import com.veltera.debugger.commands.UpCommand;
import com.veltera.debugger.tree.Tree;
import com.veltera.interfaces.debugger.Appender;
import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.IDebuggerHelper;
import com.veltera.rts.StopRunException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * The program side of the debugger. A program compiled with -d calls the static hooks below at
 * each program, paragraph and statement; when a debugger is attached (the program listens on the
 * loopback address, port {@code veltera.debug.port}, when {@code veltera.debug.remote} is set)
 * the hooks stop the program at breakpoints and steps, and then run the commands that the
 * {@link CommandListener} queues until one of them lets the program go on. Each thread of the run
 * unit has its own instance (call stack, step mode).
 */
public class Debugger {

	/**
	 * Shown for an object reference that holds nothing.
	 */
	public static final Object NULL_OBJECT = new Object() {
		public String toString() {
			return DebuggerConstants.NULL_VALUE;
		}
	};

	/**
	 * A data item found in the program: the object holding it, the field, and the subscripts.
	 */
	public static class VelteraField {
		protected final String name;
		protected final Object owner;
		protected final Field field;
		protected final int[] indexes;
		protected Object var;

		VelteraField(String name, Object owner, Field field, int[] indexes) {
			this.name = name;
			this.owner = owner;
			this.field = field;
			this.indexes = indexes;
			// The value is read once here; getVar returns this snapshot until refresh.
			this.var = read();
		}

		/**
		 * A level-78 constant: its value, which no field holds.
		 */
		VelteraField(String name, String value) {
			this(name, null, null, null);
			// The field is null, so the read in the other constructor returns the still-null var;
			// the value is set after it.
			this.var = value;
		}

		private Object read() {
			if (field == null) {
				return var;
			}
			try {
				Object v = field.get(owner);
				// Subscripts select an occurrence only for COBOL items and level 88s; any other
				// value is returned whole. An inaccessible field reads as null.
				if (indexes != null && indexes.length > 0) {
					if (v instanceof ICobolVar) {
						v = ((ICobolVar) v).intIAt(indexes);
					} else if (v instanceof Level88) {
						v = ((Level88) v).intAt(indexes);
					}
				}
				return v;
			} catch (IllegalAccessException e) {
				return null;
			}
		}

		public Class getType() {
			return var != null ? var.getClass() : field.getType();
		}

		public Object getVar() {
			return var;
		}

		public String getName() {
			return name;
		}

		/**
		 * Reads the item again from the program (an object reference may have changed).
		 */
		public Object refresh(Debugger debugger) {
			var = read();
			return var;
		}

		public String toString() {
			return DebugUtilities.toString(var);
		}
	}

	/**
	 * A property of a control, read through its handle each time.
	 */
	public static class VelteraProp extends VelteraField {
		private final String propName;

		VelteraProp(String name, Object owner, Field field, int[] indexes, String propName) {
			super(name, owner, field, indexes);
			this.propName = propName;
		}

		public Object refresh(Debugger debugger) {
			// The handle is read again on each call, then the property is inquired through it; a
			// handle that is not numeric gives null.
			Object handle = super.refresh(debugger);
			if (handle instanceof com.veltera.rts.INumericVar) {
				return DebugUtilities.inquireProp((com.veltera.rts.INumericVar) handle, propName,
						debugger.getCurrClass(), false);
			}
			return null;
		}
	}

	/**
	 * One entry of the call stack: a program, or a paragraph performed in it.
	 */
	static class Frame {
		final String sourceFile;
		final Object program;
		final Class programClass;
		String paragraph;
		/** The method of a class compiled with -d that the entry runs; null for a program. */
		String method;
		/** The object whose method runs (null for a FACTORY method): its and the class's items. */
		Object object;
		/** The paragraphs that performed the one running now (back to them at its exitPar). */
		final List performers = new ArrayList();
		/** The thread's paragraph depth when the program was entered. */
		int entryDepth;
		int line;
		String file;
		int fileIndex;

		Frame(String sourceFile, Object program, Class programClass) {
			this.sourceFile = sourceFile;
			this.program = program;
			this.programClass = programClass;
		}

		String getProgramName() {
			return programClass != null ? programClass.getName() : "";
		}
	}

	// step modes
	private static final int RUN = 0;
	private static final int STEP = 3;
	private static final int NEXT = 4;
	private static final int OUTPAR = 10;
	private static final int OUTPROG = 11;
	private static final int TO_LINE = 12;
	private static final int PROG = 29;

	private static CommandListener listener;
	private static OutputStream debuggerOut;
	private static PrintStream programOut;
	private static PrintStream origOut;
	private static PrintStream origErr;
	private static InputStream origIn;
	private static volatile boolean attached;
	private static volatile int activeStatus;
	private static volatile boolean suspendRequested;
	private static volatile boolean stopRunRequested;
	/**
	 * Set while a command that let the program run (continue, step ...) waits for its answer: the
	 * place where the program stops next. The first stop, at the start, answers nothing.
	 */
	private static volatile boolean answerPending;
	private static FileLoader fileLoader = new FileLoader(null);
	private static final List threads = new ArrayList();
	/**
	 * Held by the thread that is stopped and runs commands (one at a time); not the class lock, so
	 * that the listener can detach (unattach) while a thread waits for a command.
	 */
	private static final Object stopLock = new Object();
	private static final ThreadLocal current = new ThreadLocal();
	/** The thread whose program waited for the debugger attached now. */
	private static Thread attachedBy;

	private final List stack = new ArrayList();
	private Thread thread;
	/**
	 * STEP at the start makes a thread's first statement under an attached debugger stop.
	 * answerPending is still false then, so that stop answers nothing.
	 */
	private volatile int stepMode = STEP;
	private int stepDepth;
	private int paragraphDepth;
	private int selectedFrame = -1;
	/** The text of a STOP literal reached under the debugger: the next statement stops with it. */
	private String stopText;

	private Debugger(Thread thread) {
		this.thread = thread;
	}

	// ---- attach

	/**
	 * Called once by each program compiled with -d when its class is loaded: when the setting
	 * {@code veltera.debug.remote} is true and no debugger is attached yet, waits on the
	 * loopback address for the debugger to connect and attaches it. The program then stops at its
	 * first statement.
	 */
	public static synchronized void activeRemoteDebugging() {
		// Being synchronized, threads that load -d programs at the same time wait here, and the
		// first one's attach makes the others return. Without the remote setting nothing waits.
		if (attached || !Config.b(".debug.remote", false)) {
			return;
		}
		int port = Config.a(".debug.port", 9999);
		// A backlog of 1 on the loopback address only. The try closes the server socket after the
		// one accept, so no second debugger can connect, while the accepted socket stays open for
		// the session. If listening fails, the program runs on without a debugger.
		try (ServerSocket server = new ServerSocket(port, 1, InetAddress.getLoopbackAddress())) {
			Socket socket = server.accept();
			attach(socket.getInputStream(), socket.getOutputStream());
			// This lets endSession detach only for the run unit that waited for this debugger.
			attachedBy = Thread.currentThread();
		} catch (IOException e) {
			System.err.println("Debugger: cannot listen on port " + port + ": " + e.getMessage());
		}
	}

	/**
	 * Attaches a debugger that sends commands on {@code in} and reads answers and the program's
	 * output on {@code out}.
	 */
	static synchronized void attach(InputStream in, final OutputStream out) {
		debuggerOut = out;
		// The console streams are saved before setRedirectStreams replaces them, so that unattach
		// can put them back.
		origOut = System.out;
		origErr = System.err;
		origIn = System.in;
		programOut = new PrintStream(new DebugOutputStream(new Appender() {
			public void appendLine(String line) {
				// whole lines, under the lock of the answers, so that output and answers never mix
				synchronized (out) {
					try {
						out.write((line + "\n").getBytes());
						out.flush();
					} catch (IOException e) {
					}
				}
			}
		}), true);
		listener = new CommandListener(in, new java.io.Flushable() {
			public void flush() throws IOException {
				programOut.flush();
			}
		}, 1);
		setRedirectStreams(true);
		System.setIn(listener.getInputStream());
		// attached is set only once the streams and input are in place, so a hook that sees it
		// finds them redirected. The listener starts last.
		attached = true;
		listener.start();
	}

	/**
	 * Detaches the debugger (exit command or lost connection); the program goes on alone.
	 */
	static synchronized void unattach(boolean throwStopRunException) {
		if (!attached) {
			return;
		}
		// attached is cleared first so that the hooks stop consulting breakpoints. Every thread is
		// set to RUN so none stops again, and breakpoints and monitors are removed so a later
		// attach starts with none.
		attached = false;
		setRedirectStreams(false);
		if (origIn != null) {
			System.setIn(origIn);
		}
		BreakpointManager.removeAllBreakpoints();
		BreakpointManager.removeAllMonitors();
		synchronized (threads) {
			for (int i = 0; i < threads.size(); i++) {
				((Debugger) threads.get(i)).stepMode = RUN;
			}
		}
		// This is set last, after attached is false, because statement() reads this flag before it
		// reads attached.
		stopRunRequested = throwStopRunException;
	}

	public static boolean isAttached() {
		return attached;
	}

	/**
	 * Sends the program's standard output and error to the debugger, or back to the console.
	 */
	static void setRedirectStreams(boolean redirect) {
		// There is nothing to redirect before the first attach.
		if (programOut == null) {
			return;
		}
		if (redirect) {
			System.setOut(programOut);
			System.setErr(programOut);
		} else {
			System.setOut(origOut);
			System.setErr(origErr);
		}
	}

	static void writeResponse(DebugResponse resp) {
		OutputStream out = debuggerOut;
		if (out != null) {
			synchronized (out) {
				// Program output is flushed first, under the same lock the Appender takes, so
				// output printed before a stop reaches the debugger ahead of the answer.
				programOut.flush();
				DebugUtilities.writeResponse(resp, out, true);
			}
		}
	}

	/**
	 * 1 while a thread of the program is suspended and runs commands, else 0.
	 */
	static int getActiveDebuggerStatus() {
		return activeStatus;
	}

	/**
	 * The pause command: the running program stops at its next statement.
	 */
	static void suspending() {
		suspendRequested = true;
	}

	static FileLoader getFileLoader() {
		return fileLoader;
	}

	// ---- threads

	private static Debugger get() {
		// Each thread gets its instance at its first hook and is registered so that listings and
		// the thread command see it.
		Debugger d = (Debugger) current.get();
		if (d == null) {
			d = new Debugger(Thread.currentThread());
			current.set(d);
			synchronized (threads) {
				threads.add(d);
			}
		}
		return d;
	}

	/**
	 * A debugger instance for a thread that PERFORM ... THREAD starts; the new thread takes it
	 * with {@link #enterThread(Debugger)}.
	 */
	public static Debugger newThread() {
		Debugger parent = get();
		// The new instance has no thread and is not in threads until enterThread, so listings
		// never meet a null thread. RUN keeps the new thread from stopping at its first statement.
		// Performers and entryDepth are not copied.
		Debugger d = new Debugger(null);
		// the new thread's own copies: the paragraphs and lines it reaches are not the parent's
		for (int i = 0; i < parent.stack.size(); i++) {
			Frame f = (Frame) parent.stack.get(i);
			Frame c = new Frame(f.sourceFile, f.program, f.programClass);
			c.paragraph = f.paragraph;
			c.method = f.method;
			c.object = f.object;
			c.line = f.line;
			c.file = f.file;
			c.fileIndex = f.fileIndex;
			d.stack.add(c);
		}
		d.stepMode = RUN;
		return d;
	}

	public static void enterThread(Debugger d) {
		d.thread = Thread.currentThread();
		current.set(d);
		synchronized (threads) {
			threads.add(d);
		}
	}

	public static void exitThread() {
		Debugger d = (Debugger) current.get();
		if (d != null) {
			synchronized (threads) {
				threads.remove(d);
			}
			// After this, a later hook on the thread makes a fresh instance.
			current.remove();
		}
	}

	// ---- hooks of the compiled program

	public static void enterProgram(String sourceFile, Object program) {
		Debugger d = get();
		Frame f = new Frame(sourceFile, program, program != null ? program.getClass() : null);
		f.entryDepth = d.paragraphDepth;
		d.stack.add(f);
		if (attached && BreakpointManager.checkBreakpoint(0, sourceFile, 0, f.getProgramName(), d)) {
			d.stepMode = STEP;
		}
		// PROG runs on until any program or method is entered, then stops at its first statement.
		// A breakpoint on entry also only switches to STEP: the stop comes at the first statement,
		// with the step reason.
		if (attached && d.stepMode == PROG) {
			d.stepMode = STEP;
		}
	}

	public static void exitProgram() {
		Debugger d = get();
		if (!d.stack.isEmpty()) {
			// GOBACK and EXIT PROGRAM leave the paragraph they are in without its exitPar
			d.paragraphDepth = ((Frame) d.stack.remove(d.stack.size() - 1)).entryDepth;
		}
		// Example: out taken at depth 3 sets stepDepth to 3. A GOBACK that brings the depth back
		// to 1 ends it, because 1 < 3.
		if (d.stepMode == OUTPAR && d.paragraphDepth < d.stepDepth) {
			d.stepMode = STEP;
		}
		// stepDepth holds the stack size when out-program was taken. Example: with 2 entries,
		// leaving the top one leaves 1 < 2, and the next statement stops.
		if (d.stepMode == OUTPROG && d.stack.size() < d.stepDepth) {
			d.stepMode = STEP;
		}
	}

	/**
	 * A method of a class compiled with -d starts: an entry of its own on the stack, named by the
	 * class and the method, whose items are those of the method's data (object is null for a
	 * FACTORY method).
	 */
	public static void enterMethod(Class cls, Object object, Object data, String method) {
		Debugger d = get();
		Frame f = new Frame(null, data, cls);
		f.method = method;
		f.object = object;
		f.entryDepth = d.paragraphDepth;
		d.stack.add(f);
		if (attached && BreakpointManager.checkBreakpoint(method, method, f.getProgramName(), d)) {
			d.stepMode = STEP;
		}
		if (attached && d.stepMode == PROG) {
			d.stepMode = STEP;
		}
	}

	/** The method ends: back to the entry that invoked it, as at the end of a program. */
	public static void exitMethod() {
		exitProgram();
	}

	public static void enterPar(int line, String file, int fileIndex, String paragraph, int id,
			Class programClass, Object father, Object localData, String method) {
		Debugger d = get();
		// The depth is raised before any stop here, so next or out taken at this paragraph's
		// breakpoint measures from inside the paragraph.
		d.paragraphDepth++;
		Frame f = d.top();
		if (f != null) {
			// The performing paragraph is saved so that exitPar can restore it. A program's first
			// paragraph saves null.
			f.performers.add(f.paragraph);
			f.paragraph = paragraph;
			f.line = line;
			f.file = file;
			f.fileIndex = fileIndex;
		}
		if (attached) {
			if (BreakpointManager.checkBreakpoint(paragraph, file, f != null ? f.getProgramName()
					: null, d)) {
				d.stop(line, file, fileIndex, "Breakpoint at paragraph " + paragraph);
			}
		}
	}

	public static void exitPar() {
		Debugger d = get();
		d.paragraphDepth--;
		Frame f = d.top();
		// With no saved performer on this entry, the paragraph name stays as it is.
		if (f != null && !f.performers.isEmpty()) {
			f.paragraph = (String) f.performers.remove(f.performers.size() - 1);
		}
		if (d.stepMode == OUTPAR && d.paragraphDepth < d.stepDepth) {
			d.stepMode = STEP;
		}
	}

	/**
	 * Called before each statement: stops when stepping, when a breakpoint or a monitor fires, or
	 * when the pause command came.
	 */
	public static void statement(int line, String file, int fileIndex) {
		// This is checked before attached because unattach clears attached first and sets this
		// flag last, so the hook must throw after the debugger is gone. The flag is cleared before
		// the throw, so only one statement throws.
		if (stopRunRequested) {
			// exit command asking to end the program: STOP RUN at the next statement
			stopRunRequested = false;
			throw new StopRunException(0);
		}
		if (!attached) {
			return;
		}
		Debugger d = get();
		Frame f = d.top();
		if (f != null) {
			f.line = line;
			f.file = file;
			f.fileIndex = fileIndex;
		}
		String reason = null;
		// The step mode is tried first. After it come a STOP text (which replaces a step reason),
		// the pause command, a breakpoint and the monitors, each only while no reason has been
		// found. Monitors are therefore compared only at statements where nothing else stops.
		switch (d.stepMode) {
		case STEP:
			reason = "";
			break;
		case NEXT:
			// Example: next taken at paragraph depth 2 sets stepDepth to 2. A PERFORM raises the
			// depth to 3 and its statements run through; the first statement back at depth 2 or
			// lower stops.
			if (d.paragraphDepth <= d.stepDepth) {
				reason = "";
			}
			break;
		case TO_LINE:
			if (BreakpointManager.checkTempBreakpoint(line, file, fileIndex)) {
				reason = "";
			}
			break;
		default:
			break;
		}
		if (d.stopText != null) {
			reason = "STOP " + d.stopText;
			d.stopText = null;
		}
		if (reason == null && suspendRequested) {
			suspendRequested = false;
			reason = "Suspended";
		}
		if (reason == null && BreakpointManager.checkBreakpoint(line, file, fileIndex,
				f != null ? f.getProgramName() : null, d)) {
			reason = "Breakpoint at line " + line;
		}
		if (reason == null) {
			Watch[] changed = BreakpointManager.checkBreakMonitors(
					f != null ? f.getProgramName() : null, d);
			if (changed != null) {
				StringBuffer sb = new StringBuffer("Monitor changed:");
				for (int i = 0; i < changed.length; i++) {
					sb.append(DebugCommand.eol).append("   ").append(changed[i]);
				}
				reason = sb.toString();
			}
		}
		if (reason != null) {
			d.stop(line, file, fileIndex, reason);
		}
	}

	/**
	 * -dx form of {@link #statement}: the statement's code runs when this answers true. A
	 * program compiled with -dx lets the debugger pass over its statements; this debugger has no
	 * command that does (its answers say that no jump command is supported), so each one runs.
	 */
	public static boolean statementExt(int line, String file, int fileIndex) {
		statement(line, file, fileIndex);
		return true;
	}

	/**
	 * Before a PERFORM of paragraphs (out of line): the statement at that line, as
	 * {@link #statement} reports it, so the program stops there when stepping or at a breakpoint.
	 * endNum is the number of the range's last paragraph; the performed paragraphs each enter
	 * and leave through {@link #enterPar}/{@link #exitPar}, so that next (step over) stops again
	 * only at a statement past the whole range, and step stops in its first paragraph.
	 */
	public static void outlinePerform(int line, String file, int fileIndex, int endNum) {
		statement(line, file, fileIndex);
	}

	/**
	 * -dx form of {@link #outlinePerform}: the PERFORM runs when this answers true (as
	 * {@link #statementExt}).
	 */
	public static boolean outlinePerformExt(int line, String file, int fileIndex, int endNum) {
		outlinePerform(line, file, fileIndex, endNum);
		return true;
	}

	/**
	 * -dx form of {@link #enterPar}, which also tells whether the paragraph is one of the
	 * DECLARATIVES.
	 */
	public static void enterParExt(int line, String file, int fileIndex, String paragraph, int id,
			Class programClass, Object father, Object localData, String method, boolean declaratives) {
		enterPar(line, file, fileIndex, paragraph, id, programClass, father, localData, method);
	}

	/**
	 * STOP literal under -d, just before the statement hook of its line: under the debugger the
	 * program stops at that statement and shows the text; without it, as the program compiled
	 * without -d, the text is shown (in a message box on a display, else on the console, which then
	 * waits for a line).
	 */
	public static void stop(String indd, String outdd, int size, boolean justified, String text) {
		if (attached) {
			get().stopText = text;
			return;
		}
		if (!java.awt.GraphicsEnvironment.isHeadless()) {
			Frame f = get().top();
			com.veltera.gui.server.ScrFactory.getGUIMessageBox().setText("Encountered a STOP statement\n\n"
					+ text).setIcon(2).setTitle(f != null ? f.getProgramName() : "").show(null);
		} else {
			com.veltera.rts.Factory.displayUponSysOut(outdd, size, justified, false, text);
			com.veltera.rts.Factory.acceptFromConsole(indd);
		}
	}

	/**
	 * ACCEPT FROM COMMAND-LINE under -d: the arguments of the run. The debugger starts the program
	 * with the arguments given to it (and takes its own options off), so they are the program's.
	 */
	public static String[] getCommandLineArgs(String[] args) {
		return args;
	}

	/**
	 * End of the run unit under the debugger: tells the debugger and ends the process.
	 */
	public static void exit(int exitCode) {
		if (attached) {
			// Clearing answerPending means no later stop answers, so the finish message is the
			// last answer. While redirected, System.out is programOut, so this flush sends the
			// remaining output before the process ends.
			answerPending = false;
			writeResponse(new DebugResponse(DebuggerConstants.PROGRAM_FINISHED,
					"Program finished with exit code " + exitCode));
			System.out.flush();
		}
		System.exit(exitCode);
	}

	/**
	 * End of a run unit under the debugger in a process that goes on (a program that the
	 * application server ran for a thin client): when this thread's program attached the
	 * debugger, tells it, detaches it and closes its connection, so that the next program started
	 * with debugging waits for a debugger of its own.
	 */
	public static void endSession(int exitCode) {
		CommandListener l;
		OutputStream out;
		// Only the thread that attached the debugger ends the session; the end of any other run
		// unit does nothing here.
		synchronized (Debugger.class) {
			if (!attached || attachedBy != Thread.currentThread()) {
				return;
			}
			answerPending = false;
			writeResponse(new DebugResponse(DebuggerConstants.PROGRAM_FINISHED,
					"Program finished with exit code " + exitCode));
			unattach(false);
			// The listener and the stream are taken under the class lock, and debuggerOut is
			// nulled so that other threads' writeResponse writes nothing more. Cancel, close and
			// join run after leaving the lock, which unattach also takes.
			l = listener;
			out = debuggerOut;
			debuggerOut = null;
		}
		exitThread();
		l.cancel();
		try {
			out.close();
		} catch (IOException e) {
			// the debugger has gone already
		}
		try {
			// the listener ends on the closed connection, before a next session can attach
			l.join(5000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public static void unexpectedException(Throwable ex) {
		if (attached) {
			Debugger d = get();
			Frame f = d.top();
			// The stop is at the top entry's last known position, or at 0 and null when the stack
			// is empty.
			d.stop(f != null ? f.line : 0, f != null ? f.file : null, f != null ? f.fileIndex : 0,
					"Unexpected exception: " + ex);
		}
	}

	// ---- CALL under -d: the program's CALL hands on to the Factory of its memory model

	/**
	 * Before a CALL or CHAIN of {@code name}: whether the program that the name gives is compiled
	 * with -d (its class is a {@link VelteraDebugger}), so that it reaches the hooks.
	 */
	public static boolean isVelteraDebugger(String name) {
		try {
			return VelteraDebugger.class.isAssignableFrom(
					com.veltera.rts.Factory.classForName(com.veltera.rts.Factory.prepareCallName(name)));
		} catch (ClassNotFoundException | NoClassDefFoundError e) {
			return false;
		}
	}

	public static Object callThread(com.veltera.types.NumericVar handle, String name, Object call,
			Object[] args, com.veltera.types.CobolVar returning, IDebuggerHelper helper) {
		return com.veltera.rts.Factory.callThread(handle, name, call, args, returning);
	}

	public static Object callThread(com.veltera.types_n.NumericVar handle, String name, Object call,
			Object[] args, com.veltera.types_n.CobolVar returning, IDebuggerHelper helper) {
		return com.veltera.rts_n.Factory.callThread(handle, name, call, args, returning);
	}

	public static Object clientCallThread(com.veltera.types.NumericVar handle, String name, Object[] args,
			com.veltera.types.CobolVar returning, IDebuggerHelper helper) {
		return com.veltera.rts.Factory.clientCallThread(handle, name, args, returning);
	}

	public static Object clientCallThread(com.veltera.types_n.NumericVar handle, String name, Object[] args,
			com.veltera.types_n.CobolVar returning, IDebuggerHelper helper) {
		return com.veltera.rts_n.Factory.clientCallThread(handle, name, args, returning);
	}

	public static Object callRun(String name, Object call, Object[] args, com.veltera.types.CobolVar returning,
			IDebuggerHelper helper) {
		return com.veltera.rts.Factory.callRun(name, call, args, returning);
	}

	public static Object callRun(String name, Object call, Object[] args, com.veltera.types_n.CobolVar returning,
			IDebuggerHelper helper) {
		return com.veltera.rts_n.Factory.callRun(name, call, args, returning);
	}

	public static Object clientCallRun(String name, Object[] args, com.veltera.types.CobolVar returning,
			IDebuggerHelper helper) {
		return com.veltera.rts.Factory.clientCallRun(name, args, returning);
	}

	public static Object clientCallRun(String name, Object[] args, com.veltera.types_n.CobolVar returning,
			IDebuggerHelper helper) {
		return com.veltera.rts_n.Factory.clientCallRun(name, args, returning);
	}

	// ---- suspended program

	private Frame top() {
		return stack.isEmpty() ? null : (Frame) stack.get(stack.size() - 1);
	}

	private Frame selected() {
		if (selectedFrame >= 0 && selectedFrame < stack.size()) {
			return (Frame) stack.get(selectedFrame);
		}
		return top();
	}

	/**
	 * Stops this thread: answers the command that let the program run (or tells the debugger
	 * that it stopped), then runs the queued commands until one lets the program go on.
	 */
	private void stop(int line, String file, int fileIndex, String reason) {
		// Only one thread at a time reads and runs commands; another thread that reaches a stop
		// waits here. The finally puts activeStatus back to 0 even when a command lets the program
		// run, so it is 1 only while commands are being read.
		synchronized (stopLock) {
			activeStatus = 1;
			// The selection is reset at each stop, so display and let search from the innermost
			// entry again.
			selectedFrame = -1;
			try {
				// answerPending is shared by all threads: whichever thread stops next answers the
				// command that let the program go on. This is how the thread command gets its
				// answer from the thread it switches to.
				if (answerPending) {
					answerPending = false;
					writeResponse(positionResponse(reason));
				}
				while (attached) {
					DebugCommand cmd = listener.getDebugCommand();
					// A null command while the listener runs means nothing has come yet, so the
					// loop asks again. A canceled listener ends the loop, and the thread runs on
					// with its step mode as it stands.
					if (cmd == null) {
						if (listener.isCanceled()) {
							break;
						}
						continue;
					}
					DebugResponse resp = execute(cmd);
					// A null answer comes from a command that only changed a step mode (continue,
					// the step commands, a thread switch). The thread returns to the program, and
					// its next stop sends the position as the answer.
					if (resp == null) {
						answerPending = true;
						return; // the program goes on; the answer comes when it stops again
					}
					writeResponse(resp);
				}
			} finally {
				activeStatus = 0;
			}
		}
	}

	private DebugResponse positionResponse(String reason) {
		// The position is always the top entry's, whatever entry is selected.
		Frame f = top();
		StringBuffer sb = new StringBuffer();
		if (reason != null && reason.length() > 0) {
			sb.append(reason).append(DebugCommand.eol);
		}
		DebugResponse r = new DebugResponse(0, null);
		if (f != null) {
			sb.append("Line ").append(f.line).append(" of ").append(f.file);
			if (f.paragraph != null) {
				sb.append(", paragraph ").append(f.paragraph);
			}
			sb.append(" (").append(f.getProgramName()).append(")");
			r.setPosition(f.getProgramName(), f.file, f.fileIndex, f.line);
		}
		r.setMessage(sb.toString());
		r.setParStack(getParStack());
		ThreadObject me = null;
		List objs = new ArrayList();
		synchronized (threads) {
			for (int i = 0; i < threads.size(); i++) {
				Debugger d = (Debugger) threads.get(i);
				Frame t = d.top();
				ThreadObject o = new ThreadObject(d.thread.getName(), t != null ? t.paragraph : null,
						t != null ? t.getProgramName() : null);
				objs.add(o);
				if (d == this) {
					me = o;
				}
			}
		}
		r.setThreads((ThreadObject[]) objs.toArray(new ThreadObject[objs.size()]), me);
		return r;
	}

	/**
	 * The thread command: the list of the threads (the current one marked), or the thread that
	 * the next commands go to. Another thread stops at its next statement and answers from there,
	 * while this one runs on; this thread answers where it stands.
	 */
	private DebugResponse thread(ThreadCommand cmd) throws DebuggerException {
		if (cmd.isListing()) {
			DebugResponse r = positionResponse(null);
			StringBuffer sb = new StringBuffer();
			ThreadObject[] t = r.getThreads();
			for (int i = 0; i < t.length; i++) {
				if (i > 0) {
					sb.append(DebugCommand.eol);
				}
				sb.append(t[i] == r.getCurrThread() ? "* " : "  ").append(t[i].getName());
				if (t[i].getParagraph() != null) {
					sb.append(", paragraph ").append(t[i].getParagraph());
				}
				if (t[i].getProgram() != null) {
					sb.append(" (").append(t[i].getProgram()).append(")");
				}
			}
			r.setMessage(sb.toString());
			return r;
		}
		Debugger target = null;
		synchronized (threads) {
			for (int i = 0; i < threads.size() && target == null; i++) {
				Debugger d = (Debugger) threads.get(i);
				// Names must match exactly. When names repeat, the first registered thread is
				// taken.
				if (d.thread != null && d.thread.getName().equals(cmd.getThreadName())) {
					target = d;
				}
			}
		}
		if (target == null) {
			throw new DebuggerException(15, cmd.getThreadName());
		}
		if (target == this) {
			return positionResponse(null);
		}
		// The target stops at its next statement and, through answerPending, answers this command
		// while this thread runs on. stepMode is volatile because it is written here from another
		// thread.
		target.stepMode = STEP;
		stepMode = RUN;
		return null;
	}

	/**
	 * The perform stack as the graphical debugger shows it: an entry for each program entered,
	 * outermost first, with the paragraph it is in.
	 */
	private ParagraphObject[] getParStack() {
		// Index 0 is the first program entered. A missing paragraph is sent as "".
		ParagraphObject[] po = new ParagraphObject[stack.size()];
		for (int i = 0; i < po.length; i++) {
			Frame f = (Frame) stack.get(i);
			po[i] = new ParagraphObject(f.paragraph != null ? f.paragraph : "", null,
					f.getProgramName(), null, null, f.file, f.line, f.fileIndex);
		}
		return po;
	}

	/**
	 * The commands of a composite command one after the other: their messages in one answer, with
	 * the trees of the displays; the first error ends it.
	 */
	private DebugResponse executeAll(CompositeCommand cmd) {
		StringBuffer sb = new StringBuffer();
		List trees = new ArrayList();
		java.util.Vector list = cmd.getCommandList();
		for (int i = 0; i < list.size(); i++) {
			DebugResponse r = execute((DebugCommand) list.get(i));
			// A command that would let the program run adds nothing here, and the thread stays
			// stopped because the composite answers non-null. The step mode it set holds until a
			// later command lets the program go.
			if (r == null) {
				continue;
			}
			if (r.getMessage() != null) {
				if (sb.length() > 0) {
					sb.append(DebugCommand.eol);
				}
				sb.append(r.getMessage());
			}
			if (r.getTrees() != null) {
				trees.addAll(java.util.Arrays.asList(r.getTrees()));
			}
		}
		DebugResponse r = new DebugResponse(0, sb.toString());
		// The trees are always an array, empty when no display built a tree.
		r.setTrees((Tree[]) trees.toArray(new Tree[trees.size()]));
		return r;
	}

	/**
	 * Runs a command while suspended. Gives the answer, or null when the command lets the program
	 * run on.
	 */
	private DebugResponse execute(DebugCommand cmd) {
		try {
			switch (cmd.getId()) {
			case SetBreakpointCommand.ID:
				// The defaults come from the top entry, not the selected one. With an empty stack
				// the file is "", which setBreakpoint refuses with error 18.
				return getResponse(setBreakpoint((SetBreakpointCommand) cmd, top() != null ? top().file : "",
						top() != null ? top().fileIndex : 0, top() != null ? top().getProgramName() : null),
						cmd.getId());
			case ContinueCommand.ID:
				stepMode = RUN;
				return null;
			case STEP:
				stepMode = STEP;
				return null;
			case NEXT:
				stepMode = NEXT;
				// next and out record the paragraph depth, and out-program records the stack size.
				// statement, exitPar and exitProgram compare against that value.
				stepDepth = paragraphDepth;
				return null;
			case OUTPAR:
				stepMode = OUTPAR;
				stepDepth = paragraphDepth;
				return null;
			case OUTPROG:
				stepMode = OUTPROG;
				stepDepth = stack.size();
				return null;
			case PROG:
				stepMode = PROG;
				return null;
			case DisplayCommand.ID:
				return display((DisplayCommand) cmd);
			case 6:
				return let(((StringCommand) cmd).getString());
			case ClearBreakpointCommand.ID:
				return getResponse(clearBreakpoint((ClearBreakpointCommand) cmd,
						top() != null ? top().file : "", top() != null ? top().fileIndex : 0), cmd.getId());
			case TO_LINE:
				StepToCommand to = (StepToCommand) cmd;
				String toFile = to.getFilename() != null ? to.getFilename() : top().file;
				// The file defaults to the top entry's file; checkTempBreakpoint in statement
				// decides the stop.
				BreakpointManager.addTempBreakpoint(to.getLineNumber(), toFile, to.getFileIndex());
				stepMode = TO_LINE;
				return null;
			case SetMonitorCommand.ID:
			case ClearMonitorCommand.ID: {
				DebugResponse r = cmd.getId() == SetMonitorCommand.ID ? setMonitor((SetMonitorCommand) cmd)
						: clearMonitor((ClearMonitorCommand) cmd);
				// Both monitor commands answer with the current monitor list, as an empty array
				// rather than null.
				Watch[] w = BreakpointManager.getMonitors(this);
				r.setMonitors(w != null ? w : new Watch[0]);
				return r;
			}
			case ThreadCommand.ID:
				return thread((ThreadCommand) cmd);
			case ProgramBreakpointCommand.ID:
				return getResponse(setProgramBreakpoint((ProgramBreakpointCommand) cmd, null), cmd.getId());
			case GCCommand.ID:
				System.gc();
				Runtime rt = Runtime.getRuntime();
				return new DebugResponse(0, "Free memory: " + rt.freeMemory() + " of "
						+ rt.totalMemory());
			case 25:
				return infoStack();
			case EnvCommand.ID:
				String env = ((EnvCommand) cmd).getEnvName();
				return new DebugResponse(0, env + " = " + getHelper().acceptFromEnv(env));
			case GetInfoCommand.ID:
				return getInfo((GetInfoCommand) cmd);
			case UpCommand.ID:
				return moveFrame(-1);
			case DownCommand.ID:
				return moveFrame(1);
			case MethodBreakpointCommand.ID:
				return getResponse(setMethodBreakpoint((MethodBreakpointCommand) cmd, null), cmd.getId());
			case 1000:
				return executeAll((CompositeCommand) cmd);
			default:
				return new DebugResponse(20, DebuggerConstants.getErrorMessage(20) + " "
						+ cmd.getStringId());
			}
		} catch (DebuggerException e) {
			return new DebugResponse(e.getErrorId(), e.getMessage());
		}
	}

	// ---- breakpoints (also called by the command listener while the program runs)

	static Object setBreakpoint(SetBreakpointCommand cmd, String defaultFile, int defaultFileIndex,
			String defaultProgram) throws DebuggerException {
		if (cmd.isListing()) {
			return BreakpointManager.getBreakpoints();
		}
		String file = cmd.getFilename() != null ? cmd.getFilename() : defaultFile;
		// With no file named and no current file (null or empty), the command fails with error 18.
		if (file == null || file.length() == 0) {
			throw new DebuggerException(18);
		}
		String prog = cmd.getProgName();
		if (cmd.getParagraph() != null) {
			return BreakpointManager.addBreakpoint(cmd.getParagraph(), file, prog,
					cmd.getCondition(), cmd.isEnabled());
		}
		if (cmd.getLineNumber() <= 0) {
			throw new DebuggerException(4);
		}
		// A negative file index means none was given.
		int fileIndex = cmd.getFileIndex() >= 0 ? cmd.getFileIndex() : defaultFileIndex;
		return BreakpointManager.addBreakpoint(cmd.getLineNumber(), file, fileIndex, prog,
				cmd.getCondition(), cmd.isEnabled());
	}

	static Object setProgramBreakpoint(ProgramBreakpointCommand cmd, String defaultProgram)
			throws DebuggerException {
		if (cmd.getProgName() == null) {
			return BreakpointManager.getBreakpoints();
		}
		String prog = cmd.getProgName().toUpperCase().replace('-', '_');
		Breakpoint bp = BreakpointManager.addBreakpoint(0, prog, 0, prog, cmd.getCondition(),
				cmd.isEnabled());
		bp.setProgramBreakpoint(true);
		return bp;
	}

	static Object setMethodBreakpoint(MethodBreakpointCommand cmd, String defaultProgram)
			throws DebuggerException {
		if (cmd.getMethodName() == null) {
			return BreakpointManager.getBreakpoints();
		}
		// This is a paragraph-style breakpoint whose paragraph and file are both the method name,
		// the form enterMethod checks.
		Breakpoint bp = BreakpointManager.addBreakpoint(cmd.getMethodName(), cmd.getMethodName(),
				defaultProgram, cmd.getCondition(), cmd.isEnabled());
		bp.setMethodName(cmd.getMethodName());
		return bp;
	}

	static Object clearBreakpoint(ClearBreakpointCommand cmd, String defaultFile,
			int defaultFileIndex) throws DebuggerException {
		if (cmd.isClearAll()) {
			BreakpointManager.removeAllBreakpoints();
			return "All breakpoints cleared";
		}
		String file = cmd.getFilename() != null ? cmd.getFilename() : defaultFile;
		Breakpoint bp;
		if (cmd.getParagraph() != null) {
			bp = BreakpointManager.removeBreakpoint(cmd.getParagraph(), file, cmd.getProgName());
		} else {
			int fileIndex = cmd.getFileIndex() >= 0 ? cmd.getFileIndex() : defaultFileIndex;
			bp = BreakpointManager.removeBreakpoint(cmd.getLineNumber(), file, fileIndex,
					cmd.getProgName());
		}
		if (bp == null) {
			throw new DebuggerException(10);
		}
		return bp;
	}

	/**
	 * The answer to a breakpoint command: the breakpoint set or cleared, or the list.
	 */
	static DebugResponse getResponse(Object result, int commandId) {
		StringBuffer sb = new StringBuffer();
		if (result instanceof Breakpoint[]) {
			Breakpoint[] bps = (Breakpoint[]) result;
			if (bps.length == 0) {
				sb.append("No breakpoints");
			}
			for (int i = 0; i < bps.length; i++) {
				if (i > 0) {
					sb.append(DebugCommand.eol);
				}
				sb.append(bps[i]).append(bps[i].isEnabled() ? "" : " (disabled)");
			}
		} else if (result instanceof Breakpoint) {
			sb.append(commandId == ClearBreakpointCommand.ID ? "Breakpoint cleared: " : "Breakpoint set: ").append(result);
		} else if (result != null) {
			sb.append(result);
		}
		DebugResponse r = new DebugResponse(0, sb.toString());
		// Every answer carries the full breakpoint list.
		r.setBreakpoints(BreakpointManager.getBreakpoints());
		return r;
	}

	// ---- data

	public IDebuggerHelper getHelper() {
		// The helper belongs to the program class of the selected entry.
		return DebugUtilities.getHelper(getCurrClass());
	}

	/**
	 * The class of the program of the selected stack entry.
	 */
	public Class getCurrClass() {
		Frame f = selected();
		return f != null ? f.programClass : null;
	}

	/**
	 * Finds a data item of the program of the selected stack entry (or of a program below it) by
	 * its COBOL name; with qualifiers, an item of that name that lies inside them. A level-78
	 * constant of the program is found too.
	 */
	public VelteraField findVar(VarName varName, boolean quiet) throws DebuggerException {
		// The search runs from the selected entry (or the top) down to the outermost, and the
		// first match wins, so an inner program's item hides an outer one of the same name.
		// Entries without a program object are skipped. An entry's constants are tried only after
		// its fields.
		for (int i = selectedFrame >= 0 ? selectedFrame : stack.size() - 1; i >= 0; i--) {
			Frame f = (Frame) stack.get(i);
			if (f.program == null) {
				continue;
			}
			VelteraField vf = findVar(f.program.getClass(), f.program, varName);
			if (vf == null && f.method != null) {
				// When the object is null (a FACTORY method), only static fields can be read.
				vf = findVar(f.object != null ? f.object.getClass() : f.programClass, f.object, varName);
			}
			if (vf != null) {
				return vf;
			}
			String constant = DebugUtilities.findConstant(varName.getName(), f.program);
			if (constant != null) {
				return new VelteraField(varName.getFullName(), constant);
			}
		}
		if (quiet) {
			return null;
		}
		throw new DebuggerException(3, varName.getFullName());
	}

	/** program: the object holding the items of cls, null for the static items alone. */
	private static VelteraField findVar(Class cls, Object program, VarName varName) {
		String cobolName = varName.getName();
		String javaName = DebugUtilities.getJavaNameUpper(cobolName);
		for (Class c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			Field[] fields = c.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				Field fld = fields[i];
				// Static fields count only when they hold COBOL items. With program null, reading
				// an instance field throws and the catch skips it.
				if (Modifier.isStatic(fld.getModifiers()) && !ICobolVar.class.isAssignableFrom(fld.getType())) {
					continue;
				}
				Object v;
				try {
					fld.setAccessible(true);
					v = fld.get(program);
				} catch (Exception e) {
					continue;
				}
				boolean match;
				if (v instanceof ICobolVar) {
					String n = ((ICobolVar) v).getName();
					// The item's own COBOL name is used when it has one; otherwise the Java field
					// name is compared with the converted COBOL name.
					match = n != null ? n.equalsIgnoreCase(cobolName)
							: fld.getName().equalsIgnoreCase(javaName);
				} else if (v instanceof Level88) {
					match = ((Level88) v).getName().equalsIgnoreCase(cobolName);
				} else {
					match = false;
				}
				if (match && qualifiersMatch(fld.getName(), varName.getQualifiers())) {
					return new VelteraField(varName.getFullName(), program, fld, varName.getIndexes());
				}
			}
		}
		return null;
	}

	/**
	 * Qualified names (X OF G) are generated as fields whose name ends with the qualifiers'
	 * Java names ({@code X$G}); an unqualified field matches any qualifiers when the program
	 * holds a single item of that name.
	 */
	private static boolean qualifiersMatch(String fieldName, String[] qualifiers) {
		// Example: field X$G with qualifier G matches, X$H does not, and X (no '$') matches any
		// qualifiers. The test looks for the qualifier's name anywhere in the field name.
		String upper = fieldName.toUpperCase();
		for (int i = 0; i < qualifiers.length; i++) {
			if (upper.indexOf(DebugUtilities.getJavaNameUpper(qualifiers[i])) < 0
					&& upper.indexOf('$') >= 0) {
				return false;
			}
		}
		return true;
	}

	private DebugResponse display(DisplayCommand cmd) throws DebuggerException {
		if (cmd.getEnvName() != null) {
			String env = cmd.getEnvName();
			return new DebugResponse(0, env + " = " + getHelper().acceptFromEnv(env));
		}
		VelteraField vf = findVar(cmd.getVarName(), false);
		Object v = vf.getVar();
		String name = cmd.getVarName().getFullName();
		IDebuggerHelper helper = getHelper();
		DebugResponse r = new DebugResponse(0, null);
		String text;
		if (v instanceof ICobolVar) {
			ICobolVar var = (ICobolVar) v;
			text = cmd.displayAsHex() ? DebugUtilities.toHexString(var) : DebugUtilities.toString(var);
			if (cmd.displayAsTree()) {
				Tree t = DebugUtilities.buildTree(name, var, null, cmd.displayAsHex(),
						cmd.displayAsText());
				// v is an ICobolVar only when it was found through a field, so field is set here.
				t.setClassName(vf.field.getDeclaringClass().getName());
				r.setTrees(new Tree[] { t });
				// With a tree, the message shows the tree on a new line in place of the value.
				text = DebugCommand.eol + t.toString();
			}
			r.setVar(name, text, DebugUtilities.getVarType(var, helper), var.getOffset(),
					var.length());
		} else if (v instanceof Level88) {
			text = DebugUtilities.toString(v);
			r.setVar(name, text, DebugUtilities.getVarType(v, helper), 0, 0);
		} else {
			// A null reference shows the text of NULL_OBJECT.
			text = v != null ? v.toString() : NULL_OBJECT.toString();
			r.setVar(name, text, DebugUtilities.getVarType(v, helper), 0, 0);
		}
		r.setMessage(name + " = " + text);
		return r;
	}

	/**
	 * The let command, {@code [-x] name = value}: moves the value to the item (in hexadecimal
	 * with -x; TRUE/FALSE for a level 88).
	 */
	private DebugResponse let(String text) throws DebuggerException {
		DebugTM tm = new DebugTM(text);
		boolean hex = false;
		String t = tm.getToken();
		if ("-x".equalsIgnoreCase(t)) {
			hex = true;
		} else {
			tm.ungetToken();
		}
		VarName vn = new VarName(tm);
		t = tm.getToken();
		if (!"=".equals(t)) {
			throw new DebuggerException(2);
		}
		String value = tm.getRest();
		// Example: "ABC" with its quotes gives ABC. A lone quote is left as it is, because length
		// 2 is needed.
		if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
			value = value.substring(1, value.length() - 1);
		}
		VelteraField vf = findVar(vn, false);
		Object v = vf.getVar();
		// For a level 88, Boolean.valueOf gives true only for "true" in any case; any other text
		// sets false.
		if (v instanceof ICobolVar) {
			ICobolVar var = (ICobolVar) v;
			if (hex) {
				// Text that is not hexadecimal, or that cannot be set, fails with error 6.
				if (!DebugUtilities.checkHexString(value) || !DebugUtilities.setValueAsHex(var, value)) {
					throw new DebuggerException(6, value);
				}
			} else {
				var.set(value);
			}
			return new DebugResponse(0, vn.getFullName() + " = "
					+ (hex ? DebugUtilities.toHexString(var) : DebugUtilities.toString(var)));
		} else if (v instanceof Level88) {
			((Level88) v).setValue(Boolean.valueOf(value.trim()).booleanValue());
			return new DebugResponse(0, vn.getFullName() + " = " + v);
		}
		// Anything else found (a constant, an object reference) cannot be set, and fails with
		// error 13.
		throw new DebuggerException(13, vn.getFullName());
	}

	private DebugResponse setMonitor(SetMonitorCommand cmd) throws DebuggerException {
		if (cmd.isListing()) {
			Watch[] w = BreakpointManager.getMonitors(this);
			StringBuffer sb = new StringBuffer();
			if (w == null) {
				sb.append("No monitors");
			} else {
				for (int i = 0; i < w.length; i++) {
					if (i > 0) {
						sb.append(DebugCommand.eol);
					}
					sb.append(w[i]);
				}
			}
			return new DebugResponse(0, sb.toString());
		}
		if (cmd.getEnvName() != null) {
			// The value read now is stored with the monitor for later comparison.
			BreakpointManager.addEnvMonitor(cmd.getEnvName(), getHelper().acceptFromEnv(
					cmd.getEnvName()), cmd.getCondition(), cmd.isEnabled());
			return new DebugResponse(0, "Monitor set: " + cmd.getEnvName());
		}
		VelteraField vf = findVar(cmd.getVarName(), false);
		// The class defaults to the program class of the selected entry.
		String clazz = cmd.getClassName() != null ? cmd.getClassName() : getCurrClass().getName();
		BreakpointManager.addMonitor(cmd.getVarName(), vf, vf.getVar(), clazz, cmd.getCondition(),
				cmd.getVarName().getFullName(), cmd.isHexadecimal(), cmd.isEnabled());
		return new DebugResponse(0, "Monitor set: " + cmd.getVarName().getFullName());
	}

	private DebugResponse clearMonitor(ClearMonitorCommand cmd) throws DebuggerException {
		if (cmd.isClearAll()) {
			BreakpointManager.removeAllMonitors();
			return new DebugResponse(0, "All monitors cleared");
		}
		if (cmd.getEnvName() != null) {
			if (!BreakpointManager.removeEnvMonitor(cmd.getEnvName())) {
				throw new DebuggerException(11, cmd.getEnvName());
			}
			return new DebugResponse(0, "Monitor cleared: " + cmd.getEnvName());
		}
		String clazz = cmd.getClassName() != null ? cmd.getClassName() : getCurrClass().getName();
		String name = cmd.getVarName().getFullName();
		if (!BreakpointManager.removeMonitor(clazz, name, cmd.getPropertyName())) {
			throw new DebuggerException(11, name);
		}
		return new DebugResponse(0, "Monitor cleared: " + name);
	}

	private DebugResponse infoStack() {
		StringBuffer sb = new StringBuffer();
		for (int i = stack.size() - 1; i >= 0; i--) {
			Frame f = (Frame) stack.get(i);
			// Entries are listed innermost first, with the selected one marked by ">".
			sb.append(i == (selectedFrame >= 0 ? selectedFrame : stack.size() - 1) ? "> " : "  ");
			sb.append(f.getProgramName());
			if (f.method != null) {
				sb.append('.').append(f.method);
			}
			if (f.paragraph != null) {
				sb.append(" ").append(f.paragraph);
			}
			sb.append(" line ").append(f.line).append(" of ").append(f.file);
			if (i > 0) {
				sb.append(DebugCommand.eol);
			}
		}
		return new DebugResponse(0, sb.toString());
	}

	private DebugResponse moveFrame(int delta) throws DebuggerException {
		// Example: with 3 entries and none selected, the current index is 2. Down selects 1; up
		// asks for 3, which is out of range, so it fails with error 20.
		int sel = (selectedFrame >= 0 ? selectedFrame : stack.size() - 1) - delta;
		if (sel < 0 || sel >= stack.size()) {
			throw new DebuggerException(20);
		}
		selectedFrame = sel;
		return infoStack();
	}

	private DebugResponse getInfo(GetInfoCommand cmd) throws DebuggerException {
		Class c;
		if (cmd.getClassName() != null) {
			c = DebugUtilities.getVelteraClass(cmd.getClassName());
			if (c == null) {
				throw new DebuggerException(8, cmd.getClassName());
			}
		} else {
			c = getCurrClass();
			if (c == null) {
				throw new DebuggerException(9);
			}
		}
		DebugResponse r = positionResponse(null);
		try {
			// Each piece falls back on its own, so one failure does not lose the others. Any other
			// failure gives debug info that holds only the error text.
			String[] seps = null;
			try {
				seps = DebugUtilities.getFileSeparators(c);
			} catch (Exception e) {
				seps = new String[] { "/", java.io.File.pathSeparator };
			}
			String copyPath = null;
			try {
				copyPath = DebugUtilities.getCopyPath(c);
			} catch (Exception e) {
				copyPath = null;
			}
			String[] opts;
			try {
				opts = DebugUtilities.getCompilerOptions(c);
			} catch (Exception e) {
				opts = new String[0];
			}
			r.setDebugInfo(new DebugResponse.DebugInfo(c.getName(), DebugUtilities.getFilenames(c),
					DebugUtilities.getLines(c), DebugUtilities.getParagraphs(c),
					DebugUtilities.getCopyfiles(c), DebugUtilities.getSourcefile(c), copyPath,
					DebugUtilities.getTimestamp(c), false, opts, seps, null));
		} catch (Exception e) {
			r.setDebugInfo(new DebugResponse.DebugInfo(e.toString()));
		}
		return r;
	}
}
