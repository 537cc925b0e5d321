/*
 * Encrypts a caller's data area with a caller-supplied key through javax.crypto and stores the
 * resulting bytes in a third variable. call(Object[]) casts the arguments to ICobolVar and
 * delegates to call(ICobolVar[]). That method needs at least three arguments and passes an
 * optional fourth one on as the error-message target. The static enDeCrypt does the work and runs
 * in either cipher mode, depending on its decrypt flag.
 */
package com.veltera.lib_n;

import com.veltera.rts.Config;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types_n.NumericVar;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * <b>C$ENCRYPT</b> (<i>data</i>, <i>key</i>, <i>result</i>[, <i>error-message</i>]).<br>
 * 
 * Encrypts <i>data</i> with <i>key</i> and stores the encrypted bytes in <i>result</i>.
 * The cipher is taken from the <code>.crypt.algorithm</code> setting (AES by default).
 * Return code:
 * <li>0 Encryption successful.<br>
 * <li>-1 Missing parameters or the encryption failed; the optional fourth argument
 * receives the error description.<br>
 */
public class C$ENCRYPT implements VelteraCall, RuntimeErrorsNumbers 
{
	
	/**
	 * Answers 0 on success and -1 when any of the five caught exceptions occurs. The message
	 * target, when present, gets the exception text or is cleared to empty on success.
	 */
	static long enDeCrypt (ICobolVar inFileName, ICobolVar key, ICobolVar outFileName, boolean decrypt, ICobolVar outErrorMsg ) 
	{
		int mode = ( decrypt ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE );
		Cipher cipher;
		try {
			// The same configured name drives both the Cipher lookup and the key spec, so the key
			// length must suit that algorithm; for AES that is 16, 24 or 32 bytes.
			String algorithm = Config.a (".crypt.algorithm", "AES");
			cipher = Cipher.getInstance (algorithm);
			// Only the first key.getLength() bytes of the key variable become key material.
			Key k = new SecretKeySpec (key.getBytes(), 0, key.getLength(), algorithm);
			cipher.init (mode, k);
			// The whole input is processed in one doFinal. With plain "AES" on the standard
			// provider, padding rounds the output up to a multiple of 16 bytes, e.g. 20 input
			// bytes give 32.
			outFileName.set( cipher.doFinal(inFileName.getBytes(), 0, inFileName.getLength()));
			if (outErrorMsg != null) outErrorMsg.set ("");
			return 0;
		} catch ( NoSuchPaddingException e ) {
			if (outErrorMsg != null) outErrorMsg.set (e.toString());
			return -1;
		} catch ( NoSuchAlgorithmException e ) {
			if (outErrorMsg != null) outErrorMsg.set (e.toString());
			return -1;
		} catch ( InvalidKeyException e ) {
			if (outErrorMsg != null) outErrorMsg.set (e.toString());
			return -1;
		} catch ( IllegalBlockSizeException e ) {
			if (outErrorMsg != null) outErrorMsg.set (e.toString());
			return -1;
		} catch ( BadPaddingException e ) {
			if (outErrorMsg != null) outErrorMsg.set (e.toString());
			return -1;
		}
	}

	public Object call( Object[] argv )
	{
		// A null or empty argument list answers -1 without attempting encryption.
		if (argv == null || argv.length <= 0) return NumericVar.literal (-1.0, false);
		ICobolVar[] vars = new ICobolVar[ argv.length ];
		for ( int i = 0; i < argv.length; i++ )
		{
			vars[ i ] = (ICobolVar) argv[ i ];
		}
		return call( vars );
	}

	public Object call( ICobolVar[] argv )
	{
		long retval = -1;
		// With fewer than three arguments, retval stays -1.
		if (argv.length > 2) {
			if (argv.length > 3) retval = enDeCrypt (argv[0], argv[1], argv[2], false, argv[3]);
			else retval = enDeCrypt (argv[0], argv[1], argv[2], false, null);
		}
		return NumericVar.literal (retval, false);
	}

	public void finalize()
	{
	}

	public void perform( int d1, int d2 )
	{
	}

}
