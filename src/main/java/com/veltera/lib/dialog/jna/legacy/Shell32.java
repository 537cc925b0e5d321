package com.veltera.lib.dialog.jna.legacy;

import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.WString;
import com.sun.jna.platform.win32.WinDef.HWND;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.win32.StdCallLibrary;
import com.sun.jna.win32.W32APIOptions;

/**
 * The Windows shell library (shell32.dll): the folder browser, in its wide character form, as
 * OPENSAVEDIALOGS calls it (the item id list is handed on as an IntByReference). Loading it fails
 * on a system without it.
 */
public interface Shell32 extends StdCallLibrary {

	Shell32 INSTANCE = Native.load("shell32", Shell32.class, W32APIOptions.UNICODE_OPTIONS);

	/**
	 * The returned id list is handed on unchanged to SHGetPathFromIDListW.
	 */
	IntByReference SHBrowseForFolderW(BROWSEINFO bi);

	/**
	 * path must point to a buffer of at least MAX_PATH (260) wide characters. It returns false
	 * when the id list has no file system path.
	 */
	boolean SHGetPathFromIDListW(IntByReference pidl, Pointer path);

	/** The BROWSEINFOW structure. */
	@Structure.FieldOrder({ "hwndOwner", "pidlRoot", "pszDisplayName", "lpszTitle", "ulFlags", "lpfn",
			"lParam", "iImage" })
	class BROWSEINFO extends Structure {
		public HWND hwndOwner;
		public Pointer pidlRoot;
		// The caller's buffer, of MAX_PATH characters, that receives the chosen item's display
		// name.
		public Pointer pszDisplayName;
		public WString lpszTitle;
		public int ulFlags;
		public Pointer lpfn;
		public Pointer lParam;
		public int iImage;
	}
}
