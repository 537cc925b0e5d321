/*
 * Finds the connected client that runs a given thread and returns its user id, user name, address,
 * host name and start program through output parameters. As a called program, call binds up to six
 * linkage parameters and perform runs the single paragraph MAIN, which always leaves by throwing
 * GobackException. MAIN walks the client list through A$LIST-USERS. It opens a handle into ULIST,
 * reads one entry per call and closes the handle at the end, comparing each entry's thread id with
 * the requested one. The static main runs the program as a standalone run unit.
 */
package com.veltera.lib_n;

import com.veltera.gui.ScreenUtility;
import com.veltera.logger.Logger;
import com.veltera.logger.LoggerFactory;
import com.veltera.rts.CallOverflowException;
import com.veltera.rts.FactoryData;
import com.veltera.rts.GotoException;
import com.veltera.rts.IsInitial;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraClass;
import com.veltera.rts.Memory;
import com.veltera.rts.StopRunException;
import com.veltera.rts.Version;
import com.veltera.rts_n.ErrorBox;
import com.veltera.rts_n.ExitSectionException;
import com.veltera.rts_n.Factory;
import com.veltera.rts_n.Functions;
import com.veltera.rts_n.GobackException;
import com.veltera.rts_n.NewRunUnitException;
import com.veltera.rts_n.WrapperException;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.PicX;

import java.io.PrintWriter;
import java.io.StringWriter;

public class A$GET_USER implements IsInitial, VelteraCall,VelteraClass{
	String[] gArgs;
	public static final java.lang.String $comp_flags$[] = {"A$GET_USER","-sysc","-sp=c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/../vendor-samples/src/cobol/copy;c:\\jenkins2\\workspace\\isCOBOL_2023R1_64_Win\\dev\\iscobol\\branches\\b1090_2023_R1\\iscobol-coblib-util/src/cobol/CobLib","-jc","-xms","-cp","-g","-jj","-xmsn"};
	private static byte $classUID$[]={115,120,115,118,115,120,115,112,115,119,115,112,115,115,115,119,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113,114,124,115,121,115,121,115,121,115,121,115,113,115,114,115,115,115,113};
	private Memory RETURN_CODE_MEMORY;
	private NumericVar RETURN_CODE;
	private Memory TRANSACTION_STATUS_MEMORY;
	private PicX TRANSACTION_STATUS;
	private java.lang.Throwable EXCEPTION_OBJECT;
	/**
	 * Each any-length text field below starts with zero bytes of memory. L_TID keeps a copy of the
	 * requested thread id, and UID through PROG receive one list entry per read.
	 */
	private Memory  L_TID_MEMORY;
	private PicX L_TID;
	private Memory  UID_MEMORY;
	private PicX UID;
	private Memory  UNAME_MEMORY;
	private PicX UNAME;
	private Memory  UADDR_MEMORY;
	private PicX UADDR;
	private Memory  UCOMP_MEMORY;
	private PicX UCOMP;
	private Memory  TID_MEMORY;
	private PicX TID;
	private Memory  PROG_MEMORY;
	private PicX PROG;
	/**
	 * ULIST holds the handle returned by the open call and is passed by reference to each read and
	 * to the close.
	 */
	private Memory  ULIST_MEMORY;
	private NumericVar ULIST;
	/**
	 * Two display digits, passed by reference to C$NARG and then required to equal six.
	 */
	private Memory  W_PARAMS_MEMORY;
	private NumericVar W_PARAMS;
	/**
	 * Linkage parameters bound by call. When fewer are passed, the rest keep whatever an earlier
	 * call on this instance bound.
	 */
	public CobolVar LK_TID;
	public CobolVar L_UID;
	public CobolVar L_UNAME;
	public CobolVar L_UADDR;
	public CobolVar L_UCOMP;
	public CobolVar L_PROG;
	static final NumericVar ZERO = Factory.getNumLiteral(0L,1,0,false);
	static final NumericVar ONE = Factory.getNumLiteral(1L,1,0,false);
	static final NumericVar TWO = Factory.getNumLiteral(2L,1,0,false);
	static final NumericVar THREE = Factory.getNumLiteral(3L,1,0,false);
	static final NumericVar MINUS_ONE = Factory.getNumLiteral(-1L,1,0,false);
	static final NumericVar SIX = Factory.getNumLiteral(6L,1,0,false);

