package com.veltera.lib_n;

import com.veltera.io.BaseFile;
import com.veltera.rts.VelteraCall;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.PicX;

/**
 * <pre>
 *     CALL "C$RERR" USING file_status [status_message]
 * 
 *     If a file was used, file_status (alphanumeric) receives the file status
 *     of the last used file followed by its extended status, and the optional
 *     status_message receives its status message.
 * </pre>
 *
 */
public class C$RERR implements VelteraCall{
	
	public Object call(Object[] argv) {
		CobolVar[] cob = new CobolVar[argv.length];
		for (int i = 0; i < argv.length; i++) {
		    cob[i] = (CobolVar) argv[i];
		}
		return call(cob);
	}
	
	private CobolVar call(CobolVar[] p) {
		int status = 0;
		if (p != null) { 
			if (p.length > 0) { 
				// Only an alphanumeric first argument is filled; otherwise nothing is changed.
				if (p[0] instanceof PicX) {
					BaseFile file = BaseFile.getLastUsedFile();			
					if (file != null) {
						// The extended status is appended directly after the file status.
						p[0].set(file.getFileStatus() + file.getExtendedStatus());
						if (p.length > 1) {
							p[1].set(file.getStatusMessage());
						}
					} 
				}			
			} 
		}
		// Always returns 0; the result is given only through the arguments.
		return Factory.getNumLiteral(status, 1, 0, false);
	}

	public void perform(int pnum, int brk_lev) {
	}

	public void finalize() {
	}
}
