package com.veltera.debugger;

import com.veltera.debugger.commands.ContinueCommand;
import com.veltera.debugger.commands.DebugCommand;
import com.veltera.debugger.commands.GetInfoCommand;
import com.veltera.debugger.commands.StepToCommand;
import com.veltera.debugger.commands.ThreadCommand;
import com.veltera.debugger.dialogs.AcceptVariableDialog;
import com.veltera.debugger.dialogs.BreakpointDialog;
import com.veltera.debugger.dialogs.ConsoleSettingsDialog;
import com.veltera.debugger.dialogs.CustomizeShortcutsDialog;
import com.veltera.debugger.dialogs.DataSettingsDialog;
import com.veltera.debugger.dialogs.DisplayVariableDialog;
import com.veltera.debugger.dialogs.FindDialog;
import com.veltera.debugger.dialogs.GotoDialog;
import com.veltera.debugger.dialogs.JumpToDialog;
import com.veltera.debugger.dialogs.MonitorDialog;
import com.veltera.debugger.dialogs.NamesRecorder;
import com.veltera.debugger.dialogs.QuickWatchDialog;
import com.veltera.debugger.dialogs.SettingsDialog;
import com.veltera.debugger.tree.Tree;
import com.veltera.rts.Config;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The graphical debugger: its main window holds the {@link DebugPanel} (source, variables,
 * breakpoints, monitors, perform stack, threads, console and command line). {@code java
 * com.veltera.debugger.GraphDebugger PROGRAM [args]} starts the program (compiled with -d) in a
 * new Java process that waits for the debugger on a free port of the loopback address, and
 * debugs it; {@code ... -r [host [port]]} attaches to a program already listening (settings
 * {@code veltera.debug.remote=true}, {@code veltera.debug.port}).
 */
public class GraphDebugger {

	public static final String eol = System.getProperty("line.separator", "\n");

	private static final String TITLE = "Veltera Debugger";

	/**
	 * The program and its arguments as the session was started, given again to run and restart.
	 */
	private static String chainingString = "";

	/**
	 * The program stops at once when it is started or a run command comes (the toggle-breakpoint
	 * item then follows the run buttons).
	 */
	boolean stopImmediately = true;

	/**
	 * Set by the data settings: the variable areas are shown again at the next stop.
	 */
	boolean dataSettingsChanged;

	/**
	 * The invoker of the graphical debugger: it keeps the debug information of each program class
	 * so that a program shown again is not read again.
	 */
	public class MyDebuggerInvoker extends DebuggerInvoker {

		final GraphDebugger gd = GraphDebugger.this;

		private final Map<String, LocalDebugInfo> infos = new HashMap<String, LocalDebugInfo>();

		MyDebuggerInvoker(PrintStream console) {
			super(console);
		}

		/**
		 * The debug information of a program class (null for the one that is suspended), its
		 * metadata read in the background; null when the program cannot give it.
		 */
		public LocalDebugInfo getInfo(String className, boolean processing, boolean quiet) {
			// The cache is checked before anything is sent. A null className is never a key, so
			// the suspended program is always asked again.
			synchronized (infos) {
				if (className != null && infos.containsKey(className)) {
					return infos.get(className);
				}
			}
			// While the program runs no command can be sent; an uncached class gives null instead
			// of waiting.
			if (processing) {
				return null;
			}
			DebugResponse r = processCommand(new GetInfoCommand(0, className));
			// An answer carrying an error string is not cached; its message is shown only when not
			// quiet.
			if (r == null || r.getDebugInfo() == null || r.getDebugInfo().getErrorString() != null) {
				if (!quiet && r != null) {
					outputResult(r.getMessage());
				}
				return null;
			}
			LocalDebugInfo info = new LocalDebugInfo(this, r.getDebugInfo());
			info.loadMetadata(true);
			synchronized (infos) {
				// Keyed by the class name the info reports, so a lookup made with null is found
				// later under the real name.
				infos.put(info.getClassName(), info);
			}
			return info;
		}

		/**
		 * Runs a command line; a line that is not a command gives the error as the answer.
		 */
		public DebugResponse processCommand(String commandLine) {
			try {
				return super.processCommand(commandLine);
			} catch (DebuggerException e) {
				return new DebugResponse(e.getErrorId(), e.getMessage());
			}
		}

