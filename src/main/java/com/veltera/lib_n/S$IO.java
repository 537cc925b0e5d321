package com.veltera.lib_n;

import com.veltera.io.DynamicSequential;
import com.veltera.io.FileTypeManager;
import com.veltera.rts.DynamicFile;
import com.veltera.rts.ICobolVar;
import com.veltera.rts.INumericVar;
import com.veltera.rts.IOUtil;
import com.veltera.rts.IPicAnyLength;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.Memory;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts.UserHandles;
import com.veltera.types_n.PicInt;

/**
 * <p>This is an implementation of the "S$IO" library function.</p>
 * <p>The call look like this:</p>
 * <blockquote><code>call "S$IO" using <em>function</em> <em>[parameters]</em>.</code></blockquote>
 * <p>Several functions are available.</p>
 * Function 1: Opens a sequential file and returns its handle.
 * <p>Parameters:
 * <ul>
 *   <li>Filename</li>
 *   <li>Open mode</li>
 *   <li>Maximum record size</li>
 *   <li>Organization:
 *       <ul>
 *         <li><b>-1</b> for a <em>Fixed</em> sequential file</li>
 *         <li><b>-2</b> for a <em>Variable</em> sequential file</li>
 *         <li><b>-3</b> for a <em>Line Sequential</em> file</li>
 *         <li><b>-4</b> for a <em>Print</em> file (not supported)</li>
 *       </ul>
 *   </li>
 * </ul>
 * Function 2: Closes the sequential file.
 * <p>Parameters:
 * <ul>
 *   <li>File Handle <em>(returned by Function 1)</em></li>
 * </ul>
 * Function 3: Makes a sequential file.
 * <p>Parameters:
 * <ul>
 *   <li>Filename</li>
 *   <li>Record sizes <em>separated by comma</em></li>
 * </ul>
 * Function 4: Reads the next record, returns the read length plus one in case of success and 0 in case of EOF or errors.
 * <p>Parameters:
 * <ul>
 *   <li>File Handle (returned by Function 1)</li>
 *   <li>Record Buffer</li>
 * </ul>
 * Function 5 (write) and Function 6 (rewrite): Output a record to a sequential file.
 * <p>Parameters:
 * <ul>
 *   <li>File Handle (returned by Function 1)</li>
 *   <li>Record Buffer</li>
 *   <li>Record length (0 for the maximum record size)</li>
 * </ul>
 * Function 7: Not supported.
 * <p>Errors are reported through F_ERRNO, F_SYSERR and F_ERRMSG.</p>
 */
public class S$IO extends I$IO implements RuntimeErrorsNumbers {
    /**
	 * The function code for opening a file.
	 */
    public static final int S_OPEN = 1;
    
    /**
	 * The function code for closing a file.
	 */
    public static final int S_CLOSE = 2;
    
    /**
	 * The function code for making a file.
	 */
    public static final int S_MAKE = 3;
    
    /**
	 * The function code for reading a file.
	 */
    public static final int S_READ = 4;
    
    /**
	 * The function code for writing a file.
	 */
    public static final int S_WRITE = 5;
    
    /**
	 * The function code for rewriting a file.
	 */
    public static final int S_REWRITE = 6;
    
    /**
	 * The function code for positioning a file.
	 */
    public static final int S_SEEK = 7;
    
    /**
	 * The file org (fix, var, line, print).
	 */
    public static final int S_FIXED = -1;
    public static final int S_VAR_COUNT = -2;
    public static final int S_LINE = -3;
    public static final int S_PRINT = -4;
    private PicInt RESULT = new PicInt(Memory.getMemory(4),0,0,null,null,"",false);
    
    /**
     * Calls a S$IO function.
     * @return the result of the call
     */
    @Override
    public Object call(Object[] args) {
    	ICobolVar[] cv_args = new ICobolVar[args.length];
	    for (int i=0; i < args.length; i++) { /* Convert to ICobolVar */
		cv_args[i] = (ICobolVar)args[i];
	    }
	    return call(cv_args);
    }
    
