package com.veltera.as;

import com.veltera.interfaces.runtime.IIDESettings;
import com.veltera.rpc.dualrpc.server.AbstractServerRpcHandler;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;

/**
 * The IDE's side of the application server: the IDE hands over its settings (modes and runtime
 * modes), which the programs it starts and the remote compiler then use.
 */
public class IDEHandler extends AbstractServerRpcHandler {

	/**
	 * One for the whole server: the last IDE to send its settings wins.
	 */
	private static IIDESettings settings;

	public IDEHandler(DualRpcServerDispatcher dispatcher) {
		super(dispatcher);
	}

	/**
	 * Called by the IDE when it connects and whenever its settings change.
	 */
	public void setConfigurationFile(IIDESettings ideSettings) {
		// The class lock, the same one the static synchronized getter takes.
		synchronized (IDEHandler.class) {
			settings = ideSettings;
		}
		AppServerImpl.getLogger().info("IDE settings from " + getDispatcher().getSession().getRemoteHost());
	}

	/**
	 * The IDE's settings, or null while no IDE has sent them.
	 */
	public static synchronized IIDESettings getConfigurationFile() {
		return settings;
	}
}
