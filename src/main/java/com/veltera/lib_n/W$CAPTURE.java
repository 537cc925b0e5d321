/*
 * Captures a screen image, optionally of one window or of a named target within an application,
 * and returns a new user handle to it, or 0 when nothing was captured. A positive first argument
 * that is a handle to a DisplayWindow selects that window by its object id and has it refreshed
 * before the capture. A non-empty name in the second argument requires a non-empty application in
 * the third.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.gui.server.DisplayWindow;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.FileImage;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;

public class W$CAPTURE implements VelteraCall {
	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#call(java.lang.Object[])
	 */
	@Override
	public Object call(Object[] arg) {
		int id=0;
		String name=null;
		String application=null;
		DisplayWindow window=null;
		if (arg!=null&& arg.length>0) {
			if (arg[0] instanceof CobolVar && ((CobolVar)arg[0]).toint()>0) {
				Object o=UserHandles.getId(((CobolVar)arg[0]).toint());
				if (o!=null && o instanceof DisplayWindow) {
					id=((DisplayWindow)o).getTheObjectId();
					window=(DisplayWindow)o;
				}
			}
			// A non-empty name without a non-empty application ends the call with a one-digit 0
			// before anything is captured.
			if (arg.length>1) {
				name=arg[1].toString().trim();
				if (name.length()>0) {
					if (arg.length>2) {
						application=arg[2].toString().trim();
						if (application.length()<=0) {
							return Factory.getNumLiteral(0L, 1, 0, false);
						}
					} else {
						return Factory.getNumLiteral(0L, 1, 0, false);
					}
				}
			}
		}
		byte[] image=null;
		try {
			if (window != null && window instanceof DisplayWindow)
				ScrFactory.getGUIEnviroment().refreshWin(
					(DisplayWindow) window);
			// Any exception from the refresh or the capture is swallowed and reported as handle 0.
			image=ScreenUtility.getGuiFactory().videoCapture(id,name,application);
		} catch (Exception e) {
			// Ignore
		}
		if (image!=null) {
			FileImage fi=new FileImage(image);
			// Bytes that do not decode into an image also give 0.
			if (fi.getImage()!=null) {
				id=UserHandles.ssetId(fi);
			} else {
				id=0;
			}
		} else {
			id=0;
		}
		return Factory.getNumLiteral(id, 10, 0, false);
	}

	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#finalize()
	 */
	@Override
	public void finalize() {

	}

	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#perform(int, int)
	 */
	@Override
	public void perform(int callType, int programId) {

	}

}
