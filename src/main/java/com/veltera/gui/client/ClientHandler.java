/*
 * Connects a thin client to an application server, checks that both sides are compatible, and asks
 * the server to start a program. init builds a DualRpcClient and registers this object as its
 * client-side handler, callback handler and worker factory. It then reads the server's version
 * reply, which may lead to a RedirectException or an UpdateException. Next it sets up debugging
 * and creates an AppFactoryMultitaskingImpl whose handler can open a local DualRpcServer. Finally
 * it calls "start" and blocks on a shared lock. The redirect flag, set before every deliberate
 * disconnect and when multitasking begins, decides whether a lost connection ends the process.
 */
package com.veltera.gui.client;

import com.veltera.as.ServerHandler;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.client.swing.SwingErrorBox;
import com.veltera.lib.A$LOGIN;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rmi.RemoteRegistry;
import com.veltera.rmi.Worker;
import com.veltera.rmi.client.ClientCaller;
import com.veltera.rpc.dualrpc.client.AbstractClientRpcHandler;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.client.IClientCallbackHandler;
import com.veltera.rpc.dualrpc.client.NotConnectedException;
import com.veltera.rpc.dualrpc.common.CallException;
import com.veltera.rpc.dualrpc.common.IRpcMessageDispatcher;
import com.veltera.rpc.dualrpc.common.IRpcWorkerFactory;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rpc.dualrpc.server.IServerCallbackHandler;
import com.veltera.rpc.messageserver.common.Message;
import com.veltera.rpc.messageserver.common.RpcSocketFactory;
import com.veltera.rts.Auth;
import com.veltera.rts.Config;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.OSValidator;
import com.veltera.rts.RtsUtil;
import com.veltera.rts.RuntimeProperties;
import com.veltera.rts.SoftwareUpdaterIntf;
import com.veltera.rts.Version;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * This is the Standard Client Handler. This class connects to a server, 
 * starts the main program and registers all necessary handlers.
 *
 */