	public A$GET_USER() {
		RETURN_CODE_MEMORY=Factory.getNotOptmzdMem(8);
	RETURN_CODE=Factory.getVarBinary(RETURN_CODE_MEMORY,0,8,false,ZERO,null,null,"RETURN-CODE",false,18,0,true,false,false);
		TRANSACTION_STATUS_MEMORY=Factory.getNotOptmzdMem(2);
	TRANSACTION_STATUS=Factory.getVarAlphanumPrv(TRANSACTION_STATUS_MEMORY,0,2,false,null,null,null,"TRANSACTION-STATUS",false,false);
		L_TID_MEMORY=Factory.getNotOptmzdMem(0);
	L_TID=Factory.getVarXAnyLength(L_TID_MEMORY,0,0,false,null,null,null,"L-TID",false,false);
		UID_MEMORY=Factory.getNotOptmzdMem(0);
	UID=Factory.getVarXAnyLength(UID_MEMORY,0,0,false,null,null,null,"UID",false,false);
		UNAME_MEMORY=Factory.getNotOptmzdMem(0);
	UNAME=Factory.getVarXAnyLength(UNAME_MEMORY,0,0,false,null,null,null,"UNAME",false,false);
		UADDR_MEMORY=Factory.getNotOptmzdMem(0);
	UADDR=Factory.getVarXAnyLength(UADDR_MEMORY,0,0,false,null,null,null,"UADDR",false,false);
		UCOMP_MEMORY=Factory.getNotOptmzdMem(0);
	UCOMP=Factory.getVarXAnyLength(UCOMP_MEMORY,0,0,false,null,null,null,"UCOMP",false,false);
		TID_MEMORY=Factory.getNotOptmzdMem(0);
	TID=Factory.getVarXAnyLength(TID_MEMORY,0,0,false,null,null,null,"TID",false,false);
		PROG_MEMORY=Factory.getNotOptmzdMem(0);
	PROG=Factory.getVarXAnyLength(PROG_MEMORY,0,0,false,null,null,null,"PROG",false,false);
		ULIST_MEMORY=Factory.getNotOptmzdMem(4);
	ULIST=Factory.getVarObject(ULIST_MEMORY,0,4,false,null,null,null,"ULIST",false,10,0,false,false,false);
		W_PARAMS_MEMORY=Factory.getNotOptmzdMem(2);
	W_PARAMS=Factory.getVarDisplayAcu(W_PARAMS_MEMORY,0,2,false,null,null,null,"W-PARAMS",false,2,0,false,false,false);
	}

public Object[] _setCommandLineArgs (final String[] args) {
   FactoryData fd = Factory.get();
   gArgs = args;
   fd.gArgs = args;
   return null;
}

	public static void main(String[] args) {
		ScreenUtility.setGuiFactory();
		VelteraCall call = new A$GET_USER();
		Logger l = LoggerFactory.get(2);
		Object[] argv = args;
		int exitCode = 0;
		// _setCommandLineArgs stores the arguments in the runtime's FactoryData and returns null,
		// so the first call receives no parameters.
		Object[] myargs = ((A$GET_USER)call)._setCommandLineArgs(args);
		// The loop repeats only when NewRunUnitException swaps in another program and argument
		// list; every other path ends the process through System.exit.
		while (true) {
		      try {
			         call = Factory.activeCallsPush(call,argv); 
			         if (l != null) l.info("ENTER PROGRAM 'A$GET_USER' {");
			         exitCode=((CobolVar) call.call(myargs)).toint();
			      }
		      catch (NewRunUnitException ec) {
			         Factory.activeCallsPop();
			         call =(VelteraCall) ec.call;
			         myargs = argv = ec.argv;
			         continue;
			      }
		      catch (StopRunException e) {
			         exitCode = e.getExitCode();
			      }
		      catch (java.lang.Throwable e) {
			         // Any other failure exits with 255 after its stack trace is logged, when a
			         // current logger exists, and shown in an error box.
			         exitCode = 255;
			         Logger logger=LoggerFactory.getCurrLog();
			         if (logger!=null){
			            StringWriter writer=new StringWriter();
			            e.printStackTrace(new PrintWriter(writer));
			            logger.info(writer.toString());
			         }
			         ErrorBox.show(e);
			      }
		      finally {
			         if (l != null) l.info("EXIT PROGRAM 'A$GET_USER' }");
			      }
		      Factory.stopRun(exitCode);
		      System.exit(exitCode);
		   }

	}

	public int velteraVersion() {
		return 1090;
	}

	public int velteraRequired() {
		return 1089;
	}
	public void finalize() {

	}

	public void syncMemory() {
	L_TID.getMemory();
	UID.getMemory();
	UNAME.getMemory();
	UADDR.getMemory();
	UCOMP.getMemory();
	TID.getMemory();
	PROG.getMemory();
	ULIST.getMemory();
	W_PARAMS.getMemory();
	}

