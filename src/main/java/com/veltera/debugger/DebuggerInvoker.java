package com.veltera.debugger;

import com.veltera.debugger.commands.AutoOffCommand;
import com.veltera.debugger.commands.AutoOnCommand;
import com.veltera.debugger.commands.ClearBreakpointCommand;
import com.veltera.debugger.commands.ClearMonitorCommand;
import com.veltera.debugger.commands.ContinueCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.DirectoryCommand;
import com.veltera.debugger.commands.DisplayCommand;
import com.veltera.debugger.commands.DownCommand;
import com.veltera.debugger.commands.EnvCommand;
import com.veltera.debugger.commands.ExitCommand;
import com.veltera.debugger.commands.GCCommand;
import com.veltera.debugger.commands.GetInfoCommand;
import com.veltera.debugger.commands.MethodBreakpointCommand;
import com.veltera.debugger.commands.ProgramBreakpointCommand;
import com.veltera.debugger.commands.SetBreakpointCommand;
import com.veltera.debugger.commands.SetMonitorCommand;
import com.veltera.debugger.commands.StepToCommand;
import com.veltera.debugger.commands.StringCommand;
import com.veltera.debugger.commands.SuspendCommand;
import com.veltera.debugger.commands.ThreadCommand;
import com.veltera.debugger.commands.UpCommand;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.Socket;

/**
 * The debugger side of a debugging session: connects to the program (which listens on a port of
 * this machine or of the host given), turns command lines into commands, sends them framed and
 * waits for the program's answer; the program's output is shown as it comes.
 */
public class DebuggerInvoker {

	/**
	 * Whether new breakpoints and monitors start enabled (the settings dialogs set them).
	 */
	private static volatile boolean defaultBreakpointEnabledState = true;
	/**
	 * Read each time a command is parsed, so a change applies only to breakpoints and monitors
	 * created afterwards.
	 */
	private static volatile boolean defaultMonitorEnabledState = true;

	public static void setDefaultBreakpointEnabledState(boolean enabled) {
		defaultBreakpointEnabledState = enabled;
	}

	public static void setDefaultMonitorEnabledState(boolean enabled) {
		defaultMonitorEnabledState = enabled;
	}

	/**
	 * The command words; the index of a word is the id of its command.
	 */
	public static final String[] defCommands = new String[57];

	static {
		// Slots left null are ids without a word; help skips them and an unknown-command error
		// names the number instead.
		defCommands[SetBreakpointCommand.ID] = "break";
		defCommands[ContinueCommand.ID] = "continue";
		defCommands[2] = "run";
		defCommands[3] = "step";
		defCommands[4] = "next";
		defCommands[DisplayCommand.ID] = "display";
		defCommands[6] = "let";
		defCommands[7] = "help";
		defCommands[8] = "list";
		defCommands[ClearBreakpointCommand.ID] = "clear";
		defCommands[10] = "outpar";
		defCommands[11] = "outprog";
		defCommands[StepToCommand.ID] = "to";
		defCommands[SetMonitorCommand.ID] = "monitor";
		defCommands[ClearMonitorCommand.ID] = "unmonitor";
		defCommands[ThreadCommand.ID] = "thread";
		defCommands[ProgramBreakpointCommand.ID] = "b0";
		defCommands[20] = "pushdata";
		defCommands[21] = "quit";
		defCommands[GCCommand.ID] = "gc";
		defCommands[25] = "infostack";
		defCommands[EnvCommand.ID] = "env";
		defCommands[ExitCommand.ID] = "exit";
		defCommands[SuspendCommand.ID] = "pause";
		defCommands[29] = "prog";
		defCommands[AutoOnCommand.ID] = "ston";
		defCommands[AutoOffCommand.ID] = "stoff";
		defCommands[UpCommand.ID] = "up";
		defCommands[DownCommand.ID] = "down";
		defCommands[DirectoryCommand.ID] = "directory";
		defCommands[MethodBreakpointCommand.ID] = "m0";
	}

	private Socket socket;
	private OutputStream out;
	private OutputChild outputChild;
	private DebugResponse.DebugInfo info;
	private final FileLoader fileLoader = new FileLoader(".");
	private final PrintStream console;
	private final Object exchange = new Object();

	public DebuggerInvoker() {
		this(System.out);
	}

	/**
	 * @param console where the program's output is shown
	 */
	public DebuggerInvoker(PrintStream console) {
		this.console = console;
	}

