/*
 * Shows an open, save or folder-browse dialog for a caller and writes the chosen path into the
 * caller's 1120-byte OPENSAVE-DATA block, returning 1 or -1. The first argument is an operation
 * code. The second is linked into OPENSAVE_DATA, so the OPNSAV_* fields built over it refer to
 * that argument. Dialog operations reset the selection, build flags and a title, show a
 * RemoteFileDialog and store every chosen file in allFiles. Operation 7 then returns the remaining
 * files one per call, and lastDir carries the last directory into the next dialog on the same
 * instance.
 */
package com.veltera.lib_n;

import com.veltera.gui.GuiFactory;
import com.veltera.gui.RemoteFileDialog;
import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.Memory;
import com.veltera.rts.RuntimeEnvironmentType;
import com.veltera.rts.RuntimeInfo;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.IOException;

public class J$OPENSAVEBOX implements VelteraCall {
	/**
	 * These are the operation codes read from vars[0]. The switch in call uses their literal
	 * values 8, 3, 6, 4 and 5.
	 */
	private final int OPENSAVE_SUPPORTED = 1;
	private final int OPENSAVE_OPEN_BOX = 2;
	private final int OPENSAVE_SAVE_BOX = 3;
	private final int OPENSAVE_BROWSE_FOLDER = 4;
	private final int OPENSAVE_OPEN_BOX_MULTI = 5;
	private final int OPENSAVE_BROWSE_FOLDER_MULTI = 6;
	private final int OPENSAVE_NEXT = 7;
	private final int OPENSAVE_SAVE_BOX_CHECKED = 8;
	/**
	 * The layout is: filename 0-255, flags 256-257, default extension 258-269, title 270-349,
	 * filters 350-861, default filter 862-863, default directory 864-991 and basename 992-1119,
	 * making 1120 bytes in all.
	 */
	public PicX OPENSAVE_DATA;
	public PicX OPNSAV_FILENAME;
	public NumericVar OPNSAV_FLAGS;
	public PicX OPNSAV_DEFAULT_EXT;
	public PicX OPNSAV_TITLE;
	public PicX OPNSAV_FILTERS;
	public NumericVar OPNSAV_DEFAULT_FILTER;
	public PicX OPNSAV_DEFAULT_DIR;
	public PicX OPNSAV_BASENAME;
	/**
	 * Each row of allFiles holds {basename, full name}, and allIdx is the index of the next row
	 * that operation 7 hands out.
	 */
	private String allFiles[][];
	private int allIdx;
	private String lastDir;

