/*
 * Writes the length of the parameter array that Factory.peekCallParams(2) returns into the first
 * argument, or 0 when that array is null. It does so only if that argument is a NumericVar, and
 * the call always returns 0.
 */
package com.veltera.lib_n;

import com.veltera.rts.VelteraCall;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.NumericVar;

public class C$NARG implements VelteraCall
{
public void perform(int mySection,int untilSection){};
public void finalize(){}
public Object call(Object[] $argv)
{
Object[] callParams=Factory.peekCallParams(2);
if($argv !=null && $argv.length>=1 && $argv[0] instanceof NumericVar)
{
if (callParams!=null) ((NumericVar)$argv[0]).set (callParams.length);
else ((NumericVar)$argv[0]).set (0);
}
return Factory.getNumLiteral(0L,1,0,false);
}
}
