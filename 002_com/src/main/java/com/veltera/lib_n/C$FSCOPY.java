/*
 * Copies every record of one indexed file into a newly built file that gets the same record sizes,
 * keys and collating sequence. call(Object[]) casts the arguments to CobolVar and delegates to
 * call(CobolVar[]). That method opens the source, reads its layout, builds and opens the target,
 * then loops next/write until end of file. It returns 0 on success and 1 on any failure.
 */
package com.veltera.lib_n;

import com.veltera.io.IndexFile;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.KeyDescription;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

public class C$FSCOPY implements VelteraCall, RuntimeErrorsNumbers {

	public Object call( Object[] argv )
	{
		CobolVar[] vars = new CobolVar[ argv.length ];
		for ( int i = 0; i < argv.length; i++ )
		{
			vars[ i ] = (CobolVar) argv[ i ];
		}
		return call( vars );
	}

	public CobolVar call( CobolVar[] vars) 
	{
		// Without both a source and a destination name, it answers 1 and touches no file.
		if ( vars.length < 2 ) return NumericVar.literal(1.0, false);
		
		String from = vars[0].toString().trim();		
		String to = vars[1].toString().trim();
		int salt = 0;
		// Only the value 1 changes behaviour; 0, 2 or any other value gives the plain variant.
		if (vars.length > 2) salt = vars[2].toint ();
		
		long ierr = 0;
		long ret = 0;
		
		DynamicFile df_from = IndexFile.getDefaultDynamicFile(from);
		DynamicFile df_to = IndexFile.getDefaultDynamicFile(to);
		
		// salt == 1 selects the encrypted variant of the open and build calls
		if (salt == 1) ierr = df_from.open (from, 3, 4097, null, 0,0,0, 3, false, false);
		else ierr = df_from.open (from, 3, 1, null, 0,0,0, 3, false, false);
		// A zero result from open is treated as failure here, as is a zero result from the build,
		// open and write calls below; each answers 1.
		if (ierr == 0) return NumericVar.literal(1.0, false);
		try {
			int minrec = df_from.getMinRecordSize ();
			int maxrec = df_from.getMaxRecordSize ();
			// The buffer is sized to the source's largest record, so any record returned by next
			// fits.
			byte buffer[] = new byte [maxrec];
			int nkeys = df_from.getNumKeys ();
			KeyDescription key[] = new KeyDescription[nkeys];
			for (int i = 0; i < nkeys; i++) {
				key[i] = df_from.getKey(i);
			}
			byte[] seq = df_from.getSequence ();
			
			if (salt == 1) ierr = df_to.build (to,"",0,0,0,0,1,maxrec,minrec, key, seq, false);
			else ierr = df_to.build (to,"",0,0,0,0,0,maxrec,minrec, key, seq, false);
			if (ierr == 0) return NumericVar.literal(1.0, false);
			if (salt == 1) ierr = df_to.open (to, 2, 4096, null, 0,0,0, 3, false, false);
			else ierr = df_to.open (to, 2, 0, null, 0,0,0, 3, false, false);
			if (ierr == 0) return NumericVar.literal(1.0, false);
			for (;;) {
				ret = df_from.next(buffer,0,0);
				if (ret == 0) {
					// next returns 0 when it reads no record; cob errno 110 or 111 ends the copy
					// normally, while any other errno answers 1.
					if (df_from.getCobErrno () == 111 || df_from.getCobErrno () == 110 )
					{
						break;
					}
					else return NumericVar.literal(1.0, false);
				} else {
					// ret is the length of the record just read, so only those bytes are written,
					// e.g. 80 of a 256-byte buffer.
					ierr = df_to.write(buffer,0,(int)ret,false);
					if (ierr == 0) return NumericVar.literal(1.0, false);
				}
			}
		} finally {
			df_from.close();
			df_to.close();	
		}
		return NumericVar.literal(0.0, false);	
	}
		
	public void perform( int d1, int d2 ) { }
	public void finalize() { }
}
