/*
 * Returns, as a numeric value, the alive call-run count from the runtime's RuntimeInfo service, or
 * 0 when VelteraSystem has no such service.
 */
package com.veltera.lib;

import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeInfo;
import com.veltera.types.NumericVar;

public class C$NCALLRUN implements com.veltera.rts.VelteraCall{
	public void finalize(){
		
	}
	@Override
	public Object call(Object[] argv) {
        RuntimeInfo runtimeInfo = (RuntimeInfo) VelteraSystem.get(RuntimeInfo.class);
        int rc = 0;
        if (runtimeInfo != null) {
                rc = runtimeInfo.getAliveCallRunCount();
        } 
        return NumericVar.literal(rc, false);
	}
	
	
	public void perform(int a,int b){
		
	}
}
