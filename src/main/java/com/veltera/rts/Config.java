package com.veltera.rts;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The runtime's settings. They are read, on first use, from {@code veltera.properties} in the
 * user's home directory and in the working directory, then from the file named by the system
 * property {@code veltera.conf}; system properties whose names start with {@code veltera.} come
 * last and win. With {@code veltera.conf.only} only that file is read. A name that starts with a
 * dot is taken after the prefix {@code veltera}, so {@code ".file.index"} is
 * {@code veltera.file.index}.
 * <p>
 * Boolean settings are true when they read {@code true}, {@code on}, {@code yes} or {@code 1}
 * (checked on the first letter).
 * <p>
 * There is no licence key: the licence check {@link #a(int)} refuses, and loading the licence data
 * ({@link #a(byte[], byte[])}) finds none, so the licence settings it sets are left without a value
 * whatever the settings give for them, and every check that reads them refuses.
 */
public class Config {

	private static final String PREFIX = "veltera.";

	/**
	 * The default of {@code veltera.little_endian}: the platform's byte order.
	 */
	public static final boolean e = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;

	private static final Properties props = new Properties();
	private static boolean loaded;

	/**
	 * The licence settings that loading licence data sets: the two that Pcc.getDate saves around
	 * {@link #a(byte[], byte[])} and reads after it (Pcc's d3 and d4).
	 */
	private static final byte[][] LICENCE_SETTINGS = {
			{105, 115, 99, 111, 98, 111, 108, 46, 108, 105, 99, 105, 110, 102, 111},
			{105, 115, 99, 111, 98, 111, 108, 46, 101, 120, 112, 105, 114, 101, 100}
	};

	/**
	 * Synchronized with every writer, so the settings are read once, and no thread sees them half
	 * read.
	 */
	private static synchronized void load() {
		if (loaded) {
			return;
		}
		// Set before reading, so a call back into load while it runs returns at once instead of
		// reading again.
		loaded = true;
		// Set before the files, so a settings file or system property with these names replaces
		// them.
		props.setProperty(PREFIX + "runtime.version", RuntimeProperties.getFullVersionNumber());
		props.setProperty(PREFIX + "runtime.cs.version", Version.csVersion);
		String only = System.getProperty(PREFIX + "conf.only");
		if (only != null) {
			loadFile(only);
		} else {
			loadFile(new File(System.getProperty("user.home"), "veltera.properties").getPath());
			loadFile("veltera.properties");
			String conf = System.getProperty(PREFIX + "conf");
			if (conf != null) {
				loadFile(conf);
			}
		}
		// After all files, so a system property overrides the same setting in any file.
		for (Enumeration<?> en = System.getProperties().propertyNames(); en.hasMoreElements();) {
			String key = (String) en.nextElement();
			if (key.startsWith(PREFIX)) {
				props.setProperty(key, System.getProperty(key));
			}
		}
	}

	private static void loadFile(String name) {
		File f = new File(name);
		if (f.isFile()) {
			try (InputStream in = new FileInputStream(f)) {
				// Properties.load replaces keys already present, so each later file wins over the
				// earlier ones.
				props.load(in);
			} catch (IOException ex) {
				System.err.println("Cannot read configuration " + name + ": " + ex);
			}
		}
	}

	private static String fullName(String name) {
		// Only a leading dot adds the prefix: ".file.index" becomes "veltera.file.index", while
		// "file.index" is looked up as it stands.
		return name.startsWith(".") ? "veltera" + name : name;
	}

	/** The setting's value; a null name (a control with no defaults setting) has none. */
	private static String get(String name) {
		load();
		return name != null ? props.getProperty(fullName(name)) : null;
	}

	private static int toInt(String v, int def) {
		if (v != null) {
			try {
				// Surrounding spaces are allowed: " 8 " gives 8, but "8k" leaves the default.
				return Integer.parseInt(v.trim());
			} catch (NumberFormatException ex) {
				// a value that is not a number leaves the default
			}
		}
		return def;
	}

	private static boolean toBool(String v, boolean def) {
		// An empty or blank value gives the default, not false.
		if (v == null || v.trim().length() == 0) {
			return def;
		}
		return b(v);
	}

	private static void refuse() {
		// An Error, not an Exception, so catch (Exception) blocks in callers do not stop it.
		throw new ExceptionInInitializerError("no licence key");
	}

	// ---- the prefix and the program name

	/**
	 * The prefix of the settings' names, {@code "veltera."}.
	 */
	public static String a() {
		return PREFIX;
	}

	/**
	 * Reads the settings for the tool {@code name} (e.g. "PCC") and gives back the name its thread
	 * carries.
	 */
	public static String a(String name) {
		load();
		return name;
	}

	/**
	 * Reads the settings for the tool {@code name}; the licence data {@code d}/{@code m}, when
	 * given, goes through {@link #a(byte[], byte[])}.
	 */
	public static void a(String name, byte[] d, byte[] m) {
		load();
		if (d != null || m != null) {
			a(d, m);
		}
	}

	// ---- reading

	public static String a(String name, String def) {
		String v = get(name);
		return v != null ? v : def;
	}

	public static int a(String name, int def) {
		return toInt(get(name), def);
	}

	/**
	 * The first of two names that is set, else {@code def}.
	 */
	public static String a(String name, String name2, String def) {
		String v = get(name);
		if (v == null) {
			v = get(name2);
		}
		return v != null ? v : def;
	}

	public static int a(String name, String name2, int def) {
		return toInt(a(name, name2, (String) null), def);
	}

	public static boolean a(String name, String name2, boolean def) {
		return toBool(a(name, name2, (String) null), def);
	}

	public static boolean b(String name, boolean def) {
		return toBool(get(name), def);
	}

	public static String getProperty(String name, String def) {
		return a(name, def);
	}

	public static int getProperty(String name, int def) {
		return a(name, def);
	}

	public static boolean getProperty(String name, boolean def) {
		return b(name, def);
	}

	public static int getProperty(String name, String name2, int def) {
		return a(name, name2, def);
	}

	/**
	 * Whether a setting's value reads as true.
	 */
	public static boolean b(String value) {
		// Only the first letter counts for t, y and 1, so "yes", "Y" and "10" read true; "on" must
		// match exactly, and "off", "no" and "0" read false. A null value throws; c(String) takes
		// null as false.
		String v = value.trim().toLowerCase();
		return v.startsWith("t") || v.startsWith("y") || v.startsWith("1") || v.equals("on");
	}

	public static boolean c(String value) {
		return value != null && b(value);
	}

	/**
	 * A copy of all the settings.
	 */
	public static synchronized Properties d() {
		load();
		// A copy, so a caller that changes it does not change the live settings.
		return (Properties) props.clone();
	}

	public static Properties e() {
		return d();
	}

	// ---- writing

	/**
	 * Sets a setting. Setting {@code veltera.conf} reads the file it names.
	 */
	public static synchronized void b(String name, String value) {
		load();
		String key = fullName(name);
		props.setProperty(key, value);
		if (key.equals(PREFIX + "conf")) {
			// The file is read over the present settings, so its keys replace those already set.
			loadFile(value);
		}
	}

	public static synchronized void d(String name) {
		load();
		props.remove(fullName(name));
	}

	/**
	 * Reads the settings stored (as by {@link Properties#store}) in {@code data}.
	 */
	public static synchronized void a(byte[] data) {
		load();
		try {
			props.load(new ByteArrayInputStream(data));
		} catch (IOException ex) {
			// A stream that cannot be read becomes runtime error 34.
			throw new VelteraRuntimeException(34, ex.toString());
		}
	}

	/**
	 * Reads the settings file {@code path} over the present settings.
	 */
	public static synchronized void f(String path) {
		load();
		if (path != null) {
			loadFile(path);
		}
	}

	// ---- threads

	/**
	 * Makes the settings ready for the thread that starts.
	 */
	public static void b() {
		load();
	}

	/**
	 * Makes the settings ready for the current thread and gives back its name.
	 */
	public static String c() {
		load();
		return Thread.currentThread().getName();
	}

	// ---- licence

	/**
	 * Licence check of a product part: refuses, there is no licence key.
	 */
	public static void a(int part) {
		refuse();
	}

	/**
	 * Loads licence data over the settings. There is none, so the licence settings it sets have no
	 * value afterwards, whatever a settings file or {@link #b(String, String)} gave them, and the
	 * checks that read them (Pcc.getDate and those built on it) refuse.
	 */
	public static synchronized void a(byte[] d, byte[] m) {
		load();
		// Removed even when a settings file or a system property set them, so every check that
		// reads them finds no value.
		for (byte[] name : LICENCE_SETTINGS) {
			props.remove(RtsUtil.newUTFString(name));
		}
	}
}
