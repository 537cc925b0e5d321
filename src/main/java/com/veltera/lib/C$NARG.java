/*
 * Writes the length of the parameter array from peekCallParams(2) into a numeric first argument,
 * or 0 when that array is null. Without such an argument nothing is written, and the return value
 * is always 0.
 */
package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.types.NumericVar;

public class C$NARG implements com.veltera.rts.VelteraCall{
	public void finalize(){
		
	}
	@Override
	public Object call(Object[] argv) {
		Object[] objs = com.veltera.rts.Factory.peekCallParams(2);
		if (argv == null || argv.length < 1 || !(argv[0] instanceof NumericVar)) {
			// no numeric parameter to receive the count
		} else {
			if (objs != null) {
				((NumericVar) argv[0]).set(objs.length);
			} else {
				((NumericVar) argv[0]).set(0);
			}
		}
		return Factory.getNumLiteral((long) 0, 1, 0, false);

	}
	
	
	public void perform(int a,int b){
		
	}
}
