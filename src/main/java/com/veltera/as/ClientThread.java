package com.veltera.as;

import com.veltera.debugger.Debugger;
import com.veltera.gui.AppFactory;
import com.veltera.gui.GuiFactory;
import com.veltera.rts.Config;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Factory;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.WrapperException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Runs one program for a thin client: the program gets a run unit of its own, whose GuiFactory
 * is the client's (so its screens show there) and whose ClientInfo tells who started it. When the
 * program ends, the client is told to exit with the program's exit code. A client started with -d
 * (the debug flag of its start) gets the program started with remote debugging: the program
 * waits on the loopback port {@code veltera.debug.port} (9999) for the graphical debugger that
 * the client opens.
 */
public class ClientThread extends Thread {

	/**
	 * The users/passwords file checked when veltera.as.authentication is 2 (the one the ASA$GPANEL
	 * panel shows and keeps).
	 */
	static final String AUTH_FILE = Config.a(".as.password_file", "password.properties");

	private final int sessionId;
	private final int runId;
	private final String cmd;
	private final String[] args;
	private final AppFactory appFactory;
	private final ClientInfo info;
	private volatile int exitCode;
	/**
	 * Written by kill() on other threads and read by this one.
	 */
	private volatile boolean killed;
	/** The client's GuiFactory, once the program runs (A$SEND_MESSAGE shows its messages there). */
	private volatile GuiFactory guiFactory;
	/** The client asked for the program to be debugged (start's cfgProps[3]). */
	private final boolean debug;
	/** The programs being started with remote debugging, and the setting before the first. */
	private static int debugStarts;
	/**
	 * Both are touched only inside remoteDebugging, under the class lock.
	 */
	private static String debugRemoteBefore;

