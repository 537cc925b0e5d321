/*
 * Centers the window named by the first argument, given either as an object variable holding it or
 * as a numeric user handle, and always returns 0; arguments that do not resolve to a DisplayWindow
 * are ignored.
 */
package com.veltera.lib_n;

import com.veltera.gui.server.DisplayWindow;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;

public class W$CENTER_WINDOW implements VelteraCall {
    /* (non-Javadoc)
     * @see com.veltera.rts.VelteraCall#call(java.lang.Object [])
     */
    public Object call(Object [] args) { 
        if(args == null) {
          args = new Object[0];
        }
        CobolVar[] cobolvars = new CobolVar[args.length];
        for(int i=0;i<args.length;i++){
        	cobolvars[i] = (CobolVar)args[i];
        }
        return call(cobolvars);
    }

	public CobolVar call(CobolVar[] args) {
		Object id=null;
		if (args!=null && args.length>=1 && (id=getId(args[0])) instanceof DisplayWindow) {
			// The second value reaches centerScreen only when exactly two arguments are passed and
			// the second is numeric; a third argument makes the call use the plain form.
			if (args.length==2 && args[1] instanceof NumericVar) {
				((DisplayWindow)id).centerScreen(((NumericVar)args[1]).integer());
			} else {
				((DisplayWindow)id).centerScreen();
			}
		}
		return Factory.getNumLiteral(0L, 1, 0, false);
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#finalize()
	 */
	public void finalize() {
		// Do Nothing
	}
	/* (non-Javadoc)
	 * @see com.veltera.rts.VelteraCall#perform(int, int)
	 */
	public void perform(int callType, int programId) {
		// Do Nothing
	}
	
	/**
	 * Resolves an argument to its object; any other variable type gives null.
	 */
	private Object getId(CobolVar v) {
    	if (v instanceof ObjectVar) {
    		return ((ObjectVar)v).getId();
    	} else if (v instanceof NumericVar) {
    		return UserHandles.getId(v.toint());
    	}
    	return null;
    }
}
