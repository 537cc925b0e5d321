package com.veltera.updater;

import com.veltera.rts.SoftwareUpdaterIntf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The thin client's side of the software update: it reads swupdater.properties from the update
 * site (the updater server), fetches each file and zipped folder listed there into the place the
 * client's own swupdater.properties gives for the same key (else beside that file), and then
 * records the site's versions in the client's file.
 */
public class SoftwareUpdater implements SoftwareUpdaterIntf {

	private static final String PROPERTIES_FILE = "swupdater.properties";
	private static final String VERSION_PROPPREF = "swupdater.version.";
	private static final String ITEMS_LIST = "swupdater.items_list.";
	private static final String EXCLUDE_ITEMS_LIST = "swupdater.exclude_items_list.";
	private static final String LIB_PROPPREF = "swupdater.lib.";

	/**
	 * The client's swupdater.properties in the working directory, or null when there is none.
	 */
	public String findPropertiesFileName() {
		File f = new File(System.getProperty("user.dir"), PROPERTIES_FILE);
		return f.isFile() ? f.getPath() : null;
	}

	/**
	 * Returns true when every item was fetched. Any failure throws, leaving items already written
	 * in place and the client file unchanged.
	 */
	public boolean update(String site, String propertiesFile, Properties clientProperties) throws IOException {
		// A trailing slash is dropped so every URL is joined with exactly one "/".
		if (site.endsWith("/")) {
			site = site.substring(0, site.length() - 1);
		}
		Properties serverProperties = new Properties();
		InputStream in = open(site + "/" + PROPERTIES_FILE);
		try {
			serverProperties.load(in);
		} finally {
			in.close();
		}
		// Default targets are resolved against the folder holding the client properties file, or
		// else the working directory.
		File baseDir = propertiesFile != null ? new File(propertiesFile).getAbsoluteFile().getParentFile()
			: new File(System.getProperty("user.dir"));
		if (clientProperties == null) {
			clientProperties = new Properties();
		}
		for (Enumeration en = serverProperties.propertyNames(); en.hasMoreElements();) {
			String key = (String) en.nextElement();
			// Version and item-list keys are read but not downloaded.
			if (key.startsWith(VERSION_PROPPREF) || key.startsWith(ITEMS_LIST) || key.startsWith(EXCLUDE_ITEMS_LIST)) {
				continue;
			}
			String target = clientProperties.getProperty(key);
			if (key.startsWith(LIB_PROPPREF)) {
				File dir = target != null && target.length() > 0 ? new File(target)
					: new File(baseDir, key.substring(LIB_PROPPREF.length()));
				unzip(open(site + "/" + key), dir);
			} else {
				File file = target != null && target.length() > 0 ? new File(target)
					: new File(baseDir, new File(serverProperties.getProperty(key)).getName());
				copy(open(site + "/" + key), file);
			}
		}
		// Versions are copied only after every download, so an exception above leaves the recorded
		// versions as they were.
		for (Enumeration en = serverProperties.propertyNames(); en.hasMoreElements();) {
			String key = (String) en.nextElement();
			if (key.startsWith(VERSION_PROPPREF)) {
				clientProperties.setProperty(key, serverProperties.getProperty(key));
			}
		}
		if (propertiesFile != null) {
			OutputStream out = new FileOutputStream(propertiesFile);
			try {
				// store rewrites the whole file from the Properties object, so comments in the old
				// file are not kept.
				clientProperties.store(out, null);
			} finally {
				out.close();
			}
		}
		return true;
	}

	private static InputStream open(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		int code = conn.getResponseCode();
		// Any status other than 200 aborts the whole update.
		if (code != HttpURLConnection.HTTP_OK) {
			conn.disconnect();
			throw new IOException(url + ": HTTP " + code);
		}
		return conn.getInputStream();
	}

	private static void copy(InputStream in, File file) throws IOException {
		try {
			File parent = file.getAbsoluteFile().getParentFile();
			if (parent != null) {
				parent.mkdirs();
			}
			OutputStream out = new FileOutputStream(file);
			try {
				in.transferTo(out);
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}

	private static void unzip(InputStream in, File dir) throws IOException {
		// The separator is appended so that a sibling folder sharing the prefix, such as "lib2"
		// for "lib", does not pass the check.
		String root = dir.getCanonicalPath() + File.separator;
		ZipInputStream zin = new ZipInputStream(in);
		try {
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null) {
				File f = new File(dir, entry.getName());
				// an entry may not leave the folder it is unpacked into
				if (!f.getCanonicalPath().startsWith(root)) {
					throw new IOException("Invalid zip entry: " + entry.getName());
				}
				if (entry.isDirectory()) {
					f.mkdirs();
				} else {
					// Parent folders are created because an archive may list a file without its
					// folder entry.
					f.getParentFile().mkdirs();
					OutputStream out = new FileOutputStream(f);
					try {
						zin.transferTo(out);
					} finally {
						out.close();
					}
				}
			}
		} finally {
			zin.close();
		}
	}
}
