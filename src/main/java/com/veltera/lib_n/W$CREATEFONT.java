/*
 * Loads a font file by name and registers it through the GUI factory, and also on the server side
 * when VelteraSystem.isAS() holds. RESULT becomes 1 when the factory returns a font name. That
 * name is also written into the second argument when it is a PicX not passed by value. Otherwise
 * RESULT stays 0.
 */
package com.veltera.lib_n;

import com.veltera.gui.GuiFactory;
import com.veltera.gui.ScreenUtility;
import com.veltera.rts.CopyResources;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.Memory;
import com.veltera.rts_n.Factory;
import com.veltera.types.CobolNum;
import com.veltera.types_n.ObjectVar;
import com.veltera.types_n.PicX;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class W$CREATEFONT implements VelteraCall {

	Memory resultMemory = Factory.getNotOptmzdMem(4);	
	ObjectVar RESULT = Factory.getVarObject(resultMemory,0,4,false, null, null, null, "RESULT",false,0,0,false,false,false);
		
	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#call(java.lang.Object[])
	 */
	@Override
	public Object call(Object[] arg) {
		// RESULT is reset first so every failure path, including an unreadable file, returns 0.
		RESULT.set(CobolNum.noo(0, 0),false,false);
		if (arg!=null && arg.length>0) {
			try {
				String name=arg[0].toString().trim();
				Object caller = Factory.peekCall(2);
				
				InputStream fis=getInputStream(caller, name);
				// The stream is read to its end, whatever available() or a single read gives.
				byte[] bytes=fis.readAllBytes();
				fis.close();
				
				GuiFactory factory=ScreenUtility.getGuiFactory();
				String result=null;
				try {
					result=factory.createFont(0, bytes);
				} catch (IOException e) {
					ScreenUtility.handleIOException(e);
				}
				// The first stream was read to its end and closed, so a fresh one is opened for
				// the server font.
				if (VelteraSystem.isAS()) {
					fis = getInputStream(caller, name);
					try {
						ScreenUtility.createServerFont(0, fis);
					} catch (IOException e) {
						ScreenUtility.handleIOException(e);
					} finally {
						fis.close();
					}
				}
				if (result!=null) {
					if (arg.length>1 && arg[1] instanceof PicX) {
						PicX variable=(PicX)arg[1];
						if (!variable.isByVal()) {
							variable.set(result);
						}
					}
					RESULT.set(CobolNum.noo(1, 0),false,false);
				}
			} catch (IOException e) {
				;
			}
		}
		return RESULT;
	}

	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#finalize()
	 */
	@Override
	public void finalize() {
		// Do-Nothing

	}

	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#perform(int, int)
	 */
	@Override
	public void perform(int callType, int programId) {
		// Do-Nothing

	}

	/**
	 * Prefers a copied resource found through the caller's class under the lowercased base name,
	 * then opens the file through com.veltera.rts.File.get; a missing file throws
	 * FileNotFoundException, which the caller catches as IOException.
	 */
	private InputStream getInputStream(Object caller, String name) throws IOException {
		InputStream fis=null;
		if (caller!=null) {
        	fis = CopyResources.getResource(caller.getClass(), new File(name).getName().toLowerCase());
		}
		if (fis==null) {
			fis = new FileInputStream(com.veltera.rts.File.get(name));
		}
		return fis;
	}
}