	/**
	 * Connects to the program listening on {@code host:port}, trying {@code attempts} times half a
	 * second apart. Gives return code 0 when connected, 106 when refused.
	 */
	public DebugResponse invokeRemote(String host, int port, int attempts, boolean quiet) {
		IOException last = null;
		// At least one attempt is made even when attempts is zero or less; an interrupt stops
		// retrying and gives the refusal with the last error.
		for (int i = 0; i < Math.max(1, attempts); i++) {
			try {
				socket = new Socket(host, port);
				out = socket.getOutputStream();
				outputChild = new OutputChild(socket.getInputStream(), console);
				return new DebugResponse(0, "");
			} catch (IOException e) {
				last = e;
				try {
					Thread.sleep(500);
				} catch (InterruptedException ie) {
					break;
				}
			}
		}
		return new DebugResponse(DebuggerConstants.CONNECTION_REFUSED, last != null ? last
				.getMessage() : "");
	}

	/**
	 * Sends a command and waits for the program's answer (null when the connection is lost).
	 */
	public DebugResponse processCommand(DebugCommand cmd) {
		// A local copy, because exitDebug can set the field to null meanwhile; the lock and the
		// write then use the same stream.
		OutputStream out = this.out;
		if (out == null) {
			return new DebugResponse(DebuggerConstants.PROGRAM_FINISHED, "");
		}
		if (cmd instanceof SuspendCommand) {
			// goes to the program while the command that let it run still waits for its answer
			synchronized (out) {
				DebugUtilities.writeCommand(cmd, out, true);
			}
			return new DebugResponse(0, "");
		}
		// the answers come in the order of the commands: a command and its answer go as one, so
		// that two threads (the graphical debugger's commands and its panel's refreshes) never
		// take each other's answer
		synchronized (exchange) {
			// The stream is also locked on its own, because putInput, suspend and exitDebug write
			// to it without taking the exchange lock.
			synchronized (out) {
				DebugUtilities.writeCommand(cmd, out, true);
			}
			return outputChild.getResponse(-1);
		}
	}

	public DebugResponse processCommand(String commandLine) throws DebuggerException {
		DebugTM tm = new DebugTM(commandLine, " ,;(:=)+*\"<>", defCommands);
		return processCommand(tm.getCommand(tm.getToken()), tm);
	}

	/**
	 * Runs the command {@code cmdId} whose arguments follow in {@code tm}: the commands that work
	 * on the debugger side here, the others by the program.
	 */
	public DebugResponse processCommand(int cmdId, DebugTM tm) throws DebuggerException {
		switch (cmdId) {
		// Help, pushdata and directory are answered here without sending anything to the program.
		case 7:
			return new DebugResponse(0, help());
		case 20:
			putInput(tm.getRest());
			return new DebugResponse(0, "");
		case DirectoryCommand.ID:
			String dir = tm.getRest();
			// An empty rest only lists the directories.
			if (dir.length() > 0) {
				fileLoader.addDirectories(dir);
			}
			StringBuffer sb = new StringBuffer("Source directories:");
			String[] dirs = fileLoader.getDirectories();
			for (int i = 0; i < dirs.length; i++) {
				sb.append(' ').append(dirs[i]);
			}
			return new DebugResponse(0, sb.toString() + DebugCommand.eol);
		default:
			return processCommand(parseCommand(cmdId, tm));
		}
	}

