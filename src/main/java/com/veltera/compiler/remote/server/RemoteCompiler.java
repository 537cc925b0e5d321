package com.veltera.compiler.remote.server;

import com.veltera.compiler.ErrorInCompilationException;
import com.veltera.compiler.Errors;
import com.veltera.compiler.OptionList;
import com.veltera.compiler.Pcc;
import com.veltera.compiler.phases.Phases;
import com.veltera.compiler.phases.PhasesFactory;
import com.veltera.compiler.remote.InputData;
import com.veltera.compiler.remote.OutputData;
import com.veltera.compiler.remote.PPFileOutput;
import com.veltera.compiler.remote.RemoteBridgeFile;
import com.veltera.compiler.remote.RemoteFile;
import com.veltera.compiler.remote.RemoteFileFinder;
import com.veltera.rmi.VelteraMessageSerializer;
import com.veltera.rpc.dualrpc.server.AbstractServerRpcHandler;
import com.veltera.rpc.dualrpc.server.DualRpcServer;
import com.veltera.rpc.dualrpc.server.DualRpcServerDispatcher;
import com.veltera.rts.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * The remote compiler: clients (Pcc when veltera.remotecompiler.host is set) send their sources,
 * COPY books and options, and get back what the compiler made of them. The server listens on this
 * machine (setting .remotecompiler.host, default localhost) on the port .remotecompiler.port
 * (default 11999).
 *
 * Each call works in a directory of its own: the sources and COPY books go to src/, the output to
 * out/. With compile set the sources are compiled here (Java source, class files, error file);
 * without it the client gets each source back as the translated file and compiles it itself.
 */
public class RemoteCompiler extends AbstractServerRpcHandler {

	/** The options that name directories of the client; this server uses its own. */
	private static final String[] CLIENT_DIRS = { "-od=", "-eo=", "-lo=", "-sp=", "-eo", "-lo" };

	public RemoteCompiler(DualRpcServerDispatcher dispatcher) {
		super(dispatcher);
	}

	/**
	 * A file the compiler generated beside a source (path relPath below the source directory), for
	 * the client: kind 2 EasyLinkage bridge, 3 service bridge.
	 */
	public static RemoteFile createRemoteFile(String absPath, String relPath, int kind) throws IOException {
		byte[] content = Files.readAllBytes(new File(absPath).toPath());
		return new RemoteBridgeFile(relPath, content, kind);
	}

	/**
	 * Compiles (or hands back) the sources of in. One compilation at a time: the compiler's
	 * messages go to standard output and error, which are taken for the answer.
	 */
	public OutputData compile(InputData in) throws IOException {
		// The lock is on the class, not the instance. Each call swaps the process-wide System.out
		// and System.err below, so two calls running at once, even on different handlers, would
		// mix their messages.
		synchronized (RemoteCompiler.class) {
			// Each call gets a fresh directory, which is removed in finally whether the compile
			// returns or throws, so no file of one call is left for the next.
			File work = Files.createTempDirectory("rcomp").toFile();
			try {
				return compile(in, work);
			} finally {
				delete(work);
			}
		}
	}

