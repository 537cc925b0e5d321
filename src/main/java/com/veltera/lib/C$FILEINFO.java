/*
 * Fills a caller's 16-byte group with a file's size, its last-modified date as YYYYMMDD and its
 * time as HHMMSS plus hundredths. It returns 0 on success, and 1 when fewer than two arguments are
 * given or the file is not found. The group is laid over the second argument by link, so the three
 * COMP-X fields write straight into the caller's memory. When the plain name fails and the
 * fallback setting is on, the name plus the configured data suffix is tried once before giving up.
 */
package com.veltera.lib;

import com.veltera.rts.Config;
import com.veltera.rts.Factory;
import com.veltera.rts.VelteraCall;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/*
 * Example of usage:
 * IF C$FILEINFO("my-test-file.dat", file-detail) 
 *     DISPLAY "error".
 * ELSE
 *     DISPLAY "file-size: " b'file-size"
 *     DISPLAY "file-date: " b'file-date"
 *     DISPLAY "file-time: " b'file-time"
 * END-IF
 */

public class C$FILEINFO implements VelteraCall {

	// 16 BYTES: 8 FOR THE SIZE, 4 FOR THE DATE, 4 FOR THE TIME
	public PicX FILE_INFO = Factory.getVarAlphanum((byte[]) null, 0, 16, false, null, null, null, "FILE-INFO", true, false);
    /**
     * Bytes 0 to 7 of the group; the date takes bytes 8 to 11 and the time bytes 12 to 15.
     */
    public NumericVar FILE_SIZE = Factory.getVarCompX(FILE_INFO, 0, 8,false, null, null, null, "FILE-SIZE", true,8, 0, false, false, false);
    public NumericVar FILE_DATE = Factory.getVarCompX(FILE_INFO, 8, 4,false, null, null, null, "FILE-DATE", true,8, 0, false, false, false);
    public NumericVar FILE_TIME = Factory.getVarCompX(FILE_INFO, 12, 4,false, null, null, null, "FILE-TIME", true,8, 0, false, false, false);
    
    /**
     * Both settings are read once, when the class loads; the suffix defaults to ".dat" and the
     * fallback defaults to on.
     */
    static boolean  dataSuffixFallback  =  Config.b("veltera.m27750", true);
    static String   dataSuffix          =  Config.a(".file.index.data_suffix", ".dat");
    
	@Override
	public Object call(Object[] args) {
		if (args == null) {
			return call((CobolVar[]) null);
		} else {
			CobolVar[] argsAsCobolVar = new CobolVar[args.length];
			for (int i = 0; i < args.length; i++) {
				argsAsCobolVar[i] = (CobolVar) args[i];
			}
			return call(argsAsCobolVar);
		}
	}

	private CobolVar call(CobolVar[] args) {
		if (args != null && args.length >= 2) {
			
			FILE_INFO.link(args[1]);
			File f = com.veltera.rts.File.get(args[0].toString().trim());
			
			// A path that exists but is not a regular file is accepted only when a third argument
			// greater than zero is passed.
			if (!f.exists() || (!f.isFile()&& (args.length < 3 || args[2].toint() <= 0))) {
				//FILE NOT FOUND
				//the data file of a dynamic indexed file carries the data suffix, so try that name too
				if( dataSuffixFallback ) {
					// The suffix is trimmed before it is appended, and this second name must pass
					// the same existence test.
					f = com.veltera.rts.File.get(args[0].toString().trim()+dataSuffix.trim());
					if (!f.exists() || (!f.isFile()&& (args.length < 3 || args[2].toint() <= 0)))
						return Factory.getNumLiteral(1L, 1, 0, false); 
				}else {
					return Factory.getNumLiteral(1L, 1, 0, false);
				}
			} 	    

			// GET FILE SIZE
			FILE_SIZE.set(f.length());
			
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(new Date(f.lastModified()));
            // Calendar months start at zero, so one is added before the month is placed in the
            // middle two digits.
            long  YYYYMMDD  = (long)gc.get(Calendar.YEAR)*10000 + (1 + gc.get(Calendar.MONTH))*100 + gc.get(Calendar.DAY_OF_MONTH);	   				    				
            FILE_DATE.set(YYYYMMDD);		
            // GET FILE TIME
            long  HHMMSSMS = (long)gc.get(Calendar.HOUR_OF_DAY)*1000000 + gc.get(Calendar.MINUTE)*10000 + gc.get(Calendar.SECOND)*100 + gc.get(Calendar.MILLISECOND)/10;
           
            // Hundredths come from milliseconds divided by ten, so 14:07:09.456 becomes 14*1000000
            // + 7*10000 + 9*100 + 45 = 14070945.
            FILE_TIME.set(HHMMSSMS);				
			
            return Factory.getNumLiteral(0L,1,0,false);
			
			
		}
		else{
			return Factory.getNumLiteral(1L,1,0,false);
		}
	}

	public void perform(int startPar, int endPar) {
	}

	public void finalize() {
	}

}
