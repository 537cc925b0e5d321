/*
 * Returns, as a numeric value, the alive call-run count of the registered RuntimeInfo service, or
 * 0 when no such service is registered.
 */
package com.veltera.lib_n;

import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeInfo;
import com.veltera.types_n.NumericVar;

public class C$NCALLRUN implements VelteraCall
{
public void perform(int mySection,int untilSection){};
public void finalize(){}
public Object call(Object[] $argv)
{
int run=0;
RuntimeInfo ri=(RuntimeInfo)VelteraSystem.get(RuntimeInfo.class);
if(ri !=null)
run=ri.getAliveCallRunCount();
return NumericVar.literal(run,false);
}
}
