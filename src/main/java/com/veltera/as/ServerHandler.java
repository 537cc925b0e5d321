package com.veltera.as;

import com.veltera.gui.AppFactory;
import com.veltera.gui.AppServer;
import com.veltera.gui.GuiFactory;
import com.veltera.gui.ServerCall;
import com.veltera.interfaces.runtime.IIDESettings;
import com.veltera.io.LockManagerHandler;
import com.veltera.logger.Logger;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rmi.RemoteRegistry;
import com.veltera.rmi.Worker;
import com.veltera.rmi.server.ServerCaller;
import com.veltera.rpc.dualrpc.common.IRpcMessageDispatcher;
import com.veltera.rpc.dualrpc.common.IRpcWorkerFactory;
import com.veltera.rpc.dualrpc.server.AbstractServerRpcHandler;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;
import com.veltera.rpc.dualrpc.server.IServerCallbackHandler;
import com.veltera.rpc.messageserver.common.Message;
import com.veltera.rpc.messageserver.common.Session;
import com.veltera.rts.Auth;
import com.veltera.rts.Config;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.RtsUtil;
import com.veltera.rts.RuntimeProperties;
import com.veltera.rts.Version;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * One per client connection: registered in init, it answers that connection's calls and starts its
 * programs, all tied to the session id it registers.
 */
public class ServerHandler extends AbstractServerRpcHandler implements AppServer, IServerCallbackHandler {
  final Session session;
  protected final int sessionId;
  private static final long serialVersionUID = 10L; 
  private byte[] challenge;
  
  public ServerHandler(DualRpcServerDispatcher disp) throws IOException { 
  	super(disp); 
  	AppServerImpl.getLogger().info("new AppServerImpl");
  	// Set first, so a connection lost from here on reaches brokenConnection.
  	getDispatcher().setCallbackHandler(this);
    ServerCaller caller = new ServerCaller(disp,new RemoteRegistry());
    // The session id comes from this registration; programs and kills go by it.
    sessionId = RemoteRegistry.setCaller(caller); 
	session = getDispatcher().getSession();
	session.setSessionId(sessionId);
  }

