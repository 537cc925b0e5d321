/*
 * Registers a font from a file with the GUI factory, and also on the server side when
 * VelteraSystem.isAS() is true. It returns 1 when the factory reports a font name, and 0
 * otherwise. The font name is written into an optional second PicX argument unless that argument
 * was passed by value.
 */
package com.veltera.lib;

import com.veltera.gui.GuiFactory;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CopyResources;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.types.CobolNum;
import com.veltera.types.ObjectVar;
import com.veltera.types.PicX;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class W$CREATEFONT implements VelteraCall {
	/**
	 * The result is shared by all calls on this instance and reset to 0 at the start of each one.
	 */
	byte[] resultMem = Factory.getMem(4);
	ObjectVar RESULT = Factory.getVarObject(resultMem, 0,
			4, false,
			null, null, null,
			"RESULT",
			false, 0, 0, false, false, false); 

	public Object call(Object[] args) {
		RESULT.set(CobolNum.noo(0L, 0), false, false);
		if (args != null && args.length > 0) {
			try {
				String fileName = args[0].toString().trim();
				// The caller two frames up lets getInputStream look for a bundled copy of the font
				// before trying the file system.
				Object caller = Factory.peekCall(2);
				InputStream inputStream = getInputStream(caller, fileName);
				// The whole file is read to its end, whatever available() or a single read gives.
				byte[] buffer = inputStream.readAllBytes();
				inputStream.close();
				GuiFactory guiFactory = ScreenUtility.getGuiFactory();
				String fontName = null;
				try {
					// An IOException here is passed to handleIOException and leaves fontName null,
					// so the result stays 0.
					fontName = guiFactory.createFont(0, buffer);
				} catch (IOException e) {
					ScreenUtility.handleIOException(e);
				}
				if (VelteraSystem.isAS()) {
					// A second stream is opened because the first was read to its end and closed.
					InputStream inputStream2 = getInputStream(caller, fileName);
					try {
						ScreenUtility.createServerFont(0, inputStream2);
					} catch (IOException e) {
						ScreenUtility.handleIOException(e);
					}finally {
						inputStream2.close();
					}
				}
				if (fontName != null) {
					if (args.length > 1 && args[1] instanceof PicX) {
						PicX str = (PicX)args[1];
						if (!str.isByVal()) {
							str.set(fontName);
						}
					}
					RESULT.set(CobolNum.noo(1L, 0), false, false);
				}
			} catch (IOException e) {}
		}
		return RESULT;
	}

	public void finalize() {
	}

	public void perform(int fun_code, int lib_ret_code) {
	}

	/**
	 * Looks for the lowercase simple file name among the caller class's bundled resources. When
	 * there is no caller or no match, it opens the path resolved through com.veltera.rts.File, and
	 * a missing file throws an exception there that call catches.
	 */
	private InputStream getInputStream(Object caller, String fileName)
			throws IOException {
		InputStream inputStream = null;
		if (caller != null) {
			String simpleName = new File(fileName).getName()
					.toLowerCase();
			inputStream = CopyResources.getResource(caller.getClass(),
					simpleName);
		}
		if (inputStream == null) {
			inputStream = new FileInputStream(
					com.veltera.rts.File.get(fileName));
		}
		return inputStream;
	}

}