	public J$OPENSAVEBOX() {
		OPENSAVE_DATA = Factory.getVarAlphanum((Memory) null, 0, 1120, false, null, null, null, "OPENSAVE-DATA", true, false);
		OPNSAV_FILENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 0, 256, false, null, null, null,
				"OPNSAV-FILENAME", true, false);
		OPNSAV_FLAGS = Factory.getVarCompX(OPENSAVE_DATA, 256, 2, false, null, null, null, "OPNSAV-FLAGS", true, 4, 0,
				false, false, false);
		OPNSAV_DEFAULT_EXT = Factory.getVarAlphanum(OPENSAVE_DATA, 258, 12, false, null, null, null,
				"OPNSAV-DEFAULT-EXT", true, false);
		OPNSAV_TITLE = Factory.getVarAlphanum(OPENSAVE_DATA, 270, 80, false, null, null, null, "OPNSAV-TITLE", true,
				false);
		OPNSAV_FILTERS = Factory.getVarAlphanum(OPENSAVE_DATA, 350, 512, false, null, null, null, "OPNSAV-FILTERS",
				true, false);
		OPNSAV_DEFAULT_FILTER = Factory.getVarCompX(OPENSAVE_DATA, 862, 2, false, null, null, null,
				"OPNSAV-DEFAULT-FILTER", true, 4, 0, false, false, false);
		OPNSAV_DEFAULT_DIR = Factory.getVarAlphanum(OPENSAVE_DATA, 864, 128, false, null, null, null,
				"OPNSAV-DEFAULT-DIR", true, false);
		OPNSAV_BASENAME = Factory.getVarAlphanum(OPENSAVE_DATA, 992, 128, false, null, null, null, "OPNSAV-BASENAME",
				true, false);
		allFiles = (String[][]) null;
		lastDir = null;
	}

	public Object call(Object args[]) {
		CobolVar vars[];
		if (args != null) {
			vars = new CobolVar[args.length];
			for (int i = 0; i < args.length; i++)
				vars[i] = (CobolVar) args[i];

		} else {
			vars = null;
		}
		return call(vars);
	}

	/**
	 * ret starts at 1. A null or empty vars therefore returns 1 with no action, and so does any
	 * operation other than 1 while isWD2 is true.
	 */
	public CobolVar call(CobolVar vars[]) {
		int ret = 1;
		if (vars != null && vars.length > 0) {
			int op = vars[0].toint();
			if (op == OPENSAVE_SUPPORTED) {
				if (ScreenUtility.isWD2())
					ret = -1;
			} else if (!ScreenUtility.isWD2()) {
				// Example: after a dialog that returned three files, rows 0, 1 and 2 exist and
				// allIdx is already 1. Two operation-7 calls return rows 1 and 2, and a third call
				// gets -1.
				if (op == OPENSAVE_NEXT) {
					if (vars.length > 1) {
						OPENSAVE_DATA.link(vars[1]);
						if (allFiles != null && allIdx < allFiles.length) {
							OPNSAV_FILENAME.set(allFiles[allIdx][1]);
							OPNSAV_BASENAME.set(allFiles[allIdx][0]);
							allIdx++;
						} else {
							ret = -1;
						}
					} else {
						ret = -1;
					}
				} else if (vars.length > 1) {
					// allIdx and allFiles are cleared before the dialog opens, so a dialog that
					// returns no files leaves operation 7 with nothing to return.
					allIdx = -1;
					allFiles = (String[][]) null;
					OPENSAVE_DATA.link(vars[1]);
					String defExt = OPNSAV_DEFAULT_EXT.toString().trim();
					String filters = OPNSAV_FILTERS.toString().trim();
					String title = OPNSAV_TITLE.toString().trim();
					// A default extension of "txt" becomes ".txt". An empty one stays empty and
					// adds nothing to the file names below.
					if (defExt.length() > 0)
						defExt = '.' + defExt;
					if (filters.length() == 0)
						filters = null;
					GuiFactory guif = ScreenUtility.getGuiFactory();
					try {
						int extraFlags = 0;
						int flags;
						boolean remote = false;
						RuntimeInfo runtime = (RuntimeInfo) VelteraSystem.get(RuntimeInfo.class);
						RuntimeEnvironmentType type = runtime != null ? runtime.getRuntimeEnvironmentType()
								: RuntimeEnvironmentType.UNKNOWN;
						if (type == RuntimeEnvironmentType.WEB_THIN_CLIENT)
							remote = true;
						// the checked/multi variants add their extra flag and fall through to the base box
						switch (op) {
						case 8:
							extraFlags = 32;
						case 3:
							// Example: operation 8 gives 32|1 = 33, operation 3 gives 1, operation
							// 6 gives 16|2 = 18, operation 4 gives 2 and operation 5 gives 16.
							// Operation 2, or any other unlisted code, gets 0 through the default
							// case.
							flags = extraFlags | 1;
							if (title.length() == 0)
								title = Factory.getSysMsg("save");
							break;

						case 6:
							extraFlags = 16;
						case 4:
							flags = extraFlags | 2;
							if (title.length() == 0)
								title = Factory.getSysMsg("browse_folder");
							remote = true;
							break;

						case 5:
							extraFlags = 16;
						default:
							flags = extraFlags;
							if (title.length() == 0)
								title = Factory.getSysMsg("open");
							break;
						}

						ScrFactory.getGUIEnviroment().refreshCurrent();
						ScrFactory.flushProperties();
						RemoteFileDialog rfd = guif.getRemoteFileDialog(remote);
						rfd.init(title, flags, filters, OPNSAV_DEFAULT_FILTER.toint(), OPNSAV_FLAGS.toint());
						rfd.setFile(OPNSAV_FILENAME.toString().trim());
						String defDir = OPNSAV_DEFAULT_DIR.toString().trim();
						if (defDir.length() > 0)
							rfd.setDirectory(defDir);
						else
							rfd.setDirectory(lastDir);
						rfd.show();
						String files[] = rfd.getFiles();
						String dir = rfd.getDirectory();
						if (files != null && files.length > 0) {
							allFiles = new String[files.length][2];
							// Example: with a default extension of ".txt", a basename "report" has
							// no dot, so both entries get ".txt" appended. A basename "report.csv"
							// is stored unchanged.
							for (int i = files.length - 1; i >= 0; i--) {
								String fn[] = rfd.createFile(dir, files[i]);
								if (fn[0].indexOf('.') < 0) {
									allFiles[i][1] = fn[1] + defExt;
									allFiles[i][0] = fn[0] + defExt;
								} else {
									allFiles[i][1] = fn[1];
									allFiles[i][0] = fn[0];
								}
							}

							// The first file is written out at once and allIdx moves to 1, so
							// operation 7 continues with the second file.
							allIdx = 0;
							OPNSAV_FILENAME.set(allFiles[allIdx][1]);
							OPNSAV_BASENAME.set(allFiles[allIdx][0]);
							lastDir = dir;
							allIdx++;
						} else if (dir != null) {
							OPNSAV_FILENAME.set(rfd.createDir(dir));
							OPNSAV_BASENAME.set("");
							lastDir = dir;
						} else {
							ret = -1;
						}
					} catch (IOException ioe) {
						ScreenUtility.handleIOException(ioe);
						ret = -1;
					}
				}
			}
		}
		// The result is always 1 or -1, as a 1-digit numeric literal.
		return Factory.getNumLiteral(ret, 1, 0, false);
	}

	public void finalize() {
	}

	public void perform(int startParagraph, int endParagraph) {
	}

}
