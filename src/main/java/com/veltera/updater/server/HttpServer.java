/*
 * Serves update files over HTTP with the JDK's built-in server. start loads the properties file
 * from the root directory, renames every zipfile key to the lib prefix, and registers one handler
 * on "/". For each request the path is used as a property key whose value is the real file path.
 * The properties file itself is the one exception: it is sent from the in-memory properties, with
 * lib values blanked. A regular file is streamed as is, while a directory is zipped on the fly,
 * optionally filtered by include or exclude globs chosen by the key's extension.
 */
package com.veltera.updater.server;

import com.veltera.as.HttpServerIntf;
import com.veltera.rts.OSValidator;
import com.veltera.rts.RtsUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Enumeration;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class HttpServer 
	implements HttpServerIntf 
{
	
	private class FileDownloadHandler implements HttpHandler {

		private final String baseDir;
		
		FileDownloadHandler(String baseDir) {
			this.baseDir = baseDir;
		}
		
		/**
		 * Recurses through directories, building entry names with '/', e.g. directory "lib"
		 * holding "a.jar" yields "lib/a.jar". A non-empty directory gets no entry of its own; an
		 * empty one gets a trailing-slash entry. The filter sees the full entry name, with a null
		 * dir.
		 */
		void addZipEntry(File file, String entryName
				, ZipOutputStream zipOut, FilenameFilter filter
		) throws IOException {

			if(file.isDirectory()) {
				if(file.listFiles().length > 0) {
					for(File child : file.listFiles()) {
						addZipEntry(child, entryName + "/" + child.getName()
								, zipOut, filter);
					}
				} else if (filter == null || filter.accept(null, entryName)) {// empty folder
					zipOut.putNextEntry(new ZipEntry(entryName + "/"));
					zipOut.closeEntry();
				}
			} else if (filter == null || filter.accept(null, entryName)) {
				zipOut.putNextEntry(new ZipEntry(entryName));
				FileInputStream fin = new FileInputStream(file);
				byte[] buffer = new byte[fin.available()];
				fin.read(buffer);
				fin.close();
				zipOut.write(buffer);
				zipOut.closeEntry();
			}
		}

		@Override
		public void handle(final HttpExchange exchange) 
				throws IOException {
			// handle returns at once and each request runs on its own thread; IOExceptions there
			// are only printed.
			Thread t = new Thread() {
				@Override
				public void run() {
					try {
						handleRequest(exchange);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			};
			t.start();
		}

		private void handleRequest(final HttpExchange exchange) 
				throws IOException {
			String path = exchange.getRequestURI().getPath();
			if (path == null || path.isEmpty()) {
				sendResponse(exchange, 400, "No file specified");
				error("No file specified");
				return;
			}
			// "/app.zip" becomes the key "app.zip".
			if (path.startsWith("/")) {
				path = path.substring(1);
			}
			String extension = null;
			if (!path.equals(PROPERTIES_FILE)) {
				final String key = path;
				path = serverProps.getProperty(path);
				if (path == null || path.isEmpty()) {
					sendResponse(exchange, 404, "Not found: " + key + "");
					error("Not found: " + key);
					return;
				}
				// Extension is the text after the key's last dot, e.g. "client.zip" gives "zip";
				// with no dot, lastIndexOf returns -1, so the whole key is used.
				extension = key.substring(key.lastIndexOf('.') + 1);
			}
			File inputFile = new File(path);
			// Relative paths from the properties are resolved against the handler's base
			// directory.
			if (!inputFile.isAbsolute() 
			&& baseDir != null 
			&& baseDir.length() > 0) {
				path = baseDir + "/" + path;
				inputFile = new File(path);
			}
			if (!inputFile.exists()) {
				sendResponse(exchange, 404, "Not found: " + path + "");
				error("Not found: " + path);
				return;
			}
			OutputStream out = exchange.getResponseBody();
			if (inputFile.isFile()) {
				if (inputFile.getName().equals(PROPERTIES_FILE)) {
					// A length of 0 makes the JDK server use chunked encoding, since the body size
					// is not known before the properties are written.
					exchange.sendResponseHeaders(200, 0);
					Properties props = new Properties();
					Enumeration<?> en = serverProps.propertyNames();
					String k, v;
					while (en.hasMoreElements()) {
						k = (String)en.nextElement();
						v = serverProps.getProperty(k);
						if (k.startsWith(LIB_PROPPREF)) {
						    // Lib entries are sent with empty values, so the client sees the keys
						    // but not the server paths.
						    props.setProperty(k, ""); //libraries .zip files are transferred separately.
						} else {
						    props.setProperty(k, v);
						}
					}
					props.store(out, null);
				} else {
					byte[] buffer = null;
					FileInputStream fin = null;
					//sending file
					buffer = new byte[4096];
					// The content length is the file size, declared before the file is opened.
					exchange.sendResponseHeaders(200, inputFile.length());
					try {
						fin = new FileInputStream(inputFile);
					} catch(IOException ioe) {
						sendResponse(exchange, 500, "Error reading file: " + path 
								+ "");
						error("Error reading file: " + path);
						return;
					}
					try {
						int count = 0;
						while ((count = fin.read(buffer)) != -1) {
							out.write(buffer, 0, count);
						}
					} catch(IOException ioe) {
						sendResponse(exchange, 500, "Error writing file: " + path 
								+ "");
						error("Error writing file: " + path);
					}
					try {
						fin.close();
					} catch(IOException ioe) {
						ioe.printStackTrace();
					}    				
				}
				try {
					out.close();
				} catch(IOException ioe) {}
			} else {
				// Zip output is streamed, so the response is chunked.
				exchange.sendResponseHeaders(200, 0);
				ZipOutputStream zipOut = null;
				try {
					zipOut = new ZipOutputStream(out);
					FilenameFilter filter = null;
					// For extension "zip", EXCLUDE_ITEMS_LIST + ".zip" selects the mode: "0" makes
					// the list an include list, "1" an exclude list, and any other value or a
					// missing key means no filter.
					final String option = serverProps.getProperty(EXCLUDE_ITEMS_LIST + "." + extension);
					final int exclValue;
					if ("0".equals(option)) {
						exclValue = 0;
					} else if ("1".equals(option)) {
						exclValue = 1;
					} else {
						exclValue = -1;
					}
					if (exclValue >= 0) {
						final String list = serverProps.getProperty(ITEMS_LIST + "." + extension);
						if (list != null) {
							// Converts comma-separated globs to regexes where only '*' is a
							// wildcard and literal runs are quoted, e.g. "*.log" becomes ".*"
							// followed by the quoted ".log". String.matches must match the whole
							// entry name, so "sub/x.log" matches too.
							String[] patterns = list.split("\\,");
							final String[] regex = new String[patterns.length];
							// On Windows both the patterns and the names are lowercased, making
							// matching case-insensitive.
							final boolean caseInsensitive = OSValidator.isWindows();
							String pattern;
							StringBuilder sb;
							StringBuilder lit;
							char c;
							char[] chars;
							for (int i = 0; i < patterns.length; ++i) {
								pattern = patterns[i].trim();
								//on Windows is case insensitive
								if (caseInsensitive) {
									pattern = pattern.toLowerCase();
								}
								sb = new StringBuilder();
								lit = new StringBuilder();
								chars = pattern.toCharArray();
								for (int k = 0; k < chars.length; ++k) {
									c = chars[k];
									switch (c) {
									case '*':
										if (lit.length() > 0) {
											sb.append(Pattern.quote(lit.toString()));
										}
										sb.append(".*");
										lit = new StringBuilder();
										break;
									default:
										lit.append(c);
										break;
									}
								}
								if (lit.length() > 0) {
									sb.append(Pattern.quote(lit.toString()));
								}
								regex[i] = sb.toString(); 
							}
							filter = new FilenameFilter() {
								@Override
								public boolean accept(File dir, String name) {
									if (caseInsensitive) {
										name = name.toLowerCase();
									}
									// In include mode an entry is kept only when some pattern
									// matches; in exclude mode any match drops it.
									if (exclValue == 0) {
										for (String rx : regex) {
											if (name.matches(rx)) {
												return true;
											}
										}
										return false;
									}
									for (String rx : regex) {
										if (name.matches(rx)) {
											return false;
										}
									}
									return true;
								}
							};
						}
					}
					// Top-level entries omit the directory's own name, so the zip root holds the
					// directory's contents.
					for(File child : inputFile.listFiles()) {
					    addZipEntry(child, child.getName(), zipOut, filter);
					}
					zipOut.close();
				} catch(IOException ioe) {
					ioe.printStackTrace();
					sendResponse(exchange, 500, "Error writing file: " + path 
							+ "");
					error("Error writing file: " + path);
				} finally {
					if (zipOut != null) {
						try {
							zipOut.close();
						} catch(IOException ioe) {}
					}
				}
			}
		}
	}
	
	/**
	 * Sends a fixed-length body and closes the stream; getBytes uses the platform default charset.
	 */
	private static void sendResponse(HttpExchange exchange, int respCode, String response) throws IOException {
		byte[] bytes = response.getBytes();
		exchange.sendResponseHeaders(respCode, bytes.length);
		OutputStream os = exchange.getResponseBody();
		os.write(bytes, 0, bytes.length);
		os.close();
	}
	
	private Logger log;
	private static final String PROPERTIES_FILE = "swupdater.properties";
	private static final String ITEMS_LIST      = "swupdater.items_list";
	private static final String EXCLUDE_ITEMS_LIST = "swupdater.exclude_items_list";  
	private static final String LIB_PROPPREF = "swupdater.lib.";
	private Properties serverProps;
	
	@Override
	public void start(int port, String rootDir) throws Exception {
		serverProps = new Properties();
		try {
			String propertyFile = PROPERTIES_FILE;
			if (rootDir != null && rootDir.length() > 0) {
				propertyFile = rootDir + "/" + propertyFile;
			}
			RtsUtil.loadProperties(serverProps, propertyFile);
			// A key such as "swupdater.zipfile.core.zip" becomes LIB_PROPPREF + "core.zip", and
			// its value is kept.
			String key, prefix = "swupdater.zipfile.";
			Enumeration enu = serverProps.propertyNames();
			while (enu.hasMoreElements()) {
				key = (String) enu.nextElement();
				if (key.startsWith(prefix)) {
					serverProps.setProperty(LIB_PROPPREF + key.substring(prefix.length())
						, serverProps.getProperty(key));
					serverProps.remove(key);
				}
			}
		} catch(IOException ioe) {
			// If loading throws IOException, the error is only logged and the server still starts
			// with whatever properties were loaded.
			error("error reading '" + PROPERTIES_FILE + "' file");
		}
		
		com.sun.net.httpserver.HttpServer server = 
				com.sun.net.httpserver.HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", new FileDownloadHandler(rootDir));
		// A null executor means the server's default executor, which only dispatches; the handler
		// moves the work onto its own threads.
		server.setExecutor(null);
		server.start();
		info("HttpServer listening on port " + port + " ...");
	}
	
	/**
	 * Messages always go to the console, and also to the logger when one is set.
	 */
	private void info(String msg) {
		if (log != null) {
			log.info(msg);
		}
		System.out.println(msg);
	}

	private void error(String msg) {
		if (log != null) {
			log.warning(msg);
		}
		System.err.println(msg);
	}
	
	@Override
	public void setLogger(Logger log) {
		this.log = log;
	}

	/**
	 * Optional arguments are the port and the root directory; an unparsable port is ignored and
	 * the default port is kept.
	 */
	public static void main(String[] args) throws Exception {
		int port = 10996;
		if (args.length > 0) {
			try {
				port = Integer.parseInt(args[0]);
			} catch (NumberFormatException ignored) {
			}
		}
		String rootDir = "";
		if (args.length > 1) {
			rootDir = args[1];
		}
		new HttpServer().start(port, rootDir);
	}
}
