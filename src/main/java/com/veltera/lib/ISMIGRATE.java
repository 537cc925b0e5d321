/*
 * Passes arguments to the ISMIGRATECBL program: call and main both wrap each argument in a PicX
 * and hand the array to VelteRa.call.
 */
package com.veltera.lib;

import com.veltera.java.VelteRa;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.PicX;

/**
 * Runs the ISMIGRATECBL program with the given arguments.
 */
public class ISMIGRATE implements VelteraCall {

	public Object call(Object[] args) {
		PicX[] params = new PicX[args.length];
		for(int n=0;n < args.length;n++) {
			// String.valueOf turns a null argument into the text null.
			params[n] = new PicX(String.valueOf(args[n]));
		}
		return Factory.getNumLiteral(VelteRa.call("ISMIGRATECBL",params),1,0,false);
	}

	public static void main(String[] args) {
		PicX[] params = new PicX[args.length];
		for(int n=0;n < args.length;n++) {
			params[n] = new PicX(args[n]);
		}
		int ret = VelteRa.call("ISMIGRATECBL",params);
		// Tidies the runtime, then exits with the program's return value.
		VelteRa.tidy();
		System.exit(ret);
	}


	// do nothing
	public void finalize() {
	}

	// do nothing
	public void perform(int param1,int param2) {
	}

}
