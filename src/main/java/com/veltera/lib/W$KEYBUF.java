/*
 * Drives a key buffer held by the GUI factory, chosen by the control code in the first argument.
 * Codes 1, 2 and 9 send keys to the current window, and 3 and 6 pass a query straight through.
 * Code 4 starts recording into a variable and 7 or 8 into a file, until code 5 stops recording and
 * delivers the captured text. The target is kept in instance fields between calls, so code 5 must
 * reach the same instance that started recording.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class W$KEYBUF implements VelteraCall {
	// 1 ENTRY "w$keybuf" USING CONTROL key
	//                          [input_int_buffer]
	//                          [max_input_int_buffer]
	private CobolVar buffer;
	/**
	 * Target file for recording started by codes 7 or 8; null when recording goes into a variable.
	 */
	private String fileName;
	private boolean append;
	/**
	 * Positive only after code 4 with a third argument; code 5 then fills only that many
	 * characters of buffer.
	 */
	private int maxBufferSize;

	/*
	 * @see com.veltera.rts.VelteraCall#perform(int, int)
	 */
	public void perform(int arg0, int arg1) {
	}

	/*
	 * @see com.veltera.rts.VelteraCall#call(java.lang.Object[])
	 */
	public Object call(Object[] args) {
		// Returned unchanged for unknown codes, missing arguments or a failed factory call.
		int ret = 1;
		if (args != null && args.length > 0) {
			int control = ((CobolVar) args[0]).toint();
			switch (control) {
			case 1: // send keys
			case 2:
				if (args.length > 1) {
					ret = sendKeys(args[1].toString());
				}
				break;
			case 3:
			case 6:
				try {
					// The factory's reply is parsed as the result, and a non-numeric reply throws
					// NumberFormatException.
					ret = Integer.parseInt(ScreenUtility.getGuiFactory().keybuf(control, new String[0]));
				} catch (IOException e) {
					ScreenUtility.handleIOException(e);
				}
				break;
			case 4: // start saving keys in variable
				if (args.length > 1) {
					buffer = (CobolVar) args[1];
					fileName = null;
					append = false;
					String[] msg;
					if (args.length > 2) {
						maxBufferSize = ((CobolVar) args[2]).toint();
						msg = new String[] {String.valueOf(maxBufferSize)};
					} else {
						msg = new String[0];
					}
					try {
						ret = Integer.parseInt(ScreenUtility.getGuiFactory().keybuf(control, msg));
					} catch (IOException e) {
						ScreenUtility.handleIOException(e);
					}
				}
				break;
			case 5: // stop saving keys
				// With no recording target set, stopping does nothing and returns 1.
				if (buffer != null || fileName != null) {
					String bufferStr = null;
					try {
						bufferStr = ScreenUtility.getGuiFactory().keybuf(control, new String[0]);
					} catch (IOException e) {
						ScreenUtility.handleIOException(e);
					}
					if (bufferStr != null) {
						if (buffer != null) {
							// Example: with size 10 and captured "abc", positions 1 to 10 receive
							// "abc" and the result is 10, not 3.
							if (maxBufferSize > 0) {
								buffer.sub(1, maxBufferSize).set(bufferStr);
								ret = maxBufferSize;
							} else {
								buffer.set(bufferStr);
								ret = bufferStr.length();
							}
						} else {
							PrintWriter fout = null;
							try {
								fout = new PrintWriter(new FileOutputStream(fileName, append));
								fout.write(bufferStr);
								// A write failure is swallowed and leaves the result at 1.
								ret  = bufferStr.length();
							}  catch (IOException e) {
							} finally {
								if (fout != null) {
									fout.close();
								}
							}
						}
					}
					// The target is cleared even when no text came back, so the next recording
					// starts from defaults.
					buffer = null;
					fileName = null;
					maxBufferSize = 0;
					append = false;
				}
				break;
			case 7: // start saving keys in file
			case 8: // start saving keys in file (append)
			if (args.length > 1) {
				fileName = args[1].toString();
				append = control == 8;
				buffer = null;
				maxBufferSize = 0;
				try {
					// File recording starts the factory with code 4 and no size; only code 5's
					// handling of the text differs.
					ret = Integer.parseInt(ScreenUtility.getGuiFactory().keybuf(4, new String[0]));
				} catch (IOException e) {
					ScreenUtility.handleIOException(e);
				}
			}
			break;
			case 9: // execute keys from file
				if (args.length > 1) {
					String file = args[1].toString();
					FileReader fr = null;
					try {
						fr = new FileReader(file);
						// Reads the whole file in 1024-character chunks until read returns -1; an
						// unreadable file leaves the result at 1.
						char chars[] = new char[1024];
						StringBuilder builder = new StringBuilder();
						int len = fr.read(chars);
						while (len >= 0) {
							builder.append(chars, 0, len);
							len = fr.read(chars);
						}
						ret = sendKeys(builder.toString());
					} catch (IOException e) {
					} finally {
						if (fr != null) {
							try {
								fr.close();
							} catch (IOException e) {
							}
						}
					}
				}
				break;
			}
		}
		return NumericVar.literal(ret, false);
	}

	/**
	 * Addresses the current window by its object id; with no current window nothing is sent and 1
	 * is returned.
	 */
	private int sendKeys(String keys) {
		int ret = 1;
		DisplayWindow dw = ScrFactory.getGUIEnviroment().getCurrentWindow();
		if (dw != null) {
			try {
				ret = Integer.parseInt(ScreenUtility.getGuiFactory().keybuf(1,
						new String[] { String.valueOf(dw.getTheObjectId()), keys }));
			} catch (IOException e) {
				ScreenUtility.handleIOException(e);
			}
		}
		return ret;
	}

	/*
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() {
	}

}