    /**
     * Calls a S$IO function.
     * @param args the arguments
     * @return the result of the call
     */
    public ICobolVar call(ICobolVar[] args) {
    	// The lock flag is computed before the switch because only the read case needs it.
    	int _lock = F_NO_LOCK.integer()==0 ? 1 : 0;
		// RESULT is reused across calls, so it is cleared first; any path that does not set it
		// returns 0.
		RESULT.set(0);
		// Every function needs a numeric function code plus at least one parameter, and open needs
		// five arguments in all.
		if (args == null || args.length < 2 || !(args[0] instanceof INumericVar))
		    throw new VelteraRuntimeException(34,"(#arg < 2)");
		// The error variables are reset on every call so that a later success does not leave a
		// stale error behind.
		F_ERRNO.set(0);
		F_SYSERR.setSpace();
		F_ERRMSG.setSpace();
		int function = args[0].toint();
		switch (function) {
		    case S_OPEN: {
		    	try {
			    	String filename = args[1].toString().trim();
			    	int mode = args[2].toint();
			    	int lrecl = args[3].toint();
			    	Class cls = null;
			    	int org = args[4].toint();
			    	switch (org) {
			    	    case S_FIXED:
			    		cls = FileTypeManager.getSequential(false);
			    		break;
			    	    case S_VAR_COUNT:
			    		cls = FileTypeManager.getSequential(true);
			    		break;
			    	    case S_LINE:
			    		cls = FileTypeManager.getLineSequential();
			    		break;
			    	    case S_PRINT:
			    	    	// Print files are rejected with error 35, while an unknown
			    	    	// organization gets error 34.
			    	    	throw new VelteraRuntimeException(35,""+org);
			    	    default:
			    	    	throw new VelteraRuntimeException(34,""+org);
			    	}
		    		DynamicFile df = (DynamicFile) cls.newInstance();
			    	// The same size is passed as both the minimum and the maximum record length,
			    	// so every record is handled at lrecl.
			    	int ret = df.open(filename,getOpenMode(mode),
			    			getLockMode(mode),null,lrecl,lrecl,0,3,false,false);
			    	if (ret == 0) {
			    		setExtVars(df);
			    	} else {
			    		// On success the opened file object is stored as the handle in RESULT; on
			    		// failure RESULT stays 0 and the error variables are filled.
			    		RESULT.setOId(df);
			    	}
		    	}catch (InstantiationException e) {
			    	throw new VelteraRuntimeException(e);
		    	} catch (IllegalAccessException e) {
			    	throw new VelteraRuntimeException(e);
				}
		    } break;
		    case S_CLOSE: {
				try {
				    DynamicFile df = (DynamicFile) args[1].getOId();
				    if (df != null) {
					    long ret = df.close();
					    if (ret != 0) {
							RESULT.set(ret);
							// The handle is released only after a successful close, so a handle
							// whose close failed is still held.
							UserHandles.free(args[1].toint());
					    } else {
						    setExtVars(df);
						}
				    } else {
						// A missing handle is reported as errno 2 without touching F_SYSERR or
						// F_ERRMSG.
						F_ERRNO.set(2);
				    }
				} catch (Exception e) {
				    setExtVars(e);
				}
		    } break;
		    case S_MAKE: {
				try {
			    	String filename = args[1].toString().trim();
			    	// Only the first record size is used; if it is zero the second one is used
			    	// instead, so "0,80" makes 80-byte records and an empty list gives 0.
			    	int[] org = IOUtil.csv2Int(args[2].toString().getBytes());
			    	int value = org.length > 0 ? org[0] : 0;
			    	if (org.length > 1 && value == 0)
			    	    value = org[1];
			    	DynamicFile df = new DynamicSequential();
				    int ret = df.build(filename,null,0,0,0,0,0,value,value,null,null,false);
				    if (ret == 0) {
				    	setExtVars(df);
				    } else {
				    	// Make returns no handle, only 1 on success and 0 on failure.
				    	RESULT.set(1);
				    }
				} catch (Exception e) {
				    setExtVars(e);
				}
		    } break;
		    case S_READ: {
		        try {
		        	DynamicFile df = (DynamicFile) args[1].getOId();
			    	if (df != null) {
				    	byte[] rec = new byte[df.getMaxRecordSize()];
				    	// With no lock requested, _lock is 1; F_NO_LOCK holding zero means a
				    	// locking read is wanted, and this is the only operation that uses it.
				    	long ret = df.next(rec,0,_lock);
				    	// A zero return alone is not an error, since an empty record also reads as
				    	// length zero; only a nonzero COBOL errno marks end of file or failure.
				    	if (ret == 0 && df.getCobErrno() != 0) {
				    	    setExtVars(df);
				    	    RESULT.set(0);
				    	} else {
				    	    // The length is returned plus one so that an empty record yields 1 and
				    	    // stays distinct from the 0 used for end of file and errors; a 10-byte
				    	    // record returns 11.
				    	    RESULT.set(ret + 1);
				    	    if (args[2] instanceof IPicAnyLength) {
				    	    	// Variable-length targets take exactly the bytes read, while other
				    	    	// targets receive the whole max-size buffer.
				    	    	args[2].set(rec,0,(int)ret,true);
				    	    } else {
				    	    	args[2].set(rec);
				    	    }
				    	}
				    } else {
				    	F_ERRNO.set(2);
				    }
		        }catch (Exception e) {
				    setExtVars(e);
				}
		    } break;
		    case S_WRITE: {
				try {
				    DynamicFile df = (DynamicFile) args[1].getOId();
				    if (df != null) {
				    	int maxRecLength = args[3].toint();
				    	// A record length of zero means the file's maximum record size is written.
				    	if(maxRecLength == 0){
				    		maxRecLength = df.getMaxRecordSize();
				    	}
						long ret = df.write(args[2].getBytes(),0,maxRecLength,false);
						if (ret != 0)
						    RESULT.set(ret);
						else {
						    setExtVars(df);
						}
				    } else {
						F_ERRNO.set(2);
				    }
				} catch (Exception e) {
				    setExtVars(e);
				}
		    } break;
		    case S_REWRITE: {
				try {
				    DynamicFile df = (DynamicFile) args[1].getOId();
				    if (df != null) {
				    	int maxRecLength = args[3].toint();
				    	// A record length of zero means the file's maximum record size is
				    	// rewritten.
				    	if(maxRecLength == 0){
				    		maxRecLength = df.getMaxRecordSize();
				    	}
						long ret = df.rewrite(args[2].getBytes(),0,maxRecLength,false);
						if (ret != 0)
						    RESULT.set(ret);
						else {
						    setExtVars(df);
						}
				    } else {
						F_ERRNO.set(2);
				    }
				} catch (Exception e) {
				    setExtVars(e);
				}
		    } break;
		    case S_SEEK: {
		    	// Seek is rejected with error 35, and unknown function codes below get error 34.
		    	throw new VelteraRuntimeException(35,args[0].toString());
		    }
		    default:
			throw new VelteraRuntimeException(34,args[0].toString());
		}   
		return RESULT;
    }
    
    private void setExtVars(DynamicFile df) {
    	F_ERRNO.set(getFErrno(df));
		F_SYSERR.set(df.getSysErrno());
		F_ERRMSG.set(df.getErrMsg());
    }
    private void setExtVars(Exception e) {
    	// Any exception is reported as errno 2, with its class name in F_SYSERR and its text in
    	// F_ERRMSG.
    	F_ERRNO.set(2);
		F_SYSERR.set(e.getClass().getName());
		F_ERRMSG.set(e.toString());
    }
    @Override
    public void perform(int par, int pic) {}
}