	ClientThread(int sessionId, int runId, String host, String cmd, String[] args, String[] cfgProps,
			AppFactory appFactory, ClassLoader loader, int flags) {
		super("ClientThread-" + runId);
		this.sessionId = sessionId;
		this.runId = runId;
		this.cmd = cmd;
		// Never null, so the program always gets an array.
		this.args = args != null ? args : new String[0];
		this.appFactory = appFactory;
		// cfgProps[3] is the debug flag of a client's start; an IDE run (flags 1) puts noStdOut there
		this.debug = flags == 0 && cfgProps != null && cfgProps.length > 3 && "true".equals(cfgProps[3]);
		String user = cfgProps != null && cfgProps.length > 1 ? cfgProps[1] : null;
		String hostName = host;
		try {
			// A reverse lookup, done on the accepting thread before the program starts.
			hostName = java.net.InetAddress.getByName(host).getHostName();
		} catch (IOException e) {
			// the address stands for the name
		}
		this.info = new ClientInfo(sessionId, user != null ? user : "", host, hostName, runId, cmd, flags,
			new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		if (loader != null) {
			// Set before start() so the program's classes come through the IDE class path.
			setContextClassLoader(loader);
		}
	}

	int getSessionId() {
		return sessionId;
	}

	int getRunId() {
		return runId;
	}

	ClientInfo getInfo() {
		return info;
	}

	AppFactory getAppFactory() {
		return appFactory;
	}

	GuiFactory getGuiFactory() {
		return guiFactory;
	}

	/**
	 * Ends the program: it is interrupted, and its next call to the client (or its end) finds it
	 * killed with the code.
	 */
	void kill(int code) {
		// The code is written before the flag, so whoever sees killed also sees the code.
		exitCode = code;
		killed = true;
		// Wakes a blocked wait, e.g. the error box's await in showError.
		interrupt();
	}

	@Override
	public void run() {
		// the environment inherited from the thread that accepted the client is not this run unit's
		VelteraSystem.destroyEnv(this);
		int code = 0;
		try {
			GuiFactory gf = appFactory.newGuiFactory();
			guiFactory = gf;
			// Set after destroyEnv, so they belong to this run unit only.
			VelteraSystem.set(GuiFactory.class, gf);
			VelteraSystem.set(com.veltera.gui.ClientCall.class, gf.getClientCall());
			VelteraSystem.set(ClientInfo.class, info);
			code = runProgramImpl();
		} catch (IOException e) {
			AppServerImpl.getLogger().warning("client " + runId + ": " + e);
			// 255 when the client's GUI could not be set up.
			code = 255;
		} finally {
			Factory.stopRun(code);
			if (killed) {
				// A kill's code replaces the program's own.
				code = exitCode;
			}
			if (debug) {
				Debugger.endSession(code);
			}
			// The run leaves the list before the client is told to exit.
			AppServerImpl.ended(this);
			try {
				appFactory.exit(String.valueOf(code));
			} catch (IOException e) {
				// the client is gone already
			}
			VelteraSystem.destroyEnv(this);
		}
	}

	/**
	 * Runs the program as its main would, the program's call being made from here (ISMIGRATE
	 * looks for this frame to know it was started, not called).
	 */
	private int runProgramImpl() {
		int code = 0;
		VelteraCall program;
		Object[] eoa;
		try {
			if (debug) {
				// Turned on before the class is loaded, since its set-up is what waits for the
				// debugger.
				remoteDebugging(true);
				// the debugger finds the program's classes through the context class loader
				setContextClassLoader(Factory.getLoader());
			}
			try {
				// a program compiled with -d waits for the debugger when its class is set up
				Class<?> c = Factory.classForName(cmd);
				program = (VelteraCall) c.getDeclaredConstructor().newInstance();
				if (debug && hasDebugInfo(c)) {
					// its class was set up by an earlier run: it waits here
					Debugger.activeRemoteDebugging();
				}
			} finally {
				// Also runs after a failed load, so the count in remoteDebugging stays balanced.
				if (debug) {
					remoteDebugging(false);
				}
			}
			eoa = setCommandLineArgs(program, args);
		} catch (Throwable t) {
			showError(t);
			return 255;
		}
		Object[] argv = args;
		// Runs once, unless the program starts a new run unit; then the new program runs in its
		// place.
		do {
			try {
				Factory.preload();
				program = Factory.activeCallsPush(program, argv);
				Object result = program.call(eoa);
				code = result instanceof ICobolVar ? ((ICobolVar) result).toint() : 0;
			} catch (NewRunUnitException nrue) {
				// The frame pushed for the replaced program goes first.
				Factory.activeCallsPop();
				program = nrue.call;
				argv = nrue.argv;
				// The new program gets its arguments as they are, not through _setCommandLineArgs.
				eoa = argv;
				continue;
			} catch (StopRunException stop) {
				code = stop.getExitCode();
			} catch (Throwable t) {
				// A killed program's error is not shown; it ends with 255, or with the kill's code
				// in run().
				if (!killed) {
					showError(t);
				}
				code = 255;
			}
			break;
		} while (true);
		return code;
	}

	/**
	 * An error ended the program: it is shown here and, in an error box that is waited for, on
	 * the client.
	 */
	private void showError(Throwable t) {
		ErrorBox.show(t);
		// Unwrapped to the innermost cause, stopping at a wrapper that has none.
		while (t instanceof WrapperException && t.getCause() != null) {
			t = t.getCause();
		}
		try {
			AppServerImpl.MessageAnswer answer = new AppServerImpl.MessageAnswer();
			// E.g. "IOException: disk full"; without a message, the exception's toString().
			guiFactory.showMessageBox(cmd, t.getMessage() != null ? t.getClass().getSimpleName() + ": "
				+ t.getMessage() : t.toString(), 1, 3, 1, answer);
			// Waited for, so the client is not told to exit while the box is still open.
			answer.await();
		} catch (IOException e) {
			AppServerImpl.getLogger().warning("client " + runId + ": " + e);
		} catch (InterruptedException e) {
			// killed while the box shows
		}
	}

	/**
	 * Turns the setting veltera.debug.remote on for the programs being started with debugging,
	 * and back to what it was when none is left.
	 */
	private static synchronized void remoteDebugging(boolean on) {
		if (on) {
			// Only the first start saves the setting and turns it on.
			if (debugStarts++ == 0) {
				debugRemoteBefore = Config.a(".debug.remote", (String) null);
				Config.b(".debug.remote", "true");
			}
		} else if (--debugStarts == 0) {
			if (debugRemoteBefore != null) {
				Config.b(".debug.remote", debugRemoteBefore);
			} else {
				Config.d(".debug.remote");
			}
		}
	}

	/**
	 * The program was compiled with -d.
	 */
	private static boolean hasDebugInfo(Class<?> c) {
		try {
			// Finds public methods only, inherited ones included.
			c.getMethod("get$DebuggerHelper");
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	/**
	 * A generated main program takes the command line through _setCommandLineArgs; its answer,
	 * when not null, is what the program is called with.
	 */
	private static Object[] setCommandLineArgs(VelteraCall program, String[] args) throws Exception {
		Method m;
		try {
			m = program.getClass().getMethod("_setCommandLineArgs", String[].class);
		} catch (NoSuchMethodException e) {
			return args;
		}
		// Cast to Object so the array goes as one argument, not as the varargs array.
		return (Object[]) m.invoke(program, (Object) args);
	}
}
