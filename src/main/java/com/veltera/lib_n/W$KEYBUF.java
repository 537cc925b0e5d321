/*
 * Drives the GUI keyboard buffer through the factory's keybuf request, chosen by a function code
 * in the first argument. It sends keys to the current window, taken from an argument or from a
 * file's text, and passes status queries through. It captures keystrokes into a variable or a
 * file. Capture spans calls: function 4, 7 or 8 records where the text should go in the fields,
 * and a later function 5 fetches the text, stores it and clears that target.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.VelteraCall;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class W$KEYBUF implements VelteraCall {

	/**
	 * These fields hold the pending capture target between calls; at most one of buffer and
	 * fileName is set at a time, and function 5 ignores the request when both are null.
	 */
	private CobolVar buffer;
	private String fileName;
	private boolean append;
	private int maxBufferSize;
	
	@Override
	public void perform(int arg0, int arg1) {
	}

	@Override
	public Object call(Object[] cobVars) {
		
		// The status stays 1 when the function is unknown, arguments are missing or a request
		// throws IOException.
		int returnStatus=1;
		if(cobVars!=null && cobVars.length>0) {
			int func=((CobolVar)cobVars[0]).toint();
			switch(func) {
			case 1:
			case 2:
				if(cobVars.length>1) {
					returnStatus=sendKeys(cobVars[1].toString());
				}
				break;
			case 3:
			case 6:
				try {
					String ret=ScreenUtility.getGuiFactory().keybuf(func, new String[0]);
					returnStatus=Integer.parseInt(ret);
				} catch (IOException e) {
					ScreenUtility.handleIOException(e);
				}
				break;
			case 4:
				if(cobVars.length>1) {
					buffer=(CobolVar)cobVars[1];
					fileName=null;
					append=false;
					String[] params=new String[0];
					if(cobVars.length>2) {
						// The optional limit is both sent to the GUI side and kept for function 5.
						maxBufferSize=((CobolVar)cobVars[2]).toint();
						String ms=String.valueOf(maxBufferSize);
						params=new String[] {ms};
					}
					try {
						String ret=ScreenUtility.getGuiFactory().keybuf(func, params);
						returnStatus=Integer.parseInt(ret);
					} catch (IOException e) {
						ScreenUtility.handleIOException(e);
					}
				}
				break;
			case 5:
				if(buffer!=null || fileName!=null) {
					String readed=null;
					try {
						readed=ScreenUtility.getGuiFactory().
							keybuf(func, new String[0]);
					} catch(IOException ioex) {
						ScreenUtility.handleIOException(ioex);
					}
					if(readed!=null) {
						if(buffer!=null) {
							if(maxBufferSize>0) {
								// With a limit of 20, only positions 1 to 20 of the buffer are
								// replaced and 20 is returned whatever the text length.
								buffer.sub(1,maxBufferSize).set(readed);
								returnStatus=maxBufferSize;
							} else {
								buffer.set(readed);
								returnStatus=readed.length();
							}
						} else {
							PrintWriter pw=null;
							try {
								pw=new PrintWriter(
                                    new FileOutputStream(fileName,append)
                                    );
								pw.write(readed);
								returnStatus=readed.length();
							} catch (IOException ioex2) {
							} finally {
								if(pw!=null) {
									pw.close();
								}
							}
						}
					}
					// The target is cleared even when nothing was read, so each capture setup
					// serves one function 5 call.
					buffer=null;
					fileName=null;
					maxBufferSize=0;
					append=false;
				}
				break;
			case 7:
			case 8:
				if(cobVars.length>1) {
					fileName=cobVars[1].toString();
					// Function 7 overwrites the file and function 8 appends to it.
					append=func==8;
					buffer=null;
					maxBufferSize=0;
					try {
						// On the GUI side a file capture starts the same way as a variable
						// capture, so request 4 is sent with no size limit.
						String ret=ScreenUtility.getGuiFactory().keybuf(4, new String[0]);
						returnStatus=Integer.parseInt(ret);
					} catch (IOException e) {
						ScreenUtility.handleIOException(e);
					}
				}
				break;
			case 9:
				if(cobVars.length>1) {
					String fileRead=cobVars[1].toString();
					FileReader fr=null;
					try {
						fr=new FileReader(fileRead);
						char[] ch=new char[1024];
						StringBuilder sb=new StringBuilder();
						int chRead=fr.read(ch);
						// The whole file is read in 1024-character chunks before any keys are
						// sent.
						while(chRead>=0) {
							sb.append(ch,0,chRead);
							chRead=fr.read(ch);
						}
						returnStatus=sendKeys(sb.toString());
					} catch (IOException ioex) {
					} finally {
						if(fr!=null) {
							try {fr.close();} catch (IOException e) {}
						}
					}
				}
				break;
			default:
				break;
			}
		}
		
		return NumericVar.literal(returnStatus,false);
	}

	@Override
	public void finalize() {
	}
	
	/**
	 * Returns 1 without contacting the GUI when no window is current; otherwise the window's
	 * object id is sent with the keys, and the reply is parsed as the status.
	 */
	private int sendKeys(String keys) {
		int ret=1;
		DisplayWindow dw=ScrFactory.getGUIEnviroment().getCurrentWindow();
		if(dw!=null) {
			try {
				String r=ScreenUtility.getGuiFactory().
					keybuf(1,new String[]
					   {String.valueOf(dw.getTheObjectId()),keys});
				ret=Integer.parseInt(r);
			} catch(IOException ioex) {
				ScreenUtility.handleIOException(ioex);
			}
		}
		return ret;
	}

}
