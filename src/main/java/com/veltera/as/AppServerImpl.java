package com.veltera.as;

import com.veltera.gui.AppFactory;
import com.veltera.gui.Events;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.RemoteRecordAccept;
import com.veltera.gui.ServerCall;
import com.veltera.rmi.server.UnicastRemoteObject;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;
import com.veltera.rpc.messageserver.common.Session;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.logging.Logger;

/**
 * The application server: it listens for thin clients (port from veltera.port, default
 * {@link ServerHandler#getDefaultPort()}) and runs, each on a {@link ClientThread} of its own,
 * the programs they start. The A$ routines ask it for the users, and the ASA$GPANEL panel stops
 * programs or the whole server.
 */
public class AppServerImpl {

	private static final Logger log = Logger.getLogger("com.veltera.as");

	/** The program run when a client names none (setting veltera.default_program). */
	static String defaultPrg;

	/** The programs running, by run id. */
	private static final Map clients = new LinkedHashMap();
	/**
	 * Changed only under the clients lock, and the first run gets id 1. The map keeps start order,
	 * so lists come out by run id.
	 */
	private static int lastRunId;
	private static DualRpcServer server;
	private static int listenPort;

	public static Logger getLogger() {
		return log;
	}

	public static int start(String host, int port, Session session, String cmd, String[] args,
			String[] cfgProps, AppFactory appFactory) throws IOException {
		// Flags 0 and no loader mark a client start: the thread keeps the context class loader it
		// inherits.
		return startThread(session, host, cmd, args, cfgProps, appFactory, null, 0);
	}

	/**
	 * Starts a program for the IDE: propMap is the runtime mode's settings, whose
	 * veltera.classpath is where the program is looked for; exeName names the run.
	 */
	public static int start(String host, int port, Session session, String cmd, String[] args,
			String[] cfgProps, Map propMap, String exeName, AppFactory appFactory) throws IOException {
		ClassLoader loader = null;
		String classpath = (String) propMap.get("veltera.classpath");
		if (classpath != null && classpath.length() > 0) {
			List urls = new ArrayList();
			// Tabs count as path separators, so "a.jar\tb.jar" gives two entries; empty entries
			// are skipped.
			StringTokenizer st = new StringTokenizer(classpath.replace('\t', File.pathSeparatorChar), File.pathSeparator);
			while (st.hasMoreTokens()) {
				try {
					urls.add(new File(st.nextToken()).toURI().toURL());
				} catch (MalformedURLException e) {
					// a path that is no URL is left out
				}
			}
			// Parent first: classes the server itself can load come from there, not from these
			// paths.
			loader = new URLClassLoader((URL[]) urls.toArray(new URL[urls.size()]), AppServerImpl.class.getClassLoader());
		}
		log.info("IDE run " + exeName + ": " + cmd);
		// Flags 1 marks an IDE run (ClientInfo.getFlags); ClientThread then does not read
		// cfgProps[3] as a debug flag.
		return startThread(session, host, cmd, args, cfgProps, appFactory, loader, 1);
	}

	private static int startThread(Session session, String host, String cmd, String[] args, String[] cfgProps,
			AppFactory appFactory, ClassLoader loader, int flags) {
		ClientThread ct;
		// Id and entry are made under one lock, and the thread starts only once listed, so ended()
		// always finds it.
		synchronized (clients) {
			int runId = ++lastRunId;
			ct = new ClientThread(session.getSessionId(), runId, host, cmd, args, cfgProps, appFactory, loader, flags);
			clients.put(Integer.valueOf(runId), ct);
		}
		log.info("start " + cmd + " for " + host + " (session " + ct.getSessionId() + ", run " + ct.getRunId() + ")");
		ct.start();
		return ct.getRunId();
	}

	/**
	 * A program has ended: it leaves the list.
	 */
	static void ended(ClientThread ct) {
		synchronized (clients) {
			clients.remove(Integer.valueOf(ct.getRunId()));
		}
		log.info("end of run " + ct.getRunId() + " (session " + ct.getSessionId() + ")");
	}

	/**
	 * A copy, so callers walk it without holding the lock and may call ended() (as cleanUp does)
	 * while walking.
	 */
	private static List threads() {
		synchronized (clients) {
			return new ArrayList(clients.values());
		}
	}

	/**
	 * The ClientInfo of every program running.
	 */
	public static Vector getUsersList() {
		Vector v = new Vector();
		for (Iterator it = threads().iterator(); it.hasNext();) {
			v.add(((ClientThread) it.next()).getInfo());
		}
		return v;
	}

