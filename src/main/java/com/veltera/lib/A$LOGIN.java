/*
 * Collects a user name and password and gives the caller digests of the password rather than its
 * text. The object-array call takes the hash algorithm from the challenge in argv[1] and, when
 * Client.login does not supply both user and password, first tries A$CUSTOM-LOGIN, falling back to
 * the built-in call if that throws VelteraRuntimeException. The built-in call writes the user name
 * to argv[0], a digest to argv[2] and, with four or more arguments, either an encrypted
 * new-password digest or spaces to argv[3].
 */
package com.veltera.lib;

import com.veltera.gui.client.Client;
import com.veltera.rts.Auth;
import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.LoginUI;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;
import com.veltera.types.PicXAnyLength;

import java.awt.GraphicsEnvironment;

public class A$LOGIN implements VelteraCall, RuntimeErrorsNumbers {
	private int callReturn;
	private int minPassLen;
	private int flags;
	private String ALG;
	private int count;

	public A$LOGIN() {
		minPassLen = 1;
	}

	public Object call(Object[] argv) {
		// Requires a non-null array of at least two elements; the algorithm set here is also the
		// one A$GET_DIGEST uses later.
		ALG = Auth.getAlgorithmFromChallenge((CobolVar)argv[1]);
		Auth.setHashAlgorithm(ALG);
		String[] ret = Client.login();
		if (ret==null || ret[0]==null || ret[1]==null)
		{
			String client_pref = Config.a("veltera.remote.code_prefix", (String) null);
			try 
			{
				// Clear the remote code prefix while A$CUSTOM-LOGIN runs
				if(client_pref != null && !"".equals(client_pref)) {
					Config.b("veltera.remote.code_prefix", "");
				}
				// Delegate the login to A$CUSTOM-LOGIN and return its result
				return Factory.call("A$CUSTOM-LOGIN", null, argv, false);
			} catch (VelteraRuntimeException jollyFailed) {
				; // the A$CUSTOM-LOGIN call fails, continue with a default login 
			} finally {
				// Restoring in finally brings the saved prefix back both after A$CUSTOM-LOGIN
				// returns and after it throws.
				if(client_pref != null && !"".equals(client_pref)) {
					Config.b("veltera.remote.code_prefix", client_pref);
				}				
			}
		}
		CobolVar[] theArgv = new CobolVar[argv.length];
		for (int i = 0; i < argv.length; i++) {
			theArgv[i] = (CobolVar)argv[i];
		}
		return call(theArgv);
	}

	public Object call(CobolVar [] argv) {
		char[] val,nval;
		callReturn = 0;
		// Fewer than three arguments throw IllegalArgumentException; six or more set minPassLen
		// from argv[5], five or more set flags from argv[4]. With three or four, both keep values
		// left by earlier calls on this instance, starting at 1 and 0.
		switch (argv.length) {
		default:
		case 6: minPassLen = argv[5].toint();
		case 5: flags = argv[4].toint();
		case 4:
		case 3: break;
		case 2:
		case 1:
		case 0: throw new IllegalArgumentException(" ["+argv.length+"]");
		}

		LoginUI.LoginResult res = null;
		String[] ret = Client.login();
		if ( ret == null || (ret[0]==null && ret[1]==null)) //if no login
		{
			if (GraphicsEnvironment.isHeadless())
			{
				res = LoginUI.consoleLogin();
			} else {
				int[] retHolder = { callReturn };
				res = LoginUI.graphicalLogin(flags, minPassLen, retHolder);
				callReturn = retHolder[0];
			}
		}
		else if (ret[0]!=null && ret[1]!=null && count<=0) //user/pass passed on command line
		{
			res = new LoginUI.LoginResult();
			res.user = ret[0];
			res.pwd = ret[1].toCharArray();
			res.newPwd = new char[0];
			// count lets these credentials be used once per instance: a second call with the same
			// pair reaches the else branch and returns -1. When exactly one of user or password is
			// set, neither branch above matches and the result is also -1.
			count++;
		}
		else
		{
			res = null;
			callReturn = -1;
		}
		if (res != null) {
			val = res.pwd;
			// Two bytes per char, so an 8-character password gives a 16-byte PicN.
			int length = val.length<<1; // chars to bytes
			argv[0].set(res.user);
			PicN pn = new PicN(new byte[length], 0, length, null, null, "", false, false);
			pn.set(val, false);
			PicX digest = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
			Auth.getDigest(new CobolVar[]{digest,pn},ALG);

			Auth.getDigest(new CobolVar[]{argv[2],argv[1],digest},ALG);

			if (argv.length >= 4)
			{
				nval = res.newPwd;
				if (nval.length > 0)
				{
					length = nval.length<<1; // chars to bytes
					PicN npn = new PicN(new byte[length], 0, length, null, null, "", false, false);
					npn.set(nval, false);
					PicXAnyLength npwd = new PicXAnyLength(new byte[0], 0, 0, null, null, "", false, false);
					Auth.getDigest(new CobolVar[]{npwd,npn},ALG);

					Auth.encrypt(npwd, digest, argv[3]);

					for (int i=0; i<digest.getMemory().length; i++) {
						digest.getMemory()[i]=0;
					}
					for (int i=0; i<nval.length; i++) {
						nval[i]=0;
					}
					npn.setSpace();
					for (int i=0; i<npwd.getMemory().length; i++) {
						npwd.getMemory()[i]=0;
					}
				}
				else
				{
					argv[3].setSpace();
				}
			}
			// The password chars, the PicN holding them and the password digest are overwritten
			// whenever res was set, so these values do not stay in the buffers.
			for (int i=0; i<val.length; i++) {
				val[i]=0;
			}
			pn.setSpace();
			for (int i=0; i<digest.getMemory().length; i++) {
				digest.getMemory()[i]=0;
			}
		}
		return NumericVar.literal(callReturn, false);
	}

	public void finalize() {
	}
	
	public void perform(int paragraph, int exitparagraph) {
	}
}
