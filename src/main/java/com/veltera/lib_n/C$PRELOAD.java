/*
 * Starts background loading of every .class file in a named classpath jar or a directory, and
 * reports progress as RC_ status codes. call keys each request in list by the trimmed, lower-cased
 * argument. The first request for a key creates a DoJob and starts it on a MonitorN; later
 * requests with the same key only return that job's current status. Each job instantiates classes
 * through ld, or through the runtime's classForName when ld is null. It stores each VelteraCall
 * instance in the calls table taken from the thread data captured when this object was built.
 */
package com.veltera.lib_n;

import com.veltera.rts.CallLoader;
import com.veltera.rts.FactoryData;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.ThreadDependingData;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.MonitorN;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * <p>
 * Preloads the classes of a jar file inside the CLASSPATH or of a directory.
 * Every .class file is instantiated in a background thread and, if it is an
 * VelteraCall, stored in the calls cache.
 * </p>
 * <p>
 * <b>Syntax</b>
 * <pre>
 *     CALL "C$PRELOAD" USING dir_or_file
 *     RETURNING code.
 * </pre>
 *
 */
public class C$PRELOAD implements VelteraCall {

	public static final int RC_ERROR = 0;
	public static final int RC_FOUND = 1;
	public static final int RC_LOADING = 2;
	public static final int RC_LOADED = 3;

	final CallLoader ld = Factory.getLoader();
	final FactoryData f = Factory.getCurrent();
	final ThreadDependingData tdd = f.getTdd();
	final Hashtable calls = tdd.calls;

	class DoJob implements Runnable {

		final JarFile jar;
		final File dir;
		/**
		 * status moves from RC_FOUND at construction to RC_LOADING when a scan starts and
		 * RC_LOADED when it ends; call reads it for repeated requests.
		 */
		private int status;
	
		private DoJob(JarFile jar, File dir) {
			this.jar = jar;
			this.dir = dir;
			status = RC_FOUND;
		}
	
		DoJob(JarFile jar) {
			this(jar, null);
		}
	
		DoJob(File dir) {
			this(null, dir);
		}
	
		/**
		 * If the directory is no longer a directory when the job runs, nothing is loaded and
		 * status stays RC_FOUND.
		 */
		public void run() {
			if (jar != null) {
				runJar();
			} else if (dir != null && dir.isDirectory()) {
				runDir();
			}
		}
	
		private void runJar() {
			Enumeration enu = jar.entries();
			status = RC_LOADING;
			while (enu.hasMoreElements()) {
				JarEntry je = (JarEntry) enu.nextElement();
				String entryName = je.getName();
				try {
					if (entryName.endsWith(".class")) {
						// Strips the 6-character ".class" suffix but keeps the path, so the entry
						// "com/x/Prog.class" is loaded as "com/x/Prog".
						String name = entryName.substring(0, entryName.length() - 6);
						Object obj;
						if (ld == null) {
							obj = com.veltera.rts.Factory.classForName(name).newInstance();
						} else {
							obj = ld.loadClass(name).newInstance();
						}
						if (obj instanceof VelteraCall) {
							VelteraCall call = (VelteraCall) obj;
							Factory.storeCall(calls, call, name, f);
						}
					}
				} catch (ClassNotFoundException ex) {
					// Do nothing
				} catch (InstantiationException ie) {
					// Do nothing
				} catch (IllegalAccessException iae) {
					// Do nothing
				}
			}
			status = RC_LOADED;
		}
	
		private void runDir() {
			File[] files = dir.listFiles();
			status = RC_LOADING;
			// Only files directly in the directory are scanned; for example "PROG.class" becomes
			// the call name "PROG".
			for (int i = 0; i < files.length; i++) {
				String name = files[i].getName();
				try {
					if (name.endsWith(".class")) {
						String callName = name.substring(0, name.length() - 6);
						Object obj;
						if (ld == null) {
							obj = com.veltera.rts.Factory.classForName(callName).newInstance();
						} else {
							obj = ld.loadClass(callName).newInstance();
						}
						if (obj instanceof VelteraCall) {
							VelteraCall call = (VelteraCall) obj;
							Factory.storeCall(calls, call, callName, f);
						}
					}
				} catch (ClassNotFoundException ex) {
					// Do nothing
				} catch (InstantiationException ie) {
					// Do nothing
				} catch (IllegalAccessException iae) {
					// Do nothing
				}
			}
			status = RC_LOADED;
		}
	}

	private HashMap list = new HashMap();

	@Override
	public Object call(Object[] args) {
		int rc = RC_ERROR;
		if (args.length > 0) {
			// Trimming and lower-casing make "Lib.JAR " and "lib.jar" share one job.
			String name = args[0].toString().trim().toLowerCase();

			DoJob dj = (DoJob) list.get(name);
			if (dj != null) {
				rc = dj.status;
			} else {
				if (name.endsWith(".jar")) {
					String classpath = System.getProperty("java.class.path");
					if (classpath != null) {							
						String[] paths = classpath.split(File.pathSeparator);
						JarFile jar = null;
						for (int i = 0; i < paths.length; i++) {
							int pos = paths[i].lastIndexOf(File.separator);
							// Matches the name, ignoring case, against the part of each classpath
							// entry after the last separator, or against the whole entry when it
							// has none. The first matching entry that opens is used. If none
							// opens, rc stays RC_ERROR and nothing is stored, so a later call
							// tries again.
							if ((pos >= 0 && name.equalsIgnoreCase(paths[i].substring(pos + 1)))
									|| (pos < 0 && name.equalsIgnoreCase(paths[i]))) {
								try {
									jar = new JarFile(paths[i]);
									DoJob jarJob = new DoJob(jar);
									list.put(name, jarJob);
									// status is read before the thread starts, so the first
									// request returns RC_FOUND.
									rc = jarJob.status;
									new MonitorN(null, Factory.getCurrentMonitor()) {
										public void launch() {
											jarJob.run();
										}
									}.start();
									break;
								} catch (IOException e) {} 
							}
						}
					}
				} else {
					// The directory is resolved from the trimmed argument with its original case,
					// while list keeps the lower-cased key.
					File dir = com.veltera.rts.File.get(args[0].toString().trim());
					if (dir.exists() && dir.isDirectory()) {
						DoJob dirJob = new DoJob(dir);
						list.put(name, dirJob);
						rc = dirJob.status;
						new MonitorN(null, Factory.getCurrentMonitor()) {
							public void launch() {
								dirJob.run();
							}
						}.start();
					}
				}
			}
		}
		return Factory.getNumLiteral(rc, 1, 0, false);
	}

	@Override
	public void perform(int pnum, int brk_lev) {
	}

	@Override
	public void finalize() {
	}
}
