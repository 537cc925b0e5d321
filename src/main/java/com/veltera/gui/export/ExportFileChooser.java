package com.veltera.gui.export;

import com.veltera.gui.client.Client;
import com.veltera.gui.client.io.RemoteIOImpl;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeEnvironmentType;
import com.veltera.rts.RuntimeInfo;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.IOException;

/**
 * Opens the runtime's save dialog by building an OPENSAVE-DATA record and calling C$OPENSAVEBOX.
 */
public class ExportFileChooser {

	/**
	 * Create and open a save file dialog (listing only files with the given
	 * extension, if any). This dialog will optionally check that selected file
	 * is not locked.
	 * 
	 * @param filename
	 *            initial filename
	 * @param extensions
	 *            if non-null only files with these extensions will be granted
	 *            for selection.
	 * @param checkLock
	 *            if true will check that selected file is not locked by some
	 *            other process.
	 * @return the selected file name, or null if no file is selected or the
	 *         selected file is locked.
	 */
	public static String openSaveDialog(String filename, String[] extensions,
			String[] descriptions, boolean checkLock) {
		return openSaveDialog(filename, extensions, descriptions, null,
				checkLock);
	}

	/**
	 * Create and open a save file dialog (listing only files with the given
	 * extension, if any). This dialog will optionally check that selected file
	 * is not locked.
	 * 
	 * @param filename
	 *            initial filename
	 * @param extensions
	 *            if non-null only files with these extensions will be granted
	 *            for selection.
	 * @param defaultExtension
	 *            default extension to add to selected file.
	 * @param checkLock
	 *            if true will check that selected file is not locked by some
	 *            other process.
	 * @return the selected file name, or null if no file is selected or the
	 *         selected file is locked.
	 */
	public static String openSaveDialog(String filename, String[] extensions,
			String[] descriptions, String defaultExtension, boolean checkLock) {
		return openSaveDialog(filename, null, extensions, descriptions,
				defaultExtension, checkLock);
	}

	/**
	 * Create and open a save file dialog (listing only files with the given
	 * extension, if any). This dialog will optionally check that selected file
	 * is not locked.
	 * 
	 * @param filename
	 *            initial filename
	 * @param directory
	 *            initial directory
	 * @param extensions
	 *            if non-null only files with these extensions will be granted
	 *            for selection.
	 * @param defaultExtension
	 *            default extension to add to selected file.
	 * @param checkLock
	 *            if true will check that selected file is not locked by some
	 *            other process.
	 * @return the selected file name, or null if no file is selected or the
	 *         selected file is locked.
	 */
	public static String openSaveDialog(String filename, String directory,
			String[] extensions, String[] descriptions,
			String defaultExtension, boolean checkLock) {
		// Set the runtime environment type
		RuntimeInfo.set(Client.isWebClient() ? RuntimeEnvironmentType.WEB_THIN_CLIENT_REMOTE
				: RuntimeEnvironmentType.STANDALONE, true);
		// An exception from the dialog is treated the same as a cancel (empty name). The runtime
		// environment set above is always torn down in finally.
		String fileName;
		try {
			fileName = openSaveDialog0(filename, directory, extensions,
					descriptions, defaultExtension);
		} catch (Throwable t) {
			fileName = "";
		} finally {
			VelteraSystem.destroyAndFinalizeEnv(Thread.currentThread());
		}

		if ("".equals(fileName)) {
			fileName = null;
		} else {
			try {
				// An IOException while checking the lock keeps the selected name instead of
				// rejecting it.
				if (checkLock) {
					// check file is not locked
					if (!RemoteIOImpl.checkLock(fileName, true, null)) {
						fileName = null;
					}
				}
			} catch (IOException e) {
			}
		}
		return fileName;
	}