	/**
	 * Builds the command {@code cmdId} from the rest of the command line.
	 */
	public DebugCommand parseCommand(int cmdId, DebugTM tm) throws DebuggerException {
		String t;
		switch (cmdId) {
		case SetBreakpointCommand.ID:
		case ClearBreakpointCommand.ID: {
			boolean enabled = defaultBreakpointEnabledState;
			t = tm.getToken();
			if (t == null) {
				throw new DebuggerException(2);
			}
			// "break LIST" lists the breakpoints and "clear ALL" removes them all; neither reads
			// further tokens.
			if (cmdId == SetBreakpointCommand.ID && t.equals(DebugCommand.LIST)) {
				return new SetBreakpointCommand();
			}
			if (cmdId == ClearBreakpointCommand.ID && t.equals(DebugCommand.ALL)) {
				return new ClearBreakpointCommand();
			}
			// An optional enable or disable word comes before the target and overrides the default
			// state.
			if (t.equals(DebugCommand.DISABLE) || t.equals(DebugCommand.ENABLE)) {
				enabled = t.equals(DebugCommand.ENABLE);
				t = tm.getToken();
			}
			int line = -1;
			String paragraph = null;
			// A number is a line; anything else is a paragraph name, and the line is then sent as
			// 0.
			try {
				line = Integer.parseInt(t);
			} catch (NumberFormatException e) {
				paragraph = t;
			}
			String file = null;
			int fileIndex = -1;
			String prog = null;
			Expression cond = null;
			// After the target, WHEN starts a condition, FILE_INDEX takes the next token as a
			// number, the first other word is the file (quotes removed) and the second the
			// program.
			while ((t = tm.getToken()) != null) {
				if (t.equalsIgnoreCase(DebugCommand.WHEN)) {
					String o = tm.getToken();
					// An optional HEX or ENV word after WHEN sets the mode; any other token is
					// pushed back so the condition starts with it.
					boolean hex = DebugCommand.HEX.equals(o);
					boolean env = DebugCommand.ENV.equals(o);
					if (!hex && !env) {
						tm.ungetToken();
					}
					cond = new Expression(tm, hex, env);
				} else if (t.equals(DebugCommand.FILE_INDEX)) {
					fileIndex = Integer.parseInt(tm.getToken());
				} else if (file == null) {
					file = unquote(t);
				} else {
					prog = t;
				}
			}
			// Clearing ignores the condition and the enabled state.
			if (cmdId == ClearBreakpointCommand.ID) {
				return paragraph != null ? new ClearBreakpointCommand(paragraph, file, fileIndex,
						prog, null) : new ClearBreakpointCommand(line, file, fileIndex, prog, null);
			}
			return new SetBreakpointCommand(paragraph != null ? 0 : line, paragraph, fileIndex,
					file, enabled, prog, cond);
		}
		case ProgramBreakpointCommand.ID:
		case MethodBreakpointCommand.ID: {
			boolean enabled = defaultBreakpointEnabledState;
			t = tm.getToken();
			if (t == null) {
				return cmdId == ProgramBreakpointCommand.ID ? new ProgramBreakpointCommand() : new MethodBreakpointCommand();
			}
			// Only DISABLE is recognised here; any other word is taken as the name.
			if (t.equals(DebugCommand.DISABLE)) {
				enabled = false;
				t = tm.getToken();
			}
			return cmdId == ProgramBreakpointCommand.ID ? new ProgramBreakpointCommand(t, enabled, null)
					: new MethodBreakpointCommand(t, enabled, null);
		}
		case DisplayCommand.ID: {
			boolean hex = false;
			boolean tree = false;
			String className = null;
			// Options come before the variable; the first other token is pushed back so that
			// VarName reads the whole name. ENV ends the loop and takes just the next token.
			while ((t = tm.getToken()) != null) {
				if (t.equals(DebugCommand.HEX)) {
					hex = true;
				} else if (t.equals(DebugCommand.TREE)) {
					tree = true;
				} else if (t.equals(DebugCommand.CLASS)) {
					className = tm.getToken();
				} else if (t.equals(DebugCommand.ENV)) {
					return new DisplayCommand(tm.getToken());
				} else {
					tm.ungetToken();
					break;
				}
			}
			return className != null ? new DisplayCommand(new VarName(tm), className, tree, hex, false,
					(short) 0) : new DisplayCommand(new VarName(tm), hex, tree);
		}
		case SetMonitorCommand.ID: {
			t = tm.getToken();
			// No argument, or LIST, lists the monitors.
			if (t == null || t.equals(DebugCommand.LIST)) {
				return new SetMonitorCommand();
			}
			// Pushed back so that VarName reads the name from its first token.
			tm.ungetToken();
			return new SetMonitorCommand(new VarName(tm), null, false, null, defaultMonitorEnabledState);
		}
		case ClearMonitorCommand.ID: {
			t = tm.getToken();
			if (t == null || t.equals(DebugCommand.ALL)) {
				return new ClearMonitorCommand();
			}
			tm.ungetToken();
			return new ClearMonitorCommand(new VarName(tm), null, null);
		}
		case StepToCommand.ID: {
			t = tm.getToken();
			if (t == null) {
				throw new DebuggerException(2);
			}
			try {
				int line = Integer.parseInt(t);
				String f = tm.getToken();
				// The file after the line is optional; a number that does not parse gives error 4
				// naming the token.
				return new StepToCommand(line, f != null ? unquote(f) : null, -1);
			} catch (NumberFormatException e) {
				throw new DebuggerException(4, t);
			}
		}
		case ThreadCommand.ID:
			// The whole rest is taken, so a thread name containing delimiters stays whole.
			t = tm.getRest().trim();
			return t.length() == 0 || t.equals(DebugCommand.LIST) ? new ThreadCommand()
					: new ThreadCommand(t);
		case EnvCommand.ID:
			return new EnvCommand(tm.getToken());
		case AutoOnCommand.ID:
			t = tm.getToken();
			if (t == null) {
				return new AutoOnCommand();
			}
			if (t.equals(DebugCommand.GET)) {
				return AutoOnCommand.Get();
			}
			try {
				if (t.equals(DebugCommand.SET)) {
					return AutoOnCommand.Set(Double.parseDouble(tm.getToken()));
				}
				return new AutoOnCommand(Double.parseDouble(t));
			} catch (Exception e) {
				throw new DebuggerException(6, t);
			}
		case ContinueCommand.ID:
			return new ContinueCommand();
		case GCCommand.ID:
			return new GCCommand();
		case UpCommand.ID:
			return new UpCommand();
		case DownCommand.ID:
			return new DownCommand();
		case ExitCommand.ID:
			return new ExitCommand();
		case SuspendCommand.ID:
			return new SuspendCommand();
		case 3:
		case 4:
		case 6:
		case 10:
		case 11:
		case 25:
		case 29:
			// commands with no class of their own travel as their text and id
			return new StringCommand(tm.getRest(), cmdId);
		default:
			// Ids without a case, including words with no handling here, give error 1 naming the
			// word or the number.
			throw new DebuggerException(1, defCommands[cmdId] != null ? defCommands[cmdId] : "" + cmdId);
		}
	}