	private OutputData compile(InputData in, File work) throws IOException {
		File src = new File(work, "src");
		File out = new File(work, "out");
		src.mkdirs();
		out.mkdirs();
		// A call without sources gets an answer with no results, empty output and exit code 0.
		RemoteFile[] sources = in.getInputFiles() != null ? in.getInputFiles() : new RemoteFile[0];
		List<File> sourceFiles = new ArrayList<File>();
		for (RemoteFile f : sources) {
			// write returns the target even when it writes nothing, so sourceFiles stays
			// index-aligned with sources; the loop below and clientPaths rely on that.
			sourceFiles.add(write(src, f));
		}
		// COPY books go into src/ by bare name after the sources, so one with the same bare name
		// as a source overwrites it.
		if (in.getCopyBooks() != null) {
			for (RemoteFile f : in.getCopyBooks()) {
				write(src, f);
			}
		}
		OutputData output = new OutputData();
		// There is one result per source, in order; the array is shortened only when the licence
		// check stops the loop.
		PPFileOutput[] results = new PPFileOutput[sources.length];
		ByteArrayOutputStream stdout = new ByteArrayOutputStream();
		ByteArrayOutputStream stderr = new ByteArrayOutputStream();
		PrintStream oldOut = System.out;
		PrintStream oldErr = System.err;
		int exitCode = 0;
		// The streams are replaced just before the try and restored in its finally, so an
		// exception from a compile still leaves the server's own streams in place.
		System.setOut(new PrintStream(stdout, true));
		System.setErr(new PrintStream(stderr, true));
		try {
			for (int i = 0; i < sources.length; i++) {
				PPFileOutput r = new PPFileOutput();
				r.setSourceFileName(sources[i].getPath());
				results[i] = r;
				File source = sourceFiles.get(i);
				// Without compile, the translated file is the uploaded bytes sent back under the
				// bare name; a source that came without content gets no translated file.
				if (!in.getCompile()) {
					if (source.isFile()) {
						r.setTranslatedFile(new RemoteFile(source.getName(), Files.readAllBytes(source.toPath())));
					}
					continue;
				}
				int status;
				try {
					status = compileOne(in, source, src, out, r);
				} catch (ExceptionInInitializerError e) {
					// The licence check ends the compile as it ends the compiler's command line:
					// its error is shown as there, and no later source is compiled (nor answered for).
					System.err.print("Exception in thread \"" + Config.a("PCC") + "\" ");
					e.printStackTrace();
					// Keeps the results up to and including the source that hit the check; later
					// entries would still be null.
					results = Arrays.copyOf(results, i + 1);
					break;
				}
				// The exit code is the last non-zero status of any source, so a later success does
				// not clear an earlier failure: statuses 4, 0, 8 give 8.
				if (status != 0) {
					exitCode = status;
				}
			}
		} finally {
			// Flushed before the old streams come back, so text still buffered lands in the
			// captured bytes.
			System.out.flush();
			System.err.flush();
			System.setOut(oldOut);
			System.setErr(oldErr);
		}
		output.setPreProcessorFilesOutput(results);
		// The server paths are swapped out only after all sources are done, on the whole captured
		// text.
		output.setStdOut(clientPaths(stdout.toString(), sources, sourceFiles, src));
		output.setStdErr(clientPaths(stderr.toString(), sources, sourceFiles, src));
		output.setExitCode(exitCode);
		return output;
	}

	private int compileOne(InputData in, File source, File src, File out, PPFileOutput r) throws IOException {
		// out is emptied before each source, so each result holds only the class files and Java
		// source of its own source.
		delete(out);
		out.mkdirs();
		OptionList options = new OptionList(getArguments(in.getCompileOptions(), src, out));
		// The finder looks below src/, where the sources and COPY books were written.
		RemoteFileFinder finder = new RemoteFileFinder(src.getPath());
		int status = 0;
		Errors err = new Errors();
		ExceptionInInitializerError stop = null;
		try {
			Phases phases = PhasesFactory.create(options);
			Pcc.run(source.getPath(), out.getPath() + File.separator, options, phases, err, null, true, finder);
			// Binary code is made unless -jj is given without -jc: with -jj alone only Java source
			// comes back; with -jj and -jc, both.
			if (options.getOption("-jj") == null || options.getOption("-jc") != null) {
				// The status is that of code generation; Pcc.run adds to it only by throwing
				// ErrorInCompilationException, which skips this step.
				status = Pcc.generateBinaryCode(options, new Errors(), phases, out.getPath() + File.separator);
			}
		} catch (ErrorInCompilationException e) {
			status = e.exitStatus;
		} catch (ExceptionInInitializerError e) {
			// the licence check: what the compile made up to it (the listing) still goes back
			stop = e;
		}
		// Collected even after a compile error or the licence stop, so the client gets whatever
		// was produced.
		List<RemoteFile> classes = new ArrayList<RemoteFile>();
		collect(out, out, r, classes);
		for (RemoteBridgeFile b : finder.getCompileUnit().getBridgeFiles()) {
			classes.add(b);
		}
		r.setClassFiles(classes.toArray(new RemoteFile[classes.size()]));
		// The error and listing files are looked for in src/ under the source name without its
		// last extension: PROG.cbl gives PROG.err and PROG.list, while a name with its only dot in
		// front, such as .cbl, is kept whole.
		String base = source.getName();
		int dot = base.lastIndexOf('.');
		if (dot > 0) {
			base = base.substring(0, dot);
		}
		File errFile = new File(src, base + ".err");
		if (in.getError() && errFile.isFile()) {
			r.setVelteraErrorFile(new RemoteFile(errFile.getName(), Files.readAllBytes(errFile.toPath())));
		}
		File lstFile = new File(src, base + ".list");
		if (in.getListing() && lstFile.isFile()) {
			r.setVelteraListingFile(new RemoteFile(lstFile.getName(), Files.readAllBytes(lstFile.toPath())));
		}
		// Rethrown only once this result is filled, so the caller ends the loop but still answers
		// for this source.
		if (stop != null) {
			throw stop;
		}
		return status;
	}