	/**
	 * The number of clients (connections) with a program running.
	 */
	public static int getUserCount() {
		// A connection running several programs counts once.
		Set sessions = new HashSet();
		for (Iterator it = threads().iterator(); it.hasNext();) {
			sessions.add(Integer.valueOf(((ClientThread) it.next()).getSessionId()));
		}
		return sessions.size();
	}

	/**
	 * The number of programs running.
	 */
	public static int getClientListCount() {
		synchronized (clients) {
			return clients.size();
		}
	}

	/**
	 * Logs the server's port and the programs running.
	 */
	public static void info() throws IOException {
		List l = threads();
		log.info("Application server, port " + listenPort + ": "
			+ l.size() + " program(s)");
		for (Iterator it = l.iterator(); it.hasNext();) {
			ClientInfo ci = ((ClientThread) it.next()).getInfo();
			log.info(ci.getThreadId() + " " + ci.getUserName() + "@" + ci.getHostAddress() + " "
				+ ci.getStartProgram() + " " + ci.getTimestamp());
		}
	}

	/**
	 * A$SEND_MESSAGE: shows the message in a box (OK button, information icon) on the client of
	 * the program whose run id (A$LIST-USERS' thread id) is id; title null takes
	 * "Application Server". With wait, returns when the user has closed the box. Gives 0 when the
	 * message was sent, -1 when no such program runs or its client cannot be reached.
	 */
	public static int sendMessage(int id, String message, String title, boolean wait) {
		ClientThread target = null;
		for (Iterator it = threads().iterator(); it.hasNext();) {
			ClientThread ct = (ClientThread) it.next();
			if (ct.getRunId() == id) {
				target = ct;
			}
		}
		// guiFactory is set only once the program's thread runs, so a run that has just started
		// also gets -1.
		GuiFactory gf = target != null ? target.getGuiFactory() : null;
		if (gf == null) {
			return -1;
		}
		try {
			MessageAnswer answer = new MessageAnswer();
			gf.showMessageBox(title != null ? title : "Application Server", message, 1, 1, 1, answer);
			if (wait) {
				answer.await();
			}
		} catch (IOException e) {
			log.warning("send message to run " + id + ": " + e);
			return -1;
		} catch (InterruptedException e) {
			// The message went out and only the wait was cut short, so 0 still stands.
			Thread.currentThread().interrupt();
		}
		log.info("message sent to run " + id);
		return 0;
	}

	/**
	 * Receives the client's answer to a message box of sendMessage.
	 */
	static class MessageAnswer extends UnicastRemoteObject implements Events {
		private static final long serialVersionUID = 1L;
		private transient CountDownLatch answered = new CountDownLatch(1);

		public void fireevent(RemoteRecordAccept rra) throws IOException {
			// Only the first event counts; later ones leave the latch at zero.
			answered.countDown();
		}

		void await() throws InterruptedException {
			answered.await();
		}
	}

	/**
	 * Ends the programs of the connection sid with the code (its client has gone).
	 */
	public static void kill(int sid, int code) {
		kill(sid, code, false);
	}

	/**
	 * Ends the program with run id id (byRunId) or the programs of connection id, with the code.
	 */
	public static void kill(int id, int code, boolean byRunId) {
		for (Iterator it = threads().iterator(); it.hasNext();) {
			ClientThread ct = (ClientThread) it.next();
			if (byRunId ? ct.getRunId() == id : ct.getSessionId() == id) {
				log.info("kill run " + ct.getRunId() + ", code " + code);
				ct.kill(code);
			}
		}
	}

	/**
	 * Drops from the list the programs of connection sid that have ended.
	 */
	public static void cleanUp(int sid, Logger l) {
		for (Iterator it = threads().iterator(); it.hasNext();) {
			ClientThread ct = (ClientThread) it.next();
			// Running programs stay. If ended() has already removed the entry, removing it again
			// does nothing.
			if (ct.getSessionId() == sid && !ct.isAlive()) {
				ended(ct);
				if (l != null) {
					l.info("cleaned up run " + ct.getRunId());
				}
			}
		}
	}

	/**
	 * Stops the server: every program is ended with the code, then the server leaves.
	 */
	public static void stop(int code) {
		// Each kill only sets the code and interrupts; the exit below does not wait for the
		// programs.
		for (Iterator it = threads().iterator(); it.hasNext();) {
			((ClientThread) it.next()).kill(code);
		}
		try {
			if (server != null) {
				server.close();
			}
		} catch (IOException e) {
			log.warning("close: " + e);
		}
		log.info("Application server stopped, code " + code);
		System.exit(code);
	}

