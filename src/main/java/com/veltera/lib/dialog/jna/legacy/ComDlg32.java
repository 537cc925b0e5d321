package com.veltera.lib.dialog.jna.legacy;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef.HWND;
import com.sun.jna.win32.StdCallLibrary;
import com.sun.jna.win32.W32APIOptions;

/**
 * The Windows common dialog library (comdlg32.dll): the Open and Save As dialogs, in their wide
 * character forms, as OPENSAVEDIALOGS calls them. Loading it fails on a system without it.
 */
public interface ComDlg32 extends StdCallLibrary {

	/**
	 * UNICODE_OPTIONS maps Java strings to UTF-16 wide strings, matching the W entry points.
	 */
	ComDlg32 INSTANCE = Native.load("comdlg32", ComDlg32.class, W32APIOptions.UNICODE_OPTIONS);

	boolean GetOpenFileNameW(OPENFILENAME ofn);

	boolean GetSaveFileNameW(OPENFILENAME ofn);

	/** The OPENFILENAMEW structure; lpstrFile is the caller's buffer the dialog writes the names to. */
	@Structure.FieldOrder({ "lStructSize", "hwndOwner", "hInstance", "lpstrFilter", "lpstrCustomFilter",
			"nMaxCustFilter", "nFilterIndex", "lpstrFile", "nMaxFile", "lpstrFileTitle", "nMaxFileTitle",
			"lpstrInitialDir", "lpstrTitle", "Flags", "nFileOffset", "nFileExtension", "lpstrDefExt",
			"lCustData", "lpfnHook", "lpTemplateName", "pvReserved", "dwReserved", "FlagsEx" })
	class OPENFILENAME extends Structure {
		// Must hold the structure's size (size()) before a call; the dialogs reject any other
		// value.
		public int lStructSize;
		public HWND hwndOwner;
		public Pointer hInstance;
		public WString lpstrFilter;
		public Pointer lpstrCustomFilter;
		public int nMaxCustFilter;
		public int nFilterIndex;
		// A raw Pointer so the dialog can write into the caller's memory. nMaxFile gives that
		// buffer's length in characters.
		public Pointer lpstrFile;
		public int nMaxFile;
		public Pointer lpstrFileTitle;
		public int nMaxFileTitle;
		public WString lpstrInitialDir;
		public WString lpstrTitle;
		public int Flags;
		// Native WORD fields, hence short; the field order in the annotation must match the native
		// layout.
		public short nFileOffset;
		public short nFileExtension;
		public WString lpstrDefExt;
		public Pointer lCustData;
		public Pointer lpfnHook;
		public Pointer lpTemplateName;
		public Pointer pvReserved;
		public int dwReserved;
		public int FlagsEx;
	}
}
