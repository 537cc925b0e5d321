package com.veltera.debugger;

import com.veltera.compiler.CopyBookDesc;
import com.veltera.interfaces.compiler.PreProcessorReaderProvider;
import com.veltera.interfaces.debugger.IFileLoader;
import com.veltera.interfaces.debugger.IListingInfoExtension;
import com.veltera.interfaces.debugger.InputStreamProvider;
import com.veltera.rts.Config;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipException;

public class ListingInfo implements IListingInfoExtension {

	/**
	 * An array used to de-scramble listing information.
	 */
	private static byte[] unscramble = { 9, 36, 92, 106, 73, -76, -20, -53, 37,
			-92, -39, 66, -62, 47, 23, -64, 20, -73, 55, 26, -85, 120, -94,
			-33, 114, -19, 93, 24, -9, -27, -67, -120, 116, -55, -112, 53,
			107, 28, 82, 97, 17, 89, 81, -26, 4, -25, 6, 15, -44, 127, 25, 3,
			105, -29, 95, 52, 31, -125, -93, 48, 57, 103, 2, 90, 16, -116, 41,
			-87, -127, 65, 111, 87, 74, 122, -32, 0, -110, -54, -31, -49, 83,
			5, 46, -100, 27, -10, 63, 50, -41, 112, 44, 21, -38, 59, 42, 61,
			64, -42, -47, -1, -36, 72, 125, -4, -21, 40, 14, -37, -114, -59,
			-95, 84, 86, 119, 8, -78, -51, 126, 113, -43, -7, 109, -80, 100,
			-126, 79, -99, -11, -70, -8, 70, 78, 108, 7, -22, -63, -104, 30,
			-61, 11, 69, 110, -124, 77, -79, -123, -108, 102, 43, 104, -40, -3,
			-68, 80, -82, -57, -90, 29, 115, 45, 101, -46, -60, -2, 49, -128,
			-75, 62, 1, -72, 18, 39, -66, 98, -71, 13, 54, 118, -105, -15, 67,
			-77, 85, -91, -84, -48, -45, -111, -17, 58, -106, -97, -50, -30,
			-115, -16, 33, 51, 38, 76, 10, -88, -119, 99, -23, 117, 123, -117,
			-101, -107, -102, -89, -69, 19, 96, 121, -122, -18, -28, -74, -96,
			88, -118, -6, -52, 34, 60, -12, 68, -35, 75, -98, 71, 32, -81, -113,
			-34, -56, 22, 56, 12, -86, 91, -121, -14, -65, -58, -83, 94, -5,
			-13, 35, 124, -24, -103, -109 };

	/**
	 * A <code>IFileLoader</code> used to resolve file paths.
	 */
	private final IFileLoader fileLoader;
	/**
	 * A <code>PreProcessorReaderProvider</code> used to read the files
	 * taken from the <code>ListingInfo</code>.
	 */
	private final PreProcessorReaderProvider readerProvider;
	/**
	 * An <code>InputStreamProvider</code> to load file contents.
	 */
	private final InputStreamProvider inputStreamProvider;
	/**
	 * The charset to be used for files contents.
	 */
	private String charset;

	/**
	 * Constructs a new <code>ListingInfo</code> from the specified byte array.
	 *
	 * @param b The listing information.
	 * @throws IOException If an I/O error occurs.
	 */
	public ListingInfo(final byte[] b) throws IOException {
		this(b, null);
	}

