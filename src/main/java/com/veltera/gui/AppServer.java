package com.veltera.gui;

import java.io.IOException;

/**
 * The application server as a thin client sees it: the client checks the release, then starts a
 * program whose screens it shows through the AppFactory it passes.
 */
public interface AppServer {

	/**
	 * The server's client/server release, then, when the server offers client updates,
	 * ";site;version" and ";name=value" for each entry of its update properties file.
	 */
	String getCSVersion() throws IOException;

	/**
	 * Starts program cmd (with opts) for the client; cfgProps are the configuration file, user
	 * name, password digest, debugger flag, JVM flag and client configuration path. Null cmd takes
	 * the default program. Gives the program's run id.
	 */
	int start(String cmd, String[] opts, String[] cfgProps, AppFactory appFactory) throws IOException;

	/**
	 * The challenge that the login of a server-call session answers.
	 */
	byte[] initServerCallSession() throws IOException;

	/**
	 * A session in which the client's programs call programs on the server.
	 */
	ServerCall getServerCall(String clientVersion, int sessionOption, String[] cfgProps) throws IOException;
}