		/**
		 * Gives an entry of the perform stack the section its paragraph is in, from the
		 * paragraphs of its program (a section comes before its paragraphs).
		 */
		public void setSection(ParagraphObject po) {
			LocalDebugInfo info;
			synchronized (infos) {
				info = infos.get(po.getProgName());
			}
			if (info == null || info.getParagraphs() == null) {
				return;
			}
			DebugParagraph[] paragraphs = info.getParagraphs();
			DebugParagraph section = null;
			for (int i = 0; i < paragraphs.length; i++) {
				// The last section seen before the paragraph is its section, since a section comes
				// before its paragraphs.
				if (paragraphs[i].isSection()) {
					section = paragraphs[i];
				}
				// The first name equal ignoring case decides; a section found by name gets no
				// parent.
				if (paragraphs[i].getParagraphName().equalsIgnoreCase(po.getName())) {
					if (section != null && section != paragraphs[i]) {
						po.setParentSection(new ParagraphObject(section.getParagraphName(), null,
								po.getProgName(), po.getMethodName(), null, po.getFile(),
								section.getLineNumber(), section.getFileIndex()));
					}
					return;
				}
			}
		}

		void clearInfos() {
			synchronized (infos) {
				infos.clear();
			}
		}
	}

	private final JFrame frame;
	private final MyDebuggerInvoker invoker;
	private DebugPanel debugPanel;
	private final boolean remote;
	private final boolean remoteThinClient;
	private final String host;
	private final int port;
	private final String[] programArgs;
	private Process process;
	/**
	 * One thread runs the commands one after another, in the order they were given.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
		return new Thread(r, "GraphDebugger commands");
	});
	/**
	 * These flags are written by the command thread and read on the event thread.
	 */
	private volatile boolean running;
	private volatile boolean processing;
	private volatile boolean quitCommandExecuted;
	private final List<JPopupMenu> popupMenus = new ArrayList<JPopupMenu>();
	private final List<String> commandHistory = new ArrayList<String>();
	private int historyIndex;
	private FindDialog findDialog;
	private Timer autostepTimer;
	private int autostepDelay = 1000;
	private JMenuItem runItem, continueItem, stepItem, nextItem, pauseItem, quitItem, exitItem,
			findItem, gotoItem, jumpItem, unloadItem, prevCmdItem, nextCmdItem;
	private int lastLine;
	private int lastFileIndex;

	/**
	 * @param host where the program listens (local sessions: the loopback address)
	 * @param port its port, 0 to start the program first (local session)
	 * @param remote whether the program was started by someone else (attach)
	 * @param remoteThinClient whether that program shows its windows on a thin client (its
	 *            console cannot be attached here)
	 * @param programArgs the program and its arguments of a local session
	 */
	public GraphDebugger(String host, int port, boolean remote, boolean remoteThinClient,
			String[] programArgs) {
		this.host = host;
		this.port = port;
		this.remote = remote;
		this.remoteThinClient = remoteThinClient;
		this.programArgs = programArgs;
		this.invoker = new MyDebuggerInvoker(new PrintStream(new OutputStream() {
			// the program's output goes where System.out goes now (the console of the panel)
			public void write(int b) {
				System.out.write(b);
			}

			public void write(byte[] b, int off, int len) {
				System.out.write(b, off, len);
			}

			public void flush() {
				System.out.flush();
			}
		}, true));
		frame = new JFrame(TITLE);
		// Closing the window goes through the exit command, so a running program is ended first.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setTextCommand("exit");
			}