  /**
   * Order matters: workers already in the registry finish (awaitIdle) before it is cleared, then
   * the session closes and its programs are ended.
   */
  public void brokenConnection(){
	  Session session = getDispatcher().getSession();
	  Logger problemLogger = RemoteRegistry.getProblemLogger(session.getSessionId());
	  if(problemLogger != null) {
		  problemLogger.info(ServerHandler.class.getName() + ": closed client connection from " + session.getRemoteHost() + " on port " + session.getRemotePort());
	  }
      ServerCaller callerToDelete = (ServerCaller)RemoteRegistry.removeCaller(session.getSessionId());
      RemoteRegistry registry = callerToDelete.getRegistry();
      registry.awaitIdle();
	  registry.clear();
      session.closeSession(); // close underlying session
      // 253, the exit code of every program of a closed connection.
      int exitcode= 0xfd; // connection was closed
      kill(sessionId,exitcode);
	  if(problemLogger != null) {
		  problemLogger.close();
	  }
  }  
  public void info() throws IOException {
	AppServerImpl.info();
  }
  public void kill(int sid,int code) {
	AppServerImpl.kill(sid,code);
  }
  public void cleanUp(int sid, java.util.logging.Logger l) {
	AppServerImpl.cleanUp(sid,l);
  }
  public void finalize() throws Throwable {
    super.finalize();
  }
  public void unexport() {
  }
  public String getRemoteHost() {
	try {
        // "" and 0 when the session cannot be read.
        return getDispatcher().getSession().getRemoteHost();
    } catch (Exception e) {
        return "";
    }
}
  public int getRemotePort() {
        try {
            return getDispatcher().getSession().getRemotePort();
        } catch (Exception e) {
            return 0;
        }
  }
  public String getCsVersion() throws IOException {
    return getCSVersion();
  }
  /**
   * "VERSION" alone, or with an update site "VERSION;SITE;BUILD" followed by ";name=value" for
   * each property of the property file, in Properties' own order.
   */
  public String getCSVersion() throws IOException {
    check();
    StringBuffer buff = new StringBuffer();
    buff.append(Version.getCsVersion());
    String url = Config.a("veltera.as.clientupdate.site",(String)null);
    if (url != null) {
        buff.append(";");
    	buff.append(url);
        String version = RuntimeProperties.getShortBuildNumber();
        buff.append(";");
        buff.append(Config.a("veltera.as.clientupdate.version",version));
        // find property file to send with the url & version
        String propFileName = Config.a("veltera.as.clientupdate.propfile",(String)null);
        if (propFileName != null) {
          File propFile = new File(propFileName);
          if (propFile.exists() && propFile.isFile() && propFile.canRead()) {
	        Properties prop = new Properties();
	        try {
	          // If loading fails, no pairs are added.
	          RtsUtil.loadProperties(prop,propFile);
	          for (Enumeration key = prop.propertyNames(); key.hasMoreElements();) {
	        	  String name = (String)key.nextElement();
                  buff.append(";");
                  buff.append(name);
                  buff.append("=");
                  buff.append(prop.getProperty(name));
	          }
	        } catch (IOException e) {
	          // ignore
	        }
          }
        }
    }
    return buff.toString();
  }
  public int getUserCount() {
	  return AppServerImpl.getUserCount();
  }
  /**
   * Older client signature: the client is told to exit and -1 comes back. check() runs first, so a
   * full server reports that instead.
   */
  public int start(String clientUserName, String cmdLine, String[] args, GuiFactory gui)
	throws IOException {
    check();
    gui.exit("ERROR: Client release is incompatible with Veltera Application Server");
    return -1;  
  }
  /**
   * The same refusal as above.
   */
  public int start(String clientUserName, String cmdLine, String[] args,
       String confFile, GuiFactory gui) throws IOException {
    check();
  	gui.exit("ERROR: Client release is incompatible with Veltera Application Server");
  	return -1;  
  }
  static DualRpcServer init(String host, int port, boolean local, java.util.logging.Logger log,  String name) {
    try {
    	DualRpcServer server = new DualRpcServer(host,port,local,name);
	    // 512 connections unless set otherwise.
	    server.setMaxConnections(Config.a(".as.max_connections",512));
	    server.setKeepAlive(Config.b(".as.keepalive",true));
	    // Connections past the limit are not turned away here; check() refuses their calls.
	    server.setIgnoreMaxConnectionsLimit(true);
	    server.registerServerSideHandlerClassname(ServerHandler.class.getName());
	    server.setRpcWorkerFactory(new IRpcWorkerFactory() {
	    	public Thread getRpcWorkerThread(IRpcMessageDispatcher disp, Message msg) {
                // Each message's worker enters its session's registry, so awaitIdle in
                // brokenConnection waits for it.
                RemoteRegistry registry = ((ServerCaller)RemoteRegistry.getCaller(disp.getSession().getSessionId())).getRegistry();
            	registry.enter();
	            Worker worker = new Worker(disp,msg,registry);
	        	return worker;
	        }
	      }
	    );
        server.setMessageSerializer(new VelteraMessageSerializer());
        log.info(name + " bound in registry");
        Class clazz = LockManagerHandler.get().theLockManager;
        log.info("LockManager: " + (clazz == null ? "null" : LockManagerHandler.get().theLockManager.getName()));
        return server;
      } catch (Exception e) {
        log.severe(name + " err: " + e.getMessage());
        e.printStackTrace();
      }
    return null; 	
  }
  public static int getDefaultPort() {
    // Used when neither -port nor veltera.port is given.
    return 10999;
  }
  public int start(String clientUserName, String[] args, GuiFactory gui) throws IOException {
    check();
	  gui.exit("ERROR: Client release is incompatible with Veltera Application Server");
    return -1;  	  
  }
  public ServerCall getServerCall(String clientVersion, int sessionOption) throws IOException {
	// Six empty slots: with no user or answer, the login fails under authentication 2.
	return getServerCall(clientVersion, sessionOption, new String[6]);
  }
  public ServerCall getServerCall(String clientVersion, int sessionOption,String confFile) throws IOException {
    String[] cfgProps = new String[6];
    cfgProps[0] = confFile;
	return getServerCall(clientVersion, sessionOption, cfgProps);
  }

  /**
   * Two hex digits per byte: "0aff" gives {0x0a, (byte) 0xff}.
   */
  private static byte[] getBytes(String str) throws NumberFormatException {
    byte b[] = new byte[str.length()/2];
    for (int i = 0, y = 0; i < str.length(); i += 2, y++) {
		b[y] = (byte)Integer.parseInt(str.substring(i, i + 2), 16);
    }
    return b;
  }
  
  public ServerCall getServerCall(String clientVersion, int sessionOption,String[] cfgProps) throws IOException {
    check();
    // Checked before the session exists; a failed login throws error 146.
    checkLogin(cfgProps);
    return AppServerImpl.getServerCall(getRemoteHost(),getRemotePort(),sessionId,sessionOption,cfgProps,getDispatcher());
  }

  /**
   * With veltera.as.authentication 2: cfgProps[1] (the user) and cfgProps[2] (the client's answer
   * to this session's challenge, in hex) must pass Login.checkLogin, else error 146.
   */
  private void checkLogin(String[] cfgProps) {
    // The default 1 means no check at all.
    if (Config.a("veltera.as.authentication",1) == 2) {
    	String login = null;
    	byte[] passw = null;
    	if (cfgProps.length > 1 && cfgProps[1] != null) {
    		login = cfgProps[1];
    	}
    	if (cfgProps.length > 2 && cfgProps[2] != null) {
    		try {
    			passw = getBytes(cfgProps[2]);
    		} catch (NumberFormatException e) {
    			passw = null;
    		}
    	}
    	// No challenge means initServerCallSession was not called on this connection, so the login
    	// is refused.
    	if (login == null || challenge == null || 
        	new Login().checkLogin(login, passw, this.challenge, ClientThread.AUTH_FILE) == null) {
    		  throw new VelteraRuntimeException(146, login);
    	}
    }
  }
  
