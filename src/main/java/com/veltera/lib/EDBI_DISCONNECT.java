/*
 * Disconnects embedded-SQL sessions and keeps a connection registry held in runtime environment
 * entries in step with the result. The argument count picks one of three modes: the current
 * connection, all connections, or one named database. Each mode calls Esql.DISCONNECT with the
 * shared SQLCA. On success, SET_DISCONNECT_NAME or SET_DISCONNECT_ALL edits the registry: a count
 * under EDBI.NUM.CONNECTION, numbered names under EDBI.CONN.nnn, and a marker per name under
 * EDBI.CONNECT.<name>. The caller gets RC, 0 when SQLCODE is zero and 1 otherwise.
 */
package com.veltera.lib;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.ErrorBox;
import com.veltera.rts.Esql;
import com.veltera.rts.ExitSectionException;
import com.veltera.rts.Factory;
import com.veltera.rts.GobackException;
import com.veltera.rts.GotoException;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.NewRunUnitException;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts.WrapperException;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class EDBI_DISCONNECT implements VelteraCall, VelteraClass {
   String[] gArgs; 
   public static final String[] $comp_flags$ = new String[] {
   "EDBI_DISCONNECT","-g","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOLIDE_2022R1\\dev\\iscobol\\branches\\b1060_2022_R1\\iscobol-coblib-util/src/cobol/CobLib","-jj","-jc"
};

   private static byte[] $classUID$ = {
   115,118,115,115,118,117,115,114,118,113,
115,113,115,117,115,117,114,124,115,121,
115,121,115,121,115,121,115,113,115,114,
115,115,115,113,114,124,115,121,115,121,
115,121,115,121,115,113,115,114,115,115,
115,113
};

private byte[] RETURN_CODE_MEM;
private NumericVar RETURN_CODE;
private byte[] TRANSACTION_STATUS_MEM;
private PicX TRANSACTION_STATUS;
private Throwable EXCEPTION_OBJECT;
private byte[] ESQL_CURS_HNDL_MEM;
private NumericVar ESQL_CURS_HNDL;
private byte[] ESQL_BIND_IND_MEM;
private NumericVar ESQL_BIND_IND;
private byte[] ESQL_BIND_TYPE_MEM;
private NumericVar ESQL_BIND_TYPE;
/**
 * SQL communication area of 320 bytes that Esql.DISCONNECT fills; the fields below are views into
 * it at fixed offsets.
 */
private byte[] SQLCA_MEM = Factory.getMem(320);
private PicX SQLCA = Factory.getVarAlphanum(SQLCA_MEM,0,320,false,null,null,null,"SQLCA",false,false);
/**
 * Four-byte binary at offset 12; every success check compares it with zero.
 */
private NumericVar SQLCODE = Factory.getVarNativeBinary(SQLCA,12,4,false,null,null,null,"SQLCODE",false,9,0,true,false,false,false);
private NumericVar SQLERRML = Factory.getVarNativeBinary(SQLCA,16,2,false,null,null,null,"SQLERRML",false,4,0,true,false,false,false);
private PicX SQLERRMC = Factory.getVarAlphanum(SQLCA,18,254,false,null,null,null,"SQLERRMC",false,false);
private NumericVar SQLERRD = Factory.getVarNativeBinary(SQLCA,280,4,false,null,new int[]{4},new int[]{6},"SQLERRD",false,9,0,true,false,false,false);
private NumericVar SQLEXT = Factory.getVarPackedAcu(SQLCA,317,3,false,EDBI_DISCONNECT.ONE,null,null,"SQLEXT",false,5,0,true,false,false);
private byte[] RC_MEM = Factory.getMem(1);
/**
 * One-digit status returned to the caller through GobackException: 0 on success, 1 on any failure
 * or unsupported argument count.
 */
private NumericVar RC = Factory.getVarDisplayAcu(RC_MEM,0,1,false,null,null,null,"RC",false,1,0,true,false,false);
private byte[] NARG_MEM = Factory.getMem(2);
/**
 * Receives the number of arguments actually passed, which C$NARG reports; MAIN branches on it.
 */
private NumericVar NARG = Factory.getVarShortBinary(NARG_MEM,0,2,false,null,null,null,"NARG",false,2,0,true,false,false);
private byte[] INT_CONAME_MEM = Factory.getMem(255);
/**
 * Name of the connection to drop from the registry, 255 bytes, compared byte for byte with
 * registry entries.
 */
private PicX INT_CONAME = Factory.getVarAlphanumPrv(INT_CONAME_MEM,0,255,false,null,null,null,"INT-CONAME",false,false);
private byte[] MAX_CONAME_MEM = Factory.getMem(3);
/**
 * Registry count read at the start of SET_DISCONNECT_NAME; it bounds the scan and is stored back
 * one lower.
 */
private NumericVar MAX_CONAME = Factory.getVarDisplayAcu(MAX_CONAME_MEM,0,3,false,null,null,null,"MAX-CONAME",false,3,0,false,false,false);
private byte[] NUM_FOUND_MEM = Factory.getMem(3);
private NumericVar NUM_FOUND = Factory.getVarDisplayAcu(NUM_FOUND_MEM,0,3,false,EDBI_DISCONNECT.ZERO,null,null,"NUM-FOUND",false,3,0,false,false,false);
private byte[] I_MEM = Factory.getMem(3);
private NumericVar I = Factory.getVarDisplayAcu(I_MEM,0,3,false,EDBI_DISCONNECT.ZERO,null,null,"I",false,3,0,false,false,false);
/**
 * Thirteen-byte key buffer: the ten-byte prefix EDBI.CONN. followed by three digits, so setting
 * NUM_CONAME to 2 makes the key EDBI.CONN.002.
 */
private byte[] STRING_CONUM_MEM = Factory.getMem(13);
private PicX STRING_CONUM = Factory.getVarAlphanum(STRING_CONUM_MEM,0,13,false,null,null,null,"STRING-CONUM",false,false);
private PicX FILLER_CONUM = Factory.getVarAlphanum(STRING_CONUM,0,10,false,EDBI_DISCONNECT.CONN_PREFIX,null,null,null,false,false);
/**
 * Writing this counter rewrites the last three bytes of STRING_CONUM, so each move into it selects
 * which registry slot the next environment call reads or writes.
 */
private NumericVar NUM_CONAME = Factory.getVarDisplayAcu(STRING_CONUM,10,3,false,EDBI_DISCONNECT.ZERO,null,null,"NUM-CONAME",false,3,0,false,false,false);
private byte[] STRING_CONAME_MEM = Factory.getMem(268);
/**
 * Key buffer of 268 bytes: the 13-byte prefix EDBI.CONNECT. plus a 255-byte name in ACT_CONAME, so
 * loading a name into ACT_CONAME builds that name's marker key.
 */
private PicX STRING_CONAME = Factory.getVarAlphanum(STRING_CONAME_MEM,0,268,false,null,null,null,"STRING-CONAME",false,false);
private PicX FILLER_CONAME = Factory.getVarAlphanum(STRING_CONAME,0,13,false,EDBI_DISCONNECT.CONNECT_PREFIX,null,null,null,false,false);
private PicX ACT_CONAME = Factory.getVarAlphanum(STRING_CONAME,13,255,false,null,null,null,"ACT-CONAME",false,false);
private byte[] DB_NAME_MEM = Factory.getMem(0);
/**
 * Variable-length copy of the database name argument; it is set only when more than one argument
 * was passed.
 */
private PicX DB_NAME = Factory.getVarXAnyLength(DB_NAME_MEM,0,0,false,null,null,null,"DB-NAME",false,false);

	/**
	 * No memory of its own until call links it to the first argument.
	 */
	public byte[] DISCONNECT_TYPE$0 = null;
	public NumericVar DISCONNECT_TYPE =
				Factory.getVarDisplayAcu(DISCONNECT_TYPE$0,0,1,false,null,null,null,"DISCONNECT-TYPE",false,1,0,false,false,false);
public CobolVar LK_DB_NAME;
static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
static final PicX NUM_CONNECTION_ENV = Factory.getStrLiteral("EDBI.NUM.CONNECTION");
static final PicX SPACE = Factory.getStrLiteral(" ");
static final PicX CONNECT_PREFIX = Factory.getStrLiteral("EDBI.CONNECT.");
static final PicX ACTUAL_CONNECTION_ENV = Factory.getStrLiteral("EDBI.ACTUAL.CONNECTION");
static final PicX CONN_PREFIX = Factory.getStrLiteral("EDBI.CONN.");

	public EDBI_DISCONNECT() {
		 RETURN_CODE_MEM = Factory.getMem(8);
		 RETURN_CODE = Factory.getVarBinary(RETURN_CODE_MEM,0,8,false,EDBI_DISCONNECT.ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		 TRANSACTION_STATUS_MEM = Factory.getMem(2);
		 TRANSACTION_STATUS = Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEM,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		 ESQL_CURS_HNDL_MEM = Factory.getMem(4);
		 ESQL_CURS_HNDL = Factory.getVarObject(ESQL_CURS_HNDL_MEM,0,4,false,EDBI_DISCONNECT.ZERO,null,null,"ESQL-CURS-HNDL",false,0,0,false,false,false);
		 ESQL_BIND_IND_MEM = Factory.getMem(8);
		 ESQL_BIND_IND = Factory.getVarBinary(ESQL_BIND_IND_MEM,0,8,false,EDBI_DISCONNECT.ZERO,null,null,"ESQL-BIND-IND",false,18,0,true,false,false);
		 ESQL_BIND_TYPE_MEM = Factory.getMem(8);
		 ESQL_BIND_TYPE = Factory.getVarBinary(ESQL_BIND_TYPE_MEM,0,8,false,EDBI_DISCONNECT.ZERO,null,null,"ESQL-BIND-TYPE",false,18,0,true,false,false);
	}

    /**
     * Returns null, so main first calls the program with no arguments and C$NARG then reports
     * zero.
     */
    public Object[] _setCommandLineArgs( String[] gArgs )  {
        final Factory factory = Factory.get();
        this.gArgs = gArgs;
	factory.gArgs = gArgs;
	return null;
    }



	/**
	 * Runs the program standalone and exits with its return value; a NewRunUnitException restarts
	 * the loop with the new call and arguments instead of exiting.
	 */
	public static void main(String[] args) {
		Object[] argv = args;
		ScreenUtility.setGuiFactory();
		VelteraCall call = new EDBI_DISCONNECT();
                Object[] callArgs = ((EDBI_DISCONNECT)call)._setCommandLineArgs( args );
		Logger logger = LoggerFactory.get(2);
		while (true) {
		    int ret = 0;
		    try {
    		        call = Factory.activeCallsPush( call, argv );
		        if (logger != null)
			    logger.info("ENTER PROGRAM 'EDBI_DISCONNECT' {");
    		        ret = ( ((CobolVar) call.call(callArgs) ).toint());
		    } catch (NewRunUnitException newRunUnit) {
		        // Pops the finished call before switching to the new run unit, so the active-call
		        // stack does not keep growing.
		        Factory.activeCallsPop();
		        call = newRunUnit.call;
		        callArgs = argv = newRunUnit.argv;
		        continue;
		    } catch (StopRunException stopRun) {
		        ret = stopRun.getExitCode();
		    } catch (Throwable e) {
		        Logger currLogger = LoggerFactory.getCurrLog();
		        if (currLogger != null) {
			    StringWriter stringWriter = new StringWriter();
			    PrintWriter printWriter = new PrintWriter(stringWriter);
		            e.printStackTrace(printWriter);
		            currLogger.info(stringWriter.toString());
		        }
		        ErrorBox.show(e);
		        // Any unexpected throwable is logged and shown, then reported as exit code 255.
		        ret = 255;
		    } finally {
		        if (logger != null)
			    logger.info("EXIT PROGRAM 'EDBI_DISCONNECT' }");
		    }
		    Factory.stopRun(ret);
		    System.exit(ret);
		}
	}
	public int velteraVersion() { return 1060; }
	public int velteraRequired() { return 1057; }
	public void finalize() { };

	/**
	 * Links the arguments, then runs paragraphs 1 to 3; the GobackException thrown at the end of
	 * MAIN becomes the return value, so RETURN_CODE is returned only when that exception carries
	 * no value.
	 */
	public Object call(Object[] argv) {
		Version.checkVersion(this);
		// Cases fall through: with two or more arguments the second is kept as LK_DB_NAME and the
		// first is linked to DISCONNECT_TYPE; extra arguments are ignored.
		switch (argv == null ? 0 : argv.length) {
		default :
		case 2:
			this.LK_DB_NAME =  (CobolVar)argv[1];

		case 1:
			this.DISCONNECT_TYPE.link((CobolVar)argv[0]);
		case 0:
			break;
		}
		for ( ; ; ) {
			try  {
				perform(1, 3); break;
			} catch (GobackException goback) {
				if (goback.getReturnValue() != null)
					return goback.getReturnValue();
				break;
			} catch (Throwable th) {
				throw th;
			}
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraphs from start, falling through case by case until the one numbered end
	 * finishes; a GotoException restarts the switch at its target paragraph, and an
	 * ExitSectionException ends the run.
	 */
	public void perform(int start, int end) {
		boolean lbflag = true;
		while (lbflag)
		try {
		switch (start) {
		case 1: start = MAIN();
			if (end == 1) { lbflag = false; break; }
		case 2: start = SET_DISCONNECT_ALL();
			if (end == 2) { lbflag = false; break; }
		case 3: start = SET_DISCONNECT_NAME();
			if (end == 3) { lbflag = false; break; }
			start = -1;
		case -1: lbflag = false; break;
		default: lbflag = false; break;
		}
		} catch (GotoException g) {
			start = g.parNum;
		} catch (ExitSectionException esx) {
			lbflag = false;
		}
	}


/**
 * Picks the disconnect mode from the argument count, updates the registry only if the disconnect
 * succeeded, and ends by throwing GobackException with RC.
 */
private final int MAIN() throws GotoException {
try {
	RETURN_CODE.set(Factory.call("C$NARG",null,new CobolVar[] { NARG.byRef() }) );
	} catch (CallOverflowException coex) {
		throw new WrapperException(coex);
	}
	// LK_DB_NAME is only linked when two or more arguments arrived, so it is read only in that
	// case.
	if ( NARG.tolong() > ONE.theValue.lnUnscValue) {
		DB_NAME.set(LK_DB_NAME);
	}
	{
		// Only the argument count chooses the mode; the value of DISCONNECT_TYPE is never read
		// here.
		switch (NARG.toint()) {
		case 0: {
			// No arguments: disconnect with mode 0, then remove the name stored under
			// EDBI.ACTUAL.CONNECTION from the registry.
			RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] {  SQLCA, ZERO }) );
			if ( SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
				INT_CONAME.set(Factory.acceptFromEnv(ACTUAL_CONNECTION_ENV.toString(),false));
				 SET_DISCONNECT_NAME();
			}
			break;
		}
		case 1: {
			// One argument: disconnect with mode 1, then clear the markers of all registered
			// connections.
			RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] {  SQLCA, ONE }) );
			if ( SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
				 SET_DISCONNECT_ALL();
			}
			break;
		}
		case 2: {
			// Two arguments: disconnect the named database, then remove that name from the
			// registry.
			RETURN_CODE.set(Esql.DISCONNECT(new CobolVar[] {  SQLCA, ZERO, DB_NAME.byVal(), ZERO.byVal() }) );
			if ( SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
				DB_NAME.moveTo(INT_CONAME);
    				 SET_DISCONNECT_NAME();
			}
			break;
		}
		default: {
			// Any other count skips the disconnect; setting SQLCODE to 1 makes RC 1 below.
			SQLCODE.set(1L);
			break;
		}
		}
	}
	if ( SQLCODE.tolong() == ZERO.theValue.lnUnscValue) {
		RC.setZero();
	} else {
		RC.set(1L);
	}
	throw new GobackException(RC);
}
// Clears every registered connection entry and stores the remaining count.
private final int SET_DISCONNECT_ALL() throws GotoException {
	// Loading the count into NUM_CONAME also points STRING_CONUM at the highest slot, so the loop
	// walks the slots from that one down to 1.
	NUM_CONAME.set(Factory.acceptFromEnv(NUM_CONNECTION_ENV.toString(),false));
	while ( !(NUM_CONAME.tolong() == ZERO.theValue.lnUnscValue)) {
		ACT_CONAME.set(Factory.acceptFromEnv(STRING_CONUM.toString(),false));
		// STRING_CONAME now holds EDBI.CONNECT. followed by the name just read, so only that
		// connection's marker is blanked; the numbered EDBI.CONN. entries are left as they are.
		Factory.setEnv(new String[] { STRING_CONAME.toString() },new String[] { SPACE.toString() });
		NUM_CONAME.subFromMe(1L);
	}
	// After the loop NUM_CONAME is zero, so the stored count is zero.
	Factory.setEnv(new String[] { NUM_CONNECTION_ENV.toString() },new String[] { NUM_CONAME.toString() });
	return 0;
}
// Removes the connection named in INT-CONAME and shifts the following entries down by one.
private final int SET_DISCONNECT_NAME() throws GotoException {
	// With a count of 3 and entries A, B and C, removing B leaves slot 1 as A, slot 2 as C, slot 3
	// blank, and a count of 2.
	MAX_CONAME.set(Factory.acceptFromEnv(NUM_CONNECTION_ENV.toString(),false));
	NUM_FOUND.setZero();
	// Copies the target name into the name part of STRING_CONAME's memory at offset 13, the same
	// bytes as ACT_CONAME, so the next line blanks that name's marker.
	System.arraycopy(INT_CONAME.getMemory(),0,ACT_CONAME.getMemory(),13,255);
	Factory.setEnv(new String[] { STRING_CONAME.toString() },new String[] { SPACE.toString() });
	ONE.moveTo(I);
	while ( I.theValue.lnUnscValue <= MAX_CONAME.theValue.lnUnscValue) {
		I.moveTo(NUM_CONAME);
		ACT_CONAME.set(Factory.acceptFromEnv(STRING_CONUM.toString(),false));
		if (Factory.cmp(ACT_CONAME.getMemory(), 13, INT_CONAME.getMemory(), 0, 255) == 0) {
			I.moveTo(NUM_FOUND);
			Factory.setEnv(new String[] { STRING_CONAME.toString() },new String[] { SPACE.toString() });
		}
		if ( NUM_FOUND.theValue.lnUnscValue> ZERO.theValue.lnUnscValue && I.theValue.lnUnscValue < MAX_CONAME.theValue.lnUnscValue) {
			NUM_CONAME.addToMe(1L);
			ACT_CONAME.set(Factory.acceptFromEnv(STRING_CONUM.toString(),false));
			I.moveTo(NUM_CONAME);
			Factory.setEnv(new String[] { STRING_CONUM.toString() },new String[] { ACT_CONAME.toString() });
		} else if ( NUM_FOUND.theValue.lnUnscValue> ZERO.theValue.lnUnscValue && I.theValue.lnUnscValue == MAX_CONAME.theValue.lnUnscValue) {
			// The last slot has nothing above it to copy, so once the match has been found it is
			// blanked instead.
			Factory.setEnv(new String[] { STRING_CONUM.toString() },new String[] { SPACE.toString() });
		}
		I.addToMe(1L);
	}
	// The new count is always the old count minus one.
	MAX_CONAME.subFromMe(1L);
	Factory.setEnv(new String[] { NUM_CONNECTION_ENV.toString() },new String[] { MAX_CONAME.toString() });
	return 0;
}

}