	/**
	 * The compiler's messages with the paths the client gave in place of this server's: each
	 * source's own, and none before the other files (listing, COPY books).
	 */
	private static String clientPaths(String text, RemoteFile[] sources, List<File> sourceFiles, File src) {
		// Full source paths are replaced first, because they contain the src/ prefix that the last
		// step strips from all other paths: /tmp/rcomp1/src/BOOK.cpy becomes BOOK.cpy.
		for (int i = 0; i < sourceFiles.size(); i++) {
			text = text.replace(sourceFiles.get(i).getPath(), sources[i].getPath());
		}
		return text.replace(src.getPath() + File.separator, "");
	}

	/** The Java source and the class files below out, with their paths relative to out. */
	private static void collect(File dir, File out, PPFileOutput r, List<RemoteFile> classes) throws IOException {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		for (File f : files) {
			if (f.isDirectory()) {
				collect(f, out, r, classes);
				continue;
			}
			// The URI path uses '/' as separator: out/com/x/A.class gives com/x/A.class.
			String rel = out.toURI().relativize(f.toURI()).getPath();
			if (f.getName().endsWith(".class")) {
				classes.add(new RemoteFile(rel, Files.readAllBytes(f.toPath())));
			} else if (f.getName().endsWith(".java") && r.getJavaFile() == null) {
				r.setJavaFile(new RemoteFile(rel, Files.readAllBytes(f.toPath())));
			}
		}
	}

	/** The client's options as a command line, with this server's directories in place of its. */
	static String[] getArguments(Hashtable opts, File src, File out) {
		List<String> args = new ArrayList<String>();
		if (opts != null) {
			for (Enumeration e = opts.keys(); e.hasMoreElements();) {
				String key = (String) e.nextElement();
				// Both the "=" and the bare forms of -eo and -lo are in CLIENT_DIRS, so either key
				// is dropped.
				if (!isClientDir(key)) {
					// Key and value are joined with nothing between them, so a key carries its own
					// "=", e.g. "-od=" plus "x"; the order is that of the Hashtable's enumeration.
					args.add(key + opts.get(key));
				}
			}
		}
		// The server's own directories are always added, after the client options and in place of
		// the client's.
		args.add("-od=" + out.getPath());
		args.add("-sp=" + src.getPath());
		return args.toArray(new String[args.size()]);
	}

	private static boolean isClientDir(String key) {
		for (String d : CLIENT_DIRS) {
			if (d.equals(key)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Writes f below dir by its bare name (a path from the client never leaves dir); a file without
	 * content (a source the client did not find) is not written.
	 */
	private static File write(File dir, RemoteFile f) throws IOException {
		// getName keeps only the last path component: "../x/A.cbl" is written as src/A.cbl, and of
		// two files with one bare name the later wins.
		File target = new File(dir, new File(f.getPath()).getName());
		if (f.getContent() != null) {
			Files.write(target.toPath(), f.getContent());
		}
		return target;
	}

	/**
	 * Children are deleted first, so each directory is empty when its own delete runs.
	 */
	private static void delete(File f) {
		File[] files = f.listFiles();
		if (files != null) {
			for (File c : files) {
				delete(c);
			}
		}
		f.delete();
	}

	/**
	 * Starts the remote compiler: java com.veltera.compiler.remote.server.RemoteCompiler [-port n]
	 * [-hostname h].
	 */
	public static void main(String[] args) throws Exception {
		String host = Config.a(".remotecompiler.host", "localhost");
		int port = Config.a(".remotecompiler.port", 11999);
		// Options are read in pairs; a last option without a value is ignored, and a port that is
		// not an integer ends main with NumberFormatException.
		for (int i = 0; i + 1 < args.length; i++) {
			if (args[i].equals("-port")) {
				port = Integer.parseInt(args[++i]);
			} else if (args[i].equals("-hostname")) {
				host = args[++i];
			}
		}
		DualRpcServer server = new DualRpcServer(host, port, false, "RemoteCompiler");
		server.setMessageSerializer(new VelteraMessageSerializer());
		server.registerServerSideHandlerClassname(RemoteCompiler.class.getName());
		System.out.println("Remote compiler listening on " + host + ", port " + port);
		server.listen();
	}
}
