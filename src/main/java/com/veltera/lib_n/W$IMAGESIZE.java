/*
 * Reports the size of an image held in the user handle table: the first argument is the image
 * handle, and its width and height go to the second and third arguments. When a fourth argument
 * names a window, the size is given in that window's cells. The typed entry point always returns
 * zero.
 */
package com.veltera.lib_n;

import com.veltera.gui.server.BaseGUIWindow;
import com.veltera.rts.FileImage;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

public class W$IMAGESIZE implements VelteraCall {

	@Override
	public Object call(final Object args[]) {
		if( args==null ) {
			return call((CobolVar[])null);
		} else {
			final CobolVar cvars[]=new CobolVar[args.length];
			for(int i=0;i<args.length;i++) {
				cvars[i]=(CobolVar)args[i];
			}
			return call(cvars);
		}
	}

	public Object call(final CobolVar[] cobvars) {
		if(cobvars!=null && cobvars.length>0) {
			Object obj=UserHandles.getId(cobvars[0].toint());
			if(obj instanceof FileImage) {
				final FileImage fim=(FileImage)obj;
				double width=fim.getWidth();
				double height=fim.getHeight();
				// The cases fall through. With four or more args, scaling runs and both outputs
				// are set; three sets height and width, two sets only width, and one sets nothing.
				switch(cobvars.length) {
				default:
					final int env=cobvars[3].toint();
					if(env!=0 && (obj=UserHandles.getId(env))!=null &&
							obj instanceof BaseGUIWindow &&
							((BaseGUIWindow)obj).getEnv()!=null) {
						final BaseGUIWindow bgw=(BaseGUIWindow)obj;
						bgw.getEnv().refreshCurrent();
						// For example, a 160-pixel width over a 10-pixel cell width gives 16.0
						// cells.
						width/=bgw.getCellWidth();
						height/=bgw.getCellHeight();
					}
				case 3:
					cobvars[2].set(height);
				case 2:
					cobvars[1].set(width);
				case 1:
					break;
				}
			}
		}
		return NumericVar.literal(0.0,false);
	}

	@Override
    public void finalize() {
    }

	@Override
    public void perform(final int argc, final int stop_arg) {
    }

}
