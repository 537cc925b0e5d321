/*
 * Runs an interactive text shell that drives a debugger session through a DebuggerInvoker, either
 * on a program it launches locally or on a remote host and port. init parses the arguments, picks
 * a console reader and calls one of the start methods. Each start method connects through
 * doRemoteDebugging and then runs runDebugShell. The shell thread tokenizes each line with DebugTM
 * and then handles the command itself, runs it synchronously through the invoker, or hands its id
 * to the CommandProcessor thread. The suspended and running flags and the tm tokenizer are shared
 * between the shell, processor and autostep threads. Subclasses supply the prompt, name, launching
 * and info loading.
 */
package com.veltera.debugger.commandline;

import com.veltera.debugger.DebugResponse;
import com.veltera.debugger.DebugTM;
import com.veltera.debugger.DebuggerException;
import com.veltera.debugger.DebuggerInvoker;
import com.veltera.debugger.commands.AutoOnCommand;
import com.veltera.rts.Config;
import com.veltera.rts.OSValidator;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.text.MessageFormat;
import java.util.ResourceBundle;

public abstract class CommandLineDebugger {
	/**
	 * Number of connection attempts passed to invokeRemote.
	 */
	private static final int ATTEMPT_NUMBER = 10;

	private static ResourceBundle rb = ResourceBundle
			.getBundle("com.veltera.debugger.commandline.resources");

	public static final String eol = System.getProperty("line.separator", "\n");

	/**
	 * Lets the shell read lines the same way from the system console, standard input or the
	 * vi-style editor.
	 */
	private abstract static class AbstractConsole {

		abstract String readLine() throws IOException;
	}

	/**
	 * Reads through the system console's reader, which is obtained by reflection; init builds it
	 * only after isSystemConsoleAvailable reports a console.
	 */
	private class SystemConsole extends AbstractConsole{

		BufferedReader in;
		
		SystemConsole() {
			in = new BufferedReader(getSystemConsoleReader());
		}
		
		String readLine() throws IOException {
			return in.readLine();
		}
		
	}
	
	private class SysInConsole extends AbstractConsole {

		BufferedReader in;
		
		SysInConsole() {
			in = new BufferedReader(new InputStreamReader(System.in));
		}

		String readLine() throws IOException {
			return in.readLine();
		}
	}

	
	/**
	 * getPrompt is called while this is constructed, so subclasses must make it usable before init
	 * picks the console.
	 */
	private class VIConsole extends AbstractConsole {

		VIStyleConsole vsc;
		
		VIConsole(PrintStream out) {
			vsc = new VIStyleConsole(getPrompt(), out, System.in);
		}

		String readLine() throws IOException {
			return vsc.readLine();
		}
	}

	/**
	 * Writes a carriage return after each line feed, and println writes "\n\r". init installs it
	 * for out and err only in vi mode on Unix.
	 */
	private static class CRPrintStream extends PrintStream {

		CRPrintStream(OutputStream out) {
			super(out);
		}

		/**
		 * Example: "a\nb" is written as a, LF, CR, b.
		 */
		public synchronized void print(String str) {
			char[] chars = str.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				super.print(chars[i]);
				if (chars[i] == '\n') {
					super.print('\r');
				}
			}
		}

		public synchronized void println() {
			super.print("\n\r");
		}

