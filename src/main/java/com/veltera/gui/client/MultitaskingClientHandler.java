/*
 * RPC handler that gives a client the application factory and debug settings held in static fields
 * shared by all instances. The constructor installs the static callback handler on the dispatcher
 * as it stands at construction time. It also registers with RemoteRegistry a ClientCaller bound to
 * that dispatcher, plus problem and RPC-call loggers.
 */
package com.veltera.gui.client;

import com.veltera.gui.AppFactory;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rmi.RemoteRegistry;
import com.veltera.rmi.client.ClientCaller;
import com.veltera.rpc.dualrpc.server.AbstractServerRpcHandler;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;
import com.veltera.rpc.dualrpc.server.IServerCallbackHandler;

import java.io.IOException;
import java.util.prefs.Preferences;

public class MultitaskingClientHandler extends AbstractServerRpcHandler {

	static AppFactory af;
	static IServerCallbackHandler cbh;
	static String debugHost, debugPort;
	static boolean startGraphDebugger;

	public MultitaskingClientHandler(DualRpcServerDispatcher dispatcher) {
		super(dispatcher);
		getDispatcher().setCallbackHandler(cbh);
		
		RemoteRegistry.setClientCaller(new ClientCaller(getDispatcher()));
		Logger problemLogger = LoggerFactory.get(64);
		Logger rpcCallLogger = LoggerFactory.get(128);
		RemoteRegistry.setClientProblemLogger(problemLogger);
		RemoteRegistry.setClientRpcCallLogger(rpcCallLogger);
	}

	public AppFactory getAppFactory() throws IOException {
		return af;
	}

	public String[] getDebugArgs() throws IOException {
		// Returns "true" or "false" for whether a debug host is set, followed by the port, which
		// may be null.
		String[] ret = new String[] {Boolean.toString(debugHost != null), debugPort};
		if (debugHost != null) {
			if (startGraphDebugger) {
				// Starts the graph debugger on a separate thread after about half a second so the
				// RPC reply is not held up; an IOException there is only printed.
				new Thread(() -> {
					try {
						try {Thread.sleep(500L);} catch (InterruptedException nop) {}
						Client.startGraphDebugger(debugHost, debugPort, false);
                    } catch(IOException e) {
                    	e.printStackTrace();
                    }
                }).start();
			} else {
				// Without the graph debugger, the port is stored in user preferences under this
				// package's "debug" node.
				Preferences.userNodeForPackage(getClass()).node("debug").put("port", debugPort);
			}
		}
		return ret;
	}

}