	/**
	 * Constructs a new <code>ListingInfo</code> from the specified byte array
	 * and <code>COPY REPLACING</code> information.
	 *
	 * @param b The listing information.
	 * @param ccrs An array of copybook information.
	 * @throws IOException If an I/O error occurs.
	 */
	public ListingInfo(final byte[] b, DebugCopyFile[] ccrs) throws IOException {
		// Assumed deflated first; a ZipException restarts the same reads on the raw bytes.
		DataInputStream dis = new DataInputStream(new InflaterInputStream(
				new ByteArrayInputStream(b)));
		while (true) {
			final IFileLoader fl;
			final InputStreamProvider isp;
			final PreProcessorReaderProvider rp;
			try {
				// Read charset and files
				charset = dis.readUTF();
				final int fileCount = dis.readInt();
				final File[] tmpFiles = new File[fileCount];
				final byte[][] jars = new byte[fileCount][];
				for (int i = 0; i < fileCount; i++) {
					tmpFiles[i] = new File(dis.readUTF());
					int fileLength = dis.readInt();
					byte[] jar = new byte[fileLength];
					dis.readFully(jar);
					for (int j = 0; j < jar.length; j++) {
						// Each byte is mapped through the 256-entry table, using its unsigned
						// value as the index.
						jar[j] = unscramble[jar[j] & 0xFF];
					}
					jars[i] = jar;
				}
				// Read options
				final int optionCount = dis.readInt();
				for (int i = 0; i < optionCount; i++) {
					String option = dis.readUTF();
					int index = option.indexOf('=');
					// Options without '=' are skipped; the split is at the first '=', so the value
					// may itself contain '='.
					if (index >= 0) {
						Config.b(option.substring(0, index),
								option.substring(index + 1));
					}
				}
				// prepare copy files for Listing usage
				final Hashtable includeCopyBooks;
				if (ccrs != null) {
					includeCopyBooks = new Hashtable();
					for (int i = 0; i < ccrs.length; i++) {
						String fileName = ccrs[i].getCopyFileName();
						File f = new File(fileName);
						CopyBookDesc cbd = new CopyBookDesc(f.getName(), new File(
								ccrs[i].getParentFileName()).getName(), ccrs[i]
								.getCopyStatementLineNumber(), i+1);
						includeCopyBooks.put(cbd, cbd);
					}
				} else {
					includeCopyBooks = null;
				}
				fl = new IFileLoader() {
					private Integer[] getIndexes(File f, File[] tf) {
						ArrayList a = new ArrayList();
						for (int i = 0; i < tf.length; i++) {
							if (f.getName().equalsIgnoreCase(tf[i].getName())) {
								a.add(Integer.valueOf(i));
							}
						}
						return((Integer[])a.toArray(new Integer[a.size()]));
					}
					// Matches by name, case-insensitive; while several stored files share the
					// name, the comparison moves up one parent directory at a time until exactly
					// one remains or none do.
					public String getAbsolutePath(String fileName) {
						File[] tmpArray = tmpFiles;
						File[] candidates = tmpFiles;
						File f = new File(fileName);
						Integer[] indexes;
						while(true) {
							indexes = getIndexes(f, candidates);
							if (indexes.length == 0) {
								return(null);
							}
							if (indexes.length == 1) {
								return(tmpArray[indexes[0]].getPath());
							}
							// more than one: compare the parent directories
							if (f.getParentFile() == null && f.getPath().equals(".")) {
								// no parent left to compare: prefer the exact path, else the first
								for (int i = 0; i < indexes.length; i++) {
									if (tmpArray[indexes[i]].getPath().equals(new File(fileName).getPath())) {
										return(tmpArray[indexes[i]].getPath());
									}
								}
								return(tmpArray[indexes[0]].getPath());
							}
							f = f.getParentFile();
							// A missing parent is treated as "." on both sides, so relative paths
							// can still be told apart.
							if (f == null) f = new File(".");
							File[] tf = new File[indexes.length];
							File[] ta = new File[indexes.length];
							for (int i = 0; i < indexes.length; i++) {
								tf[i] = candidates[indexes[i]].getParentFile();
								if (tf[i] == null) tf[i] = new File(".");
								ta[i] = tmpArray[indexes[i]];
							}
							candidates = tf;
							tmpArray = ta;
						}
					}
				};
				isp = new InputStreamProvider() {
					public InputStream getInputStream(String fileName) {
						File f = new File(fileName);
						for (int i = 0; i < tmpFiles.length; i++) {
							// Requires the exact stored path; unlike getAbsolutePath this match is
							// not by base name.
							if (f.equals(tmpFiles[i])) {
								return(new ByteArrayInputStream(jars[i]));
							}
						}
						return(null);
					}
				};
				rp = new PreProcessorReaderProvider() {
					public Reader getReader(String fileName) {
						InputStream is = isp.getInputStream(fileName);
						if (is != null) {
							try {
								return(new InputStreamReader(is, charset));
							} catch (UnsupportedEncodingException e) {
								// An unknown charset falls back to the platform default.
								return(new InputStreamReader(is));
							}
						}
						return(null);
					}
					public Hashtable getIncludeCopyBooks() {
						return(includeCopyBooks);
					}
				};
			} catch (ZipException zu) {
				// not deflated: read the raw bytes again
				dis.close();
				dis = new DataInputStream(new ByteArrayInputStream(b));
				continue;
			}
			fileLoader = fl;
			readerProvider = rp;
			inputStreamProvider = isp;
			return;
		}
	}

	/**
	 * Returns a <code>IFileLoader</code> used to resolve listing file paths.
	 *
	 * @return A <code>IFileLoader</code> used to resolve listing file paths.
	 */
	public IFileLoader getFileLoader() {
		return(fileLoader);
	}

	/**
	 * Returns the <code>PreProcessorReaderProvider</code> associated to this
	 * <code>ListingInfo</code>.
	 *
	 * @return The <code>PreProcessorReaderProvider</code> associated to this
	 *         <code>ListingInfo</code>.
	 */
	public PreProcessorReaderProvider getReaderProvider() {
		return(readerProvider);
	}

	/**
	 * Returns the <code>InputStreamProvider</code> associated to this
	 * <code>ListingInfo</code>.
	 *
	 * @return The <code>InputStreamProvider</code> associated to this
	 *         <code>ListingInfo</code>.
	 */
	public InputStreamProvider getInputStreamProvider() {
		return(inputStreamProvider);
	}

	/**
	 * Returns the charset.
	 *
	 * @return The charset.
	 */
	public String getCharset() {
		return(charset);
	}
}
