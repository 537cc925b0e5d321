/*
 * Runtime exception that carries a numeric error code and builds its message from a static table
 * of code descriptions. Each constructor sets the code and a message that starts with the code's
 * text, or with no text for the no-argument one. The cause is kept in a private field that
 * getCause and initCause read and write, rather than in the superclass's own cause.
 */
package com.veltera.rts;

import java.util.Hashtable;

public class VelteraRuntimeException
extends RuntimeException
implements RuntimeErrorsNumbers
{
	  /**
	   * Shared by all instances and filled once by the static block when the class is initialised;
	   * keys are Integer boxes, so lookups must wrap the code the same way.
	   */
	  static final Hashtable errorDesc = new Hashtable();
	  /**
	   * Entries are not put in numeric order (16 before 15, 31 after 35, 10 to 14 near the end);
	   * this does not matter because each code is looked up by value. Codes such as 115, 123, 140
	   * to 142, 145 and 150 have no entry.
	   */
	  static
	  {
		  errorDesc.put(new Integer(0)  , "No errors");
		  // The JSON reader's getVar swallows exceptions with this code, so an out-of-range occurs
		  // index there yields null instead of an error.
		  errorDesc.put(new Integer(1)  , "Index out of bound");
		  // Descriptions ending in a colon expect the two-argument constructor to append detail,
		  // for example code 2 with "PROG1" gives "CALL not found: PROG1".
		  errorDesc.put(new Integer(2)  , "CALL not found:");
		  errorDesc.put(new Integer(3)  , "Internal error:");
		  errorDesc.put(new Integer(4)  , "Operation not permitted on this object");
		  errorDesc.put(new Integer(5)  , "Class not found" );
		  errorDesc.put(new Integer(6)  , "Method not found");
		  errorDesc.put(new Integer(7)  , "Exception thrown");
		  errorDesc.put(new Integer(8)  , "Error on temporary file");
		  errorDesc.put(new Integer(9)  , "Invalid handle");
		  errorDesc.put(new Integer(16) , "Class is not of the requested type:");
		  errorDesc.put(new Integer(15) , "The class name expected is void");
		  errorDesc.put(new Integer(18) , "Mismatched external data item");
		  errorDesc.put(new Integer(19) , "Active window is modal");
		  errorDesc.put(new Integer(20) , "Communication exception");
	    errorDesc.put(new Integer(24) , "RELEASE not in INPUT procedure");
	    errorDesc.put(new Integer(25) , "RETURN not in OUTPUT procedure");
	    errorDesc.put(new Integer(26) , "Program compiled without a mandatory flag:");
	    errorDesc.put(new Integer(27) , "Program compiled with a prohibited flag:");
      errorDesc.put(new Integer(28) , "Attempt to divide by zero");
      errorDesc.put(new Integer(29) , "GENERATE encountered before corresponding INITIATE in report");
	    errorDesc.put(new Integer(30) , 
			  "License user count exceeded. " + "Current maximum number of allowed users: ");
	    errorDesc.put(new Integer(32) , "Native libraries not found:");
	    errorDesc.put(new Integer(33) , "Unmatching DYNAMIC LENGTH items in LINKAGE SECTION:");
	    errorDesc.put(new Integer(34) , "Illegal argument");
	    errorDesc.put(new Integer(35) , "Unsupported operation");
	    // veltera
	    errorDesc.put(new Integer(31) , "non-numeric content in numeric field:");
	    errorDesc.put(new Integer(36) , "Nested CALL/CANCEL in CANCEL ALL: ");
	    // File system errors
	    errorDesc.put(new Integer(100), "duplicate record");
	    errorDesc.put(new Integer(101), "file not open");
	    errorDesc.put(new Integer(102), "illegal argument");
	    errorDesc.put(new Integer(103), "illegal key desc");
	    errorDesc.put(new Integer(104), "too many files open");
	    errorDesc.put(new Integer(105), "bad isam file format");
	    errorDesc.put(new Integer(106), "non-exclusive access");
	    errorDesc.put(new Integer(107), "record locked");
	    errorDesc.put(new Integer(108), "key already exists");
	    errorDesc.put(new Integer(109), "is primary key");
	    errorDesc.put(new Integer(110), "end/begin of file");
	    errorDesc.put(new Integer(111), "no record found");
	    errorDesc.put(new Integer(112), "no current record");
	    errorDesc.put(new Integer(113), "file locked");
	    errorDesc.put(new Integer(114), "file name too long");
	    errorDesc.put(new Integer(116), "can't alloc memory");
	    errorDesc.put(new Integer(117), "bad custom collating");
	    errorDesc.put(new Integer(118), 
			  "Cannot read log file record.");
	    errorDesc.put(new Integer(119),
			  "Record format of transaction-log file cannot be recognized.");
	    errorDesc.put(new Integer(120),
			  "Cannot open transaction-log file.");
	    errorDesc.put(new Integer(121),
			  "Cannot write to transaction-log file."); 
	    errorDesc.put(new Integer(122),
			  "Not in transaction.");
	    errorDesc.put(new Integer(124), 
			  "Beginning of transaction not found.");
	    errorDesc.put(new Integer(125), "incompatible operation with open mode");
	    errorDesc.put(new Integer(126), "function not supported");
	    errorDesc.put(new Integer(127), "disk full");
	    errorDesc.put(new Integer(128), "rec changed");
	    errorDesc.put(new Integer(129), "no more locks available");
	    errorDesc.put(new Integer(130), "missing file");
	    errorDesc.put(new Integer(131), "invalid permission");
	    errorDesc.put(new Integer(132), "file exists");
	    errorDesc.put(new Integer(133), "system error");
	    errorDesc.put(new Integer(134), "Unknown error");
	    errorDesc.put(new Integer(135), "File is already open");
	    errorDesc.put(new Integer(136), "File not open for INPUT or I-O");
	    errorDesc.put(new Integer(137), "File not open for OUTPUT or I-O");
	    errorDesc.put(new Integer(138), "File not open for I-O");
	    errorDesc.put(new Integer(139), "Invalid WRITE");
	    errorDesc.put(new Integer(143), "Invalid delete/rewrite in sequential mode");
	    
	    errorDesc.put(new Integer(144), 
			  "Unable to start file manager:");
	    errorDesc.put(new Integer(146), 
			  "Authentication failed");
	    errorDesc.put(new Integer(147), 
			  "Error in connection");
	    errorDesc.put(new Integer(148),
			  "Too many connections");
	    errorDesc.put(new Integer(149),
	        "Encryption error");
	    errorDesc.put(new Integer(10), "Illegal size");
	    errorDesc.put(new Integer(11), "No numeric data in field");
	    errorDesc.put(new Integer(12), "There should be only 1 initial/standard window");
	    errorDesc.put(new Integer(13), "This object incompatible with this runtime version:");
	    errorDesc.put(new Integer(14), "Bitmap not found:");
	    errorDesc.put(new Integer(21), 
	    	"Client release is incompatible with Veltera Application Server");
	    errorDesc.put(new Integer(17), "Accept in event procedure. Event-Type:");
	    errorDesc.put(new Integer(22), "Action in event procedure");
	    errorDesc.put(new Integer(23), "Accept in exception procedure. Event-Type:");
	    errorDesc.put(new Integer(37), "Accept executed on an invisible window:");
	    errorDesc.put(new Integer(38), "Failed Coverage startup:");
	    errorDesc.put(new Integer(39), "Nested Accept in embedded procedure.");
		errorDesc.put(new Integer(151), "Incompatible data.");
		errorDesc.put(new Integer(152),
		    "The files are read only because license key has expired.");
		errorDesc.put(new Integer(153),
        "Invalid target name:");
	  }

	  /**
	   * An unknown code returns an empty string rather than null, so constructors never put "null"
	   * into the message; code 40 gives just the appended message after a leading space.
	   */
	  public static String getErrorDesc(int errNum) {
	    String res = (String) VelteraRuntimeException.errorDesc.get(new Integer(errNum));
	    if (res == null)
	      res = "";
	    return res;
	  }

	  /**
	   * Stays 0, the "No errors" entry, when the protected no-argument constructor is used.
	   */
	  private int errNum;
	  public VelteraRuntimeException(int errNum, String message) {
	    super(VelteraRuntimeException.getErrorDesc(errNum) + " " + message);
	    this.errNum = errNum;
	  }
	  
	  /**
	   * Leaves the message, cause and code unset, with the code at 0.
	   */
	  protected VelteraRuntimeException()
	  {
	    super();
	  }
	  
	  /**
	   * Held here instead of in Throwable, so getCause and initCause must both be overridden to
	   * use this field.
	   */
	  private Throwable cause;
	  public VelteraRuntimeException(int errNum, Throwable e)
	  {
	      // The message is only the description; the cause's own text is not included.
	      super(VelteraRuntimeException.getErrorDesc(errNum));
	      cause = e;
	      this.errNum = errNum;
	  }
	  
	  public VelteraRuntimeException(Throwable e)
	  {
	      // 3 is the internal error number
	      super(VelteraRuntimeException.getErrorDesc(3) + e.toString());
	      cause = e;
	      errNum = 3;
	  }
	  
	  public int getErrNum()
	  {
	    return errNum;
	  }

	  @Override
	  public Throwable getCause() {
	    return cause;
	  }

	  @Override
	  public Throwable initCause(Throwable cause) {
	    // Replaces the stored cause on every call and returns this, so a second call does not fail
	    // as Throwable's own version would.
	    this.cause = cause;
	    return this;
	  }
}