	/**
	 * Returns the trimmed chosen name, or "" when the call result is not 1.
	 */
	private static String openSaveDialog0(String filename, String directory,
			String[] extensions, String[] descriptions,
			String defaultExtension) {
		// Create OPENSAVE-DATA structure
		byte[] fmBuffer = Factory.getMem(1120);
		// Record layout offsets: filename 0-255, flags 256-257, default ext 258-269, title
		// 270-349, filters 350-861, default filter 862-863, default dir 864-991, basename
		// 992-1119, for 1120 bytes in total.
		NumericVar zero = Factory.getNumLiteral(0L, 1, 0, false);
		PicX openSaveData = Factory.getVarAlphanum(fmBuffer, 0, 1120, false,
				null, null, null, "OPENSAVE-DATA", false, false);
		PicX opnsavFileName = Factory.getVarAlphanum(openSaveData, 0, 256,
				false, null, null, null, "OPNSAV-FILENAME", false, false);
		NumericVar opnsavFlags = Factory.getVarCompX(openSaveData, 256, 2,
				false, zero, null, null, "OPNSAV-FLAGS", false, 0x04, 0, false,
				false, false);
		PicX opnsavDefaultExt = Factory.getVarAlphanum(openSaveData, 258, 12,
				false, null, null, null, "OPNSAV-DEFAULT-EXT", false, false);
		Factory.getVarAlphanum(openSaveData, 270, 80, false, null, null, null,
				"OPNSAV-TITLE", false, false);
		PicX opnsavFilters = Factory.getVarAlphanum(openSaveData, 350, 512,
				false, null, null, null, "OPNSAV-FILTERS", false, false);
		NumericVar opnsavDefaultFilter = Factory.getVarCompX(openSaveData, 862,
				2, false, zero, null, null, "OPNSAV-DEFAULT-FILTER", false,
				0x04, 0, false, false, false);
		PicX opnsavDefaultDir = Factory.getVarAlphanum(openSaveData, 864, 128,
				false, null, null, null, "OPNSAV-DEFAULT-DIR", false, false);
		Factory.getVarAlphanum(openSaveData, 992, 128, false, null, null, null,
				"OPNSAV-BASENAME", false, false);
		openSaveData.initialize(null, null, false);

		// Set OPNSAV-FILENAME
		opnsavFileName.set(filename);

		// Set OPNSAV-DEFAULT-FILTER and OPNSAV-FILTERS
		if (extensions != null && extensions.length > 0) {
			int deflen = extensions.length;
			int desclen = (descriptions != null ? descriptions.length : 0);
			String filterstr = "";
			// Builds "desc|*.ext" pairs joined by "|". For example {"xlsx","xls"} gives "Excel
			// Workbook (*.xlsx)|*.xlsx|Excel 97 - Excel 2003 Workbook (*.xls)|*.xls". A missing
			// description leaves an empty label. Text longer than 512 characters does not fit
			// OPNSAV-FILTERS.
			for (int i = 0; i < deflen; ++i) {
				if (filterstr.length() > 0) {
					filterstr += "|";
				}
				if (i < desclen) {
					filterstr += descriptions[i];
				}
				filterstr += "|*." + extensions[i];
				// The default filter is 1-based. When several extensions match the name's end, the
				// last one wins. filename must not be null here.
				if (filename.endsWith(extensions[i])) {
					// SET DEFAULT FILTER
					opnsavDefaultFilter.set(i + 1);
				}
			}
			opnsavFilters.set(filterstr);
		}

		// Set OPNSAV-FLAGS
		opnsavFlags.set(0x0802);

		// Set OPNSAV-DEFAULT-EXT
		if (defaultExtension != null) {
			opnsavDefaultExt.set(defaultExtension);
		}

		// Set OPNSAV-DEFAULT-DIR
		if (directory != null) {
			opnsavDefaultDir.set(directory);
		}

		// Calling C$OPENSAVEBOX
		Object result = Factory.call("C$OPENSAVEBOX", null, new Object[] {
				Factory.getNumLiteral(3L, 1, 0, false).byVal(), openSaveData });
		String fileName = "";
		if (result instanceof NumericVar && ((NumericVar) result).toint() == 1) {
			fileName = opnsavFileName.toString().trim();
		}
		return fileName;
	}
}
