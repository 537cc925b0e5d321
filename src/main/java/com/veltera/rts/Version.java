/*
 * Reports version information for the runtime and for generated classes. The static fields read
 * the major, minor, service-pack and build numbers from RuntimeProperties when the class loads.
 * main prints the configured runtime, DB, client/server and F/S versions. It then loads each class
 * named on the command line, instantiates it and prints its version and requirement if it is a
 * VelteraClass. checkVersion is the gate that rejects incompatible generated classes.
 */
package com.veltera.rts;

public class Version implements com.veltera.rts.RuntimeErrorsNumbers {
	public final static int major = RuntimeProperties.getVersionNumber();
	public final static int minor = RuntimeProperties.getReleaseNumber();
	public final static int spack = RuntimeProperties.getSpNumber();
	/**
	 * Package-private; checkVersion compares each class's required build against it.
	 */
	final static int build = RuntimeProperties.getBuildMainNumber();

	/*
	 * Client/server version number
	 */
	public final static String csVersion = "86";

	public static void main(String argv[]) {
		System.out.println(Config.getProperty(".runtime.version", "version unknown"));
		System.out.println("DB " + Config.getProperty(".file.index.version", "version unknown"));
		System.out.println("C/S Version " + Config.getProperty(".runtime.cs.version", "c/s version unknown") + ", F/S Version " + Config.getProperty(".runtime.fs.version", "f/s version unknown"));          
		if (argv.length > 0) {
			for (int i = 0; i < argv.length; i++) {
				try {
					if (argv[i].endsWith(".class")) {
						// Drops the six-character ".class" suffix, so "a.B.class" becomes "a.B"
						// for Class.forName.
						argv[i] = argv[i].substring(0, argv[i].length() - 6);
					}
					Class<?> clazz = Class.forName(argv[i]);
					Object obj = clazz.newInstance();
					if (obj instanceof VelteraClass) {
						VelteraClass ic = (VelteraClass) obj;
						System.out.println(argv[i] + " version#" + ic.velteraVersion() + " require#"
								+ ic.velteraRequired());
					} else {
						System.out.println(argv[i] + " not Veltera object");
					}
				} catch (ClassNotFoundException e) {
					System.out.println(e);
				} catch (InstantiationException e) {
					System.out.println(e);
				} catch (IllegalAccessException e) {
					System.out.println(e);
				}
			}
			// Runs only when arguments were given; with none, main simply returns after printing.
			System.exit(0);
		}
	}

	public static String getVersion() {
		return RuntimeProperties.getFullVersionNumber();
	}

	public static String getCsVersion() {
	    return csVersion;
	}

	/**
	   * 
	   * Throw an exception if the generated code has a version lower than
	   * the minimum supported one or if the minimum version required is greater than 
	   * the current build
	   */
    public static void checkVersion(VelteraClass velteraClass) {

	    // Code 13 is thrown for a class whose version is below 261 (260 fails, 261 passes) or
	    // whose required build exceeds this runtime's build.
	    if (velteraClass.velteraVersion() < 261
	            || velteraClass.velteraRequired() > build)
	        throw new VelteraRuntimeException(
	                13, "rts="
	                        + RuntimeProperties.getFullVersionNumber()
	                        + ",obj=" + velteraClass.velteraVersion());
	}
}