	private static String unquote(String s) {
		// Only a token quoted at both ends loses its quotes; a lone quote character is left as it
		// is.
		if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
			return s.substring(1, s.length() - 1);
		}
		return s;
	}

	private static String help() {
		StringBuffer sb = new StringBuffer("Commands:");
		for (int i = 0; i < defCommands.length; i++) {
			if (defCommands[i] != null) {
				sb.append(' ').append(defCommands[i]);
			}
		}
		return sb.append(DebugCommand.eol).toString();
	}

	/**
	 * Sends a line to the program's standard input.
	 */
	public void putInput(String line) {
		// Without a connection the line is dropped; a write failure is printed on the console
		// instead of thrown.
		if (out != null) {
			try {
				synchronized (out) {
					// The line is encoded in the platform's default charset.
					out.write((line + "\n").getBytes());
					out.flush();
				}
			} catch (IOException e) {
				console.println(e.getMessage());
			}
		}
	}

	/**
	 * Asks the running program to stop at its next statement; the answer of the command that let
	 * it run tells where.
	 */
	public void suspend() {
		processCommand(new SuspendCommand());
	}

	/**
	 * Ends the session: the program goes on without the debugger.
	 */
	public void exitDebug() {
		exitDebug(false);
	}

	/**
	 * Ends the session; with {@code stopRun} the program ends too (STOP RUN at its next
	 * statement).
	 */
	public void exitDebug(boolean stopRun) {
		// The exit command goes out before the reader is stopped and the socket closed; clearing
		// the stream makes later commands answer 103 and a second call do nothing.
		if (out != null) {
			synchronized (out) {
				DebugUtilities.writeCommand(new ExitCommand(stopRun), out, true);
			}
			if (outputChild != null) {
				outputChild.stop();
			}
			try {
				// A failure to close is ignored; the session ends either way.
				socket.close();
			} catch (IOException e) {
			}
			out = null;
		}
	}

	/**
	 * The debug information of a program class (null for the suspended one).
	 */
	public DebugResponse.DebugInfo getInfo(String className, boolean processing, boolean quiet) {
		DebugResponse r = processCommand(new GetInfoCommand(0, className));
		if (r == null || r.getDebugInfo() == null) {
			// Never returns null: a lost connection or an answer without debug information gives
			// an info holding the answer's message, or an empty one.
			return new DebugResponse.DebugInfo(r != null ? r.getMessage() : "");
		}
		return r.getDebugInfo();
	}

	public void setInfo(DebugResponse.DebugInfo info) {
		this.info = info;
	}

	public DebugResponse.DebugInfo getInfo() {
		return info;
	}

	public FileLoader getFileLoader() {
		return fileLoader;
	}

	/**
	 * The path of a source file of the program on this machine, or the name as the program
	 * recorded it when the file is not found.
	 */
	public String getRealPath(String path) {
		String p = fileLoader.getAbsolutePath(path);
		return p != null ? p : path;
	}

	/**
	 * Whether the program runs in a process of its own, reached through a socket (its output
	 * then comes through the session).
	 */
	public boolean isRemoteDebug() {
		return socket != null;
	}
}
