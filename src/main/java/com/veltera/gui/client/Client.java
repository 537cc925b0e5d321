package com.veltera.gui.client;

import com.veltera.as.ServerHandler;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.client.swing.GuiFactoryImpl;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rts.Config;
import com.veltera.rts.RtsUtil;
import com.veltera.rts.Version;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.UIManager;

/**
 * The thin client: it connects to the application server, starts a program there and shows its
 * screens here. Command line (as ISL builds it):
 * <pre>
 * Client [--system|--metal|--motif|--nimbus|--gtk] [-nodisconnecterr] [-noupdate] [-port P]
 *        [-hostname H] [-user U] [-password W] [-c serverconf] [-lc localconf]
 *        [-d [-debugport N]] [-utility] program [arguments]
 * Client -v | -info [-port P] [-hostname H]
 * </pre>
 * The host defaults to the setting veltera.hostname (else localhost), the port to veltera.port
 * (else 10999): the settings ISL shows for the thin client.
 */
public class Client {

	/**
	 * Volatile because exit() sets these from a remote-call thread while main and brokenConnection
	 * read them.
	 */
	private static volatile boolean exiting;
	private static volatile int exitCode;
	private static String user;
	private static String password;
	/**
	 * The debug listeners of this client, by "host:port" of the application server: the debug port
	 * each one waits on.
	 */
	private static final Map<String, Integer> debugListeners = new HashMap<String, Integer>();

	/**
	 * True once the program on the server has ended and the client is leaving.
	 */
	public static boolean isExiting() {
		return exiting;
	}

	static void setExitCode(int code) {
		exitCode = code;
		exiting = true;
	}

	/**
	 * The user and password given on the command line (each null when not given), for A$LOGIN.
	 */
	public static String[] login() {
		return new String[] { user, password };
	}

	/**
	 * True when the client runs in a web session (the Webswing toolkit is there).
	 */
	public static boolean isWebClient() {
		try {
			// Throwable is caught so a class that is present but fails to link also counts as "not
			// a web client".
			Class.forName("org.webswing.toolkit.api.WebswingUtil");
			return true;
		} catch (Throwable t) {
			return false;
		}
	}

	/**
	 * -d: readies the debugging of the program that this client starts on the application server
	 * host:port. The program, run with veltera.debug.remote, waits for the debugger on the server
	 * host at the debug port (veltera.debug.port, 9999 when none is given); this client's listener
	 * keeps that port until stopDebugListener. Gives -1 when the server host is unknown, the kept
	 * port when a listener for that server is already there, else 0: the graphical debugger is
	 * started here.
	 */
	public static int startDebugListener(String host, String port, String debugPort) throws IOException {
		try {
			// Only resolves the name; no connection to the host is made.
			InetAddress.getByName(host);
		} catch (UnknownHostException e) {
			return -1;
		}
		synchronized (debugListeners) {
			// a listener already kept for this server: its port is the one to use
			Integer kept = debugListeners.get(host + ":" + port);
			if (kept != null) {
				return kept.intValue();
			}
			// The first request for a server stores the port and returns 0, so the caller starts
			// the graphical debugger. Later requests get this stored port instead.
			debugListeners.put(host + ":" + port, Integer.valueOf(toDebugPort(debugPort)));
		}
		return 0;
	}

	/**
	 * Starts the graphical debugger, attached to the program that waits for it on host at
	 * debugPort. fromListener: started for this client's own debug listener (at the start), else
	 * asked by the server for a program started later (multitasking).
	 */
	public static void startGraphDebugger(String host, String debugPort, boolean fromListener) throws IOException {
		int p = toDebugPort(debugPort);
		try {
			// the graphical debugger is loaded by name, like the updater: a client without it
			// reports it here
			Class<?> c = Class.forName("com.veltera.debugger.GraphDebugger");
			Object gd = c.getConstructor(String.class, int.class, boolean.class, boolean.class, String[].class)
					.newInstance(host, Integer.valueOf(p), Boolean.TRUE, Boolean.TRUE, new String[0]);
			c.getMethod("start").invoke(gd);
		} catch (ReflectiveOperationException e) {
			throw new IOException("Cannot start the graphical debugger on " + host + ":" + p, e);
		}
	}

	/**
	 * Stops the debug listener kept for the application server host:port.
	 */
	public static void stopDebugListener(String host, String port) throws IOException {
		synchronized (debugListeners) {
			debugListeners.remove(host + ":" + port);
		}
	}

	private static int toDebugPort(String debugPort) {
		try {
			// For example, " 5005 " gives 5005. An empty, null (through the caught exception),
			// non-numeric, zero or negative value falls back to the .debug.port setting, else
			// 9999.
			int p = Integer.parseInt(debugPort.trim());
			if (p > 0) {
				return p;
			}
		} catch (RuntimeException e) {
		}
		return Config.a(".debug.port", 9999);
	}