	/**
	 * A session in which the programs of a client call programs here: they run, one at a time,
	 * in a run unit of the session's own.
	 */
	public static ServerCall getServerCall(String host, int port, int sessionId, int sessionOption,
			String[] cfgProps, DualRpcServerDispatcher dispatcher) throws IOException {
		log.info("server call session for " + host + ":" + port + " (session " + sessionId + ")");
		return new ServerCallImpl();
	}

	static class ServerCallImpl extends UnicastRemoteObject implements ServerCall {
		private static final long serialVersionUID = 1L;
		/**
		 * One thread per session, so its calls run in order and all see the same run-unit
		 * environment. It is a daemon, so it does not hold the JVM open.
		 */
		private final transient ExecutorService runUnit = Executors.newSingleThreadExecutor(r -> {
			Thread t = new Thread(() -> {
				// Drops any environment taken over from the creating thread before the first task
				// runs.
				VelteraSystem.destroyEnv(Thread.currentThread());
				r.run();
			}, "ServerCall");
			t.setDaemon(true);
			return t;
		});

		private Object run(Callable c) throws IOException {
			Future f = runUnit.submit(c);
			try {
				return f.get();
			} catch (Exception e) {
				// An ExecutionException carries the task's own exception as its cause; an
				// interrupted wait has none and is wrapped itself.
				throw new IOException(e.getCause() != null ? e.getCause() : e);
			}
		}

		public Object[] call(final String name, final Object[] arg, final boolean isNew) throws IOException {
			return (Object[]) run(() -> {
				// Null arguments count as none, and the result then sits in slot 0.
				int len = arg == null ? 0 : arg.length;
				// one slot per argument, sent back changed, and a last one for the result or the error
				Object[] returnvals = new Object[len + 1];
				if (len > 0) {
					System.arraycopy(arg, 0, returnvals, 0, len);
				}
				try {
					// A runtime error is sent back in the result slot; any other throwable reaches
					// the client as an IOException.
					returnvals[len] = Factory.call(name, null, arg, isNew);
				} catch (VelteraRuntimeException e) {
					returnvals[len] = e;
				}
				return returnvals;
			});
		}

		public void cancel(final String name) throws IOException {
			run(() -> {
				Factory.cancel(name);
				return null;
			});
		}

		public void cancelAll() throws IOException {
			run(() -> {
				Factory.cancelAll();
				return null;
			});
		}
	}

	/**
	 * Starts the application server. Options -hostname H (the address listened on; setting
	 * veltera.hostname, every address when none) and -port P (setting veltera.port, default
	 * {@link ServerHandler#getDefaultPort()}); the command line is kept in the setting
	 * veltera.as.info.as_command_line, where the ASA$GPANEL panel reads it. With veltera.as.httpserver
	 * on, the software updater's HTTP server serves the working folder on veltera.as.httpserver.port
	 * (default 10996).
	 */
	public static void main(String[] args) throws Exception {
		Config.b("veltera.as", "true");
		String host = Config.a(".hostname", (String) null);
		int port = Config.a(".port", ServerHandler.getDefaultPort());
		StringBuilder cmdLine = new StringBuilder();
		for (int i = 0; i < args.length; i++) {
			// A flag with no value after it is ignored, and when a flag is given twice the last
			// one wins. A port that is not a number stops the start.
			if (args[i].equals("-port") && i + 1 < args.length) {
				port = Integer.parseInt(args[i + 1]);
			} else if (args[i].equals("-hostname") && i + 1 < args.length) {
				host = args[i + 1];
			}
			// Every argument is kept, values included, separated by single spaces.
			cmdLine.append(i > 0 ? " " : "").append(args[i]);
		}
		Config.b("veltera.as.info.as_command_line", cmdLine.toString());
		listenPort = port;
		defaultPrg = Config.a(".default_program", (String) null);
		String httpServer = Config.a(".as.httpserver", "");
		// On when the first letter is 1, t, o or y in any case, e.g. "true", "yes", "on" or "1".
		if (httpServer.length() > 0 && "1toy".indexOf(Character.toLowerCase(httpServer.charAt(0))) >= 0) {
			// Loaded by name, so the updater classes are needed only when this is on.
			HttpServerIntf http = (HttpServerIntf) Class.forName("com.veltera.updater.server.HttpServer")
				.getDeclaredConstructor().newInstance();
			http.setLogger(log);
			http.start(Config.a(".as.httpserver.port", 10996), "");
		}
		server = ServerHandler.init(host, port, false, log, "AppServer");
		// init has already logged the cause.
		if (server == null) {
			System.exit(1);
		}
		// IDE connections get this handler beside the ServerHandler registered by init.
		server.registerServerSideHandlerClassname(IDEHandler.class.getName());
		log.info("Application server listening on " + (host != null ? host : "every address") + ", port " + port);
		server.listen();
	}
}