			public void windowDeactivated(WindowEvent e) {
				for (JPopupMenu m : popupMenus) {
					m.setVisible(false);
				}
			}
		});
	}

	public static void main(String[] args) {
		String host = "localhost";
		int port = 0;
		boolean remote = args.length > 0 && args[0].equalsIgnoreCase("-r");
		String[] progArgs = new String[0];
		if (remote) {
			host = args.length > 1 ? args[1] : Config.a(".hostname", "localhost");
			port = Config.a(".debug.port", 9999);
			if (args.length > 2) {
				try {
					// A port that is not a number is ignored; the configured port stays.
					port = Integer.parseInt(args[2]);
				} catch (NumberFormatException e) {
				}
			}
		} else if (args.length == 0) {
			System.err.println("usage: GraphDebugger PROGRAM [args] | -r [host [port]]");
			System.exit(-1);
		} else {
			progArgs = args;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < progArgs.length; i++) {
			sb.append(i > 0 ? " " : "").append(progArgs[i]);
		}
		chainingString = sb.toString();
		// Started from here, the session is never a thin client's, so errors before the window
		// opens exit the process.
		new GraphDebugger(host, port, remote, false, progArgs).start();
	}

	/**
	 * Starts the session: the window opens when the program stands at its first statement (the
	 * thin client starts an attached one so: {@code new GraphDebugger(host, port, true, true,
	 * new String[0]).start()}).
	 */
	public void start() {
		// The connection waits and retries, so it runs on the command thread, not on the event
		// thread.
		worker.execute(this::startSession);
	}

	/**
	 * The program and its arguments of the session, given to run and restart.
	 */
	public static String getChainingString() {
		return chainingString;
	}

	/**
	 * Shows the main window on the source of the program where it stands.
	 */
	void open(LocalDebugInfo info) {
		debugPanel = new DebugPanel(this, info, true);
		buildMenu();
		frame.getContentPane().add(debugPanel, BorderLayout.CENTER);
		frame.setSize(1100, 800);
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
		// the panel lays out its areas once it has its size
		debugPanel.setVisible(true);
	}

	private void buildMenu() {
		JMenuBar bar = new JMenuBar();
		JMenu file = new JMenu("File");
		unloadItem = file.add("Unload file");
		unloadItem.addActionListener(e -> debugPanel.unload());
		unloadItem.setEnabled(false);
		file.addSeparator();
		exitItem = file.add("Exit");
		exitItem.addActionListener(e -> setTextCommand("exit"));
		bar.add(file);

		JMenu debug = new JMenu("Debug");
		runItem = debug.add(remote ? "Connect" : "Run");
		runItem.addActionListener(e -> setTextCommand("run " + getChainingString()));
		continueItem = debug.add("Continue");
		continueItem.addActionListener(e -> setTextCommand("continue"));
		stepItem = debug.add("Step into");
		stepItem.addActionListener(e -> setTextCommand("step"));
		nextItem = debug.add("Step over");
		nextItem.addActionListener(e -> setTextCommand("next"));
		pauseItem = debug.add("Pause");
		pauseItem.addActionListener(e -> setTextCommand("pause"));
		jumpItem = debug.add("Jump to...");
		jumpItem.addActionListener(e -> new JumpToDialog(frame, "Jump to", true, debugPanel)
				.setVisible(true));
		debug.addSeparator();
		prevCmdItem = debug.add("Previous command");
		prevCmdItem.addActionListener(e -> showHistoryCommand(-1));
		nextCmdItem = debug.add("Next command");
		nextCmdItem.addActionListener(e -> showHistoryCommand(1));
		debug.addSeparator();
		quitItem = debug.add("Finish session");
		quitItem.addActionListener(e -> setTextCommand("quit"));
		bar.add(debug);

		JMenu search = new JMenu("Search");
		findItem = search.add("Find...");
		findItem.addActionListener(e -> getFindDialog().setVisible(true, null));
		gotoItem = search.add("Go to...");
		gotoItem.addActionListener(e -> showGotoDialog());
		bar.add(search);

		JMenu settings = new JMenu("Settings");
		settings.add("Colors and fonts...").addActionListener(e -> new SettingsDialog(frame,
				"Settings", true, debugPanel).setVisible(true));
		settings.add("Data...").addActionListener(e -> new DataSettingsDialog(frame,
				"Data settings", true, debugPanel).setVisible(true));
		settings.add("Console...").addActionListener(e -> new ConsoleSettingsDialog(frame,
				debugPanel).setVisible(true));
		settings.add("Shortcuts...").addActionListener(e -> new CustomizeShortcutsDialog(frame,
				"Customize shortcuts", true, this).setVisible(true));
		bar.add(settings);
		frame.setJMenuBar(bar);
		setAccelerators();
	}

	private static KeyStroke getKeyStroke(String shortcut) {
		int[] p = Settings.getShortcutParams(Settings.getShortcut(shortcut));
		// A key code of 0 means no shortcut; the null key stroke removes the accelerator.
		return p[1] != 0 ? KeyStroke.getKeyStroke(p[1], p[0]) : null;
	}

	/**
	 * Gives the menu items and the panel the shortcuts of the settings (again after they are
	 * customized).
	 */
	public void setAccelerators() {
		runItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.run"));
		continueItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.continue"));
		stepItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.step"));
		nextItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.next"));
		quitItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.quit"));
		exitItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.exit"));
		findItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.find"));
		gotoItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.goto"));
		jumpItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.jump"));
		unloadItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.unloadfile"));
		prevCmdItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.prevcmd"));
		nextCmdItem.setAccelerator(getKeyStroke("graphdebugger.shortcut.nextcmd"));
		debugPanel.setAccelerators();
	}

	/**
	 * Starts the program in a new Java process with this class path, waiting for the debugger on
	 * a free loopback port. Gives the port, or 0 when it cannot start.
	 */
	private int launchProgram() {
		int p;
		// Port 0 lets the system pick a free port. The probe is closed again so the program can
		// listen on it.
		try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			p = probe.getLocalPort();
		} catch (IOException e) {
			return 0;
		}
		List<String> cmd = new ArrayList<String>();
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		// The program is told to wait for a debugger on the chosen port.
		cmd.add("-Dveltera.debug.remote=true");
		cmd.add("-Dveltera.debug.port=" + p);
		for (int i = 0; i < programArgs.length; i++) {
			cmd.add(programArgs[i]);
		}
		try {
			ProcessBuilder pb = new ProcessBuilder(cmd);
			// The program's output and errors appear where this process writes its own.
			pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
			pb.redirectError(ProcessBuilder.Redirect.INHERIT);
			process = pb.start();
			// The program gets no input from here: its standard input is at its end.
			process.getOutputStream().close();
		} catch (IOException e) {
			return 0;
		}
		return p;
	}

	/**
	 * Starts (or attaches to) the program, shows its source where it stands and waits for
	 * commands. Runs on the command thread.
	 */
	void startSession() {
		int p = port;
		if (!remote) {
			p = launchProgram();
			if (p <= 0) {
				outputError("Cannot start " + getChainingString());
				return;
			}
		}
		// a program started here, or by the application server for a thin client, opens its
		// port a little after: the connection is tried again for a while
		DebugResponse r = invoker.invokeRemote(remote ? host : InetAddress.getLoopbackAddress()
				.getHostAddress(), p, remote && !remoteThinClient ? 1 : 40, false);
		if (r.getReturnCode() != 0) {
			outputError("Connection refused: " + host + ":" + p + " " + r.getMessage());
			return;
		}
		running = true;
		// A new session shows its end message again; infos of an earlier run may be stale.
		quitCommandExecuted = false;
		invoker.clearInfos();
		DebugResponse resp = invoker.processCommand(new GetInfoCommand());
		if (resp == null || resp.getDebugInfo() == null) {
			programEnded(resp);
			return;
		}
		LocalDebugInfo info = invoker.getInfo(resp.getDebugInfo().getClassName(), false, false);
		// The window is built only for the first session; run and restart reuse it.
		if (debugPanel == null) {
			try {
				// invokeAndWait makes debugPanel set before stopped() uses it.
				SwingUtilities.invokeAndWait(() -> open(info));
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		SwingUtilities.invokeLater(() -> {
			frame.setTitle(TITLE + " - " + (info != null ? info.getClassName() : getChainingString()));
			debugPanel.setRunQuitEnabled(true);
		});
		stopped(resp);
	}

	/**
	 * Runs a command line of the user (tool bar, menus, line command). Gives the text the line
	 * command shows next (and its caret position), null to clear it.
	 */
	public String[] setTextCommand(String command) {
		if (command == null || command.trim().length() == 0) {
			return null;
		}
		final String cmd = command.trim();
		// Every non-blank command is recorded, refused ones too; the history index then stands
		// past the last one.
		commandHistory.add(cmd);
		historyIndex = commandHistory.size();
		if (debugPanel != null) {
			debugPanel.setLastCommand(cmd);
		}
		String word = firstWord(cmd);
		switch (word) {
		case "pause":
			if (processing) {
				// Pause matters only while the program runs.
				invoker.suspend();
			}
			return null;
		case "quit":
			if (processing && running) {
				// the command thread waits for the running program: end the session from here
				quit(!remote || Settings.getForceStopRun());
				return null;
			}
			break;
		case "exit":
			stopAutostep();
			if (running) {
				quit(true);
			}
			frame.dispose();
			// shutdown() lets commands already queued run, but accepts no new ones.
			worker.shutdown();
			if (!remoteThinClient) {
				// in the thin client the debugger's window goes, the client stays
				System.exit(0);
			}
			return null;
		default:
			break;
		}
		// While the program runs only pause, quit and exit pass. Anything else is refused here,
		// not queued.
		if (processing && !isCommandAllowedInProcessing(cmd)) {
			outputError("The program is running: " + cmd);
			return null;
		}
		worker.execute(() -> execute(word, cmd));
		return null;
	}

	private static String firstWord(String cmd) {
		int i = cmd.indexOf(' ');
		return (i >= 0 ? cmd.substring(0, i) : cmd).toLowerCase();
	}

	/**
	 * Runs a command on the command thread.
	 */
	private void execute(String word, String cmd) {
		// Queued panel refreshes go first; see awaitPanel.
		awaitPanel();
		try {
			switch (word) {
			case "run":
				if (!running) {
					startSession();
				}
				return;
			case "restart":
				if (running) {
					quit(true);
				}
				if (!remote) {
					startSession();
				}
				return;
			case "quit":
				if (running) {
					quit(!remote || Settings.getForceStopRun());
				}
				return;
			default:
				break;
			}
			if (!running) {
				outputError("No program is being debugged: " + cmd);
				return;
			}
			DebugTM tm = new DebugTM(cmd, " ,;(:=)+*\"<>", DebuggerInvoker.defCommands);
			int id = tm.getCommand(tm.getToken());
			// thread NAME goes on until that thread stops (thread -l only lists them)
			String arg = tm.getRest();
			// These commands return only when the program stops again. The panel is disabled
			// around them and the answer goes through stopped(). thread NAME counts, but thread -l
			// does not.
			boolean runs = id == ContinueCommand.ID || id == 3 || id == 4 || id == 10 || id == 11 || id == StepToCommand.ID
					|| id == 29 || id == ThreadCommand.ID && arg.length() > 0
					&& !arg.equals(DebugCommand.LIST);
			if (runs) {
				setProcessing(true);
				DebugResponse r = invoker.processCommand(cmd);
				setProcessing(false);
				stopped(r);
			} else {
				answer(invoker.processCommand(cmd));
			}
		} catch (DebuggerException e) {
			// A failing command must not leave the panel disabled.
			setProcessing(false);
			outputError(e.getMessage());
		} catch (RuntimeException e) {
			setProcessing(false);
			outputError(e.toString());
		}
	}

	/**
	 * Waits until the panel has done what the last answers asked of it: its refreshes send
	 * commands of their own, which must not wait behind a command that lets the program run.
	 */
	private static void awaitPanel() {
		try {
			SwingUtilities.invokeAndWait(() -> {
				// runs after the events queued before it
			});
		} catch (InterruptedException e) {
			// The interrupt is kept for the thread's owner.
			Thread.currentThread().interrupt();
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw new IllegalStateException(e.getCause());
		}
	}

	private void setProcessing(boolean b) {
		processing = b;
		SwingUtilities.invokeLater(() -> {
			if (b) {
				// Disabling happens here only; stopped() and answer() enable again.
				debugPanel.setEnabledAll(false, false);
			}
			debugPanel.setSuspended(!b);
		});
	}

	/**
	 * The answer of a command that does not let the program run: its message, and what it
	 * changed (breakpoints, monitors, displayed trees).
	 */
	private void answer(DebugResponse r) {
		// No answer, or the finished code, means the session ended.
		if (r == null || r.getReturnCode() == DebuggerConstants.PROGRAM_FINISHED) {
			programEnded(r);
			return;
		}
		String msg = r.getMessage();
		if (msg != null && msg.length() > 0) {
			// A non-zero return code shows the message as an error.
			debugPanel.outputResult(msg + eol, r.getReturnCode() != 0);
		}
		SwingUtilities.invokeLater(() -> {
			if (r.getBreakpoints() != null) {
				debugPanel.setBreakpoints(r.getBreakpoints());
				debugPanel.repaintSource();
			}
			if (r.getMonitors() != null) {
				debugPanel.setMonitors(r.getMonitors());
			}
			Tree[] trees = r.getTrees();
			if (trees != null) {
				for (int i = 0; i < trees.length; i++) {
					debugPanel.setTree(trees[i], true);
				}
			}
			// Variables are refreshed only after a command that succeeded.
			if (r.getReturnCode() == 0) {
				debugPanel.refreshVariables();
			}
		});
	}

	/**
	 * The program stopped (breakpoint, step, pause, monitor) or ended: shows where, the perform
	 * stack, the threads and the variables of the statement.
	 */
	private void stopped(DebugResponse r) {
		if (r == null || r.getReturnCode() == DebuggerConstants.PROGRAM_FINISHED) {
			programEnded(r);
			return;
		}
		// With a non-zero code the message is shown as an error and the controls come back, with
		// jump disabled.
		if (r.getReturnCode() != 0) {
			debugPanel.outputResult(r.getMessage() + eol, true);
			SwingUtilities.invokeLater(() -> debugPanel.setEnabledAll(true, false));
			return;
		}
		String prog = r.getLastProgram();
		// The lookup is quiet: a program without debug information leaves the source as it is.
		LocalDebugInfo info = prog != null && prog.length() > 0 ? invoker.getInfo(prog, false, true)
				: null;
		int line = r.getLastLine();
		int fileIndex = r.getLastFileIndex();
		// The previous position is taken now, before the fields change at the next stop, so the
		// variable refresh can compare both.
		int prevLine = lastLine;
		int prevFileIndex = lastFileIndex;
		lastLine = line;
		lastFileIndex = fileIndex;
		SwingUtilities.invokeLater(() -> {
			if (r.getMessage() != null && r.getMessage().length() > 0) {
				debugPanel.outputResult(r.getMessage() + eol, false);
			}
			if (info != null && info.getSourcefile() != null) {
				String src = invoker.getRealPath(info.getSourcefile());
				TextFile tf = debugPanel.getFile();
				// The file is loaded only when another file, or none, is shown.
				if (tf == null || !tf.getFilename().equals(src)) {
					tf = debugPanel.loadFile(info, new Filename(src), info.getTimestamp(), true);
				}
				int idx = debugPanel.getLineIndex(tf.toListingLine(line, fileIndex), true);
				// A line missing from the listing leaves the current line unchanged.
				if (idx >= 0) {
					debugPanel.setCurrentLine(idx, true);
				}
			}
			if (r.getParStack() != null) {
				debugPanel.setParStack(r.getParStack());
			}
			if (r.getThreads() != null) {
				debugPanel.setThreads(r.getThreads(), r.getCurrThread());
			}
			debugPanel.setEnabledAll(true, info != null && info.isJumpCommandSupported());
			debugPanel.setSuspended(true);
			if (debugPanel.isAutoRefreshEnabled() || dataSettingsChanged) {
				// The flag serves one refresh only.
				dataSettingsChanged = false;
				debugPanel.refreshCurrentVariables(line, fileIndex, prevLine, prevFileIndex);
			}
			debugPanel.refreshVariables(1);
		});
	}

	/**
	 * The program ended or the connection was lost.
	 */
	private void programEnded(DebugResponse r) {
		// Read before the session state is reset. After quit it holds back the "Program finished"
		// message.
		boolean quitting = quitCommandExecuted;
		running = false;
		processing = false;
		stopAutostep();
		invoker.exitDebug(false);
		// outputError with no window exits the process, except in the thin client.
		if (debugPanel == null) {
			// ended before the session opened its window
			outputError(r != null && r.getMessage() != null && r.getMessage().length() > 0 ? r.getMessage()
					: "Program finished");
			return;
		}
		SwingUtilities.invokeLater(() -> {
			if (!quitting) {
				debugPanel.outputResult((r != null && r.getMessage() != null && r.getMessage().length() > 0
						? r.getMessage() : "Program finished") + eol, false);
			}
			debugPanel.setEnabledAll(false, false);
			debugPanel.setRunQuitEnabled(false);
			debugPanel.setParStack(new ParagraphObject[0]);
		});
	}

	/**
	 * Ends the session; with {@code stopRun} the program ends too.
	 */
	private void quit(boolean stopRun) {
		// Set first, so programEnded() below shows no end message.
		quitCommandExecuted = true;
		invoker.exitDebug(stopRun);
		if (process != null && stopRun) {
			try {
				// The program gets up to 3 seconds to end by itself before it is destroyed.
				if (!process.waitFor(3, java.util.concurrent.TimeUnit.SECONDS)) {
					process.destroy();
				}
			} catch (InterruptedException e) {
				process.destroy();
			}
		}
		// A null answer: the session ends without a message of the program.
		programEnded(null);
	}

	/**
	 * While the program runs only these commands go to the debugger (the rest of the line
	 * command goes to the program as input).
	 */
	public boolean isCommandAllowedInProcessing(String cmd) {
		String w = firstWord(cmd.trim());
		return w.equals("pause") || w.equals("quit") || w.equals("exit");
	}

	public void executeCommand(String command) {
		setTextCommand(command);
	}

	/**
	 * Puts the command before (-1) or after (+1) the one shown into the line command, going
	 * through the commands given in this session.
	 */
	private void showHistoryCommand(int delta) {
		// From the index past the last command, -1 shows the last one; steps outside the history
		// do nothing.
		int i = historyIndex + delta;
		if (i >= 0 && i < commandHistory.size()) {
			historyIndex = i;
			debugPanel.setLineCommandText(commandHistory.get(i));
		}
	}

	public void clearCommandHistory() {
		commandHistory.clear();
		historyIndex = 0;
	}

	public MyDebuggerInvoker getInvoker() {
		return invoker;
	}

	public JFrame getFrame() {
		return frame;
	}

	/**
	 * The popup menus of the panel: they are closed when the window loses the focus.
	 */
	public void addPopupMenu(JPopupMenu menu) {
		popupMenus.add(menu);
	}

	public boolean isProcessing() {
		return processing;
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isRemote() {
		return remote;
	}

	public boolean isRemoteThinClient() {
		return remoteThinClient;
	}

	public void setQuitCommandExecuted(boolean b) {
		quitCommandExecuted = b;
	}

	public void setUnloadEnabled(boolean b) {
		if (unloadItem != null) {
			unloadItem.setEnabled(b);
		}
	}

	public void outputResult(String msg) {
		debugPanel.outputResult(msg + eol, false);
	}

	private void outputError(String msg) {
		if (debugPanel == null) {
			// the session did not start: there is no window to show it in
			System.err.println(msg);
			if (!remoteThinClient) {
				// Without a window the debugger cannot go on, except in the thin client, which
				// stays.
				System.exit(-1);
			}
		} else {
			debugPanel.outputResult(msg + eol, true);
		}
	}

	public FindDialog getFindDialog() {
		if (findDialog == null) {
			findDialog = new FindDialog(frame, "Find", false, debugPanel);
		}
		return findDialog;
	}

	/**
	 * Runs the program to the line of the row {@code selLine} of the source shown.
	 */
	public void runToSelectedLine(int selLine, TextFile tf) {
		CobolRef ref = tf.getBPArgs(debugPanel.getListingline(selLine));
		if (ref != null) {
			setTextCommand("to " + ref.lineNo() + " \"" + ref.filename() + "\"");
		}
	}

	/**
	 * Sets a breakpoint on the line of the row {@code idx}, or clears the one there; with
	 * {@code withProgram} it names the program class (a source of a single program).
	 */
	public void toggleBreakpoint(int idx, TextFile tf, boolean withProgram, Breakpoint bp) {
		CobolRef ref = tf.getBPArgs(debugPanel.getListingline(idx));
		if (ref == null) {
			return;
		}
		// A paragraph breakpoint is cleared by its paragraph. For example: clear PARA1 "PROG.cbl"
		// -fi 1 PROG.
		StringBuilder cmd = new StringBuilder(bp != null ? "clear " : "break ");
		if (bp != null && bp.getParagraph() != null) {
			cmd.append(bp.getParagraph());
		} else {
			cmd.append(ref.lineNo());
		}
		cmd.append(" \"").append(ref.filename()).append("\"");
		// -fi is added only for a file index of 0 or more.
		if (ref.getFileIndex() >= 0) {
			cmd.append(" -fi ").append(ref.getFileIndex());
		}
		if (withProgram && ref.progname() != null) {
			cmd.append(" ").append(ref.progname());
		}
		setTextCommand(cmd.toString());
	}

	/**
	 * Enables or disables every breakpoint: each is set again in its new state.
	 */
	public void setAllBreakpointsEnabledCommand(boolean enable) {
		Breakpoint[] bps = debugPanel.getBreakpoints();
		for (int i = 0; i < bps.length; i++) {
			if (bps[i].isEnabled() != enable) {
				// The local state changes first, so the command sets the breakpoint in its new
				// state.
				bps[i].setEnabled(enable);
				setTextCommand(bps[i].getDebugCommand());
			}
		}
	}

	public void setAllMonitorsEnabledCommand(boolean enable) {
		Watch[] wts = debugPanel.getMonitors();
		for (int i = 0; i < wts.length; i++) {
			if (wts[i].isEnabled() != enable) {
				wts[i].setEnabled(enable);
				setTextCommand(wts[i].getDebugCommand());
			}
		}
	}

	/**
	 * Autostep: a step each delay while the program is stopped.
	 */
	public void startAutostep() {
		if (autostepTimer == null) {
			autostepTimer = new Timer(autostepDelay, e -> {
				// Ticks that come while the program runs are skipped.
				if (running && !processing) {
					setTextCommand("step");
				}
			});
		}
		// A delay changed while the timer stood still applies at the next start.
		autostepTimer.setDelay(autostepDelay);
		autostepTimer.start();
	}

	public void stopAutostep() {
		if (autostepTimer != null) {
			autostepTimer.stop();
		}
	}

	public void setAutostepDelay(int delay) {
		autostepDelay = delay;
		if (autostepTimer != null) {
			autostepTimer.setDelay(delay);
		}
	}

	public void showGotoDialog() {
		new GotoDialog(frame, "Go to", true, debugPanel).setVisible(true);
	}

	public void showDisplayVariableDialog() {
		showDisplayVariableDialog(debugPanel.getHighlightedVariable(), null, false);
	}

	/**
	 * Asks which variable to display (as a tree in the watched area when {@code treeLocked}) and
	 * displays it.
	 */
	public void showDisplayVariableDialog(String variable, String className, boolean treeLocked) {
		DisplayVariableDialog d = new DisplayVariableDialog(frame, "Display variable", true,
				variable, treeLocked);
		d.setVisible(true);
		String cmd = d.getCommandString();
		if (cmd != null && cmd.length() > 0) {
			if (className != null) {
				// Only a leading "display " is replaced: "display X" becomes "display -c CLASS X".
				cmd = cmd.replaceFirst("^display ", "display -c " + className + " ");
			}
			setTextCommand(cmd);
		}
	}

	public void showAcceptVariableDialog() {
		String variable = debugPanel.getHighlightedVariable();
		if (variable == null) {
			String[] names = NamesRecorder.getInstances();
			variable = names.length > 0 ? names[0] : null;
		}
		String cmd = showAcceptVariableDialog(variable, null, null, null, Settings.getHexOption());
		if (cmd != null) {
			setTextCommand(cmd);
		}
	}

	/**
	 * Asks for the new value of a variable. Gives the let command, null when cancelled; the
	 * variable's name is recorded (taken back by the caller when the change fails).
	 */
	public String showAcceptVariableDialog(String variable, String className, String value,
			String property, boolean hex) {
		AcceptVariableDialog d = new AcceptVariableDialog(frame, "Change value", true, variable,
				value, property, hex);
		d.setVisible(true);
		String cmd = d.getCommandString();
		if (cmd != null && cmd.length() > 0) {
			// The name is recorded before the let command runs; the caller takes it back when the
			// change fails.
			NamesRecorder.addInstance(variable);
			return cmd;
		}
		return null;
	}

	public void showMonitorDialog() {
		showMonitorDialog(debugPanel.getHighlightedVariable(), null, null, true,
				Settings.getHexOption());
	}

	/**
	 * Asks for a new monitor on a variable (or a property of a control) and sets it.
	 */
	public void showMonitorDialog(String variable, String className, String property,
			boolean enabled, boolean hex) {
		MonitorDialog d = new MonitorDialog(frame, "New monitor", true, variable, property,
				property != null, hex, enabled);
		d.setVisible(true);
		String cmd = d.getCommandString();
		if (cmd != null && cmd.length() > 0) {
			setTextCommand(cmd);
		}
	}

	public void showModifyMonitorDialog(Watch w) {
		MonitorDialog d = new MonitorDialog(frame, "Modify monitor", true, w, w.getPropName() != null,
				w.isHexadecimal(), w.isEnabled());
		d.setVisible(true);
		String cmd = d.getCommandString();
		if (cmd != null && cmd.length() > 0) {
			setTextCommand(cmd);
		}
	}

	/**
	 * Asks for a new breakpoint, or changes {@code bp}, and sets it.
	 */
	public void showBreakpointDialog(Breakpoint bp) {
		BreakpointDialog d = bp == null ? new BreakpointDialog(frame, "New breakpoint", true,
				Settings.getHexOption()) : new BreakpointDialog(frame, "Modify breakpoint", true, bp,
				Settings.getHexOption());
		d.setVisible(true);
		String cmd = d.getCommandString();
		if (cmd != null && cmd.length() > 0) {
			setTextCommand(cmd);
		}
	}

	public void showQuickWatchDialog(String variable, String module) {
		new QuickWatchDialog(this, frame, "Quick watch", variable != null ? new String[] { variable }
				: NamesRecorder.getInstances()).setVisible(true);
	}

	public boolean showConfirmQuitDialog() {
		return JOptionPane.showConfirmDialog(frame, "The program is running: end the session?",
				frame.getTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