		public synchronized void println(String x) {
			print(x);
			super.print("\n\r");
		}

	}

	/**
	 * Daemon worker that runs one queued command at a time; cmdId -1 means idle. As a daemon it
	 * does not keep the JVM alive once the shell returns.
	 */
	private class CommandProcessor extends Thread {

		int cmdId = -1;
		DebuggerInvoker invoker;
		boolean prompt;
		boolean remote;

		CommandProcessor(DebuggerInvoker invoker,boolean remote) {
			setDaemon(true);
			this.remote = remote;
			this.invoker = invoker;
		}

		/**
		 * Called from the shell or the autostep thread; stores the command and wakes the thread
		 * blocked in waitForCommand.
		 */
		synchronized void processCommand(int cmdId, boolean prompt) {
			this.cmdId = cmdId;
			this.prompt = prompt;
			notify(); //devo far ripartire il thread
		}

		/**
		 * The loop repeats the wait until a command is set; interrupts are ignored.
		 */
		synchronized void waitForCommand() {
			while (cmdId < 0) {
				try {
					wait();
				} catch (InterruptedException e) {
				}
			}
		}

		/**
		 * Command 30 is queued first: a processGetInfo result of 103 ends the process with the
		 * program-finished message, and any other result sets running so the shell accepts
		 * execution commands. Other ids go to the invoker, and a null response ends the process
		 * with exit code 1.
		 */
		public void run() {
			while (true) {
				waitForCommand();
				try {
					if (cmdId == 30) {
						if (processGetInfo(remote) == 103)
							CommandLineDebugger.this.exit(MessageFormat.format(
									rb.getString("message.program.finished"),
									CommandLineDebugger.this.getName()), 0);
						else 
							running = true;
					} else {
						DebugResponse resp = invoker.processCommand(cmdId,
								tm);
						if (resp != null) { //ok, ho capito cosa mi chiedi
							handleResponse(resp);
							// prompt is false for autostep and the initial command, so they do not
							// reprint the prompt.
							printMessage(resp.getMessage(), false, prompt);
							if (resp.getReturnCode() == 103)
								CommandLineDebugger.this.exit(
										MessageFormat.format(
												rb
														.getString("message.program.finished"),
												CommandLineDebugger.this.getName()), 0);
						} else {
							// o la connessione si e' interrotta o si e' fermato
							// il programma debuggato
							CommandLineDebugger.this.exit(MessageFormat.format(rb
									.getString("message.debugger.not.respond"),
									CommandLineDebugger.this.getName()), 1);
						}
					}
				} catch (IllegalArgumentException e2) {
					printMessage(e2.getMessage(), true);
				} catch (DebuggerException e2) {
					printMessage(e2.getMessage(), true);
				}
				// Runs after every command, whatever the outcome, so the shell may send the next
				// one and waitForCommand blocks again.
				suspended = true;
				cmdId = -1;
			}
		}
	}

	/**
	 * Autostep: waits delay seconds, then queues command 3 as if typed, without a prompt, until
	 * goOn is cleared or the sleep is interrupted. A delay of 1.5 sleeps 1500 ms.
	 */
	private class AutostepThread implements Runnable {

		double delay = 1;
		volatile boolean goOn;
		Thread thread;

		void start() {
			thread = new Thread(this);
			thread.start();
		}

		void interrupt() {
			if (thread != null) {
				thread.interrupt();
			}
		}

		public void run() {
			while (goOn) {
				try {
					Thread.sleep((int) (delay * 1000));
					// suspended is cleared before queuing, the same as processCommand(int) does.
					suspended = false;
					processor.processCommand(3,
							false);
				} catch (InterruptedException e) {
					goOn = false;
				}
			}
		}

	}

	private AutostepThread autostepThread = new AutostepThread();

	private int port;
	/**
	 * Starts true. The shell checks it before forwarding execution commands, processCommand clears
	 * it, and the processor sets it again after each command.
	 */
	private boolean suspended = true;
	/**
	 * Stays false until the initial info command succeeds on the processor thread.
	 */
	private boolean running;
	private String hostname = "localhost";
	/**
	 * Repeated when the user enters an empty line.
	 */
	private String lastCommand;
	/**
	 * Compared in handleResponse to reload program info only when the program changes.
	 */
	private String lastProgram;
	private int lastCommandId;
	private CommandProcessor processor;
	/**
	 * Tokenizer of the latest command; the processor thread reads it when executing queued
	 * commands.
	 */
	private DebugTM tm;
	private AbstractConsole console;

	protected DebuggerInvoker invoker;

	public CommandLineDebugger(DebuggerInvoker invoker) {
		this.invoker = invoker;
	}

	/**
	 * A leading "-vi" is stripped first, so ["-vi","Prog"] becomes ["Prog"]. No arguments prints
	 * usage and exits with -1, and a lone "-v" prints the version. Each path that reaches start
	 * ends in System.exit with its return code, or -1 if it throws.
	 */
	public void init(String[] args) throws Exception {
		setPrefix();
		String usageMessage = MessageFormat.format(rb.getString("message.usage"), 
				getName(), getRemoteOptionName());
		boolean viMode = false;
		boolean systemOutRedirected = false;
		PrintStream sysout = System.out;
		PrintStream syserr = System.err;
		try {
			if (args.length > 0 && args[0].equalsIgnoreCase("-vi")) {
				viMode = true;
				String[] args2 = args;
				args = new String[args2.length - 1];
				System.arraycopy(args2, 1, args, 0, args.length);
			}
			AbstractConsole console;
			// On Windows the system console is preferred when present. Unix vi mode swaps out and
			// err for CRPrintStream. Everything else reads standard input.
			if (OSValidator.isWindows()) {
				if (isSystemConsoleAvailable()) {
					console = new SystemConsole();
				} else {
					console = new SysInConsole();
				}
			} else if (OSValidator.isUnix() && viMode) {
				systemOutRedirected = true;
				System.setOut(new CRPrintStream(new FileOutputStream(FileDescriptor.out)));
				System.setErr(new CRPrintStream(new FileOutputStream(FileDescriptor.err)));
				console = new VIConsole(System.out);
			} else {
				console = new SysInConsole();
			}
			if (args.length == 0) {
				System.err.println(usageMessage);
				System.exit(-1);
			}
			if (args.length == 1 && args[0].equalsIgnoreCase("-v")) {
				version(System.out, rb);
				System.exit(0);
			}
			this.console = console;
			// Remote mode: args[1] is the host and args[2] the port. A missing or unparseable port
			// stays 0, and start replaces it with a configured default.
			if (args[0].equalsIgnoreCase(getRemoteOptionName())) {
				String hostName = null;
				if (args.length > 1) {
					hostName = args[1];
				}
				int port = 0;
				if (args.length > 2) {
					try {
						port = Integer.parseInt(args[2]);
					} catch (NumberFormatException e) {
					}
				}
				try {
					System.exit(start(hostName, port));
				} catch (Throwable t) {
					t.printStackTrace();
					System.exit(-1);
				}
			} else {
				// Local mode: the first argument not starting with "-" is the class name, and the
				// whole array is still passed to start; if every argument is an option, usage is
				// printed.
				int i = getClassNameIndex(args);
				String fqn = null;
				if (i >= args.length) {
					System.err.println(usageMessage);
					System.exit(-1);
				} else {
					fqn = args[i];
				}
				try {
					System.exit(start(fqn, args));
				} catch (Throwable t) {
					t.printStackTrace();
					System.exit(-1);
				}
			}
		} finally {
			// Restores the original streams replaced for vi mode.
			if (systemOutRedirected) {
				System.setOut(sysout);
				System.setErr(syserr);
			}
		}
	}

	/**
	 * Clears suspended before queuing, so checkSuspend refuses further execution commands until
	 * the processor finishes.
	 */
	void processCommand(int cmdId) {
		suspended = false;
		processor.processCommand(cmdId, true);
	}

	/**
	 * Validates and launches the class, then connects to the port it reports; a port of zero or
	 * less fails. Missing debug info only prints a warning. Return codes 0 and 203 both count as
	 * connected, and after the shell ends the invoker is shut down.
	 */
	private int start(String fqn, String[] args) throws IOException {
		try {
			// Carico la classe ma non lancio il programma
			if (!velteRaProgram(fqn, args)) {
				System.err.println(rb.getString("message.invalid.class") 
						+" ' " + fqn + "'");
				return -1;
			}
			port = launchCobolProgram(args);
			if (!isDebuggable(fqn)) {
				System.out.println(rb.getString("message.debugger.info.not.found"));
			}
		} catch (ClassNotFoundException cnfe) {
			System.err.println(rb.getString("message.cannot.load.class") + " '" + fqn
					+ "'");
			return -1;
		}
		if (port <= 0) {
			System.err.println(rb.getString("message.cannot.load.class")
					+ " '" + fqn + "'");
			return -1;
		}
		int returnCode = doRemoteDebugging("localhost",
				port, false);
		if (returnCode != 0 && returnCode != 203) {
			// Debugger non risponde
			System.err.println(MessageFormat.format(rb
					.getString("message.debugger.not.respond"), getName()));
			return -1;
		} else {
			// Se sono qui la connessione e' attiva e le info sono pronte
			runDebugShell(false);
			invoker.exitDebug();//shut down
		} 
		return 0;
	}

	/**
	 * An empty host and a non-positive port are replaced with configured defaults; only return
	 * code 0 counts as connected here.
	 */
	private int start(String hostName, int port) throws IOException {
		if (hostName == null || hostName.length() == 0) {
			hostName = Config.a(".hostname",
					"localhost");
		}
		if (port <= 0) {
			port = Config.a(".debug.port",
					9999);
		}
		int returnCode = doRemoteDebugging(hostName, port, true);
		if (returnCode != 0) {
			// Debugger non risponde
			System.err.println(MessageFormat.format(rb
					.getString("message.debugger.not.respond"), getName()));
			return -1;
		} else {
			// Se sono qui la connessione e' attiva e le info sono pronte
			runDebugShell(true);
			invoker.exitDebug(); //shut down
		}
		return 0;
	}

	/**
	 * Records host and port for getHostName and getPort. Codes 103 and 106 end the process at once
	 * with exit code 0, so callers only ever see other codes.
	 */
	private int doRemoteDebugging(String hostName, int port, boolean isRemote) throws IOException {
		this.hostname = hostName;
		this.port = port;
		DebugResponse resp = invoker.invokeRemote(hostName, port, ATTEMPT_NUMBER, false);
		int returnCode = resp.getReturnCode();
		switch (returnCode) {
		case 103:
			exit(MessageFormat.format(rb
					.getString("message.program.finished"), getName()), 0);
			break;
		case 106:
			exit(rb.getString("message.connection.refused"), 0);
			break;
		default:
			break;
		}
		return returnCode;
	}

	/**
	 * Example: ["-a","-b","Prog","x"] gives 2; if every argument is an option, the result equals
	 * args.length.
	 */
	private static int getClassNameIndex(String[] args) {
		int i;
		for (i = 0; i < args.length; i++) {
			if (!args[i].startsWith("-")) {
				break;
			}
		}
		return i;
	}

	/**
	 * Reloads program info only when the reported program differs from the last one; a null or
	 * empty name keeps the previous one.
	 */
	private void handleResponse(DebugResponse resp) {
		String currentProgram = resp.getLastProgram();
		if (currentProgram != null && currentProgram.length() > 0) {
			if (lastProgram == null || !currentProgram.equals(lastProgram)) {
				invoker.setInfo(invoker.getInfo(currentProgram, false, 
						false));
			}
			lastProgram = currentProgram;
		}
	}

	/**
	 * Prints a message and returns false when the program is not suspended.
	 */
	private boolean checkSuspend() {
		if (!suspended) {
			System.out.println(rb.getString("message.debugger.not.suspended"));
			return false;
		}
		return true;
	}

	private boolean checkNotSuspend() {
		if (suspended) {
			System.out.println(rb.getString("message.debugger.already.suspended"));
			return false;
		}
		return true;
	}

	protected void printMessage(String msg) {
		printMessage(msg, true, true);
	}

	protected void printMessage(String msg, boolean prompt) {
		printMessage(msg, prompt, true);
	}

	/**
	 * b adds a line break after the message, and prompt reprints the prompt, because processor
	 * output can arrive while the shell waits for input.
	 */
	protected void printMessage(String resp, boolean b, boolean prompt) {
		System.out.println();
		System.out.print(resp);
		if (b) {
			System.out.println();
		}
		if (prompt) {
			System.out.print(getPrompt());
		}
	}

	/**
	 * The processor is started and command 30 queued before the first line is read. End of input
	 * returns the same way as quit.
	 */
	protected void runDebugShell(boolean isRemote) throws IOException {
		int cmdId;
		processor = new CommandProcessor(invoker, isRemote);
		processor.start();
		processor.processCommand(30, false);
		while (true) {
			System.out.print(getPrompt());
			String var = console.readLine();
			if (var == null) { // end of input: as quit
				return;
			}
			var = var.trim();
			// Any entered line stops autostep, interrupting its sleep.
			autostepThread.goOn = false;
			autostepThread.interrupt();
			//se vuoto, devo processare l'ultimo comando
			if (var.length() == 0) {
				if (lastCommand == null) {
					continue;
				}
				var = lastCommand;
			}
			// Lines starting with ">>" go to the program as input only while it runs and is not
			// suspended; otherwise they are parsed as commands.
			if (var.startsWith(">>") && running && !suspended) {
				//invio dati al thread jvm
				invoker.putInput(var.substring(2));
				continue;
			}
			cmdId = lastCommandId;
			if (var.length() > 0) {
				//Write the command in tm
				lastCommand = var;
				// The tokenizer splits on these delimiter characters and matches the first token
				// against the default command table.
				tm = new DebugTM(lastCommand, " ,;(:=)+*\"<>",
						DebuggerInvoker.defCommands);
				try {
					cmdId = tm.getCommand(tm.getToken());
				} catch (DebuggerException e) {
					System.out.println(e.getMessage());
					continue;
				}
			}
			// This first group is executed asynchronously by the processor, and only when the
			// program is running and suspended.
			switch (cmdId) {
			case 0:
			case 1:
			case 3:
			case 4:
			case 5:
			case 6:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 24:
			case 25:
			case 26:
			case 29:
			case 44:
			case 45:
			case 52:
			case 56:
				//Il programma va / e' sospeso?
				if (running) { //il thread e' partito
					if (checkSuspend()) {
						processCommand(cmdId);
					}
				} else {
					//Il programma non e' ancora partito
					System.out.println(rb
							.getString("message.debugger.waiting.for.thread"));
				}
				break;
			case 2:
				if (running) {
					System.out.println(rb
							.getString("message.debugger.already.running"));
				} else {
					//Il programma non e' ancora partito
					System.out.println(rb
							.getString("message.debugger.waiting.for.thread"));
				}
				break;
			// This group runs synchronously on the shell thread, even while the program runs.
			// Command 20 entered without a space also prints the push-data help.
			case 7:
			case 8:
			case 20:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37:
			case 38:
			case 46:
				try {
					DebugResponse resp = invoker.processCommand(cmdId, tm);
					handleResponse(resp);
					System.out.print(resp.getMessage());
					if (cmdId == 20) {
						if (var.indexOf(' ') < 0) {
							System.out.println(rb
									.getString("message.pushdata.help"));
						}
					}
				} catch (IllegalArgumentException e) {
					System.out.println(e.getMessage());
				} catch (DebuggerException e) {
					System.out.println(e.getMessage());
				}
				break;
			// Leaving the shell returns to start, which then calls exitDebug.
			case 21:
			case 27:
				System.err.println(MessageFormat.format(rb
						.getString("message.debugger.exit"), getName()));
				return;
			case 22:
			case 23:
				System.out.println(rb.getString("message.feature.not.supported"));
				break;
			// Asks the invoker to suspend only when the program is not already suspended.
			case 28:
				if (checkNotSuspend()) {
					invoker.suspend();
				}
				break;
			// With no argument the autostep thread starts, a get prints the delay, and a set
			// stores it. All three need a running, suspended program.
			case 39:
				if (running) {
					if (checkSuspend()) {
						try {
							AutoOnCommand cmd = (AutoOnCommand) invoker
									.parseCommand(cmdId, tm);
							if (cmd.isGet()) {
								System.out.println(rb
										.getString("message.autostep.delay")
										+ ": "
										+ autostepThread.delay);
							} else if (cmd.isSet()) {
								autostepThread.delay = cmd.getDelay();
								System.out.println(rb
										.getString("message.autostep.delay")
										+ ": "
										+ autostepThread.delay);
							} else {
								autostepThread.goOn = true;
								autostepThread.start();
							}
						} catch (IllegalArgumentException e) {
							System.out.println(e.getMessage());
						} catch (DebuggerException e) {
							System.out.println(e.getMessage());
						}
					}
				} else {
					System.out.println(rb
							.getString("message.debugger.waiting.for.thread"));
				}
				break;
			// Only clears the flag, so the thread stops when it next checks goOn after its current
			// sleep.
			case 40:
				//il timer va in waiting
				autostepThread.goOn = false;
				System.out.println(rb.getString("message.autostep.stop"));
				break;
			case -1:
				//Comando vuoto o se non se sono riuscito a capire il comando
				System.out.println(rb.getString("message.internal.error"));
				break;
			}
		}
	}

	public String getHostName() {
		return hostname;
	}

	public int getPort() {
		return port;
	}

	/**
	 * Never returns, because it ends the JVM.
	 */
	private void exit(String message, int exitCode) {
		System.out.println(message);
		System.exit(exitCode);
	}

	public abstract void version(PrintStream out, ResourceBundle rb);

	public abstract String getPrompt();

	public abstract boolean velteRaProgram(String fqn, String[] args)
			throws ClassNotFoundException;

	public abstract int launchCobolProgram(String[] args);

	public abstract void setPrefix();

	public abstract boolean isDebuggable(String fqn) throws ClassNotFoundException ;

	public abstract int processGetInfo(boolean isRemote);

	public abstract String getName();

	public abstract String getRemoteOptionName();
	
	/**
	 * Calls System.console by reflection; a null console or any failure gives false.
	 */
	private boolean isSystemConsoleAvailable() {
		try {
			return System.class.getMethod("console").invoke(null) != null;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Returns null when the console or its reader cannot be obtained.
	 */
	private Reader getSystemConsoleReader() {
		try {
			Object console = System.class.getMethod("console").invoke(null);
			return (Reader) console.getClass().getMethod("reader").invoke(console);
		} catch (Exception e) {
			return null;
		}
	}

	public DebuggerInvoker getInvoker() {
		return invoker;
	}

}