	public Object call(Object[] __paramobj__) {
		Version.checkVersion(this);
		// Cases fall through from the highest bound index down. Four arguments set only LK_TID,
		// L_UID, L_UNAME and L_UADDR, more than six bind only the first six, and a null array
		// binds none.
		switch (__paramobj__ == null ? 0 : __paramobj__.length) {
		         default:
		         case 6:
		         					L_PROG = (CobolVar) __paramobj__[5];
		         case 5:
		         					L_UCOMP = (CobolVar) __paramobj__[4];
		         case 4:
		         					L_UADDR = (CobolVar) __paramobj__[3];
		         case 3:
		         					L_UNAME = (CobolVar) __paramobj__[2];
		         case 2:
		         					L_UID = (CobolVar) __paramobj__[1];
		         case 1:
		         					LK_TID = (CobolVar) __paramobj__[0];
		         case 0:break;
		         }
		try {
			perform(1,1);
		} catch (GobackException e) {
			if (e.getReturnValue() != null) {
				return e.getReturnValue();
			}
		} finally {
			finalize();
		}
		return RETURN_CODE;
	}

	/**
	 * Runs paragraph numbers from parNum until endParNum is reached. A GotoException redirects to
	 * another number, and an ExitSectionException or an unknown number stops the run; only
	 * paragraph 1 exists here.
	 */
	public void perform(int parNum, int endParNum) {
		int nextPar = parNum;
		int nextEndParNum = endParNum;
		boolean procSeque = true;
		while (procSeque) {
			try {
				switch (nextPar) {
				case 1:
					nextPar = MAIN();
					if (nextEndParNum == 1) {
						procSeque = false;
					}
					break;	
				default:
					procSeque = false;
				}
			} catch (GotoException e) {
				nextPar = e.parNum;
			} catch (ExitSectionException e) {
				procSeque = false;
			}
		}
	}

	private final int MAIN() throws GotoException {
		try {
			RETURN_CODE.set(Factory.call("C$NARG", null, new CobolVar[] { W_PARAMS.byRef() }));
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// Any count other than six, for example five, returns -1 without touching the output
		// parameters.
		if (W_PARAMS.tolong() != SIX.theValue.lnUnscValue) {
			RETURN_CODE.set(MINUS_ONE);
			throw GobackException.go;
		}
		// LK_TID is copied once, before the list is opened, and compared against every entry read.
		L_TID.set(LK_TID);
		try {
			((CobolVar) Factory.call("A$LIST-USERS", null, new Object[] { ONE.byVal() })).moveTo(ULIST);
		} catch (CallOverflowException e) {
			throw new WrapperException(e);
		}
		// A result not greater than zero means no list was opened, so both the scan and the close
		// are skipped.
		if (ULIST.tolong() > ZERO.theValue.lnUnscValue) {
			// scan the connected clients for the one running the requested thread
			do {
				try {
					RETURN_CODE.set(Factory.call("A$LIST-USERS",null,new Object[] {TWO.byVal(),		ULIST.byRef(),		UID.byRef(),		UNAME.byRef(),		UADDR.byRef(),		UCOMP.byRef(),		TID.byRef(),		PROG.byRef(),						}));
				} catch (CallOverflowException e) {
					throw new WrapperException(e);
				}
				// A zero result from a read ends the scan with no match and leaves the output
				// parameters unchanged.
				if (RETURN_CODE.tolong() == ZERO.theValue.lnUnscValue) {
					break;
				}
				// Both thread ids are compared as numbers after NUMVAL, so 42 and 042 match.
				if (Functions.numVal(TID).num().compareTo(
						Functions.numVal(L_TID).num()) != 0) {
					continue;
				}
				// Only the first match is copied out; later entries with the same thread id are
				// never read.
				L_UID.setValue(UID);
				L_UNAME.setValue(UNAME);
				L_UADDR.setValue(UADDR);
				L_UCOMP.setValue(UCOMP);
				L_PROG.setValue(PROG);
				break;
			} while (ONE.theValue.lnUnscValue != TWO.theValue.lnUnscValue);
			try {
				// The handle in ULIST is released whether or not a match was found.
				RETURN_CODE.set(Factory.call("A$LIST-USERS", null, new Object[] { THREE.byVal(),		ULIST.byRef() }));
			} catch (CallOverflowException e) {
				throw new WrapperException(e);
			}
		}
		// The close result is overwritten, so the caller gets 0 both with and without a match;
		// only a wrong parameter count gives -1.
		RETURN_CODE.set(ZERO);
		throw GobackException.go;
	}

}
