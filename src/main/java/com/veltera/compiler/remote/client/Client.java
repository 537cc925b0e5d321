package com.veltera.compiler.remote.client;

import com.veltera.compiler.OptionList;
import com.veltera.compiler.PreProcessor;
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The compiler's side of a remote compilation (Pcc.executeRemoteCompilation): it sends the
 * sources, the COPY books they name and the compiler options to the remote compiler at host:port
 * and gets back what the server made of them.
 */
public class Client {

	/** The book that a COPY statement names: quoted, or a word. */
	private static final Pattern COPY = Pattern.compile("(?i)(?<![\\w-])COPY\\s+(?:\"([^\"]+)\"|'([^']+)'|([\\w$][\\w$-]*))");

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
	 * Sends the sources (path and bytes) and their COPY books with the options; the answer is kept
	 * for {@link #getOutput()}.
	 */
	public void compile() throws IOException {
		InputData in = new InputData();
		RemoteFile[] files = new RemoteFile[sourceFiles.length];
		for (int i = 0; i < sourceFiles.length; i++) {
			// a source that isn't there goes without content: the server's compile reports it (#10)
			File f = new File(sourceFiles[i]);
			files[i] = new RemoteFile(sourceFiles[i], f.isFile() ? Files.readAllBytes(f.toPath()) : null);
		}
		in.setInputFiles(files);
		in.setCopyBooks(copyBooks(files));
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
				// Hashtable rejects null values, so keys without a value are left out.
				if (value != null) {
					opts.put(key, value);
				}
			}
			in.setCompileOptions(opts);
		}
		try {
			// Replaces any earlier answer; a failed call leaves the previous output in place.
			output = (OutputData) client.call(RemoteCompiler.class.getName(), "compile", in);
		} catch (CallException e) {
			throw new IOException(e.getMessage(), e);
		}
	}

	/**
	 * The COPY books that the COPY statements of the sources, and of the books found, name: found
	 * as the compiler finds them here (the -sp= folders, the -ce= extensions, -scnl/-scnu).
	 */
	private RemoteFile[] copyBooks(RemoteFile[] sources) throws IOException {
		// With no options an empty list is used, so the option lookups below need no null checks.
		OptionList opts = options != null ? options : new OptionList(new String[0]);
		Map<File, RemoteFile> books = new LinkedHashMap<File, RemoteFile>();
		// The worklist grows as books are found, so books named inside books are scanned too; the
		// index loop reaches the added entries.
		List<RemoteFile> todo = new ArrayList<RemoteFile>(List.of(sources));
		for (int i = 0; i < todo.size(); i++) {
			// A source sent without content is skipped here.
			if (todo.get(i).getContent() == null) {
				continue;
			}
			// ISO-8859-1 maps every byte to one char, so any source decodes without error and
			// character positions match byte positions.
			for (String line : new String(todo.get(i).getContent(), StandardCharsets.ISO_8859_1).split("\\R")) {
				// '*' or '/' in column 7 (index 6) marks a comment line in fixed format; lines of
				// six characters or fewer are still searched.
				if (line.length() > 6 && (line.charAt(6) == '*' || line.charAt(6) == '/')) {
					continue;
				}
				// Text after a floating "*>" comment is not searched.
				int comment = line.indexOf("*>");
				Matcher m = COPY.matcher(comment >= 0 ? line.substring(0, comment) : line);
				while (m.find()) {
					String name = m.group(1) != null ? m.group(1) : m.group(2) != null ? m.group(2) : m.group(3);
					// -scnl takes precedence; -scnu applies only when -scnl is absent.
					if (opts.getOption("-scnl") != null) {
						name = name.toLowerCase();
					} else if (opts.getOption("-scnu") != null) {
						name = name.toUpperCase();
					}
					File f = PreProcessor.findFile(name, opts);
					// Keyed by the found file, so a book named twice, or named by books that name
					// each other, is read and queued once, which also ends COPY cycles.
					if (f != null && !books.containsKey(f)) {
						RemoteFile book = new RemoteFile(f.getPath(), Files.readAllBytes(f.toPath()));
						books.put(f, book);
						todo.add(book);
					}
				}
			}
		}
		return books.values().toArray(new RemoteFile[books.size()]);
	}

	public OutputData getOutput() {
		return output;
	}

	public void disconnect() throws NotConnectedException {
		// Calling disconnect before connect throws instead of doing nothing.
		if (client == null) {
			throw new NotConnectedException("not connected");
		}
		client.disconnect();
	}
}
