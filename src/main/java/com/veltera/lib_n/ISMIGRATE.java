/*
 * Passes its arguments on to the program ISMIGRATECBL through VelteRa.call, as PicX strings. call
 * returns the error code as a one-digit numeric literal, and main uses it as the exit status.
 */
package com.veltera.lib_n;

import com.veltera.java.VelteRa;
import com.veltera.rts.VelteraCall;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.PicX;

public class ISMIGRATE implements VelteraCall{
	
	@Override
	public void perform(int from, int to) {
		
	}

	@Override
	public Object call(Object[] argv) {
		// String.valueOf makes each argument text, so a null argument becomes the string "null".
		PicX[] os = new PicX[argv.length];
		for (int i=0;i<argv.length;i++) {
			os[i] = new PicX(String.valueOf(argv[i]));			
		}
		int errcode = VelteRa.call("ISMIGRATECBL", os);
		return Factory.getNumLiteral(errcode,1, 0, false);
	}
	
    public static void main(String args[])
	{
		PicX[] os = new PicX[args.length];
		for (int i=0;i<args.length;i++) {
			os[i] = new PicX(args[i]);			
		}
		int errcode = VelteRa.call("ISMIGRATECBL", os);
	    VelteRa.tidy();
	    System.exit(errcode);
	}

	@Override
	public void finalize() {
		
	}

}
