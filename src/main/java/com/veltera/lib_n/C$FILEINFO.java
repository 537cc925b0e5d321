package com.veltera.lib_n;

import com.veltera.rts.Config;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.Memory;
import com.veltera.rts_n.Factory;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * <b>C$FILEINFO</b> (<i>filename</i>, <i>file-info</i>[, <i>allow-non-regular</i>]).<br>
 * Return code:<br> 
 * 0    Successful operation, the specified file info is returned.<br> 
 * 1    The file is not found or it is not a regular file.<br> 
 * 
 * If the file is not found, the name with the index data suffix appended is tried as well.
 * <i>file-info</i> is a 16 characters area and is filled like:
 * <li>size in bytes of the file</li>
 * <li>date of last modification in YYYYMMDD format</li>
 * <li>time of last modification in HHMMSSHH format</li>
 *
 */
public class C$FILEINFO implements VelteraCall
{
	public PicX FILE_INFO = null;
	public NumericVar FILE_SIZE = null;
	public NumericVar FILE_DATE = null;
	public NumericVar FILE_TIME = null;
	
	/**
	 * When on (the default), a name that fails is retried with dataSuffix appended.
	 */
	static boolean checkDataFile = Config.b("veltera.m27750", true);
	static String dataSuffix = Config.a (".file.index.data_suffix", ".dat");
	
	public C$FILEINFO()
	{
		// FILE-INFO is 16 bytes: size in bytes 0-7, date in 8-11, time in 12-15, all COMP-X.
		FILE_INFO = Factory.getVarAlphanum((Memory)null, 0, 16, false, null, null, null, "FILE-INFO", true, false);
		FILE_SIZE=Factory.getVarCompX(FILE_INFO,0, 8, false, null, null, null, 		"FILE-SIZE", true, 8, 0, false, false, false);
		FILE_DATE=Factory.getVarCompX(FILE_INFO,8, 4, false, null, null, null, 		"FILE-DATE", true, 8, 0, false, false, false);
		FILE_TIME=Factory.getVarCompX(FILE_INFO,12, 4, false, null, null, null, 	"FILE-TIME", true, 8, 0, false, false, false);
	}

	public Object call( Object[] argv )
	{
		if (argv==null) return call((CobolVar[])null);
		CobolVar[] v=new CobolVar[argv.length];
		for (int i=0;i<argv.length;i++)v[i]=(CobolVar)argv[i];
		return call(v);
	}

	private CobolVar call( CobolVar[] argv)
	{
		// With fewer than two arguments the result area is left untouched.
		if ( argv==null || argv.length<2 ) return Factory.getNumLiteral(1L,1,0,false);
		// The layout is linked over the caller's second argument, so the sets below write straight
		// into it.
		FILE_INFO.link(argv[1]);
		
    	java.io.File fileName=com.veltera.rts.File.get (argv[0].toString().trim());
    	// A directory or other non-regular entry is accepted only when a third argument is greater
    	// than zero.
    	if ( fileName.exists() && 
    			(
    					fileName.isFile() ||
    					(argv.length>=3 && argv[2].toint()>0) 
    			)
    		)
		{
			FILE_SIZE.set (fileName.length());
			// The default calendar uses the local time zone, so date and time are local.
			GregorianCalendar cal=new GregorianCalendar();
			cal.setTime (new Date(fileName.lastModified()));
			// Calendar months start at 0, hence the +1. Year Y, March 5 gives Y*10000+305.
			long fl = cal.get(Calendar.YEAR)*10000+((1+cal.get(Calendar.MONTH))*100+cal.get(Calendar.DAY_OF_MONTH));
			FILE_DATE.set (fl);
			// Hundredths come from milliseconds/10. 14:03:07.459 gives 14030745, and the maximum
			// 23595999 fits in 4 bytes.
			fl = cal.get(Calendar.HOUR_OF_DAY) * 1000000 + 
				cal.get(Calendar.MINUTE)*10000 + 
				cal.get(Calendar.SECOND)*100+
				cal.get(Calendar.MILLISECOND)/10;
			FILE_TIME.set (fl);
			return Factory.getNumLiteral(0L,1,0,false);
		}
    	// Reached only when the name as given failed, so a plain file always wins over its data
    	// file.
    	if (checkDataFile) {
        	java.io.File dataFileName=com.veltera.rts.File.get (argv[0].toString().trim()+dataSuffix.trim());
        	if ( dataFileName.exists() && 
        			(
        					dataFileName.isFile() ||
        					(argv.length>=3 && argv[2].toint()>0) 
        			)
        		)
    		{
    			FILE_SIZE.set (dataFileName.length());
    			GregorianCalendar cal=new GregorianCalendar();
    			cal.setTime (new Date(dataFileName.lastModified()));
    			long fl = cal.get(Calendar.YEAR)*10000+((1+cal.get(Calendar.MONTH))*100+cal.get(Calendar.DAY_OF_MONTH));
    			FILE_DATE.set (fl);
    			fl = cal.get(Calendar.HOUR_OF_DAY) * 1000000 + 
    				cal.get(Calendar.MINUTE)*10000 + 
    				cal.get(Calendar.SECOND)*100+
    				cal.get(Calendar.MILLISECOND)/10;
    			FILE_TIME.set (fl);
    			return Factory.getNumLiteral(0L,1,0,false);
    		}
    	}
		return Factory.getNumLiteral(1L,1,0,false);
	}
	
	public void perform(int from, int to) {}
	public void finalize() {}
	
}
