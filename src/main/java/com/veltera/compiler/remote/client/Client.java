package com.veltera.compiler.remote.client;

import com.veltera.compiler.OptionList;
import com.veltera.compiler.remote.InputData;
import com.veltera.compiler.remote.OutputData;
import com.veltera.compiler.remote.RemoteFile;
import com.veltera.compiler.remote.server.RemoteCompiler;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rpc.dualrpc.client.DualRpcClient;
import com.veltera.rpc.dualrpc.client.NotConnectedException;
import com.veltera.rpc.dualrpc.common.CallException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The compiler's side of a remote compilation (Pcc.executeRemoteCompilation): it sends the
 * sources and the compiler options to the remote compiler at host:port and gets back what the
 * server made of them.
 */
public class Client {

	private final String host;
	private final int port;
	private DualRpcClient client;
	private boolean compileOnServer;
	private boolean createErrorFile;
	private boolean createListingFile;
	private boolean showMessagesOnSysErr;
	private String[] sourceFiles;
	private OptionList options;
	private String[] preprocessorNames;
	private OutputData output;

	public Client(String host, int port) {
		this.host = host;
		this.port = port;
	}

	public void setCompileOnServer(boolean compileOnServer) {
		this.compileOnServer = compileOnServer;
	}

	public boolean getCompileOnServer() {
		return compileOnServer;
	}

	public void setCreateErrorFile(boolean createErrorFile) {
		this.createErrorFile = createErrorFile;
	}

	public void setCreateListingFile(boolean createListingFile) {
		this.createListingFile = createListingFile;
	}

	public void setShowMessagesOnSysErr(boolean showMessagesOnSysErr) {
		this.showMessagesOnSysErr = showMessagesOnSysErr;
	}

	public void setSourceFiles(String[] sourceFiles) {
		this.sourceFiles = sourceFiles;
	}

	public void setOptionList(OptionList options) {
		this.options = options;
	}

	public void setPreprocessorNames(String[] preprocessorNames) {
		this.preprocessorNames = preprocessorNames;
	}

	public void connect() throws IOException {
		client = new DualRpcClient(host, port);
		client.setMessageSerializer(new VelteraMessageSerializer());
		client.connect();
	}

	/**
	 * Sends the sources (path and bytes) with the options; the answer is kept for
	 * {@link #getOutput()}.
	 */
	public void compile() throws IOException {
		InputData in = new InputData();
		RemoteFile[] files = new RemoteFile[sourceFiles.length];
		for (int i = 0; i < sourceFiles.length; i++) {
			files[i] = new RemoteFile(sourceFiles[i], Files.readAllBytes(new File(sourceFiles[i]).toPath()));
		}
		in.setInputFiles(files);
		in.setCompile(compileOnServer);
		in.setError(createErrorFile);
		in.setListing(createListingFile);
		in.setShowMessagesOnSysErr(showMessagesOnSysErr);
		in.setPreProcessorsNames(preprocessorNames);
		if (options != null) {
			Hashtable opts = new Hashtable();
			for (Enumeration en = options.getAllKeys(); en.hasMoreElements();) {
				String key = (String) en.nextElement();
				String value = options.getOption(key);
				if (value != null) {
					opts.put(key, value);
				}
			}
			in.setCompileOptions(opts);
		}
		try {
			output = (OutputData) client.call(RemoteCompiler.class.getName(), "compile", in);
		} catch (CallException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	public OutputData getOutput() {
		return output;
	}

	public void disconnect() throws NotConnectedException {
		if (client == null) {
			throw new NotConnectedException("not connected");
		}
		client.disconnect();
	}
}