public class ClientHandler extends AbstractClientRpcHandler 
						    implements IClientCallbackHandler, IRpcWorkerFactory {

	/**
	 * While true, a broken main connection is only logged: no error box is shown and the process
	 * does not exit.
	 */
	private boolean redirect;
	private String hostname;
	private int portnum;
	private boolean nodisconnecterr;
	/**
	 * Callback method invoked when connection brakes.
	 */
	public void brokenConnection() {
		intBrokenConnection(redirect);
	}
		
	/**
	 * Returns at once if the client is already exiting. Otherwise it logs the disconnect when a
	 * problem logger was registered in init. Without redirect, it shows an error box unless
	 * nodisconnecterr is set, then exits with -1.
	 */
	private void intBrokenConnection(boolean redirect) {		
		if (Client.isExiting()) return;
		Logger logger = RemoteRegistry.getClientProblemLogger();
		if (logger != null) {
			logger.info(ClientHandler.class.getName() + ": disconnected from " + hostname + ", port " + portnum);
		}
		if ( ! redirect ) {
			if ( ! nodisconnecterr ) {
				SwingErrorBox.optionPaneMessage("Connection lost", "Disconnected from " + hostname + ", port " + portnum);
			}
			System.exit(-1);
		}
	}

	/**
	 * Every incoming RPC message gets its own Worker thread, bound to the shared registry that
	 * init creates when none exists.
	 */
	public Thread getRpcWorkerThread(IRpcMessageDispatcher dispatcher, Message msg) {
		return new Worker(dispatcher, msg, RemoteRegistry.getSharedRegistry());
	}

	public void init(
			String host, 
			String port, 
			String classname,
			String[] methodname, 
			String swarg, 
			boolean nodialog, 
			String usersci, 
			String[][] nameval,
			boolean nodisconnecterr, 
			String[] debugargs, 
			boolean isjvm1, 
			String configpath,
			Map params,
			GuiFactory gf) throws RedirectException, UpdateException {
		// Host and port may each carry fallbacks after a comma; only the part before the first
		// comma is used to connect. For example, "a,b" with "10999,11000" connects to a:10999, and
		// checkReconnect later uses b:11000.
		int x = host.indexOf(',');
		int y = port.indexOf(',');
		String csver = Version.getCsVersion();
		try {
			Config.f(configpath);
			hostname = x >= 0 ? host.substring(0, x) : host;
			portnum = y >= 0 ? Integer.parseInt(port.substring(0, y)) : Integer.parseInt(port);
			this.nodisconnecterr = nodisconnecterr;
			
			// The caller, the registry, the loggers, the serializer, the callback handler and the
			// worker factory are all set before connect(), so the connection starts with them in
			// place.
			DualRpcClient client = new DualRpcClient(hostname, portnum);
			RemoteRegistry.setClientCaller(new ClientCaller(client));
			if (RemoteRegistry.getSharedRegistry() == null) {
				RemoteRegistry.setSharedRegistry(new RemoteRegistry());
			}
			
			Logger logger = LoggerFactory.get(64);
			Logger rpcCallLogger = LoggerFactory.get(128);
			RemoteRegistry.setClientProblemLogger(logger);
			RemoteRegistry.setClientRpcCallLogger(rpcCallLogger);
			client.registerClientSideHandler(this);
			VelteraMessageSerializer serializer = new VelteraMessageSerializer();
			client.setMessageSerializer(serializer);
			client.setCallbackHandler(this);
			client.setRpcWorkerFactory(this);
			if (logger != null) logger.info(ClientHandler.class + ": connecting to " + hostname + ", port " + portnum);
			client.connect();

			String serverCall_ClassName = ServerHandler.class.getName();
			String reply = (String) client.call(serverCall_ClassName, "getCSVersion");
			// A reply starting with '@' means go elsewhere. "@srv2:11000" throws
			// RedirectException("srv2", "11000"), and "@srv2" reuses the original port string.
			// "@!" means no server is available. redirect is set before the disconnect so that
			// brokenConnection does not exit.
			if (reply.charAt(0) == '@') {
				redirect = true;
				client.disconnect();
				if (reply.charAt(1) == '!') {
					SwingErrorBox.message("No server available", "No server available: please try later", false);
					if (!nodialog)
						System.exit(3);
				}
				int z = reply.indexOf(':');
				if ( z > 0 ) {
					throw new RedirectException(reply.substring(1, z), reply.substring(z + 1, reply.length()));
				} else {
					throw new RedirectException(reply.substring(1, reply.length()), port);
				}
			}

			// Any other reply is split on ';' as server version, then optionally the updater, the
			// required client build and key=value pairs. For example,
			// "V1;U;B7;swupdater.version.foo=2.1" gives srvver "V1", updater "U", sciver "B7" and
			// one server property.
			StringTokenizer st = new StringTokenizer(reply, ";");
			String srvver = st.nextToken();

			boolean needUpdate = false;
			if (usersci != null && st.hasMoreTokens()) {
				String updater = st.nextToken();
				String sciver = st.nextToken();
				Properties servers = null;
				if (st.hasMoreTokens()) {
					servers = new Properties();
					while (st.hasMoreTokens()) {
						String e = st.nextToken();
						int i = e.indexOf('=');
						servers.setProperty(e.substring(0, i), e.substring(i + 1));
					}
				}
				String clientver = RuntimeProperties.getShortBuildNumber();
				// An update is needed when revisionCmp ranks the client's short build number below
				// the server's.
				needUpdate = RtsUtil.revisionCmp(clientver, sciver) < 0;				
				Logger upLog = LoggerFactory.get(1);
				
				if (upLog != null) {
					upLog.info("velteRa server version: " + sciver);
					upLog.info("velteRa client version: " + clientver);
					String msg = "";
					if (!needUpdate) msg += "no ";
					msg += "update required";
					upLog.info(msg);
				}				
				
				// The updater is loaded by reflection. An empty usersci is replaced by the file
				// name it finds; if that is null, no client properties are loaded and no other
				// families are compared.
				SoftwareUpdaterIntf sui = (SoftwareUpdaterIntf) Class.forName("com.veltera.updater.SoftwareUpdater").newInstance();
				if (usersci.length() == 0) usersci = sui.findPropertiesFileName();
				Properties clients = null;
				if (usersci != null) {
					clients = new Properties();
					RtsUtil.loadProperties(clients, usersci);
					if (servers != null) {
						Enumeration en = servers.propertyNames();
						while (en.hasMoreElements()) {
							String key = (String) en.nextElement();
							String prefix = "swupdater.version.";
							boolean updNeeded = false;
							String family;
							// Only families other than veltera and velteraNative are compared. A
							// key the client properties lack never triggers an update.
							if (key.startsWith(prefix) && !"veltera".equals( family = key.substring(prefix.length())) && !"velteraNative".equals(family)) {
								String serverVersion = servers.getProperty(key); 
								String clientVersion = clients.getProperty(key); 
								if (clientVersion != null && RtsUtil.revisionCmp(clientVersion, serverVersion) < 0) {
									updNeeded = true;
									needUpdate = true;
								}				
								
								if (upLog != null) {
									upLog.info(family + " server version: " + serverVersion);
									upLog.info(family + " client version: " + clientVersion);
									String msg = "";
									if (!updNeeded) msg += "no ";
									msg += "update required";
									upLog.info(msg);
								}	
							}
						}
					}
				}
				
				// Disconnects with redirect set, then passes the updater, its properties path and
				// the loaded client properties to the caller through UpdateException.
				if (needUpdate) {
					redirect = true;
					client.disconnect();
					if (upLog != null) {
						upLog.info("invoking isUpdater...");
					}
					
					throw new UpdateException(updater, sui, usersci, clients);
				}
			}
			
			boolean debuggerEnabled = false;
			String debuggerhost;
			// Setting the ide.debugport property alone enables debugging, without starting a debug
			// listener.
			String sportnum = System.getProperty("ide.debugport", "");
			
			String portArg = "";
			// debugargs[0] equal to "true" enables the debugger, [1] gives its port, and [2] (see
			// startGraphDebugger) decides whether the graph debugger starts.
			if (debugargs != null && debugargs.length > 0) {
				debuggerEnabled = "true".equals(debugargs[0]);
				if (debugargs.length > 1) portArg = debugargs[1];
			}
			
			if (!debuggerEnabled && sportnum.length() > 0) portArg = sportnum; 

			if (debuggerEnabled) {
				debuggerhost = host;
				try {
					// A negative result is treated as failure. A result above 1 replaces portArg
					// on Windows, or when portArg is empty, "0" or holds a comma. A result of 0
					// starts the graph debugger, using 9999 when portArg is "0", and adds a
					// shutdown hook that stops the listener.
					int res = Client.startDebugListener(host, port, portArg);
					
					if (res < 0) {
						SwingErrorBox.message("ERROR", "Unable to connect to Debug Listener", false);
						if (!nodialog)
							System.exit(3);
					}
					
					if (res > 1 && (OSValidator.isWindows() || portArg.length() == 0 || "0".equals(portArg) || portArg.indexOf(',') >= 0)) portArg = Integer.toString(res);
					
					if (res == 0) {
						if ("0".equals(portArg)) portArg = Integer.toString(9999);
						Client.startGraphDebugger(host, portArg, true);
						Runtime.getRuntime().addShutdownHook(new Thread() {
							public void run() {
								try {
									Client.stopDebugListener(host, port);
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						})
						;
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			} else if (sportnum.length() > 0) {
				debuggerEnabled = true;
				debuggerhost = host;
			} else {
				debuggerhost = null;
			}
			// This check runs only after the update and debug steps. With nodialog the mismatch is
			// reported and startup continues.
			if (!csver.equals(srvver)) {
				SwingErrorBox.message("Software incompatibility", "Client release (" + csver + ") is incompatible with Application Server (" + srvver + ")", false);
				if (!nodialog)
					System.exit(3);
			}
			// init does not return until some holder of sync calls notify on it; af is given sync
			// for this.
			final Object sync = new Object();
			final AppFactoryMultitaskingImpl af = new AppFactoryMultitaskingImpl(sync, nodialog, nameval, nodisconnecterr, gf);
			final String portAppFactoryMultitasking = portArg;
			// False when ide.debugport is set or debugargs[2] does not parse as true. For example,
			// {"true", "5000", "false"} gives false, and {"true"} gives true.
			final boolean startGraphDebugger = sportnum.length() == 0 && (debugargs == null || debugargs.length <= 2 || Boolean.parseBoolean(debugargs[2]));
			// handleMultitasking sets redirect, takes the local address of the current socket, and
			// picks a free port that prefers the same local port number. It starts run() on a new
			// thread and returns that port at once, before the server may be listening. run()
			// fills the static fields of MultitaskingClientHandler before registering that class,
			// then listens.
			final class MultitaskingHandlerImpl implements AppFactoryMultitaskingImpl.Handler, IServerCallbackHandler, Runnable {
				
				int     portnum;
				String hostname;
				
				public int handleMultitasking() {					
					redirect = true;
					try {
						Socket socket = client.getSession().getSocket();
						hostname = socket.getLocalAddress().getHostAddress();
						// If the session has no socket, portnum stays 0 and hostname stays null.
						portnum = getFreePort(hostname, socket.getLocalPort());
					} catch (NotConnectedException e) {
						e.printStackTrace();
					}
					Thread thread = new Thread(this);
					thread.start();
					return portnum;
				}
				
				public void brokenConnection() {
					// Passes false, so a broken multitasking connection exits, after an error box
					// unless nodisconnecterr is set, unless the client is already exiting.
					intBrokenConnection(false);
				}
				
				public void run() {
					DualRpcServer server = new DualRpcServer(hostname, portnum, false, "MultitaskingHandler");
					MultitaskingClientHandler.af = af;
					MultitaskingClientHandler.cbh = this;	
					MultitaskingClientHandler.debugHost = debuggerhost;
					MultitaskingClientHandler.debugPort = portAppFactoryMultitasking;
					MultitaskingClientHandler.startGraphDebugger = startGraphDebugger;
					try {
						server.registerServerSideHandlerClassname(MultitaskingClientHandler.class.getName());
					} catch (ClassNotFoundException e1) {
						e1.printStackTrace();
					}
					server.setRpcWorkerFactory(ClientHandler.this);
					server.setMessageSerializer(serializer);
					try {
						server.listen();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			};
			af.setHandler(new MultitaskingHandlerImpl());
			// With params, "start" gets one list: class name, od, runMode, confFile, debug flag
			// and af. Otherwise the server's login challenge is answered first, and the user name
			// and password go in the string array. When login is null, the user name comes from
			// Config.a given the user.name property, and the password slot is null.
			if (params != null) {
				ArrayList<Object> l = new ArrayList<>();
				l.add(classname);
				l.add(params.get("od"));
				l.add(params.get("runMode"));
				l.add(params.get("confFile"));
				l.add(debuggerEnabled);
				l.add(af);
				client.call(serverCall_ClassName, "start", l);
			} else {
				String[] login = login((byte[]) client.call(serverCall_ClassName, "initServerCallSession"));
				client.call(serverCall_ClassName, "start", classname, methodname, new String[] { swarg, login != null ? login[0] : Config.a(".user.name", System.getProperty("user.name", null)), login != null ? login[1] : null, String.valueOf(debuggerEnabled), String.valueOf(isjvm1),
						configpath != null ? configpath : "" },
						af);
			}
			
			synchronized (sync) {
				sync.wait();
			}
		} catch (CallException e) {
			// The call failed remotely. The text before the first newline becomes the box title
			// and the rest its detail. A failure of getCSVersion is reported as an
			// incompatibility, and error 30's description selects the user-limit text.
			String msg = e.getMessage();
			if (msg == null)
				msg = "" + e;
			if (msg.startsWith("getCSVersion")) {
				SwingErrorBox.message("Software incompatibility", "Client release (" + csver + ") is incompatible with Application Server", false);
				if (!nodialog)
					System.exit(3);
			}
			String exc = "";
			int i = msg.indexOf('\n');
			if (i > 0) {
				exc = msg.substring(i + 1, msg.length());
				msg = msg.substring(0, i);
			} else {
				exc = msg;
			}
			if (msg.startsWith(VelteraRuntimeException.getErrorDesc(30)))
				SwingErrorBox.message(msg, "This application has exceeded the maximum number of allowed users.\nIf you see this message, please contact your system administrator and/or try again later.", false);
			else
				SwingErrorBox.message(msg, exc, false);
			if (!nodialog)
				System.exit(2);
		}
		catch ( RedirectException rex ) {
			// Rethrown here so that they escape the catch-all Throwable below and the caller can
			// reconnect or run the updater.
			throw rex;
		}
		catch ( UpdateException ex ) {
			throw ex;
		}
		catch ( ConnectException cex ) {
			// Both connect failures first try the fallback host or port. Only when no comma is
			// present does this show an error box and exit.
			handleConnectException(cex, host, x, port, y, nodialog);
		}
		catch ( UnknownHostException uex ) {
			handleConnectException(uex, host, x, port, y, nodialog);
		}
		catch (Throwable t) {
			SwingErrorBox.message(t.getMessage(), t);
			if (!nodialog)
				System.exit(1);
		}
	}

	/**
	 * The login that the server's challenge asks for: A$LOGIN answers it with the user and
	 * password of -user/-password, else of its login exchange. Gives the user and the answer in
	 * hex, or null for the null challenge (the algorithm's name alone: the server checks no login).
	 */
	private static String[] login(byte[] challenge) {
		// Finds the first zero byte, the end of the algorithm name. No zero byte, or a zero only
		// in the last byte, returns null. For example, {'M','D','5',0} gives i=3 with length 4, so
		// it returns null.
		int i = 0;
		while (i < challenge.length && challenge[i] != 0) {
			i++;
		}
		if (i >= challenge.length - 1) {
			return null;
		}
		// Both fields start empty with any length, so A$LOGIN can fill them with values of any
		// size.
		PicXAnyLength user = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
		PicXAnyLength answer = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
		new A$LOGIN().call(new Object[] { user, new PicX(challenge), answer });
		return new String[] { user.toString().trim(), Auth.encode(answer.getBytes()) };
	}

	private void handleConnectException(
			Exception ex, 
			String host, int x, 
			String port, int y, 
			boolean nodialog)
			throws RedirectException {
		checkReconnect(host, x, port, y);
		SwingErrorBox.message("Unable to connect to '" + host + "', port = " + port, ex);
		if (!nodialog) {
			System.exit(1);
		}
	}
	
	private void checkReconnect(String host, int x, String port, int y) throws RedirectException {
		if ( x >= 0 ) {
			// For example, host "a,b,c" with port "1,2" redirects to "b,c" on port "2", so the
			// fallbacks that remain stay available for the next failure.
			throw new RedirectException(host.substring(x + 1), y >= 0 ? port.substring(y + 1) : port);
		};
		if ( y >= 0 ) {
			throw new RedirectException(host, port.substring(y + 1));
		};
	}
	
	public static String getDefaultPort() {
		return "10999";
	}
	
	/**
	 * Tries to bind the requested port on localIP, which is null if the name lookup failed, with a
	 * backlog of 100. If that fails, it binds port 0 to get a port chosen by the system. The
	 * socket is closed, and its number is returned. If both binds fail, the requested port is
	 * returned unchanged.
	 */
	public static int getFreePort(String localhost, int port) {
		ServerSocket ss = null;
		int freePort = port;
		InetAddress localIP = null;
		try {
			localIP = InetAddress.getByName(localhost);
		} catch (UnknownHostException e) {
		}
		try {
			ss = RpcSocketFactory.createServerSocket(port, 100, localIP);
		} catch (IOException e) {
			try {
				ss = RpcSocketFactory.createServerSocket(0, 100, localIP);
			} catch (IOException e1) {
			}
		}
		if (ss != null) {
			freePort = ss.getLocalPort();
			try {
				ss.close();
			} catch (IOException e) {
			}
		}
		return freePort;
	}
	
}