	public static void main(String[] args) throws Exception {
		String host = Config.a(".hostname", "localhost");
		String port = String.valueOf(Config.a(".port", Integer.parseInt(ClientHandler.getDefaultPort())));
		String laf = null;
		boolean nodisconnecterr = false;
		String usersci = "";
		String serverConf = null;
		String localConf = null;
		boolean debug = false;
		String debugPort = "";
		boolean utility = false;
		boolean info = false;
		int i = 0;
		// Options end at the first argument not starting with "-": that argument is the program
		// name. An option that takes a value consumes the next argument.
		for (; i < args.length && args[i].startsWith("-"); i++) {
			String a = args[i];
			if (a.startsWith("--")) {
				// Any "--name" is taken as a look and feel; setLookAndFeel falls back to GTK for
				// names it does not list.
				laf = a.substring(2).toLowerCase();
			} else if (a.equals("-nodisconnecterr")) {
				nodisconnecterr = true;
			} else if (a.equals("-noupdate")) {
				// A null usersci makes ClientHandler.init skip the update check. The empty default
				// asks the updater for its own properties file.
				usersci = null;
			} else if (a.equals("-port")) {
				port = args[++i];
			} else if (a.equals("-hostname")) {
				host = args[++i];
			} else if (a.equals("-user")) {
				user = args[++i];
			} else if (a.equals("-password")) {
				password = args[++i];
			} else if (a.equals("-c")) {
				serverConf = args[++i];
			} else if (a.equals("-lc")) {
				localConf = args[++i];
			} else if (a.equals("-d")) {
				debug = true;
			} else if (a.equals("-debugport")) {
				debugPort = args[++i];
			} else if (a.equals("-utility")) {
				utility = true;
			} else if (a.equals("-v")) {
				System.out.println("Thin client " + Version.getCsVersion());
				return;
			} else if (a.equals("-info")) {
				info = true;
			} else {
				System.err.println("Unknown option " + a);
				System.exit(2);
			}
		}
		// Handled after the whole loop, so -port and -hostname given after -info still apply.
		if (info) {
			serverInfo(host, port);
			return;
		}
		if (i >= args.length) {
			System.err.println("Usage: Client [options] program [arguments]");
			System.exit(2);
		}
		String program = args[i++];
		// Everything after the program name goes to the program, even arguments starting with "-".
		String[] programArgs = new String[args.length - i];
		System.arraycopy(args, i, programArgs, 0, programArgs.length);
		setLookAndFeel(laf);
		String[][] nameval = new String[0][];
		if (localConf != null) {
			Properties p = new Properties();
			RtsUtil.loadProperties(p, localConf);
			List l = new ArrayList();
			for (Enumeration en = p.propertyNames(); en.hasMoreElements();) {
				String name = (String) en.nextElement();
				l.add(new String[] { name, p.getProperty(name) });
			}
			nameval = (String[][]) l.toArray(new String[l.size()][]);
		}
		// Only two elements, so ClientHandler.init starts the graphical debugger itself (no third
		// flag).
		String[] debugargs = debug ? new String[] { "true", debugPort } : null;
		GuiFactory gf = new GuiFactoryImpl(Config.d());
		// A redirect reconnects with the new host and port and the same GuiFactory. An update
		// always ends the process.
		while (true) {
			try {
				new ClientHandler().init(host, port, program, programArgs, serverConf, false, usersci, nameval,
					nodisconnecterr, debugargs, utility, localConf, null, gf);
				break;
			} catch (RedirectException r) {
				host = r.getHost();
				port = r.getPort();
			} catch (UpdateException u) {
				boolean updated;
				try {
					updated = u.getUpdater().update(u.getSite(), u.getPropertiesFile(), u.getClientProperties());
				} catch (IOException e) {
					System.err.println(u.getSite() + ": " + e);
					updated = false;
				}
				System.out.println(updated ? "The client was updated: start it again." : "The client could not be updated.");
				System.exit(updated ? 0 : 1);
			}
		}
		// Reached only after init returns, i.e. after exit() was notified. exitCode is the code
		// exit() stored.
		exiting = true;
		System.exit(exitCode);
	}

	private static void setLookAndFeel(String laf) throws Exception {
		if (laf == null) {
			return;
		}
		String cls;
		if (laf.equals("system")) {
			cls = UIManager.getSystemLookAndFeelClassName();
		} else if (laf.equals("metal")) {
			cls = "javax.swing.plaf.metal.MetalLookAndFeel";
		} else if (laf.equals("nimbus")) {
			cls = "javax.swing.plaf.nimbus.NimbusLookAndFeel";
		} else if (laf.equals("motif")) {
			cls = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
		} else {
			// "gtk" and every unlisted name end here.
			cls = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";
		}
		UIManager.setLookAndFeel(cls);
	}

	/**
	 * -info: the server logs its programs.
	 */
	private static void serverInfo(String host, String port) throws Exception {
		DualRpcClient client = new DualRpcClient(host, Integer.parseInt(port));
		client.setMessageSerializer(new VelteraMessageSerializer());
		client.connect();
		try {
			client.call(ServerHandler.class.getName(), "info");
		} finally {
			// Disconnects even when the info call throws.
			client.disconnect();
		}
	}
}