  private void check() throws IOException {
	  // Refuses every call of a session over the maximum number of connections.
	  if (getDispatcher().getSession().isMaxConnectionLimitExceeded()) {
		  throw new IOException("Max number of connections reached: "+getDispatcher().getDualRpcServer().getMaxConnections());
	  }
  }

  public int start(String cmd, String[] args, String confFile, AppFactory appFactory)
			throws IOException {
	  check();
    // Only the conf file is set, so with authentication 2 this start is refused.
    String[] cfgProps = new String[6];
    cfgProps[0] = confFile;
    checkLogin(cfgProps);
    return AppServerImpl.start(getRemoteHost(),getRemotePort(), session, cmd,args,
        cfgProps,appFactory);
  }
  
  public int start(String cmd, String[] opts, String[] cfgProps, AppFactory appFactory)
	throws IOException {
    check();
    checkLogin(cfgProps);
	// With no program named, the conf file's veltera.default_program is tried, then the server's
	// default. With neither, the client exits and 0 comes back instead of a run id.
	if (cmd == null) {
		if (cfgProps.length > 0 && cfgProps[0] != null) {
			if (cfgProps[0].length() > 0) {
                Properties prop = new Properties();
                try {
                  // A read failure leaves the program unnamed here.
                  RtsUtil.loadPropertiesWithImport(prop,cfgProps[0]);
                  cmd = prop.getProperty("veltera.default_program");
                } catch (IOException e) {
                  // ignore: default program value is null
                }
			}
		}
		if (cmd == null && AppServerImpl.defaultPrg != null) {
			cmd = AppServerImpl.defaultPrg;
		}
		if (cmd == null) {
			appFactory.exit("Program name not specified");
			return 0;
		}
        // The first word is the program and the rest are its arguments: "PAYROLL A B" gives
        // PAYROLL with {A, B}. The client's opts are dropped.
        String[] commands = RtsUtil.parseArguments(cmd);
		opts = new String[commands.length-1];
		cmd = commands[0];
        for (int i = 0; i < opts.length; i++) {
        	opts[i] = commands[i+1];
        }
	}
    return AppServerImpl.start(getRemoteHost(),getRemotePort(), session, cmd,opts,
  	    cfgProps,appFactory);
  }
  
  public int start(String cmd, String exeName, String modeName, byte[] confData,
		  boolean noStdOut, AppFactory dv) throws IOException {
	check();
	// No user, so with authentication 2 every IDE start is refused with error 146.
	checkLogin(new String[0]);
	// get configuration file from ide
	IIDESettings settings = IDEHandler.getConfigurationFile();
	if (settings == null) {
	    throw new IOException("IDE configuration file not found");
	}
	Map propMap = (Map)settings.getRuntimeModes().get(modeName);
	if (propMap == null) {
	    throw new IOException("IDE runtime mode not found: '"+modeName+"'");
	}
	// A copy, so the put below leaves the IDE's settings as they are.
	propMap = new LinkedHashMap(propMap);
	Map defaultMode = (Map)settings.getModes().get("Default");
	if (defaultMode != null) {
		// The Default mode's class path overrides the runtime mode's.
		String classpath = (String)defaultMode.get("veltera.classpath");
		if (classpath != null) {
			propMap.put("veltera.classpath",classpath);
		}
	}
	String confName;
	if (confData != null) {
		File cf = File.createTempFile("veltera",".conf");
		// Removed only when the server's JVM exits, and each run makes a new file.
		cf.deleteOnExit();
		confName = cf.getAbsolutePath();
		FileOutputStream fos = new FileOutputStream(cf);
		fos.write(confData);
		fos.close();
	} else {
		confName = (String)propMap.get("veltera.prog.conffile");
	}
	String utilityOpt = (String)propMap.get("veltera.prog.utilityopt");
	String opts = (String)propMap.get("veltera.prog.args");
    String[] args;
    if (opts != null) {
        args = RtsUtil.parseArguments(opts);
    } else {
        args = new String[0];
    }
    
	// [3] is noStdOut, which ClientThread does not read as a debug flag for IDE runs; [4] is true
	// only for the exact option "___veltera.option.true".
	String[] cfgProps = new String[5];
    cfgProps[0] = confName;
    cfgProps[3] = ""+noStdOut;
    cfgProps[4] = ""+"___veltera.option.true".equals(utilityOpt);
  	return AppServerImpl.start(getRemoteHost(),getRemotePort(), session, cmd,args,
	    cfgProps,propMap,exeName,dv);
  }
  
  public byte[] initServerCallSession() throws IOException {
	// A fresh challenge on each call; checkLogin compares against the latest one.
	if (Config.a("veltera.as.authentication",1) != 2) {
		challenge = Auth.nullChallenge();
	} else {
		challenge = Auth.newChallenge();
	}
    return challenge;
  }
}
