package com.veltera.debugger.commandline;

import com.veltera.debugger.DebugResponse;
import com.veltera.debugger.DebuggerConstants;
import com.veltera.debugger.DebuggerInvoker;
import com.veltera.debugger.commands.GetInfoCommand;
import com.veltera.rts.Config;
import com.veltera.rts.VelteraCall;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * The command-line debugger: {@code java com.veltera.debugger.commandline.VelteraCommandLineDebugger
 * [-vi] PROGRAM [args]} starts the program (compiled with -d) in a new Java process that waits for
 * the debugger on a free port of the loopback address, and debugs it;
 * {@code ... -r [host [port]]} attaches to a program already listening (settings
 * {@code veltera.debug.remote=true}, {@code veltera.debug.port}).
 */
public class VelteraCommandLineDebugger extends CommandLineDebugger {

	private static final String NAME = "vdebug";

	private Process process;

	public VelteraCommandLineDebugger() {
		super(new DebuggerInvoker());
	}

	public static void main(String[] args) throws Exception {
		new VelteraCommandLineDebugger().init(args);
	}

	public void version(PrintStream out, ResourceBundle rb) {
		out.println(rb.getString("message.version") + " " + Config.a(".version", "1.0"));
	}

	public String getPrompt() {
		return "(" + NAME + ") ";
	}

	/**
	 * Whether the class is a program of the runtime; loaded without running its initializers.
	 */
	public boolean velteRaProgram(String fqn, String[] args) throws ClassNotFoundException {
		return VelteraCall.class.isAssignableFrom(Class.forName(fqn, false, getClass().getClassLoader()));
	}

	/**
	 * Starts the program in a new Java process with this class path, waiting for the debugger on a
	 * free loopback port. Gives the port, or 0 when it cannot start.
	 */
	public int launchCobolProgram(String[] args) {
		int port;
		// Port 0 lets the system pick a free port. The probe closes at the end of the try, leaving
		// the port for the child to bind.
		try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = probe.getLocalPort();
		} catch (IOException e) {
			return 0;
		}
		List cmd = new ArrayList();
		// Same Java installation and class path as this debugger, so the child loads the same
		// classes.
		cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		cmd.add("-cp");
		cmd.add(System.getProperty("java.class.path"));
		cmd.add("-Dveltera.debug.remote=true");
		cmd.add("-Dveltera.debug.port=" + port);
		int i = 0;
		// Leading dash options are the debugger's own and are dropped. ["-vi","PROG","x"] passes
		// "PROG","x".
		while (i < args.length && args[i].startsWith("-")) {
			i++;
		}
		for (; i < args.length; i++) {
			cmd.add(args[i]);
		}
		try {
			ProcessBuilder pb = new ProcessBuilder(cmd);
			// Program output and errors show on the debugger's console. Its standard input pipe is
			// closed at once, so it reads end of input.
			pb.redirectOutput(ProcessBuilder.Redirect.INHERIT);
			pb.redirectError(ProcessBuilder.Redirect.INHERIT);
			process = pb.start();
			process.getOutputStream().close();
		} catch (IOException e) {
			return 0;
		}
		return port;
	}

	public void setPrefix() {
		// Passes "VDEBUG", the upper-cased NAME.
		Config.a(NAME.toUpperCase());
	}

	/**
	 * A program compiled with -d carries its debugger helper.
	 */
	public boolean isDebuggable(String fqn) throws ClassNotFoundException {
		Class c = Class.forName(fqn, false, getClass().getClassLoader());
		try {
			// getMethod sees only public methods, inherited ones included.
			c.getMethod("get$DebuggerHelper");
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	/**
	 * Asks the program where it stopped and shows it; gives the answer's return code.
	 */
	public int processGetInfo(boolean isRemote) {
		DebugResponse resp = invoker.processCommand(new GetInfoCommand());
		// No answer is taken as the program having finished.
		if (resp == null) {
			return DebuggerConstants.PROGRAM_FINISHED;
		}
		// An answer without debug info leaves the previous info in place.
		if (resp.getDebugInfo() != null) {
			invoker.setInfo(resp.getDebugInfo());
		}
		printMessage(resp.getMessage());
		return resp.getReturnCode();
	}

	public String getName() {
		return NAME;
	}

	public String getRemoteOptionName() {
		return "-r";
	}
}
