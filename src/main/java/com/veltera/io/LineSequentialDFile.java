/*
 * IndexFile subclass for line sequential files, declaring no keys. Its backing class is the one
 * given at construction, or otherwise the one from FileTypeManager. A per-file Config property can
 * name a different handler. Writes can have trailing spaces dropped from the record length.
 */
package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.KeyDescription;

import java.io.File;

public class LineSequentialDFile extends IndexFile {

	final public static com.veltera.rts.KeyDescription[] KEYS = {};
	boolean stripTrailingSpaces = false;
	
	public LineSequentialDFile(String fileName, int status,
			ICobolVar recordBuffer, int bufferLen, boolean userSpecifiedStatus, 
			int flags) {
		super(fileName, status, recordBuffer, bufferLen, userSpecifiedStatus, flags);
	}

	public LineSequentialDFile(String fileName, int status,
			ICobolVar recordBuffer, int bufferLen, boolean userSpecifiedStatus, 
			int flags, Class clazz) {
		super(fileName, status, recordBuffer, bufferLen, userSpecifiedStatus, flags, clazz);
	}

	public LineSequentialDFile(String fileName, int status,
			ICobolVar recordBuffer, int bufferLen, boolean userSpecifiedStatus, 
			int flags, String fileHandlerName) {
		super(fileName, status, recordBuffer, bufferLen, userSpecifiedStatus, flags, fileHandlerName);
	}	
	
	@Override
	protected Class getClazz() {
		// A class set in _clazz wins over the global .file.linesequential setting.
		if (_clazz != null) {
			return super.getClazz();
		} else {
			return FileTypeManager.getLineSequential();
		}
	}

	@Override
	protected KeyDescription[] getKeys() {
		return KEYS;
	}

	@Override
	protected DynamicFile isInConfig(String fn) {
		// Only the last path element is used, lower-cased, with '-' turned into '_'. For example,
		// "/data/CUST-FILE.txt" looks up ".file.linesequential.cust_file.txt", and an unset
		// property returns null.
		if (fn != null) {
			fn = new File(fn).getName();
			String prop = Config.getProperty(".file.linesequential."
					+ fn.toLowerCase().replace('-', '_'), null);
			if (prop != null) {
				try {
					return (DynamicFile) FileTypeManager.getLineSequential(prop)
							.newInstance();
				} catch (Exception e) {
					throw new VelteraRuntimeException(e);
				}
			}
		}
		return null;
	}
	
	/**
	 * processOpts is passed on as the record length. With stripping on (setTrailingSpaces, or the
	 * setting that SET ENVIRONMENT "strip_trailing_spaces", "file.strip_trailing_spaces",
	 * "STRIP-TRAILING-SPACES" or "strip-trailing-spaces" gives), it becomes the buffer text length
	 * less trailing spaces: "AB  " gives 2, and all spaces give 0.
	 */
	@Override
	public boolean write(boolean lockAfter, int processOpts) {
		int intLen = processOpts;
		String str = "";
		// Any one of the four sources turns stripping on. When none does, processOpts is passed
		// through unchanged.
		if (stripTrailingSpaces || Config.a(".file.strip_trailing_spaces", ".strip_trailing_spaces", false)
				|| Config.b(".STRIP-TRAILING-SPACES", false)
				|| Config.b(".strip-trailing-spaces", false)) {
			// The text comes from getBufferAsVar, so a subclass that overrides it changes what is
			// measured.
			str = getBufferAsVar().toString();
			intLen = str.length();
			for (; intLen > 0 && str.charAt(intLen - 1) == ' '; intLen--);
		}
		return super.write(lockAfter, intLen);
	}
	
	/**
	 * Stripping stays on for the rest of this instance's life, since nothing here clears the flag.
	 */
	public void setTrailingSpaces() {
		stripTrailingSpaces = true;
	}
}
